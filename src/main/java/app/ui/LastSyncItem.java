/*
 * Binds the "last sync" row: an underlined title, a subtitle with the sync time text and a
 * rotation animation that TimelineClickListener starts on the icon. The item keeps the animation
 * and the text across binds. TimelineClickListener reads spinner, syncing and host from it.
 */
package app.ui;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import androidx.databinding.ViewDataBinding;

import app.databinding.ImageTextBinding;

import app.events.DispatchAdapter;

import app.tasks.RequestTask;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import my.com.pelviza.dhealth.R;

public final class LastSyncItem extends RequestTask {
    /**
     * Built once, on the first bind, and reused after that.
     */
    public RotateAnimation spinner = null;
    /**
     * Starts true; TimelineClickListener sets it to false when the icon is tapped.
     */
    public Boolean syncing = true;
    public String lastSyncText;
    public final DispatchAdapter host;

    public LastSyncItem(DispatchAdapter pHost) {
        host = pHost;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_last_updated;
    }

    @Override
    public final void bind(androidx.databinding.g_2 viewBinding) {
        ImageTextBinding binding = (ImageTextBinding) viewBinding;

        if (spinner == null) {
            // Turns fully about the view's center, each turn lasting 900 ms, and repeats without
            // end until cancelled.
            spinner = new RotateAnimation(
                    0f,
                    360f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
            );
            spinner.setDuration(900);
            spinner.setRepeatCount(Animation.INFINITE);

            lastSyncText = binding.getRoot().getContext().getString(
                    R.string.last_sync,
                    DateTimeFormat.forPattern("d MMM Y, h:mm a").print(new DateTime())
            );
        }

        SpannableString content = new SpannableString(binding.title.getText());
        content.setSpan(new UnderlineSpan(), 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.title.setText(content);
        binding.icon.setOnClickListener(new TimelineClickListener(this, 0));
        binding.title.setOnClickListener(new TimelineClickListener(this, 1));
        // The subtitle shows the text stored before this bind; the block below refreshes the
        // stored time only for later binds.
        binding.subtitle.setText(lastSyncText);

        // While syncing is true, each bind stops the spinner and stamps the current time as the
        // last sync.
        if (syncing) {
            spinner.cancel();
            lastSyncText = binding.getRoot().getContext().getString(
                R.string.last_sync,
                DateTimeFormat.forPattern("d MMM Y, h:mm a").print(new DateTime())
            );
        }
    }
}
