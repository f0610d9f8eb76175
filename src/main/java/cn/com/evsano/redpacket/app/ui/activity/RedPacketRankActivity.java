/*
 * Activity that fetches the ranking by the packet id in its intent and appends one TextView per
 * entry to llRedPacketRank when the reply arrives; the request is disposed in onDestroy so a late
 * reply never touches a destroyed screen.
 */
package cn.com.evsano.redpacket.app.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.evsano.base.Rx2Helper;
import cn.com.evsano.redpacket.R;
import cn.com.evsano.redpacket.app.common.http.RedPacketApi;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.disposables.Disposable;
import retrofit.nio.NNetwork;

/** Who took a red packet and how much, most first (extras: packet id, source type, send time). */
public class RedPacketRankActivity extends Activity {
    private Disposable request;

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK for a context that is not an Activity, as startActivity then
     * requires.
     */
    public static void start(Context context, String redPacketId, String type, int timestamp) {
        Intent intent = new Intent(context, RedPacketRankActivity.class)
                .putExtra("red_packet_id", redPacketId).putExtra("type", type).putExtra("timestamp", timestamp);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.red_packet_rank);
        LinearLayout list = findViewById(R.id.llRedPacketRank);
        // A failed call is ignored: the error consumer is empty, so the list stays blank.
        request = NNetwork.getDefault().create(RedPacketApi.class)
                .rank(getIntent().getStringExtra("red_packet_id"))
                .compose(Rx2Helper.applySchedulers())
                .compose(Rx2Helper.handleResult())
                .subscribe(rank -> {
                    for (JsonElement e : rank) {
                        // Each entry must be an object with name and credit; e.g.
                        // {"name":"A","credit":5} becomes "A", two spaces, then red_packet_credit
                        // formatted with 5.
                        JsonObject row = e.getAsJsonObject();
                        TextView line = new TextView(this);
                        // setPadding takes raw pixels, so the spacing does not scale with screen
                        // density.
                        line.setPadding(24, 16, 24, 16);
                        line.setText(row.get("name").getAsString() + "  " + getString(R.string.red_packet_credit, row.get("credit").getAsInt()));
                        list.addView(line);
                    }
                }, error -> {
                });
    }

    @Override
    protected void onDestroy() {
        if (request != null) {
            request.dispose();
        }
        super.onDestroy();
    }
}
