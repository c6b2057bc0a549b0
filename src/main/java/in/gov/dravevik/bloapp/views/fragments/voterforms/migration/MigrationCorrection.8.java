package in.gov.dravevik.bloapp.views.fragments.voterforms.migration;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import in.gov.dravevik.bloapp.CommomUtility;
import in.gov.dravevik.bloapp.R;
import in.gov.dravevik.bloapp.databinding.BloFragmentMigrationCorrectionBinding;
import in.gov.dravevik.bloapp.utils.Logger;
import in.gov.dravevik.bloapp.utils.SharedPref;
import in.gov.dravevik.bloapp.viewmodel.MigrationViewModel;
import in.gov.dravevik.bloapp.views.activity.LoginActivity;
import in.gov.dravevik.bloapp.views.fragments.BaseFragment;

public class MigrationCorrection extends BaseFragment implements

  AdapterView.OnItemSelectedListener, View.OnFocusChangeListener, View.OnTouchListener {

    private BloFragmentMigrationCorrectionBinding binding;
    MigrationViewModel viewModel;

    AlertDialog alertDialog;
    CommomUtility commonUtilClass;
    String delimeter;

    private View currentSelectedView;
    private String token;
    private String refreshToken;
    String referenceNumber;
    private int genderpos;
    private int relationtypepos;

    private String referenceLinkImage,shiftingImage;

    private String mobilenumberVerified;

    private String applicationType;

    private String rtkn_bnd, atkn_bnd;

    int checkboxcounter;

    private String nameDoc,genderDoc,dobDoc,rlnType,rlnName,addrDoc,elastic;

    private int docnamespinnerpos,docgenderspinnerpos,docdobagespinnerpos,docrelationtypespinnerpos,docrelationnamespinnerpos,docaddressspinnerpos;
    private String referencerlinkcoe1,referencerlinkcoe2,referencerlinkcoe3,referencerlinkcoe4,referencerlinkcoe5,referencerlinkcoe6,referencerlinkcoe8;
    private String cb1,cb2,cb3,cb4,cb5,cb6,cb7,cb8;
    private int correctdistrictposinac;

    /**
     * Requests a reference number for form type "8". A 401 response refreshes the token and calls
     * this method again with the new one. A 400 or 401 from the refresh itself sends the user back
     * to login.
     */
    private void getreferencenumberform81(String responseString, String stringForToken, String authToken, String elastic) {
        commonUtilClass.getreferencenumberform8(getContext(), responseString, stringForToken, "8", atkn_bnd, rtkn_bnd, authToken, elastic, (status, result) -> {
            if (status == 200) {
                referenceNumber = result;

                // An empty shiftingImage means there is no image, so neither the image lookup nor
                // the fallback assignment runs.
                if (!shiftingImage.equals("")) {
                    // This reads the field this.elastic, not the elastic parameter that is passed
                    // on to the retry.
                    if (this.elastic.equals("YES")) {
                        gettingImageReference(referenceNumber);
                    } else {
                        referenceLinkImage = shiftingImage;
                    }
                }
                alertDialog.dismiss();
            } else if (status == 401) {

                commonUtilClass.getRefreshToken(getContext(), refreshToken, (status1, atkn_bnd1, rtkn_bnd2) -> {
                    // The progress dialog is closed before the refresh result is checked, so both
                    // refresh outcomes start with it dismissed.
                    alertDialog.dismiss();
                    System.out.println("zxnbchdbvfhvb " + status1);
                    if (status1 == 401 || status1 == 400) {

                        // The login flags are cleared only after the user acknowledges the
                        // message. Until then the stored session stays as it is.
                        commonUtilClass.showMessageOK(requireContext(), "Session token expired please Login", (dialog1, which) -> {

                            SharedPref.getInstance(requireContext()).setIsLoggedIn(false);
                            SharedPref.getInstance(requireContext()).setLocaleBool(false);
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                        });
                    } else {

                        // The new token is kept with its "Bearer " prefix both in memory and in
                        // SharedPref. The retry uses this prefixed token as authToken.
                        token = "Bearer " + atkn_bnd1;
                        SharedPref.getInstance(requireContext()).setRefreshToken(rtkn_bnd2);
                        SharedPref.getInstance(requireContext()).setToken("Bearer " + atkn_bnd1);

                        getreferencenumberform81(responseString, stringForToken, token, elastic);
                    }
                });
            } else {
                showdialog2("Error ", result);
            }

        });
    }

    public void updateapplicationSOR(String referenceNumber, String innerBackApplication, int currentPosition, String value) {
        viewModel.updateapplicationSOR(referenceNumber, innerBackApplication, currentPosition, value);
    }

    public void updateapplicationROM(String referenceNumber, String innerBackApplication, int currentPosition, boolean value, String elastic) {
        viewModel.updateapplicationROM(referenceNumber, innerBackApplication, currentPosition, value, elastic);
    }

    public void updateapplicationIOR(String referenceNumber, String innerBackApplication, int currentPosition, boolean value, String elastic) {
        viewModel.updateapplicationIOR(referenceNumber, innerBackApplication, currentPosition, value, elastic);
    }

    /**
     * The eight booleans follow checkbox order cb1 to cb8. The seven strings are the reference
     * links for every item except the mobile number.
     */
    public void updateapplicationcoe(String referenceNumber, String innerBackApplication, int currentPosition, boolean value, boolean value1, boolean value2, boolean value3, boolean value4, boolean value5, boolean value6, boolean value7, String str, String str1, String str2, String str3, String str4, String str5, String str6) {
        viewModel.updateapplicationCOE(referenceNumber, innerBackApplication, currentPosition, value, value1, value2, value3, value4, value5, value6, value7, str, str1, str2, str3, str4, str5, str6);
    }

    private void insertforms(String appRefNo, String sConcatenatedString, String SpinnerDisability, int yesOrno, String s, String s1, String s2, String imagename,String imagesize) {
        viewModel.insertforms(appRefNo, sConcatenatedString, SpinnerDisability, yesOrno, s, s1, s2, imagename, imagesize);
    }

    private void updatepersonalpage(String referenceNumber, String innerBackApplication) {
        viewModel.updatepersonalpage(referenceNumber, innerBackApplication);
    }

    /**
     * Reads the correction page into one delimited record and stores it as page index 3. It then
     * moves the tab strip to the declaration step.
     */
    private void next() {
        // An unchecked box still writes an empty string, so each of the eight checkbox slots keeps
        // its place in the record.
        if (binding.cb1.isChecked()) {
            cb1 = "NAME";
        }else{
            cb1="";
        }
        if (binding.cb2.isChecked()) {
            cb2 = "GENDER";
        }else {
            cb2="";
        }
        if (binding.cb3.isChecked()) {
            cb3 = "DOB/AGE";
        }else{
            cb3="";
        }
        if (binding.cb4.isChecked()) {
            cb4 = "RELATION TYPE";
        } else {
            cb4="";
        }
        if (binding.cb5.isChecked()) {
            cb5 = "RELATION NAME";
        }else{
            cb5="";
        }
        if (binding.cb6.isChecked()) {
            cb6 = "ADDRESS";
        }else{
            cb6="";
        }
        if (binding.cb7.isChecked()) {
            cb7 = "MOBILE NUMBER";
        }else{
            cb7="";
        }
        if (binding.cb8.isChecked()) {
            cb8 = "PHOTO";
        }else{
            cb8="";
        }

        // "Any Other Document" is replaced by the text typed in the matching free-text box. Any
        // other choice is stored as its spinner label.
        if (!binding.docNameSpinner.getSelectedItem().toString().equals("Any Other Document")){
            nameDoc = binding.docNameSpinner.getSelectedItem().toString();
        }else if (binding.docNameSpinner.getSelectedItem().toString().equals("Any Other Document")){
            nameDoc = binding.nameOtherAddProof.getText().toString();
        }


        if (!binding.docGenderSpinner.getSelectedItem().toString().equals("Any Other Document")){
            genderDoc = binding.docGenderSpinner.getSelectedItem().toString();
        }else if (binding.docGenderSpinner.getSelectedItem().toString().equals("Any Other Document")){
            genderDoc = binding.genderOtherAddProof.getText().toString();
        }

        if (!binding.docDobageSpinner.getSelectedItem().toString().equals("Any Other Document")){
            dobDoc = binding.docDobageSpinner.getSelectedItem().toString();
        }else if (binding.docDobageSpinner.getSelectedItem().toString().equals("Any Other Document")){
            dobDoc = binding.dobOtherAddProof.getText().toString();
        }

        if (!binding.docRelationTypeSpinner.getSelectedItem().toString().equals("Any Other Document")){
            rlnType = binding.docRelationTypeSpinner.getSelectedItem().toString();
        }else if (binding.docRelationTypeSpinner.getSelectedItem().toString().equals("Any Other Document")){
            rlnType = binding.rlnTypeOtherAddProof.getText().toString();
        }

        if (!binding.docRelationNameSpinner.getSelectedItem().toString().equals("Any Other Document")){
            rlnName = binding.docRelationNameSpinner.getSelectedItem().toString();
        }else if (binding.docRelationNameSpinner.getSelectedItem().toString().equals("Any Other Document")){
            rlnName = binding.rlnNameOtherAddProof.getText().toString();
        }

        if (!binding.docAddressSpinner.getSelectedItem().toString().equals("Any Other Document")){
            addrDoc = binding.docAddressSpinner.getSelectedItem().toString();
        }else if (binding.docAddressSpinner.getSelectedItem().toString().equals("Any Other Document")){
            addrDoc = binding.addrOtherAddProof.getText().toString();
        }

        // getSelectedItem returns null on a spinner with no selection, and toString would then
        // throw. The catch keeps the empty default instead.
        String prevRelationType = "";
        try {
            prevRelationType = binding.RelationTypeSpinner.getSelectedItem().toString();
        }
        catch (Exception e)
        {
            Logger.d("form 8",e.getMessage());
        }
        String genderSpinnerText = "";
        try {
            genderSpinnerText = binding.genderSpinnerMig.getSelectedItem().toString();
        }
        catch (Exception e)
        {
            Logger.d("form 8",e.getMessage());
        }

        // Fields are positional, so adding, removing or reordering one shifts every later index.
        // The record has 67 fields joined by 66 delimiters, with indexes 0 to 66. Index 0 is
        // applicationType, indexes 1 to 8 are cb1 to cb8, indexes 56 and 57 are the two empty
        // slots made by "delimeter + delimeter", and index 66 is checkboxcounter. A typed value
        // containing the delimiter would add extra fields. A null mobilenumberVerified is written
        // as the text "null".
        String forageFourformdata = this.applicationType + delimeter +
                cb1 + delimeter +
                cb2 + delimeter +
                cb3 + delimeter +
                cb4 + delimeter +
                cb5 + delimeter +
                cb6 + delimeter +
                cb7 + delimeter +
                cb8 + delimeter +
                binding.CorrectNameET.getText().toString() + delimeter +
                binding.CorrectSurnameET.getText().toString() + delimeter +
                docnamespinnerpos + delimeter +
                binding.chooseFileName3.getText().toString() + delimeter +
                binding.chooseFileName3Size.getText().toString() + delimeter +
                genderpos+delimeter +
                docgenderspinnerpos + delimeter +
                binding.chooseFileName2.getText().toString() + delimeter +
                binding.chooseFileName2Size.getText().toString() + delimeter +
                binding.CorrectDobageET.getText().toString() + delimeter +
                docdobagespinnerpos + delimeter +
                binding.chooseFileName4.getText().toString() + delimeter +
                binding.chooseFileName4Size.getText().toString() + delimeter +
                relationtypepos + delimeter +
                docrelationtypespinnerpos + delimeter +
                binding.chooseFileName5.getText().toString() + delimeter +
                binding.chooseFileName5Size.getText().toString() + delimeter +
                binding.CorrectRelationFirstNameET.getText().toString() + delimeter +
                binding.CorrectRelationSurNameET.getText().toString() + delimeter +
                docrelationnamespinnerpos + delimeter +
                binding.chooseFileName6.getText().toString() + delimeter +
                binding.chooseFileName6Size.getText().toString() + delimeter +
                binding.CorrectHouseET.getText().toString() + delimeter +
                binding.CorrectStreetETCoe.getText().toString() + delimeter +
                binding.CorrectVillageETCoe.getText().toString() + delimeter +
                binding.CorrectPostofficeETCoe.getText().toString() + delimeter +
                binding.CorrectPincodeETCoe.getText().toString() + delimeter +
                binding.CorrectTehsilETCoe.getText().toString() + delimeter +
                correctdistrictposinac + delimeter +
                binding.CorrectStateEtCoe.getText().toString() + delimeter +
                docaddressspinnerpos + delimeter +
                binding.chooseFileName7.getText().toString() + delimeter +
                binding.chooseFileName7Size.getText().toString() + delimeter +
                binding.CorrectMobileET.getText().toString() + delimeter +
                mobilenumberVerified + delimeter +
                binding.chooseCorrectPhotoName.getText().toString() + delimeter +
                binding.choosePhotoSize.getText().toString() + delimeter +
                nameDoc + delimeter +
                genderSpinnerText + delimeter +
                genderDoc + delimeter +
                dobDoc + delimeter +
                prevRelationType + delimeter +
                rlnType + delimeter +
                rlnName + delimeter +
                addrDoc + delimeter +
                binding.CorrectNameOfficialET.getText().toString() + delimeter +
                binding.CorrectSurnameOfficialET.getText().toString() + delimeter +
                delimeter + delimeter +
                binding.CorrectRelationFirstOfficialNameET.getText().toString() + delimeter +
                binding.CorrectRelationOfficialSurNameET.getText().toString() + delimeter +
                binding.CorrectHouseOfficialET.getText().toString() + delimeter +
                binding.CorrectStreetOfficialETCoe.getText().toString() + delimeter +
                binding.CorrectVillageOfficialETCoe.getText().toString() + delimeter +
                binding.CorrectPostofficeOfficialETCoe.getText().toString() + delimeter +
                binding.CorrectTehsilOfficialETCoe.getText().toString() + delimeter +
                binding.CorrectDistrictEtCoe.getText().toString() + delimeter +
                checkboxcounter;

        // The same eight checkbox states are also passed as separate booleans in cb1 to cb8 order.
        // No link is passed for the mobile-number item, so the seventh link argument is
        // referencerlinkcoe8.
        updateapplicationcoe(referenceNumber, forageFourformdata, 3, binding.cb1.isChecked(),
                binding.cb2.isChecked(), binding.cb3.isChecked(), binding.cb4.isChecked(),
                binding.cb5.isChecked(), binding.cb6.isChecked(), binding.cb7.isChecked(),
                binding.cb8.isChecked(),referencerlinkcoe1,referencerlinkcoe2,referencerlinkcoe3,referencerlinkcoe4,
                referencerlinkcoe5, referencerlinkcoe6, referencerlinkcoe8);

        binding.ApplicationLayout.setEnabled(true);

        // Scrolls the tab strip 700 px further from its current position so the declaration tab
        // comes into view.
        binding.horizontal.scrollTo(binding.horizontal.getScrollX() + 700, binding.horizontal.getScrollY());
        binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_select_state));
        binding.declarationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_selected_personal));
        // currentSelectedView tracks which tab carries the selected background. It must match the
        // tab highlighted just above.
        currentSelectedView = binding.declarationLayout;
        binding.formDeclarationLayout.setVisibility(View.GONE);
        binding.selectStateMigrationLayout.setVisibility(View.GONE);
        binding.PersonalLayout.setVisibility(View.GONE);
        binding.detailsLayout.setVisibility(View.GONE);
        binding.SORLayout.setVisibility(View.GONE);
        binding.COELayout.setVisibility(View.GONE);
        binding.IORLayout.setVisibility(View.GONE);
        binding.PersonDisabilityLayout.setVisibility(View.GONE);
        // After this step only the declaration and accessibility sections are visible. Every other
        // form section is hidden first.
        binding.DeclarationMigrationLayout.setVisibility(View.VISIBLE);
        binding.AccessbilityLayout.setVisibility(View.VISIBLE);

    }

}
