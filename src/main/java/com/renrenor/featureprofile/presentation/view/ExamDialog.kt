/*
 * Binds a caller-supplied action to the examConfirmButton inside this layout. The class inflates
 * nothing itself, so the button must already be a child when populate runs, and each call replaces
 * the previous listener.
 */
package com.renrenor.featureprofile.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.google.android.material.button.MaterialButton
import com.renrenor.featureprofile.R

class ExamDialog @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    fun populate(clickAction: () -> Unit) {
        findViewById<MaterialButton>(R.id.examConfirmButton)
            .setOnClickListener { clickAction() }
    }

}
