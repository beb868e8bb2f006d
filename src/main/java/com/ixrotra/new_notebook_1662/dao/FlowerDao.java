package com.ixrotra.new_notebook_1662.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.ixrotra.new_notebook_1662.entitys.FlowerEntity;

import java.util.List;

@Dao
public interface FlowerDao {

    @Insert
    void insertAll(List<FlowerEntity> list);

    @Query("SELECT * FROM FlowerEntity ORDER BY _id")
    List<FlowerEntity> getAllFlowers();

    /**
     * Flowers whose name or meaning contains the keyword.
     */
    @Query("SELECT * FROM FlowerEntity WHERE flower LIKE '%' || :keyword || '%' OR meaning LIKE '%' || :keyword || '%' ORDER BY _id")
    List<FlowerEntity> searchFlowers(String keyword);

    /**
     * Flower names offered as hot keywords.
     */
    @Query("SELECT flower FROM FlowerEntity ORDER BY _id LIMIT 10")
    List<String> getHotKeywords();

    /**
     * A random pick of at most limit flowers.
     */
    @Query("SELECT * FROM FlowerEntity ORDER BY RANDOM() LIMIT :limit")
    List<FlowerEntity> getFlowersLimited(int limit);
}
