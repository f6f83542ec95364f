package database;

import mx.quanenix.app.mobile.app.db.DatabaseManager;

/**
 * The app's greenDAO database holder: DatabaseManager under the name these screens use, which
 * start it by init or initialize (DatabaseManager.createInstance).
 */
public class DaoManager extends DatabaseManager {

    public static void init() {
        createInstance();
    }

    public static void initialize() {
        createInstance();
    }
}
