/*
 * Wraps an android Dialog that a subclass fills. Its content goes into a FrameLayout stretched
 * across the width and placed at the bottom, unless the builder asks for a gravity other than
 * centre. Three use cases built over the shared CarRepositoryImp read the picks, read the notes
 * and send one pick, each taking its inputs from the params it is run with. Every dismissal,
 * whether by dismiss or by a cancel, ends in dismissFinishAnimateCall.
 */
package com.nio.vomconfuisdk.feature.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.nio.vomconfuisdk.bean.ConfResultBean;
import com.nio.vomconfuisdk.data.repository.CarRepositoryImp;
import com.nio.vomconfuisdk.domain.bean.Configure;
import com.nio.vomuicore.domain.bean.ConfigureMap;
import com.nio.vomuicore.domain.interactor.UseCase;
import com.nio.vomuicore.view.picker.view.DialogBuilder;

import java.util.Collections;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the configurator's change dialogs: a bottom sheet whose content the subclass inflates
 * into contentContainer, the car type's picks (carConfSelectUseCase), its notes
 * (carConfResultUseCase) and one pick sent to the service (carSelectConfigureUseCase: car type,
 * option type, option id, power code). When the dialog has gone, dismissFinishAnimateCall runs;
 * isNeedDismissBack says whether the pick was confirmed.
 */
public abstract class BConfDialog {
    /** Told, once a confirmed dialog has gone, whether the pick differs from the one before. */
    public interface IOnSureClick {
        void onSureClick(boolean isChange);
    }

    protected final Context context;
    protected final FrameLayout contentContainer;
    /**
     * Supplied by the caller rather than created here, so its lifetime is the caller's.
     */
    protected final CompositeDisposable compositeDisposable;
    protected final IOnSureClick iOnSureClick;
    protected final CarRepositoryImp repository = CarRepositoryImp.getInstance();
    protected View rootView;
    protected String carType;
    protected boolean isNeedDismissBack;
    protected ConfigureMap configureMap;
    protected ConfResultBean confResultBean;
    /**
     * Null until initLayoutManager is called.
     */
    protected LinearLayoutManager layoutManager;
    private final Dialog dialog;

    protected final UseCase<ConfigureMap> carConfSelectUseCase = new UseCase<ConfigureMap>() {
        @Override
        protected Observable<ConfigureMap> buildUseCaseObservable() {
            // Reads the picks for params[0], the car type.
            return repository.getConfigureMap(params[0]);
        }
    };

    protected final UseCase<ConfResultBean> carConfResultUseCase = new UseCase<ConfResultBean>() {
        @Override
        protected Observable<ConfResultBean> buildUseCaseObservable() {
            return repository.getConfResult(params[0]);
        }
    };

    protected final UseCase<Configure> carSelectConfigureUseCase = new UseCase<Configure>() {
        @Override
        protected Observable<Configure> buildUseCaseObservable() {
            // With three params the fourth argument is null. For example, {carType, "COLOR", id}
            // sends the map COLOR to id with no power code.
            return repository.selectConfigure(params[0], Collections.singletonMap(params[1], params[2]),
                    params.length > 3 ? params[3] : null);
        }
    };

    protected BConfDialog(DialogBuilder builder, CompositeDisposable compositeDisposable, IOnSureClick onSureClick) {
        this.context = builder.getContext();
        this.compositeDisposable = compositeDisposable;
        this.iOnSureClick = onSureClick;
        this.contentContainer = new FrameLayout(context);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Whether back or an outside touch may cancel is the builder's choice. A cancel still
        // dismisses, so dismissFinishAnimateCall runs then too.
        dialog.setCancelable(builder.isCancelable());
        Window window = dialog.getWindow();
        // ColorDrawable(0) is fully transparent, so only the content's own background shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // CENTER becomes BOTTOM, so a centred builder still gets a bottom sheet, while any other
        // gravity is kept.
        window.setGravity(builder.getGravity() == Gravity.CENTER ? Gravity.BOTTOM : builder.getGravity());
        // The only caller of dismissFinishAnimateCall in this class, so it fires on every
        // dismissal, however the dismissal started.
        dialog.setOnDismissListener(d -> dismissFinishAnimateCall());
    }

    /** The horizontal list manager whose smooth scrolls run at the dialog's speed. */
    protected void initLayoutManager() {
        // Must be called before layoutManager is used, and each call replaces it with a new
        // manager.
        layoutManager = new SmoothScrollLayoutManager(this);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dismissDialog();
    }

    /** Closes the window; dismissFinishAnimateCall follows. */
    protected final void dismissDialog() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /** Runs once the dialog has gone. */
    public abstract void dismissFinishAnimateCall();

    /** Scrolls smoothly through ConfDialogSmoothScroller. */
    public static class SmoothScrollLayoutManager extends LinearLayoutManager {
        final BConfDialog dialog;

        SmoothScrollLayoutManager(BConfDialog dialog) {
            super(dialog.context, RecyclerView.HORIZONTAL, false);
            this.dialog = dialog;
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
            // A fresh ConfDialogSmoothScroller is built for each request and aimed at position
            // before the scroll starts.
            LinearSmoothScroller scroller = new ConfDialogSmoothScroller(this, recyclerView.getContext());
            scroller.setTargetPosition(position);
            startSmoothScroll(scroller);
        }
    }
}
