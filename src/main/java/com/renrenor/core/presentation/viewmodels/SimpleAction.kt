package com.renrenor.core.presentation.viewmodels

/**
 * A one-shot event that carries nothing.
 */
class SimpleAction
