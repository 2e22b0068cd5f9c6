/*
 * Names analytics events for onboarding, purchase screens and the timer screen, and each constant
 * carries its label in value in an "action > screen" form.
 */
package com.renrenor.core

/**
 * Labels are not unique: SIMPLE_PURCHASE_START and PURCHASE_FROM_TIMER_START carry the same
 * string.
 */
enum class EventType(val value: String) {
    VIEW_ONBOARDING("Open > Onboarding"),
    APPLY_ONBOARDING("Apply > Onboarding"),
    SKIP_ONBOARDING("Skip > Onboarding"),

    USER_ON_PURCHASE("Open > Purchase"),
    USER_ON_PURCHASE_DISCOUNT("Open > Discount Purchase"),
    SIMPLE_PURCHASE_START("Click > Purchase"),
    SIMPLE_PURCHASE_END("End > Purchase"),
    DISCOUNT_PURCHASE_START("Click > Discount Purchase"),
    DISCOUNT_PURCHASE_END("End > Discount Purchase"),

    USER_ON_TIMER("Open > Timer"),
    USER_ON_TIMER_WITH_PURCHASE("Open > Timer With Purchase"),
    PURCHASE_FROM_TIMER_START("Click > Purchase"),
    PURCHASE_FROM_TIMER_END("END > Purchase"),
    PURCHASE_EXAM_FROM_TIMER_START("Click > One Random Questions Purchase"),
    PURCHASE_EXAM_FROM_TIMER_END("End > One Random Questions Purchase"),
}
