/*
 * Loads bundled quiz questions into the database when the stored paid data version is behind
 * PAID_DB_VERSION. The returned Completable, on subscription, reads each quizzes_<n>.json asset
 * above the stored version, inserts the mapped rows in one transaction, then stores
 * PAID_DB_VERSION. Unlike InitDatabaseCommand, no row count is checked.
 */
package com.renrenor.languiz.feature.domain.command

import android.content.res.Resources
import com.google.gson.Gson
import com.renrenor.core.domain.base.CompletableCommand
import com.renrenor.core.utils.Settings
import com.renrenor.database.AppDatabase
import com.renrenor.database.dto.QuizQuestionDto
import com.renrenor.database.dto.model.QuestionType
import com.renrenor.database.dto.model.StringList
import com.renrenor.database.jsonmodel.CategoriesJson
import io.reactivex.Completable
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import javax.inject.Inject

const val PAID_DB_VERSION = 1

class InitPaidDatabaseCommand @Inject constructor(
    private val database: AppDatabase,
    private val resources: Resources,
    private val settings: Settings
): CompletableCommand() {

    override fun run(): Completable {
        // Read when run is called rather than on subscription; updateDatabase reads it again when
        // the work actually runs.
        val dataVersion = settings.getPaidDataVersion()
        return Completable.fromCallable {
            if (dataVersion < PAID_DB_VERSION) {
                updateDatabase()
            }
        }
    }

    private fun updateDatabase() {
        val paidDataVersion = settings.getPaidDataVersion()

        // Every bundled quiz file newer than the stored version
        val categories = arrayListOf<CategoriesJson>()
        // Example: a stored version of 0 reads only quizzes_1.json; unreadable files are skipped,
        // and if none is read the version stays unchanged.
        for (version in (paidDataVersion + 1)..PAID_DB_VERSION) {
            loadQuizQuestions(version)
                ?.let { categories.add(it) }
        }
        if (categories.isEmpty()) return

        val questionsDto = categories
            .map { it.list }
            .reduce { acc, list -> acc + list }
            .map {
                QuizQuestionDto(
                    id = it.id,
                    category = it.category,
                    type = QuestionType.getByCode(it.type),
                    image = it.image,
                    text = it.text,
                    answers = StringList(it.answers),
                    correctAnswer = it.correctAnswer
                )
            }

        database.runInTransaction {
            database.quizQuestionDao().insertQuestions(questionsDto)
        }

        // Reached only after the transaction returns, so a failed insert leaves the version as it
        // was and errors the Completable.
        settings.setPaidDataVersion(PAID_DB_VERSION)
    }

    private fun loadQuizQuestions(version: Int): CategoriesJson? {
        return try {
            val fileName = "quizzes_${version}.json"
            BufferedReader(InputStreamReader(resources.assets.open(fileName), "UTF-8")).use { reader ->
                Gson().fromJson(reader, CategoriesJson::class.java)
            }
        } catch (ignored: IOException) {
            null
        }
    }
}
