/*
 * Static helpers shared across screens. They report errors and end an expired session, ask for
 * runtime permissions behind a rationale dialog, and wrap the default EventBus. They also keep
 * sync timestamps, step totals and a log in the private "state" preferences. Login data lives in
 * two stores, the DispatchAdapter store and the default preferences, so logout and
 * handleSessionExpired clear both. Other helpers build a rounded QR bitmap, load circular avatars
 * with Glide, turn fitness buckets into Session objects, shorten large counts with a suffix, and
 * cross-fade two views.
 */
package app.events;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import app.base.BaseActivity;

import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.rajat.pdfviewer.PdfViewerActivity;

import config.Constants;

import com.bumptech.glide.Glide;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import androidx.core.content.ContextCompat;
import androidx.work.WorkManager;

import de.greenrobot.event.EventBus;

import dialog.DialogActionListener;
import dialog.SessionExpiredListener;

import app.settings.PermissionSettingsHandler;
import app.settings.PlayerEventListener;

import org.joda.time.format.ISODateTimeFormat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import my.com.pelviza.dhealth.R;
import my.com.pelviza.dhealth.model.MyException;
import my.com.pelviza.dhealth.model.Session;
import my.com.pelviza.dhealth.model.User;
import my.com.pelviza.dhealth.ui.SplashScreenActivity;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;

import permission.PermissionState;

import session.SessionHandler;

public abstract class HealthHelper {

    /**
     * Created on the first getClient call and reused after that; it is public and not final, so
     * other code can read or replace it.
     */
    public static V5.l_2 client;


    public static void handleError(Context context, MyException exception) {
        // Error code 1006 is treated as an expired session and runs the full logout flow; any
        // other code only shows its message as a short toast.
        if (exception.getError().getErrorCode() == 1006)
            handleSessionExpired(context);
        else
            Toast.makeText(context, exception.getErrorMessage(), Toast.LENGTH_SHORT).show();
    }


    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, which counts as offline
        // here.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


    public static void showSessionInfoDialog(Context context, int messageResId) {
        g.i_2 builder = new g.i_2(context);
        builder.a(R.string.permission_info_title);
        g.f_2 params = builder.a;
        // The message is set directly on the builder's params, with the resource text resolved
        // through getText on params.a; OK passes the context to a DialogActionListener built with
        // 1, and Cancel only dismisses.
        params.f = params.a.getText(messageResId);
        builder.setPositiveButton(android.R.string.ok, new DialogActionListener(1, context))
                .setNegativeButton(android.R.string.cancel, null)
                .create()
                .show();
    }


    public static void requestPermissionsWithRationale(Activity activity, String[] permissions,
        int code, int rationaleResId)
    {
        // A null activity makes the call do nothing: no dialog and no request.
        if (activity == null)
            return;

        // The first permission for which C.h.f is true shows one rationale dialog for the whole
        // array, and OK then requests every permission with the same code. An empty array skips
        // the loop and goes straight to the request below.
        for (String permission : permissions) {
            if (C.h.f(activity, permission)) {
                g.i_2 builder = new g.i_2(activity);
                builder.a(R.string.permission_info_title);
                g.f_2 params = builder.a;
                params.f = params.a.getText(rationaleResId);
                builder.setPositiveButton(android.R.string.ok, new PermissionRequestListener(activity, permissions, code))
                        .setNegativeButton(android.R.string.cancel, null)
                        .create()
                        .show();
                // Returning here leaves the request to the dialog's OK button, so Cancel ends with
                // nothing requested.
                return;
            }
        }

        // no rationale is needed for any of the permissions
        C.h.e(activity, permissions, code);
    }


    public static void register(Object target) {
        // Checks isRegistered first, so a second call for the same target does not make EventBus
        // reject a duplicate registration.
        if (!EventBus.getDefault().isRegistered(target)) {
            EventBus.getDefault().register(target);
        }
    }


    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }


    public static void unregisterSubscriber(Object target) {
        // Guarded the same way, so unregistering a target that was never registered does nothing.
        if (EventBus.getDefault().isRegistered(target)) {
            EventBus.getDefault().unregister(target);
        }
    }


    public static boolean allPermissionsGranted(int[] grantResults) {
        // An empty array skips the loop and returns true, so an empty result counts as granted;
        // otherwise a single PERMISSION_DENIED entry makes the result false.
        if (grantResults.length > 0) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    return false;
                }
            }
        }
        return true;
    }


    public static DateTime getLastUpdateDateTime(Context context) {
        long millis = context
                .getSharedPreferences("state", Context.MODE_PRIVATE)
                .getLong("last_update_data_date_time", 0L);
        DateTime dateTime = new DateTime();
        // A stored value of 0 or less counts as unset: the current time is saved first and then
        // returned, so the first read also initialises the key.
        if (millis <= 0) {
            saveLastUpdateDateTime(context, dateTime);
            millis = dateTime.getMillis();
        }
        return new DateTime(millis);
    }

    public static DateTime getLastUpdateDateTimeHour(Context context) {
        long millis = context
                .getSharedPreferences("state", Context.MODE_PRIVATE)
                .getLong("last_update_data_date_time_hour", 0L);
        DateTime dateTime = new DateTime().withTimeAtStartOfDay();
        // Same unset rule, but the stored default is new DateTime().withTimeAtStartOfDay() rather than the plain
        // current time.
        if (millis <= 0) {
            saveLastUpdateDateTimeHour(context, dateTime);
            millis = dateTime.getMillis();
        }
        // The value is returned exactly as stored; this getter does not round it to the hour or
        // day.
        return new DateTime(millis);
    }


    public static void saveLastUpdateDateTime(Context context, DateTime dateTime) {
        // commit writes to disk before returning, unlike the apply used in clearState and
        // appendStagingLog.
        context.getSharedPreferences("state", Context.MODE_PRIVATE)
                .edit()
                .putLong("last_update_data_date_time", dateTime.getMillis())
                .commit();
        // Only this setter adds a staging log entry; the hour and init-data setters write
        // silently.
        HealthHelper.appendStagingLog(context, "[SharedPrefFitness] setLastUpdateDateTime: dateTime = " + dateTime);
    }

    public static void saveLastUpdateDateTimeHour(Context context, DateTime dateTime) {
        context.getSharedPreferences("state", Context.MODE_PRIVATE)
                .edit()
                .putLong("last_update_data_date_time_hour", dateTime.getMillis())
                .commit();
    }


    public static DateTime getInitDataDateTime(Context context) {
        long millis = context
                .getSharedPreferences("state", Context.MODE_PRIVATE)
                .getLong("init_data_date_time", 0L);
        DateTime dateTime = new DateTime();
        // Same unset rule as getLastUpdateDateTime, but under its own key, so the two start from
        // separate first-read times.
        if (millis <= 0) {
            saveInitDataDateTime(context, dateTime);
            millis = dateTime.getMillis();
        }
        return new DateTime(millis);
    }

    public static void saveInitDataDateTime(Context context, DateTime dateTime) {
        context.getSharedPreferences("state", Context.MODE_PRIVATE)
                .edit()
                .putLong("init_data_date_time", dateTime.getMillis())
                .commit();
    }


    public static void clearState(Context context) {
        // Three stores are cleared: a "state" key in the DispatchAdapter store, a "state" key in
        // the default preferences, and every entry in the private "state" file.
        DispatchAdapter.getInstance().removePreference("state");

        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .remove("state")
                .apply();
        // clear wipes the whole file, including the staging logs, the saved step totals and all
        // three timestamps, so the next timestamp read starts again from the current time.
        context.getSharedPreferences("state", Context.MODE_PRIVATE)
                .edit()
                .clear()
                .apply();
    }


    public static boolean hasHealthConnectChanges() {
        DispatchAdapter dataStore = DispatchAdapter.getInstance();
        // The contains check comes first, so the get below finds an entry before toString is
        // called on it; the key must exist and its value, as a string, must be non-empty.
        return ((SharedPreferences) dataStore.target).contains("health_connect_changes_token")
                && !((SharedPreferences) dataStore.target).getAll().get("health_connect_changes_token").toString().isEmpty();
    }


    public static void saveStepsState(Context context, int steps, float distance, float kCal, DateTime dateTime) {
        SharedPreferences.Editor editor = context
                .getSharedPreferences("state", Context.MODE_PRIVATE)
                .edit();
        editor.putInt("steps", steps);
        editor.putFloat("distance", distance);
        editor.putFloat("calories", kCal);
        editor.putLong("date", dateTime.getMillis());
        // All four values go out in one commit, so they are stored together; the date is kept as
        // epoch milliseconds.
        editor.commit();
        dateTime.toLocalDate().toString();
    }


    public static void openUrl(Context context, String url) {
        Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            context.startActivity(webIntent);
        } catch (ActivityNotFoundException ex) {
            // fall back to the app's store page
            Intent playStoreIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=my.com.pelviza.dhealth"));
            context.startActivity(playStoreIntent);
        }
    }


    public static void openPncPdf(Context context){
        boolean enableDownload = PdfViewerActivity.g;

        String pdfUrl = "pnc2023.pdf";
        String pdfTitle = context.getString(R.string.pnc_subtitle);

        // The extras load pnc2023.pdf from the assets directory under the localized subtitle, with
        // downloading turned off.
        Intent intent = new Intent(context, PdfViewerActivity.class);
        intent.putExtra("pdf_file_url", pdfUrl);
        intent.putExtra("pdf_file_title", pdfTitle);
        intent.putExtra("pdf_file_directory", "assets");
        intent.putExtra("enable_download", false);
        intent.putExtra("from_assests", true);
        PdfViewerActivity.h_2 = true;
        context.startActivity(intent);
    }


    /**
     * Returns null when encoding throws IllegalArgumentException, so callers must check. WriterException is
     * passed on to the caller.
     */
    public static Bitmap generateQrCode(Context context, int minSize, String data) throws WriterException {
        EnumMap hints = new EnumMap<>(EncodeHintType.class);
        // Level H is the highest QR error-correction level, so the code can be read back with the
        // largest share of its modules damaged.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);

        BitMatrix result;
        try {
            // Both sizes are minSize, but ZXing can return a larger matrix when the data needs
            // more modules, so the real size is read back from the result below.
            result = new MultiFormatWriter().encode(data, BarcodeFormat.QR_CODE, minSize, minSize, hints);
        } catch (IllegalArgumentException iae) {
            // Unsupported format
            return null;
        }
        int width = result.getWidth();
        int height = result.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                // The fill is row-major: pixel (x, y) sits at index y * width + x and is opaque
                // black for a set module, opaque white otherwise; in a 300-wide matrix, (5, 2)
                // lands at index 605.
                pixels[offset + x] = result.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        // ARGB_4444 keeps 4 bits per channel, enough for pure black and white at half the memory
        // of ARGB_8888.
        Bitmap originalBmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        originalBmp.setPixels(pixels, 0, width, 0, 0, width, height);

        int width_bmp = originalBmp.getWidth(), height_bmp = originalBmp.getHeight();
        // The corner radius is 20dp converted to pixels, so it is 60 px on a 3.0-density screen
        // whatever the bitmap size.
        int radius = dpToPx(context, 20);
        Bitmap outputBitmap = Bitmap.createBitmap(width_bmp, height_bmp,
                Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(outputBitmap);
        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, width_bmp, height_bmp);
        final RectF rectF = new RectF(rect);

        paint.setAntiAlias(true);
        // The canvas is cleared to transparent, then a filled rounded rectangle is drawn as a
        // mask; its color matters only for its alpha.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawRoundRect(rectF, radius, radius, paint);

        // SRC_IN keeps the QR pixels only where the mask is opaque, so the output is the QR image
        // with transparent rounded corners.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(originalBmp, rect, rect, paint);

        return outputBitmap;
    }


    public static void loadImageFromUrl(Context context, String imageUrl, ImageView targetView){
        // A null context or view returns without loading; the grey person icon serves as both
        // placeholder and error image, and the result is cropped to a circle with no fade.
        if (context == null || targetView == null)
            return;
        Glide.with(context).load(imageUrl)
                .placeholder(R.drawable.ic_circle_person_grey)
                .error(R.drawable.ic_circle_person_grey)
                .dontAnimate()
                .circleCrop()
                .into(targetView);
    }


    /**
     * Same behaviour as loadImageFromUrl, but the source is a Uri instead of a URL string.
     */
    public static void loadImageFromUri(Context context, Uri imageUri, ImageView targetView){
        if (context == null || targetView == null)
            return;
        Glide.with(context).load(imageUri)
                .placeholder(R.drawable.ic_circle_person_grey)
                .error(R.drawable.ic_circle_person_grey)
                .dontAnimate()
                .circleCrop()
                .into(targetView);
    }


    public static int dpToPx(Context context, int dp) {
        // Converts dp to pixels for the current display density and rounds to the nearest int; at
        // density 2.0, 20dp gives 40.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, context.getResources().getDisplayMetrics()));
    }


    public static boolean isLoggedIn() {
        // Login is judged only by a "user" key in the SharedPreferences held by the
        // DispatchAdapter store, not by whether an access token exists.
        return ((SharedPreferences) DispatchAdapter.getInstance().target).contains("user");
    }


    public static User getUser(){
        User user = null;
        DispatchAdapter dataStore = DispatchAdapter.getInstance();
        // Returns null when logged out; otherwise the stored value is cast to String before
        // User.deserialize, so a non-string value under "user" throws ClassCastException.
        if (isLoggedIn())
            user = User.deserialize((String) ((SharedPreferences) dataStore.target).getAll().get("user"));
        return user;
    }


    public static String getEmail(){
        DispatchAdapter dataStore = DispatchAdapter.getInstance();
        Object obj = ((SharedPreferences) dataStore.target).getAll().get("email");
        String email = "";
        // A missing "email" entry gives an empty string instead of null.
        if(obj != null)
            email = (String) obj;
        return email;
    }


    public static String getAccessToken(Context context){
        String token = "";
        // The token is read from the default preferences, not from the DispatchAdapter store; a
        // null context or a missing key gives an empty string.
        if (context != null) {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            token = sharedPreferences.getString("access_token", "");
        }
        return token;
    }


    public static void saveRegistrationId(Context context, String registrationId) {
        // A null context skips the write; apply saves in the background, so the call returns
        // before the value reaches disk.
        if (context == null)
            return;
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("registrationID", registrationId);
        editor.apply();
    }


    // end session
    public static void handleSessionExpired(Context context) {
        // The static flag lets only the first expiry act until the next login clears it.
        if (!BaseActivity.session_expired) {
            BaseActivity.session_expired = true;
            // Order of steps: credentials are removed, step totals are zeroed with an epoch date,
            // then clearState wipes the whole "state" file, zeroed totals included.
            logout(context);
            HealthHelper.saveStepsState(context, 0, 0, 0, new DateTime(0L));
            HealthHelper.clearState(context);

            // choose the handler for the current status
            SessionHandler handler;
            // The value from A1.h.n, mapped by t.e_2.c, picks the handler. Case 0 uses
            // PermissionState(4) only if a fresh instance's check passes; every value other than 0
            // and 1 gets PermissionSettingsHandler(25).
            switch (t.e_2.c(A1.h.n(context))) {
                case 0:
                    if (new PermissionState(4).check(context).booleanValue())
                        handler = new PermissionState(4);
                    else
                        handler = new PermissionSettingsHandler(25);
                    break;
                case 1:
                    handler = new PlayerEventListener(25);
                    break;
                default:
                    handler = new PermissionSettingsHandler(25);
                    break;
            }
            String tag = Constants.TAG;
            // All WorkManager work for the app is cancelled before the handler runs, so no
            // scheduled job keeps running after logout.
            WorkManager.getInstance(context).cancelAllWork();
            handler.handle(context);

            g.i_2 builder = new g.i_2(context);
            builder.setTitle("Information");
            // The message and the Ok button's label and listener are written straight into the
            // builder's params, and m is set to false, before the dialog is created.
            g.f_2 params = builder.a;
            params.f = "Your session had expired, please login again to continue.";
            SessionExpiredListener listener = new SessionExpiredListener(context, 1);
            params.k = "Ok";
            params.l = listener;
            params.m = false;
            builder.create().show();
        }
    }


    public static void appendStagingLog(Context context, String logPrefix) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("state", Context.MODE_PRIVATE);
        // Each call adds one entry of the form "<time> - <text>". Because the entries sit in a
        // set, identical entries collapse, and the set keeps growing until clearState clears the
        // file.
        Set<String> logs = sharedPreferences.getStringSet("staging_logs", new HashSet<>());
        // Copy, the stored set must not be modified
        logs = new HashSet<>(logs);
        // Append with prefix
        String logTime = (new DateTime()).toString();
        String log = logTime + " - " + logPrefix;
        logs.add(log);
        // Write
        sharedPreferences.edit()
                .putStringSet("staging_logs", logs)
                .apply();
    }


    public static ArrayList<String> getMissingPermissions(Context context, boolean includeCameraPermission) {
        ArrayList<String> PERMISSIONS = new ArrayList<>();
        // Below Android 13 both external-storage permissions are checked; from 13 on, only the
        // camera can be listed, and only when asked for, so the result may be empty.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            PERMISSIONS.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            PERMISSIONS.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (includeCameraPermission)
            PERMISSIONS.add(Manifest.permission.CAMERA);

        ArrayList<String> missingPermissions = new ArrayList<>();
        // The original order is kept, so storage permissions come before the camera in the result.
        for (int i = 0; i < PERMISSIONS.size(); i++)
            if(ContextCompat.checkSelfPermission(context, PERMISSIONS.get(i)) != PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add(PERMISSIONS.get(i));
            }
        return missingPermissions;
    }




    public static V5.l_2 getClient() {
        // Creates the instance on the first call and returns the same one afterwards, unless
        // client has been reassigned.
        if (client == null) {
            client = new V5.l_2();
        }
        return client;
    }


    public static String prepareUpload(Context context) {
        // Returns only the access token, including the empty-string result for a null context.
        return getAccessToken(context);
    }


    public static void loadImage(Context context, String imageUrl, ImageView targetView) {
        // Unlike the avatar loaders, this one has no null check, placeholder or crop.
        Glide.with(context).load(imageUrl).into(targetView);
    }


    public static void logout(Context context){
        DispatchAdapter dataStore = DispatchAdapter.getInstance();
        // Removes the user and token from the DispatchAdapter store, and the token and
        // registrationID from the default preferences; the "email" entry read by getEmail stays.
        dataStore.removePreference("user");
        dataStore.removePreference("access_token");
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .remove("access_token")
                .remove("registrationID")
                .apply();
    }


    public static void showHealthConnectInstallDialog(Context context, Boolean isAvailable, SplashHost host) {
        // isAvailable is unboxed here, so a null Boolean throws NullPointerException. When it is
        // true, host must be a SplashScreenActivity because of the cast, and a task is posted to
        // its main handler after one second.
        if (isAvailable) {
            SplashScreenActivity activity = (SplashScreenActivity) host;
            activity.mainHandler.postDelayed(new C.a_2(18, activity), 1000L);
        }
        else {
            String healthConnectInstallUrl = M5.b_2.a().b("health_connect_install_url");
            // fallback
            if (healthConnectInstallUrl.isEmpty()) {
                healthConnectInstallUrl = "market://details?id=com.google.android.apps.healthdata";
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            View healthconnectInstallView = LayoutInflater.from(context).inflate(R.layout.healthconnect_install_view, null);
            // Because the dialog is not cancelable, back and outside taps do not close it, and the
            // install button's listener only opens the link, so the dialog stays on screen.
            builder.setView(healthconnectInstallView)
                    .setCancelable(false);

            Dialog mHealthConnectInstallDialog = builder.create();
            Button installButton = healthconnectInstallView.findViewById(R.id.healthconnect_install_button);

            installButton.setOnClickListener(new UrlOpenListener(host, healthconnectInstallView, healthConnectInstallUrl));
            mHealthConnectInstallDialog.show();
        }
    }


    public static ArrayList<Session> toSessions(List<Bucket> buckets) {
        // One Session is built per bucket, with source "all" and type 2, and it is kept only when
        // ifEmpty returns false.
        ArrayList<Session> sessions = new ArrayList<>();
        for (Bucket bucket : buckets) {
            Session session = new Session();
            session.setSourceType("all");
            session.setSessionType(2);
            for (DataSet dataSet : (List<DataSet>) bucket.e) {
                for (DataPoint dataPoint : Collections.unmodifiableList((List<DataPoint>) dataSet.c)) {
                    // Every field of every data point rewrites the date, start and end, so a
                    // bucket's session ends up with the times of the last data point visited.
                    for (U3.FieldInfo field : (List<U3.FieldInfo>) dataPoint.a.a.b) {
                        DateTime dateTime = new DateTime(
                                TimeUnit.MILLISECONDS.convert(dataPoint.c, TimeUnit.NANOSECONDS));
                        session.setDate(DateUtils.formatDate(dateTime));
                        DateTimeFormatter formatter = ISODateTimeFormat.dateTime();
                        session.setStartSession(formatter.print(new DateTime(
                                TimeUnit.MILLISECONDS.convert(dataPoint.c, TimeUnit.NANOSECONDS))));
                        session.setEndSession(formatter.print(new DateTime(
                                TimeUnit.MILLISECONDS.convert(dataPoint.b, TimeUnit.NANOSECONDS))));
                        // Only these three fields are copied. The calorie value is cast to int;
                        // distance is divided by 1000 and printed with two decimals, so 1234.5
                        // gives "1.23".
                        if (field.equals(U3.FieldInfo.t)) {
                            session.setCalorieCount((int) dataPoint.e(U3.FieldInfo.t).e());
                        } else if (field.equals(U3.FieldInfo.f)) {
                            session.setStepCount(dataPoint.e(U3.FieldInfo.f).g());
                        } else if (field.equals(U3.FieldInfo.m)) {
                            double distance = dataPoint.e(U3.FieldInfo.m).e();
                            session.setDistance(String.format(Locale.ENGLISH, "%.2f", distance / 1000.0));
                        }
                    }
                }
            }
            // Quick sessions
            if (!session.ifEmpty()) {
                sessions.add(session);
            }
        }
        return sessions;
    }


    public static String formatCount(long count) {
        // Values below 1000, negative ones included, are returned unchanged as plain digits.
        if (count < 1000) return String.valueOf(count);
        String count_str = String.valueOf(count);
        // [EXPONENTS]
        int m = (count_str.length() - 1) / 3;
        // max 3 digits before the point and 1 digit after it
        int lead = (count_str.length() - 1) % 3;
        // digits holds how many leading digits come before the suffix, 1 to 3. For 1500 the string
        // length is 4, so m is 1 (suffix 'k'), lead is 0 and digits is 1.
        int digits = lead + 1;
        char[] truncated = new char[4];
        for (int i = 0; i < digits; i++)
            truncated[i] = count_str.charAt(i);
        // Append a digit if digits == 1 && after point != 0
        if (digits == 1 && count_str.charAt(1) != '0') {
            // With one leading digit and a non-zero second digit, a point and that digit are
            // added: 1500 becomes "1.5k". The value is truncated, not rounded, so 1999 gives
            // "1.9k" and 1050 gives "1k".
            truncated[digits] = '.';
            digits = lead + 3;
            truncated[lead + 2] = count_str.charAt(1);
        }
        int length = digits + 1;
        // m - 1 indexes the suffix array; the largest long, with 19 digits, gives m of 6, which
        // reaches 'e', the last entry.
        truncated[digits] = magnitudeSuffixes[m - 1]; // Append suffix
        return new String(truncated, 0, length);
    }

    /**
     * Suffixes for the powers of 1000, starting at 1000^1
     */
    public static final char[] magnitudeSuffixes = {
            'k', //Kilo - 1000 ^ 1
            'm', //Mega - 1000 ^ 2
            'g', //Giga - 1000 ^ 3
            't', //Tera - 1000 ^ 4
            'p', // Peta - 1000 ^ 5
            'e', //Exa - 1000 ^ 6
    };


    public static void crossFadeViews(View targetView, View anotherView, boolean direction) {
        Context context = targetView.getContext();
        boolean currentVisibility = targetView.getVisibility() == View.VISIBLE;
        // INVISIBLE counts as not visible here. If target already matches the requested state,
        // only anotherView is faded out and set GONE; otherwise the two views swap, one fading in
        // and becoming visible, the other fading out and set GONE.
        if(currentVisibility == direction) { // fade out
            anotherView.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_out));
            anotherView.setVisibility(View.GONE);
        } else {
            if (direction) { //show target
                anotherView.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_out));
                targetView.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
                anotherView.setVisibility(View.GONE);
                targetView.setVisibility(View.VISIBLE);
            } else {
                anotherView.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
                targetView.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_out));
                anotherView.setVisibility(View.VISIBLE);
                targetView.setVisibility(View.GONE);
            }
        }
    }


}
