/*
 * Holds one quiz tab's zero-based index, redraw publisher, and mutable scale and status.
 */
package com.renrenor.featurequiz.presentation.view

import io.reactivex.subjects.PublishSubject

data class TabItem(
        val index: Int,
        val onChangeQuestionPublisher: PublishSubject<Int>,
        var scale: TabScaleType = TabScaleType.NORMAL,
        var status: TabItemStatus = TabItemStatus.NORMAL
)
