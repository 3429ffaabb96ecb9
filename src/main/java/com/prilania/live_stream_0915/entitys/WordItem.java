/*
 * Mutable holder for one device document, filled field by field through setters and kept
 * Serializable so it can be passed on as an extra.
 */
package com.prilania.live_stream_0915.entitys;

import java.io.Serializable;

/**
 * A document file found on the device (MediaStore row), handed on under the "word" extra.
 */
public class WordItem implements Serializable {
    private long id;
    private String name;
    /**
     * Starts as an empty string, so getPath is non-null unless setPath is given null.
     */
    private String path = "";
    private long size;
    private long lastModified;
    private String type;
    /**
     * Selection state; it is not transient, so it travels with the serialized item.
     */
    private boolean check;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getLastModified() {
        return lastModified;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
