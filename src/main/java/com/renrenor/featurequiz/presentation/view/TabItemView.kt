/*
 * Draws one numbered quiz tab from a TabItem. populate stores the model, shows its number and
 * subscribes to the model's publisher. Each emission, like the first call in populate, runs
 * updateView, which reads the model's current scale and status and applies that status's
 * resources. Callers change scale or status in place and then emit to restyle the tab.
 */
package com.renrenor.featurequiz.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.renrenor.coreuikit.base.IPopulatable
import com.renrenor.featurequiz.R

import io.reactivex.disposables.Disposable

private const val SELECTED_TAB_SCALE_COEFFICIENT = 1.2F
private const val SIMPLE_TAB_SCALE_COEFFICIENT = 1.0F

class TabItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IPopulatable<TabItem> {

    private lateinit var model: TabItem
    private var disposable: Disposable? = null

    override fun populate(model: TabItem) {
        this.model = model
        // The index is zero-based, so index 0 shows "1".
        findViewById<TextView>(R.id.questionTabItemNumberView).text = (model.index + 1).toString()

        // Any emission triggers a redraw; the emitted value is ignored and the model is re-read.
        // A view populated again drops its previous subscription first.
        disposable?.dispose()
        disposable = model.onChangeQuestionPublisher.subscribe {
            updateView()
        }

        updateView()
    }

    private fun updateView() {
        // Only LARGE matches, because its value is the same 1.2F literal, and it picks the
        // selected background and text color.
        when (model.scale.value) {
            SELECTED_TAB_SCALE_COEFFICIENT -> {
                this.background = ContextCompat.getDrawable(context, model.status.selectedBackgroundId)
                findViewById<TextView>(R.id.questionTabItemNumberView).setTextColor(ContextCompat.getColor(context, model.status.selectedTextColorId))
            }

            else -> {
                this.background = ContextCompat.getDrawable(context, model.status.backgroundId)
                findViewById<TextView>(R.id.questionTabItemNumberView).setTextColor(ContextCompat.getColor(context, model.status.textColorId))
            }
        }
    }

    override fun onDetachedFromWindow() {
        // After detach, emissions no longer redraw the tab until populate runs again.
        disposable?.dispose()
        super.onDetachedFromWindow()
    }
}
