/*
 * Frame layout that shows one placeholder inside an inner container (no data, no network or
 * loading) or hides itself. On construction it adds the shell and, unless already gone, hides
 * itself when the network is up or shows the no-network view when it is down. Each showStatus call
 * empties the container and inflates the view for the chosen status. Whenever the network is down,
 * that status is replaced by NO_NETWORK. The retry button in that view calls the refresh listener.
 */
package com.nio.domobile.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.nio.domobile.base.utils.NetUtil;
import com.nio.domobile.base.utils.StrUtil;
import com.timper.base.R;

/**
 *   自定义缺省布局类
 */
public class EmptyLayout extends FrameLayout {

    /**
     * Null until showStatus first runs.
     */
    private EmptyLayout$Status status;
    /**
     * Kept for the network checks in initView and showStatus.
     */
    private final Context context;
    private String emptyText;
    private FrameLayout rootLayout;
    /**
     * 监听刷新接口
     */
    private EmptyLayout$OnRefreshListener refreshListener;
    private LayoutInflater inflater;

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public EmptyLayout(Context context) {
        super(context);
        this.context = context;
        // Must be assigned before initView, because its offline branch reaches showStatus, which
        // inflates with this field.
        this.inflater = LayoutInflater.from(context);
        initView();
    }

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param attrs   属性集
     */
    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        initView();

    }

    private void initView() {
        // Inflated without attaching, then added explicitly, so the shell keeps the layout params
        // from its XML.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.widget_empty, this, false);
        rootLayout = (FrameLayout) view.findViewById(R.id.fl_root);
        addView(view);

        // A layout that is already GONE, for example from its XML attributes, skips the network
        // check and stays hidden.
        if (getVisibility() == GONE) return;

        if (NetUtil.isNetworkAvailable(context)) {
            setVisibility(GONE);
        } else {
            setStatus(EmptyLayout$Status.NO_NETWORK);
        }
    }

    public void showStatus(EmptyLayout$Status status, String msg) {
        this.emptyText = msg;
        this.status = status;

        // An offline device overrides every requested status, HIDDEN included, so
        // showStatus(HIDDEN) while offline shows the no-network view.
        if (!NetUtil.isNetworkAvailable(context)) {
            this.status = EmptyLayout$Status.NO_NETWORK;
        }

        // Emptied first so that only one placeholder is ever shown.
        rootLayout.removeAllViews();

        // The status must not be null, because a switch on a null enum throws
        // NullPointerException.
        switch (this.status) {
            case NO_DATA:
                View rootNoView = inflater.inflate(R.layout.widget_empty_nodata, null);
                rootLayout.addView(rootNoView);
                TextView tv = (TextView) rootNoView.findViewById(R.id.tv_no_data);
                // When the message is empty, the text defined in the layout is kept; setStatus
                // always passes an empty message.
                if(!StrUtil.isEmpty(emptyText)) {
                    tv.setText(emptyText);
                }

                setVisibility(VISIBLE);
                break;
            case NO_NETWORK:
                // Inflated against this layout so that its XML layout params are kept, unlike the
                // other branches, which inflate with a null parent.
                View rootNoNetView = inflater.inflate(R.layout.widget_empty_nonet, this, false);
                // The listener is read at click time, so a listener set after the view is shown
                // still receives the click.
                rootNoNetView.findViewById(R.id.tv_refresh).setOnClickListener(view -> {
                    if (refreshListener != null) {
                        refreshListener.onRefresh();
                    }
                });
                rootLayout.addView(rootNoNetView);

                setVisibility(VISIBLE);
                break;
            case LOADING:
                View rootLoadingView = inflater.inflate(R.layout.widget_empty_refresh, null);
                rootLayout.addView(rootLoadingView);

                setVisibility(VISIBLE);

                break;
            case HIDDEN:
                setVisibility(GONE);

                break;
        }
    }

    public EmptyLayout$OnRefreshListener getOnRefreshListener() {
        return refreshListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * 设置内部点击监听器
     *
     * @param listener 监听器
     */
    public void setOnRefreshListener(EmptyLayout$OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    /**
     * Shorthand for showStatus with no custom message.
     */
    public void setStatus(EmptyLayout$Status status) {
        showStatus(status, "");
    }

}
