/*
 * Serializable track record in which only name and slug are required; the other fields take their
 * defaults when absent from input.
 */
package info.dalravik.kotlin.library.schedule.v2.models

import kotlinx.serialization.Serializable

@Serializable
data class Track(
    val colors: TrackColors? = null,
    val name: String,
    val sameAs: List<String> = emptyList(),
    val slug: String,
    val type: String? = null
)
