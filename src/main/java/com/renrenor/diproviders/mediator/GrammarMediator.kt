/*
 * Lets callers launch the grammar screen or embed its fragment.
 */
package com.renrenor.diproviders.mediator

import android.app.Activity
import androidx.fragment.app.Fragment

interface GrammarMediator {

    fun openGrammarScreen(activity: Activity)

    fun getGrammarFragment(): Fragment

}
