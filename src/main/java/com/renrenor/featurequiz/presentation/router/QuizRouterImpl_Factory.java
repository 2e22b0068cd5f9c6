/*
 * Builds QuizRouterImpl objects for Dagger from a GrammarMediator provider. get() goes through
 * provideInstance, which takes a mediator from the provider and passes it to a new router.
 * create() wraps a provider in a new factory, and newQuizRouterImpl builds a router from a
 * mediator the caller already holds.
 */
package com.renrenor.featurequiz.presentation.router;

import com.renrenor.diproviders.mediator.GrammarMediator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuizRouterImpl_Factory implements Factory<QuizRouterImpl> {
  private final Provider<GrammarMediator> grammarMediatorProvider;

  public QuizRouterImpl_Factory(Provider<GrammarMediator> grammarMediatorProvider) {
    this.grammarMediatorProvider = grammarMediatorProvider;
  }

  @Override
  public QuizRouterImpl get() {
    return provideInstance(grammarMediatorProvider);
  }

  public static QuizRouterImpl provideInstance(Provider<GrammarMediator> grammarMediatorProvider) {
    return new QuizRouterImpl(grammarMediatorProvider.get());
  }

  public static QuizRouterImpl_Factory create(Provider<GrammarMediator> grammarMediatorProvider) {
    return new QuizRouterImpl_Factory(grammarMediatorProvider);
  }

  public static QuizRouterImpl newQuizRouterImpl(GrammarMediator grammarMediator) {
    return new QuizRouterImpl(grammarMediator);
  }
}
