/*
 * Supplies the games, topics and statistics fragments for other screens to host.
 */
package com.renrenor.diproviders.mediator

import androidx.fragment.app.Fragment

interface TicketsMediator {

    fun getGamesFragment(): Fragment

    fun getTopicsFragment(): Fragment

    fun getStatisticsFragment(): Fragment

}
