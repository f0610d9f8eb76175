/*
 * Plain fields for one lottery, as the lottery call returns it.
 */
package cn.com.evsano.live.model;

/** A live event's lottery: its prize, when it draws (seconds since 1970) and whether it has drawn. */
public class LiveLottery {
    public String id;
    public String prize;
    public long draw_time;
    public boolean drawn;
}
