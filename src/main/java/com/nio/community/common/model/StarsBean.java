/*
 * Holds one star level of the form and its selectable tags.
 */
package com.nio.community.common.model;

import java.util.List;

/** One star of a rating: what it means and the words it may be given with. */
public class StarsBean {
    public String star_id;
    private String remark;
    public List<TagBean> tags;

    public String getRemark() {
        return remark;
    }

    /**
     * A null tag list counts as empty here and in getTagCount, giving false and 0.
     */
    public boolean isHaveTags() {
        return tags != null && !tags.isEmpty();
    }

    public int getTagCount() {
        return tags == null ? 0 : tags.size();
    }
}
