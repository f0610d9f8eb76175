/*
 * Feedback counts as the count endpoint returns them: the total, the number being processed and
 * the number finished, plus a nickname. Nothing here forces total to equal processing plus
 * finished.
 */
package com.nio.debug.sdk.data.bean;

public class ListCountBean {
    private int total;
    private int processing;
    private int finished;
    private String nickname;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getProcessing() {
        return processing;
    }

    public void setProcessing(int processing) {
        this.processing = processing;
    }

    public int getFinished() {
        return finished;
    }

    public void setFinished(int finished) {
        this.finished = finished;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
