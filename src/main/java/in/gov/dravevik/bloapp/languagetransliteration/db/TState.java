/*
 * Room entity keyed by stateCd alone; the "" default keeps the non-null key column filled.
 */
package in.gov.dravevik.bloapp.languagetransliteration.db;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A state or union territory of the master tables, read by Gson from res/raw/states.json.
 */
@Entity(tableName = "t_state")
public class TState {

    @PrimaryKey
    @NonNull
    public String stateCd = "";
    public String stateName;
}
