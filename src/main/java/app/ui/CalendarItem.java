package app.ui;

import android.widget.TextView;

import app.core.TaggedWrapper;
import app.databinding.CalendarBinding;
import app.tasks.RequestTask;

/**
 * selectedDate and dateListener must be set before bind.
 */
public final class CalendarItem extends RequestTask {
	public CalendarBinding binding;
	public D2.h dateFormat;
	public Y6.b_2 selectedDate;
	public TaggedWrapper dateListener;

	@Override
	public final int getLayoutId() {
		return 2131558525;
	}

	@Override
	public final void bind(androidx.databinding.g_2 viewBinding) {
		this.binding = (CalendarBinding) viewBinding;
		((CalendarBinding) viewBinding).calendarView.setPagingEnabled(false);
		this.binding.calendarView.setTopbarVisible(false);
		this.binding.calendarView.setSelectedDate(this.selectedDate);
		this.binding.calendarView.setCurrentDate(this.selectedDate);
		Y6.k_2 state = this.binding.calendarView.v;
		Y6.k_2 stateBuilder = new Y6.k_2(state.g, state);
		stateBuilder.e = Y6.b_2.c();
		stateBuilder.a();
		this.binding.calendarView.setOnDateChangedListener(this.dateListener);
		updateWeekdayColors();
	}

	public final void updateWeekdayColors() {
		// All headers are reset to black first, so only the current day stays highlighted after
		// the selection changes.
		for (int i = 0; i < this.binding.linearLayout.getChildCount(); i++) {
			((TextView) this.binding.linearLayout.getChildAt(i)).setTextColor(D.c_2.a(this.binding.e.getContext(), android.R.color.black));
		}
		int i10 = 0;
		// A value of 7 wraps to child 0, and any other value is used as the index. The header row
		// therefore needs at least 7 children.
		if (this.binding.calendarView.getSelectedDate().a.r().l() != 7) {
			i10 = this.binding.calendarView.getSelectedDate().a.r().l();
		}
		((TextView) this.binding.linearLayout.getChildAt(i10)).setTextColor(D.c_2.a(this.binding.e.getContext(), android.R.color.holo_blue_dark));
	}
}
