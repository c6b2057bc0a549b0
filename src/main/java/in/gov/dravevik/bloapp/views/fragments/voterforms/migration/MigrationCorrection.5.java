package in.gov.dravevik.bloapp.views.fragments.voterforms.migration;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.os.Build;
import android.os.LocaleList;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import in.gov.dravevik.bloapp.R;
import in.gov.dravevik.bloapp.databinding.BloFragmentMigrationCorrectionBinding;
import in.gov.dravevik.bloapp.utils.Logger;
import in.gov.dravevik.bloapp.utils.Verhoeff;
import in.gov.dravevik.bloapp.views.fragments.BaseFragment;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import retrofit2.Retrofit;

/**
 * Form fragment for migration corrections. It switches between four tab sections, shows one
 * application section per correction type, limits the correction items to four, keeps one upload
 * slot per document and filters each English and official-language field as the user types.
 */
public class MigrationCorrection extends BaseFragment implements AdapterView.OnItemSelectedListener, View.OnFocusChangeListener, View.OnTouchListener {
    private BloFragmentMigrationCorrectionBinding binding;
    final Calendar myCalendar = Calendar.getInstance();
    AlertDialog alertDialog;
    private String correctiontype;
    private String dobQualifyingDate;
    private String idNumber;
    private String msg;
    private boolean doc;
    private boolean doc1;
    private boolean doc2;
    private boolean doc4;
    private String cb1;
    private String cb2;
    private String cb3;
    private String cb4;
    private String cb5;
    private String cb6;
    private String cb7;
    private String cb8;
    private String referencerlinkcoe1;
    private String referencerlinkcoe2;
    private String referencerlinkcoe3;
    private String referencerlinkcoe4;
    private String referencerlinkcoe5;
    private String referencerlinkcoe6;
    private String referencerlinkcoe8;
    private String referencelinkdisability;
    private String referencelinkFIR;
    private String referencelinkSOR;
    private String partLang;
    /**
     * Number of correction boxes ticked by click; the click handlers cap it at 4.
     */
    int checkboxcounter;
    Retrofit.Builder builder;

    /**
     * Wires every listener of the form. binding, correctiontype and dobQualifyingDate must be set
     * before this runs, and partLang too on API 24 and above. Run it once per view: text watchers
     * are added, not replaced, so a second call would run each filter twice.
     */
    private void initClickListener() {
        binding.backBtnIv.setOnClickListener((v) -> {
            requireActivity().getSupportFragmentManager().popBackStackImmediate();
        });
        // Each tab shows only its own sections and hides all others; the declaration tab shows two
        // sections together.
        binding.selectStateLayout.setOnClickListener(v -> {
            tab1(getView());
            binding.selectStateLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_selected_personal));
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

        });
        binding.personalDetailLayout.setOnClickListener(v -> {
            tab2(getView());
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
        });
        binding.ApplicationLayout.setOnClickListener(v -> {
            tab3(getView());
            binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_selected_personal));

            // correctiontype must be non-null. A value other than the four listed leaves the four
            // section layouts as they were, while detailsLayout is still shown.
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
        });
        binding.declarationLayout.setOnClickListener(v -> {
            tab4(getView());
            binding.declarationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_selected_personal));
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
        });
        binding.previousTv.setOnClickListener(v -> {
            prevFragment();
        });
        binding.saveNextTv.setOnClickListener(v -> {
            nextFragment();
        });
        binding.backBtnIv.setOnClickListener((v) -> {
            requireActivity().getSupportFragmentManager().popBackStackImmediate();
        });
        binding.resetTv.setOnClickListener((v) -> {
            reset();
        });

        // Any option other than AadhaarNumber hides and disables the number field and sets
        // idNumber to null. The cleared field has fewer than 12 digits, so its watcher stores
        // nothing.
        binding.radiogroupAadharDetails.setOnCheckedChangeListener((group, checkedId) -> {
            if (binding.radiogroupAadharDetails.getCheckedRadioButtonId() != R.id.AadhaarNumber) {
                binding.aadharNumberTv.setVisibility(View.GONE);
                binding.aadharNumberET.setVisibility(View.GONE);
                binding.aadharNumberET.setEnabled(false);
                binding.aadharNumberET.getText().clear();
                idNumber = null;
            } else {
                binding.aadharNumberTv.setVisibility(View.VISIBLE);
                binding.aadharNumberET.setVisibility(View.VISIBLE);
                binding.aadharNumberET.setEnabled(true);
            }
        });
        // No hides the disability upload and clears its preview and file name; Yes only shows the
        // upload controls.
        binding.documentDisabilityRadio.setOnCheckedChangeListener((group, checkedId) -> {
            switch (binding.documentDisabilityRadio.getCheckedRadioButtonId()) {
                case R.id.yes:
                    binding.textview21.setVisibility(View.VISIBLE);
                    binding.document49.setVisibility(View.VISIBLE);
                    binding.chooseFile9.setVisibility(View.VISIBLE);
                    break;
                case R.id.No:
                    binding.textview21.setVisibility(View.GONE);
                    binding.chooseFile9.setVisibility(View.GONE);
                    binding.preview9.setImageBitmap(null);
                    binding.preview9.setVisibility(View.GONE);
                    binding.document49.setVisibility(View.GONE);
                    binding.chooseFileName9Size.setVisibility(View.GONE);
                    binding.chooseFileName10.setVisibility(View.GONE);
                    binding.chooseFileDeletion9.setVisibility(View.GONE);
                    binding.chooseFileName10.setText(null);
                    break;
            }
        });
        // destroyed and Multi hide the FIR upload and clear its preview and file name; only lost
        // shows it.
        binding.IORradio.setOnCheckedChangeListener((group, checkedId) -> {
            switch (binding.IORradio.getCheckedRadioButtonId()) {
                case R.id.destroyed:
                    binding.IORDocumentLayout.setVisibility(View.GONE);
                    binding.chooseFile11.setVisibility(View.GONE);
                    binding.chooseFileName11Size.setVisibility(View.GONE);
                    binding.chooseFileName11.setVisibility(View.GONE);
                    binding.chooseFileDeletion11.setVisibility(View.GONE);
                    binding.preview11.setImageResource(android.R.color.transparent);
                    binding.preview11.setVisibility(View.GONE);
                    binding.chooseFileName11.setText(null);
                    break;
                case R.id.Multi:
                    binding.IORDocumentLayout.setVisibility(View.GONE);
                    binding.chooseFile11.setVisibility(View.GONE);
                    binding.chooseFileName11Size.setVisibility(View.GONE);
                    binding.chooseFileName11.setVisibility(View.GONE);
                    binding.preview11.setImageResource(android.R.color.transparent);
                    binding.preview11.setVisibility(View.GONE);
                    binding.chooseFileDeletion11.setVisibility(View.GONE);
                    binding.chooseFileName11.setText(null);
                    break;
                case R.id.lost:
                    binding.IORDocumentLayout.setVisibility(View.VISIBLE);
                    binding.chooseFile11.setVisibility(View.VISIBLE);
                    break;

            }
        });
        // Unchecking Other clears its text before hiding it.
        binding.Other.setOnClickListener(v -> {
            if (((CompoundButton) v).isChecked()) {
                binding.otherET.setVisibility(View.VISIBLE);
            } else {
                binding.otherET.getText().clear();
                binding.otherET.setVisibility(View.GONE);
            }

        });

        // At most four correction checkboxes may be selected at a time
        binding.cb1.setOnClickListener(v -> {
            if (((CompoundButton) v).isChecked()) {
                // The counter is raised before the limit check and lowered again on overflow. With
                // four boxes already checked, a fifth click takes it to 5, the box is unchecked
                // and the count goes back to 4.
                checkboxcounter++;
                if (checkboxcounter <= 4) {
                    binding.CorrectEntryNameLayout.setVisibility(View.VISIBLE);
                    binding.CorrectNameDocumentLayout.setVisibility(View.VISIBLE);
                    binding.claimattachment.setVisibility(View.VISIBLE);
                } else {
                    // setChecked does not call this click listener, so the counter is not lowered
                    // a second time here.
                    binding.cb1.setChecked(false);
                    binding.CorrectEntryNameLayout.setVisibility(View.GONE);
                    binding.CorrectNameDocumentLayout.setVisibility(View.GONE);
                    checkboxcounter--;
                }
            } else {
                checkboxcounter--;
                binding.claimattachment.setVisibility(View.GONE);
                binding.CorrectEntryNameLayout.setVisibility(View.GONE);
                binding.CorrectNameDocumentLayout.setVisibility(View.GONE);
            }
        });

        binding.cb2.setOnClickListener(v -> {
            if (((CompoundButton) v).isChecked()) {
                checkboxcounter++;
                if (checkboxcounter <= 4) {
                    binding.CorrectGenderLayout.setVisibility(View.VISIBLE);
                    binding.CorrectGenderDocumentLayout.setVisibility(View.VISIBLE);
                    binding.claimattachment.setVisibility(View.VISIBLE);
                } else {
                    binding.cb2.setChecked(false);
                    binding.CorrectGenderLayout.setVisibility(View.GONE);
                    binding.CorrectGenderDocumentLayout.setVisibility(View.GONE);
                    checkboxcounter--;
                }
            } else {

                checkboxcounter--;
                binding.claimattachment.setVisibility(View.GONE);
                binding.CorrectGenderLayout.setVisibility(View.GONE);
                binding.CorrectGenderDocumentLayout.setVisibility(View.GONE);
            }
        });

        binding.cb3.setOnClickListener(v -> {

            if (((CompoundButton) v).isChecked()) {
                checkboxcounter++;
                if (checkboxcounter <= 4) {
                    binding.CorrectDOBAGELayout.setVisibility(View.VISIBLE);
                    binding.CorrectDobageDocumentLayout.setVisibility(View.VISIBLE);
                    binding.claimattachment.setVisibility(View.VISIBLE);
                } else {
                    binding.cb3.setChecked(false);
                    binding.CorrectDOBAGELayout.setVisibility(View.GONE);
                    binding.CorrectDobageDocumentLayout.setVisibility(View.GONE);
                    checkboxcounter--;
                }
            } else {
                checkboxcounter--;
                binding.claimattachment.setVisibility(View.GONE);
                binding.CorrectDOBAGELayout.setVisibility(View.GONE);
                binding.CorrectDobageDocumentLayout.setVisibility(View.GONE);
            }
        });

        binding.cb4.setOnClickListener(v -> {
            if (((CompoundButton) v).isChecked()) {
                checkboxcounter++;
                if (checkboxcounter <= 4) {
                    binding.CorrectRelationTypeLayout.setVisibility(View.VISIBLE);
                    binding.CorrectRelationTypeDocumentLayout.setVisibility(View.VISIBLE);
                    binding.claimattachment.setVisibility(View.VISIBLE);
                } else {
                    binding.cb4.setChecked(false);
                    binding.CorrectRelationTypeLayout.setVisibility(View.GONE);
                    binding.CorrectRelationTypeDocumentLayout.setVisibility(View.GONE);
                    checkboxcounter--;
                }
            } else {
                checkboxcounter--;
                binding.claimattachment.setVisibility(View.GONE);
                binding.CorrectRelationTypeLayout.setVisibility(View.GONE);
                binding.CorrectRelationTypeDocumentLayout.setVisibility(View.GONE);
            }
        });

        binding.cb5.setOnClickListener(v -> {
            if (((CompoundButton) v).isChecked()) {
                checkboxcounter++;
                if (checkboxcounter <= 4) {
                    binding.CorrectRelationNameLayout.setVisibility(View.VISIBLE);
                    binding.CorrectRelationNameDocumentLayout.setVisibility(View.VISIBLE);
                    binding.claimattachment.setVisibility(View.VISIBLE);
                } else {
                    binding.cb5.setChecked(false);
                    binding.claimattachment.setVisibility(View.GONE);
                    binding.CorrectRelationNameLayout.setVisibility(View.GONE);
                    binding.CorrectRelationNameDocumentLayout.setVisibility(View.GONE);
                    checkboxcounter--;
                }
            } else {
                checkboxcounter--;
                binding.CorrectRelationNameLayout.setVisibility(View.GONE);
                binding.CorrectRelationNameDocumentLayout.setVisibility(View.GONE);
                // Unchecking cb5 also clears doc, doc1, doc2 and doc4.
                doc = false;
                doc1 = false;
                doc2 = false;
                doc4 = false;
            }
        });

        binding.cb6.setOnClickListener(v -> {
            if (((CompoundButton) v).isChecked()) {
                checkboxcounter++;
                if (checkboxcounter <= 4) {
                    binding.CorrectAddressLayout.setVisibility(View.VISIBLE);
                    binding.CorrectAddressDocumentLayout.setVisibility(View.VISIBLE);
                    binding.claimattachment.setVisibility(View.VISIBLE);
                } else {
                    binding.cb6.setChecked(false);
                    binding.CorrectAddressLayout.setVisibility(View.GONE);
                    binding.CorrectAddressDocumentLayout.setVisibility(View.GONE);
                    checkboxcounter--;
                }
            } else {
                checkboxcounter--;
                binding.claimattachment.setVisibility(View.GONE);
                binding.CorrectAddressLayout.setVisibility(View.GONE);
                binding.CorrectAddressDocumentLayout.setVisibility(View.GONE);
            }
        });
        // Mobile and photo corrections need no claim attachment of their own
        binding.cb7.setOnClickListener(v -> {
            if (((CompoundButton) v).isChecked()) {
                checkboxcounter++;
                if (checkboxcounter <= 4) {
                    binding.CorrectMobileLayout.setVisibility(View.VISIBLE);
                    // claimattachment stays visible only while one of cb1 to cb6 is checked,
                    // whatever the state of cb7.
                    if (binding.cb1.isChecked() || binding.cb2.isChecked() || binding.cb3.isChecked() || binding.cb4.isChecked() || binding.cb5.isChecked() || binding.cb6.isChecked())
                        binding.claimattachment.setVisibility(View.VISIBLE);
                    else
                        binding.claimattachment.setVisibility(View.GONE);
                } else {
                    binding.cb7.setChecked(false);
                    binding.CorrectMobileLayout.setVisibility(View.GONE);
                    checkboxcounter--;
                }
            } else {
                checkboxcounter--;
                // On uncheck the same rule applies: claimattachment stays only if one of cb1 to
                // cb6 is still checked.
                if (binding.cb1.isChecked() || binding.cb2.isChecked() || binding.cb3.isChecked() || binding.cb4.isChecked() || binding.cb5.isChecked() || binding.cb6.isChecked())
                    binding.claimattachment.setVisibility(View.VISIBLE);
                else
                    binding.claimattachment.setVisibility(View.GONE);
                binding.CorrectMobileLayout.setVisibility(View.GONE);

            }
        });
        binding.cb8.setOnClickListener(v -> {
            if (((CompoundButton) v).isChecked()) {
                checkboxcounter++;
                if (checkboxcounter <= 4) {
                    binding.CorrectPhotoLayout.setVisibility(View.VISIBLE);
                    // Same rule as cb7: only cb1 to cb6 keep claimattachment visible.
                    if (binding.cb1.isChecked() || binding.cb2.isChecked() || binding.cb3.isChecked() || binding.cb4.isChecked() || binding.cb5.isChecked() || binding.cb6.isChecked())
                        binding.claimattachment.setVisibility(View.VISIBLE);
                    else
                        binding.claimattachment.setVisibility(View.GONE);
                } else {
                    binding.cb8.setChecked(false);
                    binding.CorrectPhotoLayout.setVisibility(View.GONE);
                    checkboxcounter--;
                }
            } else {
                checkboxcounter--;
                if (binding.cb1.isChecked() || binding.cb2.isChecked() || binding.cb3.isChecked() || binding.cb4.isChecked() || binding.cb5.isChecked() || binding.cb6.isChecked())
                    binding.claimattachment.setVisibility(View.VISIBLE);
                else
                    binding.claimattachment.setVisibility(View.GONE);
                binding.CorrectPhotoLayout.setVisibility(View.GONE);
            }
        });

        // Earliest selectable date of birth: 125 years back from today
        Date dateofseventeen = new Date();
        Calendar minCal = Calendar.getInstance();
        minCal.setTime(dateofseventeen);
        // Subtracting years keeps month and day, so the limit is the same calendar day 125 years
        // back.
        minCal.add(Calendar.YEAR, -125);
        long minDate = minCal.getTime().getTime();


        // Latest selectable date of birth: the qualifying date, or 1 October 2005 when none is set
        Date dateoftwelve = new Date();
        Calendar maxCal = Calendar.getInstance();
        SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
        // dobQualifyingDate must be non-null and in dd/MM/yyyy form. SimpleDateFormat is lenient
        // by default, so an out-of-range day rolls into the next month instead of failing. If
        // parsing does fail, maxCal keeps the current time and the latest date that can be picked
        // is today.
        if (!dobQualifyingDate.isEmpty()) {
            try {
                maxCal.setTime(sdf1.parse(dobQualifyingDate));
            } catch (ParseException e) {
                Logger.d("", e.getMessage());
            }
        } else {
            maxCal.setTime(dateoftwelve);
            // Calendar months start at 0, so 9 is the tenth month. Only the date fields are set;
            // the time of day stays at the current time.
            maxCal.set(Calendar.MONTH, 9);
            maxCal.set(Calendar.DATE, 1);
            maxCal.set(Calendar.YEAR, 2005);
        }

        // Both limits are computed once here and captured by the picker listeners, so later
        // changes to dobQualifyingDate do not move them.
        long maxDate = maxCal.getTime().getTime();

        // The chosen date is kept in myCalendar, so the next dialog opens on it.
        DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateIssueDate();
        };

        // The picker icon and the date field open the same dialog with the same limits.
        binding.dobageDatepicker.setOnClickListener(v -> {

            DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.getDatePicker().setMaxDate(maxDate);
            datePickerDialog.getDatePicker().setMinDate(minDate);
            datePickerDialog.show();

        });
        binding.CorrectDobageET.setOnClickListener(v -> {

            DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.getDatePicker().setMaxDate(maxDate);
            datePickerDialog.getDatePicker().setMinDate(minDate);
            datePickerDialog.show();

        });

        // Each delete handler blanks its own reference link to "" and hides that slot's name, size
        // and preview. Slot numbers and link numbers do not line up: chooseFile3 pairs with
        // referencerlinkcoe1, chooseFile2 with coe2, chooseFile4 with coe3, chooseFile6 with coe4,
        // chooseFile5 with coe5, chooseFile7 with coe6 and the photo with coe8.
        binding.chooseCorrectPhotoFileDeletion.setOnClickListener(v -> {
            binding.chooseCorrectPhotoName.setText("");
            referencerlinkcoe8 = "";
            binding.previewPhoto.setImageResource(android.R.color.transparent);
            binding.chooseCorrectPhotoFileDeletion.setVisibility(View.GONE);
            binding.previewPhoto.setVisibility(View.GONE);
            binding.choosePhotoSize.setVisibility(View.GONE);
            binding.chooseCorrectPhotoName.setVisibility(View.GONE);
            binding.chooseCorrectPhoto.setTextColor(Color.parseColor("#000000"));
        });
        binding.chooseFile.setOnClickListener(v -> {
            selectImage1();
        });
        // This slot resets referencelinkSOR and is the only one that enables its choose button
        // again.
        binding.chooseFileDeletion.setOnClickListener(v -> {
            binding.chooseFileName.setText("");
            referencelinkSOR = "";
            binding.chooseFileName.setVisibility(View.GONE);
            binding.chooseFile.setEnabled(true);
            binding.preview.setVisibility(View.GONE);
            binding.chooseFile.setTextColor(Color.parseColor("#000000"));
            binding.preview.setImageResource(android.R.color.transparent);
            binding.chooseFileDeletion.setVisibility(View.GONE);
            binding.chooseFileNameSize.setVisibility(View.GONE);
        });
        binding.chooseFile3.setOnClickListener(v -> {
            selectImage33();
        });
        // Deleting this file resets referencerlinkcoe1, not a link numbered 3.
        binding.chooseFileDeletion3.setOnClickListener(v -> {
            binding.chooseFileName3.setText("");
            binding.chooseFileDeletion3.setVisibility(View.GONE);
            binding.chooseFileName3.setVisibility(View.GONE);
            binding.chooseFileName3Size.setVisibility(View.GONE);
            binding.preview3.setVisibility(View.GONE);

            referencerlinkcoe1 = "";

            binding.preview3.setImageResource(android.R.color.transparent);
            binding.chooseFile3.setTextColor(Color.parseColor("#000000"));
        });
        binding.chooseFile2.setOnClickListener(v -> {
            selectImage2();
        });
        binding.chooseFileDeletion2.setOnClickListener(v -> {
            binding.chooseFileName2.setText("");

            referencerlinkcoe2 = "";

            binding.chooseFileDeletion2.setVisibility(View.GONE);
            binding.chooseFileName2.setVisibility(View.GONE);
            binding.chooseFileName2Size.setVisibility(View.GONE);
            binding.preview2.setVisibility(View.GONE);

            binding.preview2.setImageResource(android.R.color.transparent);
            binding.chooseFile2.setTextColor(Color.parseColor("#000000"));
        });
        binding.chooseFile4.setOnClickListener(v -> {
            selectImage3();
        });
        // Deleting this file resets referencerlinkcoe3.
        binding.chooseFileDeletion4.setOnClickListener(v -> {
            binding.chooseFileName4.setText("");
            referencerlinkcoe3 = "";

            binding.chooseFileDeletion4.setVisibility(View.GONE);
            binding.chooseFileName4.setVisibility(View.GONE);
            binding.chooseFileName4Size.setVisibility(View.GONE);
            binding.preview4.setVisibility(View.GONE);

            binding.preview4.setImageResource(android.R.color.transparent);
            binding.chooseFile4.setTextColor(Color.parseColor("#000000"));
        });
        binding.chooseFile5.setOnClickListener(v -> {
            selectImage4();
        });

        binding.aadharNumberET.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
                Logger.d("migration Correction", "beforeTextChanged");
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                Logger.d("migration Correction", "onTextChanged");
            }

            public void afterTextChanged(Editable s) {
                try {
                    // A complete 12-digit number with a valid Verhoeff checksum is stored
                    if (s.equals(binding.aadharNumberET.getEditableText())) {
                        // Input of exactly 12 characters is needed. Shorter or longer text stores
                        // nothing, so clearing the field never reaches storeAadhaarRef.
                        if (binding.aadharNumberET.getText().toString().length() == 12) {
                            boolean isValid = Verhoeff.validateVerhoeff(binding.aadharNumberET.getText().toString());
                            msg = String.valueOf(isValid);
                            // msg holds the checksum result as the text "true" or "false".
                            if (msg.equals("true")) {
                                // alertDialog must already exist. Any exception from the checksum,
                                // the dialog or the store call is logged by the catch below,
                                // storeAadhaarRef is then skipped, and typing goes on.
                                alertDialog.show();
                                storeAadhaarRef();
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger.d("migration Correction", e.toString());
                }


            }
        });

        // LocaleList and setImeHintLocales need API 24, so below that none of the keyboard hints,
        // input types or autofill settings in this block are applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.houseET.setImeHintLocales(new LocaleList(new Locale("en", "USA")));
            binding.streetET.setImeHintLocales(new LocaleList(new Locale("en", "USA")));
            binding.villageET.setImeHintLocales(new LocaleList(new Locale("en", "USA")));
            binding.postofficeET.setImeHintLocales(new LocaleList(new Locale("en", "USA")));
            binding.tehsilET.setImeHintLocales(new LocaleList(new Locale("en", "USA")));
            binding.CorrectNameET.setImeHintLocales(new LocaleList(new Locale("en", "USA")));
            binding.CorrectSurnameET.setImeHintLocales(new LocaleList(new Locale("en", "USA")));
            binding.CorrectRelationFirstNameET.setImeHintLocales(new LocaleList(new Locale("en", "USA")));
            binding.CorrectRelationSurNameET.setImeHintLocales(new LocaleList(new Locale("en", "USA")));
            binding.CorrectHouseET.setImeHintLocales(new LocaleList(new Locale("en", "USA")));
            binding.CorrectStreetETCoe.setImeHintLocales(new LocaleList(new Locale("en", "USA")));
            binding.CorrectVillageETCoe.setImeHintLocales(new LocaleList(new Locale("en", "USA")));
            binding.CorrectPostofficeETCoe.setImeHintLocales(new LocaleList(new Locale("en", "USA")));
            binding.CorrectTehsilETCoe.setImeHintLocales(new LocaleList(new Locale("en", "USA")));
            // These flags ask the keyboard for no suggestions and capitalised words.
            binding.houseET.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.streetET.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.villageET.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.postofficeET.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.tehsilET.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.CorrectNameET.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.CorrectSurnameET.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.CorrectRelationFirstNameET.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.CorrectRelationSurNameET.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.CorrectHouseET.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.CorrectStreetETCoe.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.CorrectVillageETCoe.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.CorrectPostofficeETCoe.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.CorrectTehsilETCoe.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

            binding.houseET.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
            binding.streetET.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
            binding.villageET.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
            binding.postofficeET.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
            binding.tehsilET.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
            binding.CorrectNameET.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
            binding.CorrectSurnameET.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
            binding.CorrectRelationFirstNameET.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
            binding.CorrectRelationSurNameET.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
            binding.CorrectHouseET.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
            binding.CorrectStreetETCoe.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
            binding.CorrectVillageETCoe.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
            binding.CorrectPostofficeETCoe.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
            binding.CorrectTehsilETCoe.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);

            // Official-language fields hint the keyboard with the part's language code
            String lang = partLang.substring(0, 2);
            binding.houseOfficialET.setImeHintLocales(new LocaleList(new Locale(lang, "India")));
            binding.houseOfficialET.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);

            binding.streetOfficialET.setImeHintLocales(new LocaleList(new Locale(lang, "India")));
            binding.streetOfficialET.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
            binding.villageOfficialET.setImeHintLocales(new LocaleList(new Locale(lang, "India")));
            binding.villageOfficialET.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
            binding.postofficeOfficialET.setImeHintLocales(new LocaleList(new Locale(lang, "India")));
            binding.postofficeOfficialET.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
            binding.tehsilOfficialET.setImeHintLocales(new LocaleList(new Locale(lang, "India")));
            binding.tehsilOfficialET.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);

            binding.CorrectNameOfficialET.setImeHintLocales(new LocaleList(new Locale(lang, "India")));
            binding.CorrectNameOfficialET.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
            binding.CorrectSurnameOfficialET.setImeHintLocales(new LocaleList(new Locale(lang, "India")));
            binding.CorrectSurnameOfficialET.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
            binding.CorrectRelationFirstOfficialNameET.setImeHintLocales(new LocaleList(new Locale(lang, "India")));
            binding.CorrectRelationFirstOfficialNameET.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
            binding.CorrectRelationOfficialSurNameET.setImeHintLocales(new LocaleList(new Locale(lang, "India")));
            binding.CorrectRelationOfficialSurNameET.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
            binding.CorrectHouseOfficialET.setImeHintLocales(new LocaleList(new Locale(lang, "India")));
            binding.CorrectHouseOfficialET.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
            binding.CorrectStreetOfficialETCoe.setImeHintLocales(new LocaleList(new Locale(lang, "India")));
            binding.CorrectStreetOfficialETCoe.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
            binding.CorrectVillageOfficialETCoe.setImeHintLocales(new LocaleList(new Locale(lang, "India")));
            binding.CorrectVillageOfficialETCoe.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
            binding.CorrectPostofficeOfficialETCoe.setImeHintLocales(new LocaleList(new Locale(lang, "India")));
            binding.CorrectPostofficeOfficialETCoe.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
            binding.CorrectTehsilOfficialETCoe.setImeHintLocales(new LocaleList(new Locale(lang, "India")));
            binding.CorrectTehsilOfficialETCoe.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
        }

        // English fields drop the last typed character when the text stops matching the allowed pattern;
        // clearing an English field also clears its official-language counterpart
        binding.houseET.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
                Logger.d("migration Correction", String.valueOf(s));
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                String hic = binding.houseET.getText().toString();
                // Allows letters, digits, spaces and - . , ' : ; " ( ) & /, but rejects text made
                // only of one of those symbols. "12" and "12-A" pass, while "---" or ";;" is
                // trimmed away.
                if (!binding.houseET.getText().toString().matches("^(?![-]*$)(?![']*$)(?![.]*$)(?![/]*$)(?![,]*$)(?![:]*$)(?![;]*$)(?![\"]*$)(?![)]*$)(?![(]*$)(?![&]*$)[\\s\\da-zA-Z0-9\\-.,':;\"()&/]+$")) {
                    try {
                        // Setting the text fires this watcher again, so trimming repeats one
                        // character at a time until the whole text matches. Because trimming
                        // always works from the end, an invalid character typed mid-text takes
                        // everything after it with it. Empty text never matches this pattern, so
                        // substring(0, -1) throws and the catch below ends the loop.
                        String thisIsBadString = hic.substring(0, hic.length() - 1);
                        binding.houseET.setText(thisIsBadString);
                        binding.houseET.setSelection(binding.houseET.getText().toString().length());
                    } catch (Exception e) {
                        Logger.d("migration Correction", e.getMessage());
                    }
                }
            }

            public void afterTextChanged(Editable eT) {
                if (eT != null && eT.length() > 0) {
                    // A trailing '@' is only logged; nothing here changes the text.
                    if (eT.charAt(eT.length() - 1) == '@') {
                        Logger.d("migration Correction", String.valueOf(eT));
                    }
                } else if (eT != null && eT.toString().isEmpty()) {
                    binding.houseOfficialET.getText().clear();
                }
            }
        });

        // Official-language fields delete the character before the cursor when a disallowed symbol appears
        binding.houseOfficialET.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
                Logger.d("migration Correction", String.valueOf(s));
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                try {
                    String source = binding.houseOfficialET.getText().toString();
                    StringBuilder builder = new StringBuilder(source);
                    // With the cursor at position 0 this index is -1 and throws; the catch logs it
                    // and the text stays as it is.
                    char charToInspect = builder.charAt(binding.houseOfficialET.getSelectionStart() - 1);
                    int cursorPosition = binding.houseOfficialET.getSelectionStart() - 1;
                    // One of these symbols anywhere in the text triggers removal. Letters of any
                    // script, digits, spaces and - ' . , / are left alone.
                    String regex = ".*[~`!@#$%^&*()_+=₹©®℗™°℃℉«»⁅⁆¦|‹›?<>¶µ€£;\"{}\\[\\]].*";
                    if (binding.houseOfficialET.getText().toString().matches(regex)) {
                        // setText fires the watcher again, and the cursor goes back one place, so
                        // the next pass looks at the character before that. Removal repeats while
                        // any listed symbol is still in the text.
                        builder.deleteCharAt(binding.houseOfficialET.getSelectionStart() - 1);
                        binding.houseOfficialET.setText(builder);
                        binding.houseOfficialET.setSelection(cursorPosition);
                    }
                } catch (Exception e) {
                    Logger.d("migration Correction", e.getMessage());
                }
            }

            public void afterTextChanged(Editable eT) {
                if (eT != null && eT.length() > 0) {
                    if (eT.charAt(eT.length() - 1) == '@') {
                        Logger.d("migration Correction", String.valueOf(eT));
                    }
                }
            }
        });

        binding.streetET.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
                Logger.d("migration Correction", String.valueOf(s));
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                String nic = binding.streetET.getText().toString();
                // Same rule as the house field but without : ; " ( ) &, and text made only of
                // digits is also rejected. "12" is trimmed to "1" and then to empty, while "12
                // Main" passes.
                if (!binding.streetET.getText().toString().matches("^(?![0-9]*$)(?![-]*$)(?![']*$)(?![.]*$)(?![/]*$)(?![,]*$)[\\s\\da-zA-Z0-9\\-.,'/]+$")) {
                    try {
                        String thisIsBadString = nic.substring(0, nic.length() - 1);
                        binding.streetET.setText(thisIsBadString);
                        binding.streetET.setSelection(binding.streetET.getText().toString().length());
                    } catch (Exception e) {
                        Logger.d("migration Correction", e.getMessage());
                    }
                }
            }

            public void afterTextChanged(Editable eT) {
                if (eT != null && eT.length() > 0) {
                    if (eT.charAt(eT.length() - 1) == '@') {
                        Logger.d("migration Correction", String.valueOf(eT));
                    }
                } else if (eT != null && eT.toString().isEmpty()) {
                    binding.streetOfficialET.getText().clear();
                }
            }
        });

        binding.streetOfficialET.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
                Logger.d("migration Correction", String.valueOf(s));
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                try {
                    String source = binding.streetOfficialET.getText().toString();
                    StringBuilder builder = new StringBuilder(source);
                    char charToInspect = builder.charAt(binding.streetOfficialET.getSelectionStart() - 1);
                    int cursorPosition = binding.streetOfficialET.getSelectionStart() - 1;
                    String regex = ".*[~`!@#$%^&*()_+=₹©®℗™°℃℉«»⁅⁆¦|‹›?<>¶µ€£;\"{}\\[\\]].*";
                    if (binding.streetOfficialET.getText().toString().matches(regex)) {
                        builder.deleteCharAt(binding.streetOfficialET.getSelectionStart() - 1);
                        binding.streetOfficialET.setText(builder);
                        binding.streetOfficialET.setSelection(cursorPosition);
                    }
                } catch (Exception e) {
                    Logger.d("migration Correction", e.getMessage());
                }
            }

            public void afterTextChanged(Editable eT) {
                if (eT != null && eT.length() > 0) {
                    if (eT.charAt(eT.length() - 1) == '@') {
                        Logger.d("migration Correction", String.valueOf(eT));
                    }
                }
            }
        });


        binding.villageET.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
                Logger.d("migration Correction", String.valueOf(s));
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                String vic = binding.villageET.getText().toString();
                if (!binding.villageET.getText().toString().matches("^(?![0-9]*$)(?![-]*$)(?![']*$)(?![.]*$)(?![/]*$)(?![,]*$)[\\s\\da-zA-Z0-9\\-.,'/]+$")) {
                    try {
                        String thisIsBadString = vic.substring(0, vic.length() - 1);
                        binding.villageET.setText(thisIsBadString);
                        binding.villageET.setSelection(binding.villageET.getText().toString().length());
                    } catch (Exception e) {
                        Logger.d("migration Correction", e.getMessage());
                    }
                }
            }


            public void afterTextChanged(Editable eT) {
                if (eT != null && eT.length() > 0) {
                    if (eT.charAt(eT.length() - 1) == '@') {
                        Logger.d("migration Correction", String.valueOf(eT));
                    }
                } else if (eT != null && eT.toString().isEmpty()) {
                    binding.villageOfficialET.getText().clear();
                }


            }
        });

        binding.villageOfficialET.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Logger.d("migration Correction", String.valueOf(s));
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    String source = binding.villageOfficialET.getText().toString();
                    StringBuilder builder = new StringBuilder(source);
                    char charToInspect = builder.charAt(binding.villageOfficialET.getSelectionStart() - 1);
                    int cursorPosition = binding.villageOfficialET.getSelectionStart() - 1;
                    String regex = ".*[~`!@#$%^&*()_+=₹©®℗™°℃℉«»⁅⁆¦|‹›?<>¶µ€£;\"{}\\[\\]].*";
                    if (binding.villageOfficialET.getText().toString().matches(regex)) {
                        builder.deleteCharAt(binding.villageOfficialET.getSelectionStart() - 1);
                        binding.villageOfficialET.setText(builder);
                        binding.villageOfficialET.setSelection(cursorPosition);
                    }
                } catch (Exception e) {
                    Logger.d("migration Correction", e.getMessage());
                }
            }

            public void afterTextChanged(Editable eT) {
                if (eT != null && eT.length() > 0) {
                    if (eT.charAt(eT.length() - 1) == '@') {
                        Logger.d("migration Correction", String.valueOf(eT));
                    }
                }
            }
        });
        binding.postofficeET.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
                Logger.d("migration Correction", String.valueOf(s));
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                String poc = binding.postofficeET.getText().toString();
                if (!binding.postofficeET.getText().toString().matches("^(?![0-9]*$)(?![-]*$)(?![']*$)(?![.]*$)(?![/]*$)(?![,]*$)[\\s\\da-zA-Z0-9\\-.,'/]+$")) {
                    try {
                        String thisIsBadString = poc.substring(0, poc.length() - 1);
                        binding.postofficeET.setText(thisIsBadString);
                        binding.postofficeET.setSelection(binding.postofficeET.getText().toString().length());
                    } catch (Exception e) {
                        Logger.d("migration Correction", e.getMessage());
                    }
                }
            }


            public void afterTextChanged(Editable eT) {
                if (eT != null && eT.length() > 0) {
                    if (eT.charAt(eT.length() - 1) == '@') {
                        Logger.d("migration Correction", String.valueOf(eT));
                    }
                } else if (eT != null && eT.toString().isEmpty()) {
                    binding.postofficeOfficialET.getText().clear();
                }

            }
        });

        binding.postofficeOfficialET.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
                Logger.d("migration Correction", String.valueOf(s));
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                try {
                    String source = binding.postofficeOfficialET.getText().toString();
                    StringBuilder builder = new StringBuilder(source);
                    char charToInspect = builder.charAt(binding.postofficeOfficialET.getSelectionStart() - 1);
                    int cursorPosition = binding.postofficeOfficialET.getSelectionStart() - 1;
                    // This list also has 0-9, so ASCII digits typed into the official post office
                    // field are removed as well.
                    String regex = ".*[~`!@#$%^&*()_+=₹©®℗™°℃℉«»⁅⁆¦|‹›?<>¶µ€£;0-9\"{}\\[\\]].*";
                    if (binding.postofficeOfficialET.getText().toString().matches(regex)) {
                        builder.deleteCharAt(binding.postofficeOfficialET.getSelectionStart() - 1);
                        binding.postofficeOfficialET.setText(builder);
                        binding.postofficeOfficialET.setSelection(cursorPosition);
                    }
                } catch (Exception e) {
                    Logger.d("migration Correction", e.getMessage());
                }
            }

            public void afterTextChanged(Editable eT) {
                if (eT != null && eT.length() > 0) {
                    if (eT.charAt(eT.length() - 1) == '@') {
                        Logger.d("afterTextchanged", "postofficeOfficialET");
                    }
                }
            }
        });

        binding.tehsilET.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
                Logger.d("beforeTextChanged", "tehsilET");
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                String tic = binding.tehsilET.getText().toString();
                if (!binding.tehsilET.getText().toString().matches("^(?![0-9]*$)(?![-]*$)(?![']*$)(?![.]*$)(?![/]*$)(?![,]*$)[\\s\\da-zA-Z0-9\\-.,'/]+$")) {
                    try {
                        String thisIsBadString = tic.substring(0, tic.length() - 1);
                        binding.tehsilET.setText(thisIsBadString);
                        binding.tehsilET.setSelection(binding.tehsilET.getText().toString().length());
                    } catch (Exception e) {
                        Logger.d("migration Correction", e.getMessage());
                    }
                }
            }

            public void afterTextChanged(Editable eT) {
                if (eT != null && eT.length() > 0) {
                    if (eT.charAt(eT.length() - 1) == '@') {
                        Logger.d("migration Correction", String.valueOf(eT));
                    }
                } else if (eT != null && eT.toString().isEmpty()) {
                    binding.tehsilOfficialET.getText().clear();
                }
            }
        });

        binding.tehsilOfficialET.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
                Logger.d("beforeTextChanged1", "tehsilOfficialET");
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                try {
                    String source = binding.tehsilOfficialET.getText().toString();
                    StringBuilder builder = new StringBuilder(source);
                    char charToInspect = builder.charAt(binding.tehsilOfficialET.getSelectionStart() - 1);
                    int cursorPosition = binding.tehsilOfficialET.getSelectionStart() - 1;
                    // Unlike the official post office field, this list has no 0-9, so digits stay.
                    String regex = ".*[~`!@#$%^&*()_+=₹©®℗™°℃℉«»⁅⁆¦|‹›?<>¶µ€£;\"{}\\[\\]].*";
                    if (binding.tehsilOfficialET.getText().toString().matches(regex)) {
                        builder.deleteCharAt(binding.tehsilOfficialET.getSelectionStart() - 1);
                        binding.tehsilOfficialET.setText(builder);
                        binding.tehsilOfficialET.setSelection(cursorPosition);
                    }
                } catch (Exception e) {
                    Logger.d("migration Correction", e.getMessage());
                }
            }

            public void afterTextChanged(Editable eT) {
                if (eT != null && eT.length() > 0) {
                    if (eT.charAt(eT.length() - 1) == '@') {
                        Logger.d("afterTextChanged1", "tehsilOfficialET1");
                    }
                }
            }
        });
        binding.CorrectHouseET.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
                Logger.d("migration Correction", String.valueOf(s));
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                String hic = binding.CorrectHouseET.getText().toString();
                // Same pattern as the house field.
                if (!binding.CorrectHouseET.getText().toString().matches("^(?![-]*$)(?![']*$)(?![.]*$)(?![/]*$)(?![,]*$)(?![:]*$)(?![;]*$)(?![\"]*$)(?![)]*$)(?![(]*$)(?![&]*$)[\\s\\da-zA-Z0-9\\-.,':;\"()&/]+$")) {
                    try {
                        String thisIsBadString = hic.substring(0, hic.length() - 1);
                        binding.CorrectHouseET.setText(thisIsBadString);
                        binding.CorrectHouseET.setSelection(binding.CorrectHouseET.getText().toString().length());
                    } catch (Exception e) {
                        Logger.d("migration Correction", e.getMessage());
                    }
                }
            }

            public void afterTextChanged(Editable eT) {
                if (eT != null && eT.length() > 0) {
                    if (eT.charAt(eT.length() - 1) == '@') {
                        Logger.d("migration Correction", String.valueOf(eT));
                    }
                } else if (eT != null && eT.toString().isEmpty()) {
                    binding.CorrectHouseOfficialET.getText().clear();
                }
            }
        });

        binding.CorrectHouseOfficialET.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
                Logger.d("migration Correction", String.valueOf(s));
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                try {
                    String source = binding.CorrectHouseOfficialET.getText().toString();
                    StringBuilder builder = new StringBuilder(source);
                    char charToInspect = builder.charAt(binding.CorrectHouseOfficialET.getSelectionStart() - 1);
                    int cursorPosition = binding.CorrectHouseOfficialET.getSelectionStart() - 1;
                    String regex = ".*[~`!@#$%^&*()_+=₹©®℗™°℃℉«»⁅⁆¦|‹›?<>¶µ€£;\"{}\\[\\]].*";
                    if (binding.CorrectHouseOfficialET.getText().toString().matches(regex)) {
                        builder.deleteCharAt(binding.CorrectHouseOfficialET.getSelectionStart() - 1);
                        binding.CorrectHouseOfficialET.setText(builder);
                        binding.CorrectHouseOfficialET.setSelection(cursorPosition);
                    }
                } catch (Exception e) {
                    Logger.d("migration Correction", e.getMessage());
                }
            }

            public void afterTextChanged(Editable eT) {
                if (eT != null && eT.length() > 0) {
                    if (eT.charAt(eT.length() - 1) == '@') {
                        Logger.d("migration Correction", String.valueOf(eT));
                    }
                }
            }
        });

        binding.CorrectStreetETCoe.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
                Logger.d("migration Correction", String.valueOf(s));
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                String nic = binding.CorrectStreetETCoe.getText().toString();
                // Same pattern as the street field; the village, post office and tehsil fields
                // below use it too.
                if (!binding.CorrectStreetETCoe.getText().toString().matches("^(?![0-9]*$)(?![-]*$)(?![']*$)(?![.]*$)(?![/]*$)(?![,]*$)[\\s\\da-zA-Z0-9\\-.,'/]+$")) {
                    try {
                        String thisIsBadString = nic.substring(0, nic.length() - 1);
                        binding.CorrectStreetETCoe.setText(thisIsBadString);
                        binding.CorrectStreetETCoe.setSelection(binding.CorrectStreetETCoe.getText().toString().length());
                    } catch (Exception e) {
                        Logger.d("migration Correction", e.getMessage());
                    }
                }
            }

            public void afterTextChanged(Editable eT) {
                if (eT != null && eT.length() > 0) {
                    if (eT.charAt(eT.length() - 1) == '@') {
                        Logger.d("migration Correction", String.valueOf(eT));
                    }
                } else if (eT != null && eT.toString().isEmpty()) {
                    binding.CorrectStreetOfficialETCoe.getText().clear();
                }
            }
        });

        binding.CorrectStreetOfficialETCoe.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
                Logger.d("migration Correction", String.valueOf(s));
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                try {
                    String source = binding.CorrectStreetOfficialETCoe.getText().toString();
                    StringBuilder builder = new StringBuilder(source);
                    char charToInspect = builder.charAt(binding.CorrectStreetOfficialETCoe.getSelectionStart() - 1);
                    int cursorPosition = binding.CorrectStreetOfficialETCoe.getSelectionStart() - 1;
                    String regex = ".*[~`!@#$%^&*()_+=₹©®℗™°℃℉«»⁅⁆¦|‹›?<>¶µ€£;\"{}\\[\\]].*";
                    if (binding.CorrectStreetOfficialETCoe.getText().toString().matches(regex)) {
                        builder.deleteCharAt(binding.CorrectStreetOfficialETCoe.getSelectionStart() - 1);
                        binding.CorrectStreetOfficialETCoe.setText(builder);
                        binding.CorrectStreetOfficialETCoe.setSelection(cursorPosition);
                    }
                } catch (Exception e) {
                    Logger.d("migration Correction", e.getMessage());
                }
            }

            public void afterTextChanged(Editable eT) {
                if (eT != null && eT.length() > 0) {
                    if (eT.charAt(eT.length() - 1) == '@') {
                        Logger.d("migration Correction", String.valueOf(eT));
                    }
                }
            }
        });


        binding.CorrectVillageETCoe.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
                Logger.d("migration Correction", String.valueOf(s));
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                String vic = binding.CorrectVillageETCoe.getText().toString();
                if (!binding.CorrectVillageETCoe.getText().toString().matches("^(?![0-9]*$)(?![-]*$)(?![']*$)(?![.]*$)(?![/]*$)(?![,]*$)[\\s\\da-zA-Z0-9\\-.,'/]+$")) {
                    try {
                        String thisIsBadString = vic.substring(0, vic.length() - 1);
                        binding.CorrectVillageETCoe.setText(thisIsBadString);
                        binding.CorrectVillageETCoe.setSelection(binding.CorrectVillageETCoe.getText().toString().length());
                    } catch (Exception e) {
                        Logger.d("migration Correction", e.getMessage());
                    }
                }
            }


            public void afterTextChanged(Editable eT) {
                if (eT != null && eT.length() > 0) {
                    if (eT.charAt(eT.length() - 1) == '@') {
                        Logger.d("migration Correction", String.valueOf(eT));
                    }
                } else if (eT != null && eT.toString().isEmpty()) {
                    binding.CorrectVillageOfficialETCoe.getText().clear();
                }
            }
        });

        binding.CorrectVillageOfficialETCoe.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Logger.d("migration Correction", String.valueOf(s));
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    String source = binding.CorrectVillageOfficialETCoe.getText().toString();
                    StringBuilder builder = new StringBuilder(source);
                    char charToInspect = builder.charAt(binding.CorrectVillageOfficialETCoe.getSelectionStart() - 1);
                    int cursorPosition = binding.CorrectVillageOfficialETCoe.getSelectionStart() - 1;
                    String regex = ".*[~`!@#$%^&*()_+=₹©®℗™°℃℉«»⁅⁆¦|‹›?<>¶µ€£;\"{}\\[\\]].*";
                    if (binding.CorrectVillageOfficialETCoe.getText().toString().matches(regex)) {
                        builder.deleteCharAt(binding.CorrectVillageOfficialETCoe.getSelectionStart() - 1);
                        binding.CorrectVillageOfficialETCoe.setText(builder);
                        binding.CorrectVillageOfficialETCoe.setSelection(cursorPosition);
                    }
                } catch (Exception e) {
                    Logger.d("migration Correction", e.getMessage());
                }
            }

            public void afterTextChanged(Editable eT) {
                if (eT != null && eT.length() > 0) {
                    if (eT.charAt(eT.length() - 1) == '@') {
                        Logger.d("migration Correction", String.valueOf(eT));
                    }
                }
            }
        });


        binding.CorrectPostofficeETCoe.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
                Logger.d("migration Correction", String.valueOf(s));
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                String poc = binding.CorrectPostofficeETCoe.getText().toString();
                if (!binding.CorrectPostofficeETCoe.getText().toString().matches("^(?![0-9]*$)(?![-]*$)(?![']*$)(?![.]*$)(?![/]*$)(?![,]*$)[\\s\\da-zA-Z0-9\\-.,'/]+$")) {
                    try {
                        String thisIsBadString = poc.substring(0, poc.length() - 1);
                        binding.CorrectPostofficeETCoe.setText(thisIsBadString);
                        binding.CorrectPostofficeETCoe.setSelection(binding.CorrectPostofficeETCoe.getText().toString().length());
                    } catch (Exception e) {
                        Logger.d("migration Correction", e.getMessage());
                    }
                }
            }


            public void afterTextChanged(Editable eT) {
                if (eT != null && eT.length() > 0) {
                    if (eT.charAt(eT.length() - 1) == '@') {
                        Logger.d("migration Correction", String.valueOf(eT));
                    }
                } else if (eT != null && eT.toString().isEmpty()) {
                    binding.CorrectPostofficeOfficialETCoe.getText().clear();
                }

            }
        });

        binding.CorrectPostofficeOfficialETCoe.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
                Logger.d("migration Correction", String.valueOf(s));
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                try {
                    String source = binding.CorrectPostofficeOfficialETCoe.getText().toString();
                    StringBuilder builder = new StringBuilder(source);
                    char charToInspect = builder.charAt(binding.CorrectPostofficeOfficialETCoe.getSelectionStart() - 1);
                    int cursorPosition = binding.CorrectPostofficeOfficialETCoe.getSelectionStart() - 1;
                    // Digits are in this list, so they are removed along with the symbols.
                    String regex = ".*[~`!@#$%^&*()_+=₹©®℗™°℃℉«»⁅⁆¦|‹›?<>¶µ€£;0-9\"{}\\[\\]].*";
                    if (binding.CorrectPostofficeOfficialETCoe.getText().toString().matches(regex)) {
                        builder.deleteCharAt(binding.CorrectPostofficeOfficialETCoe.getSelectionStart() - 1);
                        binding.CorrectPostofficeOfficialETCoe.setText(builder);
                        binding.CorrectPostofficeOfficialETCoe.setSelection(cursorPosition);
                    }
                } catch (Exception e) {
                    Logger.d("migration Correction", e.getMessage());
                }
            }

            public void afterTextChanged(Editable eT) {
                if (eT != null && eT.length() > 0) {
                    if (eT.charAt(eT.length() - 1) == '@') {
                        Logger.d("migration Correction", String.valueOf(eT));
                    }
                }
            }
        });

        binding.CorrectTehsilETCoe.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
                Logger.d("migration Correction", String.valueOf(s));
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                String tic = binding.CorrectTehsilETCoe.getText().toString();
                if (!binding.CorrectTehsilETCoe.getText().toString().matches("^(?![0-9]*$)(?![-]*$)(?![']*$)(?![.]*$)(?![/]*$)(?![,]*$)[\\s\\da-zA-Z0-9\\-.,'/]+$")) {
                    try {
                        String thisIsBadString = tic.substring(0, tic.length() - 1);
                        binding.CorrectTehsilETCoe.setText(thisIsBadString);
                        binding.CorrectTehsilETCoe.setSelection(binding.CorrectTehsilETCoe.getText().toString().length());
                    } catch (Exception e) {
                        Logger.d("migration Correction", e.getMessage());
                    }
                }
            }

            public void afterTextChanged(Editable eT) {
                if (eT != null && eT.length() > 0) {
                    if (eT.charAt(eT.length() - 1) == '@') {
                        Logger.d("migration Correction", String.valueOf(eT));
                    }
                } else if (eT != null && eT.toString().isEmpty()) {
                    binding.CorrectTehsilOfficialETCoe.getText().clear();
                }
            }
        });

        binding.CorrectTehsilOfficialETCoe.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
                Logger.d("migration Correction", String.valueOf(s));
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                try {
                    String source = binding.CorrectTehsilOfficialETCoe.getText().toString();
                    StringBuilder builder = new StringBuilder(source);
                    char charToInspect = builder.charAt(binding.CorrectTehsilOfficialETCoe.getSelectionStart() - 1);
                    int cursorPosition = binding.CorrectTehsilOfficialETCoe.getSelectionStart() - 1;
                    // Digits are in this list, so they are removed along with the symbols.
                    String regex = ".*[~`!@#$%^&*()_+=₹©®℗™°℃℉«»⁅⁆¦|‹›?<>¶µ€£;0-9\"{}\\[\\]].*";
                    if (binding.CorrectTehsilOfficialETCoe.getText().toString().matches(regex)) {
                        builder.deleteCharAt(binding.CorrectTehsilOfficialETCoe.getSelectionStart() - 1);
                        binding.CorrectTehsilOfficialETCoe.setText(builder);
                        binding.CorrectTehsilOfficialETCoe.setSelection(cursorPosition);
                    }
                } catch (Exception e) {
                    Logger.d("migration Correction", e.getMessage());
                }            }

            public void afterTextChanged(Editable eT) {
                if (eT != null && eT.length() > 0) {
                    if (eT.charAt(eT.length() - 1) == '@') {
                        Logger.d("migration Correction", String.valueOf(eT));
                    }
                }
            }
        });

        binding.CorrectNameET.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
                Logger.d("migration Correction", String.valueOf(s));
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                String fname = binding.CorrectNameET.getText().toString();
                // Letters, spaces and apostrophes only. Empty text matches, so clearing the field
                // is never trimmed.
                if (!binding.CorrectNameET.getText().toString().matches("^([a-zA-Z ']*)$")) {
                    try {
                        String thisIsBadString = fname.substring(0, fname.length() - 1);
                        binding.CorrectNameET.setText(thisIsBadString);
                        binding.CorrectNameET.setSelection(binding.CorrectNameET.getText().toString().length());
                    } catch (Exception e) {
                        Logger.d("migration Correction", e.getMessage());
                    }
                }
            }

            public void afterTextChanged(Editable eT) {
                if (eT != null && eT.length() > 0) {
                    if (eT.charAt(eT.length() - 1) == '@') {
                        Logger.d("migration Correction", String.valueOf(eT));
                    }
                } else if (eT != null && eT.toString().isEmpty()) {
                    binding.CorrectNameOfficialET.getText().clear();
                }
            }
        });

        binding.CorrectNameOfficialET.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
                Logger.d("migration Correction", String.valueOf(s));
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                try {
                    String source = binding.CorrectNameOfficialET.getText().toString();
                    StringBuilder builder = new StringBuilder(source);
                    char charToInspect = builder.charAt(binding.CorrectNameOfficialET.getSelectionStart() - 1);
                    int cursorPosition = binding.CorrectNameOfficialET.getSelectionStart() - 1;
                    // Digits are in this list, so official-language names keep no ASCII digits.
                    String regex = ".*[~`!@#$%^&*()_+=₹©®℗™°℃℉«»⁅⁆¦|‹›?<>¶µ€£;0-9\"{}\\[\\]].*";
                    if (binding.CorrectNameOfficialET.getText().toString().matches(regex)) {
                        builder.deleteCharAt(binding.CorrectNameOfficialET.getSelectionStart() - 1);
                        binding.CorrectNameOfficialET.setText(builder);
                        binding.CorrectNameOfficialET.setSelection(cursorPosition);
                    }
                } catch (Exception e) {
                    Logger.d("migration Correction", e.getMessage());
                }
            }

            public void afterTextChanged(Editable eT) {
                if (eT != null && eT.length() > 0) {
                    if (eT.charAt(eT.length() - 1) == '@') {
                        Logger.d("migration Correction", String.valueOf(eT));
                    }
                }
            }
        });

        binding.CorrectSurnameET.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
                Logger.d("migration Correction", String.valueOf(s));
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                String fname = binding.CorrectSurnameET.getText().toString();
                if (!binding.CorrectSurnameET.getText().toString().matches("^([a-zA-Z ']*)$")) {
                    try {
                        String thisIsBadString = fname.substring(0, fname.length() - 1);
                        binding.CorrectSurnameET.setText(thisIsBadString);
                        binding.CorrectSurnameET.setSelection(binding.CorrectSurnameET.getText().toString().length());
                    } catch (Exception e) {
                        Logger.d("migration Correction", e.getMessage());
                    }
                }
            }

            public void afterTextChanged(Editable eT) {
                if (eT != null && eT.length() > 0) {
                    if (eT.charAt(eT.length() - 1) == '@') {
                        Logger.d("migration Correction", String.valueOf(eT));
                    }
                } else if (eT != null && eT.toString().isEmpty()) {
                    binding.CorrectSurnameOfficialET.getText().clear();
                }
            }
        });

        binding.CorrectSurnameOfficialET.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Logger.d("migration Correction", String.valueOf(s));
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    String source = binding.CorrectSurnameOfficialET.getText().toString();
                    StringBuilder builder = new StringBuilder(source);
                    char charToInspect = builder.charAt(binding.CorrectSurnameOfficialET.getSelectionStart() - 1);
                    int cursorPosition = binding.CorrectSurnameOfficialET.getSelectionStart() - 1;
                    // Digits are in this list, as for the official first name.
                    String regex = ".*[~`!@#$%^&*()_+=₹©®℗™°℃℉«»⁅⁆¦|‹›?<>¶µ€£;0-9\"{}\\[\\]].*";
                    if (binding.CorrectSurnameOfficialET.getText().toString().matches(regex)) {
                        builder.deleteCharAt(binding.CorrectSurnameOfficialET.getSelectionStart() - 1);
                        binding.CorrectSurnameOfficialET.setText(builder);
                        binding.CorrectSurnameOfficialET.setSelection(cursorPosition);
                    }
                } catch (Exception e) {
                    Logger.d("migration Correction", e.getMessage());
                }
            }

            public void afterTextChanged(Editable eT) {
                if (eT != null && eT.length() > 0) {
                    if (eT.charAt(eT.length() - 1) == '@') {
                        Logger.d("migration Correction", String.valueOf(eT));
                    }
                }
            }
        });
        // Name fields suppress the copy/paste selection menu
        binding.CorrectNameET.setCustomSelectionActionModeCallback(new android.view.ActionMode.Callback() {
            public boolean onCreateActionMode(android.view.ActionMode mode, Menu menu) {
                // Returning false stops the action mode from starting, so no cut, copy or paste
                // bar appears on selection.
                return false;
            }

            public boolean onPrepareActionMode(android.view.ActionMode mode, Menu menu) {
                return false;
            }

            public boolean onActionItemClicked(android.view.ActionMode mode, MenuItem item) {
                return false;
            }

            public void onDestroyActionMode(android.view.ActionMode mode) {
            }
        });
        binding.CorrectNameOfficialET.setCustomSelectionActionModeCallback(new android.view.ActionMode.Callback() {
            public boolean onCreateActionMode(android.view.ActionMode mode, Menu menu) {
                return false;
            }

            public boolean onPrepareActionMode(android.view.ActionMode mode, Menu menu) {
                return false;
            }

            public boolean onActionItemClicked(android.view.ActionMode mode, MenuItem item) {
                return false;
            }

            public void onDestroyActionMode(android.view.ActionMode mode) {
            }
        });
        binding.CorrectSurnameET.setCustomSelectionActionModeCallback(new android.view.ActionMode.Callback() {
            public boolean onCreateActionMode(android.view.ActionMode mode, Menu menu) {
                return false;
            }

            public boolean onPrepareActionMode(android.view.ActionMode mode, Menu menu) {
                return false;
            }

            public boolean onActionItemClicked(android.view.ActionMode mode, MenuItem item) {
                return false;
            }

            public void onDestroyActionMode(android.view.ActionMode mode) {
            }
        });
        binding.CorrectSurnameOfficialET.setCustomSelectionActionModeCallback(new android.view.ActionMode.Callback() {
            public boolean onCreateActionMode(android.view.ActionMode mode, Menu menu) {
                return false;
            }

            public boolean onPrepareActionMode(android.view.ActionMode mode, Menu menu) {
                return false;
            }

            public boolean onActionItemClicked(android.view.ActionMode mode, MenuItem item) {
                return false;
            }

            public void onDestroyActionMode(android.view.ActionMode mode) {
            }
        });

        binding.CorrectRelationFirstNameET.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
                Logger.d("migration Correction", String.valueOf(s));
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                String res = binding.CorrectRelationFirstNameET.getText().toString();
                if (!binding.CorrectRelationFirstNameET.getText().toString().matches("^([a-zA-Z ']*)$")) {
                    try {
                        String thisIsBadString = res.substring(0, res.length() - 1);
                        binding.CorrectRelationFirstNameET.setText(thisIsBadString);
                        binding.CorrectRelationFirstNameET.setSelection(binding.CorrectRelationFirstNameET.getText().toString().length());
                    } catch (Exception e) {
                        Logger.d("migration Correction", e.getMessage());
                    }
                }
            }

            public void afterTextChanged(Editable eT) {
                if (eT != null && eT.length() > 0) {
                    if (eT.charAt(eT.length() - 1) == '@') {
                        Logger.d("migration Correction", String.valueOf(eT));
                    }
                } else if (eT != null && eT.toString().isEmpty()) {
                    binding.CorrectRelationFirstOfficialNameET.getText().clear();
                }
            }
        });

        binding.CorrectRelationFirstOfficialNameET.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Logger.d("migration Correction", String.valueOf(s));
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    String source = binding.CorrectRelationFirstOfficialNameET.getText().toString();
                    StringBuilder builder = new StringBuilder(source);
                    char charToInspect = builder.charAt(binding.CorrectRelationFirstOfficialNameET.getSelectionStart() - 1);
                    int cursorPosition = binding.CorrectRelationFirstOfficialNameET.getSelectionStart() - 1;
                    // Digits are in this list, as for the official name fields.
                    String regex = ".*[~`!@#$%^&*()_+=₹©®℗™°℃℉«»⁅⁆¦|‹›?<>¶µ€£;0-9\"{}\\[\\]].*";
                    if (binding.CorrectRelationFirstOfficialNameET.getText().toString().matches(regex)) {
                        builder.deleteCharAt(binding.CorrectRelationFirstOfficialNameET.getSelectionStart() - 1);
                        binding.CorrectRelationFirstOfficialNameET.setText(builder);
                        binding.CorrectRelationFirstOfficialNameET.setSelection(cursorPosition);
                    }
                } catch (Exception e) {
                    Logger.d("migration Correction", e.getMessage());
                }
            }

            public void afterTextChanged(Editable eT) {
                if (eT != null && eT.length() > 0) {
                    if (eT.charAt(eT.length() - 1) == '@') {
                        Logger.d("migration Correction", String.valueOf(eT));
                    }
                }
            }
        });

        binding.CorrectRelationSurNameET.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
                Logger.d("migration Correction", String.valueOf(s));
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                String sc = binding.CorrectRelationSurNameET.getText().toString();
                if (!binding.CorrectRelationSurNameET.getText().toString().matches("^([a-zA-Z ']*)$")) {
                    try {
                        String thisIsBadString = sc.substring(0, sc.length() - 1);
                        binding.CorrectRelationSurNameET.setText(thisIsBadString);
                        binding.CorrectRelationSurNameET.setSelection(binding.CorrectRelationSurNameET.getText().toString().length());
                    } catch (Exception e) {
                        Logger.d("migration Correction", e.getMessage());
                    }
                }
            }

            public void afterTextChanged(Editable eT) {
                if (eT != null && eT.length() > 0) {
                    if (eT.charAt(eT.length() - 1) == '@') {
                        Logger.d("migration Correction", String.valueOf(eT));
                    }
                } else if (eT != null && eT.toString().isEmpty()) {
                    binding.CorrectRelationOfficialSurNameET.getText().clear();
                }
            }
        });

        binding.CorrectRelationOfficialSurNameET.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
                Logger.d("migration Correction", String.valueOf(s));
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                try {
                    String source = binding.CorrectRelationOfficialSurNameET.getText().toString();
                    StringBuilder builder = new StringBuilder(source);
                    char charToInspect = builder.charAt(binding.CorrectRelationOfficialSurNameET.getSelectionStart() - 1);
                    int cursorPosition = binding.CorrectRelationOfficialSurNameET.getSelectionStart() - 1;
                    // Digits are in this list, as for the official name fields.
                    String regex = ".*[~`!@#$%^&*()_+=₹©®℗™°℃℉«»⁅⁆¦|‹›?<>¶µ€£;0-9\"{}\\[\\]].*";
                    if (binding.CorrectRelationOfficialSurNameET.getText().toString().matches(regex)) {
                        builder.deleteCharAt(binding.CorrectRelationOfficialSurNameET.getSelectionStart() - 1);
                        binding.CorrectRelationOfficialSurNameET.setText(builder);
                        binding.CorrectRelationOfficialSurNameET.setSelection(cursorPosition);
                    }
                } catch (Exception e) {
                    Logger.d("migration Correction", e.getMessage());
                }
            }

            public void afterTextChanged(Editable eT) {
                if (eT != null && eT.length() > 0) {
                    if (eT.charAt(eT.length() - 1) == '@') {
                        Logger.d("migration Correction", String.valueOf(eT));
                    }
                }
            }
        });
        // The relation name fields get the same selection-menu block as the name fields above.
        binding.CorrectRelationFirstNameET.setCustomSelectionActionModeCallback(new android.view.ActionMode.Callback() {
            public boolean onCreateActionMode(android.view.ActionMode mode, Menu menu) {
                return false;
            }

            public boolean onPrepareActionMode(android.view.ActionMode mode, Menu menu) {
                return false;
            }

            public boolean onActionItemClicked(android.view.ActionMode mode, MenuItem item) {
                return false;
            }

            public void onDestroyActionMode(android.view.ActionMode mode) {
            }
        });
        binding.CorrectRelationFirstOfficialNameET.setCustomSelectionActionModeCallback(new android.view.ActionMode.Callback() {
            public boolean onCreateActionMode(android.view.ActionMode mode, Menu menu) {
                return false;
            }

            public boolean onPrepareActionMode(android.view.ActionMode mode, Menu menu) {
                return false;
            }

            public boolean onActionItemClicked(android.view.ActionMode mode, MenuItem item) {
                return false;
            }

            public void onDestroyActionMode(android.view.ActionMode mode) {
            }
        });
        binding.CorrectRelationSurNameET.setCustomSelectionActionModeCallback(new android.view.ActionMode.Callback() {
            public boolean onCreateActionMode(android.view.ActionMode mode, Menu menu) {
                return false;
            }

            public boolean onPrepareActionMode(android.view.ActionMode mode, Menu menu) {
                return false;
            }

            public boolean onActionItemClicked(android.view.ActionMode mode, MenuItem item) {
                return false;
            }

            public void onDestroyActionMode(android.view.ActionMode mode) {
            }
        });
        binding.CorrectRelationOfficialSurNameET.setCustomSelectionActionModeCallback(new android.view.ActionMode.Callback() {
            public boolean onCreateActionMode(android.view.ActionMode mode, Menu menu) {
                return false;
            }

            public boolean onPrepareActionMode(android.view.ActionMode mode, Menu menu) {
                return false;
            }

            public boolean onActionItemClicked(android.view.ActionMode mode, MenuItem item) {
                return false;
            }

            public void onDestroyActionMode(android.view.ActionMode mode) {
            }
        });
        binding.chooseFileDeletion5.setOnClickListener(v -> {
            binding.chooseFileName5.setText("");
            referencerlinkcoe5 = "";
            binding.chooseFileDeletion5.setVisibility(View.GONE);
            binding.chooseFileName5.setVisibility(View.GONE);
            binding.preview5.setImageResource(android.R.color.transparent);
            binding.preview5.setVisibility(View.GONE);
            binding.chooseFileName5Size.setVisibility(View.GONE);
            binding.chooseFile5.setTextColor(Color.parseColor("#000000"));
        });
        binding.chooseFile6.setOnClickListener(v -> {
            selectImage5();
        });
        // Deleting this file resets referencerlinkcoe4.
        binding.chooseFileDeletion6.setOnClickListener(v -> {
            binding.chooseFileName6.setText("");

            referencerlinkcoe4 = "";

            binding.chooseFileDeletion6.setVisibility(View.GONE);
            binding.chooseFileName6.setVisibility(View.GONE);
            binding.preview6.setImageResource(android.R.color.transparent);
            binding.preview6.setVisibility(View.GONE);
            binding.chooseFileName6Size.setVisibility(View.GONE);
            binding.chooseFile6.setTextColor(Color.parseColor("#000000"));
        });
        binding.chooseFile7.setOnClickListener(v -> {
            selectImage6();
        });
        binding.chooseFileDeletion7.setOnClickListener(v -> {
            binding.chooseFileName7.setText("");

            referencerlinkcoe6 = "";

            binding.chooseFileDeletion7.setVisibility(View.GONE);
            binding.chooseFileName7.setVisibility(View.GONE);
            binding.preview7.setImageResource(android.R.color.transparent);
            binding.preview7.setVisibility(View.GONE);
            binding.chooseFileName7Size.setVisibility(View.GONE);
            binding.chooseFile7.setTextColor(Color.parseColor("#000000"));
        });

        binding.chooseFile11.setOnClickListener(v -> {
            selectImage7();
        });
        // The FIR slot also blanks the size text, not only hides it.
        binding.chooseFileDeletion11.setOnClickListener(v -> {
            binding.chooseFileName11.setText("");
            binding.chooseFileName11Size.setText("");
            referencelinkFIR = "";
            binding.chooseFileDeletion11.setVisibility(View.GONE);
            binding.chooseFileName11.setVisibility(View.GONE);
            binding.preview11.setImageResource(android.R.color.transparent);
            binding.chooseFileName11Size.setVisibility(View.GONE);
            binding.preview11.setVisibility(View.GONE);
            binding.chooseFile11.setTextColor(Color.parseColor("#000000"));
        });

        binding.chooseFile9.setOnClickListener(v -> {
            selectImage9();
        });


        // The disability slot shows its file name in chooseFileName10 and its size in
        // chooseFileName9Size, and deleting it resets referencelinkdisability.
        binding.chooseFileDeletion9.setOnClickListener(v -> {
            binding.chooseFileName10.setText("");
            referencelinkdisability = "";
            binding.chooseFileDeletion9.setVisibility(View.GONE);
            binding.chooseFileName10.setVisibility(View.GONE);
            binding.preview9.setVisibility(View.GONE);
            binding.preview9.setImageResource(android.R.color.transparent);
            binding.chooseFileName9Size.setVisibility(View.GONE);
            binding.chooseFile9.setTextColor(Color.parseColor("#000000"));
        });
        binding.chooseCorrectPhoto.setOnClickListener(v -> {
            selectImage();
        });
    }

}
