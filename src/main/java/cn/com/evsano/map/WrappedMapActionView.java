/*
 * Overlay for a Tencent map with location, zoom-in and zoom-out buttons, a title/content/subtitle
 * text area, and a loading ring that can give way to an error message. onFinishInflate builds the
 * children, so every other method depends on inflation having finished. bindMap must be called
 * before zooming, because zoomMap reads the stored map. Each zoom moves the camera one level
 * around its current center and then updates which buttons are enabled. The location manager is
 * only stored here and exposed through access$2600.
 */
package cn.com.evsano.map;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.com.evsano.common.base.views.loadingview.LoadingProgressBarView;

import com.jakewharton.rxbinding2.view.RxView;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdate;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import io.reactivex.functions.Consumer;

class WrappedMapActionView extends RelativeLayout {
    private ImageButton requestLocationButton;
    private ImageButton zoomInButton;
    private ImageButton zoomOutButton;
    private TextView titleView;
    private TextView contentView;
    private TextView subtitleView;
    private LoadingProgressBarView loadingView;
    private TextView errorView;
    private TencentMap map;
    private WrappedMapView.LocationManager locationManager;

    public WrappedMapActionView(Context context) {
        super(context);
    }

    public WrappedMapActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WrappedMapActionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public WrappedMapActionView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    static WrappedMapView.LocationManager access$2600(WrappedMapActionView view) {
        return view.locationManager;
    }

    /**
     * Enables zoom-in only below the map's maximum level and zoom-out only above its minimum; for
     * example, a target of 20 with a maximum of 20 disables zoom-in. It reads map without a null
     * check and relies on zoomMap's check.
     */
    private void updateZoomButtons(float zoom) {
        if (zoomInButton != null) {
            zoomInButton.setEnabled(zoom < map.getMaxZoomLevel());
        }
        if (zoomOutButton != null) {
            zoomOutButton.setEnabled(zoom > map.getMinZoomLevel());
        }
    }

    static void access$4400(WrappedMapActionView view, boolean zoomIn) {
        view.zoomMap(zoomIn);
    }

    private void zoomMap(boolean zoomIn) {
        // Without a bound map, zoom requests do nothing.
        if (map == null) {
            return;
        }
        CameraPosition cameraPosition = map.getCameraPosition();
        // A null camera target falls back to latitude and longitude 0.
        double centerLatitude = cameraPosition.target == null ? 0d : cameraPosition.target.latitude;
        double centerLongitude = cameraPosition.target == null ? 0d : cameraPosition.target.longitude;

        float currentZoom = cameraPosition.zoom;
        // Steps one whole level; for example, zoom 12.5 becomes 13.5 when zooming in.
        float targetZoom = zoomIn ? currentZoom + 1f : currentZoom - 1f;

        LatLng targetPos = new LatLng(centerLatitude, centerLongitude);
        CameraUpdate update = CameraUpdateFactory.newLatLngZoom(targetPos, targetZoom);

        // A 200 ms animation with no completion callback.
        map.animateCamera(update, 200L, null);

        // The buttons are updated from the target zoom right away, without waiting for the
        // animation to finish.
        updateZoomButtons(targetZoom);
    }

    public ImageButton getRequestLocationButton() {
        return requestLocationButton;
    }

    public void setLocationManager(WrappedMapView.LocationManager locationManager) {
        this.locationManager = locationManager;
    }

    public void bindMap(TencentMap map) {
        // The map is stored first, then each button's clicks are routed to its consumer through
        // RxView.
        this.map = map;

        RxView.clicks(zoomInButton).subscribe((Consumer) new WrappedMapActionView$1(this));
        RxView.clicks(zoomOutButton).subscribe((Consumer) new WrappedMapActionView$2(this));

        RxView.clicks(requestLocationButton)
                .subscribe((Consumer) new WrappedMapActionView$3(this));
    }

    /**
     * Shows the content together with the title and clears the loading and error states; the
     * subtitle is left as it is.
     */
    public void showContent(CharSequence content) {
        contentView.setText(content);
        contentView.setVisibility(VISIBLE);

        titleView.setVisibility(VISIBLE);

        loadingView.setVisibility(GONE);
        errorView.setVisibility(GONE);

    }

    /**
     * Only the loading ring and the error view change; the title and text views keep their
     * visibility.
     */
    public void showError(String errorText) {
        loadingView.setVisibility(GONE);
        errorView.setVisibility(VISIBLE);

        // Null or empty text keeps the error view's existing text.
        if (!TextUtils.isEmpty(errorText)) {
            errorView.setText(errorText);
        }
    }

    public void setScaleViewMargin(TencentMap map) {
        // Waits for a layout in which the location button has a positive bottom edge. Until then
        // the listener stays registered and runs on every layout.
        getRequestLocationButton().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int downBottomMargin = getRequestLocationButton().getBottom();
                ViewTreeObserver observer = getViewTreeObserver();
                // Once the bottom is positive and the observer is alive, the listener removes
                // itself and passes that bottom to the scale view position as a margin.
                if (observer.isAlive() && downBottomMargin > 0) {
                    observer.removeOnGlobalLayoutListener(this);
                    map.getUiSettings().setScaleViewPositionWithMargin(0, -1, downBottomMargin, 0, -1);
                }
            }
        });
    }

    public void showSubtitle(CharSequence subtitle) {
        subtitleView.setText(subtitle);
        subtitleView.setVisibility(VISIBLE);

        titleView.setVisibility(VISIBLE);

        loadingView.setVisibility(GONE);
        errorView.setVisibility(GONE);
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // The loading ring animates only while the view is attached to a window.
        loadingView.startLoading();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        loadingView.stopLoading();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Inflates layout_map_action into this view. The title and text views use the platform ids
        // title, text1 and text2.
        View.inflate(getContext(), cn.com.evsano.pe.R.layout.layout_map_action, this);

        requestLocationButton = findViewById(cn.com.evsano.pe.R.id.request_location_btn);
        zoomInButton = findViewById(cn.com.evsano.pe.R.id.zoom_in_btn);
        zoomOutButton = findViewById(cn.com.evsano.pe.R.id.zoom_out_btn);
        titleView = findViewById(android.R.id.title);
        contentView = findViewById(android.R.id.text1);
        subtitleView = findViewById(android.R.id.text2);
        loadingView = findViewById(cn.com.evsano.pe.R.id.loading_view);
        errorView = findViewById(cn.com.evsano.pe.R.id.loading_error);

        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        // The ring width is 1 dp converted to pixels, for example 3 px at density 3.0.
        loadingView.setRingWidth((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 1, displayMetrics));
        loadingView.setViewColor(ContextCompat.getColor(getContext(), cn.com.evsano.pe.R.color.public_nio));
    }
}
