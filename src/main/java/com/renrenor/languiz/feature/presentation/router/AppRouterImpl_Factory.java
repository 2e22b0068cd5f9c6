/*
 * Dagger factory for AppRouterImpl; the factory holds no state, so create returns one shared
 * instance while each get call constructs a new router.
 */
package com.renrenor.languiz.feature.presentation.router;

import dagger.internal.Factory;

public final class AppRouterImpl_Factory implements Factory<AppRouterImpl> {
  private static final AppRouterImpl_Factory INSTANCE = new AppRouterImpl_Factory();

  @Override
  public AppRouterImpl get() {
    return provideInstance();
  }

  public static AppRouterImpl provideInstance() {
    return new AppRouterImpl();
  }

  public static AppRouterImpl_Factory create() {
    return INSTANCE;
  }

  public static AppRouterImpl newAppRouterImpl() {
    return new AppRouterImpl();
  }
}
