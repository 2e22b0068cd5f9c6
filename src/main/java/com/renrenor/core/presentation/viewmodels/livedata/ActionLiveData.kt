package com.renrenor.core.presentation.viewmodels.livedata

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * LiveData for one-shot actions: each value set is delivered once, so an observer that comes back
 * (e.g. after a configuration change) does not receive the same action again.
 */
class ActionLiveData<T : Any> : MutableLiveData<T>() {

    private var pending = false

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, Observer { value ->
            if (pending) {
                pending = false
                observer.onChanged(value)
            }
        })
    }

    @MainThread
    override fun setValue(value: T?) {
        pending = true
        super.setValue(value)
    }
}
