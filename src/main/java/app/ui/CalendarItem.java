/*
 * A list row that shows one month calendar with paging and the top bar turned off, selects and
 * scrolls to selectedDate, and blocks dates after today. It also colours the weekday header label
 * that matches the selected day. bind stores the binding that updateWeekdayColors reads, so bind
 * must run before any call to updateWeekdayColors.
 */
package app.ui;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.Calendar;

import app.core.TaggedWrapper;
import app.databinding.CalendarBinding;
import app.tasks.RequestTask;
import my.com.pelviza.dhealth.R;

public final class CalendarItem extends RequestTask {
	public CalendarBinding binding;
	public D2.h dateFormat;
	/**
	 * Must be set before bind, because bind uses it both as the selection and as the month shown.
	 */
	public CalendarDay selectedDate;
	public TaggedWrapper dateListener;

	@Override
	public final int getLayoutId() {
		return R.layout.item_calendar_view;
	}

	@Override
	public final void bind(androidx.databinding.g_2 viewBinding) {
		this.binding = (CalendarBinding) viewBinding;
		((CalendarBinding) viewBinding).calendarView.setPagingEnabled(false);
		this.binding.calendarView.setTopbarVisible(false);
		this.binding.calendarView.setSelectedDate(this.selectedDate);
		this.binding.calendarView.setCurrentDate(this.selectedDate);
		MaterialCalendarView.StateBuilder stateBuilder = this.binding.calendarView.state().edit();
		stateBuilder.setMaximumDate(CalendarDay.today());
		stateBuilder.commit();
		// The listener is attached after the selection is set, so setting the initial date does
		// not go through it.
		this.binding.calendarView.setOnDateChangedListener(this.dateListener);
		// This runs after setSelectedDate, so the getSelectedDate calls inside read the date that
		// was just set.
		updateWeekdayColors();
	}

	public final void updateWeekdayColors() {
		// Every header label is reset to black first, so only one label stays highlighted after
		// the date changes.
		for (int i = 0; i < this.binding.linearLayout.getChildCount(); i++) {
			((TextView) this.binding.linearLayout.getChildAt(i)).setTextColor(ContextCompat.getColor(this.binding.e.getContext(), android.R.color.black));
		}
		int i10 = 0;
		// Sunday is child 0 and the other days follow in week order. The header row
		// therefore needs at least 7 children.
		if (this.binding.calendarView.getSelectedDate().getCalendar().get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
			// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. For example, Wednesday (4)
			// highlights child 3 and Saturday (7) highlights child 6.
			i10 = this.binding.calendarView.getSelectedDate().getCalendar().get(Calendar.DAY_OF_WEEK) - 1;
		}
		((TextView) this.binding.linearLayout.getChildAt(i10)).setTextColor(ContextCompat.getColor(this.binding.e.getContext(), android.R.color.holo_blue_dark));
	}
}
