/*
 * A ViewPager whose swiping can be switched off at runtime. While the flag is false, touch
 * handling and interception both return false, so drags never move the pages.
 */
package com.renrenor.coreuikit.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class SwipableViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    /**
     * Starts true, so a new pager swipes like a plain ViewPager.
     */
    private var isSwipeEnable = true

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (isSwipeEnable) {
            super.onTouchEvent(event)
        } else {
            false
        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (isSwipeEnable) {
            super.onInterceptTouchEvent(event)
        } else {
            false
        }
    }

    fun disableSwipe() {
        isSwipeEnable = false
    }

    fun enableSwipe() {
        isSwipeEnable = true
    }
}
