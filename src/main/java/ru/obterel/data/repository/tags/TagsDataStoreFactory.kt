/*
 * Each createDataStore call builds a new RemoteTagsDataStore; unlike the task and user factories,
 * nothing is cached.
 */
package ru.obterel.data.repository.tags

import javax.inject.Singleton
import ru.obterel.data.entity.tag.TagEntityMapper
import ru.obterel.data.net.RestApi

@Singleton
class TagsDataStoreFactory(private val api: RestApi, private val mapper: TagEntityMapper) {
    fun createDataStore(): TagsDataStore = RemoteTagsDataStore(api, mapper)
}
