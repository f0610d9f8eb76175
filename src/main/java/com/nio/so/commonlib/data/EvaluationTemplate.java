/*
 * Read-only form data parsed from a reply: one title, and one StarTemplate per star value with its
 * description and selectable tags.
 */
package com.nio.so.commonlib.data;

import java.util.List;

/**
 * The evaluation form: a title and, per star count, the tags a user may pick.
 */
public class EvaluationTemplate {
    private String title;
    /**
     * This field has no initializer, so it is null when the reply omits it.
     */
    private List<StarTemplate> templates;

    public String getTitle() {
        return title;
    }

    public List<StarTemplate> getTemplates() {
        return templates;
    }

    public static class StarTemplate {
        private int star;
        private String desc;
        private List<String> tags;

        public int getStar() {
            return star;
        }

        public String getDesc() {
            return desc;
        }

        public List<String> getTags() {
            return tags;
        }
    }
}
