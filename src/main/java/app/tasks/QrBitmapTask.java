package app.tasks;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;

import app.events.DispatchAdapter;
import app.events.HealthHelper;

import my.com.pelviza.dhealth.ui.qr.QRActivity;

/**
 * Draws the member's QR code (the "user_qr" preference that the QR fetch stores) at the given
 * width off the main thread, then shows it in the QR screen.
 */
public final class QrBitmapTask extends AsyncTask<Integer, Void, Bitmap> {
    public final QRActivity activity;
    public final int kind;

    public QrBitmapTask(QRActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    protected Bitmap doInBackground(Integer... sizes) {
        String data = ((SharedPreferences) DispatchAdapter.getInstance().target).getString("user_qr", null);
        if (TextUtils.isEmpty(data)) return null;
        try {
            return HealthHelper.generateQrCode(activity, sizes[0], data);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        activity.binding.progressBar.setVisibility(View.GONE);
        if (bitmap != null) activity.binding.primaryImage.setImageBitmap(bitmap);
    }
}
