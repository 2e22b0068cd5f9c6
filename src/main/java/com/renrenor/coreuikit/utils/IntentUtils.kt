package com.renrenor.coreuikit.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/**
 * Recreates the activity, so it starts again with the theme the settings now choose.
 */
fun Activity.changeTheme() {
    recreate()
}

/**
 * Lets the user pick an app to share the text with.
 */
fun Fragment.openShareDialog(text: String) {
    val intent = Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, text)
    startActivity(Intent.createChooser(intent, null))
}

/**
 * Opens an e-mail app with a new letter to the address, with the subject filled in.
 */
fun Fragment.openEmailApp(mail: String, subject: String) {
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        .putExtra(Intent.EXTRA_EMAIL, arrayOf(mail))
        .putExtra(Intent.EXTRA_SUBJECT, subject)
    startActivity(intent)
}

/**
 * Opens the app's page in the store app, or in the browser when no store app is there.
 */
fun Fragment.openStoreApp(packageName: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    } catch (e: ActivityNotFoundException) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
    }
}

/**
 * Opens the address in the browser.
 */
fun Fragment.openCustomTab(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
