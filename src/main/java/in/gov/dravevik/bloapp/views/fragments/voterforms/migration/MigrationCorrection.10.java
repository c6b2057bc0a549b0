package in.gov.dravevik.bloapp.views.fragments.voterforms.migration;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import androidx.core.content.ContextCompat;
import in.gov.dravevik.bloapp.R;
import in.gov.dravevik.bloapp.databinding.BloFragmentMigrationCorrectionBinding;
import in.gov.dravevik.bloapp.utils.Logger;
import in.gov.dravevik.bloapp.views.fragments.BaseFragment;

/**
 * Form fragment whose section headers switch between the blo_select_state and blo_unselected_state
 * backgrounds as fields are filled in. The backgrounds are only recomputed when tab3 or tab4 runs.
 */
public class MigrationCorrection extends BaseFragment implements AdapterView.OnItemSelectedListener, View.OnFocusChangeListener, View.OnTouchListener {

    /**
     * Holds the section layout last set by tab3 or tab4. tab3 sets ApplicationLayout and tab4 sets
     * declarationLayout.
     */
    private View currentSelectedView;
    private BloFragmentMigrationCorrectionBinding binding;

    // Marks each form section as complete or incomplete based on the fields filled in so far.
    private void tab3(View view) {
        // The view argument is only logged. Every check below reads from binding.
        Logger.d("View" , String.valueOf(view));
        // Previous and Reset are enabled and recoloured on every call, whatever the field checks
        // find.
        binding.previousTv.setEnabled(true);
        binding.resetTv.setEnabled(true);
        binding.resetTv.setTextColor(Color.parseColor("#1C77FF"));
        binding.previousTv.setTextColor(Color.parseColor("#1C77FF"));
        currentSelectedView = binding.ApplicationLayout;
        // The match is exact against the placeholder text, so any change to these placeholder
        // strings in the layout or adapters must be repeated here and in tab4.
        if ((binding.stateET.getText().toString().equals("Select State")) || (binding.districtET.getText().toString().equals("Select District"))|| (binding.assemblyET.getText().toString().equals("Select Assembly"))) {
            binding.selectStateLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));
        } else {
            binding.selectStateLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_select_state));
        }
        if (binding.nameApplicantET.getText().toString().isEmpty() || (binding.epicNumberET.getText().toString().isEmpty())||(!binding.aadharNumberET.getText().toString().isEmpty() && binding.aadharNumberET.getText().toString().length()!=12)
                || binding.numberET.getText().toString().isEmpty() || (binding.numberET.getText().toString().length()!=10) || (!binding.emailET.getText().toString().isEmpty() && !binding.emailET.getText().toString().matches("^['_A-Za-z0-9-]+(\\.['_A-Za-z0-9-]+)*@([A-Za-z0-9-])+(\\.[A-Za-z0-9-]+)*((\\.[A-Za-z0-9]{2,})|(\\.[A-Za-z0-9]{2,}\\.[A-Za-z0-9]{2,}))$"))) {
            binding.personalDetailLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));
        } else {
            binding.personalDetailLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_select_state));
        }
        // The declaration counts as complete only when both date and place are non-empty. Their
        // content is not checked.
        if (binding.decDateET.getText().toString().isEmpty() || binding.PlaceET.getText().toString().isEmpty()) {
            binding.declarationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));
        } else {
            binding.declarationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_select_state));
        }
    }

    // Marks each form section as complete or incomplete, including the chosen application type.
    private void tab4(View view) {
        Logger.d("View" , String.valueOf(view));
        binding.previousTv.setEnabled(true);
        binding.resetTv.setEnabled(true);
        binding.resetTv.setTextColor(Color.parseColor("#1C77FF"));
        binding.previousTv.setTextColor(Color.parseColor("#1C77FF"));
        currentSelectedView = binding.declarationLayout;
        if ((binding.stateET.getText().toString().equals("Select State")) || (binding.districtET.getText().toString().equals("Select District"))|| (binding.assemblyET.getText().toString().equals("Select Assembly"))) {
            binding.selectStateLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));
        } else {
            binding.selectStateLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_select_state));
        }
        // Same personal-details rule as in tab3. Keep the two copies identical.
        if (binding.nameApplicantET.getText().toString().isEmpty() || (binding.epicNumberET.getText().toString().isEmpty())||(!binding.aadharNumberET.getText().toString().isEmpty() && binding.aadharNumberET.getText().toString().length()!=12)
                || binding.numberET.getText().toString().isEmpty() || (binding.numberET.getText().toString().length()!=10) || (!binding.emailET.getText().toString().isEmpty() && !binding.emailET.getText().toString().matches("^['_A-Za-z0-9-]+(\\.['_A-Za-z0-9-]+)*@([A-Za-z0-9-])+(\\.[A-Za-z0-9-]+)*((\\.[A-Za-z0-9]{2,})|(\\.[A-Za-z0-9]{2,}\\.[A-Za-z0-9]{2,}))$"))) {
            binding.personalDetailLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));
        } else {
            binding.personalDetailLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_select_state));
        }
        // A value of -1 means no button in the group is checked, so the whole application section
        // stays incomplete.
        if (binding.radiogroupSubmitApplication.getCheckedRadioButtonId()!=-1) {
            if (binding.SOR.isChecked()) {
                // Address proof "Others (Please Specify)" also needs the free-text field filled
                // in. Any other chosen proof needs only a file name.
                if (binding.houseET.getText().toString().isEmpty() || binding.streetET.getText().toString().isEmpty() || binding.stateET.getText().toString().equals("Select State") || binding.districtET.getText().toString().equals("Select District")
                        ||binding.villageET.getText().toString().equals("Select Village") || binding.pincodeET.getText().toString().isEmpty() || binding.chooseFileName.getText().toString().isEmpty() || binding.addProofSpinner.getSelectedItem().toString().equals("Select Address Proof") ||
                        (binding.addProofSpinner.getSelectedItem().toString().equals("Others (Please Specify)") && binding.OtherAddProof.getText().toString().isEmpty())) {
                    binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));
                } else {
                    binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_select_state));
                }
            }

            if (binding.COR.isChecked()){
                // At least one correction item must be ticked. Each ticked item below overwrites
                // the same background, so with several ticked only the last ticked item in
                // cb1..cb8 order decides the result. For example, cb1 incomplete and cb8 complete
                // shows complete.
                if (binding.cb1.isChecked() || binding.cb2.isChecked() || binding.cb3.isChecked() || binding.cb4.isChecked() || binding.cb5.isChecked()||binding.cb6.isChecked() || binding.cb7.isChecked()||binding.cb8.isChecked()) {
                        if (binding.cb1.isChecked()) {
                            if (binding.CorrectNameET.getText().toString().isEmpty() || binding.docNameSpinner.getSelectedItem().toString().equals("Select Document type") || binding.chooseFileName3.getText().toString().isEmpty()) {
                                binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));
                            } else {
                                binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_select_state));
                            }
                        }
                    if (binding.cb2.isChecked()) {
                                // Reads addProofSpinner, the same spinner the SOR branch checks
                                // against "Select Address Proof".
                                if (binding.addProofSpinner.getSelectedItem().toString().equals("Select Gender") || binding.docAddressSpinner.getSelectedItem().toString().equals("Select Document type") || binding.chooseFileName2.getText().toString().isEmpty()) {
                                    binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));
                                } else {
                                    binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_select_state));
                                }
                            }
                    if (binding.cb3.isChecked()) {
                                if (binding.CorrectDobageET.getText().toString().isEmpty() || binding.docDobageSpinner.getSelectedItem().toString().equals("Select Document type") || binding.chooseFileName4.getText().toString().isEmpty()) {
                                    binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));
                                } else {
                                    binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_select_state));
                                }
                            }
                    if (binding.cb4.isChecked()) {
                                if (binding.RelationTypeSpinner.getSelectedItem().toString().equals("Select Relation Type") || binding.docRelationTypeSpinner.getSelectedItem().toString().equals("Select Document type") || binding.chooseFileName5.getText().toString().isEmpty()) {
                                    binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));
                                } else {
                                    binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_select_state));
                                }
                            }
                    if (binding.cb5.isChecked()) {
                                if (binding.CorrectRelationFirstNameET.getText().toString().isEmpty() || binding.CorrectRelationSurNameET.getText().toString().isEmpty() || binding.docRelationNameSpinner.getSelectedItem().toString().equals("Select Document type") || binding.chooseFileName6.getText().toString().isEmpty()) {
                                    binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));
                                } else {
                                    binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_select_state));
                                }
                            }
                    if (binding.cb6.isChecked()) {
                                // Shares docAddressSpinner with the cb2 block, so both items read
                                // the same document choice.
                                if (binding.CorrectHouseET.getText().toString().isEmpty() || binding.CorrectStreetETCoe.getText().toString().isEmpty() || binding.CorrectVillageETCoe.getText().toString().isEmpty() || binding.CorrectPostofficeETCoe.getText().toString().isEmpty() || binding.CorrectPincodeETCoe.getText().toString().isEmpty() || binding.CorrectTehsilETCoe.getText().toString().isEmpty() ||
                                        binding.docAddressSpinner.getSelectedItem().toString().equals("Select Document type") || binding.chooseFileName7.getText().toString().isEmpty()) {
                                    binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));
                                } else {
                                    binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_select_state));
                                }
                            }
                            if (binding.cb7.isChecked()) {
                                if (binding.CorrectMobileET.getText().toString().isEmpty()) {
                                    binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));
                                } else {
                                    binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_select_state));
                                }
                            }
                            if (binding.cb8.isChecked()) {
                                if (binding.chooseCorrectPhotoName.getText().toString().isEmpty()) {
                                    binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));
                                } else {
                                    binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_select_state));
                                }
                            }
                        }

                else {
                    binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));
                }

            }
            if (binding.IOR.isChecked()){
                // With no reason chosen, or with "lost" chosen, the section is marked incomplete.
                // Any other checked button marks it complete.
                if (binding.IORradio.getCheckedRadioButtonId()!=-1){
                if (binding.IORradio.getCheckedRadioButtonId()==binding.lost.getId())
                    binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));
                else
                    binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_select_state));
                }
                else
                    binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));

            }
            if (binding.ROM.isChecked()){
                // Because Other must be unchecked, the last clause reduces to otherET being empty.
                // So this passes only for Locomotive alone with no other-text entered.
                if (binding.Locomotive.isChecked() && !binding.Visual.isChecked() && !binding.DeafDumb.isChecked() && !binding.Other.isChecked() && ((binding.Other.isChecked() && !binding.otherET.getText().toString().isEmpty())|| (!binding.Other.isChecked() && binding.otherET.getText().toString().isEmpty()))) {
                    if (binding.documentDisabilityRadio.getCheckedRadioButtonId()!=-1) {
                        // Yes requires a chosen file name and No requires none. A leftover file
                        // name after switching to No keeps the section incomplete.
                        if ((binding.yes.isChecked() && !binding.chooseFileName10.getText().toString().isEmpty()) || (binding.No.isChecked() && binding.chooseFileName10.getText().toString().isEmpty())) {
                            binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_select_state));
                        }
                        else
                            binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));
                    }
                    else
                        binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));
                }
                else
                    binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));

            }
        }
        else {
            // No application type is selected, so the section is marked incomplete regardless of
            // the other fields.
            binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));
        }
    }
}
