/*
 * Binds a ModeItem to child views found by id: the title and subtitle texts, an icon that is
 * hidden when the item carries the default sentinel, and a container whose ripple background and
 * click listener follow the item's action. The icon's visibility, the background and the listener
 * are set on every call, so populate can rebind the same view to another item.
 */
package com.renrenor.coreuikit.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.renrenor.coreuikit.R
import com.renrenor.coreuikit.base.IPopulatable
import com.renrenor.coreuikit.utils.makeGone
import com.renrenor.coreuikit.utils.makeVisible
import com.renrenor.coreuikit.utils.populate

import android.widget.FrameLayout

/**
 * Sentinel meaning no icon, so -1 is never passed to setImageResource.
 */
internal const val ICON_RES_ID_DEFAULT_VALUE = -1

class ModeItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IPopulatable<ModeItem> {

    override fun populate(model: ModeItem) {
        findViewById<AppCompatTextView>(R.id.modeItemTitle).populate(model.title)
        findViewById<AppCompatTextView>(R.id.modeItemSubtitle).populate(model.subtitle)

        if (model.iconResId == ICON_RES_ID_DEFAULT_VALUE) {
            findViewById<ImageView>(R.id.modeItemIcon).makeGone()
        } else {
            findViewById<ImageView>(R.id.modeItemIcon).setImageResource(model.iconResId)
            findViewById<ImageView>(R.id.modeItemIcon).makeVisible()
        }

        // Background resource 0 clears the background, so only items with an action show ripple
        // feedback.
        findViewById<ConstraintLayout>(R.id.modeItemContainer).setBackgroundResource(
            if (model.onClickAction == null) 0 else R.drawable.ripple_rectangle
        )

        // Setting a listener also makes the container clickable even when the action is null, in
        // which case a tap does nothing.
        findViewById<ConstraintLayout>(R.id.modeItemContainer).setOnClickListener { model.onClickAction?.invoke() }
    }
}
