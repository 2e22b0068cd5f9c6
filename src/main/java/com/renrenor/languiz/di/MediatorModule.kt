/*
 * Binds each feature's mediator implementation to the interface that other code depends on, so the
 * component hands out one shared instance per mediator.
 */
package com.renrenor.languiz.di

import com.renrenor.di.scope.ApplicationScope
import com.renrenor.diproviders.mediator.AppMediator
import com.renrenor.diproviders.mediator.GrammarMediator
import com.renrenor.diproviders.mediator.ProfileMediator
import com.renrenor.diproviders.mediator.QuizMediator
import com.renrenor.diproviders.mediator.TicketsMediator
import com.renrenor.featurepdd.GrammarMediatorImpl
import com.renrenor.featureprofile.ProfileMediatorImpl
import com.renrenor.featurequiz.QuizMediatorImpl
import com.renrenor.featuretickets.TicketsMediatorImpl
import com.renrenor.languiz.feature.presentation.router.AppMediatorImpl
import dagger.Binds
import dagger.Module

@Module
abstract class MediatorModule {

    @Binds @ApplicationScope abstract fun provideProfileMediator(mediator: ProfileMediatorImpl): ProfileMediator
    @Binds @ApplicationScope abstract fun provideTicketsMediator(mediator: TicketsMediatorImpl): TicketsMediator
    @Binds @ApplicationScope abstract fun provideQuizMediator(mediator: QuizMediatorImpl): QuizMediator
    @Binds @ApplicationScope abstract fun providePddMediator(mediator: GrammarMediatorImpl): GrammarMediator

    @Binds @ApplicationScope abstract fun provideAppMediator(mediator: AppMediatorImpl): AppMediator
}
