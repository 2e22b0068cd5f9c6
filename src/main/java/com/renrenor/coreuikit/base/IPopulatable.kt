package com.renrenor.coreuikit.base

/**
 * A view that shows a model; adapters call populate for every item they bind.
 */
interface IPopulatable<T> {

    fun populate(model: T)
}
