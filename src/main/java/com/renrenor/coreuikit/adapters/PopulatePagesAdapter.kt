/*
 * Gives a ViewPager one page per list item, built and filled when the pager asks for it and
 * removed when the pager destroys it.
 */
package com.renrenor.coreuikit.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.viewpager.widget.PagerAdapter
import com.renrenor.coreuikit.base.IPopulatable

/**
 * ViewPager adapter: one page per item, each inflated from the layout whose root is an
 * IPopulatable view of T.
 */
class PopulatePagesAdapter<T>(
    @LayoutRes private val layoutId: Int,
    private val data: List<T>
) : PagerAdapter() {

    override fun getCount(): Int = data.size

    @Suppress("UNCHECKED_CAST")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated with attachToRoot false and added below, so the view is added once and can be
        // returned as the page's key.
        val view = LayoutInflater.from(container.context).inflate(layoutId, container, false)
        (view as IPopulatable<T>).populate(data[position])
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    /**
     * Pages are keyed by the view itself, so the test is identity.
     */
    override fun isViewFromObject(view: View, item: Any): Boolean = view === item
}
