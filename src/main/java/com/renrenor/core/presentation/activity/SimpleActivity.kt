/*
 * Base activity that fixes the startup order shared by every screen: injection must come before
 * the theme is chosen from settings, and the theme must be set before the layout is inflated.
 */
package com.renrenor.core.presentation.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.renrenor.core.EventType
import com.renrenor.core.utils.Settings
import com.renrenor.coreuikit.R
import com.renrenor.diproviders.provider.DiApp
import com.renrenor.diproviders.provider.DiProvider
import javax.inject.Inject

/**
 * Injects itself from the application's DiProvider, takes the theme the settings choose, shows
 * layoutId, then runs setupViews and subscribe.
 */
abstract class SimpleActivity : AppCompatActivity() {

    @Inject
    lateinit var settings: Settings

    abstract val layoutId: Int

    abstract fun inject(diProvider: DiProvider)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run first, because settings is lateinit and is read on the next line; reading it
        // before injection throws UninitializedPropertyAccessException.
        inject((application as DiApp).diProvider)
        // Set before super.onCreate and setContentView so the inflated views take the chosen
        // theme.
        setTheme(if (settings.isDarkTheme) R.style.AppTheme_Dark else R.style.AppTheme)
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        setupViews(savedInstanceState)
        subscribe()
    }

    open fun setupViews(savedInstanceState: Bundle?) = Unit

    open fun subscribe() = Unit

    /**
     * Logs the event's value as the event name, with no parameters.
     */
    fun logEvent(eventType: EventType) {
        (application as DiApp).analytics.logEvent(eventType.value, null)
    }
}
