/*
 * Binds one timeline entry to its four text views, using the viewModel's item read as a Timeline.
 * The constructor sets dirty bit 0x2, and h sets bit 0x1 when a viewModel arrives; each then calls
 * requestRebind. executeBindings takes and clears the bits. If either bit is set, it formats
 * steps, distance, date and calories, with each numeric value falling back to "0" when casting or
 * parsing fails, and then writes all four through TextBindingAdapter.setText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.g_2;

import app.adapters.TextBindingAdapter;

import holders.TimelineHolder;

import my.com.pelviza.dhealth.R;
import my.com.pelviza.dhealth.model.Timeline;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public final class TimelineItemBinding extends TimelineBaseBinding {

  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the labels and guidelines get id entries, at slots 5 to 9; the four value text views
    // take slots 1 to 4 without entries here.
    sViewsWithIds.put(R.id.stepsLabel, 5);
    sViewsWithIds.put(R.id.dateLabel, 6);
    sViewsWithIds.put(R.id.caloriesLabel, 7);
    sViewsWithIds.put(R.id.leftGuideline, 8);
    sViewsWithIds.put(R.id.rightGuideline, 9);
  }

  public TimelineItemBinding(View root) {
    // Ten slots: root 0, values 1 to 4, labels and guidelines 5 to 9.
    this(root, g_2.g(root, 10, sViewsWithIds));
  }
  private TimelineItemBinding(View root, Object[] bindings) {
    // Slots map as date 1, steps 2, distance 3, calories 4; the base expects calories, date,
    // distance, steps.
    super(root, (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
    TextView caloriesText = (TextView) bindings[4];
    TextView caloriesLabel = (TextView) bindings[7];
    TextView dateText = (TextView) bindings[1];
    TextView distanceText = (TextView) bindings[3];
    TextView dateLabel = (TextView) bindings[6];
    Guideline leftGuideline = (Guideline) bindings[8];
    Guideline rightGuideline = (Guideline) bindings[9];
    TextView stepsText = (TextView) bindings[2];
    TextView stepsLabel = (TextView) bindings[5];
    this.caloriesText.setTag(null);
    this.dateText.setTag(null);
    this.distanceText.setTag(null);
    ((FrameLayout) bindings[0]).setTag(null);
    this.stepsText.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    synchronized(this) {
        // 0x2 sits inside the 0x3 mask, so the first pass writes all four views even before a
        // viewModel is set.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The bits are copied and cleared under the lock, so a bit set while binding runs stays
        // for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    TimelineHolder viewModel = this.viewModel;
    String stepCount = null;
    String distance = null;
    String date = null;
    String calorieCount = null;

    // A null viewModel skips all formatting and leaves each string null for the writes below.
    if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
        // values that cannot be parsed are shown as "0"
        stepCount = "0";
        try {
            // Groups digits using the default locale: "12345" shows as "12,345" in an English
            // locale. A decimal such as "12.5" fails parseInt, and a null or non-Timeline item
            // fails as well, so "0" is kept.
            stepCount = String.format("%,d",
                Integer.valueOf(Integer.parseInt(((Timeline) viewModel.item).getStepCount())));
        } catch (Exception e) {
        }
        distance = "0";
        try {
            // Formats with three decimals: "1.5" becomes "1.500". A null or non-numeric distance
            // keeps "0".
            distance = String.format("%.3f",
                Float.valueOf(Float.parseFloat(((Timeline) viewModel.item).getDistance())));
        } catch (Exception e) {
        }
        // This step is outside any try, so a non-Timeline item, or a start value that DateTime
        // cannot read, throws out of executeBindings.
        DateTime startSession = new DateTime(((Timeline) viewModel.item).getStartSession());
        // Prints the day, the short month name and the year, using the default locale for the
        // month.
        date = DateTimeFormat.forPattern("d MMM Y").print(startSession);
        calorieCount = "0";
        try {
            // Groups digits and rounds to a whole number: "1234.6" gives "1,235".
            calorieCount = String.format("%,.0f",
                Float.valueOf(Float.parseFloat(((Timeline) viewModel.item).getCalorieCount())));
        } catch (Exception e) {
        }
    }
    // Uses the same mask as the formatting, so the views are written only when a bit was set, and
    // they receive null when the viewModel was null.
    if ((dirtyFlags & 0x3L) != 0) {
        TextBindingAdapter.setText(this.caloriesText, calorieCount);
        TextBindingAdapter.setText(this.dateText, date);
        TextBindingAdapter.setText(this.distanceText, distance);
        TextBindingAdapter.setText(this.stepsText, stepCount);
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
    // Only id 0 is accepted; the passed value becomes viewModel.
    if (localFieldId == 0) {
      this.viewModel = (TimelineHolder) variable;
      synchronized(this) {
          // Marks the viewModel as changed, so the next executeBindings reformats all four texts.
          mDirtyFlags |= 0x1L;
      }
      requestRebind();
      return true;
    }
    return false;
  }
}
