/*
 * Holds one notification row's title, text, duration and indicator views, which are set by its
 * binding class.
 */
package my.com.pelviza.dhealth.ui;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import my.com.pelviza.dhealth.R;

public class NotificationAdapter$ViewHolder {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.duration)
    TextView duration;
    @BindView(R.id.indicator_img)
    ImageView indicatorImg;
}
