/*
 * Tests the member's QR code. startMain signs a member into the dashboard and waits until the
 * member's code is stored under "user_qr" in the preferences DispatchAdapter writes to. The code
 * is then opened, drawn and enlarged from the dashboard header. Scanning draws a QR image from
 * text with ZXing and hands it to QRScannerActivity. The scanner's result is fed back to
 * MainActivity, which checks the member in or shows the server's refusal. Each test calls
 * startMain before anything else, so the stored code and a signed-in dashboard are in place.
 */
package my.com.pelviza.dhealth;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import app.camera.CameraOpener;
import app.events.DispatchAdapter;
import app.events.HealthHelper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import my.com.pelviza.dhealth.model.Event;
import my.com.pelviza.dhealth.ui.dgym.DGymDetailActivity;
import my.com.pelviza.dhealth.ui.qr.ExpandedQRActivity;
import my.com.pelviza.dhealth.ui.qr.QRActivity;
import my.com.pelviza.dhealth.ui.qr.QRScannerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The member's QR code, showing it, and scanning a code to check in. */
@RunWith(RobolectricTestRunner.class)
public class QrTest {

    @Before
    public void device() {
        // A fresh event bus, Health Connect and WorkManager for each test.
        TestDevice.installHealthConnect();
    }

    static SharedPreferences prefs() {
        // The preferences the app stores its own values in, reached through the DispatchAdapter
        // singleton's target.
        return (SharedPreferences) DispatchAdapter.getInstance().target;
    }

    static MainActivity startMain(String email) throws Exception {
        MainActivity activity = DashboardTest.startMain(email);
        // Returns only once the dashboard has stored the member's code, so the tests never read an
        // empty "user_qr".
        TestAccounts.until(() -> prefs().contains("user_qr"));
        return activity;
    }

    /** The dashboard fetches the member's code; its header opens it drawn as a QR, and a tap enlarges it. */
    @Test
    public void memberQrIsFetchedShownAndEnlarged() throws Exception {
        MainActivity main = startMain("qr-show@example.com");
        // The stored code is "DHU-" followed by exactly 16 uppercase hexadecimal digits.
        assertTrue(prefs().getString("user_qr", "").matches("DHU-[0-9A-F]{16}"));

        main.flUser.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(QRActivity.class.getName(), open.getComponent().getClassName());
        QRActivity qr = Robolectric.buildActivity(QRActivity.class, open).setup().get();
        // The QR bitmap appears some time after the screen is set up, so the test waits for a
        // BitmapDrawable.
        TestAccounts.until(() -> qr.binding.primaryImage.getDrawable() instanceof BitmapDrawable);
        Bitmap shown = ((BitmapDrawable) qr.binding.primaryImage.getDrawable()).getBitmap();
        // The image fills the screen width less a 44 dp margin on each side; for example, a 320 px
        // screen at density 1 gives 320 − 2 × 44 = 232 px.
        assertEquals(main.getResources().getDisplayMetrics().widthPixels - HealthHelper.dpToPx(main, 44) * 2, shown.getWidth());

        qr.binding.primaryImage.performClick();
        Intent enlarge = shadowOf(qr).getNextStartedActivity();
        assertEquals(ExpandedQRActivity.class.getName(), enlarge.getComponent().getClassName());
        // The enlarged screen gets a file URI, not the bitmap itself; the file must exist and be
        // non-empty.
        assertTrue(new File(Uri.parse(enlarge.getStringExtra("qr_bitmap_uri")).getPath()).length() > 0);
    }

    static File qrImage(String text) throws Exception {
        // Encodes the text into a 300 × 300 module grid, quiet zone included.
        BitMatrix matrix = new MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                // A set module becomes a black pixel and an unset one a white pixel, so the
                // scanner gets a plain black-on-white code.
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        File file = File.createTempFile("qrcode", ".png");
        ImageIO.write(image, "png", file);
        return file;
    }

    /** Scans the image with the toolbar's scanner and hands its result back to the dashboard. */
    static void scan(MainActivity main, String text) throws Exception {
        // With the camera permission already granted, the scanner opens without a permission
        // prompt.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(main).clickMenuItem(R.id.menu_scan);
        // The toolbar starts the scanner for a result; that request is used later to return the
        // result to the dashboard.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(QRScannerActivity.class.getName(), request.intent.getComponent().getClassName());
        QRScannerActivity scanner = Robolectric.buildActivity(QRScannerActivity.class, request.intent).setup().get();
        // Hands the generated image to the scanner, which reads it as it would a camera frame.
        CameraOpener.show(qrImage(text), scanner);
        // The scanner finishes once it has decoded a code and set its result.
        TestAccounts.until(scanner::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        assertEquals(text, shadowOf(scanner).getResultIntent().getStringExtra("scanned_data_value"));
        // Feeds the scanner's result to the dashboard the same way the system returns a finished
        // activity's result.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
    }

    /** Scanning an open gym event's code checks the member in and opens the event as attended. */
    @Test
    public void scanningAnEventCodeChecksInAndOpensTheEvent() throws Exception {
        MainActivity main = startMain("qr-scan@example.com");
        // The scanned text names gym event 2.
        scan(main, "GYM-EVENT-2");
        Intent[] next = new Intent[1];
        // The scanner's own start stays in the queue of started screens until the event's detail opens.
        TestAccounts.until(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null
                && DGymDetailActivity.class.getName().equals(next[0].getComponent().getClassName()));
        // The event is opened as history, the view for an attended event.
        assertTrue(next[0].getBooleanExtra("is_history", false));
        Event event = Event.deserialize(next[0].getStringExtra("event_model"));
        // The event ID comes from the scanned text "GYM-EVENT-2".
        assertEquals(2, event.getEventId());
        assertTrue(event.isAttended());
    }

    /** The server's refusal of an unknown code is shown to the member. */
    @Test
    public void unknownCodeShowsTheServersMessage() throws Exception {
        MainActivity main = startMain("qr-unknown@example.com");
        scan(main, "NOT-A-CODE");
        // The refusal arrives as a toast once the server answers, so the test waits for any toast
        // before reading it.
        TestAccounts.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("This QR code is not recognised", ShadowToast.getTextOfLatestToast());
    }
}
