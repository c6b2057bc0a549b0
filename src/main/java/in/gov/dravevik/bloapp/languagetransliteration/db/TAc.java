/*
 * Room entity keyed by stateCd and acNo together, so the same acNo may appear under different
 * states.
 */
package in.gov.dravevik.bloapp.languagetransliteration.db;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * An assembly constituency of a state in the master tables.
 */
@Entity(tableName = "t_ac", primaryKeys = {"stateCd", "acNo"})
public class TAc {

    @NonNull
    public String stateCd = "";
    @NonNull
    public String acNo = "";
    public String acName;
    public String distCd;
}
