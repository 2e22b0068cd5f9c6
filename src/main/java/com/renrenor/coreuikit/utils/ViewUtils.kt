/*
 * Kotlin extension helpers for common view chores: switching a view between VISIBLE and GONE,
 * setting TextView text, reacting to ViewPager page selection, and showing short Snackbars
 * anchored on a view.
 */
package com.renrenor.coreuikit.utils

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.viewpager.widget.ViewPager
import com.google.android.material.snackbar.Snackbar

fun View.makeGone() {
    visibility = View.GONE
}

fun View.makeVisible() {
    visibility = View.VISIBLE
}

/**
 * Visible when true, gone when false.
 */
fun View.setVisible(isVisible: Boolean) {
    // INVISIBLE is not used here, so a hidden view also gives up its layout space.
    if (isVisible) makeVisible() else makeGone()
}

fun TextView.populate(text: String) {
    this.text = text
}

/**
 * Calls the action with the position of every page that becomes selected.
 */
fun ViewPager.onPageSelected(action: (Int) -> Unit) {
    // Listeners add up: calling this twice on one pager makes both actions run on each selection.
    addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            action(position)
        }
    })
}

fun View.showSnackbar(text: String) {
    Snackbar.make(this, text, Snackbar.LENGTH_SHORT).show()
}

fun View.showSnackbar(@StringRes textId: Int) {
    Snackbar.make(this, textId, Snackbar.LENGTH_SHORT).show()
}
