package ru.obterel.tsd.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * EmptyFragment has no injected fields, so injectMembers does nothing.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EmptyFragment_MembersInjector implements MembersInjector<EmptyFragment> {
  @Override
  public void injectMembers(EmptyFragment instance) {
  }
}
