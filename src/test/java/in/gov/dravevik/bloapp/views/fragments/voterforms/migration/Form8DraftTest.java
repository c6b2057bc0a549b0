/*
 * Checks that a Form 8 saved as a draft is listed on the forms screen and reopens refilled. Each
 * test fills a form through Form8Steps and Form8Files and lets a Save and Next store the draft.
 * reopen() then starts a fresh MainActivity, waits for exactly one entry in the drafts list,
 * clicks it and returns the MigrationCorrection placed in frame_forms. The assertions compare the
 * reopened fragment's reference number, stored upload links and field values with those of the
 * first form, and check which step the draft resumes at.
 */
package in.gov.dravevik.bloapp.views.fragments.voterforms.migration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.util.Map;

import in.gov.dravevik.bloapp.AppTestSupport;
import in.gov.dravevik.bloapp.R;
import in.gov.dravevik.bloapp.views.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Form8DraftTest {

    @Rule
    public final AppTestSupport.Server server = new AppTestSupport.Server();

    @Test
    public void savedShiftingDraftReopensFromFormsScreenRefilled() throws Exception {
        MigrationCorrection form = AppTestSupport.openForm8("blo.s01.12.34", "Booth@1234", "VRP1000029", R.id.sor_within_rb);
        Form8Steps.toApplicationStep(form);
        Form8Files.serve(form);
        View view = form.getView();
        // Each pair is a typed field and its official counterpart. Focusing the counterpart after
        // typing lets the form fill it from the typed text, so both columns of the address are in
        // the saved draft.
        int[][] fields = {{R.id.houseET, R.id.house_official_ET}, {R.id.streetET, R.id.street_official_ET},
                {R.id.villageET, R.id.village_official_ET}, {R.id.postofficeET, R.id.postoffice_official_ET},
                {R.id.tehsilET, R.id.tehsil_official_ET}};
        for (int[] pair : fields) {
            view.<EditText>findViewById(pair[0]).setText("Hill Road");
            view.findViewById(pair[1]).requestFocus();
        }
        view.<EditText>findViewById(R.id.pincodeET).setText("682001");
        // Position 1 must come back unchanged from the draft after reopening.
        view.<Spinner>findViewById(R.id.add_proof_spinner).setSelection(1);
        TextView district = view.findViewById(R.id.District_SOR_et);
        // Touching the district field starts its lookup. The wait below needs both the looked-up
        // district and the upload link, so that the draft saved next holds both.
        Form8Steps.touch(district);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A real 4 by 4 PNG is encoded so that the reopened form has an image it can decode into
        // the BitmapDrawable the preview wait looks for.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // Request code 101 is passed straight to onActivityResult, skipping the picker menu. The
        // form treats it as the address proof, which is why referencelinkSOR is the link that
        // fills.
        form.onActivityResult(101, Activity.RESULT_OK, new Intent().setData(Form8Files.picked(form, "proof.png", png.toByteArray())));
        AppTestSupport.waitFor(() -> "KOLANAD".equals(district.getText().toString()) && !Form8Files.sorLink(form).isEmpty());
        String savedLink = Form8Files.sorLink(form);
        // This save stores the draft that reopen() later finds as the only entry.
        view.findViewById(R.id.saveNextTv).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        MigrationCorrection draft = reopen();
        View reopened = draft.getView();
        ImageView preview = reopened.findViewById(R.id.preview);
        TextView reopenedDistrict = reopened.findViewById(R.id.District_SOR_et);
        // The refill is asynchronous: the preview bitmap and the district text arrive after the
        // fragment is shown, so both are awaited before any assertion.
        AppTestSupport.waitFor(() -> preview.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) preview.getDrawable()).getBitmap() != null
                && "KOLANAD".equals(reopenedDistrict.getText().toString()));

        assertEquals(form.referenceNumber, draft.referenceNumber);
        assertEquals(savedLink, Form8Files.sorLink(draft));
        assertEquals("Hill Road", reopened.<EditText>findViewById(R.id.houseET).getText().toString());
        assertEquals("Hill Road", reopened.<EditText>findViewById(R.id.tehsil_official_ET).getText().toString());
        assertEquals("682001", reopened.<EditText>findViewById(R.id.pincodeET).getText().toString());
        assertEquals(1, reopened.<Spinner>findViewById(R.id.add_proof_spinner).getSelectedItemPosition());
        assertTrue(reopened.<TextView>findViewById(R.id.chooseFileName).getText().toString().endsWith(".png"));
        // Three gender codes show that the reopened form loaded its gender list as a new form
        // does.
        assertEquals(3, draft.gendercode.size());
        // The address layout being visible shows the draft resumed on the step it was saved from
        // rather than on the state step.
        assertEquals(View.VISIBLE, reopened.findViewById(R.id.SORLayout).getVisibility());
    }

    /** Its personal page is refilled, and it goes on at the application step, the next one. */
    @Test
    public void draftSavedAtThePersonalStepReopensRefilled() {
        // toApplicationStep passes the personal step, and that step's Save and Next is what stores
        // this draft; the test taps nothing more before reopening.
        MigrationCorrection form = AppTestSupport.openForm8("blo.s02.5.7", "Booth@5700", "SRD2000023", R.id.sor_within_rb);
        Form8Steps.toApplicationStep(form);

        MigrationCorrection draft = reopen();
        View reopened = draft.getView();
        // The EPIC number shows that the personal page was refilled, and the gender-list size
        // keeps the assertions from running before the lists load.
        AppTestSupport.waitFor(() -> "SRD2000023".equals(reopened.<EditText>findViewById(R.id.epicNumberET).getText().toString())
                && draft.gendercode.size() == 3);
        assertEquals("MOHAN LAL", reopened.<EditText>findViewById(R.id.nameApplicantET).getText().toString());
        assertEquals(View.VISIBLE, reopened.findViewById(R.id.SORLayout).getVisibility());
    }

    /** Saves on a reopened draft do not refill it: it goes on to the declaration and Preview. */
    @Test
    public void reopenedDraftGoesOnToPreview() throws Exception {
        // Choosing lost and then attaching a photo with request code 107 fills referencelinkFIR,
        // the link later expected in the preview as supportDocDLN.
        MigrationCorrection form = AppTestSupport.openForm8("blo.s01.12.34", "Booth@1234", "VRP1000029", R.id.ior_rb);
        Form8Steps.toApplicationStep(form);
        form.getView().findViewById(R.id.lost).performClick();
        Form8Files.attach(form, 107, "referencelinkFIR");
        form.getView().findViewById(R.id.saveNextTv).performClick();

        MigrationCorrection draft = reopen();
        // Waits for both the reference number and the restored lost choice before saving again, so
        // the second save works on the refilled state.
        AppTestSupport.waitFor(() -> draft.referenceNumber != null && draft.getView().<RadioButton>findViewById(R.id.lost).isChecked());
        draft.getView().findViewById(R.id.saveNextTv).performClick();
        // Lets the save's background work post its result before the looper is drained and the
        // preview is opened.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // The preview map must carry the first form's reference number and FIR link, which shows
        // that a save on a reopened draft keeps its earlier values.
        Map<?, ?> map = Form8Steps.toPreview(draft);
        assertEquals(form.referenceNumber, map.get("referenceNumber"));
        assertEquals(Form8Files.link(form, "referencelinkFIR"), map.get("supportDocDLN"));
    }

    /** Opens the one saved draft from the forms screen's drafts list. */
    private static MigrationCorrection reopen() {
        // A new MainActivity started with an empty intent shows the forms screen. The wait holds
        // until exactly one draft is listed.
        MainActivity home = AppTestSupport.home(new Intent());
        ListView drafts = home.findViewById(R.id.drafts_list);
        AppTestSupport.waitFor(() -> drafts.getCount() == 1);
        // Position 0 is the only draft. Clicking it puts the reopened form into frame_forms, and
        // idling the looper lets that change commit before the fragment is looked up.
        drafts.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return (MigrationCorrection) home.getSupportFragmentManager().findFragmentById(R.id.frame_forms);
    }
}
