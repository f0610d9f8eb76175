/*
 * Shows a car colour as a set of pictures. setColor asks CarDImageUseCase for the colour's picture
 * addresses, keeps them in pictures and shows the first one; each tap moves angle to the next
 * picture and wraps round. The tap handler, getPicture and show share pictures and angle. The
 * running load is kept in loading, so a new colour or detaching cancels it.
 */
package com.nio.vomconfuisdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.nio.vomconfuisdk.data.repository.CarRepositoryImp;
import com.nio.vomconfuisdk.domain.interactor.car.CarDImageUseCase;
import com.nio.vomconfuisdk.nio.R;
import com.nio.vomconfuisdk.utils.ConfUtil;
import com.nio.vomuicore.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * The car in its picked colour: the colour's pictures (one per angle); a tap turns to the next
 * angle.
 */
public class CarView extends FrameLayout {
    private final ImageView imageView;
    private final CarDImageUseCase useCase = new CarDImageUseCase(CarRepositoryImp.getInstance());
    private final List<String> pictures = new ArrayList<>();
    /**
     * Index into pictures of the picture shown; reset to 0 for each new colour.
     */
    private int angle;
    private String colorId;
    /**
     * The running load, disposed before a new one starts and on detach.
     */
    private Disposable loading;

    public CarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(new CarView$$Lambda$0(this));
    }

    final void _lambda$init$0$CarView(View view) {
        if (!pictures.isEmpty()) {
            // Wraps round: with 3 pictures, angle 2 goes back to 0. A tap before any pictures
            // arrive does nothing.
            angle = (angle + 1) % pictures.size();
            show();
        }
    }

    /** The colour's pictures, from the first angle; the same colour again changes nothing. */
    public void setColor(String colorId) {
        // colorId is stored before the load starts, so the same id again is ignored whatever the
        // earlier load's outcome.
        if (colorId == null || colorId.equals(this.colorId)) {
            return;
        }
        this.colorId = colorId;
        // Drops the earlier colour's load, so its answer cannot replace the new colour's pictures.
        if (loading != null) {
            loading.dispose();
        }
        useCase.setParams(colorId);
        // A result replaces the list and shows the first angle. An error empties the list, so
        // getPicture then gives null and taps do nothing, while the picture already shown stays.
        loading = useCase.getObservable().subscribe(urls -> {
            pictures.clear();
            pictures.addAll(urls);
            angle = 0;
            show();
        }, error -> pictures.clear());
    }

    /** The picture shown now, or null. */
    public String getPicture() {
        return pictures.isEmpty() ? null : pictures.get(angle);
    }

    private void show() {
        // ConfUtil makes the address full; GlideUtil loads it with icon_default_normal as the
        // default image.
        GlideUtil.loadImage(getContext(), imageView, R.mipmap.icon_default_normal, ConfUtil.getImageUrl(pictures.get(angle)));
    }

    @Override
    protected void onDetachedFromWindow() {
        if (loading != null) {
            loading.dispose();
        }
        super.onDetachedFromWindow();
    }
}
