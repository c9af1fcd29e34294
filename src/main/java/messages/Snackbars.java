package messages;

import android.content.Context;
import android.view.View;

import app.health.util.CommonUtils;

/**
 * Shows a message in the app's snackbar style.
 */
public final class Snackbars {

    public static void show(View view, Context context, String message) {
        CommonUtils.showErrorSnackbar(view, context, message);
    }
}
