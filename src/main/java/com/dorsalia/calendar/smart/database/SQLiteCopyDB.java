/*
 * Makes sure a prebuilt SQLite database from the app's raw resources is present in the app's
 * database directory, and opens it for reading and writing. The constructor works out the target
 * directory first. If the file is already there, it opens it into myDataBase; if not,
 * createdatabase has the helper create an empty file, overwrites it byte for byte from the raw
 * resource, and closes the helper. Existence is judged only by whether the file is present, so a
 * file already on disk is not replaced. Connections opened through this helper run with
 * write-ahead logging turned off.
 */
package com.dorsalia.calendar.smart.database;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.util.Log;

import com.dorsalia.calendar.smart.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SQLiteCopyDB extends SQLiteOpenHelper {
    // The Android's default system path of your application database.
    private final String DB_PATH;
    private final Context mycontext;
    public SQLiteDatabase myDataBase;
    /**
     * File name also used by SQLiteFestivalQueries, which opens the same file through its own
     * helper. The field is static and not final, so reassigning it changes the name both classes
     * use.
     */
    public static String CALENDAR_DB_NAME = "IndianCalendar.db";
    /**
     * onUpgrade is empty, so raising this number runs no migration on the copied file.
     */
    public static final int DATABASE_VERSION = 1;
    String dbpath;

    public SQLiteCopyDB(Context context) throws IOException {
        super(context, CALENDAR_DB_NAME, null, DATABASE_VERSION);
        this.mycontext = context;
        // Above API 26 the directory is the parent of getDatabasePath; otherwise it is built from
        // the package name under /data/data. Either way DB_PATH ends in a slash, so the file name
        // is appended to it directly.
        if (android.os.Build.VERSION.SDK_INT > 26) {
            this.DB_PATH = context.getDatabasePath(CALENDAR_DB_NAME).getParent() + "/";
        } else {
            this.DB_PATH = "/data/data/" + context.getApplicationContext().getPackageName() + "/databases/";
        }

        // An existing file is opened straight away. In the copy branch this constructor does not
        // assign myDataBase, so it stays null until opendatabase is called.
        if (checkdatabase()) {
            opendatabase();
        } else {
            createdatabase();
        }
    }

    public void createdatabase() throws IOException {
        boolean dbexist = checkdatabase();
        if (dbexist) {
        } else {
            // Opening through the helper first creates the database file and its directory, which
            // gives the FileOutputStream in copydatabase a place to write.
            this.getReadableDatabase();
            try {
                copydatabase();
                // Closes the helper's connection to the empty database once its file has been
                // overwritten.
                close();
            } catch (Exception e) {
                // Any exception here is rethrown as an Error. copydatabase catches IOException
                // itself and only logs it, so a failed read or write returns normally to this
                // point.
                throw new Error("Error copying database");
            }
        }
    }

    /**
     * Checks only that the file is on disk; its content and schema are not examined.
     */
    private boolean checkdatabase() {
        try {
            File dbfile = new File(DB_PATH + CALENDAR_DB_NAME);
            return dbfile.exists();
        } catch (SQLiteException e) {
        }
        return false;
    }

    private void copydatabase() {
        try {
            InputStream myinput = mycontext.getResources().openRawResource(R.raw.indian_calendar);
            Log.i("DB", "InputStream created");
            // Path to the just created empty database
            Log.i("DB", "outfilename : " + DB_PATH + CALENDAR_DB_NAME);

            dbpath = DB_PATH + CALENDAR_DB_NAME;
            // Open the empty database as the output stream
            OutputStream myoutput = new FileOutputStream(dbpath);
            Log.i("DB", "myoutput : " + dbpath);
            // transfer bytes from the inputfile to the outputfile
            byte[] buffer = new byte[1024];
            int length;
            Log.i("DB", "Transfer Start");
            int i = 0;
            // Copies in 1024-byte chunks until read returns -1 at the end of the stream; i only
            // counts chunks for the log. For example, a 5000-byte resource read in full buffers
            // gives four 1024-byte chunks and one of 904 bytes, and i ends at 5.
            while ((length = myinput.read(buffer)) > 0) {
                Log.i("DB", "Transfer Read : " + length);
                myoutput.write(buffer, 0, length);
                Log.i("DB", "Transfer Progress : " + i);
                i++;
            }
            // Close the streams
            myoutput.flush();
            myoutput.close();
            myinput.close();
        } catch (IOException e) {
            Log.e("DB", "Error : " + e.getMessage());
            e.printStackTrace();
        }
    }

    public void opendatabase() throws SQLException {
        // Open the database
        String mypath = DB_PATH + CALENDAR_DB_NAME;
        // Opens the file with SQLiteDatabase directly rather than through the helper, which is why
        // the overridden close closes myDataBase separately.
        myDataBase = SQLiteDatabase.openDatabase(mypath, null, SQLiteDatabase.OPEN_READWRITE);
    }

    /**
     * Closes both the directly opened myDataBase and the helper's own connection, and asks SQLite
     * to release any memory it can spare.
     */
    @Override
    public synchronized void close() {
        if (myDataBase != null)
            myDataBase.close();
        SQLiteDatabase.releaseMemory();
        super.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Sets the version back to the old value instead of using the default downgrade, which throws.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.setVersion(oldVersion);
    }

    /**
     * Runs on each open through this helper and turns off write-ahead logging, so the database
     * uses a rollback journal.
     */
    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        db.disableWriteAheadLogging();
    }
}
