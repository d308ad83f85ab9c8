/*
 * Value type pairing an entry's id, title and body with an Instant; equality compares all four.
 */
package unnamed

import java.time.Instant

data class EntryRecord(val id: String, val title: String, val body: String, val at: Instant)
