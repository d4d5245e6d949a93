/*
 * Common row contract for lists; each model supplies an Int identity.
 */
package ru.obterel.tsd.model

interface ListItem {

  fun getItemId(): Int
}
