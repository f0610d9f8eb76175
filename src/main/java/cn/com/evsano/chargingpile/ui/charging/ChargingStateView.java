/*
 * Shows the order's status text, a red packet view when the activity list holds a red packet
 * activity, and a feedback link whose listener, ChargingStateView$3, is given this view.
 * setChargingOrder stores the order id in recordInfo, and setActivities stores the activity list;
 * both fields are package-visible. feedbackListener, read through getFeedbackListener, starts the
 * feedback activity for a result.
 */
package cn.com.evsano.chargingpile.ui.charging;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import cn.com.evsano.chargingpile.data.model.ChargingOrder;
import cn.com.evsano.chargingpile.data.model.ChargingPileActivityModel;
import cn.com.evsano.chargingpile.ui.ChargingPileRedPacketView;
import cn.com.evsano.chargingpile.ui.feedback.ChargingPileFeedbackActivity;
import cn.com.evsano.map.R;

/**
 * The state of the session, the station's red packet when it runs one, and the feedback link,
 * which opens the feedback form for this order with the red packet's activity.
 */
public class ChargingStateView extends LinearLayout {
    /**
     * The request code passed to startForResult, so the hosting activity receives the feedback
     * result under 301.
     */
    public static final int REQUEST_FEEDBACK = 301;

    List<ChargingPileActivityModel> activityModels;

    String recordInfo;

    private FeedbackListener feedbackListener;

    private final TextView stateText;

    private final ChargingPileRedPacketView redPacketView;

    public ChargingStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        stateText = new TextView(context);
        stateText.setId(R.id.tv_charging_state);
        redPacketView = new ChargingPileRedPacketView(context);
        redPacketView.setVisibility(View.GONE);
        TextView feedback = new TextView(context);
        feedback.setId(R.id.tv_charging_feedback);
        feedback.setText("问题反馈");
        feedback.setOnClickListener(new ChargingStateView$3(this));
        addView(stateText);
        addView(redPacketView);
        addView(feedback);
        // getContext() is cast to Activity only when the listener runs, so this view must be
        // created with an Activity context.
        feedbackListener = (record, activeInfo) ->
                ChargingPileFeedbackActivity.startForResult((Activity) getContext(), record, activeInfo, REQUEST_FEEDBACK);
    }

    static FeedbackListener getFeedbackListener(ChargingStateView view) {
        return view.feedbackListener;
    }

    public void setChargingOrder(ChargingOrder order) {
        recordInfo = order.getOrderId();
        stateText.setText(order.getStatusDesc());
    }

    public void setActivities(List<ChargingPileActivityModel> models) {
        activityModels = models;
        // Reset before the scan, so a list without a red packet hides an earlier one, and an empty
        // list leaves it hidden. When several entries match, the last one in the list is shown.
        redPacketView.setVisibility(View.GONE);
        for (ChargingPileActivityModel model : models) {
            if ("charger_red_packet".equals(model.activity_type)) {
                redPacketView.setActivity(model);
                redPacketView.setVisibility(View.VISIBLE);
            }
        }
    }
}
