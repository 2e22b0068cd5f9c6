/*
 * Feature-scoped component that takes its upstream bindings from a DiProvider, adds
 * PresentationModule, and injects the grammar activity and its three fragments.
 */
package com.renrenor.featurepdd.di

import com.renrenor.di.scope.FeatureScope
import com.renrenor.diproviders.provider.DiProvider
import com.renrenor.featurepdd.presentation.activity.GrammarActivity
import com.renrenor.featurepdd.presentation.fragment.GrammarFragment
import com.renrenor.featurepdd.presentation.fragment.LessonsFragment
import com.renrenor.featurepdd.presentation.fragment.PdfFragment
import dagger.Component

@FeatureScope
@Component(
    dependencies = [DiProvider::class],
    modules = [
        PresentationModule::class,
    ]
)
interface GrammarComponent {

    fun inject(activity: GrammarActivity)
    fun inject(fragment: GrammarFragment)
    fun inject(fragment: LessonsFragment)
    fun inject(fragment: PdfFragment)

    companion object {
        // Each call builds a new component, so FeatureScope instances such as the router are
        // shared only among objects injected by that same component.
        fun init(diProvider: DiProvider): GrammarComponent = DaggerGrammarComponent.builder()
            .diProvider(diProvider)
            .build()
    }

}
