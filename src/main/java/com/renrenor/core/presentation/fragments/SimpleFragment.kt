package com.renrenor.core.presentation.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.renrenor.core.EventType
import com.renrenor.core.presentation.base.IContainer
import com.renrenor.core.utils.Settings
import com.renrenor.diproviders.provider.DiApp
import com.renrenor.diproviders.provider.DiProvider
import javax.inject.Inject

/**
 * Injects itself when attached, inflates layoutId, and on every new view runs processArguments
 * and setupViews; subscribe runs once, on the first view, so observers are not added twice.
 */
abstract class SimpleFragment : Fragment() {

    @Inject
    lateinit var settings: Settings

    /**
     * Kept here so a dialog's own buttons can dismiss it.
     */
    var messageDialog: AlertDialog? = null

    private var isSubscribed = false

    abstract val layoutId: Int

    abstract fun inject(diProvider: DiProvider)

    override fun onAttach(context: Context) {
        // The application must be a DiApp, or this cast throws.
        inject((context.applicationContext as DiApp).diProvider)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        processArguments(arguments)
        setupViews(savedInstanceState)
        if (!isSubscribed) {
            isSubscribed = true
            subscribe()
        }
    }

    open fun processArguments(arguments: Bundle?) = Unit

    open fun setupViews(savedInstanceState: Bundle?) = Unit

    open fun subscribe() = Unit

    /**
     * True when the fragment has handled the back press itself.
     */
    open fun onBackPressed(): Boolean = false

    /**
     * Runs the block on the nearest ContainerFragment above this fragment, else on its
     * ContainerActivity; nothing happens when there is none.
     */
    fun getContainer(action: IContainer.() -> Unit) {
        val container = generateSequence(parentFragment) { it.parentFragment }
            .filterIsInstance<IContainer>()
            .firstOrNull()
            ?: activity as? IContainer
        container?.action()
    }

    /**
     * Runs the block only while the fragment is attached to an AppCompatActivity.
     */
    fun getSupportActivity(action: AppCompatActivity.() -> Unit) {
        (activity as? AppCompatActivity)?.action()
    }

    /**
     * Runs the block only while the fragment is attached.
     */
    fun getActivity(action: (FragmentActivity) -> Unit) {
        activity?.let(action)
    }

    fun logEvent(eventType: EventType) {
        activity?.let { (it.application as DiApp).analytics.logEvent(eventType.value, null) }
    }
}
