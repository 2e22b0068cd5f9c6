/*
 * Hosts the quiz screen. start packs the quiz mode name and an optional topic title into the
 * launching intent, and getInitFragment reads them back to build the QuizFragment. The quiz
 * dependency component is set up on inject and cleared on destroy.
 */
package com.renrenor.featurequiz.presentation.activity

import android.app.Activity
import android.content.Intent

import androidx.fragment.app.Fragment

import com.renrenor.core.presentation.activity.ContainerActivity
import com.renrenor.diproviders.provider.DiProvider
import com.renrenor.featurequiz.di.QuizComponent
import com.renrenor.featurequiz.presentation.fragment.QuizFragment
import com.renrenor.featurequiz.presentation.model.QuizModeType

private const val MODE_TYPE_EXTRA = "MODE_TYPE_EXTRA"

private const val TOPIC_TITLE_EXTRA = "TOPIC_TITLE_EXTRA"

private const val DEFAULT_TICKET_ID_EXTRA = -1L

class QuizActivity : ContainerActivity() {

    override val INIT_FRAGMENT_TAG_KEY: String = "QUIZ_INIT_FRAGMENT_TAG_KEY"

    override fun getInitFragment(): Fragment {
        val modeTypeExtra = intent.getStringExtra(MODE_TYPE_EXTRA)
        val topicTitle = intent.getStringExtra(TOPIC_TITLE_EXTRA)
        // start always writes the mode, so a missing or unknown name here makes the non-null
        // assertion throw.
        val modeType = QuizModeType.getByName(modeTypeExtra)!!
        return QuizFragment.newInstance(modeType, topicTitle)
    }

    override fun inject(diProvider: DiProvider) {
        QuizComponent.init(diProvider).inject(this)
    }

    override fun onDestroy() {
        // Releases the quiz component held since inject, tying its lifetime to this activity.
        QuizComponent.clear()
        super.onDestroy()
    }

    companion object {
        fun start(
            context: Activity,
            quizModeType: QuizModeType,
            ticketId: Long? = null,
            topic: String? = null,
        ) {
            context.startActivity(
                Intent(context, QuizActivity::class.java).apply {
                    putExtra(MODE_TYPE_EXTRA, quizModeType.name)
                    // The topic is only written when given; otherwise getStringExtra returns null
                    // and the fragment receives a null title.
                    topic?.let { title ->
                        putExtra(TOPIC_TITLE_EXTRA, title)
                    }
                },
            )
        }
    }
}
