package app.prefs

import java.util.Collections
import java.util.LinkedHashMap

class ReadPreferencesCoroutine(
  private val block: suspend (SharedPrefsStore) -> SharedPrefsStore,
) {
  // Runs the block on a mutable copy and returns that copy, ignoring the block's result.
  suspend operator fun invoke(value: SharedPrefsStore): SharedPrefsStore {
    // The block edits a new LinkedHashMap, so added or removed entries never reach
    // value.preferencesMap.
    val mutablePrefs = SharedPrefsStore(
      preferencesMap = LinkedHashMap(Collections.unmodifiableMap(value.preferencesMap)),
      shouldBeUnmodifiable = false,
    )
    block(mutablePrefs)
    return mutablePrefs
  }
}
