/*
 * Control bar shown over a live video. It inflates live_watch_control_layout and wires click
 * listeners to the fullscreen, danmu and message buttons. It keeps three pieces of state: screen
 * state (0 or 1), danmu state, and pending chat input. setScreenState and updateControlVisibility
 * choose which buttons show for each screen state, and updateDanmuIcon picks one of four drawables
 * from both states. The static access methods let other classes in this package read and change
 * the private state.
 */
package cn.com.evsano.live.watch;

import android.app.FragmentManager;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.evsano.live.R;
import cn.com.evsano.live.ui.views.LiveChatInputDialog;
import cn.com.evsano.live.ui.views.LiveChatInputDialog$OnChatInputListener;

public class LiveWatchControlLayout extends RelativeLayout implements LiveChatInputDialog$OnChatInputListener {
    private String TAG = "LiveWatchControlLayout";
    public ImageView danmuButton;
    /**
     * Starts at 1. updateDanmuIcon treats 1 as the plain icon and any other value as a _close
     * drawable.
     */
    private int danmuState = 1;
    public ImageView fullscreenButton;
    private LiveChatInputDialog chatInputDialog;
    private FragmentManager fragmentManager;
    public ImageView messageControlButton;
    private TextView messageView;
    /**
     * Chat text kept between inputs. It starts empty, and clearInput resets it to empty rather
     * than null.
     */
    private String pendingInput = "";
    /**
     * Starts at 0, so until setScreenState is called the layout behaves as screen state 0.
     */
    private int screenState = 0;
    private LiveWatchControlLayout$OnWatchControlListener watchControlListener;

    public LiveWatchControlLayout(Context context) {
        super(context);
        initViews(context);
    }

    public LiveWatchControlLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public LiveWatchControlLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * The setter accessors return the value they stored, so a caller can use the assignment as an
     * expression.
     */
    static int access$2600(LiveWatchControlLayout layout, int danmuState) {
        layout.danmuState = danmuState;
        return danmuState;
    }

    static FragmentManager access$4400(LiveWatchControlLayout layout, FragmentManager fragmentManager) {
        layout.fragmentManager = fragmentManager;
        return fragmentManager;
    }

    static LiveChatInputDialog access$4600(LiveWatchControlLayout layout, LiveChatInputDialog chatInputDialog) {
        layout.chatInputDialog = chatInputDialog;
        return chatInputDialog;
    }

    static LiveWatchControlLayout$OnWatchControlListener access$5300(LiveWatchControlLayout layout) {
        return layout.watchControlListener;
    }

    static int access$5400(LiveWatchControlLayout layout) {
        return layout.screenState;
    }

    static int access$5500(LiveWatchControlLayout layout) {
        return layout.danmuState;
    }

    static String access$5600(LiveWatchControlLayout layout) {
        return layout.pendingInput;
    }

    static LiveChatInputDialog access$5700(LiveWatchControlLayout layout) {
        return layout.chatInputDialog;
    }

    static FragmentManager access$5800(LiveWatchControlLayout layout) {
        return layout.fragmentManager;
    }

    /**
     * Every constructor runs this, so the child views exist and have listeners once construction
     * ends. A layout missing any of the three button ids would make bindClickListeners fail on a
     * null view.
     */
    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.live_watch_control_layout, this, true);
        this.fullscreenButton = (ImageView) findViewById(R.id.live_control_fullscreen);
        this.danmuButton = (ImageView) findViewById(R.id.live_control_danmu);
        this.messageControlButton = (ImageView) findViewById(R.id.live_message_control);
        this.messageView = (TextView) findViewById(R.id.live_control_message);
        bindClickListeners();
    }

    private void bindClickListeners() {
        this.fullscreenButton.setOnClickListener(new LiveWatchControlLayout$1(this));
        this.danmuButton.setOnClickListener(new LiveWatchControlLayout$2(this));
        this.messageControlButton.setOnClickListener(new LiveWatchControlLayout$3(this));
    }

    public void clearInput() {
        this.pendingInput = "";
    }

    public void setInput(String chat) {
        this.pendingInput = chat;
    }

    /**
     * true selects state 1 and shows the message button. false selects state 0 and hides both the
     * message and fullscreen buttons. The danmu icon is refreshed afterwards so it matches the new
     * state.
     */
    public void setScreenState(boolean state) {
        if (state) {
            this.screenState = 1;
            this.messageControlButton.setVisibility(View.VISIBLE);
        } else {
            this.screenState = 0;
            this.messageControlButton.setVisibility(View.GONE);
            this.fullscreenButton.setVisibility(View.GONE);
        }
        updateDanmuIcon();
    }

    /**
     * Only screenState 1 counts as the land case. For example, screenState 1 with danmuState 0
     * gives live_danmu_icon_land_close, and screenState 0 with danmuState 1 gives
     * live_danmu_icon_portrait.
     */
    public void updateDanmuIcon() {
        if (getScreenState() == 1) {
            if (this.danmuState == 1) {
                this.danmuButton.setImageResource(R.drawable.live_danmu_icon_land);
            } else {
                this.danmuButton.setImageResource(R.drawable.live_danmu_icon_land_close);
            }
        } else if (this.danmuState == 1) {
            this.danmuButton.setImageResource(R.drawable.live_danmu_icon_portrait);
        } else {
            this.danmuButton.setImageResource(R.drawable.live_danmu_icon_portrait_close);
        }
    }

    /**
     * In state 0, hiding makes the fullscreen button GONE but the danmu button only INVISIBLE, so
     * the danmu button keeps its space. In state 1, the message button stays VISIBLE whether shown
     * or hidden, and the fullscreen button is left untouched.
     */
    public void updateControlVisibility(boolean show) {
        if (getScreenState() == 0) {
            if (show) {
                this.fullscreenButton.setVisibility(View.VISIBLE);
                this.danmuButton.setVisibility(View.VISIBLE);
            } else {
                this.fullscreenButton.setVisibility(View.GONE);
                this.danmuButton.setVisibility(View.INVISIBLE);
            }
        } else if (show) {
            this.messageControlButton.setVisibility(View.VISIBLE);
            this.danmuButton.setVisibility(View.VISIBLE);
        } else {
            this.messageControlButton.setVisibility(View.VISIBLE);
            this.danmuButton.setVisibility(View.INVISIBLE);
        }
    }

    public int getDanmuState() {
        // Every read is logged at verbose level.
        Log.v(this.TAG, "LIVE_DANMU_STATE=" + this.danmuState);
        return this.danmuState;
    }

    public int getScreenState() {
        return this.screenState;
    }

    public void setOnClickEventListener(LiveWatchControlLayout$OnWatchControlListener watchControlListener) {
        // Holds a single listener; a later call replaces it.
        this.watchControlListener = watchControlListener;
    }
}
