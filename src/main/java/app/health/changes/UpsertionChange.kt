/*
 * Wraps one Health Connect Record as a Change. Equality requires exactly this class and an equal
 * record, and the hash comes from the record.
 */
package app.health.changes

import androidx.health.connect.client.changes.Change as a_2
import androidx.health.connect.client.records.Record as P_2

class UpsertionChange(val a: P_2) : a_2 {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (UpsertionChange::class.java != other?.javaClass) return false
    other as UpsertionChange
    if (a != other.a) return false
    return true
  }

  override fun hashCode(): Int = a.hashCode()
}
