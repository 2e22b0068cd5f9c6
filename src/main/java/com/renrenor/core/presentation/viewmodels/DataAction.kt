package com.renrenor.core.presentation.viewmodels

/**
 * A one-shot event that carries a value.
 */
class DataAction<T>(val data: T)
