package minebex.comic.boards.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import minebex.comic.boards.App;
import minebex.comic.boards.entity.DataModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the comics from assets/comic.db, which is copied into the app's databases folder on first
 * use and opened read-only.
 */
public class SQLdm {
    private static final String DB_NAME = "comic.db";
    private static final String COLUMNS = "SELECT title, type, renqi, author, miaoshu, content, img FROM comic";

    /**
     * All comics, in table order.
     */
    public static List<DataModel> queryData() {
        return query(COLUMNS + " ORDER BY id");
    }

    /**
     * Comics whose type contains the key, e.g. "冒险" matches "热血/冒险".
     */
    public static List<DataModel> queryComicData(String type) {
        if (type == null) {
            return new ArrayList<>();
        }
        return query(COLUMNS + " WHERE instr(type, ?) > 0 ORDER BY id", type);
    }

    /**
     * Comics whose title contains the text; % and _ in it are plain characters, not patterns.
     */
    public static List<DataModel> queryDataByTitle(String text) {
        if (text == null) {
            return new ArrayList<>();
        }
        return query(COLUMNS + " WHERE instr(title, ?) > 0 ORDER BY id", text);
    }

    // Synchronized: the category pages query from several threads at once, and only one of them
    // may copy the file.
    private static synchronized List<DataModel> query(String sql, String... args) {
        List<DataModel> list = new ArrayList<>();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(dbFile().getPath(), null,
                SQLiteDatabase.OPEN_READONLY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
        try (Cursor c = db.rawQuery(sql, args)) {
            while (c.moveToNext()) {
                list.add(new DataModel(c.getString(0), c.getString(1), c.getString(2), c.getString(3),
                        c.getString(4), c.getString(5), c.getString(6)));
            }
        } finally {
            db.close();
        }
        return list;
    }

    private static File dbFile() {
        Context context = App.getContext();
        File file = context.getDatabasePath(DB_NAME);
        if (!file.exists()) {
            file.getParentFile().mkdirs();
            AssetsUtils.copyFile(context, DB_NAME, file.getPath());
        }
        return file;
    }
}
