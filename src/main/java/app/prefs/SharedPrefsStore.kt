package app.prefs

import java.util.concurrent.atomic.AtomicBoolean

/**
 * A preferences map; once modified is set, the store is final.
 */
class SharedPrefsStore(
    @JvmField val preferencesMap: MutableMap<Any?, Any?>,
    shouldBeUnmodifiable: Boolean,
) {
    @JvmField val modified = AtomicBoolean(shouldBeUnmodifiable)
}
