/*
 * Maps each experiment to its Remote Config key.
 */
package com.renrenor.core

enum class ExperimentsIds(val id: String) {
    ONE_RANDOM_QUESTIONS("one_random_questions")
}
