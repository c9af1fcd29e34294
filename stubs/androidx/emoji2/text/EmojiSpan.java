// Stands in for androidx.emoji2's EmojiSpan (emoji2 is not on the class path): the span over one emoji.
package androidx.emoji2.text;

import android.text.style.ReplacementSpan;

public abstract class EmojiSpan extends ReplacementSpan {
}
