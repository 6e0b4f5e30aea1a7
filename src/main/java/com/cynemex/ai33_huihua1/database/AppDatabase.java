package com.cynemex.ai33_huihua1.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.cynemex.ai33_huihua1.database.dao.TextGenerateDao;
import com.cynemex.ai33_huihua1.database.dao.TextGenerateDaoImpl;

/**
 * The app's database (in place of Room, see TextGenerateDao): one table per entity. The DAO
 * blocks, so callers run it off the UI thread (AppExecutors.io()).
 */
public class AppDatabase extends SQLiteOpenHelper {
    public static final String NAME = "huihua.db";
    private static AppDatabase instance;
    private final Context app;
    private final TextGenerateDao textGenerateDao = new TextGenerateDaoImpl(this);

    private AppDatabase(Context context) {
        super(context.getApplicationContext(), NAME, null, 1);
        app = context.getApplicationContext();
    }

    public static synchronized AppDatabase get(Context context) {
        // One per Application (a test starts a new one, with its own files).
        if (instance == null || instance.app != context.getApplicationContext()) {
            instance = new AppDatabase(context);
        }
        return instance;
    }

    public TextGenerateDao textGenerateDao() {
        return textGenerateDao;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The table Room would create for TextGenerateHistoryBean.
        db.execSQL("CREATE TABLE IF NOT EXISTS `textGenerateHistoryBean` (`index` INTEGER PRIMARY KEY"
                + " AUTOINCREMENT NOT NULL, `other1` TEXT, `text` TEXT, `content` TEXT, `time` INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Version 1 is the only schema so far.
        onCreate(db);
    }
}
