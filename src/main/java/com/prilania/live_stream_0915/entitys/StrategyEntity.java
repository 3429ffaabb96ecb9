/*
 * Serializable article model: a title, a title URL and an ordered list of ContentBean parts, each
 * holding a text ct and a type string. Both classes implement Serializable, so an article and its
 * parts can travel as one object.
 */
package com.prilania.live_stream_0915.entitys;

import java.io.Serializable;
import java.util.List;

/**
Description 文章实体类
 */
public class StrategyEntity implements Serializable {

    private String title;
    private String titleUrl;
    /**
     * The setter stores the list reference, so later edits to the passed list show through
     * getContent.
     */
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleUrl() {
        return titleUrl;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    /**
     * Static nested, so each part carries no hidden link to an outer StrategyEntity.
     */
    public static class ContentBean implements Serializable{

        private String ct;
        private String type;

        public String getCt() {
            return ct;
        }

        public String getType() {
            return type;
        }

        public void setCt(String ct) {
            this.ct = ct;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
