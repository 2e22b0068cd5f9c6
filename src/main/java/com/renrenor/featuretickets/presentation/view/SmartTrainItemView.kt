/*
 * Row for one training topic that shows its title and the share of its questions answered wrongly,
 * as a whole percentage colored by how high that share is; clicks go to the callback passed to
 * setListener.
 */
package com.renrenor.featuretickets.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.renrenor.coreuikit.base.IClickable
import com.renrenor.coreuikit.base.IPopulatable
import com.renrenor.featuretickets.R
import com.renrenor.featuretickets.presentation.model.TopicItemViewObject

private const val TOPIC_ERRORS_PERCENT_FORMAT = "%d%%"

class SmartTrainItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr), IPopulatable<TopicItemViewObject>, IClickable {

    override fun populate(model: TopicItemViewObject) {
        // Integer math truncates: 3 errors out of 7 questions gives 300 / 7 = 42. A questionsCount
        // of 0 throws ArithmeticException.
        val percent = model.errorQuestionsCount.times(100).div(model.questionsCount)

        // 0 is green, 1–15 yellow and 16–50 orange; everything else, including values above 100 or
        // below 0, is red. The example 42 picks orange.
        val textColor = when(percent) {
            in 0..0 -> R.color.green_00bc6a
            in 1..15 -> R.color.yellow_f0d10f
            in 16..50 -> R.color.orange_f69418
            else -> R.color.red_ed151e
        }

        findViewById<TextView>(R.id.smartTrainItemTitleView).text = model.title
        findViewById<TextView>(R.id.smartTrainItemProgressTextView).text = TOPIC_ERRORS_PERCENT_FORMAT.format(percent)
        findViewById<TextView>(R.id.smartTrainItemProgressTextView).setTextColor(ContextCompat.getColor(context, textColor))
    }

    override fun setListener(clickListener: () -> Unit) {
        setOnClickListener { clickListener() }
    }

}
