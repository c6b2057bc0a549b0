package in.gov.dravevik.bloapp.views.fragments.voterforms.migration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import in.gov.dravevik.bloapp.AppTestSupport;
import in.gov.dravevik.bloapp.R;
import in.gov.dravevik.bloapp.languagetransliteration.db.DraftForm;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Form 8's application step for each type, saved as step 3, then the declaration and Submit. */
@RunWith(RobolectricTestRunner.class)
public class Form8ApplicationTest {

    @Rule
    public final AppTestSupport.Server server = new AppTestSupport.Server();

    @Test
    public void sorSavesNewAddressWithDistrictProofAndDocumentAsStep3() throws Exception {
        MigrationCorrection form = sorFilled();
        DraftForm draft = draft(form);
        assertEquals("3", draft.getStepseq());
        String[] record = draft.getApplication().split(Pattern.quote(form.delimeter), -1);
        assertEquals(Arrays.asList("Shifting of Residence", "12A", "Lake Road"), Arrays.asList(record).subList(0, 3));
        assertEquals("682001", record[5]);
        assertEquals("Aadhaar Card", record[13]);
        assertEquals("KOLANAD", record[19]);
        assertTrue(draft.getPhotoSOR(), draft.getPhotoSOR().startsWith("S01/12/34/" + form.referenceNumber + "/"));
    }

    @Test
    public void corSavesFourItemsRefusesAFifthAndPassesThePhotoThroughFaceRecognition() throws Exception {
        MigrationCorrection form = AppTestSupport.openForm8("blo.s01.12.34", "Booth@1234", "VRP1000012", R.id.cor_rb);
        Form8Steps.toApplicationStep(form);
        View v = form.getView();
        for (int id : new int[]{R.id.cb1, R.id.cb2, R.id.cb7, R.id.cb8, R.id.cb3}) {
            v.findViewById(id).performClick();
        }
        assertFalse(v.<CheckBox>findViewById(R.id.cb3).isChecked());
        assertEquals(4, form.checkboxcounter);

        v.<EditText>findViewById(R.id.CorrectNameET).setText("Anitha");
        v.<EditText>findViewById(R.id.Correct_name_official_ET).setText("Anitha");
        v.<Spinner>findViewById(R.id.doc_name_spinner).setSelection(2);
        attach(form, 1033, "referencerlinkcoe1");
        v.<Spinner>findViewById(R.id.doc_gender_spinner).setSelection(9);
        attach(form, 102, "referencerlinkcoe2");
        v.<EditText>findViewById(R.id.CorrectMobileET).setText("9876543210");
        attach(form, 100, "referencerlinkcoe8");
        v.findViewById(R.id.saveNextTv).performClick();

        DraftForm draft = draft(form);
        assertEquals("3", draft.getStepseq());
        String[] record = draft.getApplication().split(Pattern.quote(form.delimeter), -1);
        assertEquals(Arrays.asList("NAME", "GENDER", "", "", "", "", "MOBILE NUMBER", "PHOTO", "Anitha"), Arrays.asList(record).subList(1, 10));
        assertEquals("9876543210", record[42]);
        assertEquals("MALE", record[47]);
        for (String link : new String[]{draft.getPhoto1(), draft.getPhoto2(), draft.getPhoto8()}) {
            assertTrue(link, link.startsWith("S01/12/34/" + form.referenceNumber + "/"));
        }
        // Back on the first tab, the application tab shows the complete gender item as complete.
        v.findViewById(R.id.selectStateLayout).performClick();
        assertEquals(R.drawable.blo_select_state, shadowOf(v.findViewById(R.id.ApplicationLayout).getBackground()).getCreatedFromResId());
    }

    @Test
    public void iorLostNeedsTheFirDocumentThenSavesAsStep3() throws Exception {
        MigrationCorrection form = AppTestSupport.openForm8("blo.s01.12.34", "Booth@1234", "VRP1000029", R.id.ior_rb);
        Form8Steps.toApplicationStep(form);
        View v = form.getView();
        v.findViewById(R.id.lost).performClick();
        v.findViewById(R.id.saveNextTv).performClick();
        assertEquals("Please Upload FIR/Police Report for lost EPIC", Form8Steps.dialogMessage());

        attach(form, 107, "referencelinkFIR");
        v.findViewById(R.id.saveNextTv).performClick();
        DraftForm draft = draft(form);
        assertEquals("3", draft.getStepseq());
        assertTrue(draft.getApplication(), draft.getApplication().startsWith("Issue of Replacement EPIC without correction" + form.delimeter + "Lost" + form.delimeter));
        assertTrue(draft.getPhotoLOST(), draft.getPhotoLOST().startsWith("S01/12/34/" + form.referenceNumber + "/"));
    }

    @Test
    public void romSavesDisabilityTypesAndCertificateAsStep3() throws Exception {
        MigrationCorrection form = AppTestSupport.openForm8("blo.s01.12.34", "Booth@1234", "VRP1000029", R.id.rom_rb);
        Form8Steps.toApplicationStep(form);
        View v = form.getView();
        v.findViewById(R.id.Locomotive).performClick();
        v.findViewById(R.id.Visual).performClick();
        v.<EditText>findViewById(R.id.percentageET).setText("60");
        v.findViewById(R.id.yes).performClick();
        attach(form, 109, "referencelinkdisability");
        v.findViewById(R.id.saveNextTv).performClick();

        DraftForm draft = draft(form);
        assertEquals("3", draft.getStepseq());
        String d = form.delimeter;
        assertTrue(draft.getApplication(), draft.getApplication().startsWith("Request for marking as Person with Disability" + d + "Locomotive" + d + "Visual" + d + d + d + d + "60" + d + "Yes" + d));
        assertTrue(draft.getPhotoDISABILITY(), draft.getPhotoDISABILITY().startsWith("S01/12/34/" + form.referenceNumber + "/"));
    }

    /** An elector without a photo on the roll: the form goes without one. */
    @Test
    public void declarationRefusesAnEmptyPlaceThenPreviewSubmitsTheFormToTheServer() throws Exception {
        MigrationCorrection form = sorFilled();
        View v = form.getView();
        v.findViewById(R.id.saveNextTv).performClick();
        assertEquals("Please enter place", Form8Steps.dialogMessage());

        v.<EditText>findViewById(R.id.PlaceET).setText("Kolanad");
        v.findViewById(R.id.saveNextTv).performClick();
        Intent started = shadowOf(form.requireActivity()).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), started.getComponent().getClassName());
        Map<?, ?> map = (Map<?, ?>) started.getBundleExtra("bundle").getSerializable("FinalMap");
        assertEquals(form.referenceNumber, map.get("referenceNumber"));
        assertEquals("Kolanad", map.get("formSubmissionPlace"));
        assertNull(map.get("photogragh"));

        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, started).setup().get();
        preview.findViewById(R.id.submit_btn).performClick();
        TextView result = preview.findViewById(R.id.result_tv);
        AppTestSupport.waitFor(() -> result.getText().length() > 0);
        assertTrue(result.getText().toString(), result.getText().toString().startsWith("Submitted. Acknowledgement number: ACK"));
    }

    /** A new SOR form with its new address, district, proof and document, moved on to the declaration. */
    private static MigrationCorrection sorFilled() throws Exception {
        MigrationCorrection form = AppTestSupport.openForm8("blo.s01.12.34", "Booth@1234", "VRP1000012", R.id.sor_within_rb);
        Form8Steps.toApplicationStep(form);
        View v = form.getView();
        String[][] fields = {{"12A"}, {"Lake Road"}, {"Kolanad"}, {"Kolanad"}, {"Kolanad"}};
        int[][] ids = {{R.id.houseET, R.id.house_official_ET}, {R.id.streetET, R.id.street_official_ET},
                {R.id.villageET, R.id.village_official_ET}, {R.id.tehsilET, R.id.tehsil_official_ET},
                {R.id.postofficeET, R.id.postoffice_official_ET}};
        for (int i = 0; i < ids.length; i++) {
            v.<EditText>findViewById(ids[i][0]).setText(fields[i][0]);
            v.<EditText>findViewById(ids[i][1]).setText(fields[i][0]);
        }
        v.<EditText>findViewById(R.id.pincodeET).setText("682001");
        v.<Spinner>findViewById(R.id.add_proof_spinner).setSelection(2);
        TextView district = v.findViewById(R.id.District_SOR_et);
        Form8Steps.touch(district);
        AppTestSupport.waitFor(() -> district.getText().toString().equals("KOLANAD"));
        attach(form, 101, "referencelinkSOR");
        v.findViewById(R.id.saveNextTv).performClick();
        return form;
    }

    /**
     * Answers the image picker for requestCode with a small photo saved where FileProvider serves,
     * and waits for its upload to fill the form's link field.
     */
    private static void attach(MigrationCorrection form, int requestCode, String link) throws Exception {
        Form8Files.serve(form);
        File photo = File.createTempFile("photo", ".png");
        ImageIO.write(new BufferedImage(40, 50, BufferedImage.TYPE_INT_RGB), "png", photo);
        form.onActivityResult(requestCode, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        AppTestSupport.waitFor(() -> !Form8Files.link(form, link).isEmpty());
    }

    private static DraftForm draft(MigrationCorrection form) {
        LiveData<List<DraftForm>> drafts = form.viewModel.getForm8Drafts();
        drafts.observeForever(list -> { });
        AppTestSupport.waitFor(() -> drafts.getValue() != null && !drafts.getValue().isEmpty());
        return drafts.getValue().get(0);
    }

}
