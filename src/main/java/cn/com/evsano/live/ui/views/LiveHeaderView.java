/*
 * Inflates the header layout into this vertical LinearLayout and fills its two parts: the cover
 * picture, loaded with Glide, and a line giving the lottery's prize and whether it has been drawn.
 * A null lottery hides that line.
 */
package cn.com.evsano.live.ui.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.evsano.live.R;
import cn.com.evsano.live.model.LiveLottery;

import com.bumptech.glide.Glide;

/** The top of the live page: the cover picture, and the lottery's prize and state. */
public class LiveHeaderView extends LinearLayout {
    private final ImageView cover;
    private final TextView lotteryView;

    public LiveHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.live_header_view, this);
        cover = findViewById(R.id.live_header_cover);
        lotteryView = findViewById(R.id.live_header_lottery);
    }

    public void setCoverImage(String url) {
        // A null or empty URL leaves whatever cover is already shown, and Glide is not asked to
        // load anything.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(getContext()).load(url).into(cover);
        }
    }

    public void showLottery(LiveLottery lottery) {
        if (lottery == null) {
            lotteryView.setVisibility(GONE);
            return;
        }
        lotteryView.setVisibility(VISIBLE);
        // There is no countdown here: a lottery not yet drawn gets the waiting text.
        lotteryView.setText(getContext().getString(lottery.drawn ? R.string.live_lottery_drawn : R.string.live_lottery_waiting, lottery.prize));
    }
}
