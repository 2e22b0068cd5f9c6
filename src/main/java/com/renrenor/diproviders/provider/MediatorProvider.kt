/*
 * Hands out the mediators through which features open each other's screens and fragments without
 * referring to each other directly.
 */
package com.renrenor.diproviders.provider

import com.renrenor.diproviders.mediator.AppMediator
import com.renrenor.diproviders.mediator.GrammarMediator
import com.renrenor.diproviders.mediator.ProfileMediator
import com.renrenor.diproviders.mediator.QuizMediator
import com.renrenor.diproviders.mediator.TicketsMediator

interface MediatorProvider {

    fun provideAppMediator(): AppMediator

    fun provideTicketsMediator(): TicketsMediator

    /**
     * Returns a GrammarMediator, the interface that GrammarMediatorImpl implements.
     */
    fun providePddMediator(): GrammarMediator

    fun provideQuizMediator(): QuizMediator

    fun provideProfileMediator(): ProfileMediator

}
