/*
 * Binds one questionnaire item: a ScrollView root, a text view for the numbered question and a
 * container. executeBindings takes and clears the dirty bits under the lock, builds the label from
 * number and question, and passes it to TextBindingAdapter.setText. The constructor sets bit 0x4,
 * so the first pass always builds the label.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.g_2;

import app.adapters.TextBindingAdapter;

import my.com.pelviza.dhealth.R;
import my.com.pelviza.dhealth.model.DassQuestion;

public final class QuestionItemBinding extends QuestionBaseBinding {

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  public final TextView mboundView1;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the container has an id entry; the text view in slot 1 has none here.
    sViewsWithIds.put(R.id.container, 2);
  }

  public QuestionItemBinding(View root) {
    this(root, g_2.g(root, 3, sViewsWithIds));
  }
  private QuestionItemBinding(View root, Object[] bindings) {
    super(root, (LinearLayout) bindings[2]);
    ((ScrollView) bindings[0]).setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    synchronized(this) {
        // 0x4 falls inside the 0x7 mask below, so the first bind writes the text.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The bits are copied and cleared under the lock, so a bit set while binding runs is kept
        // for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    Integer number = this.number;
    DassQuestion question = this.question;
    String questionText = null;

    if ((dirtyFlags & 0x7L) != 0) {
        // String concatenation turns a null number into "null". Example: number 3 gives the prefix
        // "3. ".
        String numberPrefix = number + ". ";
        if (question != null) {
            questionText = question.getQuestion();
        }
        // With the question text "How are you?" this gives "3. How are you?". A null question
        // leaves questionText null, and "null" is appended instead.
        questionText = numberPrefix + questionText;
    }
    if ((dirtyFlags & 0x7L) != 0) {
        TextBindingAdapter.setText(this.mboundView1, questionText);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
}

  @Override
  public final boolean h(int localFieldId, Object variable) {
    // Refuses every id; number and question are set directly on the fields and raise no dirty bit.
    return false;
  }
}
