/*
 * Scans a QR code with the camera and returns its text to the caller. onCreate sets up the toolbar
 * and a cancelled result. onResume registers this activity as the result handler and starts a
 * back-facing camera if one exists, and onPause stops the camera. handleResult replaces the result
 * with the scanned text and finishes.
 */
package my.com.pelviza.dhealth.ui.qr;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import com.google.zxing.Result;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import app.databinding.ScannerToolbarBinding;

import app.base.BaseActivity;

import my.com.pelviza.dhealth.R;

public class QRScannerActivity extends BaseActivity implements ZXingScannerView.ResultHandler {
    public ScannerToolbarBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_qr_scanner);
        BaseActivity.applyWindowInsets(binding.getRoot());
        setSupportActionBar(binding.toolbar);

        final ActionBar actionBar = getSupportActionBar();
        actionBar.show();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("");

        // 0 is RESULT_CANCELED, so leaving without a scan reports cancellation.
        setResult(0);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Up goes back and keeps the cancelled result.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Release the camera and stop the camera handler thread
        binding.scannerView.stopCamera();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The handler is set again on every resume, before the camera starts.
        binding.scannerView.setResultHandler(this);
        ZXingScannerView scannerView = binding.scannerView;

        // Pick the first back-facing camera, otherwise the last one checked
        int numberOfCameras = Camera.getNumberOfCameras();
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        // With no cameras the loop never runs, and -1 is passed to startCamera unchanged.
        int cameraId = -1;
        for (int index = 0; index < numberOfCameras; index++) {
            cameraId = index;
            Camera.getCameraInfo(index, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                break;
            }
        }

        scannerView.startCamera(cameraId);
    }

    @Override
    public final void handleResult(Result result) {
        // The decoded text travels under "scanned_data_value" with RESULT_OK, and finish() ends
        // the activity after the first result.
        setResult(RESULT_OK, new Intent().putExtra("scanned_data_value", result.getText()));
        finish();
    }
}
