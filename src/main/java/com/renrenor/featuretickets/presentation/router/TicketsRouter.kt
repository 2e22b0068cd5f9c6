/*
 * Declares navigation from ticket screens to a shuffled game, a game for one category, or a topic
 * screen by title.
 */
package com.renrenor.featuretickets.presentation.router

import com.renrenor.core.presentation.fragments.SimpleFragment
import com.renrenor.core.presentation.router.Router

interface TicketsRouter : Router {

    fun openShuffleGameScreen(fragment: SimpleFragment)

    fun openGameScreen(fragment: SimpleFragment, category: String)

    fun openTopicsScreen(fragment: SimpleFragment, topicTitle: String)

}
