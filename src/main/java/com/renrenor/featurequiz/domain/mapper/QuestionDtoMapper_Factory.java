/*
 * Hands out QuestionDtoMapper objects, which take no dependencies. create() returns one shared
 * factory, while get(), provideInstance and newQuestionDtoMapper each build a new mapper.
 */
package com.renrenor.featurequiz.domain.mapper;

import dagger.internal.Factory;

public final class QuestionDtoMapper_Factory implements Factory<QuestionDtoMapper> {
  /**
   * The factory holds no state, so this one instance can serve every caller of create().
   */
  private static final QuestionDtoMapper_Factory INSTANCE = new QuestionDtoMapper_Factory();

  @Override
  public QuestionDtoMapper get() {
    return provideInstance();
  }

  public static QuestionDtoMapper provideInstance() {
    return new QuestionDtoMapper();
  }

  public static QuestionDtoMapper_Factory create() {
    return INSTANCE;
  }

  public static QuestionDtoMapper newQuestionDtoMapper() {
    return new QuestionDtoMapper();
  }
}
