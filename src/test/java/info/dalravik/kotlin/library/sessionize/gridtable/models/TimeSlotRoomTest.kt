package info.dalravik.kotlin.library.sessionize.gridtable.models

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

/**
 * Checks the Moshi adapter for TimeSlotRoom: unknown keys are dropped on decode, absent fields
 * take their defaults, and a missing session or a null name throws JsonDataException.
 */
class TimeSlotRoomTest {
    private val adapter = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build().adapter(TimeSlotRoom::class.java)

    @Test
    fun decodesAndEncodesRoom() {
        // Confirms the null-safe generated adapter is used even though the reflective factory is
        // registered.
        assertEquals("GeneratedJsonAdapter(TimeSlotRoom).nullSafe()", adapter.toString())
        // The unknown "extra" key is skipped, so it does not appear in the re-encoded JSON.
        val room = adapter.fromJson("""{"id":42,"extra":[1],"index":3,"name":"Hall B","session":{"id":"9001"}}""")
        assertEquals(TimeSlotRoom(42, 3, "Hall B", Session("9001")), room)
        assertEquals("""{"id":42,"index":3,"name":"Hall B","session":{"id":"9001"}}""", adapter.toJson(room))
    }

    @Test
    fun absentFieldsTakeDefaults() {
        assertEquals(TimeSlotRoom(id = 7, session = Session("1")), adapter.fromJson("""{"id":7,"session":{"id":"1"}}"""))
    }

    @Test
    fun missingSessionOrNullNameFails() {
        assertFailsWith<JsonDataException> { adapter.fromJson("""{"id":7}""") }
        // An explicit null name is rejected, not replaced by the default empty string.
        assertFailsWith<JsonDataException> { adapter.fromJson("""{"name":null,"session":{"id":"1"}}""") }
    }
}
