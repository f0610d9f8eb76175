/*
 * Plain fields filled from data; link resolves through LinkValue.getRealLink.
 */
package com.nio.datamodel;

import com.nio.datamodel.channel.LinkValue;

/**
 * An item of an article or task list card.
 */
public class ArticleBean {
    public String id;
    public String title;
    public String image;
    public LinkValue link;
}
