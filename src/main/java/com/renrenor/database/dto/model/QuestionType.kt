/*
 * Question kinds keyed by integer code; getByCode falls back to SIMPLE on unknown codes.
 */
package com.renrenor.database.dto.model

enum class QuestionType(val code: Int) {
    SIMPLE(0),
    OTHER(1);

    companion object {
        fun getByCode(code: Int): QuestionType {
            return values().find { it.code == code } ?: SIMPLE
        }
    }
}
