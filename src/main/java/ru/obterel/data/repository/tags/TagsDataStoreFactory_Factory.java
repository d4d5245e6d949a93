/*
 * Builds TagsDataStoreFactory instances for Dagger from a RestApi provider and a TagEntityMapper
 * provider. get resolves both on each call and passes them through newTagsDataStoreFactory to the
 * constructor, so every call returns a new object.
 */
package ru.obterel.data.repository.tags;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.entity.tag.TagEntityMapper;
import ru.obterel.data.net.RestApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TagsDataStoreFactory_Factory implements Factory<TagsDataStoreFactory> {
  private final Provider<RestApi> restApiProvider;

  private final Provider<TagEntityMapper> tagEntityMapperProvider;

  /**
   * Holds the providers unresolved, so no dependency is created until get runs.
   */
  public TagsDataStoreFactory_Factory(
      Provider<RestApi> restApiProvider, Provider<TagEntityMapper> tagEntityMapperProvider) {
    this.restApiProvider = restApiProvider;
    this.tagEntityMapperProvider = tagEntityMapperProvider;
  }

  @Override
  public TagsDataStoreFactory get() {
    // The RestApi is requested before the mapper because Java evaluates arguments left to right;
    // each provider is called once per get.
    return newTagsDataStoreFactory(restApiProvider.get(), tagEntityMapperProvider.get());
  }

  public static TagsDataStoreFactory_Factory create(
      Provider<RestApi> restApiProvider, Provider<TagEntityMapper> tagEntityMapperProvider) {
    return new TagsDataStoreFactory_Factory(restApiProvider, tagEntityMapperProvider);
  }

  /**
   * Proxies {@link TagsDataStoreFactory#TagsDataStoreFactory(RestApi, TagEntityMapper)}.
   */
  public static TagsDataStoreFactory newTagsDataStoreFactory(
      RestApi restApi, TagEntityMapper tagEntityMapper) {
    return new TagsDataStoreFactory(restApi, tagEntityMapper);
  }
}
