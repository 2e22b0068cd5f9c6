/*
 * Identifies which grammar section a SectionItemViewObject belongs to.
 */
package com.renrenor.featurepdd.presentation.model

internal enum class GrammarSectionType {
    VERB_GENERAL,
    VERB_TENSE,
    VERB_MODAL,
    NOUN,
    ARTICLE,
    ADJECTIVE,
    PRONOUN,
    NUMERAL,
    ADVERB,
    PREPOSITION
}
