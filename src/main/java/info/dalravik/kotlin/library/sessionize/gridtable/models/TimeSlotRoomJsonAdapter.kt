/*
 * Converts TimeSlotRoom objects to and from JSON objects with the keys id, index, name and
 * session, passing each field to an adapter obtained from the Moshi instance. Reading records
 * which of id, index and name were present in a bitmask and passes it to a cached constructor, so
 * absent fields get the class defaults.
 */
package info.dalravik.kotlin.library.sessionize.gridtable.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TimeSlotRoomJsonAdapter(moshi: Moshi) : JsonAdapter<TimeSlotRoom>() {
  /**
   * The position of each key in this list is the index that selectName returns, which the branches
   * in fromJson match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "index", "name", "session")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val sessionAdapter: JsonAdapter<Session> = moshi.adapter(Session::class.java, emptySet(),
      "session")

  @Volatile
  private var constructorRef: Constructor<TimeSlotRoom>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("TimeSlotRoom").append(')')
    }

  override fun fromJson(reader: JsonReader): TimeSlotRoom {
    var id: Int? = 0
    var index: Int? = 0
    var name: String? = null
    var session: Session? = null
    // A set bit means that parameter takes its default, and reading id, index or name clears bit
    // 0, 1 or 2. For example, input with only name and session gives 0xfffffffb, so id and index
    // use their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          index = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index", "index",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // Session has no mask bit because it is required; it is checked after the loop.
          session = sessionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("session",
              "session", reader)
        }
      }
    }
    reader.endObject()
    // The marker type selects the constructor that accepts a defaults mask, and null is passed for
    // the marker argument.
    val localConstructor: Constructor<TimeSlotRoom> = this.constructorRef ?:
        TimeSlotRoom::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, String::class.java, Session::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        id,
        index,
        name,
        session ?: throw Util.missingProperty("session", "session", reader),
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: TimeSlotRoom?) {
    // A null top-level value is rejected rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("index")
    intAdapter.toJson(writer, value.index)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("session")
    sessionAdapter.toJson(writer, value.session)
    writer.endObject()
  }
}
