/*
 * Renders one section row: populate copies only the title of the given view object into the child
 * sectionItemTitleView, and setListener forwards clicks on that same TextView to the supplied
 * callback.
 */
package com.renrenor.featurepdd.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.renrenor.coreuikit.base.IClickable
import com.renrenor.coreuikit.base.IPopulatable
import com.renrenor.featurepdd.R
import com.renrenor.featurepdd.presentation.model.SectionItemViewObject

internal class SectionItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IPopulatable<SectionItemViewObject>, IClickable {

    override fun populate(model: SectionItemViewObject) {
        findViewById<TextView>(R.id.sectionItemTitleView).text = model.title
    }

    /**
     * Each call replaces the previous listener, so rebinding a reused view keeps only the latest
     * callback.
     */
    override fun setListener(clickListener: () -> Unit) {
        findViewById<TextView>(R.id.sectionItemTitleView).setOnClickListener { clickListener.invoke() }
    }
}
