/*
 * Drives a grammar browser backed by Firebase Storage: on creation it lists the root folders as
 * sections, a section click lists that folder's files as lessons and requests the lessons screen,
 * and a lesson click emits a title and file path for the viewer. Screen data goes out through
 * state, replaced whole each time, while one-off navigation goes through action. The section list
 * and the chosen section are kept between calls because later states and paths reuse them.
 */
package com.renrenor.featurepdd.presentation.viewmodel

import android.content.res.Resources
import com.google.firebase.storage.FirebaseStorage
import com.renrenor.core.presentation.viewmodels.DataAction
import com.renrenor.core.presentation.viewmodels.RxViewModel
import com.renrenor.core.presentation.viewmodels.SimpleAction
import com.renrenor.core.utils.Settings
import com.renrenor.featurepdd.R
import javax.inject.Inject

private const val DARK_THEME_PREFIX = "dark "

private const val EMAIL = "contact@mail.example"

private const val EXTENSION = ".html"

class GrammarViewModel @Inject constructor(
    settings: Settings,
    private val firebaseStorage: FirebaseStorage,
    private val resources: Resources
) : RxViewModel<GrammarViewModel.State, GrammarViewModel.Action>() {

    /**
     * Cached folder names, copied into every later state so the section list survives lesson
     * loads.
     */
    private var sections = listOf<String>()
    private var currentSection: String = ""
    private val isDarkTheme = settings.isDarkTheme

    init {
        loadSections()
    }

    private fun loadSections() {
        state.value = State(isGrammarProgressState = true)
        firebaseStorage.reference.listAll()
            .addOnSuccessListener {
                // Folder prefixes of the storage root become section names; files lying directly
                // at the root are ignored.
                sections = it.prefixes.map { it.name }
                state.value = State(sections = sections)
            }
            .addOnFailureListener {
                // The default State stops the spinner and leaves sections null.
                state.value = State()
            }
    }

    fun onSectionClicked(section: String) {
        currentSection = section
        loadLessons(section)
        // Emitted without waiting for the listing, so the lessons screen opens while
        // isLessonsProgressState is still set.
        action.value = Action(openLessonsScreen = SimpleAction())
    }

    private fun loadLessons(section: String) {
        state.value = State(sections = sections, toolbarTitle = section, isLessonsProgressState = true)
        firebaseStorage.reference.child(String.format("%s/", section))
            .listAll()
            .addOnSuccessListener {
                // Names containing the dark prefix are dropped and the extension is stripped, so
                // of "Intro.html" and "dark Intro.html" only "Intro" remains.
                val lessons = it.items
                    .map {
                        it.name
                    }
                    .filter {
                        !it.contains(DARK_THEME_PREFIX)
                    }
                    .map { it.removeSuffix(EXTENSION) }
                state.value = State(sections = sections, lessons = lessons, toolbarTitle = section)
            }
            .addOnFailureListener {
                // Keeps the title and sections but leaves lessons null and stops the spinner.
                state.value = State(sections = sections, toolbarTitle = section)
            }
    }

    fun onLessonItemClicked(item: String) {
        action.value = Action(openPdfScreen = DataAction(getTitleAndFilePath(item)))
    }

    fun onAttentionButtonClicked() {
        action.value = Action(openMailApp = DataAction(Pair(
            first = EMAIL,
            second = resources.getString(R.string.grammar_mail_title)
        )))
    }

    /**
     * Uses currentSection, so onSectionClicked must have run first. For example, lesson "Intro" in
     * section "Signs" gives ("Signs", "Signs/Intro.html"), or ("Signs", "Signs/dark Intro.html") in
     * the dark theme.
     */
    private fun getTitleAndFilePath(lessonName: String): Pair<String, String> {
        val fileName = "${if (isDarkTheme) DARK_THEME_PREFIX else ""}$lessonName$EXTENSION"
        return Pair(first = currentSection, second = "$currentSection/$fileName")
    }

    data class State(
        val sections: List<String>? = null,
        val lessons: List<String>? = null,
        val toolbarTitle: String = "",
        val isGrammarProgressState: Boolean = false,
        val isLessonsProgressState: Boolean = false
    )

    data class Action(
        val openPdfScreen: DataAction<Pair<String, String>>? = null,
        val openLessonsScreen: SimpleAction? = null,
        val openMailApp: DataAction<Pair<String, String>>? = null
    )

}
