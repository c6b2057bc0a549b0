/*
 * Builds the arguments for MigrationCorrection and swaps it into the home screen's frame_forms. A
 * search fills entries, and the spinner from that same array, so a spinner position indexes
 * entries. The open button copies the selected entry's content into numbered string arguments with
 * the NEW FORM flag. The drafts list comes from the activity-scoped view model's LiveData and is
 * kept in drafts, so a tapped row indexes that same list and opens the form with the DRAFT flag.
 */
package in.gov.dravevik.bloapp.views.fragments.voterforms;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import in.gov.dravevik.bloapp.CommomUtility;
import in.gov.dravevik.bloapp.R;
import in.gov.dravevik.bloapp.languagetransliteration.db.DraftForm;
import in.gov.dravevik.bloapp.utils.SharedPref;
import in.gov.dravevik.bloapp.viewmodel.MigrationViewModel;
import in.gov.dravevik.bloapp.views.activity.LoginActivity;
import in.gov.dravevik.bloapp.views.fragments.voterforms.migration.MigrationCorrection;

import java.util.ArrayList;
import java.util.List;

/**
 * The way to Form 8: a new form for an elector found by EPIC number, or a saved draft reopened.
 */
public class VoterFormsFragment extends Fragment {

    /**
     * Stands in for any absent roll field as text, so the numbered arguments never hold Java null.
     */
    private static final String NULL = "null";
    /** Argument keys of MigrationCorrection.onCreateView filled from the roll entry's fields. */
    private static final String[][] ENTRY_KEYS = {
            {"0", "epicNumber"}, {"7", "mobileNumber"}, {"8", "email"}, {"10", "applicationFor"},
            {"11", "partNumber"}, {"12", "partSerialNumber"}, {"13", "stateCd"}, {"14", "districtCd"},
            {"15", "gender"}, {"17", "relationName"}, {"18", "relationNameL1"}, {"19", "genderL1"},
            {"20", "dob"}, {"21", "address"}, {"22", "addressL1"}, {"24", "applicantFirstName"},
            {"25", "applicantLastName"}, {"26", "houseNumber"}, {"27", "localityOrStreet"},
            {"28", "villageOrTown"}, {"29", "age"}, {"31", "sectionNumber"}, {"32", "partNumber"},
            {"34", "acNumber"}, {"35", "partSerialNumber"}, {"37", "relationType"}, {"39", "houseNumberL1"}};

    private final CommomUtility commonUtilClass = new CommomUtility();
    /**
     * Starts empty, so the open button refuses until a search has returned at least one entry.
     */
    private JsonArray entries = new JsonArray();
    /**
     * Replaced on each LiveData update; it is empty until the first one, when the list also has no
     * rows to tap.
     */
    private List<DraftForm> drafts = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.blo_fragment_voter_forms, container, false);
        EditText epicNumber = view.findViewById(R.id.epic_number_et);
        Spinner entrySpinner = view.findViewById(R.id.entry_spinner);
        RadioGroup applicationType = view.findViewById(R.id.application_type_rg);

        view.findViewById(R.id.search_epic_btn).setOnClickListener(v -> search(epicNumber.getText().toString().trim(), entrySpinner));

        view.findViewById(R.id.open_form_btn).setOnClickListener(v -> {
            int checked = applicationType.getCheckedRadioButtonId();
            // getCheckedRadioButtonId is -1 when no type is chosen; either gap shows the one
            // message and opens nothing.
            if (entries.size() == 0 || checked == -1) {
                commonUtilClass.showMessageOK(requireContext(), "Search an EPIC number and select the application type", null);
                return;
            }
            // The spinner adapter is rebuilt from entries after each search, so this position is a
            // valid index into entries.
            int position = entrySpinner.getSelectedItemPosition();
            JsonObject content = entries.get(position).getAsJsonObject().getAsJsonObject("content");
            Bundle arguments = new Bundle();
            arguments.putString("Flag", "NEW FORM");
            // Keys 11 and 32 both take partNumber, and 12 and 35 both take partSerialNumber, so
            // each of those values arrives under two keys.
            for (String[] key : ENTRY_KEYS) {
                arguments.putString(key[0], value(content, key[1]));
            }
            // Example: first name X and last name Y give "X Y" under key 5; with no last name, key
            // 5 holds just "X".
            arguments.putString("5", fullName(content, "applicantFirstName", "applicantLastName"));
            arguments.putString("23", fullName(content, "applicantFirstNameL1", "applicantLastNameL1"));
            // Any checked button other than cor_rb, ior_rb and rom_rb, sor_within_rb included,
            // gives SOR.
            arguments.putString("9", checked == R.id.cor_rb ? "COR" : checked == R.id.ior_rb ? "IOR" : checked == R.id.rom_rb ? "ROM" : "SOR");
            // Only sor_within_rb gives WITHIN ASSEMBLY; every other button, the COR, IOR and ROM
            // ones included, gives OUTSIDE ASSEMBLY.
            arguments.putString("16", checked == R.id.sor_within_rb ? "WITHIN ASSEMBLY" : "OUTSIDE ASSEMBLY");
            // The entry comes from the roll search, so its own part number is the one submitted.
            arguments.putString("30", "YES");
            String photo = value(content, "photoRef");
            // value never returns null, so equals is called on its result directly; a missing
            // photoRef becomes an empty string rather than the text null.
            arguments.putString("36", photo.equals(NULL) ? "" : photo);
            // The position is sent as the text of a double, so position 2 becomes "2.0".
            arguments.putString("38", String.valueOf((double) position));
            open(arguments);
        });

        ListView draftList = view.findViewById(R.id.drafts_list);
        // The view model comes from the activity, so it is the instance every fragment of
        // MainActivity shares; observing with the view's lifecycle owner stops updates once this
        // view is destroyed.
        new ViewModelProvider(requireActivity()).get(MigrationViewModel.class).getForm8Drafts().observe(getViewLifecycleOwner(), list -> {
            drafts = list;
            List<String> names = new ArrayList<>();
            for (DraftForm draft : list) {
                // Rows show the name and the date separated by two spaces, in the order the
                // LiveData list gives.
                names.add(draft.getName() + "  " + draft.getDate());
            }
            draftList.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, names));
        });
        draftList.setOnItemClickListener((parent, item, position, id) -> {
            Bundle arguments = new Bundle();
            arguments.putString("Flag", "DRAFT");
            // Only the draft's name and date travel in the arguments, not its reference or form
            // type.
            arguments.putString("name", drafts.get(position).getName());
            arguments.putString("date", drafts.get(position).getDate());
            arguments.putString("display", "statelayout");
            open(arguments);
        });
        return view;
    }

    /**
     * Lists the roll entries of the EPIC number. An expired session is refreshed, as Form 8 does,
     * and the search repeated; a refused refresh sends the user to log in again.
     */
    private void search(String epic, Spinner entrySpinner) {
        SharedPref pref = SharedPref.getInstance(requireContext());
        // The token read here already carries the Bearer prefix that both LoginActivity and the
        // refresh branch below store.
        commonUtilClass.getdetailsofEpicforForm(requireContext(), pref.getToken(), pref.getAtknBnd(), pref.getRtknBnd(), epic, (code, found) -> {
            // A 401 returns before entries is touched, so the previous results stay in place while
            // the token is renewed.
            if (code == 401) {
                commonUtilClass.getRefreshToken(requireContext(), pref.getRefreshToken(), (status, token, refreshToken) -> {
                    // A 400 or 401 from the refresh call means the refresh token itself was
                    // refused; any other status is taken as a new token pair.
                    if (status == 401 || status == 400) {
                        commonUtilClass.showMessageOK(requireContext(), "Session token expired please Login", (dialog, which) -> {
                            // Both flags are cleared before the launcher starts, so LoginActivity
                            // shows its form instead of forwarding straight back home.
                            pref.setIsLoggedIn(false);
                            pref.setLocaleBool(false);
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                        });
                    } else {
                        pref.setToken("Bearer " + token);
                        pref.setRefreshToken(refreshToken);
                        // The repeated search reads the new token back from SharedPref.
                        search(epic, entrySpinner);
                    }
                });
                return;
            }
            // The server answers an unknown EPIC with 200 and no array; that case and any error
            // code leave an empty array, which clears the spinner and brings up the no-record
            // message.
            entries = code == 200 && found != null ? found : new JsonArray();
            List<String> names = new ArrayList<>();
            for (int i = 0; i < entries.size(); i++) {
                JsonObject content = entries.get(i).getAsJsonObject().getAsJsonObject("content");
                // Spinner rows are built in the order of entries, which keeps positions aligned
                // for the open button.
                names.add(value(content, "epicNumber") + "  " + fullName(content, "applicantFirstName", "applicantLastName"));
            }
            entrySpinner.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, names));
            if (entries.size() == 0) {
                commonUtilClass.showMessageOK(requireContext(), "No record found for this EPIC number", null);
            }
        });
    }

    private void open(Bundle arguments) {
        MigrationCorrection form = new MigrationCorrection();
        form.setArguments(arguments);
        // The back-stack entry lets Back return to this screen, and the tag lets the form be found
        // by findFragmentByTag.
        requireActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_forms, form, "Form 8")
                .addToBackStack(MigrationCorrection.class.getName())
                .commit();
    }

    /** The field as text, or the literal "null" that MigrationCorrection takes for an absent value. */
    private static String value(JsonObject content, String key) {
        return content.has(key) && !content.get(key).isJsonNull() ? content.get(key).getAsString() : NULL;
    }

    private static String fullName(JsonObject content, String first, String last) {
        String lastName = value(content, last);
        // A missing last name gives the first name alone, instead of a name ending in " null".
        return lastName.equals(NULL) ? value(content, first) : value(content, first) + " " + lastName;
    }
}
