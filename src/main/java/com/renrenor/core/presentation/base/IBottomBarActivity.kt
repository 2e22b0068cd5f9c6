package com.renrenor.core.presentation.base

/**
 * An activity with a bottom bar whose sections can be switched from outside the bar.
 */
interface IBottomBarActivity {

    fun turnSectionOn(sectionNumber: Int)
}
