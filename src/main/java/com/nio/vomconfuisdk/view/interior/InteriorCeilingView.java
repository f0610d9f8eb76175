/*
 * Shows a car type's ceiling choices as a horizontal row. getInteriorData asks CarRepositoryImp,
 * on an I/O thread, for the type's options of type CEILING, and showCeilings turns each one into
 * an InteriorCeiling for the adapter on the main thread. The row is hidden when there are no
 * choices, and it fades in over 300 ms while animStatus is OUT. The fade's listener is handed this
 * view; the static accessors read onAnimationListener and write animStatus. Taps pass from the
 * adapter to onCeilingSelectListener, and pending loads are dropped on detach.
 */
package com.nio.vomconfuisdk.view.interior;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nio.vomconfsdk.model.OptionBean;
import com.nio.vomconfuisdk.data.repository.CarRepositoryImp;
import com.nio.vomconfuisdk.feature.conf.AnimStatus;
import com.nio.vomconfuisdk.feature.conf.OnAnimationListener;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The ceiling picker of the interior: the car type's ceiling linings (options of type CEILING) in
 * a row, faded in once loaded; a tap picks one and tells the listener.
 */
public class InteriorCeilingView extends RecyclerView {
    public static final String TYPE = "CEILING";
    /**
     * Holds every load started by getInteriorData; cleared on detach.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final InteriorCeilingAdapter adapter;
    private OnAnimationListener onAnimationListener;
    /**
     * Starts as OUT, so the first non-empty list fades in.
     */
    private AnimStatus animStatus = AnimStatus.OUT;
    private OnCeilingSelectListener onCeilingSelectListener;

    /** Told the ceiling picked. */
    public interface OnCeilingSelectListener {
        void onCeilingSelect(InteriorCeiling ceiling);
    }

    public InteriorCeilingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        // Built with the light style, so names use the dark grey text colour.
        adapter = new InteriorCeilingAdapter(STYLE.LIGHT);
        // Forwards a pick only when a listener is set; by then the adapter has already updated
        // selected.
        adapter.setOnCeilingClickListener(ceiling -> {
            if (onCeilingSelectListener != null) {
                onCeilingSelectListener.onCeilingSelect(ceiling);
            }
        });
        setAdapter(adapter);
    }

    static OnAnimationListener _access$000(InteriorCeilingView view) {
        return view.onAnimationListener;
    }

    static AnimStatus _access$102(InteriorCeilingView view, AnimStatus status) {
        // Writes animStatus and returns the same value.
        view.animStatus = status;
        return status;
    }

    /**
     * Takes a failure and does nothing with it.
     */
    static void _lambda$getInteriorData$5$InteriorCeilingView(Throwable error) {
    }

    public void setOnAnimationListener(OnAnimationListener listener) {
        this.onAnimationListener = listener;
    }

    public void setOnCeilingSelectListener(OnCeilingSelectListener listener) {
        this.onCeilingSelectListener = listener;
    }

    public AnimStatus getAnimStatus() {
        return animStatus;
    }

    public List<InteriorCeiling> getCeilings() {
        // The adapter's own list, not a copy; a change to it reaches the row only after the
        // adapter is notified.
        return adapter.ceilings;
    }

    /** Loads the car type's ceilings; the picker shows only when there are some. */
    public void getInteriorData(String carType) {
        // Each call adds a new subscription; the last answer to arrive replaces the list.
        disposables.add(CarRepositoryImp.getInstance().getOptions(carType, TYPE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showCeilings, InteriorCeilingView$$Lambda$2.$instance));
    }

    private void showCeilings(List<OptionBean> options) {
        // The list is replaced, not appended to.
        adapter.ceilings.clear();
        for (OptionBean option : options) {
            // Only flag 1 counts as picked; any other value leaves the ceiling unpicked.
            adapter.ceilings.add(new InteriorCeiling(option.getId(), option.getType(), option.getName(), option.getUrl(),
                    option.getFlag() == 1));
        }
        adapter.notifyDataSetChanged();
        // An empty answer hides the row with GONE, so it takes no space.
        setVisibility(options.isEmpty() ? GONE : VISIBLE);
        // When the status is not OUT there is no fade, and the row keeps whatever alpha it has.
        if (!options.isEmpty() && animStatus == AnimStatus.OUT) {
            ObjectAnimator in = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f).setDuration(300);
            in.addListener(new InteriorCeilingView$1(this));
            in.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // clear, not dispose, so loads can still be added if the view is attached again.
        disposables.clear();
        super.onDetachedFromWindow();
    }
}
