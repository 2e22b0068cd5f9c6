/*
 * Reserves room under each item and paints the divider into that room before the items are drawn;
 * hasDivider keeps both steps in agreement.
 */
package com.renrenor.coreuikit.decorators

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the drawable under each item, across the list's width (insets come from the drawable
 * itself); the last item gets one only with showLastDivider.
 */
class DividerDrawableItemDecoration(
    context: Context,
    @DrawableRes drawableId: Int,
    private val showLastDivider: Boolean = true
) : RecyclerView.ItemDecoration() {

    /**
     * Throws at construction when the drawable id cannot be loaded.
     */
    private val divider: Drawable = ContextCompat.getDrawable(context, drawableId)!!

    private fun hasDivider(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position, such as one being removed, gets neither room nor a
        // divider.
        if (position == RecyclerView.NO_POSITION) return false
        // With 5 items and showLastDivider false, positions 0 to 3 pass and 4 fails (4 < 4 is
        // false). With no adapter the limit is -1, so no position passes.
        return showLastDivider || position < (parent.adapter?.itemCount ?: 0) - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, if (hasDivider(view, parent)) divider.intrinsicHeight else 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            if (!hasDivider(child, parent)) continue
            // Starts below the item's bottom margin, in the room that getItemOffsets added.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            divider.setBounds(left, top, right, top + divider.intrinsicHeight)
            divider.draw(canvas)
        }
    }
}
