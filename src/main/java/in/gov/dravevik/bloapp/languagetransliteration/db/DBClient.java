/*
 * Builds the Room database on first use and keeps it against the application context, replacing it
 * when a different Application asks.
 */
package in.gov.dravevik.bloapp.languagetransliteration.db;

import android.content.Context;

import androidx.room.Room;

/**
 * Holds the app's one Room database. Queries may run on the main thread.
 */
public class DBClient {

    private static DBClient instance;
    private final Context context;
    private final AppDatabase appDatabase;

    private DBClient(Context context) {
        this.context = context;
        // The file name is fixed, so each instance opens the same database file.
        appDatabase = Room.databaseBuilder(context, AppDatabase.class, "bloapp.db")
                .allowMainThreadQueries()
                .build();
    }

    /**
     * One database per Application: a new Application (as each Robolectric test has) gets its own.
     */
    public static synchronized DBClient getInstance(Context context) {
        Context app = context.getApplicationContext();
        // Compared by identity with the application context, so every Activity of one app gets the
        // same instance.
        if (instance == null || instance.context != app) {
            instance = new DBClient(app);
        }
        return instance;
    }

    public AppDatabase getAppDatabase() {
        return appDatabase;
    }
}
