/*
 * Defines the fixed catalogue of grammar sections as a single read-only list of
 * SectionItemViewObject. Each entry pairs a display title with a storage folder, a file extension,
 * a GrammarSectionType and the titles of its lessons. Nothing in the list changes while the app
 * runs.
 */
package com.renrenor.featurepdd.presentation.model

import com.renrenor.featurepdd.presentation.model.GrammarSectionType.ADJECTIVE
import com.renrenor.featurepdd.presentation.model.GrammarSectionType.ADVERB
import com.renrenor.featurepdd.presentation.model.GrammarSectionType.ARTICLE
import com.renrenor.featurepdd.presentation.model.GrammarSectionType.NUMERAL
import com.renrenor.featurepdd.presentation.model.GrammarSectionType.PREPOSITION
import com.renrenor.featurepdd.presentation.model.GrammarSectionType.VERB_GENERAL
import com.renrenor.featurepdd.presentation.model.GrammarSectionType.VERB_MODAL
import com.renrenor.featurepdd.presentation.model.GrammarSectionType.VERB_TENSE

/**
 * by lazy uses Kotlin's synchronized default, so the list is created only once, on first access,
 * even when several threads reach it together; every later read returns that same instance.
 */
internal val mainSections by lazy {
    listOf(
        SectionItemViewObject(
            title = "Глаголы. Общее",
            folderName = "verb_general/",
            extension = ".pdf",
            type = VERB_GENERAL,
            lessons = listOf(
                "1. Глагол to be",
                "2. Правильные и неправильные глаголы",
                "3. Инфинитив",
                "4. Герундии\u0306",
                "5. Причастие",
                "6. Активныи\u0306 залог",
                "7. Пассивныи\u0306 залог",
                "8. Изъявительное наклонение",
                "9. Сослагательное наклонение",
                "10. Повелительное наклонение"
            )
        ),
        SectionItemViewObject(
            title = "Времена глагола",
            folderName = "verb_tense/",
            extension = ".pdf",
            type = VERB_TENSE,
            lessons = listOf(
                "1. Таблица време\u0308н"
            )
        ),
        SectionItemViewObject(
            title = "Модальные глаголы",
            folderName = "verb_modal/",
            extension = ".pdf",
            type = VERB_MODAL,
            lessons = listOf(
                "1. Can / Could",
                "2. May / Might",
                "3. Must",
                "4. Have to",
                "5. Need",
                "6. Would",
                "7. Should",
                "8. Will, Shall"
            )
        ),
        SectionItemViewObject(
            title = "Прилагательные",
            folderName = "adjective/",
            extension = ".pdf",
            type = ADJECTIVE,
            lessons = listOf(
                "1. Степени сравнения прилагательных",
                "2. Порядок прилагательных"
            )
        ),
        SectionItemViewObject(
            title = "Артикли",
            folderName = "article/",
            extension = ".pdf",
            type = ARTICLE,
            lessons = listOf(
                "1. Определение, происхождение",
                "2. Определенныи\u0306 артикль",
                "3. Неопределенныи\u0306 артикль",
                "4. Нулевои\u0306 артикль"
            )
        ),
        SectionItemViewObject(
            title = "Числительные",
            folderName = "numeral/",
            extension = ".pdf",
            type = NUMERAL,
            lessons = listOf(
                "1. Количественные",
                "2. Порядковые",
                "3. Дата и время",
                "4. Дробные числа"
            )
        ),
        SectionItemViewObject(
            title = "Наречия",
            folderName = "adverb/",
            extension = ".pdf",
            type = ADVERB,
            lessons = listOf(
                "1. Наречия времени",
                "2. Наречия места",
                "3. Наречия образа деи\u0306ствия",
                "4. Наречия меры и степени",
                "5. Степени сравнения наречии\u0306"
            )
        ),
        SectionItemViewObject(
            title = "Предлоги",
            folderName = "preposition/",
            extension = ".pdf",
            type = PREPOSITION,
            lessons = listOf(
                "1. At",
                "2. On",
                "3. In",
                "4. About",
                "5. Above / Below",
                "6. After / Before",
                "7. By",
                "8. For",
                "9. From",
                "10. Of",
                "11. Since",
                "12. To",
                "13. With"
            )
        )
    )
}
