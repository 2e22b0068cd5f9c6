/*
 * Builds the ticket feature's topics, games and statistics fragments for callers that know only
 * the TicketsMediator interface.
 */
package com.renrenor.featuretickets

import androidx.fragment.app.Fragment

import com.renrenor.diproviders.mediator.TicketsMediator
import com.renrenor.featuretickets.presentation.fragment.GamesFragment
import com.renrenor.featuretickets.presentation.fragment.StatisticsFragment
import com.renrenor.featuretickets.presentation.fragment.TopicsFragment

import javax.inject.Inject

/**
 * It has no state, so Dagger can build it with no arguments, and each call returns a new fragment
 * from that fragment's newInstance.
 */
class TicketsMediatorImpl @Inject constructor() : TicketsMediator {

    override fun getTopicsFragment(): Fragment {
        return TopicsFragment.newInstance()
    }

    override fun getGamesFragment(): Fragment {
        return GamesFragment.newInstance()
    }

    override fun getStatisticsFragment(): Fragment {
        return StatisticsFragment.newInstance()
    }
}
