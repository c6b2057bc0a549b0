/*
 * Declares the Room schema at version 1, with three master tables and the draft table, each
 * reached through its DAO.
 */
package in.gov.dravevik.bloapp.languagetransliteration.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {TState.class, TDistrict.class, TAc.class, DraftForm.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public abstract MasterDAO masterDAO();

    public abstract DraftDAO draftDAO();
}
