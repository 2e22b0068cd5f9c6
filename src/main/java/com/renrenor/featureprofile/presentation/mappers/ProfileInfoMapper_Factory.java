/*
 * Supplies ProfileInfoMapper objects through one shared, stateless factory; get, provideInstance
 * and newProfileInfoMapper each build a new mapper, and none of them caches it.
 */
package com.renrenor.featureprofile.presentation.mappers;

import dagger.internal.Factory;

public final class ProfileInfoMapper_Factory implements Factory<ProfileInfoMapper> {
  private static final ProfileInfoMapper_Factory INSTANCE = new ProfileInfoMapper_Factory();

  @Override
  public ProfileInfoMapper get() {
    return provideInstance();
  }

  public static ProfileInfoMapper provideInstance() {
    return new ProfileInfoMapper();
  }

  public static ProfileInfoMapper_Factory create() {
    return INSTANCE;
  }

  public static ProfileInfoMapper newProfileInfoMapper() {
    return new ProfileInfoMapper();
  }
}
