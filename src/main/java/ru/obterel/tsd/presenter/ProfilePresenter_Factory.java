/*
 * Supplies ProfilePresenter objects from six providers: profile, rating and logout use cases, plus
 * three for pausing, unpausing and checking the status of a zone. The providers are stored at
 * construction and resolved only in get(). get() passes all six results to newInstance, which
 * builds a new presenter on every call. HomePresenter_Factory also takes providers of most of
 * these use case types. Whether both presenters get the same objects depends on the provider
 * bindings.
 */
package ru.obterel.tsd.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.domain.interator.user.GetProfileUseCase;
import ru.obterel.domain.interator.user.GetRatingUseCase;
import ru.obterel.domain.interator.user.GetStatusZoneUseCase;
import ru.obterel.domain.interator.user.LogoutUseCase;
import ru.obterel.domain.interator.user.PauseZoneUseCase;
import ru.obterel.domain.interator.user.UnPauseZoneUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  private Provider<GetProfileUseCase> profileUseCaseProvider;

  private Provider<GetRatingUseCase> ratingUseCaseProvider;

  private Provider<LogoutUseCase> logoutUseCaseProvider;

  private Provider<PauseZoneUseCase> pauseZoneUseCaseProvider;

  private Provider<UnPauseZoneUseCase> unPauseZoneUseCaseProvider;

  private Provider<GetStatusZoneUseCase> statusZoneUseCaseProvider;

  public ProfilePresenter_Factory(Provider<GetProfileUseCase> profileUseCaseProvider,
      Provider<GetRatingUseCase> ratingUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<PauseZoneUseCase> pauseZoneUseCaseProvider,
      Provider<UnPauseZoneUseCase> unPauseZoneUseCaseProvider,
      Provider<GetStatusZoneUseCase> statusZoneUseCaseProvider) {
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.ratingUseCaseProvider = ratingUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.pauseZoneUseCaseProvider = pauseZoneUseCaseProvider;
    this.unPauseZoneUseCaseProvider = unPauseZoneUseCaseProvider;
    this.statusZoneUseCaseProvider = statusZoneUseCaseProvider;
  }

  @Override
  public ProfilePresenter get() {
    // Each provider is asked once, in argument order. A failure in any of them ends the call
    // without a presenter, and the remaining providers are never queried.
    return newInstance(profileUseCaseProvider.get(), ratingUseCaseProvider.get(), logoutUseCaseProvider.get(), pauseZoneUseCaseProvider.get(), unPauseZoneUseCaseProvider.get(), statusZoneUseCaseProvider.get());
  }

  // Static path that skips the providers entirely. Parameter order matches the ProfilePresenter
  // constructor and must change along with it.
  public static ProfilePresenter newInstance(GetProfileUseCase gpuc, GetRatingUseCase gruc,
      LogoutUseCase luc, PauseZoneUseCase pzuc, UnPauseZoneUseCase upzuc,
      GetStatusZoneUseCase gszuc) {
    return new ProfilePresenter(gpuc, gruc, luc, pzuc, upzuc, gszuc);
  }
}
