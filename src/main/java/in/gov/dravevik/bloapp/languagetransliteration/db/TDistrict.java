/*
 * Room entity keyed by stateCd and distCd together, so district codes need be unique only within a
 * state.
 */
package in.gov.dravevik.bloapp.languagetransliteration.db;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * A district of a state in the master tables.
 */
@Entity(tableName = "t_district", primaryKeys = {"stateCd", "distCd"})
public class TDistrict {

    @NonNull
    public String stateCd = "";
    @NonNull
    public String distCd = "";
    public String distName;
}
