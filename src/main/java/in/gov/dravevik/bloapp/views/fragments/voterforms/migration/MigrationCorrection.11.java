package in.gov.dravevik.bloapp.views.fragments.voterforms.migration;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import in.gov.dravevik.bloapp.CommomUtility;
import in.gov.dravevik.bloapp.R;
import in.gov.dravevik.bloapp.databinding.BloFragmentMigrationCorrectionBinding;
import in.gov.dravevik.bloapp.utils.SharedPref;
import in.gov.dravevik.bloapp.viewmodel.MigrationViewModel;
import in.gov.dravevik.bloapp.views.activity.LoginActivity;
import in.gov.dravevik.bloapp.views.fragments.BaseFragment;
import java.util.HashMap;

/**
 * Fragment for the correction form. Its steps are shown one at a time, and currentSelectedView
 * records which step tab is active; prevFragment moves that marker back one step.
 */
public class MigrationCorrection extends BaseFragment implements AdapterView.OnItemSelectedListener, View.OnFocusChangeListener, View.OnTouchListener {
    private BloFragmentMigrationCorrectionBinding binding;
    private String blostatecode;
    HashMap<String, Object> submitMap;
    private String refreshToken;
    private String token;
    CommomUtility commonUtilClass;
    AlertDialog alertDialog;
    JsonArray epicDetailsArray;
    String referenceNumber;
    MigrationViewModel viewModel;
    private View currentSelectedView;
    private String atkband;
    private String rtkband;
    private String pestatecd;
    private String pEserialNumber;
    private String perelativename;
    private String perelativenameregional;
    private String pegenderregional;
    private String pegender;
    private String pedob;
    private String pEaddress;
    private String peaddressregional;
    private String penameregional;
    private String firstnameAppname;
    private String lastnameAppname;
    private String prvsPartNumber;
    private String prvsAcNo;
    private String prvsSLNo;
    private String referencelinkSOR;
    private String referencerlinkcoe1;
    private String referencerlinkcoe2;
    private String referencerlinkcoe3;
    private String referencerlinkcoe4;
    private String referencerlinkcoe5;
    private String referencerlinkcoe6;
    private String referencerlinkcoe8;
    private String referencelinkFIR;
    private String referencelinkdisability;
    private String application;
    private String correctiontype;

    /**
     * Steps back one step: personal details to select state, application to personal details,
     * declaration to application. Before leaving a step, its tab is repainted: blo_select_state if
     * its fields are complete, blo_unselected_state if not. The tab being entered gets
     * blo_selected_personal.
     */
    private void prevFragment() {
        if (currentSelectedView == binding.personalDetailLayout) {
            currentSelectedView = binding.selectStateLayout;
            binding.resetTv.setEnabled(false);
            binding.resetTv.setTextColor(Color.parseColor("#D9D9D9"));
            // The step strip is scrolled left by 1500 px. HorizontalScrollView clamps scrollTo to
            // its range, so a negative result stops at 0.
            binding.horizontal.scrollTo(binding.horizontal.getScrollX() - 1500, binding.horizontal.getScrollY());
            if (!binding.nameApplicantET.getText().toString().isEmpty() && !binding.epicNumberET.getText().toString().isEmpty() && (binding.aadharNumberET.getText().toString().isEmpty() || (!binding.aadharNumberET.getText().toString().isEmpty() && binding.aadharNumberET.getText().toString().length() == 12)) && !binding.numberET.getText().toString().isEmpty() && binding.numberET.getText().toString().length() == 10 && (binding.emailET.getText().toString().isEmpty() || ((!binding.emailET.getText().toString().isEmpty() && binding.emailET.getText().toString().matches("^['_A-Za-z0-9-]+(\\.['_A-Za-z0-9-]+)*@([A-Za-z0-9-])+(\\.[A-Za-z0-9-]+)*((\\.[A-Za-z0-9]{2,})|(\\.[A-Za-z0-9]{2,}\\.[A-Za-z0-9]{2,}))$"))))) {
                binding.personalDetailLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_select_state));
            } else {
                binding.personalDetailLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));
            }
            binding.selectStateLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_selected_personal));
            // Select state is the first step, so Previous is greyed out and disabled here.
            binding.previousTv.setEnabled(false);
            binding.previousTv.setTextColor(Color.parseColor("#D9D9D9"));
            binding.formDeclarationLayout.setVisibility(View.VISIBLE);
            binding.selectStateMigrationLayout.setVisibility(View.VISIBLE);
            binding.PersonalLayout.setVisibility(View.GONE);
            binding.detailsLayout.setVisibility(View.GONE);
            binding.SORLayout.setVisibility(View.GONE);
            binding.COELayout.setVisibility(View.GONE);
            binding.IORLayout.setVisibility(View.GONE);
            binding.PersonDisabilityLayout.setVisibility(View.GONE);
            binding.DeclarationMigrationLayout.setVisibility(View.GONE);
            binding.AccessbilityLayout.setVisibility(View.GONE);
        } else if (currentSelectedView == binding.ApplicationLayout) {
            binding.resetTv.setEnabled(true);
            binding.resetTv.setTextColor(Color.parseColor("#1C77FF"));
            currentSelectedView = binding.personalDetailLayout;
            binding.horizontal.scrollTo(binding.horizontal.getScrollX() - 700, binding.horizontal.getScrollY());
            // -1 means no application type radio is checked. With none checked, the application
            // tab is always marked incomplete.
            if (binding.radiogroupSubmitApplication.getCheckedRadioButtonId() != -1) {
                if (binding.SOR.isChecked()) {
                    // Same-origin relocation needs the full address, a chosen proof type and an
                    // attached file. When the proof type is "Others (Please Specify)", the
                    // free-text proof must also be filled.
                    if (!binding.houseET.getText().toString().isEmpty() && !binding.streetET.getText().toString().isEmpty() && !binding.stateET.getText().toString().equals("Select State") && !binding.districtET.getText().toString().equals("Select District") && !binding.villageET.getText().toString().equals("Select Village") && !binding.pincodeET.getText().toString().isEmpty() && !binding.chooseFileName.getText().toString().isEmpty() && !binding.addProofSpinner.getSelectedItem().toString().equals("Select Address Proof") && (!binding.addProofSpinner.getSelectedItem().toString().equals("Others (Please Specify)") || !binding.OtherAddProof.getText().toString().isEmpty())) {
                        binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_select_state));
                    } else {
                        binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));
                    }
                }
                if (binding.COR.isChecked()) {
                    // If no correction checkbox is ticked, the application tab is marked
                    // incomplete.
                    if (binding.cb1.isChecked() || binding.cb2.isChecked() || binding.cb3.isChecked() || binding.cb4.isChecked() || binding.cb5.isChecked() || binding.cb6.isChecked() || binding.cb7.isChecked() || binding.cb8.isChecked()) {
                        if (binding.cb1.isChecked()) {
                            if (!binding.CorrectNameET.getText().toString().isEmpty() && !binding.docNameSpinner.getSelectedItem().toString().equals("Select Document type") && !binding.chooseFileName3.getText().toString().isEmpty()) {
                                binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_select_state));
                            } else {
                                binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));
                            }
                        }
                        if (binding.cb2.isChecked()) {
                            if (!binding.addProofSpinner.getSelectedItem().toString().equals("Select Gender") && !binding.docAddressSpinner.getSelectedItem().toString().equals("Select Document type") && !binding.chooseFileName2.getText().toString().isEmpty()) {
                                binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_select_state));
                            } else {
                                binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));
                            }
                        }
                        if (binding.cb3.isChecked()) {
                            if (!binding.CorrectDobageET.getText().toString().isEmpty() && !binding.docDobageSpinner.getSelectedItem().toString().equals("Select Document type") && !binding.chooseFileName4.getText().toString().isEmpty()) {
                                binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_select_state));
                            } else {
                                binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));
                            }
                        }
                        if (binding.cb4.isChecked()) {
                            if (!binding.RelationTypeSpinner.getSelectedItem().toString().equals("Select Relation Type") && !binding.docRelationTypeSpinner.getSelectedItem().toString().equals("Select Document type") && !binding.chooseFileName5.getText().toString().isEmpty()) {
                                binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_select_state));
                            } else {
                                binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));
                            }
                        }
                        if (binding.cb5.isChecked()) {
                            if (!binding.CorrectRelationFirstNameET.getText().toString().isEmpty() && !binding.CorrectRelationSurNameET.getText().toString().isEmpty() && !binding.docRelationNameSpinner.getSelectedItem().toString().equals("Select Document type") && !binding.chooseFileName6.getText().toString().isEmpty()) {
                                binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_select_state));
                            } else {
                                binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));
                            }
                        }
                        if (binding.cb6.isChecked()) {
                            if (!binding.CorrectHouseET.getText().toString().isEmpty() && !binding.CorrectStreetETCoe.getText().toString().isEmpty() && !binding.CorrectVillageETCoe.getText().toString().isEmpty() && !binding.CorrectPostofficeETCoe.getText().toString().isEmpty() && !binding.CorrectPincodeETCoe.getText().toString().isEmpty() && !binding.CorrectTehsilETCoe.getText().toString().isEmpty() && !binding.docAddressSpinner.getSelectedItem().toString().equals("Select Document type") && !binding.chooseFileName7.getText().toString().isEmpty()) {
                                binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_select_state));
                            } else {
                                binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));
                            }
                        }
                        if (binding.cb7.isChecked()) {
                            if (!binding.CorrectMobileET.getText().toString().isEmpty()) {
                                binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_select_state));
                            } else {
                                binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));
                            }
                        }
                        if (binding.cb8.isChecked()) {
                            if (!binding.chooseCorrectPhotoName.getText().toString().isEmpty()) {
                                binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_select_state));
                            } else {
                                binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));
                            }
                        }
                    } else {
                        binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));
                    }
                }
                if (binding.IOR.isChecked()) {
                    // A reason must be chosen for the IOR type. Only the "lost" reason also
                    // requires an attached file (chooseFileName11).
                    if (binding.IORradio.getCheckedRadioButtonId() != -1) {
                        if (binding.IORradio.getCheckedRadioButtonId() == binding.lost.getId() && binding.chooseFileName11.getText().toString().isEmpty()) {
                            binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));
                        } else {
                            binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_select_state));
                        }
                    } else {
                        binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));
                    }
                }
                if (binding.ROM.isChecked()) {
                    if (binding.Locomotive.isChecked() && !binding.Visual.isChecked() && !binding.DeafDumb.isChecked() && !binding.Other.isChecked() && ((binding.Other.isChecked() && !binding.otherET.getText().toString().isEmpty()) || (!binding.Other.isChecked() && binding.otherET.getText().toString().isEmpty())) && binding.documentDisabilityRadio.getCheckedRadioButtonId() != -1 && ((binding.yes.isChecked() && !binding.chooseFileName10.getText().toString().isEmpty()) || (binding.No.isChecked() && binding.chooseFileName10.getText().toString().isEmpty()))) {
                        binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_select_state));
                    } else {
                        binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));
                    }
                }
            } else {
                binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));
            }
            binding.personalDetailLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_selected_personal));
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
        } else if (currentSelectedView == binding.declarationLayout) {
            // Values collected for submission are dropped when stepping back from the declaration.
            // They must be gathered again before the next submit.
            submitMap.clear();
            currentSelectedView = binding.ApplicationLayout;
            binding.resetTv.setEnabled(true);
            binding.resetTv.setTextColor(Color.parseColor("#1C77FF"));
            // The step strip is scrolled back by a smaller 250 px for this step.
            binding.horizontal.scrollTo(binding.horizontal.getScrollX() - 250, binding.horizontal.getScrollY());
            // The declaration tab counts as complete once both date and place are filled.
            if (!binding.decDateET.getText().toString().isEmpty() && !binding.PlaceET.getText().toString().isEmpty()) {
                binding.declarationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_select_state));
            } else {
                binding.declarationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));
                binding.declarationLayout.setEnabled(true);
            }
            binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_selected_personal));
            // Re-checks the radio saved in correctiontype and shows only the matching section.
            // correctiontype must be non-null here, or equals throws. Any value other than the
            // four listed leaves the section layouts as they were.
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
            binding.formDeclarationLayout.setVisibility(View.GONE);
            binding.selectStateMigrationLayout.setVisibility(View.GONE);
            binding.PersonalLayout.setVisibility(View.GONE);
            binding.detailsLayout.setVisibility(View.VISIBLE);
            binding.DeclarationMigrationLayout.setVisibility(View.GONE);
            binding.AccessbilityLayout.setVisibility(View.GONE);
        } else {
            binding.previousTv.setEnabled(false);
            binding.previousTv.setTextColor(Color.parseColor("#D9D9D9"));
        }
    }

    /**
     * Loads a saved record by reference, part and AC number, then refills the form through edit.
     * Only the first row is used, and an empty result changes nothing. The observer is tied to the
     * view lifecycle, so no callback runs after the view is destroyed.
     */
    private void dataoneditbutton(String referencenumber, String partnumber, String acno) {
        viewModel.dataoneditbutton(referencenumber, partnumber, acno).observe(getViewLifecycleOwner(), list -> {
            if (!list.isEmpty()) {
                String stateMajor = list.get(0).getState();
                String personal = list.get(0).getPersonal();
                String application = list.get(0).getApplication();
                // parseInt throws NumberFormatException if stepseq is null or not a plain integer.
                int stepseq = Integer.parseInt(list.get(0).getStepseq());
                // These fields are assigned before edit is called, so they keep the loaded
                // reference and photo links for later steps.
                referenceNumber = list.get(0).getReference();
                referencelinkSOR = list.get(0).getPhotoSOR();
                referencerlinkcoe1 = list.get(0).getPhoto1();
                referencerlinkcoe2 = list.get(0).getPhoto2();
                referencerlinkcoe3 = list.get(0).getPhoto3();
                referencerlinkcoe4 = list.get(0).getPhoto4();
                referencerlinkcoe5 = list.get(0).getPhoto5();
                referencerlinkcoe6 = list.get(0).getPhoto6();
                referencerlinkcoe8 = list.get(0).getPhoto8();
                referencelinkFIR = list.get(0).getPhotoLOST();
                referencelinkdisability = list.get(0).getPhotoDISABILITY();
                edit(stateMajor, personal, application, stepseq, referenceNumber, referencelinkSOR, referencerlinkcoe1, referencerlinkcoe2, referencerlinkcoe3, referencerlinkcoe4, referencerlinkcoe5, referencerlinkcoe6, referencerlinkcoe8, referencelinkFIR, referencelinkdisability);
            }
        });
    }

    /**
     * Fetches EPIC details and reads the entry at index atkbandfinal. A 200 with data fills the
     * pe* fields and then calls getGender1 with the position arguments. A 401 refreshes the token
     * and repeats this call. Any other outcome shows a not-found error.
     */
    private void getdetailsofProceedingEpicSame(String epicno, int atkbandfinal, int poistion, String[] postionvalue, String finalPoistion) {
        // The progress dialog is shown before the request. Every exit path below dismisses it.
        alertDialog.show();
        System.out.println("epic value.....");
        commonUtilClass.getdetailsofEpicforForm(getContext(), token, atkband, rtkband, epicno, (responseCode, epicData) -> {
            if (responseCode == 200) {
                if (epicData != null) {
                    epicDetailsArray = epicData;
                    // atkbandfinal must be a valid index, or JsonArray.get throws
                    // IndexOutOfBoundsException. The "content" member must be a JSON object, or
                    // the cast fails.
                    JsonObject details = (JsonObject) epicData.get(atkbandfinal).getAsJsonObject().get("content");
                    // String.valueOf on a JsonElement gives its JSON text, so string values arrive
                    // wrapped in quotes and replace strips them: "\"27\"" becomes 27. Quotes
                    // inside the value are removed as well. A missing key or a JSON null both come
                    // out as the text "null".
                    pestatecd = String.valueOf(details.get("stateCd")).replace("\"", "");
                    pEserialNumber = String.valueOf(details.get("partSerialNumber")).replace("\"", "");
                    perelativename = String.valueOf(details.get("relationName")).replace("\"", "");
                    perelativenameregional = String.valueOf(details.get("relationNameL1")).replace("\"", "");
                    pegenderregional = String.valueOf(details.get("genderL1")).replace("\"", "");
                    pegender = String.valueOf(details.get("gender")).replace("\"", "");
                    pedob = String.valueOf(details.get("dob")).replace("\"", "");
                    // The address fields are fixed to a single space, so the "null" checks on them
                    // below never change anything.
                    pEaddress = " ";
                    peaddressregional = " ";
                    penameregional = String.valueOf(details.get("applicantFirstNameL1")).replace("\"", "") + " " + String.valueOf(details.get("applicantLastNameL1")).replace("\"", "");
                    firstnameAppname = String.valueOf(details.get("applicantFirstName")).replace("\"", "");
                    lastnameAppname = String.valueOf(details.get("applicantLastName")).replace("\"", "");
                    // The literal "null" produced above is turned into an empty string for these
                    // optional fields.
                    if (perelativename.equals("null")) {
                        perelativename = "";
                    }
                    if (perelativenameregional.equals("null")) {
                        perelativenameregional = "";
                    }
                    if (pegenderregional.equals("null")) {
                        pegenderregional = "";
                    }
                    if (pedob.equals("null")) {
                        pedob = "";
                    }
                    if (pEaddress.equals("null")) {
                        pEaddress = "";
                    }
                    if (peaddressregional.equals("null")) {
                        peaddressregional = "";
                    }
                    if (penameregional.equals("null")) {
                        penameregional = "";
                    }
                    // Gender text is mapped to one-letter codes: MALE to M, FEMALE to F, THIRD
                    // GENDER to T. Any other value passes through unchanged.
                    if (pegender.equals("MALE")) {
                        pegender = "M";
                    }
                    if (pegender.equals("FEMALE")) {
                        pegender = "F";
                    }
                    if (pegender.equals("THIRD GENDER")) {
                        pegender = "T";
                    }
                    prvsPartNumber = String.valueOf(details.get("partNumber")).replace("\"", "");
                    prvsAcNo = String.valueOf(details.get("acNumber")).replace("\"", "");
                    // This is read from the same partSerialNumber key as pEserialNumber.
                    prvsSLNo = String.valueOf(details.get("partSerialNumber")).replace("\"", "");
                    // The dialog is dismissed after 1 second on the main thread. getGender1 is
                    // started right away, without waiting for that delay.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        alertDialog.dismiss();
                    }, 1000);
                    System.out.println("epic value245,....");
                    getGender1(blostatecode, token, poistion, postionvalue, finalPoistion);
                } else {
                    // A 200 with no data is reported as no record for this EPIC.
                    alertDialog.dismiss();
                    showDialog("No Record Found with epic number: " + epicno);
                }
            } else if (responseCode == 401) {
                System.out.println("fiestj" + responseCode + epicData);
                // Session expired: refresh the token and retry, or send the user back to login
                commonUtilClass.getRefreshToken(getContext(), refreshToken, (status, token2, refreshToken2) -> {
                    alertDialog.dismiss();
                    System.out.println("checkit " + status);
                    // A 400 or 401 from the refresh means the session cannot be renewed. The login
                    // and locale flags are cleared before the login screen opens.
                    if (status == 401 || status == 400) {
                        commonUtilClass.showMessageOK(requireContext(), "Session token expired please Login", (dialog, which) -> {
                            SharedPref.getInstance(requireContext()).setIsLoggedIn(false);
                            SharedPref.getInstance(requireContext()).setLocaleBool(false);
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                        });
                    } else {
                        System.out.println("sfln");
                        // The new token is kept with the "Bearer " prefix, both in the field and
                        // in preferences. The new refresh token is saved as well.
                        token = "Bearer " + token2;
                        SharedPref.getInstance(requireContext()).setRefreshToken(refreshToken2);
                        SharedPref.getInstance(requireContext()).setToken("Bearer " + token2);
                        // Repeats the same lookup with the same arguments, now using the refreshed
                        // token.
                        getdetailsofProceedingEpicSame(epicno, atkbandfinal, poistion, postionvalue, finalPoistion);
                    }
                });
            } else {
                // Any status other than 200 or 401 is shown to the user as no record found.
                alertDialog.dismiss();
                showDialog("No Record Found with epic number: " + epicno);
            }
        });
    }

    /**
     * Shows a blocking error dialog with a warning icon. It cannot be cancelled, so it closes only
     * through the "Okay" button.
     */
    private void showDialog(String message) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getContext());
        builder.setIcon(R.drawable.blo_ic_baseline_warning_24);
        builder.setTitle("Error");
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(
                "Okay",
                (dialog, id) -> dialog.dismiss());

        android.app.AlertDialog alert11 = builder.create();
        alert11.show();
    }
}
