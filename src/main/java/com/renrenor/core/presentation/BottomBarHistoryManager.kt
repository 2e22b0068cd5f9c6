package com.renrenor.core.presentation

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.renrenor.core.presentation.fragments.SimpleFragment
import java.io.Serializable

private const val SECTION_TAG_PREFIX = "BOTTOM_BAR_SECTION_"
private const val NO_SECTION = -1

/**
 * Keeps one fragment per bottom bar section in the holder (the sections not shown are hidden, so
 * each keeps its own screens) and the order in which sections were opened, so back returns to the
 * section opened before.
 *
 * @param sections makes the fragment of each section, by section number.
 */
class BottomBarHistoryManager(
    private val fm: FragmentManager,
    @IdRes private val holderId: Int,
    private val onSelectedSectionChangedListener: OnSelectedSectionChangedListener,
    private val sections: Array<() -> Fragment>
) {

    interface OnSelectedSectionChangedListener {

        /**
         * Back has returned to this section; the bar should select it.
         */
        fun turnSectionOn(sectionNumber: Int)

        /**
         * Back was pressed on the first section opened, with nothing left to go back to.
         */
        fun closeScreen()
    }

    /**
     * The shown section and the sections opened before it, oldest first.
     */
    class State(
        val currentSection: Int,
        val history: ArrayList<Int>
    ) : Serializable

    private var currentSection = NO_SECTION
    private val history = ArrayList<Int>()

    /**
     * Shows the section, remembering the one shown so far; opening the shown section does nothing.
     */
    fun openSection(sectionNumber: Int) {
        if (sectionNumber == currentSection) return
        if (currentSection != NO_SECTION) {
            history.remove(currentSection)
            history.add(currentSection)
        }
        history.remove(sectionNumber)
        switchTo(sectionNumber)
    }

    /**
     * Puts a new fragment of the shown section in place of the old one, back at its first screen.
     */
    fun resetSection() {
        if (currentSection == NO_SECTION) return
        val transaction = fm.beginTransaction()
        fm.findFragmentByTag(tagOf(currentSection))?.let { transaction.remove(it) }
        transaction.add(holderId, sections[currentSection](), tagOf(currentSection))
            .commitNow()
    }

    /**
     * The shown section handles back first; else the section opened before it comes back, and
     * with none left the listener is told to close the screen.
     */
    fun backSection() {
        val current = fm.findFragmentByTag(tagOf(currentSection))
        if ((current as? SimpleFragment)?.onBackPressed() == true) return

        if (history.isEmpty()) {
            onSelectedSectionChangedListener.closeScreen()
        } else {
            val previousSection = history.removeAt(history.size - 1)
            switchTo(previousSection)
            onSelectedSectionChangedListener.turnSectionOn(previousSection)
        }
    }

    fun getState(): State = State(currentSection, ArrayList(history))

    /**
     * Takes back the history saved by getState; the section fragments themselves come back with
     * the fragment manager.
     */
    fun setState(state: State) {
        history.clear()
        history.addAll(state.history)
        if (state.currentSection != NO_SECTION && state.currentSection != currentSection) {
            switchTo(state.currentSection)
        }
    }

    private fun switchTo(sectionNumber: Int) {
        val transaction = fm.beginTransaction()
        sections.indices
            .filter { it != sectionNumber }
            .mapNotNull { fm.findFragmentByTag(tagOf(it)) }
            .forEach { transaction.hide(it) }
        val fragment = fm.findFragmentByTag(tagOf(sectionNumber))
        if (fragment == null) {
            transaction.add(holderId, sections[sectionNumber](), tagOf(sectionNumber))
        } else {
            transaction.show(fragment)
        }
        transaction.commitNow()
        currentSection = sectionNumber
    }

    private fun tagOf(sectionNumber: Int) = SECTION_TAG_PREFIX + sectionNumber
}
