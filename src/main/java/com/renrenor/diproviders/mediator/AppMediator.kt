/*
 * Lets other modules open the start activity without depending on it.
 */
package com.renrenor.diproviders.mediator

import android.content.Context

interface AppMediator {

    fun openStartActivity(context: Context)

}
