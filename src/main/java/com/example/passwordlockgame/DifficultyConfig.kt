/*
 * Groups a named difficulty's length, maxAttempts and range into one immutable record compared by
 * value.
 */
package com.example.passwordlockgame

data class DifficultyConfig(
    val length: Int,
    val maxAttempts: Int,
    val name: String,
    val range: Int
)
