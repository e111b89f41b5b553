/*
 * Holds one guess string with its two counts, correctPosition and correctNumber, as an immutable
 * value-compared record.
 */
package com.example.passwordlockgame

data class Attempt(
    val guess: String,
    val correctPosition: Int,
    val correctNumber: Int
)
