package com.elvoro.habit.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.elvoro.app.util.CursorUtils;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Habit history entity: one record per registration of a habit, with its date and time
 * 
 */
public class HabitHistory implements Serializable {

    private static final long serialVersionUID = 1L;

    public static final String TABLE_NAME = "habitHistory";

    /**
     * regDate holds the first 10 characters of regTime. Range queries compare it as text, so its
     * format must sort lexically in date order.
     */
    public static final String CREATE_TABLE_SQL = "CREATE TABLE [habitHistory] ( [id] INTEGER PRIMARY KEY, [habitId] INTEGER, [regDate] TEXT, [regTime] TEXT)";

    /**
     * Back the habitId lookups and the regDate equality and range filters below.
     */
    public static final String CREATE_INDEX_HABIT_ID_SQL = "CREATE INDEX [ixHabitId] ON [habitHistory] ([habitId])";

    public static final String CREATE_INDEX_REG_DATE_SQL = "CREATE INDEX [ixRegDate] ON [habitHistory] ([regDate])";

    public static final String[] COLUMNS = new String[] { "id", "habitId", "regDate", "regTime" };

    private int historyId;

    private int habitId;

    private String regDate;

    private String regTime;

    /**
     * Not columns of habitHistory; only queryByDateRange selects values under these names.
     */
    private int goodNumber;

    private int badNumber;

    public HabitHistory() {
    }

    /**
     * Reads the cursor's current row without moving it, including the two sum columns.
     */
    public HabitHistory(Cursor cursor) {
        this.setHistoryId(CursorUtils.getInt(cursor, "id"));
        this.setHabitId(CursorUtils.getInt(cursor, "habitId"));
        this.setRegDate(CursorUtils.getString(cursor, "regDate"));
        this.setRegTime(CursorUtils.getString(cursor, "regTime"));
        this.setGoodNumber(CursorUtils.getInt(cursor, "goodNumber"));
        this.setBadNumber(CursorUtils.getInt(cursor, "badNumber"));
    }

    /**
     * Read cursor and make list
     * 
     * @param cursor
     *            the cursor
     * @return the list
     */
    private ArrayList<HabitHistory> readList(Cursor cursor) {
        // An empty cursor yields an empty list, never null.
        ArrayList<HabitHistory> result = new ArrayList<HabitHistory>();
        while (cursor.moveToNext()) {
            result.add(new HabitHistory(cursor));
        }
        return result;
    }

    public int getHistoryId() {
        return historyId;
    }

    public void setHistoryId(int historyId) {
        this.historyId = historyId;
    }

    public int getHabitId() {
        return habitId;
    }

    public void setHabitId(int habitId) {
        this.habitId = habitId;
    }

    public String getRegDate() {
        return regDate;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public String getRegTime() {
        return regTime;
    }

    public void setRegTime(String regTime) {
        this.regTime = regTime;
    }

    public int getBadNumber() {
        return badNumber;
    }

    public void setBadNumber(int badNumber) {
        this.badNumber = badNumber;
    }

    public int getGoodNumber() {
        return goodNumber;
    }

    public void setGoodNumber(int goodNumber) {
        this.goodNumber = goodNumber;
    }

    /**
     * Delete one or more records from HabitHistory where [id] = value
     * 
     * @param idValue
     *            id value
     */
    public boolean deleteById(SQLiteDatabase db, int idValue) {
        return CursorUtils.delete(db, HabitHistory.TABLE_NAME, "id = ?", new String[] { String.valueOf(idValue) });
    }

    /**
     * Delete one or more records from HabitHistory where [habitId] = value
     * 
     * @param habitIdValue
     *            habitId value
     */
    public boolean deleteByHabitId(SQLiteDatabase db, int habitIdValue) {
        // Rows left behind after their habit is deleted drop out of every sum, because the
        // aggregate queries inner-join on habit.
        return CursorUtils.delete(db, HabitHistory.TABLE_NAME, "habitId = ?", new String[] { String.valueOf(habitIdValue) });
    }

    /**
     * Delete one or more records from HabitHistory where [habitId] = habitIdValue AND [regDate] = regDateValue
     * 
     * @param habitIdValue
     *            habitId value
     * @param regDateValue
     *            regDate value
     */
    public boolean deleteByHabitIdAndDate(SQLiteDatabase db, int habitIdValue, String regDateValue) {
        String whereClause = "habitId = ? and regDate = ?";
        String[] whereArgs = new String[] { String.valueOf(habitIdValue), regDateValue };
        return CursorUtils.delete(db, HabitHistory.TABLE_NAME, whereClause, whereArgs);
    }

    /**
     * Insert one or more records to HabitHistory
     * 
     * @param habitIdValue
     *            habitId value
     * @param regTimeValue
     *            reg time; its first 10 characters are stored as the reg date
     */
    public boolean insert(SQLiteDatabase db, int habitIdValue, String regTimeValue) {
        ContentValues cv = new ContentValues();
        cv.put("habitId", habitIdValue);
        // regTimeValue must have at least 10 characters or substring throws; a null value throws
        // NullPointerException.
        cv.put("regDate", regTimeValue.substring(0, 10));
        cv.put("regTime", regTimeValue);
        return CursorUtils.insert(db, HabitHistory.TABLE_NAME, cv);
    }

    /**
     * Get list of object records from HabitHistory where [regDate] = value
     */
    public ArrayList<HabitHistory> queryByRegDate(SQLiteDatabase db, String regDateValue) {
        Cursor cursor = db.query(HabitHistory.TABLE_NAME, HabitHistory.COLUMNS, "regDate = ?",
                new String[] { regDateValue }, null, null, null);
        ArrayList<HabitHistory> list = this.readList(cursor);
        cursor.close();
        return list;
    }

    /**
     * Get per-date good and bad sums (rate times registrations) for regDate >= beginRegDateValue AND
     * regDate <= endRegDateValue
     * 
     * @param beginRegDateValue
     *            first reg date of the range
     * @param endRegDateValue
     *            last reg date of the range
     * @return list of object records
     */
    public ArrayList<HabitHistory> queryByDateRange(SQLiteDatabase db, String beginRegDateValue, String endRegDateValue) {
        // A null bound becomes the text "null" here, because the bind arguments below must be
        // non-null strings.
        String begin = String.valueOf(beginRegDateValue);
        String end = String.valueOf(endRegDateValue);
        // Each inner subquery counts registrations per habit and date, multiplies by rate, and
        // sums per type and date. With SQLite lacking a full outer join, this emulates one. Bad
        // left join good keeps dates with bad entries, good left join bad keeps dates with good
        // entries, and union drops the duplicate row for dates having both. The side with no
        // entries comes back NULL. Example: a bad habit of rate 2 registered 3 times plus a bad
        // habit of rate 1 registered once gives badNumber 7. The eight placeholders are bound as
        // begin, end repeated four times, in this order.
        Cursor cursor = db
                .rawQuery(
                        "select c.regDate as regDate, goodNumber, badNumber from (" +
                                " select regDate, sum(rateCount) as badNumber from " +
                                " (select type, regDate, rate*dayCount as rateCount from habit a, (select habitId, regDate, count(*) as dayCount from habitHistory where regDate >= "
                                + "?"
                                + " and regDate <= "
                                + "?"
                                + " group by habitId, regDate) b where a.id = b.habitId) where type = 1 group by regDate " +
                                " ) c left outer join (" +
                                " select regDate, sum(rateCount) as goodNumber from (select type, regDate, rate*dayCount as rateCount from habit a, (select habitId, regDate, count(*) as dayCount from habitHistory where regDate >= "
                                + "?"
                                + " and regDate <= "
                                + "?"
                                + " group by habitId, regDate) b where a.id = b.habitId) where type = 0 group by regDate " +
                                " ) d on c.regDate = d.regDate " +
                                " union " +
                                "select c.[regDate], goodNumber, badNumber from ( " +
                                " select regDate, sum(rateCount) as goodNumber from (select type, regDate, rate*dayCount as rateCount from habit a, (select habitId, regDate, count(*) as dayCount from habitHistory where regDate >= "
                                + "?"
                                + " and regDate <= "
                                + "?"
                                + " group by habitId, regDate) b where a.id = b.habitId) where type = 0 group by regDate " +
                                " ) c left outer join (" +
                                " select regDate, sum(rateCount) as badNumber from (select type, regDate, rate*dayCount as rateCount from habit a, (select habitId, regDate, count(*) as dayCount from habitHistory where regDate >= "
                                + "?"
                                + " and regDate <= "
                                + "?"
                                + " group by habitId, regDate) b where a.id = b.habitId) where type = 1 group by regDate" +
                                " ) d on c.regDate = d.regDate ",
                        new String[] { begin, end, begin, end, begin, end, begin, end });
        ArrayList<HabitHistory> list = this.readList(cursor);
        cursor.close();
        return list;
    }

    /**
     * Sum rate times registrations per habit type for records whose regTime starts with the prefix
     * 
     * @return sums indexed by type: [0] good, [1] bad
     */
    public int[] sumByTypePrefix(SQLiteDatabase db, String regTimePrefix) {
        Cursor cursor = db
                .rawQuery(
                        "select type, sum(dailyNumber) as sumNumber from (select type, rate*dayCount as dailyNumber from habit a, (select habitId, count(*) as dayCount from habitHistory where regTime like "
                                + "?" +
                                " group by habitId) b where a.id = b.habitId) group by type",
                        new String[] { regTimePrefix + "%" });
        // A type with no registrations keeps 0. Rows whose type is neither good nor bad are
        // ignored.
        int[] result = new int[2];
        while (cursor.moveToNext()) {
            if (cursor.getInt(cursor.getColumnIndex("type")) == Habit.TYPE_GOOD) {
                result[0] = CursorUtils.getInt(cursor, "sumNumber");
            } else if (cursor.getInt(cursor.getColumnIndex("type")) == Habit.TYPE_BAD) {
                result[1] = CursorUtils.getInt(cursor, "sumNumber");
            }
        }
        cursor.close();
        return result;
    }

    /**
     * Get one object record from HabitHistory where [habitId] = value
     */
    public HabitHistory queryFirstByHabitId(SQLiteDatabase db, int habitIdValue) {
        Cursor cursor = db.query(HabitHistory.TABLE_NAME, HabitHistory.COLUMNS, "habitId = ?",
                new String[] { String.valueOf(habitIdValue) }, null, null, null);
        cursor.moveToFirst();
        HabitHistory history = new HabitHistory(cursor);
        cursor.close();
        return history;
    }

    /**
     * Get list of object records from HabitHistory where [habitId] = value
     * 
     * @param habitIdValue
     *            habitId value
     * @return list of object records
     */
    public ArrayList<HabitHistory> queryByHabitId(SQLiteDatabase db, int habitIdValue) {
        Cursor cursor = db.query(HabitHistory.TABLE_NAME, HabitHistory.COLUMNS, "habitId = ?",
                new String[] { String.valueOf(habitIdValue) }, null, null, null);
        ArrayList<HabitHistory> list = this.readList(cursor);
        cursor.close();
        return list;
    }

    /**
     * Get list of object records from HabitHistory where [habitId] = habitIdValue AND [regDate] =
     * regDateValue
     * 
     * @return list of object records
     */
    public ArrayList<HabitHistory> queryByHabitIdAndDate(SQLiteDatabase db, int habitIdValue, String regDateValue) {
        Cursor cursor = db.query(HabitHistory.TABLE_NAME, HabitHistory.COLUMNS, "habitId = ? and regDate = ?",
                new String[] { String.valueOf(habitIdValue), regDateValue }, null, null, null);
        ArrayList<HabitHistory> list = this.readList(cursor);
        cursor.close();
        return list;
    }

    /**
     * Count the result of select query
     * 
     * @return count
     */
    public int countByHabitId(SQLiteDatabase db, int habitIdValue) {
        // Fetches every matching row just to count them; returns 0 when there are none.
        Cursor cursor = db.query(HabitHistory.TABLE_NAME, HabitHistory.COLUMNS, "habitId = ?",
                new String[] { String.valueOf(habitIdValue) }, null, null, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * Count the result of select query
     * 
     * @return count
     */
    public int countByHabitIdAndDate(SQLiteDatabase db, int habitIdValue, String regDateValue) {
        // Same as countByHabitId, narrowed to one regDate.
        Cursor cursor = db.query(HabitHistory.TABLE_NAME, HabitHistory.COLUMNS, "habitId = ? and regDate = ?",
                new String[] { String.valueOf(habitIdValue), regDateValue }, null, null, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }
}
