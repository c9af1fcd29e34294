package app.ui;

import android.content.res.ColorStateList;

import androidx.databinding.ViewDataBinding;

import app.databinding.ImageTextBinding2;

import app.tasks.RequestTask;

import compat.ResourceColors;

import widget.ImageTints;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;

/**
 * Header with a title built from date, a label subtitle and two buttons that move the date. mode
 * selects which date fields are used.
 */
public final class DateHeaderItem extends RequestTask {
    public ImageTextBinding2 binding;
    public final DateChangeListener listener;
    public DateTime date;
    public final int mode;
    public String label;

    public DateHeaderItem(DateChangeListener pListener, int pMode, DateTime pDate) {
        date = pDate;
        listener = pListener;
        mode = pMode;
    }

    @Override
    public final int getLayoutId() {
        return 2131558563;
    }

    @Override
    public final void bind(ViewDataBinding viewBinding) {
        binding = (ImageTextBinding2) viewBinding;
        String value;

        if (mode == 4) {
            // start takes the same i(1, ...) step on the z() field that DateNavigationListener
            // uses for mode 4.
            DateTime start = date.r(date.a().z().i(1, date.b())).s().t(DateTimeZone.f());

            value =
                new DateTime.Property(
                        date,
                        date.a().y()
                ).b(null)
                +
                " "
                +
                new DateTime.Property(
                        start,
                        start.a().K()
                ).b(null);
        } else {
            // start and end both come from date's f() property. Their f() values decide the format
            // below.
            LocalDate start = new DateTime.Property(
                    date,
                    date.a().f()).g().m(1).q();
            LocalDate end = new DateTime.Property(
                    date,
                    date.a().f()).f().m(1).q();

            // When start.f() and end.f() differ, each side gets its own j() text. Otherwise j()
            // appears once, before start.d().
            if (start.f() != end.f()) {
                value =
                    start.j().a(null)
                    +
                    " "
                    +
                    start.d()
                    +
                    " - "
                    +
                    end.j().a(null)
                    +
                    " "
                    +
                    end.d();
            } else {
                value =
                    start.j().a(null)
                    +
                    " "
                    +
                    start.d()
                    +
                    " - "
                    +
                    end.d();
            }
        }

        binding.titleView.setText(value);
        binding.subtitleView.setText(label);

        if (mode == 4) {
            // In mode 4, imageView is tinted gray when h() of date equals h() of now, and black
            // otherwise.
            int y = date.h();
            int x = new DateTime().h();
            if (y == x) {
                ImageTints.setTintList(
                        binding.imageView,
                        ColorStateList.valueOf(
                                ResourceColors.getColor(
                                        binding.getRoot().getContext(),
                                        android.R.color.darker_gray
                                )
                        )
                );
            } else {
                ImageTints.setTintList(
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
            // Other modes compare the D() values of date and now instead.
            if (date.a().D().c(date.b()) == now.a().D().c(now.b())) {
                ImageTints.setTintList(
                        binding.imageView,
                        ColorStateList.valueOf(
                                ResourceColors.getColor(
                                        binding.getRoot().getContext(),
                                        android.R.color.darker_gray
                                )
                        )
                );
            } else {
                ImageTints.setTintList(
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

        // Listeners are set on every bind, whatever the tint, so both buttons stay clickable.
        binding.secondImageView.setOnClickListener(new DateNavigationListener(this, 0));
        binding.imageView.setOnClickListener(new DateNavigationListener(this, 1));
    }
}
