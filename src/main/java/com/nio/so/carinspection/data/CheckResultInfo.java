/*
 * Response model for the inspection-result request, read only through getters. It has no setters
 * or constructor, so every field stays null until it is filled reflectively while the response is
 * parsed. Each getter, including the list getters, may therefore return null. CarInspectActivity
 * turns code, param and tips into empty strings before handing them on, and passes the whole
 * object to the result fragment.
 */
package com.nio.so.carinspection.data;

import java.util.List;

/**
 * Why an inspection did not pass, and what to do: tips, the self-service flow, the conditions and
 * documents needed, and an article.
 */
public class CheckResultInfo {
    private String code;
    private String param;
    private String tips;
    private String headBackgroundImage;
    /**
     * CheckTip, FlowInfo and ArticleInfo are nested objects; when one is missing from the response
     * the field is null, not an empty instance.
     */
    private CheckTip checkTip;
    private FlowInfo flowInfo;
    private List<TransactInfo> transactInfo;
    private ArticleInfo articleInfo;

    public String getCode() {
        return code;
    }

    public String getParam() {
        return param;
    }

    public String getTips() {
        return tips;
    }

    public String getHeadBackgroundImage() {
        return headBackgroundImage;
    }

    public CheckTip getCheckTip() {
        return checkTip;
    }

    public FlowInfo getFlowInfo() {
        return flowInfo;
    }

    public List<TransactInfo> getTransactInfo() {
        return transactInfo;
    }

    public ArticleInfo getArticleInfo() {
        return articleInfo;
    }

    public static class CheckTip {
        private String title;
        private String desc;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }
    }

    public static class FlowInfo {
        private String title;
        private List<FlowBean> flowList;

        public String getTitle() {
            return title;
        }

        public List<FlowBean> getFlowList() {
            return flowList;
        }
    }

    /**
     * One flow step; ProcessBySelfAdapter shows its name under a position number that starts at 1.
     */
    public static class FlowBean {
        private String name;
        private String icon;

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }
    }

    /**
     * A title with its list of condition strings; the list has no default, so it is null when
     * absent.
     */
    public static class TransactInfo {
        private String title;
        private List<String> conditionList;

        public String getTitle() {
            return title;
        }

        public List<String> getConditionList() {
            return conditionList;
        }
    }

    public static class ArticleInfo {
        private String title;
        private String description;
        private String image;
        private String articleUrl;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getImage() {
            return image;
        }

        public String getArticleUrl() {
            return articleUrl;
        }
    }
}
