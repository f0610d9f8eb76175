/*
 * Plain holder with getters and no setters; title and content stay null until something assigns
 * them.
 */
package com.nio.vom.domian.bean;

/**
 * One item to confirm before the first charging pile is installed.
 */
public class ItemsBean {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
