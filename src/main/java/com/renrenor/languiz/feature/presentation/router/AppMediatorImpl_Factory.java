/*
 * Dagger factory for AppMediatorImpl: one shared stateless factory is handed out by create, and
 * get builds a fresh instance on each call.
 */
package com.renrenor.languiz.feature.presentation.router;

import dagger.internal.Factory;

public final class AppMediatorImpl_Factory implements Factory<AppMediatorImpl> {
  private static final AppMediatorImpl_Factory INSTANCE = new AppMediatorImpl_Factory();

  @Override
  public AppMediatorImpl get() {
    return provideInstance();
  }

  public static AppMediatorImpl provideInstance() {
    return new AppMediatorImpl();
  }

  public static AppMediatorImpl_Factory create() {
    return INSTANCE;
  }

  /**
   * Same construction as provideInstance, exposed for direct calls.
   */
  public static AppMediatorImpl newAppMediatorImpl() {
    return new AppMediatorImpl();
  }
}
