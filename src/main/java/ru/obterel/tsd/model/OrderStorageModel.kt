/*
 * Storage header row showing the group's completion percent; its id is storageId.
 */
package ru.obterel.tsd.model

data class OrderStorageModel(
    val storage: String,
    val storageId: Int,
    val storageSort: Int,
    val progress: Int) : ListItem {

  override fun getItemId(): Int = storageId

}
