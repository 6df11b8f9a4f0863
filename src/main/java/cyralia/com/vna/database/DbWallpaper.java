/*
 * Stores three wallpaper groups in SQLite, one table each, all with the same id, type and image
 * columns. A caller seeds a table with its create...Default method, which sends 30 MainModel rows
 * through the matching add method. It then checks the row count with count... or reads every row
 * back with getAll.... Each add and getAll call gets the database from the helper and closes it
 * before returning, while the count methods close only their cursor. onCreate builds the tables
 * the first time the file is opened, and onUpgrade rebuilds them empty when DATABASE_VERSION
 * rises.
 */
package cyralia.com.vna.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import cyralia.com.vna.model.MainModel;
import cyralia.com.vna.sxxwallpapers.R;

import java.util.ArrayList;

public class DbWallpaper extends SQLiteOpenHelper {
    // Database Version
    private static final int DATABASE_VERSION = 1;
    // Database Name
    private static final String DATABASE_NAME = "db_wallpaper";
    // Wallpaper table name
    private static final String TABLE_WALLPAPER_ONE = "wallpaper_one", TABLE_WALLPAPER_TWO = "wallpaper_two", TABLE_WALLPAPER_THREE = "wallpaper_three";
    // Wallpaper Table Columns names
    private static final String WALLPAPER_ID = "id_wallpaper", WALLPAPER_TYPE = "type_wallpaper", WALLPAPER_IMG = "img_wallpaper";

    /**
     * A null CursorFactory means the default cursors are used. The file is not opened until the
     * first getReadableDatabase or getWritableDatabase call.
     */
    public DbWallpaper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Because id_wallpaper is an INTEGER PRIMARY KEY, it stands in for SQLite's rowid and gets
        // a fresh value on every insert that leaves it unset. The image column has TEXT affinity,
        // so numbers written to it are stored as text.
        String CREATE_WALLPAPER_ONE = "CREATE TABLE " + TABLE_WALLPAPER_ONE
                + "("
                + WALLPAPER_ID + " INTEGER PRIMARY KEY, "
                + WALLPAPER_TYPE + " INTEGER, "
                + WALLPAPER_IMG + " TEXT"
                + ")";
        // onCreate runs only when the database does not exist yet, so changes to these statements
        // reach existing installs only through onUpgrade.
        db.execSQL(CREATE_WALLPAPER_ONE);

        // This has the same columns and order as table one, which lets the three getAll methods
        // share the same positional reads.
        String CREATE_WALLPAPER_TWO = "CREATE TABLE " + TABLE_WALLPAPER_TWO
                + "("
                + WALLPAPER_ID + " INTEGER PRIMARY KEY, "
                + WALLPAPER_TYPE + " INTEGER, "
                + WALLPAPER_IMG + " TEXT"
                + ")";
        db.execSQL(CREATE_WALLPAPER_TWO);

        // This has the same columns and order again, for the third group.
        String CREATE_WALLPAPER_THREE = "CREATE TABLE " + TABLE_WALLPAPER_THREE
                + "("
                + WALLPAPER_ID + " INTEGER PRIMARY KEY, "
                + WALLPAPER_TYPE + " INTEGER, "
                + WALLPAPER_IMG + " TEXT"
                + ")";
        db.execSQL(CREATE_WALLPAPER_THREE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping the tables deletes every stored row. The rebuilt tables stay empty until a
        // create...Default method seeds them again.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_WALLPAPER_ONE);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_WALLPAPER_TWO);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_WALLPAPER_THREE);
        // Reusing onCreate makes an upgraded database end up with exactly the schema of a fresh
        // install.
        onCreate(db);
    }

    // Adding new wallpaper to table one
    public void addWallpaperOne(MainModel mainModel) {
        // Each add opens the database and closes it again before returning, so seeding 30 rows
        // opens and closes it 30 times.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        // Only the model's image and type are written, and any id the model carries is ignored, so
        // SQLite picks id_wallpaper. The image int is stored as text because of the column's
        // affinity.
        values.put(WALLPAPER_IMG, mainModel.getImgMain());
        values.put(WALLPAPER_TYPE, mainModel.getTypeMain());
        // insert returns the new row id, or -1 on failure, and the value is not used here.
        db.insert(TABLE_WALLPAPER_ONE, null, values);
        db.close(); // Closing database connection
    }

    // Count the wallpapers in table one
    public int countWallpaperOne() {
        // This counts by selecting every row and asking the cursor for its size, so an empty table
        // gives 0.
        String countQuery = "SELECT *FROM " + TABLE_WALLPAPER_ONE;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int countWallpaper = cursor.getCount();
        // Only the cursor is closed, and the database handle stays with the helper for its next
        // call.
        cursor.close();
        return countWallpaper;
    }

    public ArrayList<MainModel> getAllWallpaperOne() {
        // A new list is built on every call. An empty table gives an empty list, because
        // moveToFirst returns false and the loop never runs.
        ArrayList<MainModel> wallpaperList = new ArrayList<>();
        String selectAllQuery = "SELECT *FROM " + TABLE_WALLPAPER_ONE;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectAllQuery, null);
        if (cursor.moveToFirst()) {
            do {
                MainModel mainModel = new MainModel();
                // Columns 0, 1 and 2 are id, type and image, in the order onCreate defines them.
                // Each is read as a string and parsed, so the image text becomes an int drawable
                // id again. A null or non-numeric cell would make parseInt throw
                // NumberFormatException.
                mainModel.setIdMain(Integer.parseInt(cursor.getString(0)));
                mainModel.setTypeMain(Integer.parseInt(cursor.getString(1)));
                mainModel.setImgMain(Integer.parseInt(cursor.getString(2)));
                wallpaperList.add(mainModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // The models hold copied-out ints rather than cursor references, so the list stays valid
        // after the cursor and database are closed.
        db.close();
        return wallpaperList;
    }

    // Adding new wallpaper to table two
    public void addWallpaperTwo(MainModel mainModel) {
        // This does the same steps as addWallpaperOne but targets wallpaper_two. The type stored
        // is whatever the model carries, because the table itself does not restrict it.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put(WALLPAPER_IMG, mainModel.getImgMain());
        values.put(WALLPAPER_TYPE, mainModel.getTypeMain());
        db.insert(TABLE_WALLPAPER_TWO, null, values);
        db.close(); // Closing database connection
    }

    // Count the wallpapers in table two
    public int countWallpaperTwo() {
        // This counts wallpaper_two the same way, closing only the cursor.
        String countQuery = "SELECT *FROM " + TABLE_WALLPAPER_TWO;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int countWallpaper = cursor.getCount();
        cursor.close();
        return countWallpaper;
    }

    /**
     * This reads wallpaper_two with the same positional parsing as getAllWallpaperOne, so its rows
     * must have the same column order.
     */
    public ArrayList<MainModel> getAllWallpaperTwo() {
        ArrayList<MainModel> wallpaperList = new ArrayList<>();
        String selectAllQuery = "SELECT *FROM " + TABLE_WALLPAPER_TWO;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectAllQuery, null);
        if (cursor.moveToFirst()) {
            do {
                MainModel mainModel = new MainModel();
                mainModel.setIdMain(Integer.parseInt(cursor.getString(0)));
                mainModel.setTypeMain(Integer.parseInt(cursor.getString(1)));
                mainModel.setImgMain(Integer.parseInt(cursor.getString(2)));
                wallpaperList.add(mainModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return wallpaperList;
    }

    // Adding new wallpaper to table three
    public void addWallpaperThree(MainModel mainModel) {
        // This does the same steps as addWallpaperOne but writes into wallpaper_three.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put(WALLPAPER_IMG, mainModel.getImgMain());
        values.put(WALLPAPER_TYPE, mainModel.getTypeMain());
        db.insert(TABLE_WALLPAPER_THREE, null, values);
        db.close(); // Closing database connection
    }

    // Count the wallpapers in table three
    public int countWallpaperThree() {
        // This counts wallpaper_three, and an empty table gives 0.
        String countQuery = "SELECT *FROM " + TABLE_WALLPAPER_THREE;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int countWallpaper = cursor.getCount();
        cursor.close();
        return countWallpaper;
    }

    /**
     * This reads wallpaper_three into a new list and closes both the cursor and the database
     * before returning.
     */
    public ArrayList<MainModel> getAllWallpaperThree() {
        ArrayList<MainModel> wallpaperList = new ArrayList<>();
        String selectAllQuery = "SELECT *FROM " + TABLE_WALLPAPER_THREE;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectAllQuery, null);
        if (cursor.moveToFirst()) {
            do {
                MainModel mainModel = new MainModel();
                mainModel.setIdMain(Integer.parseInt(cursor.getString(0)));
                mainModel.setTypeMain(Integer.parseInt(cursor.getString(1)));
                mainModel.setImgMain(Integer.parseInt(cursor.getString(2)));
                wallpaperList.add(mainModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return wallpaperList;
    }

    /**
     * Inserts 30 type-1 rows, images 01 to 30 in order. On a fresh table they get ids 1 to 30 and
     * countWallpaperOne then returns 30. Nothing here stops a second call from appending 30 more
     * rows.
     */
    public void createWallpaperOneDefault() {
        // Of each model, only the values returned by getTypeMain and getImgMain reach the table.
        addWallpaperOne(new MainModel(1, 1, R.drawable.wall_vna_a_01));
        addWallpaperOne(new MainModel(2, 1, R.drawable.wall_vna_a_02));
        addWallpaperOne(new MainModel(3, 1, R.drawable.wall_vna_a_03));
        addWallpaperOne(new MainModel(4, 1, R.drawable.wall_vna_a_04));
        addWallpaperOne(new MainModel(5, 1, R.drawable.wall_vna_a_05));
        addWallpaperOne(new MainModel(6, 1, R.drawable.wall_vna_a_06));

        addWallpaperOne(new MainModel(7, 1, R.drawable.wall_vna_a_07));
        addWallpaperOne(new MainModel(8, 1, R.drawable.wall_vna_a_08));
        addWallpaperOne(new MainModel(9, 1, R.drawable.wall_vna_a_09));
        addWallpaperOne(new MainModel(10, 1, R.drawable.wall_vna_a_10));
        addWallpaperOne(new MainModel(11, 1, R.drawable.wall_vna_a_11));
        addWallpaperOne(new MainModel(12, 1, R.drawable.wall_vna_a_12));

        addWallpaperOne(new MainModel(13, 1, R.drawable.wall_vna_a_13));
        addWallpaperOne(new MainModel(14, 1, R.drawable.wall_vna_a_14));
        addWallpaperOne(new MainModel(15, 1, R.drawable.wall_vna_a_15));
        addWallpaperOne(new MainModel(16, 1, R.drawable.wall_vna_a_16));
        addWallpaperOne(new MainModel(17, 1, R.drawable.wall_vna_a_17));
        addWallpaperOne(new MainModel(18, 1, R.drawable.wall_vna_a_18));

        addWallpaperOne(new MainModel(19, 1, R.drawable.wall_vna_a_19));
        addWallpaperOne(new MainModel(20, 1, R.drawable.wall_vna_a_20));
        addWallpaperOne(new MainModel(21, 1, R.drawable.wall_vna_a_21));
        addWallpaperOne(new MainModel(22, 1, R.drawable.wall_vna_a_22));
        addWallpaperOne(new MainModel(23, 1, R.drawable.wall_vna_a_23));
        addWallpaperOne(new MainModel(24, 1, R.drawable.wall_vna_a_24));

        addWallpaperOne(new MainModel(25, 1, R.drawable.wall_vna_a_25));
        addWallpaperOne(new MainModel(26, 1, R.drawable.wall_vna_a_26));
        addWallpaperOne(new MainModel(27, 1, R.drawable.wall_vna_a_27));
        addWallpaperOne(new MainModel(28, 1, R.drawable.wall_vna_a_28));
        addWallpaperOne(new MainModel(29, 1, R.drawable.wall_vna_a_29));
        addWallpaperOne(new MainModel(30, 1, R.drawable.wall_vna_a_30));
    }

    /**
     * This seeds wallpaper_two with 30 type-2 rows in the same way. A repeat call adds 30 more, so
     * the count would go from 30 to 60.
     */
    public void createWallpaperTwoDefault() {
        addWallpaperTwo(new MainModel(1, 2, R.drawable.wall_vna_b_01));
        addWallpaperTwo(new MainModel(2, 2, R.drawable.wall_vna_b_02));
        addWallpaperTwo(new MainModel(3, 2, R.drawable.wall_vna_b_03));
        addWallpaperTwo(new MainModel(4, 2, R.drawable.wall_vna_b_04));
        addWallpaperTwo(new MainModel(5, 2, R.drawable.wall_vna_b_05));
        addWallpaperTwo(new MainModel(6, 2, R.drawable.wall_vna_b_06));

        addWallpaperTwo(new MainModel(7, 2, R.drawable.wall_vna_b_07));
        addWallpaperTwo(new MainModel(8, 2, R.drawable.wall_vna_b_08));
        addWallpaperTwo(new MainModel(9, 2, R.drawable.wall_vna_b_09));
        addWallpaperTwo(new MainModel(10, 2, R.drawable.wall_vna_b_10));
        addWallpaperTwo(new MainModel(11, 2, R.drawable.wall_vna_b_11));
        addWallpaperTwo(new MainModel(12, 2, R.drawable.wall_vna_b_12));

        addWallpaperTwo(new MainModel(13, 2, R.drawable.wall_vna_b_13));
        addWallpaperTwo(new MainModel(14, 2, R.drawable.wall_vna_b_14));
        addWallpaperTwo(new MainModel(15, 2, R.drawable.wall_vna_b_15));
        addWallpaperTwo(new MainModel(16, 2, R.drawable.wall_vna_b_16));
        addWallpaperTwo(new MainModel(17, 2, R.drawable.wall_vna_b_17));
        addWallpaperTwo(new MainModel(18, 2, R.drawable.wall_vna_b_18));

        addWallpaperTwo(new MainModel(19, 2, R.drawable.wall_vna_b_19));
        addWallpaperTwo(new MainModel(20, 2, R.drawable.wall_vna_b_20));
        addWallpaperTwo(new MainModel(21, 2, R.drawable.wall_vna_b_21));
        addWallpaperTwo(new MainModel(22, 2, R.drawable.wall_vna_b_22));
        addWallpaperTwo(new MainModel(23, 2, R.drawable.wall_vna_b_23));
        addWallpaperTwo(new MainModel(24, 2, R.drawable.wall_vna_b_24));

        addWallpaperTwo(new MainModel(25, 2, R.drawable.wall_vna_b_25));
        addWallpaperTwo(new MainModel(26, 2, R.drawable.wall_vna_b_26));
        addWallpaperTwo(new MainModel(27, 2, R.drawable.wall_vna_b_27));
        addWallpaperTwo(new MainModel(28, 2, R.drawable.wall_vna_b_28));
        addWallpaperTwo(new MainModel(29, 2, R.drawable.wall_vna_b_29));
        addWallpaperTwo(new MainModel(30, 2, R.drawable.wall_vna_b_30));
    }

    /**
     * This seeds wallpaper_three with 30 type-3 rows, images c_01 to c_30 in order, one database
     * open and close per row.
     */
    public void createWallpaperThreeDefault() {
        addWallpaperThree(new MainModel(1, 3, R.drawable.wall_vna_c_01));
        addWallpaperThree(new MainModel(2, 3, R.drawable.wall_vna_c_02));
        addWallpaperThree(new MainModel(3, 3, R.drawable.wall_vna_c_03));
        addWallpaperThree(new MainModel(4, 3, R.drawable.wall_vna_c_04));
        addWallpaperThree(new MainModel(5, 3, R.drawable.wall_vna_c_05));
        addWallpaperThree(new MainModel(6, 3, R.drawable.wall_vna_c_06));

        addWallpaperThree(new MainModel(7, 3, R.drawable.wall_vna_c_07));
        addWallpaperThree(new MainModel(8, 3, R.drawable.wall_vna_c_08));
        addWallpaperThree(new MainModel(9, 3, R.drawable.wall_vna_c_09));
        addWallpaperThree(new MainModel(10, 3, R.drawable.wall_vna_c_10));
        addWallpaperThree(new MainModel(11, 3, R.drawable.wall_vna_c_11));
        addWallpaperThree(new MainModel(12, 3, R.drawable.wall_vna_c_12));

        addWallpaperThree(new MainModel(13, 3, R.drawable.wall_vna_c_13));
        addWallpaperThree(new MainModel(14, 3, R.drawable.wall_vna_c_14));
        addWallpaperThree(new MainModel(15, 3, R.drawable.wall_vna_c_15));
        addWallpaperThree(new MainModel(16, 3, R.drawable.wall_vna_c_16));
        addWallpaperThree(new MainModel(17, 3, R.drawable.wall_vna_c_17));
        addWallpaperThree(new MainModel(18, 3, R.drawable.wall_vna_c_18));

        addWallpaperThree(new MainModel(19, 3, R.drawable.wall_vna_c_19));
        addWallpaperThree(new MainModel(20, 3, R.drawable.wall_vna_c_20));
        addWallpaperThree(new MainModel(21, 3, R.drawable.wall_vna_c_21));
        addWallpaperThree(new MainModel(22, 3, R.drawable.wall_vna_c_22));
        addWallpaperThree(new MainModel(23, 3, R.drawable.wall_vna_c_23));
        addWallpaperThree(new MainModel(24, 3, R.drawable.wall_vna_c_24));

        addWallpaperThree(new MainModel(25, 3, R.drawable.wall_vna_c_25));
        addWallpaperThree(new MainModel(26, 3, R.drawable.wall_vna_c_26));
        addWallpaperThree(new MainModel(27, 3, R.drawable.wall_vna_c_27));
        addWallpaperThree(new MainModel(28, 3, R.drawable.wall_vna_c_28));
        addWallpaperThree(new MainModel(29, 3, R.drawable.wall_vna_c_29));
        // The last insert closes the database like all the others, so nothing stays open once
        // seeding ends.
        addWallpaperThree(new MainModel(30, 3, R.drawable.wall_vna_c_30));
    }
}
