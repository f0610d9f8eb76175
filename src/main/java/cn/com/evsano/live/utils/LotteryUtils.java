/*
 * Both methods read draw_time as epoch seconds against the device clock, so a wrong device time
 * shifts the result.
 */
package cn.com.evsano.live.utils;

import cn.com.evsano.live.model.LiveLottery;

/** The state of a live event's lottery as of now. */
public class LotteryUtils {

    /** A copy of the lottery marked drawn once its draw time has passed; null stays null. */
    public static LiveLottery refresh(LiveLottery lottery) {
        if (lottery == null) {
            return null;
        }
        LiveLottery now = new LiveLottery();
        now.id = lottery.id;
        now.prize = lottery.prize;
        now.draw_time = lottery.draw_time;
        // Example: a draw_time of 1000 is due once the clock reads 1,000,000 ms. A lottery already
        // marked drawn stays drawn.
        now.drawn = lottery.drawn || lottery.draw_time * 1000 <= System.currentTimeMillis();
        return now;
    }

    /** Seconds left to the draw, 0 once it is due. */
    public static long secondsLeft(LiveLottery lottery) {
        return Math.max(0, lottery.draw_time - System.currentTimeMillis() / 1000);
    }
}
