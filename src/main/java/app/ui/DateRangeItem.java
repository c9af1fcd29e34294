package app.ui;

import android.widget.TextView;

import app.databinding.SingleTextBinding;
import app.tasks.RequestTask;

import org.joda.time.DateTime;
import org.joda.time.DateTimeFieldType;

public final class DateRangeItem extends RequestTask {
	public DateTime date;
	public final DateTimeFieldType fieldType;

	public DateRangeItem(DateTime dateTime, DateTimeFieldType dateTimeFieldType) {
		this.date = dateTime;
		this.fieldType = dateTimeFieldType;
	}

	@Override
	public final int getLayoutId() {
		return 2131558552;
	}

	@Override
	public final void bind(androidx.databinding.g_2 viewBinding) {
		SingleTextBinding singleTextBinding = (SingleTextBinding) viewBinding;
		DateTime start;
		DateTime end;
		TextView textView = singleTextBinding.textView;
		if (this.fieldType == DateTimeFieldType.l) {
			DateTime current = this.date;
			start = new DateTime.Property(current, current.a().f()).g().m(1);
			DateTime current2 = this.date;
			end = new DateTime.Property(current2, current2.a().f()).f().m(1);
		} else {
			start = this.date.l().g();
			end = this.date.l().f();
		}
		// When start and end differ in h(), each end gets its own y text, e.g. "A 28 - B 3".
		// Otherwise the y text of date appears once, e.g. "A 3 - 9".
		if (start.h() != end.h()) {
			StringBuilder builder = new StringBuilder();
			builder.append(new DateTime.Property(start, start.a().y()).a(null));
			builder.append(" ");
			builder.append(start.g());
			builder.append(" - ");
			builder.append(new DateTime.Property(end, end.a().y()).a(null));
			builder.append(" ");
			builder.append(end.g());
			textView.setText(builder.toString());
		} else {
			StringBuilder builder2 = new StringBuilder();
			DateTime current3 = this.date;
			builder2.append(new DateTime.Property(current3, current3.a().y()).a(null));
			builder2.append(" ");
			builder2.append(start.g());
			builder2.append(" - ");
			builder2.append(end.g());
			textView.setText(builder2.toString());
		}
	}
}
