/*
 * Turns the index of an option view into the code passed to the adapter's
 * AdapterCallback.onOptionClick. The mapping is not index plus one throughout: indexes 0–3 give
 * 1–4 and 4–6 give 6–8, so code 5 is never sent, and any other index gives 9. For example, option4
 * sends 6 and option7 sends 9.
 */
package app.base;

import android.view.View;

import callbacks.AdapterCallback;

/**
 * Handles clicks on the option views of an {@link ExpandableItemAdapter} row.
 */
public final class OptionClickListener implements View.OnClickListener {

  public final int index;
  public final ExpandableItemAdapter adapter;

  public OptionClickListener(ExpandableItemAdapter adapter, int index) {
    this.index = index;
    this.adapter = adapter;
  }

  @Override
  public final void onClick(View v) {
    AdapterCallback listener;
    switch (index) {
      case 0:
        // The listener is read from the adapter at click time, so a listener set after binding
        // still receives clicks; when none is set, the click is dropped.
        listener = adapter.listener;
        if (listener != null) listener.onOptionClick(v, 1);
        break;
      case 1:
        listener = adapter.listener;
        if (listener != null) listener.onOptionClick(v, 2);
        break;
      case 2:
        listener = adapter.listener;
        if (listener != null) listener.onOptionClick(v, 3);
        break;
      case 3:
        listener = adapter.listener;
        if (listener != null) listener.onOptionClick(v, 4);
        break;

      case 4:
        listener = adapter.listener;
        if (listener != null) listener.onOptionClick(v, 6);
        break;

      case 5:
        listener = adapter.listener;
        if (listener != null) listener.onOptionClick(v, 7);
        break;
      case 6:
        listener = adapter.listener;
        if (listener != null) listener.onOptionClick(v, 8);
        break;

      default:
        listener = adapter.listener;
        if (listener != null) listener.onOptionClick(v, 9);
        break;
    }
  }
}
