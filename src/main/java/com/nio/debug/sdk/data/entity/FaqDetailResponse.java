/*
 * Answer to getFaqDetail: the faqId it belongs to and its answer text, so a caller can match the
 * answer to the question shown.
 */
package com.nio.debug.sdk.data.entity;

public class FaqDetailResponse {
    private int faqId;
    private String answer;

    public int getFaqId() {
        return faqId;
    }

    public void setFaqId(int faqId) {
        this.faqId = faqId;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
