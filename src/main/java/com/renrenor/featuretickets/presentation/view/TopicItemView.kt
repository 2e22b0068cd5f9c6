/*
 * Card for one topic in a list, showing its 1-based number, its title, a completed-of-total count
 * and a progress line whose width follows the completed share. populate first picks a ThemeObject
 * from the progress, then applies its colors and done flag to the child views. setListener
 * forwards card clicks to the callback.
 */
package com.renrenor.featuretickets.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import com.google.android.material.card.MaterialCardView
import com.renrenor.coreuikit.base.IClickable
import com.renrenor.coreuikit.base.IPopulatable
import com.renrenor.coreuikit.utils.setVisible
import com.renrenor.featuretickets.R
import com.renrenor.featuretickets.presentation.model.TopicItemViewObject

private const val TOPIC_NUMBER_FORMAT = "№%d"

class TopicItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr), IPopulatable<TopicItemViewObject>, IClickable {

    override fun populate(model: TopicItemViewObject) {
        // A completed count equal to questionsCount is checked first, so a finished topic, or one
        // with 0 of 0 questions, gets the green done theme; the 0 and else branches give the same
        // accent theme.
        val themeObject = when(model.completedQuestionsCount) {
            model.questionsCount -> ThemeObject(R.color.green, R.color.green, true)
            0 -> ThemeObject(R.color.colorAccent, R.color.colorAccent, false)
            else -> ThemeObject(R.color.colorAccent, R.color.colorAccent, false)
        }
        val textColor = ContextCompat.getColor(context, themeObject.textColor)

        // index is zero-based, so index 0 shows as №1.
        findViewById<TextView>(R.id.topicItemNumberView).text =  TOPIC_NUMBER_FORMAT.format(model.index + 1)
        findViewById<TextView>(R.id.topicItemNumberView).setTextColor(textColor)
        findViewById<ImageView>(R.id.topicItemIconView).setVisible(themeObject.isDone)
        findViewById<TextView>(R.id.topicItemTitleView).text = model.title
        findViewById<TextView>(R.id.topicItemProgressTextView).text = resources.getString(R.string.topic_question_completed, model.completedQuestionsCount, model.questionsCount)

        // The line's weight is the completed count and the parent's weightSum is the total, so 3
        // of 10 fills 30% of the layout width.
        findViewById<View>(R.id.topicItemProgressView).updateLayoutParams<LinearLayoutCompat.LayoutParams> {
            weight = model.completedQuestionsCount.toFloat()
        }
        findViewById<View>(R.id.topicItemProgressView).setBackgroundResource(themeObject.lineBg)
        findViewById<LinearLayoutCompat>(R.id.topicItemProgressLayout).weightSum = model.questionsCount.toFloat()
    }

    override fun setListener(clickListener: () -> Unit) {
        setOnClickListener { clickListener() }
    }

    /**
     * Styling that depends on progress: the line background, the number text color and whether the
     * done icon is visible.
     */
    private data class ThemeObject(
        @DrawableRes val lineBg: Int,
        @ColorRes  val textColor: Int,
        val isDone: Boolean
    )

}
