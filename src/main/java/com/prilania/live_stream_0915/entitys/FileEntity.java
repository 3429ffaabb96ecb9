/*
 * Room-stored record of a file path and its creation time, whose row key Room assigns on insert.
 */
package com.prilania.live_stream_0915.entitys;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
Description: 文件的实体类
 */
@Entity
public class FileEntity {
    /**
     * Boxed Long with autoGenerate, so leaving it null before insert lets Room choose the key.
     */
    @PrimaryKey(autoGenerate = true)
    private Long _id;
    //路径
    private String path;

    //台词数
    @Ignore
    private int count;
    //创建时间
    private long createTime;

    public int getCount() {
        return count;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getPath() {
        return path;
    }

    public Long get_id() {
        return _id;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }
}
