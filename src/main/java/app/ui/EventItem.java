/*
 * A list row for one event. Each bind builds a new view model from the current event and the
 * highlight flag, and updateEvent swaps in a newer copy of the same event.
 */
package app.ui;

import app.binding.EventItemViewModel;
import app.databinding.EventItemBinding;
import app.tasks.RequestTask;

import my.com.pelviza.dhealth.model.Event;
import my.com.pelviza.dhealth.R;

public final class EventItem extends RequestTask {
	public Event event;
	public final boolean highlighted;

	public EventItem(Event event, boolean highlighted) {
		this.event = event;
		this.highlighted = highlighted;
	}

	@Override
	public final int getLayoutId() {
		return R.layout.item_dgym;
	}

	@Override
	public final void bind(androidx.databinding.g_2 viewBinding) {
		EventItemBinding eventItemBinding = (EventItemBinding) viewBinding;
		// A new view model is built on every bind, so a bind after updateEvent shows the replaced
		// event.
		EventItemViewModel eventItemViewModel = new EventItemViewModel(this.event, this.highlighted);
		eventItemBinding.k(eventItemViewModel);
		eventItemBinding.viewModel = eventItemViewModel;
		synchronized (eventItemBinding) {
			// The dirty bit is set under the binding's lock before the refresh calls that follow.
			eventItemBinding.dirtyFlags |= 1L;
		}
		eventItemBinding.a(3);
		eventItemBinding.i();
	}

	public final boolean updateEvent(Event event) {
		// An event with a different id is refused with false. A match replaces the stored event,
		// calls notifyChanged and returns true.
		if (event.getEventId() != this.event.getEventId()) {
			return false;
		}
		this.event = event;
		notifyChanged();
		return true;
	}
}
