/*
 * Shows one line of text, either as a section header (type 0, text as given) or as a last-updated
 * line for any other type; that line formats value as a local date and time, or shows a dash when
 * there is none.
 */
package app.items;

import android.content.Context;
import android.widget.TextView;

import androidx.databinding.g_2;

import app.databinding.SingleTextBinding;
import app.databinding.StatusTextBindingImpl;
import app.tasks.RequestTask;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import my.com.pelviza.dhealth.R;

public final class DateTextItem extends RequestTask {
    public final int type;
    public final String value;

    public DateTextItem(String value, int type) {
        super();
        this.type = type;
        this.value = value;
    }

    @Override
    public final int getLayoutId() {
        // Any non-zero type picks the last-updated layout, matching bind's default branch.
        return this.type != 0 ? R.layout.item_leaderboard_last_updated : R.layout.item_inbody_section_header;
    }

    @Override
    public final void bind(g_2 dataBinding) {
        Object arg;
        switch (type) {
            case 0:
                SingleTextBinding singleTextBinding = (SingleTextBinding) dataBinding;
                arg = this.value;
                singleTextBinding.textView.setText((String) arg);
                break;
            default:
                StatusTextBindingImpl statusTextBindingImpl = (StatusTextBindingImpl) dataBinding;
                String value = this.value;
                // Both a null value and the literal text "null" show "-". The equals call is made
                // on the literal, so a null value does not throw.
                if (!"null".equals(value) && value != null) {
                    TextView textView = statusTextBindingImpl.mboundView0;
                    Context context = statusTextBindingImpl.e.getContext();
                    Object[] formatArgs = new Object[1];

                    // Joda's DateTime constructor parses the text in the device zone; text it
                    // cannot parse throws. The result is printed as day, short month, year and
                    // 12-hour time with AM/PM, then placed into the last_updated resource.
                    DateTime hozDate = new DateTime(value, DateTimeZone.getDefault());
                    DateTimeFormatter formatter = DateTimeFormat.forPattern("d MMM y, h:mm a");
                    String formatted = formatter.print(hozDate);
                    formatArgs[0] = formatted;

                    String text = context.getString(R.string.last_updated, formatArgs);
                    textView.setText((CharSequence) text);
                } else {
                    statusTextBindingImpl.mboundView0.setText((CharSequence) "-");
                }
        }

    }
}
