/*
 * Room DAO for live recording rows: insert, single and bulk delete, and a listing sorted on the
 * _id column.
 */
package com.prilania.live_stream_0915.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.prilania.live_stream_0915.entitys.LuPingBean;

import java.util.List;

@Dao
public interface LuPingDao {
    @Insert
    void insert(LuPingBean bean);

    @Delete
    void delete(LuPingBean bean);

    @Delete
    void delete(List<LuPingBean> beans);

    /** Newest first. */
    @Query("SELECT * FROM LuPingBean ORDER BY _id DESC")
    List<LuPingBean> queryAll();
}
