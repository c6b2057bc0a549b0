package in.gov.dravevik.bloapp.views.fragments.voterforms.migration;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.github.dhaval2404.imagepicker.ImagePicker;
import in.gov.dravevik.bloapp.R;
import in.gov.dravevik.bloapp.databinding.BloFragmentMigrationCorrectionBinding;
import in.gov.dravevik.bloapp.utils.Logger;
import in.gov.dravevik.bloapp.views.fragments.BaseFragment;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;
import org.json.JSONObject;

/**
 * This is the Form 8 correction wizard. currentSelectedView tracks the current step, which runs
 * from state selection through personal details and application details to the declaration, and
 * ends with the preview screen. Each tap on next validates the current step, saves it as a draft
 * page and only then moves to the next step.
 */
public class MigrationCorrection extends BaseFragment implements AdapterView.OnItemSelectedListener, View.OnFocusChangeListener, View.OnTouchListener{
    AlertDialog alertDialog;

    private BloFragmentMigrationCorrectionBinding binding;
    private View currentSelectedView;
    private String orEpicNumber,flag,orGender,blostatecode,bloassemcode,orghouseno,orghousenoreg,orgstreet,application,relationType,preferredUsername,form8ShiOutWitCorRepMar,partLang,applicantname,idNumber,applicationType,mobileType,corapi,emailType,referenceLinkImage,sorapi,dobQualifyingDate,appfor,pedob,correctiontype,perelativename,perelativenameregional,pedistrictcd,pseAcNO,psePartNO,penameregional,bloOutput,pegender,pegenderregional,cb2,cb1,cb3,cb4,cb5,cb6,cb7,cb8,disabilityType1,disabilityType2,disabilityType3,disabilityType4,otherDisability,documentDisabilityAvailibility,pEaddress,peaddressregional;
    private int indexepic,addproofpos,districtposinac;
    private String nameDoc,issueType,msg,iorapi,romapi,elastic,iorapivalue;
    private boolean doc,doc1,doc2,doc4;
    private String aadharType,referencelinkSOR,referencelinkdisability,referencelinkFIR;
    String draftdate;
    private String sectionNumber,shiftingImage,token;
    /**
     * insertData fills this map on the declaration step, and the map is then passed whole to the
     * preview screen.
     */
    HashMap<String, Object> submitMap;
    String submitdate;
    SimpleDateFormat format;
    String english_code,referenceNumber;
    /**
     * Each of these becomes true once its correction section has passed validation. They are never
     * reset in this class.
     */
    Boolean c1;
    Boolean c2;
    Boolean c3;
    Boolean c4;
    Boolean c5;
    Boolean c6;
    Boolean c7;
    Boolean c8;

    /**
     * This is the separator for every positional string built in nextFragment. It must be set
     * before the first step is saved, because Java string concatenation writes a null separator as
     * "null".
     */
    String delimeter;
    /**
     * This offers camera, gallery or PDF as the source of the fourth attachment. Options are
     * matched by their label text, so renaming a label means changing the matching comparison too.
     */
    private void selectImage4() {
        final CharSequence [] options={"Take Photo", "Choose from Gallery","Choose PDF from Gallery","Cancel"};
        AlertDialog.Builder builder=new AlertDialog.Builder(getContext());
        builder.setTitle("Add Photo!");
        builder.setItems(options, (dialog, item) -> {

            if(options[item].equals("Take Photo"))
            {
                // The progress dialog is shown before the picker starts and is not closed anywhere
                // in this method.
                alertDialog.show();
                // Camera and gallery both use request code 104, so their results arrive through
                // the same handler. The image is cropped and compressed to at most 512 KB.
                ImagePicker.with(MigrationCorrection.this)
                        .crop()
                        .compress(512)
                        .cameraOnly()
                        .start(104);
            }
            else if(options[item].equals("Choose from Gallery"))
            {
                alertDialog.show();
                ImagePicker.with(MigrationCorrection.this)
                        .crop()
                        .compress(512)
                        .galleryOnly()
                        .start(104);
            }
            else if(options[item].equals("Choose PDF from Gallery"))
            {
                alertDialog.show();
                openfile4();
            }
            else if(options[item].equals("Cancel"))
            {
                // Cancel only closes the chooser and starts no picker.
                dialog.dismiss();
            }
        });
        builder.show();

    }

    /**
     * Dispatches on the current step. On any failure a dialog is shown and currentSelectedView is
     * left unchanged, so the same step is validated again on the next tap.
     */
    private void nextFragment() {

        // Steps are compared by view identity, so currentSelectedView must always hold one of
        // these exact binding views.
        if(currentSelectedView == binding.selectStateLayout) {

            if (binding.stateET.getText().toString().isEmpty()) {
                binding.stateET.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.blo_red));
            } else {
                binding.stateET.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.blo_black));
            }
            if (binding.assemblyET.getText().toString().isEmpty()) {
                binding.assemblyET.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.blo_red));
            } else {
                binding.assemblyET.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.blo_black));
            }
            // The tints above mark every empty field at once. This chain reports only the first
            // missing one, checking state before assembly.
            if (binding.stateET.getText().toString().equals("")) {
                showdialog2("Alert", "Please Select state");
            } else if (binding.assemblyET.getText().toString().equals("")) {
                showdialog2("Alert", "Please Select Assembly constituency");
            } else {
                binding.previousTv.setTextColor(Color.parseColor("#1C77FF"));
                binding.previousTv.setEnabled(true);
                binding.resetTv.setEnabled(true);
                binding.resetTv.setTextColor(Color.parseColor("#1C77FF"));

                binding.selectStateLayout.setEnabled(true);
                // This brings the next breadcrumb into view. Later steps scroll by 700 instead.
                binding.horizontal.scrollTo(binding.horizontal.getScrollX() + 500, binding.horizontal.getScrollY());
                binding.selectStateLayout.setBackground(ContextCompat.getDrawable(requireContext(),R.drawable.blo_select_state));
                binding.personalDetailLayout.setBackground(ContextCompat.getDrawable(requireContext(),R.drawable.blo_selected_personal));

                // The step advances only after validation has passed. Setting it earlier would
                // skip this step's checks on the next tap.
                currentSelectedView = binding.personalDetailLayout;

                binding.formDeclarationLayout.setVisibility(View.GONE);
                binding.selectStateMigrationLayout.setVisibility(View.GONE);
                binding.PersonalLayout.setVisibility(View.VISIBLE);
                binding.detailsLayout.setVisibility(View.GONE);
                binding.SORLayout.setVisibility(View.GONE);
                binding.COELayout.setVisibility(View.GONE);
                binding.IORLayout.setVisibility(View.GONE);
                binding.PersonDisabilityLayout.setVisibility(View.GONE);
                binding.DeclarationMigrationLayout.setVisibility(View.GONE);
                binding.AccessbilityLayout.setVisibility(View.GONE);
            }

        } else if(currentSelectedView == binding.personalDetailLayout) {
            if(binding.nameApplicantET.getText().toString().isEmpty()) {
                binding.nameApplicantET.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.blo_red));
            } else {
                binding.nameApplicantET.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.blo_black));
            }
            if(binding.epicNumberET.getText().toString().isEmpty()) {
                binding.epicNumberET.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.blo_red));
            } else {
                binding.epicNumberET.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.blo_black));
            }
            // Each empty field is tinted red while the others are set back to black. The dialog in
            // the chain further down names only the first failing field.
            if(binding.aadharNumberET.isEnabled() && binding.aadharNumberET.getText().toString().isEmpty()) {
                binding.aadharNumberET.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.blo_red));
            } else {
                binding.aadharNumberET.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.blo_black));
            }

            if(binding.aadharNumberET.isEnabled() && binding.aadharNumberET.getText().toString().length() != 12) {
                binding.aadharNumberET.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.blo_red));
            } else {
                binding.aadharNumberET.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.blo_black));
            }

            // The three Aadhaar tint checks above each overwrite the tint, so only this last
            // pattern decides the colour shown. It requires three capital letters and seven
            // digits, e.g. "ABC1234567" turns black and "ABC123" turns red.
            if (binding.aadharNumberET.isEnabled() && !binding.aadharNumberET.getText().toString().matches("^[A-Z]{3}[0-9]{7}$")) {
                binding.aadharNumberET.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.blo_red));
            } else {
                binding.aadharNumberET.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.blo_black));
            }
            if (!binding.emailET.getText().toString().isEmpty() && !binding.emailET.getText().toString().matches("^['_A-Za-z0-9-]+(\\.['_A-Za-z0-9-]+)*@([A-Za-z0-9-])+(\\.[A-Za-z0-9-]+)*((\\.[A-Za-z0-9]{2,})|(\\.[A-Za-z0-9]{2,}\\.[A-Za-z0-9]{2,}))$")) {
                binding.emailET.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.blo_red));
            } else {
                binding.emailET.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.blo_black));
            }
            if (!binding.numberET.getText().toString().isEmpty() && binding.numberET.getText().toString().length() != 10) {
                binding.numberET.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.blo_red));
            } else {
                binding.numberET.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.blo_black));
            }
            // Without a reference number no other personal-detail check runs on this tap. The
            // number is requested first and the form stays on this step, so the user has to tap
            // again once it has arrived.
            if (referenceNumber == null) {
                alertDialog.show();
                getreferencenumberform81(bloassemcode, blostatecode, token, form8ShiOutWitCorRepMar);
            } else if (binding.epicNumberET.getText().toString().isEmpty()) {
                showdialog2("Alert", "Please enter Epic Number");
            }
            else if (binding.aadharNumberET.isEnabled() && binding.aadharNumberET.getText().toString().isEmpty()) {
                showdialog2("Alert", "Please enter Aadhaar Number");
            } else if (!binding.aadharNumberET.getText().toString().isEmpty() && Objects.equals(msg, "false")) {
                showdialog2("", "Please Enter Correct Aadhaar Number");
            } else if (binding.aadharNumberET.isEnabled() && binding.aadharNumberET.getText().toString().length() != 12) {
                showdialog2("Alert", "Please Enter Correct Aadhaar Number");
            } else if (!binding.numberET.getText().toString().isEmpty() && !binding.numberET.getText().toString().matches("^[6-9]{1}[0-9]{9}$")) {
                showdialog2("Alert", "Please enter correct Mobile number");
            } else if (!binding.emailET.getText().toString().isEmpty() && !binding.emailET.getText().toString().matches("^['_A-Za-z0-9-]+(\\.['_A-Za-z0-9-]+)*@([A-Za-z0-9-])+(\\.[A-Za-z0-9-]+)*((\\.[A-Za-z0-9]{2,})|(\\.[A-Za-z0-9]{2,}\\.[A-Za-z0-9]{2,}))$")) {
                showdialog2("Alert", "Please enter correct Email ID");
            }else {
                // A group with nothing checked maps to "NONE". The same rule applies to the mobile
                // and email groups below.
                if(binding.radiogroupAadharDetails.getCheckedRadioButtonId()==binding.AadhaarNumber.getId()) {
                    aadharType = "AADHAR";
                }
                else if(binding.radiogroupAadharDetails.getCheckedRadioButtonId()==binding.notFurnish.getId()) {
                    aadharType = "NOT FURNISH";
                }
                else
                    aadharType = "NONE";


                if(binding.radiogroupMobileNumber.getCheckedRadioButtonId()==binding.SelfNumber.getId()) {
                    mobileType = "SELF";
                }
                else if(binding.radiogroupMobileNumber.getCheckedRadioButtonId()==binding.fatherNumber.getId()) {
                    mobileType = "OTHER";
                }
                else
                    mobileType = "NONE";


                if(binding.radiogroupEmail.getCheckedRadioButtonId()==binding.selfemail.getId()) {
                    emailType = "SELF";
                }
                else if(binding.radiogroupEmail.getCheckedRadioButtonId()==binding.fatherEmail.getId()) {
                    emailType = "OTHER";
                }
                else
                    emailType = "NONE";


                // Apostrophes are removed from the applicant name before it goes into the draft
                // records.
                applicantname=binding.nameApplicantET.getText().toString().replace("'","");//Applicant Details
                // An empty email is sent as "none" so its position in the record is never empty.
                String emailid = "none";
                if (binding.emailET.getText().toString().equals(""))
                    emailid = "none";
                else
                    emailid = binding.emailET.getText().toString();
                // Fields are joined in a fixed order with delimeter and read back by position.
                // Keep the order and field count unchanged. A value that itself contains delimeter
                // shifts every later field, and a null field is written as the text "null".
                String applicantaddr=binding.stateET.getText().toString() +  delimeter + binding.districtET.getText().toString() + delimeter + binding.assemblyET.getText().toString() + delimeter+binding.constNO.getText().toString() + delimeter + appfor + delimeter+sorapi+ delimeter + corapi + delimeter +iorapi + delimeter + romapi  + delimeter + pegender + delimeter + referenceLinkImage + delimeter + sectionNumber;
                // This is the second positional record of the personal step, holding name, EPIC,
                // Aadhaar choice and id, mobile choice and number, email choice and address,
                // correction type, elastic, district code, index and relation type, followed by a
                // fixed final field.
                String corrnandappdetails=applicantname +  delimeter + binding.epicNumberET.getText().toString() + delimeter +aadharType + delimeter+ idNumber + delimeter+mobileType + delimeter +binding.numberET.getText().toString() +  delimeter + emailType+ delimeter+ emailid + delimeter + correctiontype + delimeter + elastic + delimeter + pedistrictcd  + delimeter + indexepic + delimeter + relationType + delimeter + "dfdhbghn";

                // The personal step is saved as page 2 of the "Form 8" draft under
                // referenceNumber. The application step below saves as page 3.
                insertforms(applicantname,applicantaddr,corrnandappdetails,2,"Form 8",referenceNumber,draftdate,flag,orEpicNumber);
                // The personal record is saved a second time here, under the same reference
                // number.
                updatepersonalpage(referenceNumber,corrnandappdetails);
                binding.personalDetailLayout.setEnabled(true);
                binding.horizontal.scrollTo(binding.horizontal.getScrollX()+700,binding.horizontal.getScrollY());
                binding.personalDetailLayout.setBackground(ContextCompat.getDrawable(requireContext(),R.drawable.blo_select_state));
                binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(),R.drawable.blo_selected_personal));
                currentSelectedView = binding.ApplicationLayout;


                // The saved correction type preselects the matching radio and detail section. A
                // value matching none of the four leaves the radio group and sections as they
                // were, and correctiontype must not be null here.
                if (correctiontype.equals("SOR")){

                    binding.SOR.setChecked(true);
                    binding.SORLayout.setVisibility(View.VISIBLE);
                    binding.COELayout.setVisibility(View.GONE);
                    binding.IORLayout.setVisibility(View.GONE);
                    binding.PersonDisabilityLayout.setVisibility(View.GONE);
                }
                else if (correctiontype.equals("COR")) {

                    binding.COR.setChecked(true);
                    binding.SORLayout.setVisibility(View.GONE);
                    binding.COELayout.setVisibility(View.VISIBLE);
                    binding.IORLayout.setVisibility(View.GONE);
                    binding.PersonDisabilityLayout.setVisibility(View.GONE);
                }
                else if (correctiontype.equals("IOR")) {

                    binding.IOR.setChecked(true);
                    binding.SORLayout.setVisibility(View.GONE);
                    binding.COELayout.setVisibility(View.GONE);
                    binding.IORLayout.setVisibility(View.VISIBLE);
                    binding.PersonDisabilityLayout.setVisibility(View.GONE);
                }
                else if (correctiontype.equals("ROM")) {
                    binding.ROM.setChecked(true);
                    binding.SORLayout.setVisibility(View.GONE);
                    binding.COELayout.setVisibility(View.GONE);
                    binding.IORLayout.setVisibility(View.GONE);
                    binding.PersonDisabilityLayout.setVisibility(View.VISIBLE);
                }


                binding.formDeclarationLayout.setVisibility(View.GONE);
                binding.selectStateMigrationLayout.setVisibility(View.GONE);
                binding.PersonalLayout.setVisibility(View.GONE);
                binding.detailsLayout.setVisibility(View.VISIBLE);
                binding.DeclarationMigrationLayout.setVisibility(View.GONE);

                binding.AccessbilityLayout.setVisibility(View.GONE);
            }

        } else if(currentSelectedView == binding.ApplicationLayout) {

            //Application Details


            binding.resetTv.setEnabled(true);
            // auto submit date
            binding.decDateET.setText(submitdate);

            // With nothing checked this falls through to the disability text. The -1 check below
            // stops that case before anything is saved.
            if (binding.radiogroupSubmitApplication.getCheckedRadioButtonId() == binding.SOR.getId()) {
                applicationType = "Shifting of Residence";

            } else if (binding.radiogroupSubmitApplication.getCheckedRadioButtonId() == binding.COR.getId()) {
                applicationType = "Correction of Entries in Existing Electoral Roll";

            } else if (binding.radiogroupSubmitApplication.getCheckedRadioButtonId() == binding.IOR.getId()) {
                applicationType = "Issue of Replacement EPIC without correction";

            } else {
                applicationType = "Request for marking as Person with Disability";

            }

            // RadioGroup reports -1 when no button is checked.
            if (binding.radiogroupSubmitApplication.getCheckedRadioButtonId() == -1)
                showdialog2("Alert", "Please choose Application Type.");

            else if (binding.SOR.isChecked()) {


                // Red highlights left from an earlier failed tap are cleared before the checks run
                // again.
                binding.houseOfficialET.setTextColor(ContextCompat.getColor(requireContext(),R.color.blo_black));
                binding.streetOfficialET.setTextColor(ContextCompat.getColor(requireContext(),R.color.blo_black));
                binding.villageOfficialET.setTextColor(ContextCompat.getColor(requireContext(),R.color.blo_black));
                binding.tehsilOfficialET.setTextColor(ContextCompat.getColor(requireContext(),R.color.blo_black));
                binding.postofficeOfficialET.setTextColor(ContextCompat.getColor(requireContext(),R.color.blo_black));

                // The address patterns reject text made only of one punctuation mark, e.g. "---"
                // or "...". House numbers may also contain "(", ")" and "/", e.g. "12/B (Rear)".
                // Street, village and post office may not.
                if (binding.houseET.getText().toString().isEmpty()) {
                    showdialog2("Alert", "Please enter House Number");
                }
                else if (!binding.houseET.getText().toString().isEmpty() && !binding.houseET.getText().toString().matches("^(?![-]*$)(?![']*$)(?![.]*$)(?!\\[\\]*$)(?![,]*$)[\\sa-zA-Z0-9\\-.,'()/]+$")) {
                    showdialog2("Alert", "Please enter Correct House Number");
                }
                else if(binding.houseOfficialET.getText().toString().isEmpty()) {
                    showdialog2("Alert", "Please enter Regional House Number");
                }
                else if (binding.streetET.getText().toString().isEmpty()) {
                    showdialog2("Alert", "Please enter Street Name");
                }
                else if (!binding.streetET.getText().toString().isEmpty() && !binding.streetET.getText().toString().matches("^(?![-]*$)(?![']*$)(?![.]*$)(?!\\[\\]*$)(?![,]*$)[\\sa-zA-Z0-9\\-.,']+$")) {
                    showdialog2("Alert", "Please enter Correct Street Name");
                }
                else if(binding.streetOfficialET.getText().toString().isEmpty()) {
                    showdialog2("Alert", "Please enter Regional Street Name");
                }
                else if (!partLang.equals(english_code) && binding.streetOfficialET.getText().toString().matches(".*[a-zA-Z].*\"()")) {
                    binding.houseOfficialET.setTextColor(ContextCompat.getColor(requireContext(),R.color.blo_black));
                    binding.streetOfficialET.setTextColor(ContextCompat.getColor(requireContext(),R.color.blo_red));
                    showdialog2("Alert", "Street(" + binding.streetOfficialET.getText().toString() + ") should be in regional language.");
                }


                else if (binding.villageET.getText().toString().isEmpty()) {
                    showdialog2("Alert", "Please enter Village Name");
                }
                else if (!binding.villageET.getText().toString().isEmpty() && !binding.villageET.getText().toString().matches("^(?![-]*$)(?![']*$)(?![.]*$)(?!\\[\\]*$)(?![,]*$)[\\sa-zA-Z0-9\\-.,']+$")) {
                    showdialog2("Alert", "Please enter Correct Village Name");
                }
                else if(binding.villageOfficialET.getText().toString().isEmpty()) {
                    showdialog2("Alert", "Please enter Regional Village Name");
                }
                else if (!partLang.equals(english_code) && binding.villageOfficialET.getText().toString().matches(".*[a-zA-Z].*\"()")) {
                    binding.houseOfficialET.setTextColor(ContextCompat.getColor(requireContext(),R.color.blo_black));
                    binding.streetOfficialET.setTextColor(ContextCompat.getColor(requireContext(),R.color.blo_black));
                    binding.villageOfficialET.setTextColor(ContextCompat.getColor(requireContext(),R.color.blo_red));
                    showdialog2("Alert", "Village(" + binding.villageOfficialET.getText().toString() + ") should be in regional language.");
                }


                else if (binding.tehsilET.getText().toString().isEmpty()) {
                    showdialog2("Alert", "Please select Tehsil");
                }
                else if(binding.tehsilOfficialET.getText().toString().isEmpty()) {
                    showdialog2("Alert", "Please select Regional Tehsil");
                }
                else if (!partLang.equals(english_code) && binding.tehsilOfficialET.getText().toString().matches(".*[a-zA-Z].*\"()")) {
                    binding.houseOfficialET.setTextColor(ContextCompat.getColor(requireContext(),R.color.blo_black));
                    binding.streetOfficialET.setTextColor(ContextCompat.getColor(requireContext(),R.color.blo_black));
                    binding.villageOfficialET.setTextColor(ContextCompat.getColor(requireContext(),R.color.blo_black));
                    binding.tehsilOfficialET.setTextColor(ContextCompat.getColor(requireContext(),R.color.blo_red));
                    showdialog2("Alert", "Tehsil(" + binding.tehsilOfficialET.getText().toString() + ") should be in regional language.");
                }


                else if(binding.postofficeET.getText().toString().isEmpty()) {
                    showdialog2("Alert", "Please Enter Post Office");
                }
                else if (!binding.postofficeET.getText().toString().isEmpty() && !binding.postofficeET.getText().toString().matches("^(?![-]*$)(?![']*$)(?![.]*$)(?!\\[\\]*$)(?![,]*$)[\\sa-zA-Z0-9\\-.,']+$")) {
                    showdialog2("Alert", "Please Enter Correct Post Office");
                }
                else if(binding.postofficeOfficialET.getText().toString().isEmpty()) {
                    showdialog2("Alert", "Please Enter Regional Post Office");
                }
                else if (!partLang.equals(english_code) && binding.postofficeOfficialET.getText().toString().matches(".*[a-zA-Z].*\"()")) {
                    binding.houseOfficialET.setTextColor(ContextCompat.getColor(requireContext(),R.color.blo_black));
                    binding.streetOfficialET.setTextColor(ContextCompat.getColor(requireContext(),R.color.blo_black));
                    binding.villageOfficialET.setTextColor(ContextCompat.getColor(requireContext(),R.color.blo_black));
                    binding.tehsilOfficialET.setTextColor(ContextCompat.getColor(requireContext(),R.color.blo_black));
                    binding.postofficeOfficialET.setTextColor(ContextCompat.getColor(requireContext(),R.color.blo_red));
                    showdialog2("Alert", "Postoffice(" + binding.postofficeOfficialET.getText().toString() + ") should be in regional language.");
                }


                else if(binding.pincodeET.getText().toString().isEmpty()) {
                    // Reaching the pincode check means every regional field above has passed, so
                    // any red left over is reset.
                    binding.houseOfficialET.setTextColor(ContextCompat.getColor(requireContext(),R.color.blo_black));
                    binding.streetOfficialET.setTextColor(ContextCompat.getColor(requireContext(),R.color.blo_black));
                    binding.villageOfficialET.setTextColor(ContextCompat.getColor(requireContext(),R.color.blo_black));
                    binding.tehsilOfficialET.setTextColor(ContextCompat.getColor(requireContext(),R.color.blo_black));
                    binding.postofficeOfficialET.setTextColor(ContextCompat.getColor(requireContext(),R.color.blo_black));
                    showdialog2("Alert", "Please enter Pincode");
                }
                else if(binding.pincodeET.getText().toString().length()!=6) {
                    showdialog2("Alert", "Please enter correct Pincode");
                }
                else if (binding.addProofSpinner.getSelectedItem().toString().equals("Select Address Proof")) {
                    showdialog2("Alert", "Please select Address Proof");
                }else if(binding.addProofSpinner.getSelectedItem().toString().equals("Others (Please Specify)") && binding.OtherAddProof.getText().toString().isEmpty())
                    showdialog2("Alert","Please Specify Other Address Proof");
                else if(binding.DistrictSOREt.getText().toString().isEmpty())
                    showdialog2("Alert","Please select District");
                else if(binding.chooseFileName.getText().toString().isEmpty())
                    showdialog2("Alert","Please Select File for Address Proof");
                else {
                    // This is the positional SOR record: type, house, street, village, post
                    // office, pincode, tehsil, proof index, other proof, district index, state,
                    // file name and size, proof label, the five regional fields and district.
                    // addproofpos and districtposinac must already hold the spinner positions.
                    application = applicationType+delimeter+binding.houseET.getText().toString()+delimeter+binding.streetET.getText().toString()+delimeter+binding.villageET.getText().toString()+delimeter+binding.postofficeET.getText().toString()+delimeter+binding.pincodeET.getText().toString()+delimeter+binding.tehsilET.getText().toString()+delimeter+addproofpos+delimeter+binding.OtherAddProof.getText().toString()+delimeter+districtposinac+delimeter+binding.StateSOREt.getText().toString()+delimeter+binding.chooseFileName.getText().toString()+delimeter+binding.chooseFileNameSize.getText().toString()+delimeter+binding.addProofSpinner.getSelectedItem().toString()+ delimeter+binding.houseOfficialET.getText().toString() + delimeter + binding.streetOfficialET.getText().toString() + delimeter + binding.villageOfficialET.getText().toString() + delimeter + binding.postofficeOfficialET.getText().toString() + delimeter + binding.tehsilOfficialET.getText().toString() + delimeter+ binding.DistrictSOREt.getText().toString();
                    // Saved as page 3, together with the uploaded proof link.
                    updateapplicationSOR(referenceNumber, application, 3,referencelinkSOR);
                    binding.ApplicationLayout.setEnabled(true);
                    binding.horizontal.scrollTo(binding.horizontal.getScrollX()+700,binding.horizontal.getScrollY());
                    binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(),R.drawable.blo_select_state));
                    binding.declarationLayout.setBackground(ContextCompat.getDrawable(requireContext(),R.drawable.blo_selected_personal));
                    currentSelectedView = binding.declarationLayout;

                    binding.formDeclarationLayout.setVisibility(View.GONE);
                    binding.selectStateMigrationLayout.setVisibility(View.GONE);
                    binding.PersonalLayout.setVisibility(View.GONE);
                    binding.detailsLayout.setVisibility(View.GONE);
                    binding.SORLayout.setVisibility(View.GONE);
                    binding.COELayout.setVisibility(View.GONE);
                    binding.IORLayout.setVisibility(View.GONE);
                    binding.PersonDisabilityLayout.setVisibility(View.GONE);
                    binding.DeclarationMigrationLayout.setVisibility(View.VISIBLE);
                    // The accessibility section is shown together with the declaration.
                    binding.AccessbilityLayout.setVisibility(View.VISIBLE);
                }

            } else if (binding.COR.isChecked())
            {
                // The cb1..cb8 strings are only ever assigned here, never cleared. A box checked
                // on an earlier tap keeps its label even after it is unchecked.
                if(binding.cb1.isChecked())
                {
                    cb1 = "NAME";

                }
                if(binding.cb2.isChecked())
                {
                    cb2 = "GENDER";

                }
                if(binding.cb3.isChecked())
                {
                    cb3 = "DOB/AGE";
                }
                if(binding.cb4.isChecked())
                {
                    cb4 = "RELATION TYPE";
                }
                if(binding.cb5.isChecked())
                {
                    cb5 = "RELATION NAME";
                }
                if(binding.cb6.isChecked())
                {
                    cb6 = "ADDRESS";
                }
                if(binding.cb7.isChecked())
                {
                    cb7 = "MOBILE NUMBER";
                }
                if(binding.cb8.isChecked())
                {
                    cb8 = "PHOTO";
                }

                // At least one correction box must be checked. Otherwise the attachment area is
                // hidden and the step ends with no further checks.
                if(binding.cb1.isChecked()==false && binding.cb2.isChecked()==false && binding.cb3.isChecked()==false && binding.cb4.isChecked()==false && binding.cb5.isChecked()==false && binding.cb6.isChecked()==false && binding.cb7.isChecked()==false && binding.cb8.isChecked()==false)
                {

                    showdialog2("Alert", "Please choose Application for correction of entries.");
                    binding.claimattachment.setVisibility(View.GONE);
                    return;
                }

                // Each checked correction is validated in turn. The first failure shows its dialog
                // and returns, so later sections are not checked on that tap. A section that
                // passes sets its matching c flag.
                if(binding.cb1.isChecked()==true)
                {

                    binding.CorrectNameOfficialET.setTextColor(ContextCompat.getColor(requireContext(),R.color.blo_black));
                    binding.CorrectSurnameOfficialET.setTextColor(ContextCompat.getColor(requireContext(),R.color.blo_black));
                    if (binding.docNameSpinner.getSelectedItem().toString().equals("Select Document type"))
                    {
                        binding.docNameSpinner.setBackgroundTintList(ContextCompat.getColorStateList(getContext(),R.color.blo_red));
                    } else {
                        binding.docNameSpinner.setBackgroundTintList(ContextCompat.getColorStateList(getContext(),R.color.blo_black));
                    }

                    if (binding.CorrectNameET.getText().toString().isEmpty() || (!binding.CorrectNameET.getText().toString().isEmpty() && !binding.CorrectNameET.getText().toString().matches("^(?![-]*$)(?![']*$)(?![.]*$)(?!\\[\\]*$)(?![,]*$)[\\sa-zA-Z\\-.,']+$"))) {
                        showdialog2("Alert", "Please enter Correct First Name");
                        return;
                    }
                    if(binding.CorrectNameOfficialET.getText().toString().isEmpty()) {
                        showdialog2("Alert", "Please enter Correct Regional First Name");
                        return;
                    }
                    if (!partLang.equals(english_code) && binding.CorrectNameOfficialET.getText().toString().matches(".*[a-zA-Z].*\"()")) {
                        binding.CorrectNameOfficialET.setTextColor(ContextCompat.getColor(requireContext(),R.color.blo_red));
                        showdialog2("Alert", "Applicant first name(" + binding.CorrectNameOfficialET.getText().toString() + ") should be in regional language.");
                        return;
                    }
                    if(!binding.CorrectSurnameET.getText().toString().isEmpty() && !binding.CorrectSurnameET.getText().toString().matches("^[a-zA-Z\\s]+$")) {
                        showdialog2("Alert", "Please enter Correct SurName");
                        return;
                    }
                    if (!binding.CorrectSurnameET.getText().toString().isEmpty() && !partLang.equals(english_code) && binding.CorrectSurnameOfficialET.getText().toString().matches(".*[a-zA-Z].*\"()")) {
                        binding.CorrectNameOfficialET.setTextColor(ContextCompat.getColor(requireContext(),R.color.blo_black));
                        binding.CorrectSurnameOfficialET.setTextColor(ContextCompat.getColor(requireContext(),R.color.blo_red));
                        showdialog2("Alert", "Applicant last name(" + binding.CorrectSurnameOfficialET.getText().toString() + ") should be in regional language.");
                        return;
                    }
                    if(binding.docNameSpinner.getSelectedItem().toString().equals("Select Document type")) {
                        binding.CorrectNameOfficialET.setTextColor(ContextCompat.getColor(requireContext(),R.color.blo_black));
                        binding.CorrectSurnameOfficialET.setTextColor(ContextCompat.getColor(requireContext(),R.color.blo_black));
                        nameDoc = binding.docNameSpinner.getSelectedItem().toString();
                        showdialog2("Alert", "Please Select Document Name for Correction of Name");
                        return;
                    }
                    if(binding.docNameSpinner.getSelectedItem().toString().equals("Any Other Document") && binding.nameOtherAddProof.getText().toString().isEmpty()) {
                        nameDoc = binding.nameOtherAddProof.getText().toString();
                        showdialog2("Alert", "Please Specify Other Document Name for Correction of Name");
                        return;
                    }
                    if(binding.chooseFileName3.getText().toString().isEmpty()) {
                        showdialog2("Alert", "Please attach Document for Correction of Name");
                        return;
                    }
                    c1=true;

                }
                if(binding.cb2.isChecked()==true)
                {

                    if (binding.genderSpinnerMig.getSelectedItem().toString().equals("Select Gender"))
                        binding.spinnerLine9.setBackgroundTintList(ContextCompat.getColorStateList(getContext(),R.color.blo_red));
                    else
                        binding.spinnerLine9.setBackgroundTintList(ContextCompat.getColorStateList(getContext(),R.color.blo_black));


                    if (binding.docGenderSpinner.getSelectedItem().toString().equals("Select Document type")) {
                        binding.docGenderSpinner.setBackgroundTintList(ContextCompat.getColorStateList(getContext(),R.color.blo_red));
                    } else
                        binding.docGenderSpinner.setBackgroundTintList(ContextCompat.getColorStateList(getContext(),R.color.blo_black));


                    if(binding.genderSpinnerMig.getSelectedItem().toString().equals("Select Gender")) {
                        showdialog2("Alert", "Please select Correct Gender");
                        return;
                    }
                    if(binding.docGenderSpinner.getSelectedItem().toString().equals("Select Document type")) {
                        showdialog2("Alert", "Please Select Document Name for Correction of Gender");
                        return;
                    }
                    if(binding.docGenderSpinner.getSelectedItem().toString().equals("Any Other Document") && binding.genderOtherAddProof.getText().toString().isEmpty()) {
                        showdialog2("Alert", "Please Specify Other Document Name for Correction of Gender");
                        return;
                    }
                    if(binding.chooseFileName2.getText().toString().isEmpty()) {
                        showdialog2("Alert", "Please attach Document for Correction of Gender");
                        return;
                    }
                    c2=true;

                }
                if(binding.cb3.isChecked()==true)
                {

                    // Both dates are parsed as day/month/year, e.g. "15/08/2004". The date entered
                    // must use the same pattern.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
                    Date date = null, dateToday = null;
                    try {
                        date = simpleDateFormat.parse(binding.CorrectDobageET.getText().toString());
                        if (dobQualifyingDate != "")
                            dateToday = simpleDateFormat.parse(dobQualifyingDate);
                        else {
                            // When no qualifying date is present, 01/10/2005 is used. It is also
                            // stored back into dobQualifyingDate so the alert below shows the same
                            // date.
                            dobQualifyingDate = "01/10/2005";
                            dateToday = simpleDateFormat.parse("01/10/2005");
                        }
                    } catch (ParseException e) {
                        Logger.d("", e.getMessage());
                        dateToday = null;
                    }


                    if (binding.CorrectDobageET.getText().toString().isEmpty())
                        binding.CorrectDobageET.setBackgroundTintList(ContextCompat.getColorStateList(getContext(),R.color.blo_red));
                    else
                        binding.CorrectDobageET.setBackgroundTintList(ContextCompat.getColorStateList(getContext(),R.color.blo_black));



                    if (binding.docDobageSpinner.getSelectedItem().toString().equals("Select Document type"))
                        binding.docDobageSpinner.setBackgroundTintList(ContextCompat.getColorStateList(getContext(),R.color.blo_red));
                    else
                        binding.docDobageSpinner.setBackgroundTintList(ContextCompat.getColorStateList(getContext(),R.color.blo_black));



                    if(binding.CorrectDobageET.getText().toString().isEmpty()) {
                        showdialog2("Alert", "Please enter Correct Date of Birth");
                        return;
                    }
                    // Date.after is strict, so a birth date equal to the qualifying date passes.
                    // With the 01/10/2005 default, 01/10/2005 is accepted and 02/10/2005 is
                    // rejected.
                    if(date.after(dateToday)) {
                        showdialog2("Alert","Date of birth should be less than "+dobQualifyingDate);
                        return;
                    }
                    if(binding.docDobageSpinner.getSelectedItem().toString().equals("Select Document type")) {
                        showdialog2("Alert", "Please Select Document Name for Correction of Date fo Birth");
                        return;
                    }
                    if(binding.docDobageSpinner.getSelectedItem().toString().equals("Any Other Document") && binding.dobOtherAddProof.getText().toString().isEmpty()) {
                        showdialog2("Alert", "Please Specify Other Document Name for Correction of Date fo Birth");
                        return;
                    }
                    if(binding.chooseFileName4.getText().toString().isEmpty()) {
                        showdialog2("Alert", "Please attach Document for Correction of Date fo Birth");
                        return;
                    }
                    c3=true;

                }
                if(binding.cb4.isChecked()==true)
                {

                    if (binding.RelationTypeSpinner.getSelectedItem().toString().equals("Select Relation Type"))
                        binding.RelationTypeSpinner.setBackgroundTintList(ContextCompat.getColorStateList(getContext(),R.color.blo_red));
                    else
                        binding.RelationTypeSpinner.setBackgroundTintList(ContextCompat.getColorStateList(getContext(),R.color.blo_black));




                    if (binding.docRelationTypeSpinner.getSelectedItem().toString().equals("Select Document type"))
                        binding.docRelationTypeSpinner.setBackgroundTintList(ContextCompat.getColorStateList(getContext(),R.color.blo_red));
                    else
                        binding.docRelationTypeSpinner.setBackgroundTintList(ContextCompat.getColorStateList(getContext(),R.color.blo_black));




                    if(binding.RelationTypeSpinner.getSelectedItem().toString().equals("Select Relation Type")) {
                        showdialog2("Alert", "Please Select Correct Relation Type");
                        return;
                    }
                    // These are the gender and relation rules. MALE may not pick HUSBAND, FEMALE
                    // may not pick WIFE, and THIRD GENDER may not pick HUSBAND, WIFE or OTHER.
                    // Each failure resets the spinner to position 0, which is the placeholder, so
                    // the user has to choose again.
                    if(binding.genderSpinnerMig.getSelectedItem().toString().equals("MALE") && binding.RelationTypeSpinner.getSelectedItem().toString().equals("HUSBAND")) {
                        binding.RelationTypeSpinner.setSelection(0);
                        showdialog2("Alert", "If gender is male then relation type should not be husband. Please select correct relation type.");
                        return;
                    }
                    if(binding.genderSpinnerMig.getSelectedItem().toString().equals("FEMALE") && binding.RelationTypeSpinner.getSelectedItem().toString().equals("WIFE")) {
                        binding.RelationTypeSpinner.setSelection(0);
                        showdialog2("Alert", "If gender is female then relation type should not be wife. Please select correct relation type.");
                        return;
                    }
                    if(binding.genderSpinnerMig.getSelectedItem().toString().equals("THIRD GENDER") && binding.RelationTypeSpinner.getSelectedItem().toString().equals("HUSBAND")) {
                        binding.RelationTypeSpinner.setSelection(0);
                        showdialog2("Alert", "If gender is third gender then relation type should be Father or Mother. Please select correct relation type.");
                        return;
                    }
                    if(binding.genderSpinnerMig.getSelectedItem().toString().equals("THIRD GENDER") && binding.RelationTypeSpinner.getSelectedItem().toString().equals("WIFE")) {
                        binding.RelationTypeSpinner.setSelection(0);
                        showdialog2("Alert", "If gender is third gender then relation type should be Father or Mother. Please select correct relation type.");
                        return;
                    }
                    if(binding.genderSpinnerMig.getSelectedItem().toString().equals("THIRD GENDER") && binding.RelationTypeSpinner.getSelectedItem().toString().equals("OTHER")) {
                        binding.RelationTypeSpinner.setSelection(0);
                        showdialog2("Alert", "If gender is third gender then relation type should be Father or Mother. Please select correct relation type.");
                        return;
                    }
                    if(binding.docRelationTypeSpinner.getSelectedItem().toString().equals("Select Document type")) {
                        showdialog2("Alert", "Please Select Document Name for Correction of Relation Type");
                        return;
                    }
                    if(binding.docRelationTypeSpinner.getSelectedItem().toString().equals("Any Other Document") && binding.rlnTypeOtherAddProof.getText().toString().isEmpty()) {
                        showdialog2("Alert", "Please Specify Other Document Name for Correction of Relation Type");
                        return;
                    }
                    if(binding.chooseFileName5.getText().toString().isEmpty()) {
                        showdialog2("Alert", "Please attach Document for Correction of Relation Type");
                        return;
                    }
                    c4=true;

                }
                if(binding.cb5.isChecked()==true)
                {

                    binding.CorrectRelationFirstOfficialNameET.setTextColor(ContextCompat.getColor(requireContext(),R.color.blo_black));
                    binding.CorrectRelationOfficialSurNameET.setTextColor(ContextCompat.getColor(requireContext(),R.color.blo_black));
                    if (binding.docRelationTypeSpinner.getSelectedItem().toString().equals("Select Document type"))
                    {
                        binding.docRelationTypeSpinner.setBackgroundTintList(ContextCompat.getColorStateList(getContext(),R.color.blo_red));
                    } else {
                        binding.docRelationTypeSpinner.setBackgroundTintList(ContextCompat.getColorStateList(getContext(),R.color.blo_black));
                    }

                    if (binding.CorrectRelationFirstNameET.getText().toString().isEmpty() || (!binding.CorrectRelationFirstNameET.getText().toString().isEmpty() && !binding.CorrectRelationFirstNameET.getText().toString().matches("^(?![-]*$)(?![']*$)(?![.]*$)(?!\\[\\]*$)(?![,]*$)[\\sa-zA-Z\\-.,']+$"))) {
                        showdialog2("Alert", "Please enter Correct Relative First Name");
                        return;
                    }
                    if(binding.CorrectRelationFirstOfficialNameET.getText().toString().isEmpty()) {
                        showdialog2("Alert", "Please enter Correct Relative Regional First Name");
                        return;
                    }
                    if (!partLang.equals(english_code) && binding.CorrectRelationFirstOfficialNameET.getText().toString().matches(".*[a-zA-Z].*\"()")) {
                        binding.CorrectRelationFirstOfficialNameET.setTextColor(ContextCompat.getColor(requireContext(),R.color.blo_red));
                        showdialog2("Alert", "Relative first name(" + binding.CorrectRelationFirstOfficialNameET.getText().toString() + ") should be in regional language.");
                        return;
                    }
                    if(!binding.CorrectRelationSurNameET.getText().toString().isEmpty() && !binding.CorrectRelationSurNameET.getText().toString().matches("^[a-zA-Z\\s]+$")) {
                        showdialog2("Alert", "Please enter Correct Relative SurName");
                        return;
                    }
                    if (!binding.CorrectRelationSurNameET.getText().toString().isEmpty() && !partLang.equals(english_code) && binding.CorrectRelationOfficialSurNameET.getText().toString().matches(".*[a-zA-Z].*\"()")) {
                        binding.CorrectRelationFirstOfficialNameET.setTextColor(ContextCompat.getColor(requireContext(),R.color.blo_black));
                        binding.CorrectRelationOfficialSurNameET.setTextColor(ContextCompat.getColor(requireContext(),R.color.blo_red));
                        showdialog2("Alert", "Relative last name(" + binding.CorrectRelationOfficialSurNameET.getText().toString() + ") should be in regional language.");
                        return;
                    }
                    if(binding.docRelationNameSpinner.getSelectedItem().toString().equals("Select Document type")) {
                        binding.CorrectRelationFirstOfficialNameET.setTextColor(ContextCompat.getColor(requireContext(),R.color.blo_black));
                        binding.CorrectRelationOfficialSurNameET.setTextColor(ContextCompat.getColor(requireContext(),R.color.blo_black));
                        showdialog2("Alert", "Please Select Document Name for Correction of Relation Name");
                        return;
                    }
                    if(binding.docRelationNameSpinner.getSelectedItem().toString().equals("Any Other Document") && binding.rlnNameOtherAddProof.getText().toString().isEmpty()) {
                        showdialog2("Alert", "Please Specify Other Document Name for Correction of Relation Name");
                        return;
                    }
                    if(binding.chooseFileName6.getText().toString().isEmpty()) {
                        showdialog2("Alert", "Please attach Document for Correction of Relation Name");
                        return;
                    }
                    c5=true;

                }
                if(binding.cb6.isChecked()==true)
                {

                    binding.CorrectHouseOfficialET.setTextColor(ContextCompat.getColor(requireContext(),R.color.blo_black));
                    binding.CorrectStreetOfficialETCoe.setTextColor(ContextCompat.getColor(requireContext(),R.color.blo_black));
                    binding.CorrectVillageOfficialETCoe.setTextColor(ContextCompat.getColor(requireContext(),R.color.blo_black));
                    binding.CorrectTehsilOfficialETCoe.setTextColor(ContextCompat.getColor(requireContext(),R.color.blo_black));
                    binding.CorrectPostofficeOfficialETCoe.setTextColor(ContextCompat.getColor(requireContext(),R.color.blo_black));

                    if (binding.docAddressSpinner.getSelectedItem().toString().equals("Select Document type"))
                        binding.docAddressSpinner.setBackgroundTintList(ContextCompat.getColorStateList(getContext(),R.color.blo_red));
                    else
                        binding.docAddressSpinner.setBackgroundTintList(ContextCompat.getColorStateList(getContext(),R.color.blo_black));



                    if(binding.CorrectHouseET.getText().toString().isEmpty() || (!binding.CorrectHouseET.getText().toString().isEmpty() && !binding.CorrectHouseET.getText().toString().matches("^(?![-]*$)(?![']*$)(?![.]*$)(?!\\[\\]*$)(?![,]*$)[\\sa-zA-Z0-9\\-.,'()/]+$"))) {
                        showdialog2("Alert", "Please enter Correct House Number");
                        return;
                    }
                    if(binding.CorrectHouseOfficialET.getText().toString().isEmpty()) {
                        showdialog2("Alert", "Please enter Correct Regional House Number");
                        return;
                    }
                    if(binding.CorrectStreetETCoe.getText().toString().isEmpty() || (!binding.CorrectStreetETCoe.getText().toString().isEmpty() && !binding.CorrectStreetETCoe.getText().toString().matches("^(?![-]*$)(?![']*$)(?![.]*$)(?!\\[\\]*$)(?![,]*$)[\\sa-zA-Z0-9\\-.,']+$"))) {
                        showdialog2("Alert", "Please enter Correct Street Name");
                        return;
                    }
                    if(binding.CorrectStreetOfficialETCoe.getText().toString().isEmpty()) {
                        showdialog2("Alert", "Please enter Correct Regional Street Name");
                        return;
                    }
                    if (!partLang.equals(english_code) && binding.CorrectStreetOfficialETCoe.getText().toString().matches(".*[a-zA-Z].*\"()")) {
                        binding.CorrectHouseOfficialET.setTextColor(ContextCompat.getColor(requireContext(),R.color.blo_black));
                        binding.CorrectStreetOfficialETCoe.setTextColor(ContextCompat.getColor(requireContext(),R.color.blo_red));
                        showdialog2("Alert", "Street(" + binding.CorrectStreetOfficialETCoe.getText().toString() + ") should be in regional language.");
                        return;
                    }
                    if(binding.CorrectVillageETCoe.getText().toString().isEmpty() || (!binding.CorrectVillageETCoe.getText().toString().isEmpty() && !binding.CorrectVillageETCoe.getText().toString().matches("^(?![-]*$)(?![']*$)(?![.]*$)(?!\\[\\]*$)(?![,]*$)[\\sa-zA-Z0-9\\-.,']+$"))) {
                        showdialog2("Alert", "Please enter Correct Village Name");
                        return;
                    }
                    if(binding.CorrectVillageOfficialETCoe.getText().toString().isEmpty()) {
                        showdialog2("Alert", "Please enter Correct Regional Village Name");
                        return;
                    }
                    if (!partLang.equals(english_code) && binding.CorrectVillageOfficialETCoe.getText().toString().matches(".*[a-zA-Z].*\"()")) {
                        binding.CorrectHouseOfficialET.setTextColor(ContextCompat.getColor(requireContext(),R.color.blo_black));
                        binding.CorrectStreetOfficialETCoe.setTextColor(ContextCompat.getColor(requireContext(),R.color.blo_black));
                        binding.CorrectVillageOfficialETCoe.setTextColor(ContextCompat.getColor(requireContext(),R.color.blo_red));
                        showdialog2("Alert", "Village(" + binding.CorrectVillageOfficialETCoe.getText().toString() + ") should be in regional language.");
                        return;
                    }
                    if(binding.CorrectPostofficeETCoe.getText().toString().isEmpty() || (!binding.CorrectPostofficeETCoe.getText().toString().isEmpty() && !binding.CorrectPostofficeETCoe.getText().toString().matches("^(?![-]*$)(?![']*$)(?![.]*$)(?!\\[\\]*$)(?![,]*$)[\\sa-zA-Z0-9\\-.,']+$"))) {
                        showdialog2("Alert", "Please enter Correct Post Office");
                        return;
                    }
                    if(binding.CorrectPostofficeOfficialETCoe.getText().toString().isEmpty()) {
                        showdialog2("Alert", "Please enter Correct Regional Post Office");
                        return;
                    }
                    if (!partLang.equals(english_code) && binding.CorrectPostofficeOfficialETCoe.getText().toString().matches(".*[a-zA-Z].*\"()")) {
                        binding.CorrectHouseOfficialET.setTextColor(ContextCompat.getColor(requireContext(),R.color.blo_black));
                        binding.CorrectStreetOfficialETCoe.setTextColor(ContextCompat.getColor(requireContext(),R.color.blo_black));
                        binding.CorrectVillageOfficialETCoe.setTextColor(ContextCompat.getColor(requireContext(),R.color.blo_black));
                        binding.CorrectPostofficeOfficialETCoe.setTextColor(ContextCompat.getColor(requireContext(),R.color.blo_red));
                        showdialog2("Alert", "PostOffice(" + binding.CorrectPostofficeOfficialETCoe.getText().toString() + ") should be in regional language.");
                        return;
                    }
                    if(binding.CorrectPincodeETCoe.getText().toString().isEmpty()) {
                        showdialog2("Alert","Please enter Correct Pincode");
                        return;
                    }
                    if(binding.CorrectTehsilETCoe.getText().toString().isEmpty()) {
                        showdialog2("Alert","Please enter Correct Tehsil");
                        return;
                    }
                    if(binding.CorrectTehsilOfficialETCoe.getText().toString().isEmpty()) {
                        showdialog2("Alert","Please enter Correct Regional Tehsil");
                        return;
                    }
                    if (!partLang.equals(english_code) && binding.CorrectTehsilOfficialETCoe.getText().toString().matches(".*[a-zA-Z].*\"()")) {
                        binding.CorrectHouseOfficialET.setTextColor(ContextCompat.getColor(requireContext(),R.color.blo_black));
                        binding.CorrectStreetOfficialETCoe.setTextColor(ContextCompat.getColor(requireContext(),R.color.blo_black));
                        binding.CorrectVillageOfficialETCoe.setTextColor(ContextCompat.getColor(requireContext(),R.color.blo_black));
                        binding.CorrectTehsilOfficialETCoe.setTextColor(ContextCompat.getColor(requireContext(),R.color.blo_red));
                        binding.CorrectPostofficeOfficialETCoe.setTextColor(ContextCompat.getColor(requireContext(),R.color.blo_black));
                        showdialog2("Alert", "Tehsil(" + binding.CorrectTehsilOfficialETCoe.getText().toString() + ") should be in regional language.");
                        return;
                    }
                    if(binding.docAddressSpinner.getSelectedItem().toString().equals("Select Document type")) {
                        binding.CorrectHouseOfficialET.setTextColor(ContextCompat.getColor(requireContext(),R.color.blo_black));
                        binding.CorrectStreetOfficialETCoe.setTextColor(ContextCompat.getColor(requireContext(),R.color.blo_black));
                        binding.CorrectVillageOfficialETCoe.setTextColor(ContextCompat.getColor(requireContext(),R.color.blo_black));
                        binding.CorrectTehsilOfficialETCoe.setTextColor(ContextCompat.getColor(requireContext(),R.color.blo_black));
                        binding.CorrectPostofficeOfficialETCoe.setTextColor(ContextCompat.getColor(requireContext(),R.color.blo_black));
                        showdialog2("Alert", "Please select Document Name for Correction of Address");
                        return;
                    }
                    if(binding.docAddressSpinner.getSelectedItem().toString().equals("Any Other Document") && binding.addrOtherAddProof.getText().toString().isEmpty()) {
                        showdialog2("Alert", "Please Specify Other Document Name for Correction of Address");
                        return;
                    }
                    if(binding.chooseFileName7.getText().toString().isEmpty()) {
                        showdialog2("Alert", "Please attach Document for Correction of Address");
                        return;
                    }
                    c6 = true;

                }
                if(binding.cb7.isChecked()==true)
                {

                    if (binding.CorrectMobileET.getText().toString().isEmpty())
                        binding.CorrectMobileET.setBackgroundTintList(ContextCompat.getColorStateList(getContext(),R.color.blo_red));
                    else {
                        binding.CorrectMobileET.setBackgroundTintList(ContextCompat.getColorStateList(getContext(),R.color.blo_black));
                    }
                    if(binding.CorrectMobileET.getText().toString().isEmpty()) {
                        showdialog2("Alert", "Please enter Correct Mobile Number.");
                        return;
                    }
                    if(!binding.CorrectMobileET.getText().toString().isEmpty() && !binding.CorrectMobileET.getText().toString().matches("^[6-9]{1}[0-9]{9}$")) {
                        showdialog2("Alert", "Please enter Correct Mobile Number.");
                        return;
                    }
                    if(!binding.numberET.getText().toString().isEmpty() && !binding.numberET.getText().toString().matches("^[6-9]{1}[0-9]{9}$")) {
                        showdialog2("Alert", "Please enter correct Mobile number");
                    }
                    else
                    {
                        c7=true;
                    }
                }
                if(binding.cb8.isChecked()==true)
                {

                    if(binding.chooseCorrectPhotoName.getText().toString().isEmpty()) {
                        showdialog2("Alert", "Please Choose Correct Photo");
                        return;
                    }
                    c8=true;
                }

                // The correction path does not advance inline like the other three types. Moving
                // on is left to next() once at least one section has passed.
                if(c1==true || c2==true || c3==true || c4 == true || c5 == true || c6 == true || c7 == true || c8 == true)
                {
                    next();
                }
            }
            else if (binding.IOR.isChecked()) {

                // A FIR or police report file is required only when the EPIC is reported lost.
                if(binding.IORradio.getCheckedRadioButtonId()==-1)
                    showdialog2("Alert", "Please select Issue of Replacement");
                else if(binding.IORradio.getCheckedRadioButtonId()==binding.lost.getId() && binding.chooseFileName11.getText().toString().isEmpty())
                    showdialog2("Alert","Please Upload FIR/Police Report for lost EPIC");
                else
                {
                    // Each reason sets both the display text and its short code. The fallback
                    // clears only issueType and leaves iorapivalue as it was.
                    if(binding.IORradio.getCheckedRadioButtonId()==binding.lost.getId()) {
                        issueType = "Lost";
                        iorapivalue = "LST";
                    }
                    else if(binding.IORradio.getCheckedRadioButtonId()==binding.destroyed.getId()) {
                        issueType = "Destroyed due to reason beyond control like floods, fire, other natural disaster etc.";
                        iorapivalue = "DRBCF";
                    }
                    else if(binding.IORradio.getCheckedRadioButtonId()==binding.Multi.getId()) {
                        issueType = "Multilated";
                        iorapivalue = "MTLD";
                    }
                    else
                        issueType = "";

                    // This is the positional IOR record: type, reason, file name and file size.
                    // Both file fields are empty when nothing is attached.
                    application = applicationType+delimeter+issueType+delimeter+binding.chooseFileName11.getText().toString()+delimeter+binding.chooseFileName11Size.getText().toString();
                    // The lost flag tells the save whether the FIR link belongs to this record.
                    updateapplicationIOR(referenceNumber,application,3,binding.lost.isChecked(),referencelinkFIR);

                    binding.ApplicationLayout.setEnabled(true);
                    binding.horizontal.scrollTo(binding.horizontal.getScrollX() + 700, binding.horizontal.getScrollY());
                    binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_select_state));
                    binding.declarationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_selected_personal));
                    currentSelectedView = binding.declarationLayout;

                    binding.formDeclarationLayout.setVisibility(View.GONE);
                    binding.selectStateMigrationLayout.setVisibility(View.GONE);
                    binding.PersonalLayout.setVisibility(View.GONE);
                    binding.detailsLayout.setVisibility(View.GONE);
                    binding.SORLayout.setVisibility(View.GONE);
                    binding.COELayout.setVisibility(View.GONE);
                    binding.IORLayout.setVisibility(View.GONE);
                    binding.PersonDisabilityLayout.setVisibility(View.GONE);
                    binding.DeclarationMigrationLayout.setVisibility(View.VISIBLE);
                    binding.AccessbilityLayout.setVisibility(View.VISIBLE);

                }
            }
            else if (binding.ROM.isChecked()) {


                // Unchecked disability types become empty strings rather than being left out, so
                // every later field keeps its position in the record.
                if (binding.Locomotive.isChecked())
                    disabilityType1 = "Locomotive";
                else
                    disabilityType1 = "";

                if (binding.Visual.isChecked())
                    disabilityType2 = "Visual";
                else
                    disabilityType2 = "";

                if (binding.DeafDumb.isChecked())
                    disabilityType3 = "Deaf & Dumb";
                else
                    disabilityType3 = "";

                if (binding.Other.isChecked()) {
                    disabilityType4 = "Other";
                    otherDisability = binding.otherET.getText().toString();
                } else {
                    disabilityType4 = "";
                    otherDisability = "";
                }


                // Any state other than "yes", including no selection, is stored as "No". The -1
                // check below still blocks saving when nothing is chosen.
                if (binding.documentDisabilityRadio.getCheckedRadioButtonId() == binding.yes.getId()) {
                    documentDisabilityAvailibility = "Yes";

                } else {
                    documentDisabilityAvailibility = "No";

                }


                if (!binding.Locomotive.isChecked() && !binding.Visual.isChecked() && !binding.DeafDumb.isChecked() && !binding.Other.isChecked()) {
                    showdialog2("Alert", "Please select Disability Type");
                } else if (binding.Other.isChecked() && binding.otherET.getText().toString().isEmpty()) {
                    showdialog2("Alert", "Please enter Other Disability");
                } else if (binding.percentageET.getText().toString().isEmpty()) {
                    showdialog2("Alert", "Please enter percentage of disability");
                } else if (Integer.parseInt(binding.percentageET.getText().toString()) <= 0 || Integer.parseInt(binding.percentageET.getText().toString()) > 100) {
                    showdialog2("Alert", "Please enter correct percentage of disability");
                } else if (binding.documentDisabilityRadio.getCheckedRadioButtonId() == -1) {

                    showdialog2("Alert", "Please select Disability document Attachment Option");
                } else if (binding.yes.isChecked() && binding.chooseFileName10.getText().toString().isEmpty()) {

                    showdialog2("Alert", "Please select Document for Disability");
                } else {

                    // A single space stands in for a missing file name or size so that neither
                    // field in the record is empty.
                    String disabilityFileName = " ";
                    String disabilityFileSize = " ";

                    if (!binding.chooseFileName10.getText().toString().isEmpty()) {
                        disabilityFileName = binding.chooseFileName10.getText().toString();
                    }

                    if (!binding.chooseFileName9Size.getText().toString().isEmpty()) {
                        disabilityFileSize = binding.chooseFileName9Size.getText().toString();
                    }

                    // This is the positional disability record: type, four type flags, other text,
                    // percentage, document choice, file name and file size.
                    application = applicationType + delimeter + disabilityType1 + delimeter + disabilityType2 + delimeter + disabilityType3 + delimeter + disabilityType4 + delimeter + otherDisability + delimeter + binding.percentageET.getText().toString() + delimeter + documentDisabilityAvailibility + delimeter + disabilityFileName + delimeter + disabilityFileSize;
                    updateapplicationROM(referenceNumber, application, 3, binding.yes.isChecked(), referencelinkdisability);


                    binding.ApplicationLayout.setEnabled(true);
                    binding.horizontal.scrollTo(binding.horizontal.getScrollX() + 700, binding.horizontal.getScrollY());
                    binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_select_state));
                    binding.declarationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_selected_personal));

                    currentSelectedView = binding.declarationLayout;
                    binding.formDeclarationLayout.setVisibility(View.GONE);
                    binding.selectStateMigrationLayout.setVisibility(View.GONE);
                    binding.PersonalLayout.setVisibility(View.GONE);
                    binding.detailsLayout.setVisibility(View.GONE);
                    binding.SORLayout.setVisibility(View.GONE);
                    binding.COELayout.setVisibility(View.GONE);
                    binding.IORLayout.setVisibility(View.GONE);
                    binding.PersonDisabilityLayout.setVisibility(View.GONE);
                    binding.DeclarationMigrationLayout.setVisibility(View.VISIBLE);
                binding.AccessbilityLayout.setVisibility(View.VISIBLE);
                }
            }

        }
        else if( currentSelectedView == binding.declarationLayout)
        {
            // Reset is disabled on the final step, and the document flags start from false for
            // each attempt.
            binding.resetTv.setEnabled(false);
            doc4 = false;
            doc = false;
            doc1 = false;
            doc2 = false;
            if (binding.PlaceET.getText().toString().isEmpty()) {
                binding.PlaceET.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.blo_red));
            } else {
                binding.PlaceET.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.blo_black));
            }
            // The date is filled from submitdate when the application step opens, so this catches
            // only a cleared field.
            if (binding.decDateET.getText().toString().isEmpty())
            {
                showdialog2("Alert", "Please enter date");
            }
            else if (binding.PlaceET.getText().toString().isEmpty())
            {
                showdialog2("Alert", "Please enter place");
            }
            else
            {
                // Preview opens only when sectionNumber holds a real value. Null, the text "null",
                // an empty string and "0" all count as missing.
                if (sectionNumber != null && !sectionNumber.equals("null") && !sectionNumber.equals("") && !sectionNumber.equals("0")) {
                    // insertData fills submitMap, so it must run before the map is logged and put
                    // into the bundle below.
                    insertData();
                    binding.declarationLayout.setEnabled(true);
                    Intent intent = new Intent(requireActivity(), PreviewActivity.class);
                    Bundle bundle = new Bundle();
                    Log.d("Form 8 submission : ", String.valueOf(new JSONObject(submitMap)));
                    // The map travels to PreviewActivity as a Serializable, so every value put
                    // into submitMap must be serializable too.
                    bundle.putSerializable("FinalMap", submitMap);
                    bundle.putString("Epicnumber", binding.epicNumberET.getText().toString());
                    bundle.putString("Referenceno", referenceNumber);
                    bundle.putString("Draftname", applicantname);
                    bundle.putString("Draftcreatedon", draftdate);
                    bundle.putString("location", binding.PlaceET.getText().toString());
                    bundle.putString("originalnameregional", penameregional);
                    // First and last name are joined with a space, so an empty surname leaves a
                    // trailing space, e.g. "Name" and "" give "Name ".
                    bundle.putString("CorrectName", binding.CorrectNameET.getText().toString()+" "+binding.CorrectSurnameET.getText().toString());
                    bundle.putString("CorrectNameRegional", binding.CorrectNameOfficialET.getText().toString()+" "+binding.CorrectSurnameOfficialET.getText().toString());
                    System.out.println("relatibena"+binding.CorrectRelationFirstNameET.getText().toString());
                    System.out.println("relatibena12"+binding.CorrectRelationSurNameET.getText().toString());
                    bundle.putString("CorrectRelativeName", binding.CorrectRelationFirstNameET.getText().toString()+" "+binding.CorrectRelationSurNameET.getText().toString());
                    bundle.putString("CorrectRelativeNameRegional", binding.CorrectRelationFirstOfficialNameET.getText().toString()+" "+binding.CorrectRelationOfficialSurNameET.getText().toString());
                    bundle.putString("Originalrelativename", perelativename);
                    bundle.putString("Originalrelativenameregional", perelativenameregional);
                    bundle.putString("Originalgender", pegender);
                    bundle.putString("Originalgenderregional", pegenderregional);
                    System.out.println("SJDHvciusk"+orGender);
                    bundle.putString("Correctgender", orGender);
                    bundle.putString("Correctgenderregional", "binding.genderOfficialETMig.getText().toString()");
                    System.out.println("gnder orcorr "+pedob);
                    bundle.putString("Originaldob", pedob);
                    bundle.putString("CorrectDOB", binding.CorrectDobageET.getText().toString());
                    bundle.putString("Originaladdress", pEaddress);
                    bundle.putString("orgstreet", orgstreet);
                    bundle.putString("orghousenoreg", orghousenoreg);
                    bundle.putString("orghouseno", orghouseno);
                    bundle.putString("SectionNumber",sectionNumber);
                    bundle.putString("Originaladdressregional", peaddressregional);
                    bundle.putString("CorrectedaddressSOR", binding.houseET.getText().toString()+" "+binding.streetET.getText().toString()+" "+binding.villageET.getText().toString());
                    bundle.putString("CorrectedaddressregionalSOR", binding.houseOfficialET.getText().toString()+" "+binding.streetOfficialET.getText().toString()+" "+binding.villageOfficialET.getText().toString());
                    bundle.putString("CorrectedaddressCOR", binding.CorrectHouseET.getText().toString()+" "+binding.CorrectStreetETCoe.getText().toString()+" "+binding.CorrectVillageETCoe.getText().toString());
                    bundle.putString("CorrectedaddressregionalCOR", binding.CorrectHouseOfficialET.getText().toString()+" "+binding.CorrectStreetOfficialETCoe.getText().toString()+" "+binding.CorrectVillageOfficialETCoe.getText().toString());
                    bundle.putString("Applicationdate", binding.decDateET.getText().toString());
                    System.out.println("relTIONtYPWW"+ binding.RelationTypeSpinner.getSelectedItem());
                    // String.valueOf turns a missing spinner selection into the text "null" rather
                    // than throwing.
                    bundle.putString("RelationType", String.valueOf(binding.RelationTypeSpinner.getSelectedItem()));
                    bundle.putString("SORDistrict", binding.DistrictSOREt.getText().toString());
                    bundle.putString("COEDistrict", binding.CorrectDistrictEtCoe.getText().toString());
                    bundle.putString("flag", flag);
                    bundle.putString("pseAcNO", pseAcNO);
                    // The same value is sent under both "pseAcNO" and "pseId".
                    bundle.putString("pseId", pseAcNO);
                    bundle.putString("bloOutput", bloOutput);
                    bundle.putString("psePartNO", psePartNO);
                    bundle.putString("preferredUsername", preferredUsername);
                    bundle.putString("shiftingImage", shiftingImage);
                    // This is the list position of the EPIC, carried through to the preview.
                    bundle.putInt("position", indexepic);
                    intent.putExtra("bundle", bundle);
                    startActivity(intent);
                } else {
                    showdialog2("Alert", "Section No. cannot be null");
                }
            }

        }

    }

}
