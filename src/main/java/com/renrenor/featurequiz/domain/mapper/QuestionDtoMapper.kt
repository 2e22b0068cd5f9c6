/*
 * Converts database question rows into QuestionModel objects through two public list entry points,
 * one for regular QuestionDto rows and one for quiz QuizQuestionDto rows. Each delegates per
 * element to a private overload chosen by the element type, so order and length are kept and an
 * empty list maps to an empty list.
 */
package com.renrenor.featurequiz.domain.mapper

import com.renrenor.database.dto.QuestionDto
import com.renrenor.database.dto.QuizQuestionDto
import com.renrenor.featurequiz.domain.model.QuestionModel

import javax.inject.Inject

class QuestionDtoMapper @Inject constructor() {

    /**
     * map(it) resolves to the private QuestionDto overload rather than to this list function,
     * because the argument is a single element.
     */
    fun map(questionDtos: List<QuestionDto>): List<QuestionModel> =
        questionDtos.map { map(it) }

    /**
     * The topic title becomes the model's topic title.
     */
    private fun map(questionDto: QuestionDto): QuestionModel =
        QuestionModel(
            id = questionDto.id,
            number = questionDto.number,
            type = questionDto.type,
            topicTitle = questionDto.topicTitle,
            text = questionDto.text,
            correctAnswer = questionDto.correctAnswer,
            hint = questionDto.hint,
            image = questionDto.image,
            answers = questionDto.answers,
            isFavoriteQuestion = questionDto.isFavorite
        )

    /**
     * Used by the shuffle command; for these rows the category field fills topicTitle.
     */
    fun mapQuizQuestions(questionDtos: List<QuizQuestionDto>): List<QuestionModel> =
        questionDtos.map { map(it) }

    /**
     * Quiz rows have no number or hint, so they become 0 and null. isFavoriteQuestion is left to
     * QuestionModel's default.
     */
    private fun map(questionDto: QuizQuestionDto): QuestionModel =
        QuestionModel(
            id = questionDto.id,
            number = 0L,
            type = questionDto.type,
            topicTitle = questionDto.category,
            text = questionDto.text,
            correctAnswer = questionDto.correctAnswer,
            hint = null,
            image = questionDto.image,
            answers = questionDto.answers
        )

}
