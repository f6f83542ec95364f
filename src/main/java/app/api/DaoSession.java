package app.api;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDaoSession;

/**
 * The session of the app's cache database: the menu that the home screen loaded and the channel
 * lists of the guide. The screens only clear these tables before they load them again.
 */
public class DaoSession extends AbstractDaoSession {

    public static final String[] TABLES = {
            "MAIN_MENU_ITEM", "LINK", "PARAMETERS", "CHANNEL", "CHANNEL_PROFILE", "CHANNEL_GROUP"
    };

    private final TableDao mainMenuItemDao;
    private final TableDao linkDao;
    private final TableDao parametersDao;
    private final TableDao channelDao;
    private final TableDao channelProfileDao;
    private final TableDao channelGroupDao;

    public DaoSession(SQLiteDatabase db) {
        super(db);
        mainMenuItemDao = new TableDao(db, TABLES[0]);
        linkDao = new TableDao(db, TABLES[1]);
        parametersDao = new TableDao(db, TABLES[2]);
        channelDao = new TableDao(db, TABLES[3]);
        channelProfileDao = new TableDao(db, TABLES[4]);
        channelGroupDao = new TableDao(db, TABLES[5]);
    }

    /** Creates each table of the session that is not there yet. */
    public static void createAllTables(SQLiteDatabase db) {
        for (String table : TABLES) {
            db.execSQL("CREATE TABLE IF NOT EXISTS \"" + table + "\" (\"_id\" INTEGER PRIMARY KEY, \"JSON\" TEXT)");
        }
    }

    /** This session keeps no entities in memory, so there is nothing to drop. */
    public void clear() {
    }

    public TableDao getMainMenuItemDao() {
        return mainMenuItemDao;
    }

    public TableDao getLinkDao() {
        return linkDao;
    }

    public TableDao getParametersDao() {
        return parametersDao;
    }

    public TableDao channelDao() {
        return channelDao;
    }

    public TableDao channelProfileDao() {
        return channelProfileDao;
    }

    public TableDao channelGroupDao() {
        return channelGroupDao;
    }

    /** One table of the cache. */
    public static class TableDao {
        private final SQLiteDatabase db;
        public final String tablename;

        public TableDao(SQLiteDatabase db, String tablename) {
            this.db = db;
            this.tablename = tablename;
        }

        public void deleteAll() {
            db.delete("\"" + tablename + "\"", null, null);
        }
    }
}
