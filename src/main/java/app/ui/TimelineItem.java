/*
 * Binds one timeline row for a recorded session: the date label, the step count, whole-number
 * calories, the session's badge and its distance. The item id comes from the numeric session id,
 * and every instance carries the "draw_timeline" extra. Badge views are reset first, so a session
 * without badges shows none, whatever the view held before.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.ImageTextListBinding;

import app.tasks.RequestTask;

import compat.ResourceColors;

import app.image.PhotoLoader;

import app.imagerequest.PhotoRequest;

import my.com.pelviza.dhealth.model.Badge;
import my.com.pelviza.dhealth.model.Timeline;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import my.com.pelviza.dhealth.R;

public final class TimelineItem extends RequestTask {
    public final Timeline timeline;

    public TimelineItem(Timeline pTimeline) {
        // getSessionId must parse as a long; a non-numeric or null id throws NumberFormatException
        // while the item is built.
        super(Long.parseLong(pTimeline.getSessionId()));
        timeline = pTimeline;
        extras.put("draw_timeline", true);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.list_item_simple_counter;
    }

    @Override
    public final void bind(androidx.databinding.g_2 viewBinding) {
        ImageTextListBinding binding = (ImageTextListBinding) viewBinding;
        Context context = binding.getRoot().getContext();

        Timeline item = timeline;
        // When the session started today, the date gets a different color and a
        // prefix string before "MMM d".
        if (new DateTime(item.getStartSession()).toLocalDate().equals(new DateTime().toLocalDate())) {
            // Today is decided by calendar date in the default time zone, not by the last 24
            // hours.
            binding.dateText.setTextColor(ResourceColors.getColor(context, R.color.blue_line));
            binding.dateText.setText(context.getString(R.string.today) + ", " + DateTimeFormat.forPattern("MMM d").print(new DateTime(item.getStartSession())));
        } else {
            binding.dateText.setTextColor(ResourceColors.getColor(context, R.color.timeline_today));
            binding.dateText.setText(DateTimeFormat.forPattern("E, MMM d").print(new DateTime(item.getStartSession())));
        }

        binding.stepsText.setText(String.valueOf(item.getStepCount()));

        String totalCalories = String.valueOf(item.getCalorieCount());
        // Cuts everything from the first dot, truncating rather than rounding: 245.9 shows as 245,
        // and a value printed without a dot is kept whole.
        int dotPosition = totalCalories.indexOf('.');
        if (dotPosition > -1) {
            totalCalories = totalCalories.substring(0, dotPosition);
        }

        binding.caloriesText.setText(totalCalories);
        binding.badgeLayout.setVisibility(View.GONE);
        binding.badgeTitle.setText("");
        binding.badgeImage.setVisibility(View.GONE);
        binding.badgeImage.setImageBitmap(null);

        // Each badge overwrites the title, so the last badge's title is the one shown; the layout
        // becomes visible as soon as any badge exists.
        for (Badge badge : item.getBadgeList()) {
            binding.badgeLayout.setVisibility(View.VISIBLE);
            binding.badgeTitle.setText(badge.getTitle());

            // The image becomes visible for any badge with a photo, and a later badge without one
            // does not hide it again.
            if (badge.getPhoto() != null) {
                String photoUrl = badge.getPhoto().getThumbnailUrl();
                if (context != null) {
                    PhotoRequest builder = PhotoLoader.instance.with(context).load(photoUrl);
                    // Black fills the image while it loads and if loading fails; fit sizes the
                    // image to the view.
                    builder.placeholderDrawable = new ColorDrawable(Color.BLACK);
                    builder.errorDrawable = new ColorDrawable(Color.BLACK);
                    builder.fit();
                    builder.into(binding.badgeImage);
                }
                binding.badgeImage.setVisibility(View.VISIBLE);
            }
        }

        if (null != item.getDistance()) {
            // Parses the distance text and prints two decimals in the default locale, so "3.456"
            // shows as "3.46". Text that is not a number makes Double.valueOf throw, and a missing
            // distance shows "0".
            binding.distanceText.setText(String.format("%.2f", Double.valueOf(item.getDistance())));
        } else {
            binding.distanceText.setText("0");
        }
    }
}
