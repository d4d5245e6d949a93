/*
 * Builds a ZonesPresenter from two providers, one for selecting zones and one for fetching them.
 * get() resolves both in that order, and newInstance passes them to the presenter constructor, so
 * each call returns a new presenter.
 */
package ru.obterel.tsd.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.domain.interator.user.GetZonesUseCase;
import ru.obterel.domain.interator.user.SelectZonesUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class ZonesPresenter_Factory implements Factory<ZonesPresenter> {
    private final Provider<SelectZonesUseCase> selectZonesUseCaseProvider;

    private final Provider<GetZonesUseCase> getZonesUseCaseProvider;

    // The providers are stored without null checks, so a null one only fails when get() calls it.
    public ZonesPresenter_Factory(Provider<SelectZonesUseCase> selectZonesUseCaseProvider,
                                  Provider<GetZonesUseCase> getZonesUseCaseProvider) {
        this.selectZonesUseCaseProvider = selectZonesUseCaseProvider;
        this.getZonesUseCaseProvider = getZonesUseCaseProvider;
    }

    @Override
    public ZonesPresenter get() {
        // The select provider is called first; if it throws, the fetch provider is never called.
        return newInstance(selectZonesUseCaseProvider.get(), getZonesUseCaseProvider.get());
    }

    // Builds the presenter directly from two ready values, forwarding them as given.
    public static ZonesPresenter newInstance(SelectZonesUseCase selectZonesUseCase,
                                             GetZonesUseCase getZonesUseCase) {
        return new ZonesPresenter(selectZonesUseCase, getZonesUseCase);
    }
}
