/*
 * Supplies TagEntityMapper objects to Dagger. With no dependencies, create() returns a single
 * shared factory and each get() builds a new mapper.
 */
package ru.obterel.data.entity.tag;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TagEntityMapper_Factory implements Factory<TagEntityMapper> {
  @Override
  public TagEntityMapper get() {
    return newInstance();
  }

  public static TagEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TagEntityMapper newInstance() {
    return new TagEntityMapper();
  }

  // The JVM initializes this holder on first use, so INSTANCE is created lazily and only once.
  private static final class InstanceHolder {
    private static final TagEntityMapper_Factory INSTANCE = new TagEntityMapper_Factory();
  }
}
