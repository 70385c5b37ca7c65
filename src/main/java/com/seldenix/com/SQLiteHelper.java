/*
 * Stores workout results in the RECORD.db SQLite file: RECORDS keeps points, time and date per
 * session, and TRAINING keeps progress values. The aggregate methods max, sum and average push
 * their text straight into static views of HomeActivity, so those views must be assigned before
 * any of them runs. getOne copies a progress value into TrainingActivity.progressSet, and GetUsers
 * returns every RECORDS row as string maps.
 */
package com.seldenix.com;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Owns the RECORDS and TRAINING tables. The aggregate queries write their results straight into
 * static fields and views of the activities instead of returning them.
 */
public class SQLiteHelper extends SQLiteOpenHelper
{
	public SQLiteHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
						int version) {
		// The name argument is ignored, so every instance opens the same RECORD.db file.
		super(context, "RECORD.db", factory, version);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		String CREATE_DATA = "CREATE TABLE RECORDS(ID INTEGER PRIMARY KEY AUTOINCREMENT "
				+ ", POINTS INTEGER(100) "
				+ ",TIME VARCHAR(255) " + ",DATE VARCHAR(255))";

		db.execSQL(CREATE_DATA);
		// IF NOT EXISTS is needed here because onUpgrade drops only RECORDS before calling
		// onCreate again, so TRAINING still exists at that point.
		db.execSQL("CREATE TABLE IF NOT EXISTS TRAINING(ID INTEGER PRIMARY KEY AUTOINCREMENT, PROGRESS INTEGER)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// An upgrade discards all saved records but keeps the TRAINING rows.
		db.execSQL("DROP TABLE IF EXISTS RECORDS");
		onCreate(db);

	}

	public void insert_progress(Integer progress) {
		ContentValues values = new ContentValues();
		values.put("PROGRESS", progress);
		getWritableDatabase().insert("TRAINING", "", values);
	}

	public void insert_point(Integer point,String time,String date)
	{
		ContentValues values = new ContentValues();
		values.put("POINTS", point);
		values.put("TIME", time);
		values.put("DATE", date);
		getWritableDatabase().insert("RECORDS","",values);
	}

	public void max()
	{
		String user = "SELECT MAX(POINTS) FROM RECORDS";
		SQLiteDatabase db = getReadableDatabase();
		Cursor cursor = db.rawQuery(user, null);
		if(cursor.moveToFirst())
		{
			// With no rows, MAX still returns one row holding NULL, so both targets receive null
			// rather than the else message.
			PractiseActivity.msg = cursor.getString(0);
			HomeActivity.bestRecord.setText(cursor.getString(0));
		}
		else
			PractiseActivity.msg = "Not Done Properly";
		cursor.close();
	}

	public void sum()
	{
		String record = "SELECT SUM(POINTS) FROM RECORDS";
		SQLiteDatabase db = getReadableDatabase();
		Cursor cursor = db.rawQuery(record, null);
		if(cursor.moveToFirst())
		{
			String total = cursor.getString(0);
			HomeActivity.totalRecord.setText(total);
		}
		cursor.close();
	}

	public void average()
	{
		String record = "SELECT AVG(POINTS) FROM RECORDS";
		SQLiteDatabase db = getReadableDatabase();
		Cursor cursor = db.rawQuery(record, null);
		if(cursor.moveToFirst())
		{
			// AVG yields a real number, so points of 10 and 15 show as 12.5.
			String average = cursor.getString(0);
			HomeActivity.averageRecord.setText(average);
		}
		cursor.close();
	}

	public void getOne()
	{
		// last_insert_rowid() is the rowid of the latest insert made on this connection in any
		// table; if no TRAINING row has that ID, progressSet keeps its old value.
		String user = "SELECT PROGRESS FROM TRAINING WHERE ID IN (SELECT last_insert_rowid())";
		SQLiteDatabase db = getReadableDatabase();
		Cursor cursor = db.rawQuery(user, null);
		if(cursor.moveToFirst())
		{
		 TrainingActivity.progressSet = Integer.parseInt(cursor.getString(0));
		}
		cursor.close();
	}
	public ArrayList<HashMap<String, String>> GetUsers()
	{
		SQLiteDatabase database = this.getWritableDatabase();
		ArrayList<HashMap<String, String>> userList = new ArrayList<>();
		String query = "SELECT ID,POINTS,DATE,TIME FROM RECORDS";
		Cursor cursor = database.rawQuery(query, null);
		while (cursor.moveToNext())
		{
			HashMap<String, String> user = new HashMap<>();
			// Every column is read as a string, so ID and POINTS come back as text such as "42".
			user.put("POINTS", cursor.getString(cursor.getColumnIndex("POINTS")));
			user.put("ID", cursor.getString(cursor.getColumnIndex("ID")));
			user.put("DATE", cursor.getString(cursor.getColumnIndex("DATE")));
			user.put("TIME",cursor.getString(cursor.getColumnIndex("TIME")));
			userList.add(user);
		}
		cursor.close();
		return  userList;
	}
}
