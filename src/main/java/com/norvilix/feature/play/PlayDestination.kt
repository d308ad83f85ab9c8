/*
 * Serializable value that pairs a game id with an optional room, which is null by default.
 */
package com.norvilix.feature.play

import kotlinx.serialization.Serializable

@Serializable
data class PlayDestination(
    val gameId: String,
    val room: String? = null,
)
