/*
 * Room data-access interface for the text-generation history table, written in the form Kotlin
 * suspend functions take when seen from Java: each method takes a Continuation and returns an
 * Object, so callers run them from coroutines. Inserts replace rows that clash on the primary key,
 * and reads cover the whole table, pages of it, a row count, a lookup by index, a substring search
 * and lists ordered newest first.
 */
package com.cynemex.ai33_huihua1.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.cynemex.ai33_huihua1.database.entity.TextGenerateHistoryBean;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface TextGenerateDao {

    /**
     * A row that clashes on the primary key is deleted and the new one inserted, rather than the
     * insert failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Nullable
    Object inserts(@NotNull List<TextGenerateHistoryBean> list, @NotNull Continuation<? super Unit> $completion);

    /**
     * The continuation resolves with the rowId of the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Nullable
    Object insert(@NotNull TextGenerateHistoryBean bean, @NotNull Continuation<? super Long> $completion);

    @Update
    @Nullable
    Object update(@NotNull TextGenerateHistoryBean[] users, @NotNull Continuation<? super Unit> $completion);
    @Update
    @Nullable
    Object update(@NotNull List<TextGenerateHistoryBean> users, @NotNull Continuation<? super Unit> $completion);

    @Delete
    @Nullable
    Object delete(@NotNull TextGenerateHistoryBean[] users, @NotNull Continuation<? super Unit> $completion);

    @Query("SELECT * FROM textGenerateHistoryBean")
    @Nullable
    Object getAll(@NotNull Continuation<? super List<TextGenerateHistoryBean>> $completion);

    /**
     * The offset counts rows, not pages: with limit 20 and offset 40 this returns the third page
     * of 20.
     */
    @Query("SELECT * FROM textGenerateHistoryBean LIMIT :limit OFFSET :offset")
    @Nullable
    Object getAllByParagraph(int limit, int offset, @NotNull Continuation<? super List<TextGenerateHistoryBean>> $completion);

    @Query("SELECT COUNT(*) FROM textGenerateHistoryBean")
    @Nullable
    Object getCount(@NotNull Continuation<? super Integer> $completion);

    /**
     * The column name is backquoted because INDEX is an SQL keyword.
     */
    @Query("SELECT * FROM textGenerateHistoryBean WHERE `index` = :id")
    @Nullable
    Object getByIds(int id, @NotNull Continuation<? super TextGenerateHistoryBean> $completion);

    /**
     * The continuation resolves with the number of rows removed.
     */
    @Query("DELETE FROM textGenerateHistoryBean")
    @Nullable
    Object deleteAll(@NotNull Continuation<? super Integer> $completion);

    /**
     * Matches the text anywhere inside other1, so "cat" finds "concatenate". Any % or _ in title
     * also acts as a wildcard.
     */
    @Query("SELECT * FROM textGenerateHistoryBean WHERE other1 LIKE '%' || :title || '%'")
    @Nullable
    Object searchTitle(@NotNull String title, @NotNull Continuation<? super List<TextGenerateHistoryBean>> $completion);

    /**
     * Runs the same query as getHistoryList, with the largest time first.
     */
    @Query("SELECT * FROM textGenerateHistoryBean   ORDER BY time DESC")
    @Nullable
    public abstract Object getCollectList(@NotNull Continuation<? super List<TextGenerateHistoryBean>> continuation);



    @Query("SELECT * FROM textGenerateHistoryBean  ORDER BY time DESC")
    @Nullable
    public abstract Object getHistoryList(@NotNull Continuation<? super List<TextGenerateHistoryBean>> continuation);
}
