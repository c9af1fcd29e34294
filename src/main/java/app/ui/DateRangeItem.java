/*
 * A list header row that prints the span of days around a date, either one week or the whole month
 * depending on the field type given. bind works out the first and last day, then formats them as
 * short month names and day numbers.
 */
package app.ui;

import android.widget.TextView;

import app.databinding.SingleTextBinding2;
import app.tasks.RequestTask;

import org.joda.time.DateTime;
import org.joda.time.DateTimeFieldType;
import my.com.pelviza.dhealth.R;

public final class DateRangeItem extends RequestTask {
	public DateTime date;
	/**
	 * Only dayOfWeek selects week mode. Any other field type gives the whole month.
	 */
	public final DateTimeFieldType fieldType;

	public DateRangeItem(DateTime dateTime, DateTimeFieldType dateTimeFieldType) {
		this.date = dateTime;
		this.fieldType = dateTimeFieldType;
	}

	@Override
	public final int getLayoutId() {
		return R.layout.list_item_date_range_header;
	}

	@Override
	public final void bind(androidx.databinding.g_2 viewBinding) {
		SingleTextBinding2 singleTextBinding = (SingleTextBinding2) viewBinding;
		DateTime start;
		DateTime end;
		TextView textView = singleTextBinding.textView;
		if (this.fieldType == DateTimeFieldType.dayOfWeek()) {
			DateTime current = this.date;
			// Joda weeks run from Monday (1) to Sunday (7), so one day is taken off both ends to
			// get a Sunday-to-Saturday week. For example, for Wednesday the 10th, Monday the 8th
			// becomes Sunday the 7th and Sunday the 14th becomes Saturday the 13th.
			start = current.dayOfWeek().withMinimumValue().minusDays(1);
			DateTime current2 = this.date;
			end = current2.dayOfWeek().withMaximumValue().minusDays(1);
		} else {
			// Runs from day 1 to the last day of the date's month, which is 28, 29, 30 or 31.
			start = this.date.dayOfMonth().withMinimumValue();
			end = this.date.dayOfMonth().withMaximumValue();
		}
		// When start and end differ in month, each end gets its own month text, e.g. "A 28 - B 3".
		// Otherwise the month text of start appears once, e.g. "A 3 - 9".
		if (start.getMonthOfYear() != end.getMonthOfYear()) {
			StringBuilder builder = new StringBuilder();
			// A null locale makes Joda use the default locale for the short month name.
			builder.append(start.monthOfYear().getAsShortText(null));
			builder.append(" ");
			builder.append(start.getDayOfMonth());
			builder.append(" - ");
			builder.append(end.monthOfYear().getAsShortText(null));
			builder.append(" ");
			builder.append(end.getDayOfMonth());
			textView.setText(builder.toString());
		} else {
			StringBuilder builder2 = new StringBuilder();
			DateTime current3 = start;
			builder2.append(current3.monthOfYear().getAsShortText(null));
			builder2.append(" ");
			builder2.append(start.getDayOfMonth());
			builder2.append(" - ");
			builder2.append(end.getDayOfMonth());
			textView.setText(builder2.toString());
		}
	}
}
