/*
 * Runs a full-screen portrait camera screen for scanning cards and draws a card-shaped frame over
 * the preview. onResume opens the first back-facing camera and onPause releases it. Preview frames
 * arrive one at a time through one-shot callbacks, and each frame is handed to a detect thread.
 * Handler message 100 wakes that thread and registers the callback for the next frame, so the
 * frame loop keeps going only while that message is posted. DetectView dims everything outside a
 * rounded card rectangle and colours its corner brackets by match state. On its first size change
 * it places the tips text and the optional close and flash buttons, all configured from intent
 * extras read in onCreate.
 */
package com.pelrofen.idcardscan.sdk.key;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region.Op;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.hardware.Camera.Size;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.List;

@SuppressLint("InlinedApi")
public class ISBaseScanActivityJH extends Activity implements
		Camera.PreviewCallback {
	private final String TAG = "ISCardScanActivity";
    public static final String EXTRA_KEY_ORIENTATION = "EXTRA_KEY_ORIENTATION";
    public static final String EXTRA_KEY_BOOL_ALL_SCREEN = "EXTRA_KEY_BOOL_ALL_SCREEN";
    public static final String EXTRA_KEY_DEBUG_MODE = "EXTRA_KEY_DEBUG_MODE";
    public static final String EXTRA_KEY_COLOR_NORMAL = "EXTRA_KEY_COLOR_NORMAL";
    public static final String EXTRA_KEY_COLOR_MATCH = "EXTRA_KEY_COLOR_MATCH";
	public static final String ORIENTATION_HORIZONTAL = "ORIENTATION_HORIZONTAL";
	public static final String ORIENTATION_VERTICAL= "ORIENTATION_VERTICAL";
	public static final String EXTRA_KEY_TIPS = "EXTRA_KEY_TIPS";
	public static final String EXTRA_KEY_SHOW_CLOSE = "EXTRA_KEY_SHOW_CLOSE";
	public static final String EXTRA_KEY_TIPS_FONT_SIZE = "EXTRA_KEY_TIPS_FONT_SIZE";
	public static final String EXTRA_KEY_TIPS_FONT_COLOR = "EXTRA_KEY_TIPS_FONT_COLOR";
	public static final String EXTRA_KEY_APP_KEY = "EXTRA_KEY_APP_KEY";
	public static final String EXTRA_KEY_BOOL_SUPPORT_PAD_UI = "EXTRA_KEY_BOOL_SUPPORT_PAD_UI";
	
	
    /**
     * Root layout that the preview and, later, the tips text and buttons are added to; addTipsView
     * depends on it being set before any DetectView size change.
     */
    RelativeLayout mRootView;
    private Preview mPreview;
    int numberOfCameras;
    /**
     * Copied from defaultCameraId each time onResume opens the camera.
     */
    int cameraCurrentlyLocked;
    
    private String mTips = null;
	/**
	 * Set from the intent with a default of 16; if the activity starts without an intent it stays
	 * 0.
	 */
	int tipFontSize;
	private int tipFontColor = Color.WHITE;
	
	private boolean mPreviewForBankCard = false;
	boolean mDebugMode = false;
	/**
	 * True only when the orientation extra equals ORIENTATION_VERTICAL. It selects the short, wide
	 * frame in upateClipRegion, draws the placeholder text without rotation, uses the top/left
	 * button layout, and adds an extra 90° turn in yuv2rgba.
	 */
	boolean mSmallCardRectMode = false;
    /**
     * Index of the first back-facing camera found in onCreate. It stays 0 if none is found or
     * every lookup throws.
     */
    int defaultCameraId;
    /**
     * These literal defaults apply only without an intent, because onCreate replaces them with the
     * extras or with GREEN and WHITE.
     */
    private int mColorNormal = 0xff2a7df3;
    private int mColorMatch = 0xff01d2ff;
    private boolean mShowClose = false;
    private boolean mBoolSupportPad = false;

    // The first rear facing camera
    Camera mCamera;
    /**
     * Guards addTipsView so that later size changes do not add a second set of tips and buttons.
     */
    boolean mHasAddTips = false;
    /**
     * Tracks whether the torch has been switched on by the flash button; both flash click handlers
     * read and flip it.
     */
    boolean isFlight = false;
    TextView tips;
    /**
     * Created lazily by the first preview frame and stopped in onDestroy.
     */
    ISBaseScanActivity$DetectThread mDetectThread;

    void showFailedDialogAndFinish() {
        new AlertDialog.Builder(this)
                .setMessage(Resource.getCameraErrorString())
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ISBaseScanActivityJH.this.finish();
                    }
                })
                .create().show();
    }

    public int recognizeCard(byte[] yuv, int width, int height) {
        return 0;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait is forced, so setDisplayOrientation normally sees ROTATION_0, and the
        // "horizontal" layout is drawn by rotating views and text inside a portrait window.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // 禁止截屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        Log.e("ISBaseScanActivity", "coming no set requestWindowFeature");
        String orientation = null;
        Intent intent = getIntent();
        if (intent != null) {
            orientation = intent.getStringExtra(EXTRA_KEY_ORIENTATION);
            // When an intent is present, the field defaults are overwritten: missing colour extras
            // become WHITE for match and GREEN for normal.
            mColorMatch =  intent.getIntExtra(EXTRA_KEY_COLOR_MATCH, Color.WHITE);
            mColorNormal = intent.getIntExtra(EXTRA_KEY_COLOR_NORMAL, Color.GREEN);

            mTips = intent.getStringExtra(EXTRA_KEY_TIPS);
            mShowClose = intent.getBooleanExtra(EXTRA_KEY_SHOW_CLOSE, false);
            tipFontSize = intent.getIntExtra(EXTRA_KEY_TIPS_FONT_SIZE, 16);
            tipFontColor = intent.getIntExtra(EXTRA_KEY_TIPS_FONT_COLOR, tipFontColor);
            mBoolSupportPad =  intent.getBooleanExtra(EXTRA_KEY_BOOL_ALL_SCREEN,true);
        }
        // Any value other than ORIENTATION_VERTICAL, including a missing extra, leaves the large
        // portrait-ratio frame mode.
        if (orientation != null && orientation.equals(ORIENTATION_VERTICAL))
            mSmallCardRectMode = true;
        mPreview = new Preview(this, this);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        float density = dm.density;
        RelativeLayout main = new RelativeLayout(this);
        main.setBackgroundColor(0xaa666666);

        {
            LayoutParams layoutParams = new LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            // The preview fills the whole root layout, and other views are stacked on top of it
            // later.
            main.addView(mPreview, layoutParams);
            layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            layoutParams.bottomMargin = (int) (50 * density);
        }
        setContentView(main);
		Log.e("ISBaseScanActivity", "coming setContentView");

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// API levels 12–18 get the older call; 19 and above get immersive-sticky fullscreen with
		// the navigation bar hidden.
		if (android.os.Build.VERSION.SDK_INT > 11 && android.os.Build.VERSION.SDK_INT < 19) {
			getWindow().getDecorView().setSystemUiVisibility(View.GONE);
		} else if(android.os.Build.VERSION.SDK_INT >= 19) {
			int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
			getWindow().getDecorView().setSystemUiVisibility(uiOptions);
		}

		//透明导航栏
		if (Build.VERSION.SDK_INT >= 19) {
			window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
			window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		}
        mRootView = main;
        // Scans the cameras in index order and stops at the first back-facing one. An index whose
        // info lookup throws is skipped silently.
        numberOfCameras = Camera.getNumberOfCameras();

            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        for (int i = 0; i < numberOfCameras; i++) {
            Log.e("Camera index", "" + i);
            try {
                Camera.getCameraInfo(i, cameraInfo);
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    Log.e("Camera defaultCameraId", "" + i);
                    defaultCameraId = i;
                    break;
                }
            } catch (Exception e) {

            }
        }
        String path = Environment.getExternalStorageDirectory().getAbsolutePath();
        File out = new File(path + "/bcs");
        out.mkdir();
        mPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mDetectThread != null) {
			mDetectThread.stopRun();
		}
		// Drops any pending wake-up so the handler does not notify the stopped thread or re-arm a
		// callback after destruction.
		mHandler.removeMessages(100);
	}
	@Override
	protected void onPause() {
		super.onPause();
		if (mCamera != null) {
			// mCamera is cleared before release so that resumePreviewCallback, run from the
			// handler, finds null instead of a released camera.
			Camera ca = mCamera;
			mCamera = null;
			try {
				ca.setOneShotPreviewCallback(null);
				// The preview is detached before the camera is released so it no longer holds the
				// dead camera.
				mPreview.setCamera(null);
				ca.release();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
    public int[] detectBorder(byte[] data, int width, int height, int previewWidth, int previewHeight, int orientation, int mode) {
        return null;
    }

	/**
	 * False until the first onResume finishes. The first time, the surface callbacks do the camera
	 * setup; on every later resume the code replays them itself.
	 */
	boolean mNeedInitCameraInResume = false;
	@Override
    protected void onResume() {
        super.onResume();

        try {
            // Any RuntimeException from opening the camera, such as the camera being in use, shows
            // the error dialog and ends the activity instead of continuing without a camera.
            mCamera = Camera.open(defaultCameraId);
        } catch (RuntimeException e) {
            e.printStackTrace();
            showFailedDialogAndFinish();
            return;
        }
        cameraCurrentlyLocked = defaultCameraId;
        mPreview.setCamera(mCamera);

        setDisplayOrientation();
        try {
            // Registers for exactly one frame. onPreviewFrame then starts the detect thread, and
            // each message 100 re-arms the callback for the following frame.
            mCamera.setOneShotPreviewCallback(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mNeedInitCameraInResume) {
        	// Replays surfaceCreated and surfaceChanged with the surface view's current size to
        	// restart the preview on the newly opened camera, then schedules message 100 to wake
        	// the detect thread.
        	mPreview.surfaceCreated(mPreview.mHolder);
        	mPreview.surfaceChanged(mPreview.mHolder, 0, mPreview.mSurfaceView.getWidth(), mPreview.mSurfaceView.getHeight());
        	mHandler.sendEmptyMessageDelayed(100, 100);
        }
        mNeedInitCameraInResume = true;
    }

	/**
	 * 把yuv转成rgb，并进行图片区域裁边
	 * @param border 如果为null，则不进行裁边
	 */
	protected Bitmap yuv2rgba(byte[] data, int width, int height, int[] border, int orientation) {
		// Converts the NV21 frame by compressing the whole frame to JPEG at quality 80 and
		// decoding it back into a Bitmap. Any exception makes the method return null.
		try {
			YuvImage image = new YuvImage(data, ImageFormat.NV21, width, height, null);
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			Rect rect = new Rect(0, 0, width, height);
			image.compressToJpeg(rect, 80, stream);

	        Bitmap bmp = BitmapFactory.decodeByteArray(stream.toByteArray(), 0, stream.size());
			// With no border the full frame is returned unrotated and uncropped.
			if (border == null)
				return bmp;
			android.graphics.Matrix mtx = new  android.graphics.Matrix();
			// The crop is rotated by the given orientation, plus another 90° in small-card mode;
			// for example, orientation 90 in that mode turns the crop by 180°.
			mtx.postRotate(orientation);
			if (mSmallCardRectMode) {
				mtx.postRotate(90);
			}
			// border holds four x,y pairs. After the loop, top and left hold the smallest and
			// largest x, and bottom and right hold the smallest and largest y. For example, points
			// (100,50), (500,60), (510,300), (90,310) give top 90, left 510, bottom 50 and right
			// 310.
			int top = Integer.MAX_VALUE, bottom = Integer.MAX_VALUE, left = 0, right = 0;
			for (int i = 0; i < 4; i ++) {
				if (top > border[i * 2]) {
					top = border[i * 2];
				}
				if (left < border[i * 2]) {
					left = border[i * 2];
				}
				if (bottom > border[i * 2 + 1]) {
					bottom = border[i * 2 + 1];
				}
				if (right < border[i * 2 + 1]) {
					right = border[i * 2 + 1];
				}
			}
			// The bounding box is cut out of the frame and rotated in one step: x 90, y 50, width
			// 420 and height 260 in the example above. The source bitmap is then recycled because
			// only the cropped copy is returned.
			Bitmap cropped = Bitmap.createBitmap(bmp, top, bottom, left - top, right - bottom, mtx, false);
			bmp.recycle();
			return cropped;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void turnLightOn(Camera mCamera) {
		// Returns without change if there is no camera, no parameters or no flash support. It only
		// switches to torch when the camera is not already in torch mode and lists torch as
		// supported.
		if (mCamera == null) {
			return;
		}
		Camera.Parameters parameters = mCamera.getParameters();
		if (parameters == null) {
			return;
		}
		List<String> flashModes = parameters.getSupportedFlashModes();
		// Check if camera flash exists
		if (flashModes == null) {
			return;
		}
		String flashMode = parameters.getFlashMode();
		if (!Camera.Parameters.FLASH_MODE_TORCH.equals(flashMode)) {
			// Turn on the flash
			if (flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
				parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
				mCamera.setParameters(parameters);
			}
		}
	}

	/**
	 * Mirror of turnLightOn: returns early on a missing camera, parameters or flash list. It only
	 * writes parameters when the mode is not already off and off is supported; otherwise it only
	 * logs.
	 */
	public static void turnLightOff(Camera mCamera) {
		if (mCamera == null) {
			return;
		}
		Camera.Parameters parameters = mCamera.getParameters();
		if (parameters == null) {
			return;
		}
		List<String> flashModes = parameters.getSupportedFlashModes();
		String flashMode = parameters.getFlashMode();
		// Check if camera flash exists
		if (flashModes == null) {
			return;
		}
		if (!Camera.Parameters.FLASH_MODE_OFF.equals(flashMode)) {
			// Turn off the flash
			if (flashModes.contains(Camera.Parameters.FLASH_MODE_OFF)) {
				parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
				mCamera.setParameters(parameters);
			} else {
				Log.d("turnLightOff", "FLASH_MODE_OFF not supported");
			}
		}
	}

    void setDisplayOrientation() {
        // Now set the display orientation for  Preview.
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Looks up the sensor mounting angle of the default camera, which is the camera that
        // onResume opened.
        Camera.getCameraInfo(defaultCameraId, info);
        int degrees = 0;
        switch (this.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }
        int result;
        // Subtracts the screen rotation from the sensor angle and adds 360 before the modulo so
        // the result stays in 0–359. For example, sensor 90 at ROTATION_0 gives 90, and sensor 90
        // at ROTATION_270 gives (90−270+360)%360 = 180.
        result = (info.orientation - degrees + 360) % 360;
        try {
	        mCamera.setDisplayOrientation(result);
    		
		} catch (Exception e) {
			e.printStackTrace();
		}
    }

    public void closePreviewUI() {

    }

    public void updatePreviewUI(RelativeLayout mainLayout, Camera camera) {

    }
    
    /**
     * Overlay view that shades the screen outside the card frame, draws corner brackets coloured
     * by the last match result, and in bank-card mode draws placeholder card text. Its size change
     * triggers frame layout and tip placement.
     */
    class DetectView extends View {
    	int[] border;
    	boolean match;
    	int previewWidth, previewHeight;
    	Paint paint;
    	Path mClipPath = new Path();
    	RectF mClipRect = new RectF();
    	/**
    	 * Corner radius of the frame in dp; the constructor multiplies it by density.
    	 */
    	float mRadius = 12;
    	float mNumSize;
    	float mDateSize;
    	int mRectWidth = 9;
    	Paint mTextPaint;

    	String result;
        float cornerSize = 30;
        float cornerStrokeWidth = 8;
		/**
		 * Converts the dp-based sizes to pixels. mRectWidth is an int, so its compound assignment
		 * truncates the scaled value.
		 */
		public DetectView(Context context) {
			super(context);
			paint = new Paint();
			paint.setStyle(Paint.Style.STROKE);
			paint.setAntiAlias(true);
            float density = getResources().getDisplayMetrics().density;
            mRadius *= density;
            mRectWidth *= density;
            paint.setTextSize(16 * density);
            if (android.os.Build.VERSION.SDK_INT > 11) {
            	// Puts the view on a software layer from API 12 on, so the clipPath call in onDraw
            	// is rendered by the software canvas.
            	setLayerType(LAYER_TYPE_SOFTWARE, null);
            }
			
			mTextPaint = new Paint();
			mTextPaint.setColor(0Xffeeeeee);
			mTextPaint.setAntiAlias(true);
			mNumSize = 30 * density;
			mDateSize = 20 * density;
			cornerSize = 30 * density;
			cornerStrokeWidth = 4 * density;
		}

		/**
		 * 银行卡号预期位置
		 */
		void drawVisualNumber(Canvas canvas, float cardWidth, float carHeight, Paint paint, float numSize) {
			// Centres the number line horizontally at 35/54 of the card height and draws the date
			// line one sixth of the card height lower. For a 540-pixel-tall card, that gives y 350
			// and y 440.
			float startX = cardWidth/2;
			float startY = carHeight * 35 / 54;
			paint.setTextAlign(Align.CENTER);
			// Only mTextPaint gets the size; both callers pass mTextPaint as paint, so both lines
			// are drawn at numSize.
			mTextPaint.setTextSize(numSize);
			String num = " 0000  0000  0000  0000";
			canvas.drawText(num, startX, startY, paint);
			canvas.drawText("      00/00", startX, startY + carHeight/6, mTextPaint);
		}

		@Override
		public void onDraw(Canvas canvas) {
			canvas.save();
			// DIFFERENCE clipping leaves only the area outside the rounded frame paintable, so the
			// translucent black fill darkens everything except the card window.
			canvas.clipPath(mClipPath, Op.DIFFERENCE);
			canvas.drawColor(0xaa000000);
			canvas.restore();
			
			if (mPreviewForBankCard) {
				canvas.save();
				if (!mSmallCardRectMode) {
					// In the tall frame, the origin is moved to the top-right corner and rotated
					// 90°, so the text runs along the frame's height; the width and height are
					// therefore passed swapped.
					canvas.translate(mClipRect.right, mClipRect.top);
					canvas.rotate(90, 0, 0);
					drawVisualNumber(canvas, mClipRect.height(), mClipRect.width(), mTextPaint, mNumSize);
				} else {
					canvas.translate(mClipRect.left, mClipRect.top);
					// The small frame is already wide, so the text is drawn unrotated at four
					// fifths of the number size.
					drawVisualNumber(canvas, mClipRect.width(), mClipRect.height(), mTextPaint, 4 * mNumSize/5);
				}
				canvas.restore();
			}
			if (mDebugMode && border != null) {

				paint.setStrokeWidth(3);
				paint.setColor(Color.BLUE);
                    // Border points are in preview pixels and are scaled by view width over
                    // preview height, because the landscape preview's height spans the portrait
                    // view's width. For example, 1080/720 gives 1.5. The four pairs are joined in
                    // order and the last point closes back to the first.
                    float scale = 1.0f * getWidth()/previewHeight;
                    canvas.drawLine(border[0] * scale, border[1] * scale, border[2] * scale, border[3] * scale, paint);
                    canvas.drawLine(border[2] * scale, border[3] * scale, border[4] * scale, border[5] * scale, paint);
                    canvas.drawLine(border[4] * scale, border[5] * scale, border[6] * scale, border[7] * scale, paint);
                    canvas.drawLine(border[6] * scale, border[7] * scale, border[0] * scale, border[1] * scale, paint);
			}

			if (match) {
				paint.setColor(mColorMatch);
			} else {
				paint.setColor(mColorNormal);
			}
			float size = cornerSize;
			float strokeWidth = cornerStrokeWidth;
			paint.setStrokeWidth(strokeWidth);
			// Draws two strokes per corner, each size plus half a stroke long. Offsetting them by
			// half the stroke width keeps each bracket's thickness inside the frame edge.
			canvas.drawLine(mClipRect.left, mClipRect.top + strokeWidth / 2, mClipRect.left + size + strokeWidth/2, mClipRect.top + strokeWidth/2, paint);
			canvas.drawLine(mClipRect.left + strokeWidth/2, mClipRect.top + strokeWidth/2, mClipRect.left + strokeWidth/2, mClipRect.top + size + strokeWidth/2, paint);
			canvas.drawLine(mClipRect.right - strokeWidth / 2 - size, mClipRect.top + strokeWidth / 2, mClipRect.right, mClipRect.top + strokeWidth / 2, paint);
			canvas.drawLine(mClipRect.right  - strokeWidth/2, mClipRect.top + strokeWidth/2, mClipRect.right  - strokeWidth/2, mClipRect.top + size + strokeWidth/2, paint);
			canvas.drawLine(mClipRect.right - strokeWidth / 2 - size, mClipRect.bottom - strokeWidth / 2, mClipRect.right, mClipRect.bottom - strokeWidth / 2, paint);
			canvas.drawLine(mClipRect.right - strokeWidth / 2, mClipRect.bottom - strokeWidth / 2 - size, mClipRect.right - strokeWidth / 2, mClipRect.bottom - strokeWidth / 2, paint);

			canvas.drawLine(mClipRect.left, mClipRect.bottom - strokeWidth/2, mClipRect.left + size + strokeWidth/2, mClipRect.bottom - strokeWidth/2, paint);
			canvas.drawLine(mClipRect.left + strokeWidth/2, mClipRect.bottom - size - strokeWidth/2, mClipRect.left + strokeWidth/2, mClipRect.bottom - strokeWidth/2, paint);

			if (mDebugMode) {
				paint.setColor(Color.WHITE);
				paint.setStrokeWidth(1);
				canvas.drawText("preview：" + previewWidth + "," + previewHeight, 100, 50, paint);
			}
		}

		@Override
		protected void onSizeChanged(int w, int h, int oldw, int oldh) {
			super.onSizeChanged(w, h, oldw, oldh);
			// The frame must be recomputed first because addTipsView positions the tips from the
			// frame's top edge; after the first call, addTipsView returns at once.
			upateClipRegion();
			addTipsView((int)mClipRect.top);
		}

		public void setPreviewSize(int width, int height) {
			previewWidth = width;
			previewHeight = height;
		}

		/**
		 * May be called from any thread, since postInvalidate schedules the redraw on the UI
		 * thread.
		 */
		public void showBorder(int[] bor, boolean matched) {
			border = bor;
			match = matched;
			postInvalidate();
		}

		public void upateClipRegion() {
			float left, right, top, bottom;
			// In small-card mode, the margins are 5% per side and the height is the inner width ×
			// 0.618. On a 1080×1920 view, left is 54, the height is about 600.7 and top is about
			// 659.6.
			if (mSmallCardRectMode) {
				left = getWidth() * 0.05f;
				right = getWidth() - left;
				top = (getHeight() - (getWidth() - left * 2) * 0.618f) / 2;
				bottom = getHeight() - top;
			} else {
				// Otherwise the margins are 12.5% and the height is the inner width / 0.618. On a
				// 1080×1920 view, left is 135, the height is about 1310.7 and top is about 304.7;
				// a view shorter than that height makes top negative.
				left = getWidth() * 0.125f;
				right = getWidth() - left;
				top = (getHeight() - (getWidth() - left * 2) / 0.618f) / 2 ;
				bottom = getHeight() - top;
			}
			Log.e("upateClipRegion ", "" + getWidth() + ",getHeight():" + getHeight());
			Log.e("upateClipRegion ", left + ",right:" + right + ",top:" + top + ",bottom:" + bottom);
			// The path is reset before the new rounded rectangle is added so that earlier sizes do
			// not stay in the clip.
			mClipPath.reset();
			mClipRect.set(left, top, right, bottom);
			mClipPath.addRoundRect(mClipRect, mRadius, mRadius, Path.Direction.CW);
		}
    }
    
    protected void addTipsView(int top) {
    	// Runs once per activity. The argument is the frame's top edge in pixels and is only used
    	// by the vertical layout.
    	if (mHasAddTips) {
			return;
		}
    	tips = new TextView(this);
    	tips.setTextSize(tipFontSize);
    	tips.setTextColor(tipFontColor);
    	if (mPreviewForBankCard) {
    		// In bank-card mode the fixed resource tip replaces the tip from the intent; otherwise
    		// mTips is shown and may be null.
    		tips.setText(Resource.getTipsString(true));
    	} else {
    		tips.setText(mTips);
    		
    	}
    	ImageView closeImageView = new ImageView(this);
    	ImageView flashImageView = new ImageView(this);

    	DisplayMetrics dm = getResources().getDisplayMetrics();
		float density = dm.density;
    	LayoutParams layoutParams = null;
    	LayoutParams layoutParams2 = null;
    	if (!mSmallCardRectMode && android.os.Build.VERSION.SDK_INT >= 11) {
    		int width = getResources().getDisplayMetrics().widthPixels;
    		layoutParams = new LayoutParams(width, LayoutParams.WRAP_CONTENT);
    		// The tips view is as wide as the screen and rotated 90° about its centre, so a
    		// negative right margin of half the width plus 20dp pulls its rotated text near the
    		// right edge. With width 1080 and density 3, that is 60 − 540 = −480.
    		layoutParams.rightMargin = (int) (20 * density) - width/2;
    		tips.setRotation(90);
    		tips.setGravity(Gravity.CENTER);
    		layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
    		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
    		mRootView.addView(tips, layoutParams);
    		if (mShowClose) {
    			try {
					BitmapFactory.Options bfOptions=new  BitmapFactory.Options();
		            bfOptions.inSampleSize = 1;
					
					// The close and flash icons load from assets. A missing decode or an
					// IOException returns before the buttons are added at the end.
					Bitmap bm = BitmapFactory.decodeStream(ISBaseScanActivityJH.this.getAssets().open("cui_close.png"), null,bfOptions);
					if (bm == null) {
						return;
					}
					closeImageView.setImageBitmap(bm);
					layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
					layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
					layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
					Log.e("density", density +"");
					Log.e("width", width + "");
					layoutParams.rightMargin = (int)(20 * density);
					layoutParams.bottomMargin = (int)(30 * density);
					
					closeImageView.setFocusableInTouchMode(false);
					closeImageView.setRotation(90);
					closeImageView.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							ISBaseScanActivityJH.this.setResult(RESULT_CANCELED);
							ISBaseScanActivityJH.this.finish(); 
						}
					});
					
					BitmapFactory.Options bfOptions1=new  BitmapFactory.Options();
		            bfOptions1.inSampleSize = 1;
					final Bitmap bm1 = BitmapFactory.decodeStream(ISBaseScanActivityJH.this.getAssets().open("cui_flash.png"), null,bfOptions1);
					final Bitmap bm2 = BitmapFactory.decodeStream(ISBaseScanActivityJH.this.getAssets().open("cui_flash_close.png"), null,bfOptions1);
					if (bm1 == null || bm2 == null) {
						return;
					}
					flashImageView.setImageBitmap(bm2);
					layoutParams2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
					layoutParams2.addRule(RelativeLayout.ALIGN_TOP, RelativeLayout.TRUE);
					layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
					Log.e("density", density +"");
					Log.e("width", width + "");
					layoutParams2.rightMargin = (int)(20 * density);
					layoutParams2.topMargin = (int)(30 * density);
					
					flashImageView.setFocusableInTouchMode(false);
					flashImageView.setRotation(90);
					flashImageView.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Toggles by state: if the flash is supported and on, it turns it off;
							// if it is off, it turns it on. When the flash is on but unsupported,
							// a click does nothing.
							if (Resource.hasSupportFlash(ISBaseScanActivityJH.this) && isFlight) {
								turnLightOff(mCamera);
								flashImageView.setImageBitmap(bm2);
								isFlight = false;
							} else if (isFlight == false){
								turnLightOn(mCamera);
								flashImageView.setImageBitmap(bm1);
								isFlight = true;
							}
						}
					});
				} catch (IOException e) {
					return;
				}
    		} 
    	} else {
    		layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    		tips.setGravity(Gravity.CENTER_HORIZONTAL);
    		layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
    		// The tips sit 50dp above the frame's top edge. With top 660 and density 3, topMargin
    		// is 510.
    		layoutParams.topMargin = (int)(top  - 50 * density);
    		mRootView.addView(tips, layoutParams);
    		// 关闭按钮未加载成功时不添加
    		layoutParams = null;

    		DisplayMetrics dm1 = getResources().getDisplayMetrics();
    		float density1 = dm1.density;
    		if (mShowClose) {
    			try {
					BitmapFactory.Options bfOptions=new  BitmapFactory.Options();
		            bfOptions.inSampleSize = 1;
					
					Bitmap bm = BitmapFactory.decodeStream(ISBaseScanActivityJH.this.getAssets().open("cui_close.png"), null,bfOptions);
					closeImageView.setImageBitmap(bm);
					// The close button goes at the top-left as a 30dp square; layoutParams is set
					// only here, so the final block adds it only when this code completes.
					layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
					layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
					layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
					layoutParams.leftMargin = (int)(20 * density1);
					layoutParams.topMargin = (int)(30 * density1);
					layoutParams.width = (int)(30 * density1);
					layoutParams.height = (int)(30 * density1);
					closeImageView.setFocusableInTouchMode(false);
					closeImageView.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							Log.e("closeImageViewonClick", "onClick");
							ISBaseScanActivityJH.this.setResult(RESULT_CANCELED);
							ISBaseScanActivityJH.this.finish(); 
						}
					});

					BitmapFactory.Options bfOptions1=new  BitmapFactory.Options();
		            bfOptions1.inSampleSize = 1;
					final Bitmap bm1 = BitmapFactory.decodeStream(ISBaseScanActivityJH.this.getAssets().open("cui_flash.png"), null,bfOptions1);
					final Bitmap bm2 = BitmapFactory.decodeStream(ISBaseScanActivityJH.this.getAssets().open("cui_flash_close.png"), null,bfOptions1);
					if (bm1 == null || bm2 == null) {
						return;
					}
					flashImageView.setImageBitmap(bm2);
					// The flash button is a 60dp square centred horizontally, 80dp above the
					// bottom edge.
					layoutParams2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
					layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
					layoutParams2.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
					layoutParams2.rightMargin = (int)(20 * density1);
					layoutParams2.bottomMargin = (int)(80 * density1);
					layoutParams2.width = (int)(60 * density1);
					layoutParams2.height = (int)(60 * density1);
					flashImageView.setFocusableInTouchMode(false);
					flashImageView.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							if (Resource.hasSupportFlash(ISBaseScanActivityJH.this) && isFlight) {
								turnLightOff(mCamera);
								flashImageView.setImageBitmap(bm2);
								isFlight = false;
							} else if (isFlight == false){
								turnLightOn(mCamera);
								flashImageView.setImageBitmap(bm1);
								isFlight = true;
							}
						}
					});
				} catch (IOException e) {
					e.printStackTrace();
				}
    		} 
        }

    	// Buttons are added only when the close option is on and their layout params were created,
    	// so a failed asset load leaves them out.
    	if (mShowClose) {
        	if (layoutParams != null) {
    			mRootView.addView(closeImageView, layoutParams);
    		}
        	if (layoutParams2 != null) {
    			mRootView.addView(flashImageView, layoutParams2);
    		}
        }
    	
    	
    	
    	mHasAddTips = true;
    }

	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
		// Each one-shot callback delivers exactly one frame. The first frame creates and starts
		// the detect thread and schedules message 100; every frame, including the first, is then
		// queued with the preview size.
		Size size = camera.getParameters().getPreviewSize();
		if (mDetectThread == null) {
			mDetectThread = new ISBaseScanActivity$DetectThread(this);
			mDetectThread.start();
			mHandler.sendEmptyMessageDelayed(100, 100);
		}
		mDetectThread.addDetect(data, size.width, size.height);
	}


    /**
     * Message 100 wakes the detect thread by notifying on its monitor and registers the camera for
     * one more frame; other message codes are ignored.
     */
    Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				// notify must be called while holding the thread object's monitor, so the
				// synchronized block is required; it is skipped when no thread exists yet.
				case 100:if (mDetectThread != null) synchronized (mDetectThread) {
					mDetectThread.notify();
				}
					resumePreviewCallback();
					break;

				default:
					break;
			}
		}
	};

	private void resumePreviewCallback() {
		// Does nothing once onPause has cleared mCamera. Failures from a camera in a bad state are
		// printed and swallowed.
		if (mCamera != null) {
			try {
				mCamera.setOneShotPreviewCallback(this);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public boolean isSupported(String value, List<String> supported) {
        // A null list counts as unsupported; otherwise the value must be present in the list.
        return supported == null ? false : supported.indexOf(value) >= 0;
    }
	
	protected void setCardType(int type) {
		// Only TYPE_BANKCARD enables the bank-card tips and placeholder text; any other value,
		// including TYPE_IDCARD, clears it.
		mPreviewForBankCard = type == TYPE_BANKCARD ? true: false;
	}
	
	protected final int TYPE_BANKCARD = 0;
	protected final int TYPE_IDCARD = 1;
}
