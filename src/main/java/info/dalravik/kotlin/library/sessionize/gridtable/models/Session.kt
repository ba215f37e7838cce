/*
 * Holds a session's string id, nested in each time-slot room.
 */
package info.dalravik.kotlin.library.sessionize.gridtable.models

data class Session(
    val id: String
)
