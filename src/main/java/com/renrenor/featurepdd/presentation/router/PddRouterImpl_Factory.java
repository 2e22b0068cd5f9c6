/*
 * Supplies PddRouterImpl objects; get, provideInstance and newPddRouterImpl each build a new
 * router with the no-argument constructor.
 */
package com.renrenor.featurepdd.presentation.router;

import dagger.internal.Factory;

public final class PddRouterImpl_Factory implements Factory<PddRouterImpl> {
  private static final PddRouterImpl_Factory INSTANCE = new PddRouterImpl_Factory();

  @Override
  public PddRouterImpl get() {
    return provideInstance();
  }

  public static PddRouterImpl provideInstance() {
    return new PddRouterImpl();
  }

  /**
   * Always returns the one stateless INSTANCE, never a new factory.
   */
  public static PddRouterImpl_Factory create() {
    return INSTANCE;
  }

  public static PddRouterImpl newPddRouterImpl() {
    return new PddRouterImpl();
  }
}
