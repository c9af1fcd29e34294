/*
 * Binds each Notification in the list to a row built from the adapter_notification layout, showing
 * its title, text, a relative age of its creation time and a read-state icon. getView reuses a
 * recycled row when Android passes one in, reading the holder back from the view tag, and
 * otherwise inflates a new row and binds a fresh holder to it with ButterKnife. The public
 * notification and viewHolder fields are overwritten on each getView call, so they only ever hold
 * the row most recently bound.
 */
package my.com.pelviza.dhealth.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import my.com.pelviza.dhealth.R;
import my.com.pelviza.dhealth.model.Notification;

import org.joda.time.DateTime;

import resources.ResourcesHelper;

import relativetime.RelativeTimeFormatter;

import timeunit.DurationUnit;

import timeunits.CenturyUnit;
import timeunits.DayUnit;
import timeunits.DecadeUnit;
import timeunits.HourUnit;
import timeunits.MinuteThresholdUnit;
import timeunits.MillenniumUnit;
import timeunits.MillisecondUnit;
import timeunits.MinuteUnit;
import timeunits.MonthUnit;
import timeunits.SecondUnit;
import timeunits.WeekUnit;
import timeunits.YearUnit;

public final class NotificationAdapter extends ArrayAdapter
{
  public Notification notification;
  public NotificationAdapter$ViewHolder viewHolder;

  public NotificationAdapter(final Context context, final int resource,
                             final List objects)
  {
    super(context, resource, objects);
  }

  @Override
  public final View getView(final int position, final View convertView,
                            final ViewGroup parent)
  {
    View view = convertView;
    if (view == null)
    {
      view = LayoutInflater
          .from(parent.getContext())
          .inflate(R.layout.adapter_notification, parent, false);
      // The holder is stored as the row's tag so that a later call receiving this row as
      // convertView can skip both the inflation and the view lookups.
      viewHolder = new NotificationAdapter$ViewHolder();
      ButterKnife.bind(viewHolder, view);

      view.setTag(viewHolder);
    }
    else
    {
      viewHolder = (NotificationAdapter$ViewHolder) view.getTag();
    }

    // Each item is cast to Notification, so the list passed to the constructor must hold only that
    // type; a null item leaves the row exactly as it was, including any text from the item it
    // showed before.
    notification = (Notification) getItem(position);
    // Fields that are empty are cleared, so a recycled row shows nothing for them.
    if (notification != null)
    {
      if (!TextUtils.isEmpty(notification.getTitle()))
      {
        viewHolder.title.setText(notification.getTitle());
      }
      else
      {
        viewHolder.title.setText("");
      }
      if (!TextUtils.isEmpty(notification.getText()))
      {
        viewHolder.text.setText(notification.getText());
      }
      else
      {
        viewHolder.text.setText("");
      }
      if (!TextUtils.isEmpty(notification.getCreatedDate()))
      {
        final TextView duration = viewHolder.duration;
        // The stored date string goes to Joda-Time's DateTime constructor, which parses it as an
        // instant; a new formatter with its own unit map in the device locale is built for every
        // bound row.
        final DateTime time = new DateTime(notification.getCreatedDate());
        final RelativeTimeFormatter formatter = new RelativeTimeFormatter();
        formatter.locale = Locale.getDefault();
        formatter.units = new LinkedHashMap<>();

        // Units from smallest to largest, each with its length in milliseconds
        final DurationUnit justNow = new MinuteThresholdUnit();
        justNow.maxQuantity = 60000L;
        formatter.addUnit(justNow);
        final DurationUnit millisecond = new MillisecondUnit();
        millisecond.millisPerUnit = 1L;
        formatter.addUnit(millisecond);
        final DurationUnit second = new SecondUnit();
        second.millisPerUnit = 1000L;
        formatter.addUnit(second);
        final DurationUnit minute = new MinuteUnit();
        minute.millisPerUnit = 60000L;
        formatter.addUnit(minute);
        final DurationUnit hour = new HourUnit();
        hour.millisPerUnit = 3600000L;
        formatter.addUnit(hour);
        final DurationUnit day = new DayUnit();
        day.millisPerUnit = 86400000L;
        formatter.addUnit(day);
        final DurationUnit week = new WeekUnit();
        week.millisPerUnit = 604800000L;
        formatter.addUnit(week);
        final DurationUnit month = new MonthUnit();
        // As worked numbers, the month length 2629743830 ms divided by 86400000 ms per day is
        // about 30.44 days, and the year length 31556925960 ms is about 365.24 days.
        month.millisPerUnit = 2629743830L;
        formatter.addUnit(month);
        final DurationUnit year = new YearUnit();
        year.millisPerUnit = 31556925960L;
        formatter.addUnit(year);
        final DurationUnit decade = new DecadeUnit();
        decade.millisPerUnit = 315569259747L;
        formatter.addUnit(decade);
        final DurationUnit century = new CenturyUnit();
        century.millisPerUnit = 3155692597470L;
        formatter.addUnit(century);
        final DurationUnit millennium = new MillenniumUnit();
        millennium.millisPerUnit = 31556926000000L;
        formatter.addUnit(millennium);

        String text = formatter.format(time.toDate());
        // The check compares against the literal English text, so any other wording from the
        // formatter is shown unchanged; for a creation time 42,500 ms before now the replacement
        // computes 42500 / 1000 = 42 and shows "42s ago", and because the division truncates,
        // under one second shows "0s ago".
        if (text.equals("moments ago"))
        {
          // Show the seconds elapsed since the creation time instead
          text = (int) ((DateTime.now().getMillis() - time.getMillis()) / 1000) + "s ago";
        }
        duration.setText(text);
      }
      else
      {
        viewHolder.duration.setText("");
      }

      // The icon is set on every bind, green for read and gray for unread, so a recycled row never
      // keeps the previous item's read state.
      if (notification.isRead())
      {
        viewHolder.indicatorImg.setImageDrawable(
            ResourcesHelper.getDrawable(parent.getContext(), R.drawable.ic_wfa_green));
      }
      else
      {
        viewHolder.indicatorImg.setImageDrawable(
            ResourcesHelper.getDrawable(parent.getContext(), R.drawable.ic_wfa_gray));
      }
    }

    return view;
  }
}
