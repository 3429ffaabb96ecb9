/*
 * Room DAO for LinesEntity rows; each row carries the path of its folder, which queryByPath
 * matches exactly.
 */
package com.prilania.live_stream_0915.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.prilania.live_stream_0915.entitys.LinesEntity;

import java.util.List;

@Dao
public interface LinesDao {
    @Insert
    void insert(LinesEntity entity);

    @Update
    void update(LinesEntity entity);

    @Delete
    void delete(LinesEntity entity);

    /**
     * Deletes all listed rows in one call; rows not in the table are skipped.
     */
    @Delete
    void delete(List<LinesEntity> entities);

    /**
     * The order is unspecified because the query has no ORDER BY.
     */
    @Query("SELECT * FROM LinesEntity")
    List<LinesEntity> queryAll();

    /**
     * The lines saved in the given folder; an empty list when there are none.
     */
    @Query("SELECT * FROM LinesEntity WHERE path = :path")
    List<LinesEntity> queryByPath(String path);
}
