/*
 * List adapter for drawer menu rows inflated from item_drawer_menu. Each row shows a title from
 * the list and an icon from imageResources at the same position; row 0 alone also shows a badge
 * taken from badgeCount. Rows 2, 3 and 7 get an arrow and eight option views wired to
 * OptionClickListener, which reports clicks to the listener field. Views are recycled through an
 * ItemHolder kept in the row's tag.
 */
package app.base;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

import callbacks.AdapterCallback;

import my.com.pelviza.dhealth.R;

public final class ExpandableItemAdapter extends ArrayAdapter<String>
{

  /**
   * Indexed by row position, so it needs at least as many entries as there are items, or getView
   * throws ArrayIndexOutOfBoundsException.
   */
  public int[] imageResources;
  /**
   * Text form of the row-0 badge number; it must parse as an int.
   */
  public String badgeCount;
  public String currentItem;

  public AdapterCallback listener;

  /**
   * Holds the holder of the row most recently bound by getView; it is reassigned on every call.
   */
  public ItemHolder holder;

    public ExpandableItemAdapter(Context context, int resource, List<String> item)
    {
        super(context, resource, item);
    }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
    if (convertView == null) {
      final LayoutInflater inflater =
          LayoutInflater.from(parent.getContext());
      convertView =
          inflater.inflate(R.layout.item_drawer_menu, parent, false);

      holder = new ItemHolder();
      holder.title = convertView.findViewById(R.id.title);
      holder.badge = convertView.findViewById(R.id.badge);
      holder.arrow = convertView.findViewById(R.id.arrow);
      ExpandableLayout expandableLayout =
          convertView.findViewById(R.id.expandable_layout);
      holder.option0 = convertView.findViewById(R.id.option0);
      holder.option1 = convertView.findViewById(R.id.option1);
      holder.option2 = convertView.findViewById(R.id.option2);
      holder.option3 = convertView.findViewById(R.id.option3);
      holder.option4 = convertView.findViewById(R.id.option4);
      holder.option5 = convertView.findViewById(R.id.option5);
      holder.option6 = convertView.findViewById(R.id.option6);
      holder.option7 = convertView.findViewById(R.id.option7);
      holder.icon = convertView.findViewById(R.id.imageIcon);

      convertView.setTag(holder);
    } else {
      // A recycled view already carries the holder stored in its tag when it was first inflated.
      holder = (ItemHolder) convertView.getTag();
    }

    currentItem = getItem(position);

    if (position == 0) {
      // When badgeCount is null or empty, the badge visibility is left as it was.
      if (!TextUtils.isEmpty(badgeCount)) {

        // Integer.valueOf throws NumberFormatException for text that is not a whole number, such
        // as "3a". For example, "0" hides the badge and "5" shows it with the text 5.
        int count = Integer.valueOf(badgeCount);

        if (count == 0) {
          holder.badge.setVisibility(View.INVISIBLE);

        } else {
          holder.badge.setVisibility(View.VISIBLE);
          holder.badge.setText(badgeCount);
        }
      }
    } else {
      // A view recycled from row 0 may still show its badge, so other rows hide it again.
      holder.badge.setVisibility(View.INVISIBLE);
    }

    holder.icon.setImageResource(imageResources[position]);
    holder.title.setText(currentItem);
    // Only rows 2, 3 and 7 set the arrow and option listeners. Other rows hide the arrow and clear
    // the listeners a recycled view may have had.
    if (position == 2 || position == 3 || position == 7) {
      holder.arrow.setVisibility(View.VISIBLE);
      holder.option0.setOnClickListener(new OptionClickListener(this, 0));
      holder.option1.setOnClickListener(new OptionClickListener(this, 1));
      holder.option2.setOnClickListener(new OptionClickListener(this, 2));
      holder.option3.setOnClickListener(new OptionClickListener(this, 3));
      holder.option4.setOnClickListener(new OptionClickListener(this, 4));
      holder.option5.setOnClickListener(new OptionClickListener(this, 5));
      holder.option6.setOnClickListener(new OptionClickListener(this, 6));
      holder.option7.setOnClickListener(new OptionClickListener(this, 7));
    } else {
      holder.arrow.setVisibility(View.GONE);
      holder.option0.setOnClickListener(null);
      holder.option1.setOnClickListener(null);
      holder.option2.setOnClickListener(null);
      holder.option3.setOnClickListener(null);
      holder.option4.setOnClickListener(null);
      holder.option5.setOnClickListener(null);
      holder.option6.setOnClickListener(null);
      holder.option7.setOnClickListener(null);
    }
    return convertView;
  }
}
