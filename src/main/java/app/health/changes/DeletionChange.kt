/*
 * Wraps one string as a Health Connect Change. Instances are equal only when they are of exactly
 * this class and hold equal strings.
 */
package app.health.changes

import androidx.health.connect.client.changes.Change as a_2

class DeletionChange(val a: String) : a_2 {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (DeletionChange::class.java != other?.javaClass) return false
    other as DeletionChange
    if (a != other.a) return false
    return true
  }

  override fun hashCode(): Int = a.hashCode()
}
