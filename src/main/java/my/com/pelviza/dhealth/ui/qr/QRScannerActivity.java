package my.com.pelviza.dhealth.ui.qr;

import app.camera.CameraOpener;

import app.scanner.CameraPreviewHandler;
import app.scanner.CameraThread;
import app.scanner.CameraView;

import app.barcode.ResultHandler;

import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import app.databinding.ScannerToolbarBinding;

import app.base.BaseActivity;

import my.com.pelviza.dhealth.R;

public class QRScannerActivity extends BaseActivity implements ResultHandler {
    public ScannerToolbarBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_qrcode_scanner);
        BaseActivity.applyWindowInsets(binding.getRoot());
        setSupportActionBar(binding.toolbar);

        final ActionBar actionBar = getSupportActionBar();
        actionBar.show();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("");

        setResult(0);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Release the camera and stop the camera handler thread
        CameraView scannerView = binding.scannerView;
        if (scannerView.cameraHolder != null) {
            scannerView.preview.stopPreview();
            CameraPreviewHandler preview = scannerView.preview;
            preview.cameraHolder = null;
            preview.previewCallback = null;
            scannerView.cameraHolder.camera.release();
            scannerView.cameraHolder = null;
        }
        HandlerThread handlerThread = scannerView.handlerThread;
        if (handlerThread != null) {
            handlerThread.quit();
            scannerView.handlerThread = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        binding.scannerView.setResultHandler(this);
        CameraView scannerView = binding.scannerView;

        // Pick the first back-facing camera, otherwise the last one checked
        int numberOfCameras = Camera.getNumberOfCameras();
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int cameraId = -1;
        for (int index = 0; index < numberOfCameras; index++) {
            cameraId = index;
            Camera.getCameraInfo(index, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                break;
            }
        }

        if (scannerView.handlerThread == null) {
            CameraThread cameraThread = new CameraThread("CameraHandlerThread");
            cameraThread.owner = scannerView;
            cameraThread.start();
            scannerView.handlerThread = cameraThread;
        }
        HandlerThread handlerThread = scannerView.handlerThread;
        new Handler(handlerThread.getLooper()).post(new CameraOpener(cameraId, 2, handlerThread));
    }
}
