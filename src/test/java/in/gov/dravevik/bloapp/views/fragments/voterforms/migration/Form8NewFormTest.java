/*
 * Exercises a new Form 8 opened from the forms screen for one EPIC number. It covers the prefilled
 * state step and reference lists, the checks Save and Next applies on the state and personal
 * steps, the draft stored after the personal step, the previous, reset, back and home controls,
 * and the current-place permission request. open() waits for the relation spinner because the
 * lists load asynchronously, then clears recorded dialogs. next() taps Save and Next and returns
 * the dialog message it produced, so each refused input is identified by its message text.
 */
package in.gov.dravevik.bloapp.views.fragments.voterforms.migration;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import in.gov.dravevik.bloapp.AppTestSupport;
import in.gov.dravevik.bloapp.CommomUtility;
import in.gov.dravevik.bloapp.R;
import in.gov.dravevik.bloapp.languagetransliteration.db.AppDatabase;
import in.gov.dravevik.bloapp.languagetransliteration.db.DBClient;
import in.gov.dravevik.bloapp.languagetransliteration.db.DraftForm;
import in.gov.dravevik.bloapp.languagetransliteration.db.TState;
import in.gov.dravevik.bloapp.utils.SharedPref;
import in.gov.dravevik.bloapp.views.activity.MainActivity;
import in.gov.dravevik.bloapp.views.fragments.voterforms.VoterFormsFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Form 8 from the forms screen: new form, state step, personal step, navigation, current place. */
@RunWith(RobolectricTestRunner.class)
public class Form8NewFormTest {

    @Rule
    public final AppTestSupport.Server server = new AppTestSupport.Server();
    private MigrationCorrection form;

    private View open() {
        form = AppTestSupport.openForm8("blo.s01.12.34", "Booth@1234", "VRP1000012", R.id.sor_within_rb);
        Spinner relations = form.getView().findViewById(R.id.Relation_type_spinner);
        AppTestSupport.waitFor(() -> relations.getCount() > 0);
        // Reset after loading so that next() sees only the dialogs it caused.
        ShadowDialog.reset();
        return form.getView();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static void type(View view, int id, String text) {
        ((EditText) view.findViewById(id)).setText(text);
    }

    /**
     * Resolves a color resource so that a field's underline tint can be compared through
     * getDefaultColor.
     */
    private static int tint(View view, int color) {
        return ContextCompat.getColor(view.getContext(), color);
    }

    /** Taps Save and Next; returns the message it showed, or null. */
    private static String next(View view) {
        ShadowDialog.reset();
        view.findViewById(R.id.saveNextTv).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // No dialog means the step accepted its input. The message sits in the platform's
        // android.R.id.message view of the alert.
        return dialog == null ? null : ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void newFormIsPrefilledWithReferenceListsAndReloadedStates() {
        AppDatabase db = DBClient.getInstance(RuntimeEnvironment.getApplication()).getAppDatabase();
        // A state row that is not in the server's list is stored first. Opening the form must
        // reload t_state, so afterwards that row is gone and exactly 36 rows remain.
        TState old = new TState();
        old.stateCd = "X99";
        db.masterDAO().insertStates(old);
        View view = open();
        assertEquals("VRP1000012", text(view, R.id.epicNumberET));
        assertEquals("ANITHA MENON", text(view, R.id.nameApplicantET));
        assertEquals("Varuna Pradesh", text(view, R.id.stateET));
        assertEquals("Kolanad North", text(view, R.id.assemblyET));
        // Only the prefix of the reference number is checked.
        assertTrue(form.referenceNumber.startsWith("S01F8W"));
        Spinner genders = view.findViewById(R.id.gender_spinner_mig);
        assertEquals(3, genders.getCount());
        assertEquals("Select Gender", genders.getItemAtPosition(0));
        assertEquals("THIRD GENDER", genders.getItemAtPosition(2));
        // gendercode runs parallel to the spinner. Position 0 is the Select Gender prompt with an
        // empty code, so a selected position indexes straight into the codes.
        assertEquals(Arrays.asList("", "M", "T"), form.gendercode);
        assertEquals(6, view.<Spinner>findViewById(R.id.Relation_type_spinner).getCount());
        try (Cursor states = db.query("SELECT stateCd FROM t_state", null)) {
            assertEquals(36, states.getCount());
        }
        try (Cursor stale = db.query("SELECT stateCd FROM t_state WHERE stateCd = ?", new Object[]{"X99"})) {
            assertEquals(0, stale.getCount());
        }
    }

    @Test
    public void stateStepRefusesAnEmptyStateOrAssembly() {
        View view = open();
        // Each field is emptied alone while the other is filled, so each message belongs to the
        // emptied field.
        type(view, R.id.assemblyET, "");
        assertEquals("Please Select Assembly constituency", next(view));
        type(view, R.id.assemblyET, "Kolanad North");
        type(view, R.id.stateET, "");
        assertEquals("Please Select state", next(view));
        // A refusal keeps the form on the state step; the personal layout appears only after an
        // accepted Save and Next.
        assertEquals(View.GONE, view.findViewById(R.id.PersonalLayout).getVisibility());
        type(view, R.id.stateET, "Varuna Pradesh");
        assertNull(next(view));
        assertEquals(View.VISIBLE, view.findViewById(R.id.PersonalLayout).getVisibility());
    }

    @Test
    public void personalStepKeepsTheAadhaarReferenceAndSavesStepTwo() {
        View view = open();
        // Moves on to the personal step; the state step was already shown to pass, so the result
        // is not checked.
        next(view);
        ((RadioButton) view.findViewById(R.id.AadhaarNumber)).setChecked(true);
        // The two Aadhaar numbers are both 12 digits and differ only in the last one. The form
        // refuses the first and accepts the second, so its check looks at more than the length.
        type(view, R.id.aadharNumberET, "234567890125");
        assertEquals("Please Enter Correct Aadhaar Number", next(view));
        type(view, R.id.aadharNumberET, "234567890124");
        // Waits until the form's progress dialog is closed before changing more fields.
        AppTestSupport.waitFor(() -> !form.alertDialog.isShowing());
        type(view, R.id.epicNumberET, "");
        assertEquals("Please enter Epic Number", next(view));
        type(view, R.id.epicNumberET, "VRP10");
        type(view, R.id.numberET, "5876543210");
        assertEquals("Please enter correct Mobile number", next(view));
        // After the mobile number is refused, the short EPIC number still has the red underline,
        // while the accepted Aadhaar field is black.
        assertEquals(tint(view, R.color.blo_red), view.findViewById(R.id.epicNumberET).getBackgroundTintList().getDefaultColor());
        assertEquals(tint(view, R.color.blo_black), view.findViewById(R.id.aadharNumberET).getBackgroundTintList().getDefaultColor());
        type(view, R.id.epicNumberET, "VRP1000012");
        type(view, R.id.numberET, "9876543210");
        type(view, R.id.emailET, "anitha@mail");
        assertEquals("Please enter correct Email ID", next(view));
        type(view, R.id.emailET, "anitha@mail.in");
        assertNull(next(view));

        // The draft is read back through the view model's LiveData. Only rows with this form's
        // reference are kept, so other drafts cannot match.
        List<DraftForm> drafts = new ArrayList<>();
        form.viewModel.dataoneditbutton("ANITHA MENON", form.draftdate, "Form 8").observeForever(list -> {
            for (DraftForm draft : list) {
                if (draft.getReference().equals(form.referenceNumber)) {
                    drafts.add(draft);
                }
            }
        });
        AppTestSupport.waitFor(() -> !drafts.isEmpty());
        // Step sequence 2 marks a draft saved after the personal step.
        assertEquals("2", drafts.get(0).getStepseq());
        // The personal section is stored as one string joined with the form's delimeter. Index 5
        // holds the mobile number, index 3 holds the value passed to getaadhar below, and the
        // typed Aadhaar number is not among the first three fields.
        String[] personal = drafts.get(0).getPersonal().split(form.delimeter);
        assertArrayEquals(new String[]{"ANITHA MENON", "VRP1000012", "AADHAR"}, Arrays.copyOf(personal, 3));
        assertEquals("9876543210", personal[5]);
        String[] vault = new String[1];
        SharedPref pref = SharedPref.getInstance(RuntimeEnvironment.getApplication());
        // getaadhar sends personal[3] with the stored session tokens, and its callback fills
        // vault. Getting back the typed number shows that the stored value refers to it.
        new CommomUtility().getaadhar(RuntimeEnvironment.getApplication(), "S01", pref.getToken(), personal[3], pref.getAtknBnd(), pref.getRtknBnd(),
                (status, number) -> vault[0] = number);
        AppTestSupport.waitFor(() -> vault[0] != null);
        assertEquals("234567890124", vault[0]);
    }

    @Test
    public void previousResetBackAndHome() {
        View view = open();
        // The activity is kept before navigating because the back button later replaces this
        // fragment in frame_forms.
        FragmentActivity home = form.requireActivity();
        Form8Steps.toApplicationStep(form);
        type(view, R.id.houseET, "12");
        // Reset empties the fields of the step on screen, shown first on the application step and
        // then on the personal step.
        view.findViewById(R.id.resetTv).performClick();
        assertEquals("", text(view, R.id.houseET));
        view.findViewById(R.id.previousTv).performClick();
        assertEquals(View.VISIBLE, view.findViewById(R.id.PersonalLayout).getVisibility());
        type(view, R.id.numberET, "9876543210");
        view.findViewById(R.id.resetTv).performClick();
        assertEquals("", text(view, R.id.numberET));
        view.findViewById(R.id.previousTv).performClick();
        assertEquals(View.VISIBLE, view.findViewById(R.id.selectStateMigrationLayout).getVisibility());
        // On the state step, previous is disabled because there is no earlier step.
        assertFalse(view.findViewById(R.id.previousTv).isEnabled());

        // Home starts MainActivity as a new activity, while back puts the forms list into
        // frame_forms in the same activity. A further system back then finishes it.
        view.findViewById(R.id.homeBtnIv).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        view.findViewById(R.id.backBtnIv).performClick();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.frame_forms) instanceof VoterFormsFragment);
        home.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void currentPlaceAsksForLocationPermission() {
        open();
        // Opening the form without the permission granted requests fine location alone.
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                shadowOf(form.requireActivity()).getLastRequestedPermission().requestedPermissions);
    }

    /** Granted, but Play services has no location in this host: the place is left to be typed. */
    @Test
    public void currentPlaceWithoutALocationIsLeftToType() {
        // Granting beforehand means no request is made. With no location available, the place
        // field stays empty.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        View view = open();
        assertEquals("", text(view, R.id.PlaceET));
    }
}
