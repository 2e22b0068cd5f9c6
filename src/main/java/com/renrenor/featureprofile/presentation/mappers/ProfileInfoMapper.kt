/*
 * Converts a domain profile into the view object for the profile screen, keeping the raw counts
 * next to display strings built from the format constants below.
 */
package com.renrenor.featureprofile.presentation.mappers

import com.renrenor.featureprofile.domain.model.ProfileModel
import com.renrenor.featureprofile.presentation.model.ProfileViewObject
import javax.inject.Inject

/**
 * Correct answers over total questions: 7 and 20 give "7/20".
 */
private const val PROGRESS_VALUE_FORMAT = "%d/%d"
/**
 * Completed over total topics, with a space before the slash: 3 and 10 give "3 /10".
 */
private const val COMPLETED_TICKETS_FORMAT = "%d /%d"
private const val COMPLETED_QUESTION_PERCENT_FORMAT = "%d%%"

class ProfileInfoMapper @Inject constructor() {

    fun map(item: ProfileModel): ProfileViewObject {
        // Integer division truncates, so 7 correct of 20 gives 700 / 20 = 35, and questionsCount
        // must be non-zero.
        val correctPercent = item.correctAnswerCount * 100 / item.questionsCount
        return ProfileViewObject(
            questionsProgressValue = String.format(PROGRESS_VALUE_FORMAT, item.correctAnswerCount, item.questionsCount),
            questionCount = item.questionsCount,
            favoriteQuestionsCount = item.favoriteQuestionsCount,
            correctAnswerCount = item.correctAnswerCount,
            incorrectAnswerCount = item.incorrectAnswerCount.toString(),
            allTopicsValue = item.topicsCount,
            completedTopicsValue = item.completedTopicsCount,
            completedTopics = String.format(COMPLETED_TICKETS_FORMAT, item.completedTopicsCount, item.topicsCount),
            readinessPercentValue = correctPercent,
            readinessPercent = String.format(COMPLETED_QUESTION_PERCENT_FORMAT, correctPercent)
        )
    }
}
