/*
 * Shows a lottery's state as one padded line of text in a plain dialog: the prize once it is
 * drawn, otherwise the prize with the seconds left to the draw.
 */
package cn.com.evsano.live.ui.views;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import cn.com.evsano.live.R;
import cn.com.evsano.live.model.LiveLottery;
import cn.com.evsano.live.utils.LotteryUtils;

/** The gifts and lottery panel of a live event. */
public class LiveGiftDialog extends Dialog {
    private final TextView lotteryView;

    public LiveGiftDialog(Context context) {
        super(context);
        lotteryView = new TextView(context);
        lotteryView.setPadding(40, 40, 40, 40);
        setContentView(lotteryView);
    }

    public void showLottery(LiveLottery lottery) {
        if (lottery.drawn) {
            lotteryView.setText(getContext().getString(R.string.live_lottery_drawn, lottery.prize));
        } else {
            // The seconds are worked out when this is called and the text is not redrawn later, so
            // it shows the countdown as of this call.
            lotteryView.setText(getContext().getString(R.string.live_lottery_countdown, lottery.prize, LotteryUtils.secondsLeft(lottery)));
        }
    }
}
