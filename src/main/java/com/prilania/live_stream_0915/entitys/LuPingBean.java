/*
 * Room entity for one saved live recording: path, display name, duration and recording time are
 * stored as columns, while the check flag is skipped by Room and only carries list selection
 * state.
 */
package com.prilania.live_stream_0915.entitys;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
Description: 直播录屏记录的实体类
 */
@Entity
public class LuPingBean implements Serializable {
    /**
     * A null _id lets Room assign the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private Long _id;
    //视频文件路径
    private String path;
    //视频名称
    private String video_name;
    //时长 "HH:mm:ss"
    private String duration;
    //录制时间 "yyyy-M-d HH:mm:ss"
    private String time;

    //列表选择状态,不入库
    @Ignore
    private boolean check;

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getVideo_name() {
        return video_name;
    }

    public void setVideo_name(String video_name) {
        this.video_name = video_name;
    }

    public String getDuration() {
        return duration;
    }

    /**
     * The camera screen fills this with VTBStringUtils.formatTime2 of the whole seconds recorded.
     */
    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getTime() {
        return time;
    }

    /**
     * The camera screen formats the moment recording started here, not the moment the file was
     * saved.
     */
    public void setTime(String time) {
        this.time = time;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
