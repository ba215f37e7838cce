/*
 * Serializable pair of optional dark and light colour strings, each null when missing.
 */
package info.dalravik.kotlin.library.schedule.v2.models

import kotlinx.serialization.Serializable

@Serializable
data class TrackColors(
    val dark: String? = null,
    val light: String? = null
)
