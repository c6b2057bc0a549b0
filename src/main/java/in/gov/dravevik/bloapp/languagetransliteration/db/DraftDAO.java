/*
 * Writes and reads local drafts in the forms table. Every update finds its row by reference, so
 * insert must come first; before it, an update matches no row and changes nothing.
 */
package in.gov.dravevik.bloapp.languagetransliteration.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface DraftDAO {

    /**
     * A draft whose reference is already saved is left as it is.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(DraftForm form);

    /**
     * Touches only personal; stepseq and the page records stay as they were.
     */
    @Query("UPDATE forms SET personal = :personal WHERE reference = :reference")
    void updatePersonal(String reference, String personal);

    /**
     * Like updateIOR, updateROM and updateCOE, this writes application and stepseq along with its
     * own document columns, leaving the other documents intact.
     */
    @Query("UPDATE forms SET application = :application, stepseq = :stepseq, photoSOR = :photoSOR WHERE reference = :reference")
    void updateSOR(String reference, String application, String stepseq, String photoSOR);

    @Query("UPDATE forms SET application = :application, stepseq = :stepseq, photoLOST = :photoLOST WHERE reference = :reference")
    void updateIOR(String reference, String application, String stepseq, String photoLOST);

    @Query("UPDATE forms SET application = :application, stepseq = :stepseq, photoDISABILITY = :photoDISABILITY WHERE reference = :reference")
    void updateROM(String reference, String application, String stepseq, String photoDISABILITY);

    @Query("UPDATE forms SET application = :application, stepseq = :stepseq, photo1 = :photo1, photo2 = :photo2, photo3 = :photo3, photo4 = :photo4, photo5 = :photo5, photo6 = :photo6, photo8 = :photo8 WHERE reference = :reference")
    void updateCOE(String reference, String application, String stepseq, String photo1, String photo2, String photo3, String photo4, String photo5, String photo6, String photo8);

    /**
     * All three values must match exactly. A null argument matches nothing, as = NULL is never
     * true in SQL.
     */
    @Query("SELECT * FROM forms WHERE name = :name AND date = :date AND formtype = :formtype")
    List<DraftForm> find(String name, String date, String formtype);

    /**
     * Newest first by id. The LiveData emits again whenever the forms table changes.
     */
    @Query("SELECT * FROM forms WHERE formtype = :formtype ORDER BY id DESC")
    LiveData<List<DraftForm>> byType(String formtype);
}
