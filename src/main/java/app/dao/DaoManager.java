package app.dao;

/**
 * The cache database's holder, dao.DaoManager, under the name the app's repositories use.
 */
public class DaoManager extends dao.DaoManager {

    private static DaoManager instance;

    public static synchronized DaoManager getInstance() {
        if (instance == null) {
            instance = new DaoManager();
        }
        return instance;
    }
}
