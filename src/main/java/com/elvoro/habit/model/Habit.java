package com.elvoro.habit.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.elvoro.app.util.CursorUtils;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Habit entity
 * 
 */
public class Habit implements Serializable {

    private static final long serialVersionUID = 1L;

    public static final String TABLE_NAME = "habit";

    /**
     * id is INTEGER PRIMARY KEY, so SQLite assigns it when an insert leaves it out, as insert
     * below does.
     */
    public static final String CREATE_TABLE_SQL = "CREATE TABLE [habit] ( [id] INTEGER PRIMARY KEY, [name] TEXT, [type] INTEGER, [rate] INTEGER, [content] TEXT)";

    /**
     * Names must match those the Cursor constructor reads by name.
     */
    public static final String[] COLUMNS = new String[] { "id", "name", "type", "rate", "content" };

    /**
     * Stored in the type column. HabitHistory's aggregate SQL hard-codes 0 as good and 1 as bad,
     * so these values must not change.
     */
    public static final int TYPE_GOOD = 0;
    public static final int TYPE_BAD = 1;

    /**
     * HabitHistory multiplies rate by the registration count: rate 3 registered twice on a day
     * contributes 6.
     */
    public static final int RATE_1 = 1;
    public static final int RATE_2 = 2;
    public static final int RATE_3 = 3;

    private int habitId;

    private String habitName;

    private int habitType;

    private int habitRate;

    private String habitContent;

    public Habit() {
    }

    /**
     * Reads the cursor's current row without moving it.
     */
    public Habit(Cursor cursor) {
        this.setHabitId(CursorUtils.getInt(cursor, "id"));
        this.setName(CursorUtils.getString(cursor, "name"));
        this.setType(CursorUtils.getInt(cursor, "type"));
        this.setRate(CursorUtils.getInt(cursor, "rate"));
        this.setContent(CursorUtils.getString(cursor, "content"));
    }

    /**
     * Read cursor and make list
     * 
     * @param cursor
     *            the cursor
     * @return the list
     */
    private ArrayList<Habit> readList(Cursor cursor) {
        // An empty cursor yields an empty list, never null. Reading starts after the cursor's
        // current position, so a fresh cursor is read from its first row.
        ArrayList<Habit> result = new ArrayList<Habit>();
        while (cursor.moveToNext()) {
            result.add(new Habit(cursor));
        }
        return result;
    }

    public int getHabitId() {
        return habitId;
    }

    public void setHabitId(int habitId) {
        this.habitId = habitId;
    }

    public String getName() {
        return habitName;
    }

    public void setName(String name) {
        this.habitName = name;
    }

    public int getType() {
        return habitType;
    }

    public void setType(int type) {
        this.habitType = type;
    }

    public int getRate() {
        return habitRate;
    }

    public void setRate(int rate) {
        this.habitRate = rate;
    }

    public String getContent() {
        return habitContent;
    }

    public void setContent(String content) {
        this.habitContent = content;
    }

    /**
     * Delete one or more records from Habit where [id] = value
     * 
     * @param id
     *            the id
     */
    public boolean deleteById(SQLiteDatabase db, int id) {
        return CursorUtils.delete(db, Habit.TABLE_NAME, "id = ?", new String[] { String.valueOf(id) });
    }

    /**
     * Update one or more records in Habit set [name] = nameValue, [type] = typeValue,
     * [rate] = rateValue, [content] = contentValue where [id] = idValue
     * 
     * @param nameValue
     *            name value
     * @param typeValue
     *            type value
     * @param rateValue
     *            rate value
     * @param contentValue
     *            content value
     * @param idValue
     *            id value
     */
    public boolean updateById(SQLiteDatabase db, int idValue, String nameValue, int typeValue, int rateValue,
            String contentValue) {
        String whereClause = "id = ?";
        String[] whereArgs = new String[] { String.valueOf(idValue) };
        // Every column is overwritten, so callers must pass current values for fields they do not
        // mean to change.
        ContentValues cv = new ContentValues();
        cv.put("name", nameValue);
        cv.put("type", typeValue);
        cv.put("rate", rateValue);
        cv.put("content", contentValue);
        return CursorUtils.update(db, Habit.TABLE_NAME, cv, whereClause, whereArgs);
    }

    /**
     * Insert one or more records to Habit
     * 
     * @param nameValue
     *            name value
     * @param typeValue
     *            type value
     * @param rateValue
     *            rate value
     * @param contentValue
     *            content value
     */
    public boolean insert(SQLiteDatabase db, String nameValue, int typeValue, int rateValue, String contentValue) {
        // id is left out so SQLite assigns it.
        ContentValues cv = new ContentValues();
        cv.put("name", nameValue);
        cv.put("type", typeValue);
        cv.put("rate", rateValue);
        cv.put("content", contentValue);
        return CursorUtils.insert(db, Habit.TABLE_NAME, cv);
    }

    /**
     * Get one object record from Habit where [id] = value
     * 
     * @param idValue
     *            the id
     * @return the object record
     */
    public Habit queryById(SQLiteDatabase db, int idValue) {
        Cursor cursor = db.query(Habit.TABLE_NAME, Habit.COLUMNS, "id = ?",
                new String[] { String.valueOf(idValue) }, null, null, null);
        cursor.moveToFirst();
        Habit habit = new Habit(cursor);
        cursor.close();
        return habit;
    }

    /**
     * Get list of object records from Habit
     * 
     * @return list of object records
     */
    public ArrayList<Habit> queryAll(SQLiteDatabase db) {
        // No where clause and no ordering, so every row comes back in SQLite's own order.
        Cursor cursor = db.query(Habit.TABLE_NAME, Habit.COLUMNS, null, null, null, null, null);
        ArrayList<Habit> list = this.readList(cursor);
        cursor.close();
        return list;
    }
}
