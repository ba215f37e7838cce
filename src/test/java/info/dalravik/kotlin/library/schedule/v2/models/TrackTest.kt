/*
 * Checks how Track maps to JSON through the default kotlinx.serialization Json instance. A full
 * object must decode to the expected value and survive re-encoding. Omitted optional fields must
 * fall back to their constructor defaults, and a missing name or slug must throw
 * SerializationException.
 */
package info.dalravik.kotlin.library.schedule.v2.models

import kotlinx.serialization.SerializationException
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class TrackTest {
    @Test
    fun decodesAndEncodesFullTrack() {
        val text = """{"colors":{"dark":"#000"},"name":"Kotlin","sameAs":["kt"],"slug":"kotlin","type":"talk"}"""
        val track = Json.decodeFromString<Track>(text)
        assertEquals(Track(TrackColors(dark = "#000"), "Kotlin", listOf("kt"), "kotlin", "talk"), track)
        // Encoding and then decoding must give an equal track, so no field is lost or altered.
        assertEquals(track, Json.decodeFromString<Track>(Json.encodeToString(track)))
    }

    @Test
    fun absentFieldsTakeDefaults() {
        assertEquals(Track(name = "Kotlin", slug = "kotlin"), Json.decodeFromString<Track>("""{"name":"Kotlin","slug":"kotlin"}"""))
    }

    @Test
    fun nameAndSlugAreRequired() {
        assertFailsWith<SerializationException> { Json.decodeFromString<Track>("""{"name":"Kotlin"}""") }
        assertFailsWith<SerializationException> { Json.decodeFromString<Track>("""{"slug":"kotlin"}""") }
    }
}
