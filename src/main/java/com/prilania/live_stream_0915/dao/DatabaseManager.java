/*
 * A lazily created singleton around the Room database stored in live_stream.db; each DAO getter
 * returns a DAO from that one database.
 */
package com.prilania.live_stream_0915.dao;

import android.content.Context;

import androidx.room.Room;

/**
 * Holds the single Room database. Main-thread queries are allowed because several screens read and
 * write on the main thread.
 */
public class DatabaseManager {
    private static final String DB_NAME = "live_stream.db";
    /**
     * volatile so the double-checked locking in getInstance publishes a fully built manager to
     * other threads.
     */
    private static volatile DatabaseManager instance;
    private final AppDatabase database;

    private DatabaseManager(Context context) {
        // Uses the application context so an activity passed to the first getInstance call is not
        // retained; contexts passed to later calls are ignored.
        database = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DB_NAME)
                .allowMainThreadQueries()
                .build();
    }

    public static DatabaseManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    instance = new DatabaseManager(context);
                }
            }
        }
        return instance;
    }

    public FileDao getFileDao() {
        return database.getFileDao();
    }

    public LinesDao getLinesDao() {
        return database.getLinesDao();
    }

    public LuPingDao getLuPingDao() {
        return database.getLuPingDao();
    }
}
