/*
 * Room-stored line record holding a name, its text in context, a string linesId, a creation time
 * and a file path, with a Room-generated row key. It implements Serializable so a whole object can
 * be handed between components, and LinesAdapter reads name, context and createTime to fill its
 * rows.
 */
package com.prilania.live_stream_0915.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
Description 台词的实体类
 */
@Entity
public class LinesEntity implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible field changes.
     */
    private static final long serialVersionUID = 7654322223333L;

    @PrimaryKey(autoGenerate = true)
    private Long _id;
    //名称
    private String name;
    //注释
    private String context;
    //创建唯一ID
    private String linesId;
    private long createTime;//创建时间
    private String path;//文件路径;

    /**
     * LinesAdapter calls length() on this value while binding, so rows shown there need a non-null
     * context.
     */
    public String getContext() {
        return context;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getLinesId() {
        return linesId;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public Long get_id() {
        return _id;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setLinesId(String linesId) {
        this.linesId = linesId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }
}
