package in.gov.dravevik.bloapp.views.fragments.voterforms.migration;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import androidx.core.content.ContextCompat;

import in.gov.dravevik.bloapp.CommomUtility;
import in.gov.dravevik.bloapp.R;
import in.gov.dravevik.bloapp.databinding.BloFragmentMigrationCorrectionBinding;
import in.gov.dravevik.bloapp.utils.Logger;
import in.gov.dravevik.bloapp.views.fragments.BaseFragment;
import java.util.HashMap;
import java.util.Map;

/**
 * This is the form fragment for a correction request. Most of the form state lives in the fields
 * below alongside the view binding, and edit restores both from saved delimited records.
 */
public class MigrationCorrection extends BaseFragment implements AdapterView.OnItemSelectedListener, View.OnFocusChangeListener, View.OnTouchListener {

    private BloFragmentMigrationCorrectionBinding binding;
    private String token;
    private String sectionNumber;
    /**
     * String.split reads this as a regular expression. It also drops trailing empty strings, so a
     * record ending in empty fields yields a shorter array than the stored layout.
     */
    String delimeter;
    CommomUtility commonUtilClass;
    private String referenceLinkImage;
    int checkboxcounter;
    private String pedistrictcd;
    private String blostatecode, bloassemcode;
    private String appfor;
    private String applicantname;
    private String atkband;
    private String rtkband;
    private String correctiontype;
    private View currentSelectedView;
    private String orGender;
    private String pegender;
    private String relationType;
    private String emailType;
    private String sorapi, corapi, iorapi, romapi;
    private String elastic;

    String submitdate;
    private String mobilenumberVerified;
    private String aadharType;
    private String mobileType;

    // Refills the form from saved data: type 2 up to the application step, type 3 also the chosen correction details.
    private void edit(String data1, String data2, String data3, int type, String referenceno1, String data4, String mobile1, String email1, String otp1, String advocateName, String advocateMobile, String advocateepic, String data5, String firImage1, String disabilityImage1) {
        try {
            Logger.d("referenceno", referenceno1);
            // Only types 2 and 3 are handled; any other type just logs the reference number.
            if (type == 2) {

                binding.resetTv.setEnabled(true);
                binding.resetTv.setTextColor(Color.parseColor("#1C77FF"));
                // This marks the application step as the current one for both restore types.
                currentSelectedView = binding.ApplicationLayout;

                // data1 layout: 0 state, 1 district, 2 assembly, 3 constituency number, 4 appfor,
                // 5 to 8 the four per-type values, 9 gender code, 10 reference image, 11 section
                // number. At least 12 fields are needed.
                String data[] = data1.split(delimeter);
                binding.stateET.setText(data[0]);
                binding.CorrectStateEtCoe.setText(data[0]);
                binding.districtET.setText(data[1]);
                binding.assemblyET.setText(data[2]);
                binding.constNO.setText(data[3]);
                appfor = data[4];
                sorapi = data[5];
                corapi = data[6];
                iorapi = data[7];
                romapi = data[8];
                pegender = data[9];
                // Only M, F and T are mapped. Any other code leaves orGender with whatever value
                // it already held.
                if (pegender.equals("M")) {
                    orGender = "MALE";
                }
                if (pegender.equals("F")) {
                    orGender = "FEMALE";
                }
                if (pegender.equals("T")) {
                    orGender = "THIRD GENDER";
                }
                referenceLinkImage = data[10];
                sectionNumber = data[11];


                binding.formDeclarationLayout.setVisibility(View.GONE);
                binding.selectStateMigrationLayout.setVisibility(View.GONE);
                binding.selectStateLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_select_state));

                // data2 layout: 0 name, 1 EPIC, 2 Aadhaar choice, 3 Aadhaar value, 4 mobile owner,
                // 5 mobile, 6 email owner, 7 email or "none", 8 correction code, 9 elastic, 10
                // district code, 11 age, 12 relation type. At least 13 fields are needed.
                String data2a[] = data2.split(delimeter);

                applicantname = data2a[0];
                binding.nameApplicantET.setText(data2a[0]);
                binding.epicNumberET.setText(data2a[1]);
                Map<String, String> epicPost = new HashMap<>();
                epicPost.put("epic", data2a[1]);
                elastic = data2a[9];

                relationType = data2a[12];
                // A blank or non-numeric age throws NumberFormatException, which skips the rest of
                // the refill.
                int age = Integer.parseInt(data2a[11]);

                // Type 2 passes the data2 fields here; type 3 passes the split data3 record
                // instead.
                getdetailsofProceedingEpicSame(data2a[1], age, type, data2a, data4);


                aadharType = data2a[2];
                // Values other than the two handled leave both Aadhaar options as they were. The
                // mobile and email owner radios below follow the same rule.
                if (aadharType.equals("AADHAR")) {
                    binding.AadhaarNumber.setChecked(true);
                }

                if (aadharType.equals("NOT FURNISH")) {
                    binding.notFurnish.setChecked(true);
                }
                // Only values longer than 10 characters go through getaadhar; shorter ones leave
                // the Aadhaar field as it was.
                if (data2a[3].length() > 10) {
                    commonUtilClass.getaadhar(getContext(), blostatecode, token, data2a[3], atkband, rtkband, (youMsg, decaadharMsg) -> {
                        // A reply of "n" or "N" shows the returned message as a dialog, and "y" or
                        // "Y" fills the field with it. Any other reply does nothing.
                        if (youMsg.equals("n") || youMsg.equals("N")) {
                            showDialog(decaadharMsg);
                        } else if (youMsg.equals("y") || youMsg.equals("Y")) {
                            binding.aadharNumberET.setText(decaadharMsg);
                        }
                    });
                }
                mobileType = data2a[4];
                if (mobileType.equals("SELF")) {
                    binding.SelfNumber.setChecked(true);
                }
                if (mobileType.equals("OTHER")) {
                    binding.fatherNumber.setChecked(true);
                }
                binding.numberET.setText(data2a[5]);

                emailType = data2a[6];
                if (emailType.equals("SELF")) {
                    binding.selfemail.setChecked(true);
                }
                if (emailType.equals("OTHER")) {
                    binding.fatherEmail.setChecked(true);
                }
                // "none" marks a stored empty email and is shown as a blank field.
                if (data2a[7].equals("none")) {
                    binding.emailET.setText("");
                } else {
                    binding.emailET.setText(data2a[7]);
                }
                correctiontype = data2a[8];
                pedistrictcd = String.valueOf(data2a[10]);
                // The short code selects the detail section. A code outside SOR, COR, IOR and ROM
                // leaves the four section layouts as they were.
                if (correctiontype.equals("SOR")) {
                    binding.SOR.setChecked(true);
                    binding.SORLayout.setVisibility(View.VISIBLE);
                    binding.COELayout.setVisibility(View.GONE);
                    binding.IORLayout.setVisibility(View.GONE);
                    binding.PersonDisabilityLayout.setVisibility(View.GONE);
                } else if (correctiontype.equals("COR")) {
                    binding.COR.setChecked(true);
                    binding.SORLayout.setVisibility(View.GONE);
                    binding.COELayout.setVisibility(View.VISIBLE);
                    binding.IORLayout.setVisibility(View.GONE);
                    binding.PersonDisabilityLayout.setVisibility(View.GONE);
                } else if (correctiontype.equals("IOR")) {
                    binding.IOR.setChecked(true);
                    binding.SORLayout.setVisibility(View.GONE);
                    binding.COELayout.setVisibility(View.GONE);
                    binding.IORLayout.setVisibility(View.VISIBLE);
                    binding.PersonDisabilityLayout.setVisibility(View.GONE);
                } else if (correctiontype.equals("ROM")) {
                    binding.ROM.setChecked(true);
                    binding.SORLayout.setVisibility(View.GONE);
                    binding.COELayout.setVisibility(View.GONE);
                    binding.IORLayout.setVisibility(View.GONE);
                    binding.PersonDisabilityLayout.setVisibility(View.VISIBLE);
                }
                binding.PersonalLayout.setVisibility(View.GONE);
                binding.personalDetailLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_select_state));
                binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_selected_personal));
                binding.detailsLayout.setVisibility(View.VISIBLE);
                binding.detailsLayout.setEnabled(true);
                binding.previousTv.setTextColor(Color.parseColor("#1C77FF"));
                binding.previousTv.setEnabled(true);
                binding.selectStateLayout.setEnabled(true);
                binding.personalDetailLayout.setEnabled(true);
                // This scrolls the step strip 500 px right of its current position so the
                // application step comes into view. Type 3 moves it 1000 px.
                binding.horizontal.scrollTo(binding.horizontal.getScrollX() + 500, binding.horizontal.getScrollY());
            } else if (type == 3) {

                binding.resetTv.setEnabled(true);
                binding.resetTv.setTextColor(Color.parseColor("#1C77FF"));
                currentSelectedView = binding.ApplicationLayout;

                String data[] = data1.split(delimeter);
                binding.stateET.setText(data[0]);
                binding.CorrectStateEtCoe.setText(data[0]);
                binding.districtET.setText(data[1]);
                binding.assemblyET.setText(data[2]);
                binding.constNO.setText(data[3]);
                appfor = data[4];
                sorapi = data[5];
                corapi = data[6];
                iorapi = data[7];
                romapi = data[8];
                pegender = data[9];
                if (pegender.equals("M")) {
                    orGender = "MALE";
                }
                if (pegender.equals("F")) {
                    orGender = "FEMALE";
                }
                if (pegender.equals("T")) {
                    orGender = "THIRD GENDER";
                }
                referenceLinkImage = data[10];
                sectionNumber = data[11];


                binding.formDeclarationLayout.setVisibility(View.GONE);
                binding.selectStateMigrationLayout.setVisibility(View.GONE);
                binding.selectStateLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_select_state));
                binding.horizontal.scrollTo(binding.horizontal.getScrollX() + 1000, binding.horizontal.getScrollY());

                String data2a[] = data2.split(delimeter);

                applicantname = data2a[0];
                binding.nameApplicantET.setText(data2a[0]);
                binding.epicNumberET.setText(data2a[1]);
                Map<String, String> epicPost = new HashMap<>();
                epicPost.put("epic", data2a[1]);
                elastic = data2a[9];

                relationType = data2a[12];
                int age = Integer.parseInt(data2a[11]);

                String decdata2[] = data3.split(delimeter);

                // Unlike type 2, this gets the correction record split from data3, not data2.
                getdetailsofProceedingEpicSame(data2a[1], age, type, decdata2, data4);


                aadharType = data2a[2];
                if (aadharType.equals("AADHAR")) {
                    binding.AadhaarNumber.setChecked(true);
                }

                if (aadharType.equals("NOT FURNISH")) {
                    binding.notFurnish.setChecked(true);
                }
                if (data2a[3].length() > 10) {
                    commonUtilClass.getaadhar(getContext(), blostatecode, token, data2a[3], atkband, rtkband, (youMsg, decaadharMsg) -> {
                        if (youMsg.equals("n") || youMsg.equals("N")) {
                            showDialog(decaadharMsg);
                        } else if (youMsg.equals("y") || youMsg.equals("Y")) {
                            binding.aadharNumberET.setText(decaadharMsg);
                        }
                    });
                }
                mobileType = data2a[4];
                if (mobileType.equals("SELF")) {
                    binding.SelfNumber.setChecked(true);
                }
                if (mobileType.equals("OTHER")) {
                    binding.fatherNumber.setChecked(true);
                }
                binding.numberET.setText(data2a[5]);

                emailType = data2a[6];
                if (emailType.equals("SELF")) {
                    binding.selfemail.setChecked(true);
                }
                if (emailType.equals("OTHER")) {
                    binding.fatherEmail.setChecked(true);
                }
                if (data2a[7].equals("none")) {
                    binding.emailET.setText("");
                } else {
                    binding.emailET.setText(data2a[7]);
                }
                // This value is provisional. Every branch below replaces it with the code that
                // matches the full label in data3, or with "" when the label is unknown.
                correctiontype = data2a[8];
                pedistrictcd = String.valueOf(data2a[10]);


                binding.PersonalLayout.setVisibility(View.GONE);
                binding.personalDetailLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_select_state));

                // All sections are hidden first, so only the one chosen by the label below ends up
                // visible.
                binding.detailsLayout.setVisibility(View.GONE);

                binding.SORLayout.setVisibility(View.GONE);
                binding.COELayout.setVisibility(View.GONE);
                binding.IORLayout.setVisibility(View.GONE);
                binding.PersonDisabilityLayout.setVisibility(View.GONE);
                binding.previousTv.setTextColor(Color.parseColor("#1C77FF"));
                binding.previousTv.setEnabled(true);
                binding.selectStateLayout.setEnabled(true);
                binding.personalDetailLayout.setEnabled(true);
                binding.ApplicationLayout.setEnabled(true);
                binding.declarationLayout.setEnabled(true);

                binding.DeclarationMigrationLayout.setVisibility(View.GONE);
                binding.declarationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_select_state));
                binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_selected_personal));
                // Labels are compared exactly and case-sensitively with the stored text. Any
                // change in the saved wording sends the record to the final else.
                if (decdata2[0].equals("Shifting of Residence")) {
                    binding.SOR.setChecked(true);
                    correctiontype = "SOR";
                    // This is the same split as decdata2. Shifting layout: 1 to 6 address, 7 proof
                    // spinner position, 8 other proof, 10 state, 11 and 12 file name and size, 14
                    // to 18 official-language address. Fields 9 and 13 are not read, and at least
                    // 19 fields are needed.
                    String dec[] = data3.split(delimeter);
                    binding.houseET.setText(dec[1]);
                    binding.streetET.setText(dec[2]);
                    binding.villageET.setText(dec[3]);
                    binding.postofficeET.setText(dec[4]);
                    binding.pincodeET.setText(dec[5]);
                    binding.tehsilET.setText(dec[6]);
                    // The stored value is a spinner position, not a label, so it must match the
                    // current order of the proof list.
                    int id1 = Integer.parseInt(dec[7]);
                    binding.addProofSpinner.setSelection(id1);
                    binding.OtherAddProof.setText(dec[8]);
                    binding.StateSOREt.setText(dec[10]);
                    // "#99000000" is black with alpha 0x99, the colour used here once a file is
                    // chosen.
                    binding.chooseFile.setTextColor(Color.parseColor("#99000000"));
                    binding.chooseFileName.setText(dec[11]);
                    binding.chooseFileNameSize.setText(dec[12]);
                    binding.houseOfficialET.setText(dec[14]);
                    binding.streetOfficialET.setText(dec[15]);
                    binding.villageOfficialET.setText(dec[16]);
                    binding.postofficeOfficialET.setText(dec[17]);
                    binding.tehsilOfficialET.setText(dec[18]);
                    binding.preview.setVisibility(View.VISIBLE);
                    binding.chooseFileName.setVisibility(View.VISIBLE);
                    binding.chooseFileNameSize.setVisibility(View.VISIBLE);
                    binding.chooseFileDeletion.setVisibility(View.VISIBLE);

                    binding.detailsLayout.setVisibility(View.VISIBLE);

                    binding.SORLayout.setVisibility(View.VISIBLE);
                    binding.COELayout.setVisibility(View.GONE);
                    binding.IORLayout.setVisibility(View.GONE);
                    binding.PersonDisabilityLayout.setVisibility(View.GONE);
                } else if (decdata2[0].equals("Correction of Entries in Existing Electoral Roll")) {
                    binding.COR.setChecked(true);
                    correctiontype = "COR";
                    String dec[] = data3.split(delimeter);
                    // Read before any item flag, so a stored record with fewer than 67 fields
                    // throws here and no correction item is restored; everything filled earlier in
                    // this method stays on screen.
                    checkboxcounter = Integer.parseInt(dec[66]);
                    // Each of dec[1] to dec[8] holds a fixed item label when that item was chosen.
                    // Each item's data sits at its own fixed indices, and the official-language
                    // copies start at 54.
                    if (dec[1].equals("NAME")) {
                        binding.cb1.setChecked(true);
                        binding.CorrectEntryNameLayout.setVisibility(View.VISIBLE);
                        binding.CorrectNameDocumentLayout.setVisibility(View.VISIBLE);
                        binding.CorrectNameET.setText(dec[9]);
                        binding.CorrectSurnameET.setText(dec[10]);
                        int id2 = Integer.parseInt(dec[11]);
                        binding.docNameSpinner.setSelection(id2);
                        binding.chooseFileName3.setText(dec[12]);
                        binding.chooseFileName3Size.setText(dec[13]);
                        binding.CorrectNameOfficialET.setText(dec[54]);
                        binding.CorrectSurnameOfficialET.setText(dec[55]);
                        binding.chooseFile3.setTextColor(Color.parseColor("#99000000"));
                        binding.preview3.setVisibility(View.VISIBLE);
                        binding.chooseFileName3.setVisibility(View.VISIBLE);
                        binding.chooseFileName3Size.setVisibility(View.VISIBLE);
                        binding.chooseFileDeletion3.setVisibility(View.VISIBLE);
                    }
                    if (dec[2].equals("GENDER")) {
                        binding.cb2.setChecked(true);
                        binding.CorrectGenderLayout.setVisibility(View.VISIBLE);
                        binding.CorrectGenderDocumentLayout.setVisibility(View.VISIBLE);
                        getGender2(blostatecode, token, dec[14]);
                        int id3 = Integer.parseInt(dec[15]);
                        binding.docGenderSpinner.setSelection(id3);
                        binding.chooseFileName2.setText(dec[16]);
                        binding.chooseFileName2Size.setText(dec[17]);
                        binding.chooseFile2.setTextColor(Color.parseColor("#99000000"));
                        binding.preview2.setVisibility(View.VISIBLE);
                        binding.chooseFileName2.setVisibility(View.VISIBLE);
                        binding.chooseFileName2Size.setVisibility(View.VISIBLE);
                        binding.chooseFileDeletion2.setVisibility(View.VISIBLE);

                    }
                    if (dec[3].equals("DOB/AGE")) {
                        binding.cb3.setChecked(true);
                        binding.CorrectDOBAGELayout.setVisibility(View.VISIBLE);
                        binding.CorrectDobageDocumentLayout.setVisibility(View.VISIBLE);
                        binding.CorrectDobageET.setText(dec[18]);
                        int id4 = Integer.parseInt(dec[19]);
                        binding.docDobageSpinner.setSelection(id4);
                        binding.chooseFileName4.setText(dec[20]);
                        binding.chooseFileName4Size.setText(dec[21]);
                        binding.chooseFile4.setTextColor(Color.parseColor("#99000000"));
                        binding.preview4.setVisibility(View.VISIBLE);
                        binding.chooseFileName4.setVisibility(View.VISIBLE);
                        binding.chooseFileName4Size.setVisibility(View.VISIBLE);
                        binding.chooseFileDeletion4.setVisibility(View.VISIBLE);

                    }
                    if (dec[4].equals("RELATION TYPE")) {
                        binding.cb4.setChecked(true);
                        binding.CorrectRelationTypeLayout.setVisibility(View.VISIBLE);
                        binding.CorrectRelationTypeDocumentLayout.setVisibility(View.VISIBLE);
                        getRelation1(blostatecode, token, dec[22]);
                        int id5 = Integer.parseInt(dec[23]);
                        binding.docRelationTypeSpinner.setSelection(id5);
                        binding.chooseFileName5.setText(dec[24]);
                        binding.chooseFileName5Size.setText(dec[25]);
                        binding.chooseFile5.setTextColor(Color.parseColor("#99000000"));
                        binding.preview5.setVisibility(View.VISIBLE);
                        binding.chooseFileName5.setVisibility(View.VISIBLE);
                        binding.chooseFileName5Size.setVisibility(View.VISIBLE);
                        binding.chooseFileDeletion5.setVisibility(View.VISIBLE);

                    }
                    if (dec[5].equals("RELATION NAME")) {
                        binding.cb5.setChecked(true);
                        binding.CorrectRelationNameLayout.setVisibility(View.VISIBLE);
                        binding.CorrectRelationNameDocumentLayout.setVisibility(View.VISIBLE);
                        binding.CorrectRelationFirstNameET.setText(dec[26]);
                        binding.CorrectRelationSurNameET.setText(dec[27]);
                        binding.CorrectRelationFirstOfficialNameET.setText(dec[58]);
                        binding.CorrectRelationOfficialSurNameET.setText(dec[59]);
                        int id6 = Integer.parseInt(dec[28]);
                        binding.docRelationNameSpinner.setSelection(id6);
                        binding.chooseFileName6.setText(dec[29]);
                        binding.chooseFileName6Size.setText(dec[30]);
                        binding.chooseFile6.setTextColor(Color.parseColor("#99000000"));
                        binding.preview6.setVisibility(View.VISIBLE);
                        binding.chooseFileName6.setVisibility(View.VISIBLE);
                        binding.chooseFileName6Size.setVisibility(View.VISIBLE);
                        binding.chooseFileDeletion6.setVisibility(View.VISIBLE);
                    }
                    if (dec[6].equals("ADDRESS")) {
                        binding.cb6.setChecked(true);
                        binding.CorrectAddressLayout.setVisibility(View.VISIBLE);
                        binding.CorrectAddressDocumentLayout.setVisibility(View.VISIBLE);
                        binding.CorrectHouseET.setText(dec[31]);
                        binding.CorrectStreetETCoe.setText(dec[32]);
                        binding.CorrectVillageETCoe.setText(dec[33]);
                        binding.CorrectPostofficeETCoe.setText(dec[34]);
                        binding.CorrectPincodeETCoe.setText(dec[35]);
                        binding.CorrectTehsilETCoe.setText(dec[36]);
                        binding.CorrectDistrictEtCoe.setText(dec[37]);
                        // dec[37] is written to the district field just above and also passed on
                        // here.
                        getDistrictOnAssembly1(blostatecode, bloassemcode, token, dec[37]);
                        // This overwrites the state set from data1 at the top of this branch.
                        binding.CorrectStateEtCoe.setText(dec[38]);
                        binding.CorrectHouseOfficialET.setText(dec[60]);
                        binding.CorrectStreetOfficialETCoe.setText(dec[61]);
                        binding.CorrectVillageOfficialETCoe.setText(dec[62]);
                        binding.CorrectPostofficeOfficialETCoe.setText(dec[63]);
                        binding.CorrectTehsilOfficialETCoe.setText(dec[64]);
                        int id7 = Integer.parseInt(dec[39]);
                        binding.docAddressSpinner.setSelection(id7);
                        binding.chooseFileName7.setText(dec[40]);
                        binding.chooseFileName7Size.setText(dec[41]);
                        binding.chooseFile7.setTextColor(Color.parseColor("#99000000"));
                        binding.preview7.setVisibility(View.VISIBLE);
                        binding.chooseFileName7.setVisibility(View.VISIBLE);
                        binding.chooseFileName7Size.setVisibility(View.VISIBLE);
                        binding.chooseFileDeletion7.setVisibility(View.VISIBLE);

                    }
                    if (dec[7].equals("MOBILE NUMBER")) {
                        binding.cb7.setChecked(true);
                        binding.CorrectMobileLayout.setVisibility(View.VISIBLE);
                        binding.CorrectMobileET.setText(dec[42]);
                        // This keeps the verification marker for the restored number; it is not
                        // shown on screen.
                        mobilenumberVerified = dec[43];

                    }
                    if (dec[8].equals("PHOTO")) {
                        binding.cb8.setChecked(true);
                        binding.CorrectPhotoLayout.setVisibility(View.VISIBLE);
                        binding.chooseCorrectPhotoName.setText(dec[44]);
                        binding.choosePhotoSize.setText(dec[45]);
                        binding.chooseCorrectPhoto.setTextColor(Color.parseColor("#99000000"));
                        binding.previewPhoto.setVisibility(View.VISIBLE);
                        binding.chooseCorrectPhotoName.setVisibility(View.VISIBLE);
                        binding.choosePhotoSize.setVisibility(View.VISIBLE);
                        binding.chooseCorrectPhotoFileDeletion.setVisibility(View.VISIBLE);

                    }
                    binding.detailsLayout.setVisibility(View.VISIBLE);

                    binding.SORLayout.setVisibility(View.GONE);
                    binding.COELayout.setVisibility(View.VISIBLE);
                    binding.IORLayout.setVisibility(View.GONE);
                    binding.PersonDisabilityLayout.setVisibility(View.GONE);
                } else if (decdata2[0].equals("Issue of Replacement EPIC without correction")) {
                    binding.IOR.setChecked(true);
                    correctiontype = "IOR";
                    String dec[] = data3.split(delimeter);
                    // Reason labels must match the stored text exactly, and only "Lost" carries an
                    // attached file. A label that matches none of the three clears the choice.
                    if (dec[1].equals("Lost")) {
                        binding.lost.setChecked(true);
                        binding.chooseFileName11.setText(dec[2]);
                        binding.chooseFileName11Size.setText(dec[3]);
                        binding.chooseFile11.setTextColor(Color.parseColor("#99000000"));
                        binding.preview11.setVisibility(View.VISIBLE);
                        // The stored name decides this: if it contains ".pdf" anywhere
                        // (case-sensitive), the PDF thumbnail is shown. Any other file is loaded
                        // from firImage1, not from the name.
                        if (dec[2].contains(".pdf")) {
                            binding.preview11.setImageResource(R.drawable.blo_pfd_thumbnail);
                        } else {
                            getFileFIR(firImage1);
                        }
                        binding.chooseFileName11.setVisibility(View.VISIBLE);
                        binding.chooseFileName11Size.setVisibility(View.VISIBLE);
                        binding.chooseFileDeletion11.setVisibility(View.VISIBLE);
                    } else if (dec[1].equals("Destroyed due to reason beyond control like floods, fire, other natural disaster etc.")) {
                        binding.destroyed.setChecked(true);
                        binding.preview11.setVisibility(View.GONE);
                        binding.chooseFileName11.setVisibility(View.GONE);
                        binding.chooseFileName11Size.setVisibility(View.GONE);
                        binding.chooseFileDeletion11.setVisibility(View.GONE);
                    } else if (dec[1].equals("Multilated")) {
                        binding.Multi.setChecked(true);
                        binding.preview11.setVisibility(View.GONE);
                        binding.chooseFileName11.setVisibility(View.GONE);
                        binding.chooseFileName11Size.setVisibility(View.GONE);
                        binding.chooseFileDeletion11.setVisibility(View.GONE);
                    } else {
                        binding.IORradio.clearCheck();
                    }

                    binding.detailsLayout.setVisibility(View.VISIBLE);

                    binding.SORLayout.setVisibility(View.GONE);
                    binding.COELayout.setVisibility(View.GONE);
                    binding.IORLayout.setVisibility(View.VISIBLE);
                    binding.PersonDisabilityLayout.setVisibility(View.GONE);
                } else if (decdata2[0].equals("Request for marking as Person with Disability")) {
                    binding.ROM.setChecked(true);
                    correctiontype = "ROM";
                    String dec[] = data3.split(delimeter);
                    // The four disability kinds are independent checkboxes, so any combination of
                    // dec[1] to dec[4] can be restored.
                    if (dec[1].equals("Locomotive")) {
                        binding.Locomotive.setChecked(true);
                    }
                    if (dec[2].equals("Visual")) {
                        binding.Visual.setChecked(true);
                    }
                    if (dec[3].equals("Deaf & Dumb")) {
                        binding.DeafDumb.setChecked(true);
                    }
                    if (dec[4].equals("Other")) {
                        binding.Other.setChecked(true);
                    }
                    // The other-text box is shown only when dec[5] is non-empty, though its text
                    // is set in both cases.
                    if (dec[5].length() != 0) {
                        binding.otherET.setVisibility(View.VISIBLE);
                    }
                    binding.otherET.setText(dec[5]);
                    binding.percentageET.setText(dec[6]);
                    // Any value other than "Yes", including empty, selects No and hides the
                    // certificate file row.
                    if (dec[7].equals("Yes")) {
                        binding.yes.setChecked(true);
                        binding.chooseFileName10.setText(dec[8]);
                        binding.chooseFileName9Size.setText(dec[9]);
                        binding.chooseFile9.setTextColor(Color.parseColor("#99000000"));
                        binding.preview9.setVisibility(View.VISIBLE);
                        // This follows the same rule as the FIR file: a name containing ".pdf"
                        // shows the PDF thumbnail, otherwise the image is loaded from
                        // disabilityImage1.
                        if (dec[8].contains(".pdf")) {
                            binding.preview9.setImageResource(R.drawable.blo_pfd_thumbnail);
                        } else {
                            getFileDisability(disabilityImage1);
                        }
                        binding.chooseFileName10.setVisibility(View.VISIBLE);
                        binding.chooseFileName9Size.setVisibility(View.VISIBLE);
                        binding.chooseFileDeletion9.setVisibility(View.VISIBLE);
                    } else {
                        binding.No.setChecked(true);
                        binding.preview9.setVisibility(View.GONE);
                        binding.chooseFileName10.setVisibility(View.GONE);
                        binding.chooseFileName9Size.setVisibility(View.GONE);
                        binding.chooseFileDeletion9.setVisibility(View.GONE);
                    }

                    binding.detailsLayout.setVisibility(View.VISIBLE);

                    binding.SORLayout.setVisibility(View.GONE);
                    binding.COELayout.setVisibility(View.GONE);
                    binding.IORLayout.setVisibility(View.GONE);
                    binding.PersonDisabilityLayout.setVisibility(View.VISIBLE);
                } else {
                    correctiontype = "";
                    binding.detailsLayout.setVisibility(View.VISIBLE);
                }

                // Only type 3 restores the declaration date.
                binding.decDateET.setText(submitdate);

            }
        } catch (Exception e) {
            // Any failure above ends the refill partway: a split array shorter than the layout, a
            // non-numeric age or index, or requireContext on a detached fragment. Fields already
            // set keep their values and nothing is rolled back. getMessage can be null.
            Logger.d("migration Correction", e.getMessage());
        }

    }


}
