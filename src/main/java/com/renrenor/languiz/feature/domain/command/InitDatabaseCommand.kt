/*
 * Seeds the database from bundled JSON assets. run queries the stored question count and topic
 * list together. Only when fewer than FREE_QUESTIONS_COUNT questions are stored does it read each
 * asset version above the one in Settings, map the entries to question and topic rows, write them
 * in one transaction and record DB_VERSION. The update runs inside doOnSuccess, on the thread that
 * delivers the zipped result.
 */
package com.renrenor.languiz.feature.domain.command

import android.content.res.Resources
import com.google.gson.Gson
import com.renrenor.core.domain.base.CompletableCommand
import com.renrenor.core.utils.Settings
import com.renrenor.database.AppDatabase
import com.renrenor.database.dto.QuestionDto
import com.renrenor.database.dto.TopicDto
import com.renrenor.database.dto.model.QuestionType
import com.renrenor.database.dto.model.StringList
import com.renrenor.database.jsonmodel.QuestionsJson
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import javax.inject.Inject

const val DB_VERSION = 1
private const val FREE_QUESTIONS_COUNT = 735

class InitDatabaseCommand @Inject constructor(
    private val database: AppDatabase,
    private val resources: Resources,
    private val settings: Settings
): CompletableCommand() {

    /**
     * The pair is discarded; an exception thrown during the update becomes the Completable's
     * error.
     */
    override fun run(): Completable = initTickets().toCompletable()

    private fun initTickets(): Single<Pair<Int, List<TopicDto>>> {
        // zip needs one value from each query; if either query fails, nothing is written.
        return Single.zip(
            database.questionDao().getQuestionsCount(),
            database.topicDao().getTopics(),
            BiFunction<Int, List<TopicDto>, Pair<Int, List<TopicDto>>> { questionsCount, topics -> questionsCount to topics }
        )
            .doOnSuccess {
                // Bundled questions are loaded only while the free set is not fully stored yet
                if (it.first < FREE_QUESTIONS_COUNT) {
                    updateDatabase(it.second)
                }
            }
    }

    private fun updateDatabase(savedTopics: List<TopicDto>) {
        val dataVersion = settings.getDataVersion()

        // Every bundled data file newer than the stored version
        val papersJson = arrayListOf<QuestionsJson>()
        // Example: a stored version of 0 reads only questions_1.json; a stored version of 1 or
        // more gives an empty range and no reads.
        for (version in (dataVersion + 1)..DB_VERSION) {
            loadQuestions(version)
                ?.let { papersJson.add(it) }
        }
        // Nothing newer was loaded (version already current, or no readable file): nothing to store.
        if (papersJson.isEmpty()) return

        // Lists are concatenated in version order; reduce would throw on an empty list, which the
        // early return above rules out.
        val questionsDto = papersJson
            .map { it.list }
            .reduce { acc, list -> acc + list }
            .map {
                QuestionDto(
                    id = it.number.toString(),
                    number = it.number,
                    topicTitle = it.topicTitle,
                    type = QuestionType.getByCode(it.type),
                    image = it.image,
                    text = it.text,
                    answers = StringList(it.answers),
                    correctAnswer = it.correctAnswer,
                    hint = it.hint,
                    isFavorite = false
                )
            }

        // Example: new questions with 3 titled A, plus a saved topic B holding 5, give TopicDto(A,
        // 3, 0) and TopicDto(B, 5, 0).
        val topicsDto = questionsDto.groupBy { it.topicTitle }
            .asSequence().map { it.key to it.value.size }
            .plus(savedTopics.map { it.title to it.questionsCount })
            .map { TopicDto(it.first, it.second, 0) }
            .toList()

        // If either insert throws, neither is kept and the version below is not updated, so the
        // next run tries again.
        database.runInTransaction {
            database.questionDao().insertQuestions(questionsDto)
            database.topicDao().insertTopics(topicsDto)
        }

        settings.setDataVersion(DB_VERSION)
    }

    private fun loadQuestions(version: Int): QuestionsJson? {
        return try {
            val fileName = "questions_${version}.json"
            // use closes the reader even when parsing throws; only IOException, such as a missing
            // asset, becomes null, so a Gson parse error still propagates.
            BufferedReader(InputStreamReader(resources.assets.open(fileName), "UTF-8")).use { reader ->
                Gson().fromJson(reader, QuestionsJson::class.java)
            }
        } catch (ignored: IOException) {
            null
        }
    }
}
