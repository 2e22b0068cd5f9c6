/*
 * A LinearLayout that renders one onboarding page from an OnboardingItem. It fills an image, a
 * title and a description from the model's resource ids.
 */
package com.renrenor.languiz.feature.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.renrenor.coreuikit.base.IPopulatable
import com.renrenor.languiz.R
import com.renrenor.languiz.feature.presentation.activity.OnboardingItem

class OnboardingItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs),
    IPopulatable<OnboardingItem> {

    /**
     * The child views are looked up on each call, so the inflated layout must contain all three
     * ids, or the calls on the missing view throw.
     */
    override fun populate(model: OnboardingItem) {
        findViewById<ImageView>(R.id.onboardingItemImageView).setImageResource(model.imageId)
        // getString throws Resources.NotFoundException when the id does not match a string
        // resource.
        findViewById<TextView>(R.id.onboardingItemTitleView).text = resources.getString(model.titleId)
        findViewById<TextView>(R.id.onboardingItemDescriptionView).text = resources.getString(model.descriptionId)
    }
}
