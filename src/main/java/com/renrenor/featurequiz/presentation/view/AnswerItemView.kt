/*
 * A card view for one quiz answer whose stroke colour shows its state: primary when selected,
 * green or red for correct or incorrect, and a theme-dependent divider colour otherwise. populate
 * stores the model, shows the text with its hint hidden, and sets the stroke from the model's
 * selection flag. Clicks report model.index through onClickAction. populate must run before
 * markAsSelected, resetState or showHint, since they read the lateinit model.
 */
package com.renrenor.featurequiz.presentation.view

import android.content.Context
import android.graphics.Typeface
import android.text.Html
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.card.MaterialCardView
import com.renrenor.core.utils.Settings
import com.renrenor.coreuikit.base.IPopulatable
import com.renrenor.coreuikit.utils.makeGone
import com.renrenor.featurequiz.R
import com.renrenor.featurequiz.presentation.model.AnswerItem
import kotlinx.android.synthetic.main.view_answer_item.view.*

class AnswerItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IPopulatable<AnswerItem> {

    private lateinit var model: AnswerItem

    // The theme setting is read once, on the first resetState call, and then reused.
    private val isDarkTheme by lazy { Settings(context).isDarkTheme() }

    var onClickAction: ((index: Int) -> Unit)? = null

    init {
        View.inflate(context, R.layout.view_answer_item, this)
    }

    override fun populate(model: AnswerItem) {
        this.model = model

        // For number 3 and text "Paris" this gives "3. Paris"; any HTML tags in the text are
        // rendered.
        answerItemTextView.text = Html.fromHtml("%d. %s".format(model.number, model.text))
        answerItemHintView.text = model.hint
        hideHint()

        if (model.isSelected) {
            markAsSelected()
        } else {
            resetState()
        }

        // onClickAction is read at click time, so a callback assigned after populate still
        // receives the click.
        setOnClickListener { onClickAction?.invoke(model.index) }
    }

    fun markAsSelected() {
        // Writing the flag back to the model means a later populate with the same model restores
        // the selection.
        model.isSelected = true
        answerItemRootView.strokeColor = ContextCompat.getColor(context, R.color.colorPrimary)
    }

    fun markAsCorrect() {
        answerItemRootView.strokeColor = ContextCompat.getColor(context, R.color.green_00bc6a)
    }

    fun markAsIncorrect() {
        answerItemRootView.strokeColor = ContextCompat.getColor(context, R.color.red_ff607f)
    }

    fun resetState() {
        model.isSelected = false
        val stroke = if (isDarkTheme) R.color.colorDividerNight else R.color.colorDivider
        answerItemRootView.strokeColor = ContextCompat.getColor(context, stroke)
    }

    fun showHint() {
        // A null or blank hint keeps the hint hidden, but the answer text still turns bold.
        answerItemHintView.isVisible = !model.hint.isNullOrBlank()
        answerItemTextView.typeface = Typeface.DEFAULT_BOLD
    }

    private fun hideHint() {
        answerItemHintView.makeGone()
        answerItemTextView.typeface = Typeface.DEFAULT
    }
}
