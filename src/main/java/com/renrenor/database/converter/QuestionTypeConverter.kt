/*
 * Lets Room store a QuestionType in an integer column by writing its code and turning a stored
 * code back into a type with QuestionType.getByCode.
 */
package com.renrenor.database.converter

import androidx.room.TypeConverter

import com.renrenor.database.dto.model.QuestionType

internal class QuestionTypeConverter {

    @TypeConverter
    fun fromTypeToInt(type: QuestionType) = type.code

    @TypeConverter
    fun fromIntToType(value: Int) = QuestionType.getByCode(value)

}
