/*
 * Ties the live watch page's views to the service and to the watch controls. load and loadLottery
 * each start a LiveApi request and put its subscription into one CompositeDisposable. Their
 * answers go to a LiveWatchController$5 and a LiveWatchController$10 built around this controller.
 * The constructor registers the controller as the controls' listener, and their clicks become
 * orientation, header and bullet-comment changes or chat sends.
 */
package cn.com.evsano.live.watch;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.TextView;

import cn.com.evsano.base.Rx2Helper;
import cn.com.evsano.data.api.Callback;
import cn.com.evsano.data.api.exceptions.ServiceException;
import cn.com.evsano.live.api.LiveApi;
import cn.com.evsano.live.chat.LiveChatController;
import cn.com.evsano.live.model.LiveDetailModel;
import cn.com.evsano.live.model.LiveLottery;
import cn.com.evsano.live.ui.views.LiveDetailView;
import cn.com.evsano.live.ui.views.LiveGiftDialog;
import cn.com.evsano.live.ui.views.LiveHeaderView;
import cn.com.evsano.live.ui.views.LiveStatusView;

import io.reactivex.disposables.CompositeDisposable;
import retrofit.nio.NNetwork;

/**
 * Runs the live watch page: loads the event (then its chat room), the lottery, and answers the
 * watch controls (full screen, bullet comments, chat).
 */
public class LiveWatchController implements LiveWatchControlLayout$OnWatchControlListener {
    /** The error code of an event the service does not have. */
    public static final int ERROR_NOT_FOUND = -5;

    private final Activity activity;
    private final LiveDetailView detailView;
    private final LiveHeaderView headerView;
    private final LiveStatusView statusView;
    private final LiveWatchControlLayout controlLayout;
    private final View shareButton;
    private final TextView danmuView;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private LiveDetailModel detailModel;
    private LiveChatController chatController;
    /**
     * Reset to false when the lottery request fails; otherwise only setLotteryLoaded changes it.
     */
    private boolean lotteryLoaded;
    /**
     * Written in doOnNext, before the subscriber sees the lottery. It stays null until a lottery
     * arrives.
     */
    private LiveLottery lotteryData;

    public LiveWatchController(Activity activity, LiveDetailView detailView, LiveHeaderView headerView, LiveStatusView statusView,
                               LiveWatchControlLayout controlLayout, View shareButton, TextView danmuView) {
        this.activity = activity;
        this.detailView = detailView;
        this.headerView = headerView;
        this.statusView = statusView;
        this.controlLayout = controlLayout;
        this.shareButton = shareButton;
        this.danmuView = danmuView;
        controlLayout.setOnClickEventListener(this);
    }

    static void setDetailModel(LiveWatchController c, LiveDetailModel model) {
        c.detailModel = model;
    }

    static LiveDetailModel getDetailModel(LiveWatchController c) {
        return c.detailModel;
    }

    static LiveDetailView getDetailView(LiveWatchController c) {
        return c.detailView;
    }

    static LiveHeaderView getHeaderView(LiveWatchController c) {
        return c.headerView;
    }

    static LiveStatusView getStatusView(LiveWatchController c) {
        return c.statusView;
    }

    static void setChatController(LiveWatchController c, LiveChatController chatController) {
        c.chatController = chatController;
    }

    static void setLotteryLoaded(LiveWatchController c, boolean loaded) {
        c.lotteryLoaded = loaded;
    }

    static void setLotteryData(LiveWatchController c, LiveLottery lottery) {
        c.lotteryData = lottery;
    }

    static LiveLottery getLotteryData(LiveWatchController c) {
        return c.lotteryData;
    }

    public LiveChatController getChatController() {
        return chatController;
    }

    public boolean isLotteryLoaded() {
        return lotteryLoaded;
    }

    /** Loads the event; the answer goes to the detail callback. */
    public void load(String liveId) {
        // One callback gets both outcomes: onSuccess with the event, or onFailure with a code and
        // a message.
        Callback callback = new LiveWatchController$5(this);
        disposables.add(NNetwork.getDefault().create(LiveApi.class).detail(liveId)
                .compose(Rx2Helper.applySchedulers())
                .compose(Rx2Helper.handleResult())
                .subscribe(callback::onSuccess, error -> {
                    // Only a ServiceException whose model carries the result code live_not_found
                    // maps to ERROR_NOT_FOUND, with the service's message. Any other error,
                    // including a ServiceException without a model, is reported as -1 with the
                    // throwable's message, which may be null.
                    if (error instanceof ServiceException && ((ServiceException) error).getModel() != null
                            && "live_not_found".equals(((ServiceException) error).getModel().result_code)) {
                        callback.onFailure(ERROR_NOT_FOUND, ((ServiceException) error).getModel().message);
                    } else {
                        callback.onFailure(-1, error.getMessage());
                    }
                }));
    }

    /** Loads the event's lottery into the header, and into the gift panel when one is open. */
    public void loadLottery(String liveId, LiveGiftDialog giftDialog) {
        // Calls do not cancel one another: each adds its own subscription, and the last answer to
        // arrive writes lotteryData. On failure only lotteryLoaded is reset, and lotteryData keeps
        // any earlier lottery.
        disposables.add(NNetwork.getDefault().create(LiveApi.class).lottery(liveId)
                .compose(Rx2Helper.applySchedulers())
                .compose(Rx2Helper.handleResult())
                .doOnNext(lottery -> lotteryData = lottery)
                .subscribe(new LiveWatchController$10(this, giftDialog), error -> lotteryLoaded = false));
    }

    public void showShareButton(boolean show) {
        shareButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void refreshHeaderView() {
        // Passes lotteryData as it stands; while it is null, the header hides its lottery line.
        headerView.showLottery(lotteryData);
    }

    public boolean isDanmuOn() {
        return controlLayout.getDanmuState() == 1;
    }

    public void showDanmu(String text) {
        danmuView.setText(text);
        // Does not check isDanmuOn itself; each call replaces the previous text.
        danmuView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFullScreenClick(int screenState) {
        // Example: 0 requests landscape, marks the controls as landscape and hides the header. Any
        // other value, such as 1, requests portrait and shows the header again.
        boolean toLandscape = screenState == 0;
        activity.setRequestedOrientation(toLandscape ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        controlLayout.setScreenState(toLandscape);
        headerView.setVisibility(toLandscape ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDanmuStateChanged(int danmuState) {
        // Turning comments off hides the current one at once; turning them on shows nothing until
        // showDanmu is next called.
        if (danmuState != 1) {
            danmuView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onSendMessage(String text) {
        // Returns false while no chat controller has been set, so a message is reported as not
        // sent until then.
        return chatController != null && chatController.sendMessage(text);
    }

    public void destroy() {
        // clear disposes any running requests but leaves the container usable, so load can still
        // add requests after this.
        disposables.clear();
    }
}
