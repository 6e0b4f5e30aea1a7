/*
 * Reads and writes TextGenerateHistoryBean rows in a single SQLite table through the given open
 * helper. Writes that touch many rows run inside one transaction, so if a row fails, none of the
 * batch is kept. Every read goes through list, which calls query to bind the arguments and then
 * builds one new bean per cursor row. Each method returns its value directly as the Object result
 * of the suspend signature.
 */
package com.cynemex.ai33_huihua1.database.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteProgram;

import com.cynemex.ai33_huihua1.database.entity.TextGenerateHistoryBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * TextGenerateDao over SQLite, in place of the class Room would generate. Each method runs its
 * query's SQL with the :params bound as ? and returns the result at once (a call that completed),
 * so the Continuation is not used. It blocks: call it off the UI thread.
 */
public class TextGenerateDaoImpl implements TextGenerateDao {
    /**
     * Must match the table that AppDatabase.onCreate creates. The SQL strings below also spell the
     * name out.
     */
    public static final String TABLE = "textGenerateHistoryBean";
    /**
     * The helper opens the database. Each method asks it for a readable or writable database on
     * every call.
     */
    private final SQLiteOpenHelper helper;

    public TextGenerateDaoImpl(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    @Override
    public Object inserts(List<TextGenerateHistoryBean> list, Continuation<? super Unit> $completion) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // One transaction for the whole list, so all the rows are committed together.
        db.beginTransaction();
        try {
            for (TextGenerateHistoryBean bean : list) {
                // CONFLICT_REPLACE means a bean whose nonzero index already exists replaces that
                // row instead of failing.
                db.insertWithOnConflict(TABLE, null, values(bean), SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            // If an insert throws before setTransactionSuccessful, endTransaction rolls back every
            // row inserted so far.
            db.endTransaction();
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object insert(TextGenerateHistoryBean User, Continuation<? super Long> $completion) {
        // Returns the new row id as a boxed Long. When the insert fails, SQLiteDatabase returns
        // -1.
        return helper.getWritableDatabase().insertWithOnConflict(TABLE, null, values(User),
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    @Override
    public Object update(TextGenerateHistoryBean[] users, Continuation<? super Unit> $completion) {
        // Arrays.asList only wraps the array, so both update overloads share one transaction path.
        return update(Arrays.asList(users), $completion);
    }

    @Override
    public Object update(List<TextGenerateHistoryBean> users, Continuation<? super Unit> $completion) {
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        try {
            for (TextGenerateHistoryBean bean : users) {
                // Rows are matched on the primary key. values never writes an index of 0, so a
                // bean still at 0 matches no row and updates nothing.
                db.update(TABLE, values(bean), "`index` = ?", new String[]{String.valueOf(bean.index)});
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object delete(TextGenerateHistoryBean[] users, Continuation<? super Unit> $completion) {
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        try {
            for (TextGenerateHistoryBean bean : users) {
                // Deletes by primary key. A bean with no matching row changes nothing, and the
                // loop continues.
                db.delete(TABLE, "`index` = ?", new String[]{String.valueOf(bean.index)});
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object getAll(Continuation<? super List<TextGenerateHistoryBean>> $completion) {
        // There is no ORDER BY, so rows come back in whatever order SQLite returns them.
        return list("SELECT * FROM textGenerateHistoryBean");
    }

    @Override
    public Object getAllByParagraph(int limit, int offset, Continuation<? super List<TextGenerateHistoryBean>> $completion) {
        // bind binds both values as integers. For example, limit 20 and offset 40 skip 40 rows and
        // return at most the next 20.
        return list("SELECT * FROM textGenerateHistoryBean LIMIT ? OFFSET ?", limit, offset);
    }

    @Override
    public Object getCount(Continuation<? super Integer> $completion) {
        // try-with-resources closes the cursor even if reading it throws.
        try (Cursor c = query("SELECT COUNT(*) FROM textGenerateHistoryBean")) {
            // COUNT(*) always returns one row, so the 0 branch covers only an empty cursor.
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }

    @Override
    public Object getByIds(int id, Continuation<? super TextGenerateHistoryBean> $completion) {
        // index is the primary key, so there is at most one row. When none matches, the result is
        // null.
        List<TextGenerateHistoryBean> rows = list("SELECT * FROM textGenerateHistoryBean WHERE `index` = ?", id);
        return rows.isEmpty() ? null : rows.get(0);
    }

    @Override
    public Object deleteAll(Continuation<? super Integer> $completion) {
        // Returns the number of rows removed, boxed as the Integer the signature expects.
        return helper.getWritableDatabase().compileStatement("DELETE FROM textGenerateHistoryBean")
                .executeUpdateDelete();
    }

    @Override
    public Object searchTitle(String title, Continuation<? super List<TextGenerateHistoryBean>> $completion) {
        // The title is bound as text and wrapped in % by SQL concatenation. A % or _ inside the
        // title still acts as a wildcard, and a null title is bound as the text "null".
        return list("SELECT * FROM textGenerateHistoryBean WHERE other1 LIKE '%' || ? || '%'", title);
    }

    @Override
    public Object getCollectList(Continuation<? super List<TextGenerateHistoryBean>> continuation) {
        // Newest first by time. This returns the same rows as getHistoryList.
        return list("SELECT * FROM textGenerateHistoryBean   ORDER BY time DESC");
    }

    @Override
    public Object getHistoryList(Continuation<? super List<TextGenerateHistoryBean>> continuation) {
        // The same query as getCollectList: every row, newest first.
        return list("SELECT * FROM textGenerateHistoryBean  ORDER BY time DESC");
    }

    /** The columns of a bean; index 0 is left out so the row gets the next id. */
    private static ContentValues values(TextGenerateHistoryBean bean) {
        ContentValues v = new ContentValues();
        // Leaving index out lets AUTOINCREMENT assign the next id. A nonzero index is written as
        // given, which makes it an upsert.
        if (bean.index != 0) {
            // The key keeps its backticks because ContentValues keys become column names in the
            // generated SQL, and index is an SQL keyword.
            v.put("`index`", bean.index);
        }
        v.put("other1", bean.other1);
        v.put("text", bean.text);
        v.put("content", bean.content);
        v.put("time", bean.time);
        return v;
    }

    /** Runs sql with args bound in order, numbers as integers and the rest as text. */
    private Cursor query(String sql, Object... args) {
        // A cursor factory is used so that each argument is bound with its own type. The plain
        // selectionArgs path would bind every argument as text, which would not work for LIMIT and
        // OFFSET.
        return helper.getReadableDatabase().rawQueryWithFactory((db, driver, editTable, query) -> {
            bind(query, args);
            return new SQLiteCursor(driver, editTable, query);
        }, sql, null, null);
    }

    private static void bind(SQLiteProgram program, Object[] args) {
        for (int i = 0; i < args.length; i++) {
            // Any Number is bound through longValue, so a fractional value loses its fraction.
            // Anything else is bound as its String.valueOf text.
            if (args[i] instanceof Number) {
                // SQLite parameter positions start at 1, which is why args[0] is bound at position
                // 1.
                program.bindLong(i + 1, ((Number) args[i]).longValue());
            } else {
                program.bindString(i + 1, String.valueOf(args[i]));
            }
        }
    }

    private List<TextGenerateHistoryBean> list(String sql, Object... args) {
        List<TextGenerateHistoryBean> rows = new ArrayList<>();
        try (Cursor c = query(sql, args)) {
            while (c.moveToNext()) {
                TextGenerateHistoryBean bean = new TextGenerateHistoryBean();
                // The cursor's column name has no backticks, unlike the key used in values.
                bean.index = c.getInt(c.getColumnIndexOrThrow("index"));
                bean.other1 = c.getString(c.getColumnIndexOrThrow("other1"));
                bean.text = c.getString(c.getColumnIndexOrThrow("text"));
                bean.content = c.getString(c.getColumnIndexOrThrow("content"));
                // time is read as a long to match the bean's field.
                bean.time = c.getLong(c.getColumnIndexOrThrow("time"));
                rows.add(bean);
            }
        }
        return rows;
    }
}
