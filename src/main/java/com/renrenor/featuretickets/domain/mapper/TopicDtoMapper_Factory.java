/*
 * Supplies TopicDtoMapper objects to Dagger; each get or provideInstance call builds a new mapper.
 */
package com.renrenor.featuretickets.domain.mapper;

import dagger.internal.Factory;

public final class TopicDtoMapper_Factory implements Factory<TopicDtoMapper> {
  /**
   * Holding no providers, the factory has no state, so create can hand out this one shared
   * instance.
   */
  private static final TopicDtoMapper_Factory INSTANCE = new TopicDtoMapper_Factory();

  @Override
  public TopicDtoMapper get() {
    return provideInstance();
  }

  public static TopicDtoMapper provideInstance() {
    return new TopicDtoMapper();
  }

  public static TopicDtoMapper_Factory create() {
    return INSTANCE;
  }

  public static TopicDtoMapper newTopicDtoMapper() {
    return new TopicDtoMapper();
  }
}
