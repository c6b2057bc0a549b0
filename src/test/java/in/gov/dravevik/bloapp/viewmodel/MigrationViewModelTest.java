/*
 * Builds a Form 8 draft through MigrationViewModel in the order the steps use: insert at step 2,
 * then the personal update, then the application update at step 3. It then reads the draft back by
 * name, date and form. Both updates name the draft by the reference REF1 given at insert, so the
 * insert must come first.
 */
package in.gov.dravevik.bloapp.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import in.gov.dravevik.bloapp.languagetransliteration.db.DraftForm;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MigrationViewModelTest {

    @Test
    public void draftUpdatedAtStepThreeReopensWithItsLinks() throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MigrationViewModel viewModel = new ViewModelProvider(activity).get(MigrationViewModel.class);
        viewModel.insertforms("Ram Kumar", "state", "personal", 2, "Form 8", "REF1", "01/02/2026", "NEW FORM", "ABC1234567");
        viewModel.updatepersonalpage("REF1", "personal2");
        viewModel.updateapplicationCOE("REF1", "application", 3, true, false, false, false, false, false, false, true,
                "link1", "link2", null, null, null, null, "link8");

        LiveData<List<DraftForm>> drafts = viewModel.dataoneditbutton("Ram Kumar", "01/02/2026", "Form 8");
        // The LiveData loads only while observed, so an empty observer is attached. The loop then
        // idles the main looper every 10 ms, up to 200 times (about two seconds), until the value
        // arrives.
        drafts.observeForever(list -> { });
        for (int i = 0; i < 200 && drafts.getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        DraftForm draft = drafts.getValue().get(0);
        // The step passed as the int 3 reads back as the string "3".
        assertEquals("3", draft.getStepseq());
        assertEquals("personal2", draft.getPersonal());
        assertEquals("application", draft.getApplication());
        assertEquals("REF1", draft.getReference());
        assertEquals("link1", draft.getPhoto1());
        // Only the first and last flags are true, and only photo1 and photo8 are expected to be
        // set; photo2 stays null even though link2 was passed.
        assertNull(draft.getPhoto2());
        assertEquals("link8", draft.getPhoto8());
    }
}
