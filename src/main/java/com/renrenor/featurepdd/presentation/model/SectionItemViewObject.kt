/*
 * Holds one grammar section: its display title, storage folder, file extension, type and lesson
 * titles.
 */
package com.renrenor.featurepdd.presentation.model

internal data class SectionItemViewObject(
    val title: String,
    val folderName: String,
    val extension: String,
    val type: GrammarSectionType,
    val lessons: List<String>
)
