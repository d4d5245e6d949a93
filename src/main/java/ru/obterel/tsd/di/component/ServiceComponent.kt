/*
 * Declares the Dagger component that injects SyncService and UploadTasksService, sharing
 * @PerService objects per component instance.
 */
package ru.obterel.tsd.di.component

import dagger.Component
import ru.obterel.tsd.di.PerService
import ru.obterel.tsd.service.SyncService
import ru.obterel.tsd.service.UploadTasksService

@PerService
@Component
interface ServiceComponent {

    fun injectSyncService(syncService: SyncService)

    fun injectUploadTasksService(uploadTasksService: UploadTasksService)
}
