package com.renrenor.coreuikit.base

/**
 * A view that decides itself which part of it takes the item's click.
 */
interface IClickable {

    fun setListener(clickListener: () -> Unit)
}
