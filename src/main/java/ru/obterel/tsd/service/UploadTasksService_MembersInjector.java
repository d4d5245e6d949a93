/*
 * Fills three use-case fields of an existing UploadTasksService: the upload-file updater, the
 * upload-task updater and the all-tasks getter. The constructor stores one provider per field.
 * injectMembers asks each provider once, in that fixed order, and routes each result through a
 * static setter that makes a single assignment. Nothing is kept between calls, so every injection
 * reads the providers afresh.
 */
package ru.obterel.tsd.service;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.domain.interator.upload_task.GetAllUploadTasksUseCase;
import ru.obterel.domain.interator.upload_task.UpdateUploadFileUseCase;
import ru.obterel.domain.interator.upload_task.UpdateUploadTaskUseCase;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UploadTasksService_MembersInjector implements MembersInjector<UploadTasksService> {
  // There is one provider per target field. Each is final and is read only inside injectMembers.
  private final Provider<UpdateUploadFileUseCase> updateUploadFileUseCaseProvider;

  private final Provider<UpdateUploadTaskUseCase> updateUploadTaskUseCaseProvider;

  private final Provider<GetAllUploadTasksUseCase> getAllUploadTasksUseCaseProvider;

  public UploadTasksService_MembersInjector(
      Provider<UpdateUploadFileUseCase> updateUploadFileUseCaseProvider,
      Provider<UpdateUploadTaskUseCase> updateUploadTaskUseCaseProvider,
      Provider<GetAllUploadTasksUseCase> getAllUploadTasksUseCaseProvider) {
    this.updateUploadFileUseCaseProvider = updateUploadFileUseCaseProvider;
    this.updateUploadTaskUseCaseProvider = updateUploadTaskUseCaseProvider;
    this.getAllUploadTasksUseCaseProvider = getAllUploadTasksUseCaseProvider;
  }

  @Override
  public void injectMembers(UploadTasksService instance) {
    // The file updater is fetched first, so any work its provider does on get happens before the
    // other two are requested.
    injectUpdateUploadFileUseCase(instance, updateUploadFileUseCaseProvider.get());
    injectUpdateUploadTaskUseCase(instance, updateUploadTaskUseCaseProvider.get());
    injectGetAllUploadTasksUseCase(instance, getAllUploadTasksUseCaseProvider.get());
  }

  // Each static setter writes one field and returns, so one dependency can be set or replaced
  // without touching the other two.
  public static void injectUpdateUploadFileUseCase(UploadTasksService instance,
      UpdateUploadFileUseCase updateUploadFileUseCase) {
    instance.updateUploadFileUseCase = updateUploadFileUseCase;
  }

  public static void injectUpdateUploadTaskUseCase(UploadTasksService instance,
      UpdateUploadTaskUseCase updateUploadTaskUseCase) {
    instance.updateUploadTaskUseCase = updateUploadTaskUseCase;
  }

  public static void injectGetAllUploadTasksUseCase(UploadTasksService instance,
      GetAllUploadTasksUseCase getAllUploadTasksUseCase) {
    instance.getAllUploadTasksUseCase = getAllUploadTasksUseCase;
  }
}
