package in.gov.dravevik.bloapp.views.fragments.voterforms.migration;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import in.gov.dravevik.bloapp.R;
import in.gov.dravevik.bloapp.databinding.BloFragmentMigrationCorrectionBinding;
import in.gov.dravevik.bloapp.languagetransliteration.FormsMethod;
import in.gov.dravevik.bloapp.utils.Constants;
import in.gov.dravevik.bloapp.utils.Logger;
import in.gov.dravevik.bloapp.views.fragments.BaseFragment;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

/**
 * Correction screen of the migration form, which is its own listener for spinner selection, focus
 * and touch. Spinner picks are kept as positions plus document codes, and touches on the
 * "official" text fields fill them by transliterating their plain-text partner fields.
 */
public class MigrationCorrection extends BaseFragment implements AdapterView.OnItemSelectedListener, View.OnFocusChangeListener, View.OnTouchListener {

    /**
     * A single calendar for the fragment's lifetime; updateIssueDate formats whatever date it
     * holds at that moment.
     */
    final Calendar myCalendar = Calendar.getInstance();
    String draftdate;

    private BloFragmentMigrationCorrectionBinding binding;
    private int genderpos;
    private int relationtypepos;
    private int addproofpos;
    private String addproofspinnercode;
    private String mSTATECODE;
    private String blostatecode;
    private String bloassemcode;

    private String docnamespinnercode;
    private int docnamespinnerpos;
    private String docdobagespinnercode;
    private int docdobagespinnerpos;
    private String docgenderspinnercode;
    private int docgenderspinnerpos;
    private String docaddressspinnercode;
    private int docaddressspinnerpos;
    private String docrelationnamespinnercode;
    private int docrelationnamespinnerpos;
    private String docrelationtypespinnercode;
    private int docrelationtypespinnerpos;

    /**
     * The map handed to the next screen under "FinalMap", alongside the reference number and the
     * draft date.
     */
    HashMap<String, Object> submitMap;
    String referenceNumber;
    private String token;

    /**
     * Passes the collected map, EPIC number, reference number, applicant name and draft date to
     * the given fragment, then swaps it into frame_forms. The back stack entry is named after the
     * fragment's class, so Back returns to this screen.
     */
    private void openFragment(Fragment fragment, String cref) {
        Bundle bundle = new Bundle();
        // putSerializable works here because HashMap is Serializable, but every value stored in
        // submitMap must be serializable too.
        bundle.putSerializable("FinalMap", submitMap);
        bundle.putString("Epicnumber", binding.epicNumberET.getText().toString());
        bundle.putString("Referenceno", referenceNumber);
        bundle.putString("Draftname", binding.nameApplicantET.getText().toString());
        bundle.putString("Draftcreatedon", draftdate);
        fragment.setArguments(bundle);
        final FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();

        transaction.replace(R.id.frame_forms, fragment, cref);
        transaction.addToBackStack(fragment.getClass().getName());
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // commitAllowingStateLoss lets the swap go through after the activity has saved its state,
        // at the cost of losing the transaction if the activity is then recreated.
        transaction.commitAllowingStateLoss();
    }
    /**
     * Writes the calendar date as day/month/year into the corrected DOB/age field, so 5 March 2001
     * becomes "05/03/2001". Locale.US keeps the digits and separators ASCII whatever the device
     * language is.
     */
    public void updateIssueDate() {
        String myFormat = "dd/MM/yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        binding.CorrectDobageET.setText(sdf.format(myCalendar.getTime()));
    }

    /**
     * Records each spinner's position and maps it to a document code. Position 0 sets no code, so
     * the code from any earlier pick stays in place. The address-proof spinner maps 1 to 7 and
     * uses 8 for "other". The six document spinners share one list, mapping 1 to 11 and using 12
     * for "other".
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.gender_spinner_mig:
                this.genderpos= position;
                break;
            case R.id.Relation_type_spinner:
                this.relationtypepos= position;
                break;
            case R.id.add_proof_spinner:
                this.addproofpos= position;
                // These codes run in the same order as positions 1 to 7 of the six document
                // spinners below, so both lists must change together.
                if(position==1){ addproofspinnercode="WEGB";}
                if(position==2){ addproofspinnercode="ADHR";}
                if(position==3){ addproofspinnercode="CPNS";}
                if(position==4){ addproofspinnercode="IPSP";}
                if(position==5){ addproofspinnercode="RDLR";}
                if(position==6){ addproofspinnercode="RRLD";}
                if(position==7){ addproofspinnercode="RSD";}
                // Only the "other" choice shows and enables the free-text field, along with its
                // label.
                if(position==8){
                    binding.OtherAddProof.setEnabled(true);
                    binding.OtherAddProof.setVisibility(View.VISIBLE);
                    binding.OtherAddProofTv.setVisibility(View.VISIBLE);
                }
                else {
                    binding.OtherAddProof.setEnabled(false);
                    // Clearing the text on every other pick means a hidden "other" value is never
                    // carried forward.
                    binding.OtherAddProof.setText("");
                    binding.OtherAddProof.setVisibility(View.GONE);
                    binding.OtherAddProofTv.setVisibility(View.GONE);
                }
                // "OTHRS" is assigned after the visibility block because positions 1 to 7 set
                // their codes above and position 8 had no code yet.
                if(addproofpos==8){ addproofspinnercode = "OTHRS"; }
                break;
            case R.id.doc_name_spinner:
                this.docnamespinnerpos= position;
                if(position==1){ docnamespinnercode="WEGB";}
                if(position==2){ docnamespinnercode="ADHR";}
                if(position==3){ docnamespinnercode="CPNS";}
                if(position==4){ docnamespinnercode="IPSP";}
                if(position==5){ docnamespinnercode="RDLR";}
                if(position==6){ docnamespinnercode="RRLD";}
                if(position==7){ docnamespinnercode="RSD";}
                // Positions 8 to 11 exist only in the document spinners; the address-proof spinner
                // has no codes for them.
                if(position==8){ docnamespinnercode="BCMR";}
                if(position==9){ docnamespinnercode="PC";}
                if(position==10){ docnamespinnercode="DL";}
                if(position==11){ docnamespinnercode="CCIS";}
                // Position 12 is "other" for every document spinner, and each spinner toggles its
                // own free-text field and label.
                if(position==12){
                    binding.nameOtherAddProof.setEnabled(true);
                    binding.nameOtherAddProof.setVisibility(View.VISIBLE);
                    binding.nameOtherAddProofTv.setVisibility(View.VISIBLE);
                } else {
                    binding.nameOtherAddProof.setEnabled(false);
                    binding.nameOtherAddProof.setText("");
                    binding.nameOtherAddProof.setVisibility(View.GONE);
                    binding.nameOtherAddProofTv.setVisibility(View.GONE);
                }
                // The same late assignment as for address proof: "OTHRS" replaces any code only
                // when the position is 12.
                if(docnamespinnerpos==12){ docnamespinnercode = "OTHRS"; }
                break;
            case R.id.doc_dobage_spinner:
                this.docdobagespinnerpos= position;
                if(position==1){ docdobagespinnercode="WEGB";}
                if(position==2){ docdobagespinnercode="ADHR";}
                if(position==3){ docdobagespinnercode="CPNS";}
                if(position==4){ docdobagespinnercode="IPSP";}
                if(position==5){ docdobagespinnercode="RDLR";}
                if(position==6){ docdobagespinnercode="RRLD";}
                if(position==7){ docdobagespinnercode="RSD";}
                if(position==8){ docdobagespinnercode="BCMR";}
                if(position==9){ docdobagespinnercode="PC";}
                if(position==10){ docdobagespinnercode="DL";}
                if(position==11){ docdobagespinnercode="CCIS";}
                if(position==12){
                    binding.dobOtherAddProof.setEnabled(true);
                    binding.dobOtherAddProof.setVisibility(View.VISIBLE);
                    binding.dobOtherAddProofTv.setVisibility(View.VISIBLE);
                }
                else {
                    binding.dobOtherAddProof.setEnabled(false);
                    binding.dobOtherAddProof.setText("");
                    binding.dobOtherAddProof.setVisibility(View.GONE);
                    binding.dobOtherAddProofTv.setVisibility(View.GONE);
                }
                if(docdobagespinnerpos==12){ docdobagespinnercode = "OTHRS"; }
                break;
            case R.id.doc_gender_spinner:
                this.docgenderspinnerpos= position;
                if(position==1){ docgenderspinnercode="WEGB";}
                if(position==2){ docgenderspinnercode="ADHR";}
                if(position==3){ docgenderspinnercode="CPNS";}
                if(position==4){ docgenderspinnercode="IPSP";}
                if(position==5){ docgenderspinnercode="RDLR";}
                if(position==6){ docgenderspinnercode="RRLD";}
                if(position==7){ docgenderspinnercode="RSD";}
                if(position==8){ docgenderspinnercode="BCMR";}
                if(position==9){ docgenderspinnercode="PC";}
                if(position==10){ docgenderspinnercode="DL";}
                if(position==11){ docgenderspinnercode="CCIS";}
                if(position==12){
                    binding.genderOtherAddProof.setEnabled(true);
                    binding.genderOtherAddProof.setVisibility(View.VISIBLE);
                    binding.genderOtherAddProofTv.setVisibility(View.VISIBLE);
                }
                else {
                    binding.genderOtherAddProof.setEnabled(false);
                    binding.genderOtherAddProof.setText("");
                    binding.genderOtherAddProof.setVisibility(View.GONE);
                    binding.genderOtherAddProofTv.setVisibility(View.GONE);
                }
                if(docgenderspinnerpos==12){ docgenderspinnercode = "OTHRS"; }
                break;
            case R.id.doc_address_spinner:
                this.docaddressspinnerpos= position;
                if(position==1){ docaddressspinnercode="WEGB";}
                if(position==2){ docaddressspinnercode="ADHR";}
                if(position==3){ docaddressspinnercode="CPNS";}
                if(position==4){ docaddressspinnercode="IPSP";}
                if(position==5){ docaddressspinnercode="RDLR";}
                if(position==6){ docaddressspinnercode="RRLD";}
                if(position==7){ docaddressspinnercode="RSD";}
                if(position==8){ docaddressspinnercode="BCMR";}
                if(position==9){ docaddressspinnercode="PC";}
                if(position==10){ docaddressspinnercode="DL";}
                if(position==11){ docaddressspinnercode="CCIS";}
                if(position==12){
                    binding.addrOtherAddProof.setEnabled(true);
                    binding.addrOtherAddProof.setVisibility(View.VISIBLE);
                    binding.addrOtherAddProofTv.setVisibility(View.VISIBLE);
                }
                else {
                    binding.addrOtherAddProof.setEnabled(false);
                    binding.addrOtherAddProof.setText("");
                    binding.addrOtherAddProof.setVisibility(View.GONE);
                    binding.addrOtherAddProofTv.setVisibility(View.GONE);
                }
                if(docaddressspinnerpos==12){ docaddressspinnercode = "OTHRS"; }
                break;
            case R.id.doc_relation_name_spinner:
                this.docrelationnamespinnerpos= position;
                if(position==1){ docrelationnamespinnercode="WEGB";}
                if(position==2){ docrelationnamespinnercode="ADHR";}
                if(position==3){ docrelationnamespinnercode="CPNS";}
                if(position==4){ docrelationnamespinnercode="IPSP";}
                if(position==5){ docrelationnamespinnercode="RDLR";}
                if(position==6){ docrelationnamespinnercode="RRLD";}
                if(position==7){ docrelationnamespinnercode="RSD";}
                if(position==8){ docrelationnamespinnercode="BCMR";}
                if(position==9){ docrelationnamespinnercode="PC";}
                if(position==10){ docrelationnamespinnercode="DL";}
                if(position==11){ docrelationnamespinnercode="CCIS";}
                if(position==12){
                    binding.rlnNameOtherAddProof.setEnabled(true);
                    binding.rlnNameOtherAddProof.setVisibility(View.VISIBLE);
                    binding.rlnNameOtherAddProofTv.setVisibility(View.VISIBLE);
                }
                else {
                    binding.rlnNameOtherAddProof.setEnabled(false);
                    binding.rlnNameOtherAddProof.setText("");
                    binding.rlnNameOtherAddProof.setVisibility(View.GONE);
                    binding.rlnNameOtherAddProofTv.setVisibility(View.GONE);
                }
                if(docrelationnamespinnerpos==12){ docrelationnamespinnercode = "OTHRS"; }
                break;
            case R.id.doc_relation_type_spinner:
                this.docrelationtypespinnerpos= position;
                if(position==1){ docrelationtypespinnercode="WEGB";}
                if(position==2){ docrelationtypespinnercode="ADHR";}
                if(position==3){ docrelationtypespinnercode="CPNS";}
                if(position==4){ docrelationtypespinnercode="IPSP";}
                if(position==5){ docrelationtypespinnercode="RDLR";}
                if(position==6){ docrelationtypespinnercode="RRLD";}
                if(position==7){ docrelationtypespinnercode="RSD";}
                if(position==8){ docrelationtypespinnercode="BCMR";}
                if(position==9){ docrelationtypespinnercode="PC";}
                if(position==10){ docrelationtypespinnercode="DL";}
                if(position==11){ docrelationtypespinnercode="CCIS";}
                if(position==12){
                    binding.rlnTypeOtherAddProof.setEnabled(true);
                    binding.rlnTypeOtherAddProof.setVisibility(View.VISIBLE);
                    binding.rlnTypeOtherAddProofTv.setVisibility(View.VISIBLE);
                }
                else {
                    binding.rlnTypeOtherAddProof.setEnabled(false);
                    binding.rlnTypeOtherAddProof.setText("");
                    binding.rlnTypeOtherAddProof.setVisibility(View.GONE);
                    binding.rlnTypeOtherAddProofTv.setVisibility(View.GONE);
                }
                if(docrelationtypespinnerpos==12){ docrelationtypespinnercode = "OTHRS"; }
                break;
            default:
                break;
        }
    }

    /**
     * With nothing selected, the stored positions and codes keep their last values; the only
     * action taken is a log line.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        Logger.d("Alert","");
    }

    /**
     * Returns true only for the transliteration fields, which consumes the touch and skips the
     * default touch handling. The two district fields do not return early, so the method falls
     * through to false and normal touch handling still runs.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The district lookups take the state code, assembly code and token held in this fragment,
        // so those fields must be set before these fields can be touched.
        if (view.getId()==R.id.District_SOR_et) {
            binding.DistrictSOREt.requestFocus();
            getDistrictOnAssembly3(blostatecode, bloassemcode, token);
        }
        // The corrected district uses a separate lookup, getDistrictOnAssembly4, with the same
        // three inputs as the field above.
        if (view.getId()==R.id.Correct_district_et_coe) {
            binding.CorrectDistrictEtCoe.requestFocus();
            getDistrictOnAssembly4(blostatecode, bloassemcode, token);
        }

        // Each official field asks for focus first, then gets the transliteration of its trimmed
        // plain field in the state's locale. Address parts use the address mode.
        if (view.getId()==R.id.house_official_ET) {
            binding.houseOfficialET.requestFocus();
            // A failed transliteration is only logged: the touch is still consumed, and the
            // official field keeps whatever it held before.
            try {
                FormsMethod.translitrationAutoCompleteTextView(requireActivity(),binding.houseET.getText().toString().trim(),binding.houseOfficialET, FormsMethod.getLocale(mSTATECODE), Constants.transliterationAddress);
            }catch (Exception e){
                Logger.d("migration Correction",e.getMessage());
            }

            // Returning true here stops the default touch handling, so the field does not open the
            // keyboard through the usual tap path.
            return true;
        }
        if (view.getId()==R.id.street_official_ET) {
            binding.streetOfficialET.requestFocus();
            try {
                FormsMethod.translitrationAutoCompleteTextView(requireActivity(),binding.streetET.getText().toString().trim(),binding.streetOfficialET, FormsMethod.getLocale(mSTATECODE), Constants.transliterationAddress);
            }catch (Exception e){
                Logger.d("migration Correction",e.getMessage());
            }

            return true;
        }
        if (view.getId()==R.id.village_official_ET) {
            binding.villageOfficialET.requestFocus();
            try {
                FormsMethod.translitrationAutoCompleteTextView(requireActivity(),binding.villageET.getText().toString().trim(),binding.villageOfficialET, FormsMethod.getLocale(mSTATECODE), Constants.transliterationAddress);
            }catch (Exception e){
                Logger.d("migration Correction",e.getMessage());
            }

            return true;
        }
        if (view.getId()==R.id.postoffice_official_ET) {
            binding.postofficeOfficialET.requestFocus();
            try {
                FormsMethod.translitrationAutoCompleteTextView(requireActivity(),binding.postofficeET.getText().toString().trim(),binding.postofficeOfficialET, FormsMethod.getLocale(mSTATECODE), Constants.transliterationAddress);
            }catch (Exception e){
                Logger.d("migration Correction",e.getMessage());
            }

            return true;
        }
        if (view.getId()==R.id.tehsil_official_ET) {
            binding.tehsilOfficialET.requestFocus();
            try {
                FormsMethod.translitrationAutoCompleteTextView(requireActivity(),binding.tehsilET.getText().toString().trim(),binding.tehsilOfficialET, FormsMethod.getLocale(mSTATECODE),Constants.transliterationAddress);
            }catch (Exception e){
                Logger.d("migration Correction",e.getMessage());
            }

            return true;
        }
        // Name fields transliterate with the name mode instead of the address mode used for house,
        // street, village, post office and tehsil.
        if (view.getId()==R.id.Correct_name_official_ET) {
            binding.CorrectNameOfficialET.requestFocus();
            try {
                FormsMethod.translitrationAutoCompleteTextView(requireActivity(),binding.CorrectNameET.getText().toString().trim(),binding.CorrectNameOfficialET, FormsMethod.getLocale(mSTATECODE),Constants.transliterationName);
            }catch (Exception e){
                Logger.d("migration Correction",e.getMessage());
            }

            return true;
        }
        if (view.getId()==R.id.Correct_surname_official_ET) {
            binding.CorrectSurnameOfficialET.requestFocus();
            try {
                FormsMethod.translitrationAutoCompleteTextView(requireActivity(),binding.CorrectSurnameET.getText().toString().trim(),binding.CorrectSurnameOfficialET, FormsMethod.getLocale(mSTATECODE),Constants.transliterationName);
            }catch (Exception e){
                Logger.d("migration Correction",e.getMessage());
            }

            return true;
        }

        if (view.getId()==R.id.Correct_Relation_first_official_name_ET) {
            binding.CorrectRelationFirstOfficialNameET.requestFocus();
            try {
                FormsMethod.translitrationAutoCompleteTextView(requireActivity(),binding.CorrectRelationFirstNameET.getText().toString().trim(),binding.CorrectRelationFirstOfficialNameET, FormsMethod.getLocale(mSTATECODE),Constants.transliterationName);
            }catch (Exception e){
                Logger.d("migration Correction",e.getMessage());
            }

            return true;
        }
        if (view.getId()==R.id.Correct_Relation_official_Sur_name_ET) {
            binding.CorrectRelationOfficialSurNameET.requestFocus();
            try {
                FormsMethod.translitrationAutoCompleteTextView(requireActivity(),binding.CorrectRelationSurNameET.getText().toString().trim(),binding.CorrectRelationOfficialSurNameET, FormsMethod.getLocale(mSTATECODE),Constants.transliterationName);
            }catch (Exception e){
                Logger.d("migration Correction",e.getMessage());
            }

            return true;
        }
        // The corrected-address fields below repeat the pattern above: each reads its own
        // corrected plain field and uses the address mode.
        if (view.getId()==R.id.Correct_house_official_ET) {
            binding.CorrectHouseOfficialET.requestFocus();
            try {
                FormsMethod.translitrationAutoCompleteTextView(requireActivity(),binding.CorrectHouseET.getText().toString().trim(),binding.CorrectHouseOfficialET, FormsMethod.getLocale(mSTATECODE),Constants.transliterationAddress);
            }catch (Exception e){
                Logger.d("migration Correction",e.getMessage());
            }

            return true;
        }
        if (view.getId()==R.id.Correct_street_official_ET_coe) {
            binding.CorrectStreetOfficialETCoe.requestFocus();
            try {
                FormsMethod.translitrationAutoCompleteTextView(requireActivity(),binding.CorrectStreetETCoe.getText().toString().trim(),binding.CorrectStreetOfficialETCoe, FormsMethod.getLocale(mSTATECODE),Constants.transliterationAddress);
            }catch (Exception e){
                Logger.d("migration Correction",e.getMessage());
            }

            return true;
        }
        if (view.getId()==R.id.Correct_village_official_ET_coe) {
            binding.CorrectVillageOfficialETCoe.requestFocus();
            try {
                FormsMethod.translitrationAutoCompleteTextView(requireActivity(),binding.CorrectVillageETCoe.getText().toString().trim(),binding.CorrectVillageOfficialETCoe, FormsMethod.getLocale(mSTATECODE),Constants.transliterationAddress);
            }catch (Exception e){
                Logger.d("migration Correction",e.getMessage());
            }

            return true;
        }
        if (view.getId()==R.id.Correct_postoffice_official_ET_coe) {
            binding.CorrectPostofficeOfficialETCoe.requestFocus();
            try {
                FormsMethod.translitrationAutoCompleteTextView(requireActivity(),binding.CorrectPostofficeETCoe.getText().toString().trim(),binding.CorrectPostofficeOfficialETCoe, FormsMethod.getLocale(mSTATECODE),Constants.transliterationAddress);
            }catch (Exception e){
                Logger.d("migration Correction",e.getMessage());
            }

            return true;
        }
        if (view.getId()==R.id.Correct_tehsil_official_ET_coe) {
            binding.CorrectTehsilOfficialETCoe.requestFocus();
            try {
                FormsMethod.translitrationAutoCompleteTextView(requireActivity(),binding.CorrectTehsilETCoe.getText().toString().trim(),binding.CorrectTehsilOfficialETCoe, FormsMethod.getLocale(mSTATECODE),Constants.transliterationAddress);
            }catch (Exception e){
                Logger.d("migration Correction",e.getMessage());
            }

            return true;
        }
        // This is reached for any view not matched above, including both district fields, so the
        // event is passed on unhandled.
        return false;
    }

}
