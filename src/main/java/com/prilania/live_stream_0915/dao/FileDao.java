/*
 * Room DAO for the FileEntity table: insert, update and delete by entity, a full listing, and a
 * lookup by path.
 */
package com.prilania.live_stream_0915.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.prilania.live_stream_0915.entitys.FileEntity;

import java.util.List;

@Dao
public interface FileDao {
    /**
     * Room's default conflict strategy aborts, so inserting an existing primary key throws.
     */
    @Insert
    void insert(FileEntity entity);

    @Update
    void update(FileEntity entity);

    @Delete
    void delete(FileEntity entity);

    @Query("SELECT * FROM FileEntity")
    List<FileEntity> queryAll();

    /**
     * The folder whose path (its name) equals the given one, or null.
     */
    @Query("SELECT * FROM FileEntity WHERE path = :path LIMIT 1")
    FileEntity query(String path);
}
