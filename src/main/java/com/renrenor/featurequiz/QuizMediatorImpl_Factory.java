/*
 * Supplies QuizMediatorImpl objects: create always returns the one shared factory, while get,
 * provideInstance and newQuizMediatorImpl each build a new mediator with no arguments.
 */
package com.renrenor.featurequiz;

import dagger.internal.Factory;

public final class QuizMediatorImpl_Factory implements Factory<QuizMediatorImpl> {
  private static final QuizMediatorImpl_Factory INSTANCE = new QuizMediatorImpl_Factory();

  @Override
  public QuizMediatorImpl get() {
    return provideInstance();
  }

  public static QuizMediatorImpl provideInstance() {
    return new QuizMediatorImpl();
  }

  public static QuizMediatorImpl_Factory create() {
    return INSTANCE;
  }

  public static QuizMediatorImpl newQuizMediatorImpl() {
    return new QuizMediatorImpl();
  }
}
