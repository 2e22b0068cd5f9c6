/*
 * Shows a lesson name in a child TextView and passes taps on that TextView to a callback; both
 * methods look the view up by id on each call, so this frame must already contain
 * lessonItemNameView.
 */
package com.renrenor.featurepdd.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.renrenor.coreuikit.base.IClickable
import com.renrenor.coreuikit.base.IPopulatable
import com.renrenor.featurepdd.R

class LessonItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IPopulatable<String>, IClickable {

    override fun populate(model: String) {
        findViewById<TextView>(R.id.lessonItemNameView).text = model
    }

    /**
     * Only the name TextView gets the listener, so a tap must land on the text, not elsewhere in
     * the frame.
     */
    override fun setListener(clickListener: () -> Unit) {
        findViewById<TextView>(R.id.lessonItemNameView).setOnClickListener { clickListener.invoke() }
    }
}
