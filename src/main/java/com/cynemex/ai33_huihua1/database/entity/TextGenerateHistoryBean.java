package com.cynemex.ai33_huihua1.database.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One description written by CreationResultActivity, shown in HistoryDetailsActivity.
 */
@Entity(tableName = "textGenerateHistoryBean")
public class TextGenerateHistoryBean {
    /** 0 until saved: the insert then picks the next id. */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "index")
    public int index;
    /** The keywords the user typed (the title searchTitle looks in). */
    public String other1;
    /** The request as sent: keywords and language. */
    public String text;
    /** The description written from them. */
    public String content;
    /** When it was written, in milliseconds. */
    public long time;
}
