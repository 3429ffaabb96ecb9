/*
 * Declares the Room database at schema version 1 over three entity tables and exposes one DAO for
 * each; Room supplies the implementation and DatabaseManager builds the single instance.
 */
package com.prilania.live_stream_0915.dao;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.prilania.live_stream_0915.entitys.FileEntity;
import com.prilania.live_stream_0915.entitys.LinesEntity;
import com.prilania.live_stream_0915.entitys.LuPingBean;

/**
 * The app's Room database: folders, lines and live recordings.
 */
@Database(entities = {FileEntity.class, LinesEntity.class, LuPingBean.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract FileDao getFileDao();

    public abstract LinesDao getLinesDao();

    public abstract LuPingDao getLuPingDao();
}
