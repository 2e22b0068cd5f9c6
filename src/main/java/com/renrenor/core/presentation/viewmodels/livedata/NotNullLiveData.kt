/*
 * The state holder that RxViewModel exposes.
 */
package com.renrenor.core.presentation.viewmodels.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * LiveData whose observers see only non-null values.
 */
class NotNullLiveData<T : Any> : MutableLiveData<T>() {

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Each observer is wrapped, so a null set through setValue or postValue reaches no
        // observer while value still returns null.
        super.observe(owner, Observer { value -> value?.let { observer.onChanged(it) } })
    }
}
