package com.ixrotra.new_notebook_1662.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.ixrotra.new_notebook_1662.entitys.FlowerEntity;
import com.ixrotra.new_notebook_1662.entitys.NoteEntity;

/**
 * The app's Room database: the notes and the flower catalogue. DiaryActivity saves and deletes on
 * the main thread, so main-thread queries are allowed.
 */
@Database(entities = {NoteEntity.class, FlowerEntity.class}, version = 1, exportSchema = false)
public abstract class DatabaseManager extends RoomDatabase {

    private static volatile DatabaseManager instance;

    public static DatabaseManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(),
                                    DatabaseManager.class, "notebook.db")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract NoteDao noteDao();

    public abstract FlowerDao flowerDao();
}
