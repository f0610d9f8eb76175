/*
 * Drives a card scan screen. onCreate builds the handler and views, lets the subclass load its key
 * and data, sets the two texts, starts the engine and reports its code to the subclass's listener.
 * The listener calls startCamera when it accepts that code. startCamera binds the camera to the
 * preview surface, creates the ScanThread and queues messages 101, 100 and 103 in that order. The
 * static accessors give the ScanHandler and callbacks in this package, and getHandler the ID card
 * listener, access to the private state. onDestroy drops queued messages, stops the thread and
 * releases the camera.
 */
package com.nio.fd.ocr.commonui;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.nio.core.utils.log.FDLog;
import com.nio.fd.ocr.R;
import com.nio.fd.ocr.utils.ScanListener;

import java.io.IOException;

/**
 * Base of the card scan screens: shows the camera preview with a moving scan line, starts the
 * recognition engine of the subclass and tells its ScanListener how that went. The steps run as
 * messages on a ScanHandler (100 focus ... 108 tip text).
 */
public abstract class BaseScanActivity extends Activity implements Camera.PreviewCallback {
    public static final String EXTRA_KEY_APP_KEY = "EXTRA_KEY_APP_KEY";
    public static final String EXTRA_KEY_ORI_IMAGE_PATH = "EXTRA_KEY_ORI_IMAGE_PATH";
    private static final String TAG = "BaseScanActivity";

    private ScanHandler handler;
    private ScanPreview scanPreview;
    private Camera camera;
    private Animation scanAnimation;
    /**
     * Created by startCamera, so it is still null here when the camera never opened; onDestroy
     * checks for that.
     */
    private ScanThread scanThread;
    /**
     * While true, requestAutoFocus asks for no further focus; it is written only through
     * setScanStopped.
     */
    private boolean scanStopped;
    /**
     * Last focus outcome, written through setFocusResult.
     */
    private boolean focusResult;

    /**
     * Runs in onCreate before initData and before initScanSdk, so the key is there when the engine
     * starts.
     */
    protected abstract void loadAppKey();

    /**
     * Returning true makes handleScanResult answer RESULT_OK with this intent; false answers
     * RESULT_CANCELED.
     */
    protected abstract boolean fillResultIntent(Intent data);

    /** Starts the engine; 0 means it accepted the key. */
    protected abstract Integer initScanSdk();

    protected abstract ScanListener getScanListener();

    protected abstract String getPromptText();

    protected abstract String getTipsText();

    /**
     * Also the text of message 108 when the camera cannot be used or the engine refuses.
     */
    public abstract String getUnableHint();

    protected abstract void initData();

    protected abstract String getAppKey();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fd_ocr_activity_scan);
        // The handler must exist before initScanSdk's result is reported, because the listener may
        // call startCamera, which posts to it at once.
        handler = new ScanHandler(this);
        // Looked up from the decor view after setContentView; earlier, the views would not exist
        // yet.
        scanPreview = new ScanPreview(getWindow().getDecorView());
        scanPreview.surfaceView.setOnClickListener(new AddListenerClickListener(this));
        loadAppKey();
        initData();
        scanPreview.promptTextView.setText(getPromptText());
        scanPreview.tipTextView.setText(getTipsText());
        Integer code = initScanSdk();
        // A null code is passed as -1, which is not 0 and so counts as a refusal: for example,
        // initScanSdk returning null leads to onInitFinished(-1).
        getScanListener().onInitFinished(code == null ? -1 : code);
    }

    /** Opens the back camera on the preview surface and starts the scan steps. */
    public void startCamera() {
        try {
            // Camera.open() returns null when there is no back-facing camera, and throws a
            // RuntimeException when it cannot connect; both end at the null check below.
            camera = Camera.open();
        } catch (RuntimeException e) {
            FDLog.e(TAG, "cannot open the camera: " + e);
        }
        if (camera == null) {
            handler.sendMessage(handler.obtainMessage(108, getUnableHint()));
            return;
        }
        SurfaceHolder holder = scanPreview.surfaceView.getHolder();
        try {
            camera.setPreviewDisplay(holder);
        } catch (IOException e) {
            FDLog.e(TAG, "preview: " + e);
            // The opened camera stays in the field, and onDestroy releases it.
            handler.sendMessage(handler.obtainMessage(108, getUnableHint()));
            return;
        }
        camera.startPreview();
        // The thread is only created here, bound to the same handler.
        scanThread = new ScanThread(handler);
        // All three go to one handler with no delay, so they are handled in this order.
        handler.sendEmptyMessage(101);
        handler.sendEmptyMessage(100);
        handler.sendEmptyMessage(103);
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Only logs the frame size, 0 for a null frame.
        FDLog.debug(TAG, "preview frame " + (data == null ? 0 : data.length));
    }

    @Override
    protected void onDestroy() {
        // A null token removes every queued message and callback, so no step runs after the screen
        // is gone.
        handler.removeCallbacksAndMessages(null);
        if (scanThread != null) {
            scanThread.stopScan();
        }
        if (camera != null) {
            // The callback is cleared before the preview stops and the camera is released. The
            // field is then set to null so requestAutoFocus does nothing afterwards.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        super.onDestroy();
    }

    public static ScanHandler getHandler(BaseScanActivity activity) {
        return activity.handler;
    }

    static String getTag() {
        return TAG;
    }

    static Camera getCamera(BaseScanActivity activity) {
        return activity.camera;
    }

    static ScanPreview getScanPreview(BaseScanActivity activity) {
        return activity.scanPreview;
    }

    static Animation getScanAnimation(BaseScanActivity activity) {
        return activity.scanAnimation;
    }

    static ScanThread getScanThread(BaseScanActivity activity) {
        return activity.scanThread;
    }

    static void setScanThread(BaseScanActivity activity, ScanThread thread) {
        activity.scanThread = thread;
    }

    static void setScanStopped(BaseScanActivity activity, boolean stopped) {
        activity.scanStopped = stopped;
    }

    static void setFocusResult(BaseScanActivity activity, boolean success) {
        activity.focusResult = success;
    }

    static void requestAutoFocus(BaseScanActivity activity) {
        // With no camera, or once scanning has stopped, this returns without asking for focus; a
        // RuntimeException from autoFocus is logged, not thrown.
        if (activity.camera != null && !activity.scanStopped) {
            try {
                activity.camera.autoFocus(new FocusCallback(activity));
            } catch (RuntimeException e) {
                FDLog.e(TAG, "autofocus: " + e);
            }
        }
    }

    /** The scan line sweeps the preview from top to bottom, over and over. */
    static void initScanAnimation(BaseScanActivity activity, Message msg) {
        // Only Y moves, from 0 to 0.9 of the parent's height: with a 1000 px parent the line runs
        // from 0 to 900 px in 2000 ms, then starts again.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0.9f);
        animation.setDuration(2000);
        animation.setRepeatCount(Animation.INFINITE);
        activity.scanAnimation = animation;
    }

    static void startScanAnimation(BaseScanActivity activity) {
        // Does nothing until initScanAnimation has set the animation.
        if (activity.scanAnimation != null) {
            activity.scanPreview.scanLine.startAnimation(activity.scanAnimation);
        }
    }

    /** Returns the read card to the caller, or no result when there is none. */
    static void handleScanResult(BaseScanActivity activity) {
        // An intent goes back even on cancel; only fillResultIntent decides whether it holds
        // anything.
        Intent data = new Intent();
        if (activity.fillResultIntent(data)) {
            activity.setResult(RESULT_OK, data);
        } else {
            activity.setResult(RESULT_CANCELED, data);
        }
        // Finishes after setResult, so the caller receives this result.
        activity.finish();
    }
}
