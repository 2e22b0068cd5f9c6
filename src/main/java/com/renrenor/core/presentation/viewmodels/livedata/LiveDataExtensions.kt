/*
 * Lets callers pass a plain Kotlin lambda that never sees null.
 */
package com.renrenor.core.presentation.viewmodels.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * observe(owner) { value -> } for LiveData of non-null values.
 */
fun <T : Any> LiveData<T>.observe(owner: LifecycleOwner, onChanged: (T) -> Unit) {
    // setValue still accepts null even for T : Any, and such values are skipped, not passed on.
    observe(owner, Observer { value -> value?.let(onChanged) })
}
