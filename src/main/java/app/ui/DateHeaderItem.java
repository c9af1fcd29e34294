/*
 * Renders a list header for a month or a week and tints the forward-stepping image by whether the
 * shown period is the current one. It also wires both image views to DateNavigationListener. A
 * click moves the date field and notifies the listener, but the header text changes only when bind
 * runs again. The subtitle shows label, which is set from outside this class.
 */
package app.ui;

import android.content.res.ColorStateList;

import androidx.databinding.ViewDataBinding;

import app.databinding.ImageTextBinding2;

import app.tasks.RequestTask;

import compat.ResourceColors;

import androidx.core.widget.ImageViewCompat;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import my.com.pelviza.dhealth.R;

public final class DateHeaderItem extends RequestTask {
    /**
     * Holds the binding from the latest bind; this class only writes it.
     */
    public ImageTextBinding2 binding;
    public final DateChangeListener listener;
    /**
     * Mutable: each DateNavigationListener click replaces it with a value one month or one week
     * away.
     */
    public DateTime date;
    /**
     * Value 4 selects month display and month stepping; any other value selects week display and
     * week stepping.
     */
    public final int mode;
    public String label;

    public DateHeaderItem(DateChangeListener pListener, int pMode, DateTime pDate) {
        date = pDate;
        listener = pListener;
        mode = pMode;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.list_item_total_steps_header;
    }

    @Override
    public final void bind(androidx.databinding.g_2 viewBinding) {
        binding = (ImageTextBinding2) viewBinding;
        String value;

        // A null locale makes Joda use the default locale, so the full month name and the year
        // follow the device language.
        if (mode == 4) {
            value =
                date.monthOfYear().getAsText(null)
                +
                " "
                +
                date.year().getAsText(null);
        } else {
            // Joda weeks start on Monday, so moving the first and last day back by one gives a
            // Sunday-to-Saturday range around date.
            LocalDate start = date.dayOfWeek().withMinimumValue().minusDays(1).toLocalDate();
            LocalDate end = date.dayOfWeek().withMaximumValue().minusDays(1).toLocalDate();

            // When start.f() and end.f() differ, each side gets its own j() text. Otherwise j()
            // appears once, before start.getDayOfMonth().
            if (start.getMonthOfYear() != end.getMonthOfYear()) {
                value =
                    start.monthOfYear().getAsShortText(null)
                    +
                    " "
                    +
                    start.getDayOfMonth()
                    +
                    " - "
                    +
                    end.monthOfYear().getAsShortText(null)
                    +
                    " "
                    +
                    end.getDayOfMonth();
            } else {
                value =
                    start.monthOfYear().getAsShortText(null)
                    +
                    " "
                    +
                    start.getDayOfMonth()
                    +
                    " - "
                    +
                    end.getDayOfMonth();
            }
        }

        // The subtitle gets label as is, so a header whose label was never set receives null.
        binding.titleView.setText(value);
        binding.subtitleView.setText(label);

        if (mode == 4) {
            // In mode 4, imageView is tinted gray when h() and the year of date equal those of
            // now, and black otherwise.
            int y = date.getMonthOfYear();
            int x = new DateTime().getMonthOfYear();
            if (y == x && date.getYear() == new DateTime().getYear()) {
                ImageViewCompat.setImageTintList(
                        binding.imageView,
                        ColorStateList.valueOf(
                                ResourceColors.getColor(
                                        binding.getRoot().getContext(),
                                        android.R.color.darker_gray
                                )
                        )
                );
            } else {
                ImageViewCompat.setImageTintList(
                        binding.imageView,
                        ColorStateList.valueOf(
                                ResourceColors.getColor(
                                        binding.getRoot().getContext(),
                                        android.R.color.black
                                )
                        )
                );
            }
        } else {
            DateTime now = new DateTime();
            // Other modes compare the D() and week-year values of date and now instead.
            if (date.getWeekOfWeekyear() == now.getWeekOfWeekyear() && date.getWeekyear() == now.getWeekyear()) {
                ImageViewCompat.setImageTintList(
                        binding.imageView,
                        ColorStateList.valueOf(
                                ResourceColors.getColor(
                                        binding.getRoot().getContext(),
                                        android.R.color.darker_gray
                                )
                        )
                );
            } else {
                ImageViewCompat.setImageTintList(
                        binding.imageView,
                        ColorStateList.valueOf(
                                ResourceColors.getColor(
                                        binding.getRoot().getContext(),
                                        android.R.color.black
                                )
                        )
                );
            }
        }

        // secondImageView steps back (mode 0) and imageView steps forward (mode 1). New listeners
        // are attached on every bind and replace the earlier ones.
        binding.secondImageView.setOnClickListener(new DateNavigationListener(this, 0));
        binding.imageView.setOnClickListener(new DateNavigationListener(this, 1));
    }
}
