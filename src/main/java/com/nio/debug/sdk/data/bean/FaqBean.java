/*
 * Getter-and-setter holder for one FAQ: its numeric faqId, question text and answer text.
 * FaqPageResponse and the hot-FAQ call both return lists of it.
 */
package com.nio.debug.sdk.data.bean;

public class FaqBean {
    private int faqId;
    private String question;
    private String answer;

    public int getFaqId() {
        return faqId;
    }

    public void setFaqId(int faqId) {
        this.faqId = faqId;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
