/*
 * Handles the install button's click by opening the stored URL through HealthHelper.openUrl, using
 * the context of the stored view rather than the clicked one.
 */
package app.events;

import android.content.Context;
import android.view.View;

public final class UrlOpenListener implements View.OnClickListener {

    public final SplashHost splashActivity;
    public final View view;
    public final String url;

    public UrlOpenListener(SplashHost splashActivity, View view, String url) {
        this.splashActivity = splashActivity;
        this.view = view;
        this.url = url;
    }

    @Override
    public final void onClick(View v) {
        Context context = view.getContext();
        HealthHelper.openUrl(context, url);
    }
}
