/*
 * Public fields and no logic; the two nested classes mirror the nesting of target_link in the
 * reply, so the link's value is read as target_link.link.nio.
 */
package cn.com.evsano.redpacket.app.common.bean;

import com.nio.datamodel.channel.ProfileBean;

/**
 * A red packet's state for the user: who sent it, its texts and credit, where its link leads, and
 * whether the anti-fraud check found the user suspicious (then a captcha comes first, with the
 * tries left).
 */
public class RedPacketStatusBean {
    public ProfileBean publisher;
    public String status;
    public int credit;
    public String headline;
    public String note;
    public String sub_note;
    public boolean is_suspicious;
    public int surplus_times;
    public TargetLinkBean target_link;

    public static class TargetLinkBean {
        public String text;
        public Link link;
    }

    public static class Link {
        public String nio;
    }
}
