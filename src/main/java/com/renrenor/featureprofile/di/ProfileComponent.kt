/*
 * Dagger component for the profile feature, built from a DiProvider dependency plus the
 * presentation and data modules under one FeatureScope. init creates the component, and its inject
 * methods fill the fields of the listed activities and fragments. Scoped objects such as the
 * router and the DAOs live as long as the component instance that created them.
 */
package com.renrenor.featureprofile.di

import com.renrenor.di.scope.FeatureScope
import com.renrenor.diproviders.provider.DiProvider
import com.renrenor.featureprofile.presentation.activity.FullVersionActivity
import com.renrenor.featureprofile.presentation.activity.PurchasePromoActivity
import com.renrenor.featureprofile.presentation.activity.TimerActivity
import com.renrenor.featureprofile.presentation.fragment.DiscountFullVersionFragment
import com.renrenor.featureprofile.presentation.fragment.FullVersionFragment
import com.renrenor.featureprofile.presentation.fragment.ProfileFragment
import com.renrenor.featureprofile.presentation.fragment.SettingsFragment
import com.renrenor.featureprofile.presentation.fragment.SimpleTimerFragment
import com.renrenor.featureprofile.presentation.fragment.TimerWithPurchaseFragment
import dagger.Component

@FeatureScope
@Component(
    dependencies = [DiProvider::class],
    modules = [PresentationModule::class, DataModule::class]
)
interface ProfileComponent {

    companion object {

        /**
         * Each call builds a separate graph. Scoped DAOs and the router are not shared between two
         * components, so a holder should keep one instance and reuse it.
         */
        fun init(diProvider: DiProvider): ProfileComponent {
            return DaggerProfileComponent
                .builder()
                .diProvider(diProvider)
                .build()
        }
    }

    // region Activity

    fun inject(activity: FullVersionActivity)
    fun inject(activity: TimerActivity)
    fun inject(activity: PurchasePromoActivity)

    // endregion

    // region Fragment

    fun inject(fragment: ProfileFragment)
    /**
     * Member injection needs one overload per concrete class. Passing a subclass of a listed class
     * injects only the fields declared on the listed type.
     */
    fun inject(fragment: SimpleTimerFragment)
    fun inject(fragment: TimerWithPurchaseFragment)
    fun inject(fragment: FullVersionFragment)
    fun inject(fragment: DiscountFullVersionFragment)
    fun inject(fragment: SettingsFragment)

    // endregion
}
