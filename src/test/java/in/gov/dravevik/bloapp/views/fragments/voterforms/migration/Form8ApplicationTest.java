/*
 * Drives the MigrationCorrection fragment through Form 8 as a user would. AppTestSupport.openForm8
 * logs in, opens an elector and picks the application type by its radio button, and
 * Form8Steps.toApplicationStep moves to the application tab. The test then fills views, attaches
 * files through Form8Files and presses save. What was saved is read back from the view model's
 * Form 8 drafts as one delimiter-joined record. Preview and submission go through the Intent the
 * fragment queues for PreviewActivity, and the server rule's stub records what was submitted.
 */
package in.gov.dravevik.bloapp.views.fragments.voterforms.migration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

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

    /**
     * JUnit makes a new instance per test, so each test gets its own server; its stub is later
     * asked for the submission stored under a reference number.
     */
    @Rule
    public final AppTestSupport.Server server = new AppTestSupport.Server();

    @Test
    public void sorSavesNewAddressWithDistrictProofAndDocumentAsStep3() throws Exception {
        MigrationCorrection form = sorFilled();
        DraftForm draft = draft(form);
        assertEquals("3", draft.getStepseq());
        // Pattern.quote keeps the delimiter literal in the regex, and the limit -1 keeps trailing
        // empty fields, so every field keeps its fixed index.
        String[] record = draft.getApplication().split(Pattern.quote(form.delimeter), -1);
        // Fields 0 to 2 are the type, house and street. Field 5 is the pincode, 13 is the proof
        // picked at spinner position 2, and 19 is the district, filled in upper case.
        assertEquals(Arrays.asList("Shifting of Residence", "12A", "Lake Road"), Arrays.asList(record).subList(0, 3));
        assertEquals("682001", record[5]);
        assertEquals("Aadhaar Card", record[13]);
        assertEquals("KOLANAD", record[19]);
        // The uploaded document's key starts with the same prefix the other file slots use,
        // followed by the form's reference number.
        assertTrue(draft.getPhotoSOR(), draft.getPhotoSOR().startsWith("S01/12/34/" + form.referenceNumber + "/"));
    }

    @Test
    public void corSavesFourItemsRefusesAFifthAndPassesThePhotoThroughFaceRecognition() throws Exception {
        MigrationCorrection form = AppTestSupport.openForm8("blo.s01.12.34", "Booth@1234", "VRP1000012", R.id.cor_rb);
        Form8Steps.toApplicationStep(form);
        View v = form.getView();
        // Four items are ticked and the fifth click, on cb3, is refused: the box stays unchecked
        // and checkboxcounter stays at 4.
        for (int id : new int[]{R.id.cb1, R.id.cb2, R.id.cb7, R.id.cb8, R.id.cb3}) {
            v.findViewById(id).performClick();
        }
        assertFalse(v.<CheckBox>findViewById(R.id.cb3).isChecked());
        assertEquals(4, form.checkboxcounter);
        // A refused fifth item leaves the claim attachment that the ticked items need.
        v.findViewById(R.id.cb5).performClick();
        assertEquals(View.VISIBLE, v.findViewById(R.id.claimattachment).getVisibility());

        v.<EditText>findViewById(R.id.CorrectNameET).setText("Anitha");
        v.<EditText>findViewById(R.id.Correct_name_official_ET).setText("Anitha");
        // Each ticked item gets a document type from its spinner and a file in its own slot, keyed
        // referencerlinkcoe1, 2 and 8.
        v.<Spinner>findViewById(R.id.doc_name_spinner).setSelection(2);
        Form8Files.attach(form, 1033, "referencerlinkcoe1");
        v.<Spinner>findViewById(R.id.doc_gender_spinner).setSelection(9);
        Form8Files.attach(form, 102, "referencerlinkcoe2");
        v.<EditText>findViewById(R.id.CorrectMobileET).setText("9876543210");
        Form8Files.attach(form, 100, "referencerlinkcoe8");
        // The first save is refused because the corrected gender spinner is still unset; picking
        // position 1 and its regional text lets the second save through.
        v.findViewById(R.id.saveNextTv).performClick();
        assertEquals("Please select Correct Gender", Form8Steps.dialogMessage());
        v.<Spinner>findViewById(R.id.gender_spinner_mig).setSelection(1);
        v.<EditText>findViewById(R.id.gender_official_ET_mig).setText("Purush");
        v.findViewById(R.id.saveNextTv).performClick();

        DraftForm draft = draft(form);
        assertEquals("3", draft.getStepseq());
        String[] record = draft.getApplication().split(Pattern.quote(form.delimeter), -1);
        // From index 1, eight item fields name the ticked items in slot order, with empty strings
        // for the unticked slots 3 to 6; index 9 starts the values with the corrected name.
        assertEquals(Arrays.asList("NAME", "GENDER", "", "", "", "", "MOBILE NUMBER", "PHOTO", "Anitha"), Arrays.asList(record).subList(1, 10));
        assertEquals("9876543210", record[42]);
        // Spinner position 1 is stored as the English word MALE, while the regional text goes to
        // the preview bundle.
        assertEquals("MALE", record[47]);
        for (String link : new String[]{draft.getPhoto1(), draft.getPhoto2(), draft.getPhoto8()}) {
            assertTrue(link, link.startsWith("S01/12/34/" + form.referenceNumber + "/"));
        }
        Form8Steps.toPreview(form);
        // peekNextStartedActivity reads the queued Intent without removing it, so the form can
        // still be submitted afterwards.
        Bundle shown = shadowOf(form.requireActivity()).peekNextStartedActivity().getBundleExtra("bundle");
        assertEquals("Purush", shown.getString("Correctgenderregional"));
        // Back on the first tab, the application tab shows the complete gender item as complete.
        v.findViewById(R.id.selectStateLayout).performClick();
        assertEquals(R.drawable.blo_select_state, background(v, R.id.ApplicationLayout));
        // An incomplete name item is not hidden by the complete items after it, on the declaration
        // tab nor on going back from the application tab.
        v.<EditText>findViewById(R.id.CorrectNameET).setText("");
        v.findViewById(R.id.declarationLayout).performClick();
        assertEquals(R.drawable.blo_unselected_state, background(v, R.id.ApplicationLayout));
        v.findViewById(R.id.ApplicationLayout).performClick();
        v.findViewById(R.id.previousTv).performClick();
        assertEquals(R.drawable.blo_unselected_state, background(v, R.id.ApplicationLayout));
        // Unticking the name item keeps the claim attachment that the gender item needs.
        v.findViewById(R.id.cb1).performClick();
        assertEquals(View.VISIBLE, v.findViewById(R.id.claimattachment).getVisibility());
    }

    /**
     * A male elector may correct his relation to WIFE; the corrected relative's name and the age
     * from the corrected birth date are submitted beside a corrected address.
     */
    @Test
    public void corSubmitsRelationRelativeNameAndAgeBesideTheAddress() throws Exception {
        MigrationCorrection form = AppTestSupport.openForm8("blo.s01.12.34", "Booth@1234", "VRP1000029", R.id.cor_rb);
        Form8Steps.toApplicationStep(form);
        View v = form.getView();
        // Items, their document spinners and their file slots are paired by index. For i = 0, cb3
        // goes with doc_dobage_spinner, request code 103 and slot referencerlinkcoe3; i = 3 gives
        // cb6, doc_address_spinner, 106 and referencerlinkcoe6.
        int[] items = {R.id.cb3, R.id.cb4, R.id.cb5, R.id.cb6};
        int[] documents = {R.id.doc_dobage_spinner, R.id.doc_relation_type_spinner, R.id.doc_relation_name_spinner, R.id.doc_address_spinner};
        for (int i = 0; i < items.length; i++) {
            v.findViewById(items[i]).performClick();
            v.<Spinner>findViewById(documents[i]).setSelection(2);
            Form8Files.attach(form, 103 + i, "referencerlinkcoe" + (3 + i));
        }
        // The save refuses a date written as yyyy-MM-dd; the same day written as dd/MM/yyyy is
        // accepted.
        v.<EditText>findViewById(R.id.CorrectDobageET).setText("1979-04-18");
        v.findViewById(R.id.saveNextTv).performClick();
        assertEquals("Please enter Correct Date of Birth", Form8Steps.dialogMessage());
        v.<EditText>findViewById(R.id.CorrectDobageET).setText("18/04/1979");
        Spinner relations = v.findViewById(R.id.Relation_type_spinner);
        // Checking the item at position 4 first makes the selection fail clearly if the relation
        // list is reordered.
        assertEquals("WIFE", relations.getItemAtPosition(4));
        relations.setSelection(4);
        // The fifteen fields and values are paired by index; the pincode is the only field without
        // an official twin.
        int[] fields = {R.id.CorrectRelationFirstNameET, R.id.Correct_Relation_first_official_name_ET, R.id.CorrectRelationSurNameET,
                R.id.Correct_Relation_official_Sur_name_ET, R.id.CorrectHouseET, R.id.Correct_house_official_ET, R.id.CorrectStreetETCoe,
                R.id.Correct_street_official_ET_coe, R.id.CorrectVillageETCoe, R.id.Correct_village_official_ET_coe, R.id.CorrectPostofficeETCoe,
                R.id.Correct_postoffice_official_ET_coe, R.id.CorrectTehsilETCoe, R.id.Correct_tehsil_official_ET_coe, R.id.CorrectPincodeETCoe};
        String[] values = {"Kamla", "Kamla", "Devi", "Devi", "12A", "12A", "Lake Road", "Lake Road", "Kolanad", "Kolanad", "Kolanad", "Kolanad",
                "Kolanad", "Kolanad", "682001"};
        for (int i = 0; i < fields.length; i++) {
            v.<EditText>findViewById(fields[i]).setText(values[i]);
        }
        TextView district = v.findViewById(R.id.Correct_district_et_coe);
        // Touching the district field starts a fill that completes later, so the test waits for
        // the upper-case name before saving.
        Form8Steps.touch(district);
        AppTestSupport.waitFor(() -> district.getText().toString().equals("KOLANAD"));
        v.findViewById(R.id.saveNextTv).performClick();

        Map<?, ?> map = Form8Steps.toPreview(form);
        assertEquals("WIFE", map.get("relationType"));
        assertEquals("Kamla", map.get("relativeName"));
        assertEquals("Devi", map.get("relativeSurname"));
        assertEquals("12A", map.get("houseNumber"));
        // age is whole years from the birth date to today, so it goes up only on 18 April: on 17
        // April 2020 it is 40, and on 18 April 2020 it is 41.
        assertEquals(Period.between(LocalDate.of(1979, 4, 18), LocalDate.now()).getYears(), map.get("age"));
    }

    /**
     * The relation-type document (file slot 5) and the relative's-name document (slot 6) are each
     * submitted after slot 6's file is deleted and picked again.
     */
    @Test
    public void corDeletingOneRelationDocumentKeepsTheOtherForSubmission() throws Exception {
        MigrationCorrection form = AppTestSupport.openForm8("blo.s01.12.34", "Booth@1234", "VRP1000029", R.id.cor_rb);
        Form8Steps.toApplicationStep(form);
        View v = form.getView();
        // cb4 and cb5 tick relation type and relative name, whose files sit in slots 5 and 6 under
        // the keys referencerlinkcoe4 and referencerlinkcoe5.
        v.findViewById(R.id.cb4).performClick();
        v.findViewById(R.id.cb5).performClick();
        v.<Spinner>findViewById(R.id.doc_relation_type_spinner).setSelection(2);
        v.<Spinner>findViewById(R.id.doc_relation_name_spinner).setSelection(2);
        Form8Files.attach(form, 104, "referencerlinkcoe4");
        Form8Files.attach(form, 105, "referencerlinkcoe5");
        String typeLink = Form8Files.link(form, "referencerlinkcoe4");
        String deletedLink = Form8Files.link(form, "referencerlinkcoe5");
        // Deleting slot 6 and attaching again must give a new link; the wait polls until the key
        // no longer holds the deleted one.
        v.findViewById(R.id.chooseFileDeletion6).performClick();
        Form8Files.attach(form, 105, "referencerlinkcoe5");
        AppTestSupport.waitFor(() -> !Form8Files.link(form, "referencerlinkcoe5").equals(deletedLink));
        String nameLink = Form8Files.link(form, "referencerlinkcoe5");
        v.<Spinner>findViewById(R.id.Relation_type_spinner).setSelection(2);
        int[] fields = {R.id.CorrectRelationFirstNameET, R.id.Correct_Relation_first_official_name_ET, R.id.CorrectRelationSurNameET,
                R.id.Correct_Relation_official_Sur_name_ET};
        for (int i = 0; i < fields.length; i++) {
            v.<EditText>findViewById(fields[i]).setText(i < 2 ? "Kamla" : "Devi");
        }
        v.findViewById(R.id.saveNextTv).performClick();
        Form8Steps.toPreview(form);

        submit(form);
        // Submission is asynchronous, so the test waits until the stub holds a record for this
        // reference. The relation-type link must land in supportDocDLN and the re-picked
        // relative-name link in supportDocDLN2.
        AppTestSupport.waitFor(() -> server.stub.submission(form.referenceNumber) != null);
        JsonObject stored = server.stub.submission(form.referenceNumber);
        assertEquals(typeLink, stored.get("supportDocDLN").getAsString());
        assertEquals(nameLink, stored.get("supportDocDLN2").getAsString());
    }

    @Test
    public void iorLostNeedsTheFirDocumentThenSavesAsStep3() throws Exception {
        MigrationCorrection form = AppTestSupport.openForm8("blo.s01.12.34", "Booth@1234", "VRP1000029", R.id.ior_rb);
        Form8Steps.toApplicationStep(form);
        View v = form.getView();
        v.findViewById(R.id.lost).performClick();
        // With Lost ticked and no file attached, the save is refused; attaching the FIR file under
        // referencelinkFIR lets it through.
        v.findViewById(R.id.saveNextTv).performClick();
        assertEquals("Please Upload FIR/Police Report for lost EPIC", Form8Steps.dialogMessage());

        Form8Files.attach(form, 107, "referencelinkFIR");
        v.findViewById(R.id.saveNextTv).performClick();
        DraftForm draft = draft(form);
        assertEquals("3", draft.getStepseq());
        // The record starts with the type and then the reason Lost, each followed by the
        // delimiter.
        assertTrue(draft.getApplication(), draft.getApplication().startsWith("Issue of Replacement EPIC without correction" + form.delimeter + "Lost" + form.delimeter));
        assertTrue(draft.getPhotoLOST(), draft.getPhotoLOST().startsWith("S01/12/34/" + form.referenceNumber + "/"));
    }

    @Test
    public void romSavesDisabilityTypesAndCertificateAsStep3() throws Exception {
        MigrationCorrection form = AppTestSupport.openForm8("blo.s01.12.34", "Booth@1234", "VRP1000029", R.id.rom_rb);
        Form8Steps.toApplicationStep(form);
        View v = form.getView();
        // Two disability types are ticked, the percentage is 60 with Yes, and the certificate goes
        // in the slot referencelinkdisability.
        v.findViewById(R.id.Locomotive).performClick();
        v.findViewById(R.id.Visual).performClick();
        v.<EditText>findViewById(R.id.percentageET).setText("60");
        v.findViewById(R.id.yes).performClick();
        Form8Files.attach(form, 109, "referencelinkdisability");
        v.findViewById(R.id.saveNextTv).performClick();

        DraftForm draft = draft(form);
        assertEquals("3", draft.getStepseq());
        String d = form.delimeter;
        // After Visual come four delimiters, so three empty fields hold the unticked type slots
        // before the percentage. With d as |, the record begins ...|Locomotive|Visual||||60|Yes|.
        assertTrue(draft.getApplication(), draft.getApplication().startsWith("Request for marking as Person with Disability" + d + "Locomotive" + d + "Visual" + d + d + d + d + "60" + d + "Yes" + d));
        assertTrue(draft.getPhotoDISABILITY(), draft.getPhotoDISABILITY().startsWith("S01/12/34/" + form.referenceNumber + "/"));
        // Back on the first tab, two disability types with their certificate show as complete.
        v.findViewById(R.id.selectStateLayout).performClick();
        assertEquals(R.drawable.blo_select_state, background(v, R.id.ApplicationLayout));
    }

    /** An elector without a photo on the roll: the form goes without one. */
    @Test
    public void declarationRefusesAnEmptyPlaceThenPreviewSubmitsTheFormToTheServer() throws Exception {
        MigrationCorrection form = sorFilled();
        View v = form.getView();
        // sorFilled leaves the form on the declaration tab, where a save without a place is
        // refused.
        v.findViewById(R.id.saveNextTv).performClick();
        assertEquals("Please enter place", Form8Steps.dialogMessage());

        // The preview map carries the reference number and the place, and no photogragh entry for
        // an elector without a photo.
        Map<?, ?> map = Form8Steps.toPreview(form);
        assertEquals(form.referenceNumber, map.get("referenceNumber"));
        assertEquals("Kolanad", map.get("formSubmissionPlace"));
        assertNull(map.get("photogragh"));

        PreviewActivity preview = submit(form);
        TextView result = preview.findViewById(R.id.result_tv);
        // The result text is filled once the server answers, so the test waits for it before
        // checking the acknowledgement prefix.
        AppTestSupport.waitFor(() -> result.getText().length() > 0);
        assertTrue(result.getText().toString(), result.getText().toString().startsWith("Submitted. Acknowledgement number: ACK"));
    }

    /** A new SOR form with its new address, district, proof and document, moved on to the declaration. */
    private static MigrationCorrection sorFilled() throws Exception {
        MigrationCorrection form = AppTestSupport.openForm8("blo.s01.12.34", "Booth@1234", "VRP1000012", R.id.sor_within_rb);
        Form8Steps.toApplicationStep(form);
        View v = form.getView();
        // Each address value is written both to its field and to its official twin; for example,
        // houseET and house_official_ET get the same house value.
        String[][] fields = {{"12A"}, {"Lake Road"}, {"Kolanad"}, {"Kolanad"}, {"Kolanad"}};
        int[][] ids = {{R.id.houseET, R.id.house_official_ET}, {R.id.streetET, R.id.street_official_ET},
                {R.id.villageET, R.id.village_official_ET}, {R.id.tehsilET, R.id.tehsil_official_ET},
                {R.id.postofficeET, R.id.postoffice_official_ET}};
        for (int i = 0; i < ids.length; i++) {
            v.<EditText>findViewById(ids[i][0]).setText(fields[i][0]);
            v.<EditText>findViewById(ids[i][1]).setText(fields[i][0]);
        }
        v.<EditText>findViewById(R.id.pincodeET).setText("682001");
        // Proof position 2 is what record field 13 later reads as Aadhaar Card.
        v.<Spinner>findViewById(R.id.add_proof_spinner).setSelection(2);
        TextView district = v.findViewById(R.id.District_SOR_et);
        Form8Steps.touch(district);
        AppTestSupport.waitFor(() -> district.getText().toString().equals("KOLANAD"));
        Form8Files.attach(form, 101, "referencelinkSOR");
        // Saving here stores the application as step 3.
        v.findViewById(R.id.saveNextTv).performClick();
        return form;
    }

    /** Opens the Preview that the form queued and presses its Submit. */
    private static PreviewActivity submit(MigrationCorrection form) {
        // getNextStartedActivity takes the queued Intent off the queue, so a second call would not
        // find it.
        Intent started = shadowOf(form.requireActivity()).getNextStartedActivity();
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, started).setup().get();
        preview.findViewById(R.id.submit_btn).performClick();
        return preview;
    }

    /** The drawable resource a step tab was last painted with. */
    private static int background(View v, int tab) {
        // getCreatedFromResId gives the resource id the tab's background was inflated from, such
        // as blo_select_state for a complete step.
        return shadowOf(v.findViewById(tab).getBackground()).getCreatedFromResId();
    }

    private static DraftForm draft(MigrationCorrection form) {
        // The drafts LiveData loads only while observed, so an empty observer is attached before
        // polling for a non-empty list. The first draft is taken because each test saves one form.
        LiveData<List<DraftForm>> drafts = form.viewModel.getForm8Drafts();
        drafts.observeForever(list -> { });
        AppTestSupport.waitFor(() -> drafts.getValue() != null && !drafts.getValue().isEmpty());
        return drafts.getValue().get(0);
    }

}
