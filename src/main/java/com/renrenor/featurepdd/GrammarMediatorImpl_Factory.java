/*
 * Builds GrammarMediatorImpl through its no-argument constructor. create() hands out one shared
 * stateless factory, yet every get() still makes a new GrammarMediatorImpl.
 */
package com.renrenor.featurepdd;

import dagger.internal.Factory;

public final class GrammarMediatorImpl_Factory implements Factory<GrammarMediatorImpl> {
  private static final GrammarMediatorImpl_Factory INSTANCE = new GrammarMediatorImpl_Factory();

  @Override
  public GrammarMediatorImpl get() {
    return provideInstance();
  }

  public static GrammarMediatorImpl provideInstance() {
    return new GrammarMediatorImpl();
  }

  public static GrammarMediatorImpl_Factory create() {
    return INSTANCE;
  }

  public static GrammarMediatorImpl newGrammarMediatorImpl() {
    return new GrammarMediatorImpl();
  }
}
