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
 * Form fragment for a migration or correction application. tab1 and tab2 recolour each section
 * header other than the current one: select_state when its required inputs are complete,
 * unselected_state otherwise.
 */
public class MigrationCorrection extends BaseFragment implements AdapterView.OnItemSelectedListener, View.OnFocusChangeListener, View.OnTouchListener{

    /**
     * Holds the section header the user is on. It is set by tab1 and tab2 before the other
     * sections are checked.
     */
    private View currentSelectedView;
    private BloFragmentMigrationCorrectionBinding binding;

    /**
     * Shows the first section (state selection). Previous and Reset are disabled and greyed
     * because there is no earlier section to go back to. Then the personal, application and
     * declaration sections are recoloured.
     */
    private void tab1(View view){
        Logger.d("tab1", String.valueOf(view));
        binding.previousTv.setEnabled(false);
        binding.resetTv.setEnabled(false);
        // Grey marks the disabled state. tab2 restores the blue when it enables these buttons.
        binding.resetTv.setTextColor(Color.parseColor("#D9D9D9"));
        binding.previousTv.setTextColor(Color.parseColor("#D9D9D9"));
        currentSelectedView = binding.selectStateLayout;

        if (!binding.nameApplicantET.getText().toString().isEmpty() && !binding.epicNumberET.getText().toString().isEmpty() &&
                (binding.aadharNumberET.getText().toString().isEmpty() || (!binding.aadharNumberET.getText().toString().isEmpty() && binding.aadharNumberET.getText().toString().length() == 12)) &&
                !binding.numberET.getText().toString().isEmpty() && binding.numberET.getText().toString().length() == 10 &&
                (binding.emailET.getText().toString().isEmpty() || (!binding.emailET.getText().toString().isEmpty() && binding.emailET.getText().toString().matches("^['_A-Za-z0-9-]+(\\.['_A-Za-z0-9-]+)*@([A-Za-z0-9-])+(\\.[A-Za-z0-9-]+)*((\\.[A-Za-z0-9]{2,})|(\\.[A-Za-z0-9]{2,}\\.[A-Za-z0-9]{2,}))$")))) {
            binding.personalDetailLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_select_state));

        } else {
            binding.personalDetailLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));

        }

        // -1 means no application type is chosen yet, so the application section cannot be
        // complete.
        if(binding.radiogroupSubmitApplication.getCheckedRadioButtonId() != -1){

            // Shifting requires every address field and a chosen file. The dropdowns are compared
            // against their placeholder texts, so changing a placeholder string breaks this check.
            // Choosing "Others (Please Specify)" also requires the OtherAddProof text.
            if(binding.SOR.isChecked()) {
                // getSelectedItem() returns null on a spinner with no items, and calling
                // toString() on it would throw. Each spinner used here is assumed to be populated.
                if (!binding.houseET.getText().toString().isEmpty() && !binding.streetET.getText().toString().isEmpty() &&
                        !binding.stateET.getText().toString().equals("Select State") && !binding.districtET.getText().toString().equals("Select District") &&
                        !binding.villageET.getText().toString().equals("Select Village") && !binding.pincodeET.getText().toString().isEmpty() &&
                        !binding.chooseFileName.getText().toString().isEmpty() && !binding.addProofSpinner.getSelectedItem().toString().equals("Select Address Proof") &&
                        (!binding.addProofSpinner.getSelectedItem().toString().equals("Others (Please Specify)") || !binding.OtherAddProof.getText().toString().isEmpty())) {

                    binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_select_state));

                } else {
                    binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));
                }
            }
            // Each type block below runs only if its own button is checked. The last block that
            // runs decides the application background.
            if (binding.COR.isChecked()){
                // With no correction box ticked there is nothing to correct, so the section stays
                // unselected.
                if (!binding.cb1.isChecked() && !binding.cb2.isChecked() && !binding.cb3.isChecked() && !binding.cb4.isChecked() && !binding.cb5.isChecked() && !binding.cb6.isChecked() && !binding.cb7.isChecked() && !binding.cb8.isChecked()) {
                    binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));
                } else {
                    // Each ticked box is checked in order, cb1 to cb8. A complete box marks the
                    // section selected and moves on to the next one. The first incomplete box
                    // marks it unselected and returns, so the section ends selected only if every
                    // ticked box is complete.
                    if (binding.cb1.isChecked()) {
                        if (binding.CorrectNameET.getText().toString().isEmpty() || binding.docNameSpinner.getSelectedItem().toString().equals("Select Document type") || binding.chooseFileName3.getText().toString().isEmpty()) {
                            binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));
                            // Returning here also skips the declaration check at the end, so
                            // declarationLayout keeps whatever background it had before.
                            return;
                        } else {
                            binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_select_state));
                        }
                    }
                    if (binding.cb2.isChecked()) {
                        if (binding.addProofSpinner.getSelectedItem().toString().equals("Select Gender") || binding.docAddressSpinner.getSelectedItem().toString().equals("Select Document type") || binding.chooseFileName2.getText().toString().isEmpty()) {
                            binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));
                            return;
                        } else {
                            binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_select_state));
                        }
                    }
                    if (binding.cb3.isChecked()) {
                        if (binding.CorrectDobageET.getText().toString().isEmpty() || binding.docDobageSpinner.getSelectedItem().toString().equals("Select Document type") || binding.chooseFileName4.getText().toString().isEmpty()) {
                            binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));
                            return;
                        } else {
                            binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_select_state));
                        }
                    }
                    if (binding.cb4.isChecked()) {
                        if (binding.RelationTypeSpinner.getSelectedItem().toString().equals("Select Relation Type") || binding.docRelationTypeSpinner.getSelectedItem().toString().equals("Select Document type") || binding.chooseFileName5.getText().toString().isEmpty()) {
                            binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));
                            return;
                        } else {
                            binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_select_state));
                        }
                    }
                    if (binding.cb5.isChecked()) {
                        if (binding.CorrectRelationFirstNameET.getText().toString().isEmpty() || binding.CorrectRelationSurNameET.getText().toString().isEmpty() || binding.docRelationNameSpinner.getSelectedItem().toString().equals("Select Document type") || binding.chooseFileName6.getText().toString().isEmpty()) {
                            binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));
                            return;
                        } else {
                            binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_select_state));
                        }
                    }
                    if (binding.cb6.isChecked()) {
                        // The address correction needs house, street, village, post office,
                        // pincode, tehsil, a document type and a file. Any one blank field keeps
                        // the section unselected.
                        if (binding.CorrectHouseET.getText().toString().isEmpty() || binding.CorrectStreetETCoe.getText().toString().isEmpty() || binding.CorrectVillageETCoe.getText().toString().isEmpty() || binding.CorrectPostofficeETCoe.getText().toString().isEmpty() || binding.CorrectPincodeETCoe.getText().toString().isEmpty() || binding.CorrectTehsilETCoe.getText().toString().isEmpty() || binding.docAddressSpinner.getSelectedItem().toString().equals("Select Document type") || binding.chooseFileName7.getText().toString().isEmpty()) {
                            binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));
                            return;
                        } else {
                            binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_select_state));
                        }
                    }
                    if (binding.cb7.isChecked()) {
                        // Only non-emptiness is checked here. Unlike the personal mobile number,
                        // there is no 10-character length rule.
                        if (binding.CorrectMobileET.getText().toString().isEmpty()) {
                            binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));
                            return;
                        } else {
                            binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_select_state));
                        }
                    }
                    if (binding.cb8.isChecked()) {
                        if (binding.chooseCorrectPhotoName.getText().toString().isEmpty()) {
                            binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));
                            return;
                        } else {
                            binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_select_state));
                        }
                    }
                }
            }
            // For this type, the section is complete once any option other than lost is chosen.
            if (binding.IOR.isChecked()){
                if(binding.IORradio.getCheckedRadioButtonId()!=-1) {
                    // Choosing lost marks the section unselected and returns, which also skips the
                    // declaration check below.
                    if (binding.IORradio.getCheckedRadioButtonId() == binding.lost.getId()) {
                        binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));
                        return;
                    } else {

                        binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_select_state));
                    }
                }
                else{
                    // No option chosen in IORradio, so the section cannot be complete.
                    binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));

                }
            }
            // Part of this rule requires that documentDisabilityRadio be answered. When yes is
            // checked, chooseFileName10 must hold a file name. When No is checked, it must be
            // blank.
            if(binding.ROM.isChecked()){
                if(binding.Locomotive.isChecked() && !binding.Visual.isChecked() && !binding.DeafDumb.isChecked() && !binding.Other.isChecked() && (binding.Other.isChecked() && !binding.otherET.getText().toString().isEmpty() || (!binding.Other.isChecked() && binding.otherET.getText().toString().isEmpty())) && binding.documentDisabilityRadio.getCheckedRadioButtonId() != -1 && ((binding.yes.isChecked() && !binding.chooseFileName10.getText().toString().isEmpty()) || (binding.No.isChecked() && binding.chooseFileName10.getText().toString().isEmpty()))){

                    binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_select_state));

                }
                else{

                    binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));

                }
            }
        }
        else{
            // Reached only when no application type is chosen.
            binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));
        }

        // The declaration needs both the date and the place. Either one blank keeps it unselected.
        if(!binding.decDateET.getText().toString().isEmpty() && !binding.PlaceET.getText().toString().isEmpty()){

            binding.declarationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_select_state));

        }
        else{
            binding.declarationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));
        }
    }

    /**
     * Shows the personal details section. Previous and Reset are enabled and turned blue because
     * there is now a section to go back to. Then the state, application and declaration sections
     * are recoloured.
     */
    private void tab2(View view){
        Logger.d("tab2", String.valueOf(view));
        binding.previousTv.setEnabled(true);
        binding.resetTv.setEnabled(true);
        binding.resetTv.setTextColor(Color.parseColor("#1C77FF"));
        binding.previousTv.setTextColor(Color.parseColor("#1C77FF"));
        // personalDetailLayout is the current section, so its background is not set in this
        // method.
        currentSelectedView = binding.personalDetailLayout;

        // The state section counts as done once its dropdown texts differ from their placeholder
        // strings.
        if(!binding.stateET.getText().toString().equals("Select State")  && !binding.districtET.getText().toString().equals("Select District") && !binding.assemblyET.getText().toString().equals("Select District")){
            binding.selectStateLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_select_state));
        }
        else{
            binding.selectStateLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));
        }

        // The application checks below repeat those in tab1 block for block. Changing a rule in
        // one method without the other makes the two tabs colour the same section differently.
        if(binding.radiogroupSubmitApplication.getCheckedRadioButtonId() != -1){
            if(binding.SOR.isChecked()) {
                if (!binding.houseET.getText().toString().isEmpty() && !binding.streetET.getText().toString().isEmpty() &&
                        !binding.stateET.getText().toString().equals("Select State") && !binding.districtET.getText().toString().equals("Select District") &&
                        !binding.villageET.getText().toString().equals("Select Village") && !binding.pincodeET.getText().toString().isEmpty() &&
                        !binding.chooseFileName.getText().toString().isEmpty() && !binding.addProofSpinner.getSelectedItem().toString().equals("Select Address Proof") &&
                        (!binding.addProofSpinner.getSelectedItem().toString().equals("Others (Please Specify)") || !binding.OtherAddProof.getText().toString().isEmpty())) {

                    binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_select_state));

                } else {
                    binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));
                }
            }
            if (binding.COR.isChecked()){
                if (!binding.cb1.isChecked() && !binding.cb2.isChecked() && !binding.cb3.isChecked() && !binding.cb4.isChecked() && !binding.cb5.isChecked() && !binding.cb6.isChecked() && !binding.cb7.isChecked() && !binding.cb8.isChecked()) {
                    binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));
                } else {
                    if (binding.cb1.isChecked()) {
                        if (binding.CorrectNameET.getText().toString().isEmpty() || binding.docNameSpinner.getSelectedItem().toString().equals("Select Document type") || binding.chooseFileName3.getText().toString().isEmpty()) {
                            binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));
                            // As in tab1, this early return leaves declarationLayout untouched.
                            return;
                        } else {
                            binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_select_state));
                        }
                    }
                    if (binding.cb2.isChecked()) {
                        if (binding.addProofSpinner.getSelectedItem().toString().equals("Select Gender") || binding.docAddressSpinner.getSelectedItem().toString().equals("Select Document type") || binding.chooseFileName2.getText().toString().isEmpty()) {
                            binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));
                            return;
                        } else {
                            binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_select_state));
                        }
                    }
                    if (binding.cb3.isChecked()) {
                        if (binding.CorrectDobageET.getText().toString().isEmpty() || binding.docDobageSpinner.getSelectedItem().toString().equals("Select Document type") || binding.chooseFileName4.getText().toString().isEmpty()) {
                            binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));
                            return;
                        } else {
                            binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_select_state));
                        }
                    }
                    if (binding.cb4.isChecked()) {
                        if (binding.RelationTypeSpinner.getSelectedItem().toString().equals("Select Relation Type") || binding.docRelationTypeSpinner.getSelectedItem().toString().equals("Select Document type") || binding.chooseFileName5.getText().toString().isEmpty()) {
                            binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));
                            return;
                        } else {
                            binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_select_state));
                        }
                    }
                    if (binding.cb5.isChecked()) {
                        if (binding.CorrectRelationFirstNameET.getText().toString().isEmpty() || binding.CorrectRelationSurNameET.getText().toString().isEmpty() || binding.docRelationNameSpinner.getSelectedItem().toString().equals("Select Document type") || binding.chooseFileName6.getText().toString().isEmpty()) {
                            binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));
                            return;
                        } else {
                            binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_select_state));
                        }
                    }
                    if (binding.cb6.isChecked()) {
                        if (binding.CorrectHouseET.getText().toString().isEmpty() || binding.CorrectStreetETCoe.getText().toString().isEmpty() || binding.CorrectVillageETCoe.getText().toString().isEmpty() || binding.CorrectPostofficeETCoe.getText().toString().isEmpty() || binding.CorrectPincodeETCoe.getText().toString().isEmpty() || binding.CorrectTehsilETCoe.getText().toString().isEmpty() || binding.docAddressSpinner.getSelectedItem().toString().equals("Select Document type") || binding.chooseFileName7.getText().toString().isEmpty()) {
                            binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));
                            return;
                        } else {
                            binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_select_state));
                        }
                    }
                    if (binding.cb7.isChecked()) {
                        if (binding.CorrectMobileET.getText().toString().isEmpty()) {
                            binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));
                            return;
                        } else {
                            binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_select_state));
                        }
                    }
                    if (binding.cb8.isChecked()) {
                        if (binding.chooseCorrectPhotoName.getText().toString().isEmpty()) {
                            binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));
                            return;
                        } else {
                            binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_select_state));
                        }
                    }
                }
            }
            if (binding.IOR.isChecked()){
                if(binding.IORradio.getCheckedRadioButtonId()!=-1) {
                    if (binding.IORradio.getCheckedRadioButtonId() == binding.lost.getId()) {
                        binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));
                        // Choosing lost returns early here too, skipping the declaration check
                        // below.
                        return;
                    } else {

                        binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_select_state));
                    }
                }
                else{
                    binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));

                }
            }
            if(binding.ROM.isChecked()){
                if(binding.Locomotive.isChecked() && !binding.Visual.isChecked() && !binding.DeafDumb.isChecked() && !binding.Other.isChecked() && (binding.Other.isChecked() && !binding.otherET.getText().toString().isEmpty() || (!binding.Other.isChecked() && binding.otherET.getText().toString().isEmpty())) && binding.documentDisabilityRadio.getCheckedRadioButtonId() != -1 && ((binding.yes.isChecked() && !binding.chooseFileName10.getText().toString().isEmpty()) || (binding.No.isChecked() && binding.chooseFileName10.getText().toString().isEmpty()))){

                    binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_select_state));

                }
                else{

                    binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));

                }
            }
        }
        else{
            binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));
        }

        // Same declaration rule as tab1: date and place must both be filled.
        if(!binding.decDateET.getText().toString().isEmpty() && !binding.PlaceET.getText().toString().isEmpty()){

            binding.declarationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_select_state));

        }
        else{
            binding.declarationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));
        }
    }
}
