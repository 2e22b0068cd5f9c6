/*
 * Hands out ProfileMediatorImpl objects through one shared, stateless factory; get,
 * provideInstance and newProfileMediatorImpl each build a new mediator with the no-argument
 * constructor.
 */
package com.renrenor.featureprofile;

import dagger.internal.Factory;

public final class ProfileMediatorImpl_Factory implements Factory<ProfileMediatorImpl> {
  private static final ProfileMediatorImpl_Factory INSTANCE = new ProfileMediatorImpl_Factory();

  @Override
  public ProfileMediatorImpl get() {
    return provideInstance();
  }

  public static ProfileMediatorImpl provideInstance() {
    return new ProfileMediatorImpl();
  }

  /**
   * Returns the single INSTANCE rather than allocating a factory, since the factory holds no
   * state.
   */
  public static ProfileMediatorImpl_Factory create() {
    return INSTANCE;
  }

  public static ProfileMediatorImpl newProfileMediatorImpl() {
    return new ProfileMediatorImpl();
  }
}
