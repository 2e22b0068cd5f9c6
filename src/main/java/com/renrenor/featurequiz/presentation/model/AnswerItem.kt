/*
 * A serializable answer option whose isSelected flag is the only field that can change.
 */
package com.renrenor.featurequiz.presentation.model

import java.io.Serializable

data class AnswerItem(
    val index: Int,
    val number: Int,
    val text: String,
    val hint: String?,
    var isSelected: Boolean = false
) : Serializable
