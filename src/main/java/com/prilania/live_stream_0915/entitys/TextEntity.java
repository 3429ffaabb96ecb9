package com.prilania.live_stream_0915.entitys;

import java.io.Serializable;

/**
 * A title and a text body handed to the editor under the "text" extra.
 */
public class TextEntity implements Serializable {
    private String title;
    private String content;

    public TextEntity() {
    }

    public TextEntity(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
