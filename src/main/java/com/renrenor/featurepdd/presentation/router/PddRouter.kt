/*
 * Declares the feature's navigation calls, each taking the calling fragment from which the target
 * screen or app is opened.
 */
package com.renrenor.featurepdd.presentation.router

import com.renrenor.core.presentation.fragments.SimpleFragment
import com.renrenor.core.presentation.router.Router

interface PddRouter : Router {

    fun openEmailScreen(fragment: SimpleFragment, mail: String, subject: String)
    fun openLessonsScreen(fragment: SimpleFragment)
    fun openPdfScreen(fragment: SimpleFragment, title: String, pdfName: String)
}
