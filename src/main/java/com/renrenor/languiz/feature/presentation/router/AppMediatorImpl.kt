/*
 * Lets other modules open StartActivity through the injectable AppMediator interface, without
 * referring to this feature's activity class.
 */
package com.renrenor.languiz.feature.presentation.router

import android.content.Context
import android.content.Intent
import com.renrenor.diproviders.mediator.AppMediator
import com.renrenor.languiz.feature.presentation.activity.StartActivity
import javax.inject.Inject

class AppMediatorImpl @Inject constructor() : AppMediator {

    override fun openStartActivity(context: Context) {
        context.startActivity(Intent(context, StartActivity::class.java))
    }
}
