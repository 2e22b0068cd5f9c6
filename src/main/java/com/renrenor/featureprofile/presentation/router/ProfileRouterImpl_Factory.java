/*
 * Builds ProfileRouterImpl objects from four mediator providers held in fields. get passes the
 * stored providers to provideInstance. That method calls each provider's get once, in constructor
 * argument order, and gives the results to a new router. create wraps a set of providers in a new
 * factory, and newProfileRouterImpl takes mediators that are already resolved.
 */
package com.renrenor.featureprofile.presentation.router;

import com.renrenor.diproviders.mediator.AppMediator;
import com.renrenor.diproviders.mediator.GrammarMediator;
import com.renrenor.diproviders.mediator.QuizMediator;
import com.renrenor.diproviders.mediator.TicketsMediator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileRouterImpl_Factory implements Factory<ProfileRouterImpl> {
  private final Provider<QuizMediator> quizMediatorProvider;

  private final Provider<TicketsMediator> ticketsMediatorProvider;

  private final Provider<GrammarMediator> grammarMediatorProvider;

  private final Provider<AppMediator> appMediatorProvider;

  public ProfileRouterImpl_Factory(Provider<QuizMediator> quizMediatorProvider,
      Provider<TicketsMediator> ticketsMediatorProvider,
      Provider<GrammarMediator> grammarMediatorProvider,
      Provider<AppMediator> appMediatorProvider) {
    this.quizMediatorProvider = quizMediatorProvider;
    this.ticketsMediatorProvider = ticketsMediatorProvider;
    this.grammarMediatorProvider = grammarMediatorProvider;
    this.appMediatorProvider = appMediatorProvider;
  }

  @Override
  public ProfileRouterImpl get() {
    return provideInstance(quizMediatorProvider, ticketsMediatorProvider, grammarMediatorProvider, appMediatorProvider);
  }

  public static ProfileRouterImpl provideInstance(Provider<QuizMediator> quizMediatorProvider,
      Provider<TicketsMediator> ticketsMediatorProvider,
      Provider<GrammarMediator> grammarMediatorProvider,
      Provider<AppMediator> appMediatorProvider) {
    // All four providers are resolved again on every call, so routers share mediator objects only
    // if those providers return shared ones. A provider that throws stops construction before any
    // router exists.
    return new ProfileRouterImpl(quizMediatorProvider.get(), ticketsMediatorProvider.get(), grammarMediatorProvider.get(), appMediatorProvider.get());
  }

  public static ProfileRouterImpl_Factory create(Provider<QuizMediator> quizMediatorProvider,
      Provider<TicketsMediator> ticketsMediatorProvider,
      Provider<GrammarMediator> grammarMediatorProvider,
      Provider<AppMediator> appMediatorProvider) {
    // Nothing is cached here: each create call returns a new factory that holds the given
    // providers.
    return new ProfileRouterImpl_Factory(quizMediatorProvider, ticketsMediatorProvider, grammarMediatorProvider, appMediatorProvider);
  }

  public static ProfileRouterImpl newProfileRouterImpl(QuizMediator quizMediator,
      TicketsMediator ticketsMediator, GrammarMediator grammarMediator, AppMediator appMediator) {
    // Skips providers entirely, for callers that already hold all four mediators.
    return new ProfileRouterImpl(quizMediator, ticketsMediator, grammarMediator, appMediator);
  }
}
