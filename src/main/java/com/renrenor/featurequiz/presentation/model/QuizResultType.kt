/*
 * Pairs each result grade with the drawable and string resource ids used to present it. Being
 * Serializable lets it travel inside QuizResultItem.
 */
package com.renrenor.featurequiz.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.renrenor.featurequiz.R
import java.io.Serializable

enum class QuizResultType(@DrawableRes val image: Int, @StringRes val statusText: Int) : Serializable {
    EXCELLENT(R.drawable.ic_quiz_results_excellent, R.string.quiz_results_excellent),
    GOOD(R.drawable.ic_quiz_results_good, R.string.quiz_results_good),
    SATISFACTORY(R.drawable.ic_quiz_results_satisfactory, R.string.quiz_results_satisfactory),
    UNSATISFACTORY(R.drawable.ic_quiz_results_unsatisfactory, R.string.quiz_results_exam_unsatisfactory)
}
