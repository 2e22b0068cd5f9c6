/*
 * Shows one grammar lesson: the title and storage object name given to newInstance come back in
 * processArguments, which downloads that object from Firebase Storage into a temporary file and
 * renders its text as HTML. A progress bar stays up while the download runs, and in dark theme
 * three fixed substrings are swapped before the text is rendered. The injected storage field must
 * be set by inject before processArguments starts the download.
 */
package com.renrenor.featurepdd.presentation.fragment

import android.os.Bundle
import android.text.Html
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import com.google.firebase.storage.FirebaseStorage
import com.renrenor.core.presentation.fragments.SimpleFragment
import com.renrenor.coreuikit.utils.makeGone
import com.renrenor.coreuikit.utils.makeVisible
import com.renrenor.diproviders.provider.DiProvider
import com.renrenor.featurepdd.R
import com.renrenor.featurepdd.di.GrammarComponent
import java.io.File
import javax.inject.Inject

private const val TITLE_EXTRA = "TITLE_EXTRA"

private const val PDF_NAME_EXTRA = "PDF_NAME_EXTRA"

class PdfFragment : SimpleFragment() {

    companion object {

        /**
         * The keys are private to this file, so only processArguments reads these values back; a
         * fragment built without this factory has null arguments and shows nothing.
         */
        fun newInstance(title: String, pdfName: String) = PdfFragment().apply {
            arguments = bundleOf(
                TITLE_EXTRA to title,
                PDF_NAME_EXTRA to pdfName
            )
        }
    }

    override val layoutId = R.layout.fragment_pdf

    @Inject
    lateinit var storage: FirebaseStorage
    /**
     * Created once per fragment instance, when the fragment is constructed, and every download
     * made by this instance overwrites the same file.
     */
    private val localFile = File.createTempFile("grammar", "jpg")

    override fun inject(diProvider: DiProvider) {
        GrammarComponent.init(diProvider).inject(this)
    }

    override fun processArguments(arguments: Bundle?) {
        arguments?.let {
            val title = it.getString(TITLE_EXTRA)
            val pdfName = it.getString(PDF_NAME_EXTRA).orEmpty()

            // requireView throws if the view does not exist yet, so this method must run after the
            // layout is inflated.
            requireView()
                .findViewById<Toolbar>(R.id.pdfToolbar)
                .title = title

            requireView()
                .findViewById<ProgressBar>(R.id.pdfProgressBar)
                .makeVisible()

            storage
                .reference
                .child(pdfName)
                .getFile(localFile)
                .addOnCompleteListener {
                    // Runs on both success and failure, so the progress bar is hidden either way;
                    // a view already destroyed (back or rotation during the download) is skipped.
                    view
                        ?.findViewById<ProgressBar>(R.id.pdfProgressBar)
                        ?.makeGone()
                }
                .addOnFailureListener {
                    // Download errors are ignored
                }
                .addOnSuccessListener {
                    // Reads the whole downloaded file as UTF-8 text on the thread that delivers
                    // the listener callback.
                    val fileText = localFile.readText()
                    val fixedText =
                        if (settings.isDarkTheme()) {
                            // These are plain case-sensitive substring replacements, applied one
                            // after another across the entire text, so an uppercase variant of any
                            // pattern is left unchanged.
                            fileText
                                .replace("000000", "FFFFFF")
                                .replace("141414", "F8F8F8")
                                .replace("5e5e5e", "DFDFDF")
                        } else {
                            fileText
                        }
                    view
                        ?.findViewById<TextView>(R.id.htmlView)
                        ?.text =
                        Html.fromHtml(fixedText)
                }
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        getSupportActivity {
            setSupportActionBar(findViewById<Toolbar>(R.id.pdfToolbar))
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
            // The toolbar's up arrow calls the same onBackPressed as the system back button, so
            // both behave alike.
            findViewById<Toolbar>(R.id.pdfToolbar).setNavigationOnClickListener {
                onBackPressed()
            }
        }
    }
}
