@file:JvmName("InitPaidDatabaseCommandKt")

package com.renrenor.languiz.feature.domain.command

/**
 * Raising it loads every quizzes file above the stored paid version.
 */
const val PAID_DB_VERSION = 1
