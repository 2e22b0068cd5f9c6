/*
 * Supplies TopicModelMapper objects that need no dependencies; create() always hands back one
 * shared factory, while get() and both static helpers build a fresh mapper on every call.
 */
package com.renrenor.featuretickets.presentation.mapper;

import dagger.internal.Factory;

public final class TopicModelMapper_Factory implements Factory<TopicModelMapper> {
  private static final TopicModelMapper_Factory INSTANCE = new TopicModelMapper_Factory();

  @Override
  public TopicModelMapper get() {
    return provideInstance();
  }

  public static TopicModelMapper provideInstance() {
    return new TopicModelMapper();
  }

  public static TopicModelMapper_Factory create() {
    return INSTANCE;
  }

  public static TopicModelMapper newTopicModelMapper() {
    return new TopicModelMapper();
  }
}
