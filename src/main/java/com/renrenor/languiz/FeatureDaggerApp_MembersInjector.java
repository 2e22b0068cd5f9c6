/*
 * Sets the abHelper field of an existing FeatureDaggerApp; injectMembers pulls one ABHelper from
 * the stored provider per call and passes it to injectAbHelper.
 */
package com.renrenor.languiz;

import com.renrenor.core.ABHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeatureDaggerApp_MembersInjector implements MembersInjector<FeatureDaggerApp> {
  private final Provider<ABHelper> abHelperProvider;

  public FeatureDaggerApp_MembersInjector(Provider<ABHelper> abHelperProvider) {
    this.abHelperProvider = abHelperProvider;
  }

  public static MembersInjector<FeatureDaggerApp> create(Provider<ABHelper> abHelperProvider) {
    return new FeatureDaggerApp_MembersInjector(abHelperProvider);
  }

  @Override
  public void injectMembers(FeatureDaggerApp instance) {
    injectAbHelper(instance, abHelperProvider.get());
  }

  /**
   * Plain field assignment, also called directly by DaggerAppComponent; repeating it replaces the
   * earlier helper.
   */
  public static void injectAbHelper(FeatureDaggerApp instance, ABHelper abHelper) {
    instance.abHelper = abHelper;
  }
}
