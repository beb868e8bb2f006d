package com.ixrotra.new_notebook_1662.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ixrotra.new_notebook_1662.entitys.NoteEntity;

import java.util.List;

@Dao
public interface NoteDao {

    /**
     * Every note, the most recently saved first.
     */
    @Query("SELECT * FROM NoteEntity ORDER BY time DESC")
    List<NoteEntity> queryAll();

    /**
     * A note with id 0 gets a new row; an edited note (id set) replaces its own row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(NoteEntity note);

    @Delete
    void delete(NoteEntity note);
}
