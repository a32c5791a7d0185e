/*
 * Holds a content URI and a flag saying whether changes to descendant URIs also fire, and compares
 * instances by both fields.
 */
package app.ui.util

import android.net.Uri

class ContentUriTrigger(
  @JvmField
  val triggerForDescendants: Boolean,
  @JvmField
  val uri: Uri,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other?.javaClass != ContentUriTrigger::class.java) return false

    other as ContentUriTrigger

    if (uri != other.uri) return false
    if (triggerForDescendants != other.triggerForDescendants) return false

    return true
  }

  override fun hashCode(): Int {
    var hash = 0
    // The hash mixes in uri and then the flag with a multiplier of 31, using the same two fields
    // that equals compares.
    hash = 31 * hash + uri.hashCode()
    hash = 31 * hash + triggerForDescendants.hashCode()

    return hash
  }
}
