/*
 * Applies a suspending block to a store, then marks the store the block returned as modified and
 * returns it.
 */
package app.prefs

class UpdateCoroutine(
  private val block: suspend (SharedPrefsStore) -> SharedPrefsStore,
) {
  suspend operator fun invoke(value: SharedPrefsStore): SharedPrefsStore {
    val mutablePrefs = block(value)
    mutablePrefs.modified.set(true)
    return mutablePrefs
  }
}
