/*
 * Renders one progress row: at construction it inflates view_progress_item into itself. populate
 * then writes the title and value texts and sizes the bar through layout weights inside
 * progressLayout.
 */
package com.renrenor.featureprofile.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.renrenor.featureprofile.R

class ProgressItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating here means the child views exist before any populate call, so the findViewById
     * lookups there can find them.
     */
    init {
        View.inflate(context, R.layout.view_progress_item, this)
    }

    fun populate(model: ProgressItemViewObject) {
        findViewById<TextView>(R.id.progressTitleView).text = model.title
        findViewById<TextView>(R.id.progressSubtitleView).text = model.value
        // The cast requires progressView to sit directly inside a LinearLayoutCompat. Assigning
        // the params back, instead of only changing them, makes the view request a new layout pass
        // with the new weight.
        findViewById<View>(R.id.progressView).layoutParams =
            (findViewById<View>(R.id.progressView).layoutParams as LinearLayoutCompat.LayoutParams).apply {
                weight = model.progressValue.toFloat()
            }
        // The fill is progressValue over maxValue of the row. For example, maxValue 40 and
        // progressValue 10 fills a quarter.
        findViewById<LinearLayoutCompat>(R.id.progressLayout).weightSum = model.maxValue.toFloat()
    }

}
