/*
 * Builds the object graph that fills the fields of SyncService and UploadTasksService from
 * dependencies exposed by an ApplicationComponent. A caller gets a Builder, must supply both a
 * ServiceModule and an ApplicationComponent, and then calls build(), which passes both to
 * ServiceComponentImpl. Each inject call first sets the cache through
 * BaseForegroundService_MembersInjector and then the service-specific fields. Use cases are built
 * anew at the moment of injection from repositories and schedulers pulled from the application
 * component. A null coming back from the application component stops injection with an exception.
 */
package ru.obterel.tsd.di.component;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.obterel.domain.interator.inventory.SyncInventoryUseCase;
import ru.obterel.domain.interator.upload_task.GetAllUploadTasksUseCase;
import ru.obterel.domain.interator.upload_task.UpdateUploadFileUseCase;
import ru.obterel.domain.interator.upload_task.UpdateUploadTaskUseCase;
import ru.obterel.tsd.di.modules.ServiceModule;
import ru.obterel.tsd.di.modules.ServiceModule_ProvideService$tsd_kzReleaseFactory;
import ru.obterel.tsd.service.BaseForegroundService_MembersInjector;
import ru.obterel.tsd.service.SyncService;
import ru.obterel.tsd.service.SyncService_MembersInjector;
import ru.obterel.tsd.service.UploadTasksService;
import ru.obterel.tsd.service.UploadTasksService_MembersInjector;

@DaggerGenerated
public final class DaggerServiceComponent {
  /**
   * Entry point that returns a fresh, empty Builder; nothing is validated until build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two required inputs; the setters may be called in any order, and a repeated call
   * replaces the earlier value.
   */
  public static final class Builder {
    private ServiceModule serviceModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder serviceModule(ServiceModule serviceModule) {
      // Rejects null at once with a NullPointerException, so a bad argument fails at the setter
      // rather than later during injection.
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public ServiceComponent build() {
      // Both inputs are required: if either setter was never called, build() throws an
      // IllegalStateException naming the missing class, so for example a Builder given only the
      // module fails here.
      Preconditions.checkBuilderRequirement(serviceModule, ServiceModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new ServiceComponentImpl(serviceModule, applicationComponent);
    }
  }

  /**
   * Keeps only the ApplicationComponent for later lookups; use cases are not cached, so two
   * injections of the same service each receive their own use-case objects.
   */
  private static final class ServiceComponentImpl implements ServiceComponent {
    private final ApplicationComponent applicationComponent;

    private final ServiceComponentImpl serviceComponentImpl = this;

    private Provider serviceProvider;

    private ServiceComponentImpl(ServiceModule serviceModule,
        ApplicationComponent applicationComponentParam) {
      this.applicationComponent = applicationComponentParam;
      initialize(serviceModule, applicationComponentParam);
    }

    /**
     * Builds a new use case on every call from the files repository and the computation and worker
     * schedulers; checkNotNullFromComponent throws NullPointerException if the application
     * component returns null for any of them.
     */
    private GetAllUploadTasksUseCase getAllUploadTasksUseCase() {
      return new GetAllUploadTasksUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getFilesRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
    }

    private void initialize(final ServiceModule serviceModule,
        final ApplicationComponent applicationComponentParam) {
      this.serviceProvider = DoubleCheck.provider(ServiceModule_ProvideService$tsd_kzReleaseFactory.create(serviceModule));
    }

    @Override
    public void injectSyncService(SyncService service) {
      injectSyncService2(service);
    }

    @Override
    public void injectUploadTasksService(UploadTasksService service) {
      injectUploadTasksService2(service);
    }

    /**
     * Fills three fields on the given instance in place and returns that same object; the products
     * repository is fetched here and fetched again inside syncInventoryUseCase().
     */
    private SyncService injectSyncService2(SyncService instance) {
      BaseForegroundService_MembersInjector.injectCache(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      SyncService_MembersInjector.injectSyncInventory(instance, syncInventoryUseCase());
      SyncService_MembersInjector.injectProducts(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getProductsRepository()));
      return instance;
    }

    /**
     * Needs six dependencies: the inventory, write-off, waybill and products repositories plus the
     * computation and io schedulers. A null from any getter aborts injection with a
     * NullPointerException, and the cache already set on the service stays assigned.
     */
    private SyncInventoryUseCase syncInventoryUseCase() {
      return new SyncInventoryUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getInventoryRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getWriteOffRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getWaybillRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getProductsRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.getIoScheduler()));
    }

    /**
     * Sets the cache and then three upload-task use cases, each built fresh; if building one of
     * them fails, the fields set before it remain assigned.
     */
    private UploadTasksService injectUploadTasksService2(UploadTasksService instance) {
      BaseForegroundService_MembersInjector.injectCache(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getAppCache()));
      UploadTasksService_MembersInjector.injectGetAllUploadTasksUseCase(instance, getAllUploadTasksUseCase());
      UploadTasksService_MembersInjector.injectUpdateUploadTaskUseCase(instance, updateUploadTaskUseCase());
      UploadTasksService_MembersInjector.injectUpdateUploadFileUseCase(instance, updateUploadFileUseCase());
      return instance;
    }

    /**
     * Unlike the other two upload use cases, this one also takes the task repository, alongside
     * the files repository and both schedulers.
     */
    private UpdateUploadTaskUseCase updateUploadTaskUseCase() {
      return new UpdateUploadTaskUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getFilesRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getTaskRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
    }

    private UpdateUploadFileUseCase updateUploadFileUseCase() {
      return new UpdateUploadFileUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getFilesRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getComputationScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.getWorkerScheduler()));
    }
  }
}
