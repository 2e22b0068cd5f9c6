/*
 * Card that shows one game category. populate writes the category title, the optional description
 * and the optional icon into child views found by id. setListener forwards card clicks to a
 * no-argument callback.
 */
package com.renrenor.featuretickets.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.google.android.material.card.MaterialCardView
import com.renrenor.coreuikit.base.IClickable
import com.renrenor.coreuikit.base.IPopulatable
import com.renrenor.featuretickets.R
import com.renrenor.featuretickets.presentation.model.GameCategoryItemViewObject

class GameItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr), IPopulatable<GameCategoryItemViewObject>, IClickable {

    override fun populate(model: GameCategoryItemViewObject) {
        findViewById<TextView>(R.id.gameItemTitleTextView).text = model.category
        findViewById<TextView>(R.id.gameItemDescriptionTextView).text = model.description
        // A null description empties the text and hides the view, so no blank line is left.
        findViewById<TextView>(R.id.gameItemDescriptionTextView).isVisible = model.description != null
        model.iconRes?.let { findViewById<ImageView>(R.id.gameItemIconView).setImageResource(it) }
        // The icon is only replaced when a resource is given, so hiding the view here keeps an
        // image from an earlier populate call from showing.
        findViewById<ImageView>(R.id.gameItemIconView).isVisible = model.iconRes != null
    }

    override fun setListener(clickListener: () -> Unit) {
        setOnClickListener { clickListener() }
    }

}
