/*
 * Shows one hint text in a bottom sheet. The companion's show builds a new dialog, stores the hint
 * in its arguments under HINT_EXTRA and shows it. setupViews reads that key back into
 * questionHintView, so the text comes from the fragment arguments rather than from a field.
 */
package com.renrenor.featurequiz.presentation.fragment

import android.os.Bundle
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

import com.renrenor.core.presentation.fragments.SimpleBottomSheetDialogFragment
import com.renrenor.diproviders.provider.DiProvider
import com.renrenor.featurequiz.R

private const val HINT_EXTRA = "HINT_PREF"

class HintBottomDialog : SimpleBottomSheetDialogFragment() {

    override val layoutId: Int = R.layout.bottom_dialog_hint

    companion object {
        private fun newInstance(hint: String): HintBottomDialog = HintBottomDialog().apply {
            this.arguments = bundleOf(HINT_EXTRA to hint)
        }

        fun show(
            fragmentManager: FragmentManager,
            hint: String,
        ) = newInstance(
            hint = hint
        ).show(fragmentManager, "javaClass")
    }

    override fun inject(diProvider: DiProvider) = Unit

    override fun setupViews(savedInstanceState: Bundle?) {
        // Puts the help icon at the start edge of the title; the three zeros leave the top, end
        // and bottom without a drawable.
        requireView().findViewById<TextView>(R.id.questionHintTitle).setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_help,
            0,
            0,
            0
        )
        requireView().findViewById<TextView>(R.id.questionHintView).apply {
            text = arguments?.getString(HINT_EXTRA)
        }
    }
}
