/*
 * Activity that reads a RedPacketIntentData from its intent and fills the sender and headline
 * texts; onCreate chooses between showing the credit already won and arming the open button. An
 * open call disables the button, and its reply either shows the credit and posts a
 * RedPacketUpdateStasusEvent, or re-enables the button with a toast. The call's Disposable is kept
 * so onDestroy can drop a reply that arrives after the screen is gone.
 */
package cn.com.evsano.redpacket.app.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.evsano.account.AccountManager;
import cn.com.evsano.base.Rx2Helper;
import cn.com.evsano.redpacket.R;
import cn.com.evsano.redpacket.app.RedPacketStatusType;
import cn.com.evsano.redpacket.app.common.data.RedPacketIntentData;
import cn.com.evsano.redpacket.app.common.http.RPRequestErrorHelper;
import cn.com.evsano.redpacket.app.common.http.RedPacketApi;
import cn.com.evsano.redpacket.app.event.RedPacketUpdateStasusEvent;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.disposables.Disposable;
import retrofit.nio.NNetwork;

/**
 * The red packet of a chat message: who sent it and its greeting; an unopened one has the open
 * button, and opening shows the credit won and tells the chat the packet's new state.
 */
public class RedPacketIMOpenDialogActivity extends Activity {
    private static final String EXTRA_DATA = "red_packet_data";
    private RedPacketIntentData data;
    private Disposable request;

    public static void start(Context context, RedPacketIntentData data) {
        Intent intent = new Intent(context, RedPacketIMOpenDialogActivity.class).putExtra(EXTRA_DATA, data);
        // startActivity from a context that is not an Activity, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK, or Android refuses the start.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.red_packet_open_dialog);
        data = (RedPacketIntentData) getIntent().getSerializableExtra(EXTRA_DATA);
        ((TextView) findViewById(R.id.tvRedPacketSender)).setText(data.getName());
        ((TextView) findViewById(R.id.tvRedPacketHeadline)).setText(data.getHeadline());
        Button open = findViewById(R.id.btnRedPacketOpen);
        // Only an exact "finished" skips the button: "accepted", "timeout", an unknown value or
        // null all get the click listener.
        if (RedPacketStatusType.FINISHED.getValue().equals(data.getStatus())) {
            showCredit(data.getCredit());
        } else {
            open.setOnClickListener(v -> open());
        }
    }

    private void open() {
        // Disabled first so a second tap cannot send a second open while the first is in flight.
        findViewById(R.id.btnRedPacketOpen).setEnabled(false);
        request = NNetwork.getDefault().create(RedPacketApi.class)
                .open(data.getRedPacketId(), AccountManager.getInstance().getUserId())
                .compose(Rx2Helper.applySchedulers())
                .compose(Rx2Helper.handleResult())
                .subscribe(answer -> {
                    // credit, status and packet_status must all be in the reply: a missing key
                    // makes get return null and the chained call throw.
                    showCredit(answer.get("credit").getAsInt());
                    EventBus.getDefault().post(new RedPacketUpdateStasusEvent(data.getMessageId(),
                            answer.get("status").getAsString(), answer.get("packet_status").getAsString()));
                }, error -> {
                    // Only the failure path turns the button back on; after a success it stays
                    // hidden by showCredit.
                    findViewById(R.id.btnRedPacketOpen).setEnabled(true);
                    Toast.makeText(this, RPRequestErrorHelper.getErrorMessage(error, R.string.red_packet_open_fail), Toast.LENGTH_SHORT).show();
                });
    }

    private void showCredit(int credit) {
        findViewById(R.id.btnRedPacketOpen).setVisibility(android.view.View.GONE);
        TextView creditView = findViewById(R.id.tvRedPacketCredit);
        creditView.setText(getString(R.string.red_packet_credit, credit));
        creditView.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        if (request != null) {
            request.dispose();
        }
        super.onDestroy();
    }
}
