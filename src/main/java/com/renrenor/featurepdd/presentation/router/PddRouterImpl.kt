/*
 * Implements the feature's navigation: the PDF and lessons calls each create a new fragment and
 * pass it, with the flag true, to show inside the caller's getContainer block, while email goes
 * straight to openEmailApp.
 */
package com.renrenor.featurepdd.presentation.router

import com.renrenor.core.presentation.fragments.SimpleFragment
import com.renrenor.coreuikit.utils.openEmailApp
import com.renrenor.featurepdd.presentation.fragment.LessonsFragment
import com.renrenor.featurepdd.presentation.fragment.PdfFragment

import javax.inject.Inject

/**
 * Holds no fields, so every call depends only on its arguments.
 */
class PddRouterImpl @Inject constructor() : PddRouter {

    override fun openPdfScreen(fragment: SimpleFragment, title: String, pdfName: String) {
        fragment.getContainer {
            show(PdfFragment.newInstance(title, pdfName), true)
        }
    }

    override fun openLessonsScreen(fragment: SimpleFragment) {
        fragment.getContainer {
            show(LessonsFragment.newInstance(), true)
        }
    }

    override fun openEmailScreen(fragment: SimpleFragment, mail: String, subject: String) {
        fragment.openEmailApp(mail, subject)
    }
}
