/*
 * Flattens the four notice kinds into one content-and-link pair for a tip page. Each setter
 * overwrites both fields, so the last setter called decides what the page shows.
 */
package cn.com.evsano.okpower.data.model;

/**
 * One page of the panel's tips: one of the four kinds of notice.
 */
public class TipDataBean {
    /**
     * Both stay null until one of the setters runs.
     */
    private String content;
    private String link;

    public void setOrderNotice(OrderNoticeBean notice) {
        content = notice.getContent();
        link = notice.getLink();
    }

    public void setSystemNotice(SystemNoticesBean notice) {
        content = notice.getContent();
        link = notice.getLink();
    }

    public void setRemindNotice(RemindNoticesBean notice) {
        content = notice.getContent();
        link = notice.getLink();
    }

    public void setActivityNotice(ActivityNoticesBean notice) {
        content = notice.getContent();
        link = notice.getLink();
    }

    public String getContent() {
        return content;
    }

    public String getLink() {
        return link;
    }
}
