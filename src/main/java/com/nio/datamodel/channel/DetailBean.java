/*
 * One class covers every kind of block content, so for any given item most fields are null. Lists
 * and nested objects stay null when absent, and counts default to 0. Three image lists exist side
 * by side: plain url strings, full images and thumbnails, the last two as lists of url holders.
 */
package com.nio.datamodel.channel;

import com.nio.datamodel.ArticleBean;
import com.nio.datamodel.communty.CommunityBean;

import java.util.List;

/**
 * The content of a block: a post, article, activity or topic.
 */
public class DetailBean {
    public String resource_id;
    public String resource_type;
    public String title;
    public String content;
    public String summary;
    public String address;
    public String icon;
    public String scene;
    public String show_date;
    public String recommend_reason;
    public int comment_count;
    public int like_count;
    public long publish_time;
    public boolean has_liked;
    public boolean no_underline;
    public LinkValue link;
    public ProfileBean publisher;
    public FooterInfo footer_info;
    public ExtraData extra_data;
    public List<Addition> additions;
    public List<String> image_urls;
    public List<ImagesBean> images;
    public List<ImagesThumbnailBean> images_thumbnail;
    /**
     * The same Annotatios type the editor uses as spans, with start and end as character offsets.
     */
    public List<Annotatios> annotations;
    public List<ArticleBean> articles;
    /**
     * A single Annotatios carrying one topic's fields.
     */
    public Annotatios topic;
    public HotComment hot_comment;
    /**
     * Holds a single PoiBean despite the plural name; getPoisBean returns it.
     */
    public PoiBean pois;
    public CommunityBean community;

    public String getResourceId() {
        return resource_id;
    }

    public String getIcon() {
        return icon;
    }

    public String getScene() {
        return scene;
    }

    public String getShowDate() {
        return show_date;
    }

    public String getRecommendReason() {
        return recommend_reason;
    }

    /**
     * Returns the annotations field, which is null when the data has none.
     */
    public List<Annotatios> getAnnotatios() {
        return annotations;
    }

    public Annotatios getTopic() {
        return topic;
    }

    public HotComment getHotComment() {
        return hot_comment;
    }

    public PoiBean getPoisBean() {
        return pois;
    }

    public CommunityBean getCommunity() {
        return community;
    }

    /**
     * ImagesBean and ImagesThumbnailBean have the same shape, one url each.
     */
    public static class ImagesBean {
        public String url;
    }

    public static class ImagesThumbnailBean {
        public String url;
    }

    public static class FooterInfo {
        public String text;
    }

    public static class Addition {
        public String text;
        public LinkValue link;
    }

    /** The vlog card attached to a post. */
    public static class ExtraData {
        public String title;
        public LinkValue link;
        public List<String> images;
    }
}
