/*
 * Wraps the draft table's DAO for the Form 8 wizard. insertforms creates the row for a reference
 * number, each update method then writes one wizard page's text, step and document links under
 * that same reference, and the two queries list drafts or reopen one. Every step number goes to
 * the DAO as its decimal text, so step 3 is stored as "3".
 */
package in.gov.dravevik.bloapp.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import in.gov.dravevik.bloapp.languagetransliteration.db.DBClient;
import in.gov.dravevik.bloapp.languagetransliteration.db.DraftDAO;
import in.gov.dravevik.bloapp.languagetransliteration.db.DraftForm;

import java.util.List;

/**
 * Saves the Form 8 wizard's pages as a local draft, keyed by the reference number, and finds
 * drafts again. Writes run on the caller's thread.
 */
public class MigrationViewModel extends AndroidViewModel {

    /**
     * Form-type text handed to byType when the drafts are listed.
     */
    private static final String FORM_8 = "Form 8";

    private final DraftDAO dao;

    public MigrationViewModel(@NonNull Application application) {
        super(application);
        // The DAO is taken once, from DBClient.getInstance with the Application rather than an
        // Activity context.
        dao = DBClient.getInstance(application).getAppDatabase().draftDAO();
    }

    /**
     * Saves a new draft at page step. A draft already saved under reference is kept unchanged.
     */
    public void insertforms(String name, String state, String personal, int step, String formtype, String reference, String date, String flag, String epic) {
        DraftForm form = new DraftForm();
        form.setName(name);
        form.setState(state);
        form.setPersonal(personal);
        // The int step is converted to text, the form in which every update method below also
        // passes it.
        form.setStepseq(String.valueOf(step));
        form.setFormtype(formtype);
        form.setReference(reference);
        form.setDate(date);
        form.setFlag(flag);
        form.setEpic(epic);
        dao.insert(form);
    }

    public void updatepersonalpage(String reference, String personal) {
        dao.updatePersonal(reference, personal);
    }

    public void updateapplicationSOR(String reference, String application, int step, String linkSOR) {
        dao.updateSOR(reference, application, String.valueOf(step), linkSOR);
    }

    /**
     * The FIR link is kept only when the EPIC card was lost.
     */
    public void updateapplicationIOR(String reference, String application, int step, boolean lost, String linkFIR) {
        // Example: with lost false, linkFIR is dropped and null is passed in its place.
        dao.updateIOR(reference, application, String.valueOf(step), lost ? linkFIR : null);
    }

    /**
     * The disability document's link is kept only when a document is attached.
     */
    public void updateapplicationROM(String reference, String application, int step, boolean document, String linkDisability) {
        dao.updateROM(reference, application, String.valueOf(step), document ? linkDisability : null);
    }

    /**
     * cb1 to cb8 are the correction items ticked; each item's link is kept only when it is ticked.
     * Item 7, the mobile number, has no document.
     */
    public void updateapplicationCOE(String reference, String application, int step, boolean cb1, boolean cb2, boolean cb3, boolean cb4, boolean cb5, boolean cb6, boolean cb7, boolean cb8,
                                     String link1, String link2, String link3, String link4, String link5, String link6, String link8) {
        // Each flag picks its own link or null: with cb1 true and cb2 false, the first two link
        // arguments are link1 and null.
        dao.updateCOE(reference, application, String.valueOf(step), cb1 ? link1 : null, cb2 ? link2 : null, cb3 ? link3 : null,
                cb4 ? link4 : null, cb5 ? link5 : null, cb6 ? link6 : null, cb8 ? link8 : null);
    }

    /**
     * The drafts saved under applicant name, draft date and form type, as insertforms stored them,
     * answered once as they are now: later saves of the reopened draft do not refill the form.
     */
    public LiveData<List<DraftForm>> dataoneditbutton(String name, String date, String formtype) {
        // dao.find runs right here on the calling thread, and its list is wrapped in a LiveData
        // that already holds a value, so an observer gets it at once.
        return new MutableLiveData<>(dao.find(name, date, formtype));
    }

    /**
     * Saved Form 8 drafts, newest first.
     */
    public LiveData<List<DraftForm>> getForm8Drafts() {
        // Unlike dataoneditbutton, this hands back the DAO's own LiveData rather than a snapshot.
        return dao.byType(FORM_8);
    }
}
