/*
 * Refills the master tables. insertStates uses REPLACE, so a repeated stateCd overwrites its row,
 * and each delete empties one whole table.
 */
package in.gov.dravevik.bloapp.languagetransliteration.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

@Dao
public interface MasterDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertStates(TState... states);

    @Query("DELETE FROM t_state")
    void deleteStates();

    @Query("DELETE FROM t_district")
    void deleteDists();

    @Query("DELETE FROM t_ac")
    void deleteAcs();
}
