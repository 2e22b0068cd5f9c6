/*
 * Builds TicketsRouterImpl objects around a QuizMediator. The factory keeps only the provider
 * passed to create(), and each get() asks that provider for a mediator at call time. Whether
 * several routers share one mediator therefore depends on how that provider scopes it.
 */
package com.renrenor.featuretickets.presentation.router;

import com.renrenor.diproviders.mediator.QuizMediator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketsRouterImpl_Factory implements Factory<TicketsRouterImpl> {
  private final Provider<QuizMediator> quizMediatorProvider;

  public TicketsRouterImpl_Factory(Provider<QuizMediator> quizMediatorProvider) {
    this.quizMediatorProvider = quizMediatorProvider;
  }

  @Override
  public TicketsRouterImpl get() {
    return provideInstance(quizMediatorProvider);
  }

  public static TicketsRouterImpl provideInstance(Provider<QuizMediator> quizMediatorProvider) {
    return new TicketsRouterImpl(quizMediatorProvider.get());
  }

  public static TicketsRouterImpl_Factory create(Provider<QuizMediator> quizMediatorProvider) {
    return new TicketsRouterImpl_Factory(quizMediatorProvider);
  }

  /**
   * Skips the provider when the caller already holds a mediator; a new router is returned each
   * time.
   */
  public static TicketsRouterImpl newTicketsRouterImpl(QuizMediator quizMediator) {
    return new TicketsRouterImpl(quizMediator);
  }
}
