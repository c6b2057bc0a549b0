package in.gov.dravevik.bloapp.views.fragments.voterforms.migration;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;

import com.github.dhaval2404.imagepicker.ImagePicker;
import in.gov.dravevik.bloapp.databinding.BloFragmentMigrationCorrectionBinding;
import in.gov.dravevik.bloapp.utils.Logger;
import in.gov.dravevik.bloapp.views.fragments.BaseFragment;
import java.util.Calendar;

/**
 * Fragment for the migration correction form. It is registered as the item-selected, focus-change
 * and touch listener for its views, and it keeps the per-section state that reset() clears.
 */
public class MigrationCorrection extends BaseFragment implements AdapterView.OnItemSelectedListener, View.OnFocusChangeListener, View.OnTouchListener {

    AlertDialog alertDialog;

    private BloFragmentMigrationCorrectionBinding binding;

    /**
     * Section the user is working in. reset() compares it by identity against the section layouts,
     * so it must hold the binding's own view objects.
     */
    private View currentSelectedView;
    final Calendar myCalendar = Calendar.getInstance();
    /**
     * Set back to 0 in reset() at the same moment cb1 to cb8 are all unchecked, so the count
     * starts again from zero.
     */
    int checkboxcounter;

    private String idNumber;
    private String aadharType;
    private String mobileType;
    private String emailType;
    private String correctiontype;

    /**
     * Each section keeps its own document reference. reset() sets only the reference for the
     * section it clears back to an empty string; the others are left as they are.
     */
    private String referencelinkSOR;
    private String referencelinkdisability;
    private String referencelinkFIR;
    private String referencerlinkcoe1;
    private String referencerlinkcoe2;
    private String referencerlinkcoe3;
    private String referencerlinkcoe4;
    private String referencerlinkcoe5;
    private String referencerlinkcoe6;
    private String referencerlinkcoe8;

    /**
     * Each openfileN() launches only the launcher with the same suffix. A launcher has to be
     * registered before its openfile method runs, or launch() is called on null.
     */
    ActivityResultLauncher<Intent> activityResultLauncher;
    ActivityResultLauncher<Intent> activityResultLauncher1;
    ActivityResultLauncher<Intent> activityResultLauncher2;
    ActivityResultLauncher<Intent> activityResultLauncher33;
    ActivityResultLauncher<Intent> activityResultLauncher3;
    ActivityResultLauncher<Intent> activityResultLauncher5;
    ActivityResultLauncher<Intent> activityResultLauncher7;
    ActivityResultLauncher<Intent> activityResultLauncher6;
    ActivityResultLauncher<Intent> activityResultLauncher9;
    ActivityResultLauncher<Intent> activityResultLauncher4;



    /**
     * The picker opens on the date held in myCalendar. maxD and minD are epoch milliseconds, as
     * DatePicker expects.
     */
    public void showDatePicker(DatePickerDialog.OnDateSetListener myDateListener, long maxD, long minD, View view) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), myDateListener,
                myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMaxDate(maxD);
        datePickerDialog.getDatePicker().setMinDate(minD);

        datePickerDialog.show();
    }

    /**
     * Clears only the section held in currentSelectedView. If it matches none of the layouts,
     * nothing happens.
     */
    public void reset() {
        // The state section has nothing to clear; it only logs.
        if (currentSelectedView == binding.selectStateLayout) {
            Logger.d("migration Correction", "In state layout");

        } else if (currentSelectedView == binding.personalDetailLayout) {
            binding.numberET.setText("");
            binding.emailET.setText("");
            binding.aadharNumberET.setText("");
            // The Aadhaar field stays visible but disabled, and the radio choices are cleared. The
            // user has to pick an option again before typing.
            binding.aadharNumberET.setEnabled(false);
            binding.aadharNumberET.setVisibility(View.VISIBLE);
            binding.aadharNumberTv.setVisibility(View.VISIBLE);
            binding.radiogroupEmail.clearCheck();
            binding.radiogroupAadharDetails.clearCheck();
            binding.radiogroupMobileNumber.clearCheck();

            // The three type fields go back to "NONE", not null. Code that reads them can then
            // compare strings without a null check; idNumber alone is set to null.
            idNumber = null;
            aadharType = "NONE";
            mobileType = "NONE";
            emailType = "NONE";


        } else if (currentSelectedView == binding.ApplicationLayout) {
            // correctiontype must be set before reset() runs on this section, because equals() is
            // called on it and a null value throws. A value other than SOR, COR, IOR or ROM leaves
            // the section untouched.
            if(correctiontype.equals("SOR")){
                // Each branch re-checks its own radio button, shows only its own sub-layout and
                // hides the other three. The section layout therefore always matches the restored
                // type.
                binding.SOR.setChecked(true);
                binding.SORLayout.setVisibility(View.VISIBLE);
                binding.COELayout.setVisibility(View.GONE);
                binding.IORLayout.setVisibility(View.GONE);
                binding.PersonDisabilityLayout.setVisibility(View.GONE);
                binding.houseET.getText().clear();
                binding.streetET.getText().clear();
                binding.villageET.getText().clear();
                binding.pincodeET.getText().clear();
                binding.postofficeET.getText().clear();
                binding.tehsilET.getText().clear();
                binding.houseOfficialET.getText().clear();
                binding.streetOfficialET.getText().clear();
                binding.villageOfficialET.getText().clear();
                binding.postofficeOfficialET.getText().clear();
                binding.tehsilOfficialET.getText().clear();
                binding.addProofSpinner.setSelection(0);
                binding.OtherAddProof.setText("");
                // A resource id of 0 clears the image. The file name, size and delete views are
                // hidden, and chooseFile is enabled again so a new attachment can be picked.
                binding.preview.setImageResource(0);
                binding.preview.setVisibility(View.GONE);
                binding.chooseFileDeletion.setVisibility(View.GONE);
                binding.chooseFileName.setVisibility(View.GONE);
                binding.chooseFileNameSize.setVisibility(View.GONE);
                binding.chooseFileName.setText("");
                binding.chooseFile.setEnabled(true);
                binding.chooseFileNameSize.setText("");
                referencelinkSOR="";
            }
            else if (correctiontype.equals("COR")) {
                binding.COR.setChecked(true);
                // Every sub-layout of the correction section is hidden further down, to match the
                // eight checkboxes being unchecked here. Only a checkbox being ticked again brings
                // its sub-layout back.
                checkboxcounter=0;
                binding.SORLayout.setVisibility(View.GONE);
                binding.COELayout.setVisibility(View.VISIBLE);
                binding.IORLayout.setVisibility(View.GONE);
                binding.PersonDisabilityLayout.setVisibility(View.GONE);
                binding.claimattachment.setVisibility(View.GONE);
                binding.cb1.setChecked(false);
                binding.cb2.setChecked(false);
                binding.cb3.setChecked(false);
                binding.cb4.setChecked(false);
                binding.cb5.setChecked(false);
                binding.cb6.setChecked(false);
                binding.cb7.setChecked(false);
                binding.cb8.setChecked(false);
                binding.CorrectNameET.getText().clear();
                binding.CorrectSurnameET.getText().clear();
                binding.CorrectNameOfficialET.getText().clear();
                binding.CorrectSurnameOfficialET.getText().clear();
                // Spinners go back to position 0, and each preview, file name and size view is
                // emptied. All of its document references are emptied at the end of this branch.
                binding.docNameSpinner.setSelection(0);
                binding.preview3.setImageResource(0);
                binding.chooseFileName3.setText("");
                binding.chooseFileName3Size.setText("");
                binding.genderSpinnerMig.setSelection(0);
                binding.docGenderSpinner.setSelection(0);
                binding.preview2.setImageResource(0);
                binding.chooseFileName2.setText("");
                binding.chooseFileName2Size.setText("");
                binding.CorrectDobageET.getText().clear();
                binding.docDobageSpinner.setSelection(0);
                binding.preview4.setImageResource(0);
                binding.chooseFileName4.setText("");
                binding.chooseFileName4Size.setText("");
                binding.RelationTypeSpinner.setSelection(0);
                binding.docRelationTypeSpinner.setSelection(0);
                binding.preview5.setImageResource(0);
                binding.chooseFileName5.setText("");
                binding.chooseFileName5Size.setText("");
                binding.CorrectRelationFirstNameET.getText().clear();
                binding.CorrectRelationSurNameET.getText().clear();
                binding.CorrectRelationFirstOfficialNameET.getText().clear();
                binding.CorrectRelationOfficialSurNameET.getText().clear();
                binding.docRelationNameSpinner.setSelection(0);
                binding.preview6.setImageResource(0);
                binding.chooseFileName6.setText("");
                binding.chooseFileName6Size.setText("");
                binding.CorrectHouseET.getText().clear();
                binding.CorrectStreetETCoe.getText().clear();
                binding.CorrectVillageETCoe.getText().clear();
                binding.CorrectPostofficeETCoe.getText().clear();
                binding.CorrectPincodeETCoe.getText().clear();
                binding.CorrectTehsilETCoe.getText().clear();
                binding.CorrectHouseOfficialET.getText().clear();
                binding.CorrectStreetOfficialETCoe.getText().clear();
                binding.CorrectVillageOfficialETCoe.getText().clear();
                binding.CorrectPostofficeOfficialETCoe.getText().clear();
                binding.CorrectPincodeETCoe.getText().clear();
                binding.CorrectTehsilOfficialETCoe.getText().clear();
                binding.docAddressSpinner.setSelection(0);
                binding.preview7.setImageResource(0);
                binding.chooseFileName7.setText("");
                binding.chooseFileName7Size.setText("");
                binding.CorrectMobileET.getText().clear();
                binding.previewPhoto.setImageResource(0);
                binding.chooseCorrectPhotoName.setText("");
                binding.choosePhotoSize.setText("");
                binding.CorrectEntryNameLayout.setVisibility(View.GONE);
                binding.CorrectNameDocumentLayout.setVisibility(View.GONE);
                binding.CorrectGenderLayout.setVisibility(View.GONE);
                binding.CorrectGenderDocumentLayout.setVisibility(View.GONE);
                binding.CorrectDOBAGELayout.setVisibility(View.GONE);
                binding.CorrectDobageDocumentLayout.setVisibility(View.GONE);
                binding.CorrectRelationTypeLayout.setVisibility(View.GONE);
                binding.CorrectRelationTypeDocumentLayout.setVisibility(View.GONE);
                binding.CorrectRelationNameLayout.setVisibility(View.GONE);
                binding.CorrectRelationNameDocumentLayout.setVisibility(View.GONE);
                binding.CorrectAddressLayout.setVisibility(View.GONE);
                binding.CorrectAddressDocumentLayout.setVisibility(View.GONE);
                binding.CorrectMobileLayout.setVisibility(View.GONE);
                binding.CorrectPhotoLayout.setVisibility(View.GONE);
                referencerlinkcoe1="";
                referencerlinkcoe2="";
                referencerlinkcoe3="";
                referencerlinkcoe4="";
                referencerlinkcoe5="";
                referencerlinkcoe6="";
                referencerlinkcoe8="";

            }

            else if (correctiontype.equals("IOR")){
                binding.IOR.setChecked(true);
                binding.SORLayout.setVisibility(View.GONE);
                binding.COELayout.setVisibility(View.GONE);
                binding.IORLayout.setVisibility(View.VISIBLE);
                binding.PersonDisabilityLayout.setVisibility(View.GONE);
                // Clearing the radio group leaves no option selected; the file views and the
                // reference for this section are emptied with it.
                binding.IORradio.clearCheck();
                binding.preview11.setImageResource(0);
                binding.chooseFileName11.setText("");
                binding.chooseFileName11Size.setText("");
                referencelinkFIR="";

            }

            else if(correctiontype.equals("ROM")){
                binding.ROM.setChecked(true);
                binding.SORLayout.setVisibility(View.GONE);
                binding.COELayout.setVisibility(View.GONE);
                binding.IORLayout.setVisibility(View.GONE);
                binding.PersonDisabilityLayout.setVisibility(View.VISIBLE);
                // All four disability checkboxes, the other-text field, the percentage and the
                // document choice are cleared together. Leaving one of them would keep part of an
                // earlier answer.
                binding.Locomotive.setChecked(false);
                binding.Visual.setChecked(false);
                binding.DeafDumb.setChecked(false);
                binding.Other.setChecked(false);
                binding.otherET.getText().clear();
                binding.percentageET.setText("");
                binding.documentDisabilityRadio.clearCheck();
                binding.preview9.setImageResource(0);
                binding.chooseFileName10.setText("");
                binding.chooseFileName9Size.setText("");
                referencelinkdisability="";
            }

        } else if (binding.declarationLayout == currentSelectedView) {
            // On the declaration section the reset control is disabled, and no field is cleared.
            binding.resetTv.setEnabled(false);
        }
    }




    /**
     * Opens the system document picker for a PDF. The result goes to activityResultLauncher1.
     */
    public void openfile1(){
        String[] mimeTypes = {"application/pdf"};    //add more mime types if needed u can add all mime types too

        Intent mIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        // CATEGORY_OPENABLE limits results to documents that can be opened as a stream.
        mIntent.addCategory(Intent.CATEGORY_OPENABLE);
        mIntent.setType("*/*"); //the actual filter is given through EXTRA_MIME_TYPES
        mIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        // The chooser wraps the request, and its result reaches the launcher the same way a direct
        // launch would.
        Intent chooserIntent = Intent.createChooser(mIntent, "Choose File");
        activityResultLauncher1.launch(chooserIntent);


    }
    /**
     * Same request as openfile1(); only the receiving launcher differs.
     */
    public void openfile2(){
        String[] mimeTypes = {"application/pdf"};    //add more mime types if needed u can add all mime types too

        Intent mIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        mIntent.addCategory(Intent.CATEGORY_OPENABLE);
        mIntent.setType("*/*"); //the actual filter is given through EXTRA_MIME_TYPES
        mIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        Intent chooserIntent = Intent.createChooser(mIntent, "Choose File");
        activityResultLauncher2.launch(chooserIntent);
    }
    /**
     * Same request as openfile1(); only the receiving launcher differs.
     */
    public void openfile33(){
        String[] mimeTypes = {"application/pdf"};    //add more mime types if needed u can add all mime types too

        Intent mIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        mIntent.addCategory(Intent.CATEGORY_OPENABLE);
        mIntent.setType("*/*"); //the actual filter is given through EXTRA_MIME_TYPES
        mIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        Intent chooserIntent = Intent.createChooser(mIntent, "Choose File");
        activityResultLauncher33.launch(chooserIntent);
    }
    /**
     * Same request as openfile1(); only the receiving launcher differs.
     */
    public void openfile3(){
        String[] mimeTypes = {"application/pdf"};    //add more mime types if needed u can add all mime types too

        Intent mIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        mIntent.addCategory(Intent.CATEGORY_OPENABLE);
        mIntent.setType("*/*"); //the actual filter is given through EXTRA_MIME_TYPES
        mIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        Intent chooserIntent = Intent.createChooser(mIntent, "Choose File");
        activityResultLauncher3.launch(chooserIntent);
    }

    /**
     * Same request as openfile1(); only the receiving launcher differs.
     */
    public void openfile(){
        String[] mimeTypes = {"application/pdf"};    //add more mime types if needed u can add all mime types too

        Intent mIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        mIntent.addCategory(Intent.CATEGORY_OPENABLE);
        mIntent.setType("*/*"); //the actual filter is given through EXTRA_MIME_TYPES
        mIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        Intent chooserIntent = Intent.createChooser(mIntent, "Choose File");
        activityResultLauncher.launch(chooserIntent);

    }
    /**
     * Same request as openfile1(); only the receiving launcher differs.
     */
    public void openfile4(){
        String[] mimeTypes = {"application/pdf"};    //add more mime types if needed u can add all mime types too

        Intent mIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        mIntent.addCategory(Intent.CATEGORY_OPENABLE);
        mIntent.setType("*/*"); //the actual filter is given through EXTRA_MIME_TYPES
        mIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        Intent chooserIntent = Intent.createChooser(mIntent, "Choose File");
        activityResultLauncher4.launch(chooserIntent);
    }
    /**
     * Same request as openfile1(); only the receiving launcher differs.
     */
    public void openfile5(){
        String[] mimeTypes = {"application/pdf"};    //add more mime types if needed u can add all mime types too

        Intent mIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        mIntent.addCategory(Intent.CATEGORY_OPENABLE);
        mIntent.setType("*/*"); //the actual filter is given through EXTRA_MIME_TYPES
        mIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        Intent chooserIntent = Intent.createChooser(mIntent, "Choose File");
        activityResultLauncher5.launch(chooserIntent);
    }
    /**
     * Same request as openfile1(); only the receiving launcher differs.
     */
    public void openfile6(){
        String[] mimeTypes = {"application/pdf"};    //add more mime types if needed u can add all mime types too

        Intent mIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        mIntent.addCategory(Intent.CATEGORY_OPENABLE);
        mIntent.setType("*/*"); //the actual filter is given through EXTRA_MIME_TYPES
        mIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        Intent chooserIntent = Intent.createChooser(mIntent, "Choose File");
        activityResultLauncher6.launch(chooserIntent);
    }
    /**
     * Same request as openfile1(); only the receiving launcher differs.
     */
    public void openfile7(){
        String[] mimeTypes = {"application/pdf"};    //add more mime types if needed u can add all mime types too

        Intent mIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        mIntent.addCategory(Intent.CATEGORY_OPENABLE);
        mIntent.setType("*/*"); //the actual filter is given through EXTRA_MIME_TYPES
        mIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        Intent chooserIntent = Intent.createChooser(mIntent, "Choose File");
        activityResultLauncher7.launch(chooserIntent);
    }
    /**
     * Same request as openfile1(); only the receiving launcher differs.
     */
    public void openfile9(){
        String[] mimeTypes = {"application/pdf"};    //add more mime types if needed u can add all mime types too

        Intent mIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        mIntent.addCategory(Intent.CATEGORY_OPENABLE);
        mIntent.setType("*/*"); //the actual filter is given through EXTRA_MIME_TYPES
        mIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        Intent chooserIntent = Intent.createChooser(mIntent, "Choose File");
        activityResultLauncher9.launch(chooserIntent);
    }

    /**
     * Photo-only menu: it offers camera or gallery, with no PDF option. Both routes return their
     * result with request code 100.
     */
    private void selectImage() {
        final CharSequence[] options = {"Take Photo", "Choose from Gallery", "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Add Photo!");
        // The chosen row is matched by its label text. Renaming an entry in options means changing
        // the matching equals() check as well, or that row will do nothing.
        builder.setItems(options, (dialog, item) -> {
            if (options[item].equals("Take Photo")) {
                // alertDialog must already be built when this menu is used. It is shown before
                // every pick, on the camera, gallery and PDF routes alike.
                alertDialog.show();
                ImagePicker.with(this)
                        .crop()                    //Crop image(Optional)
                        .compress(512)            //Final image size will be less than 512 KB
                        .cameraOnly()
                        .start(100);
            } else if (options[item].equals("Choose from Gallery")) {
                alertDialog.show();
                ImagePicker.with(this)
                        .crop()                    //Crop image(Optional)
                        .compress(512)            //Final image size will be less than 512 KB
                        .galleryOnly()
                        .start(100);
            } else if (options[item].equals("Cancel")) {
                dialog.dismiss();
            }
        });
        builder.show();
    }


    /**
     * The camera and gallery routes return with request code 101. The PDF route goes through
     * openfile1() and activityResultLauncher1 instead, so the result can arrive on either path.
     */
    private void selectImage1() {
        final CharSequence[] options = {"Take Photo", "Choose from Gallery","Choose PDF from Gallery","Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Add Photo!");
        builder.setItems(options, (dialog, item) -> {
            if (options[item].equals("Take Photo")) {
                alertDialog.show();
                ImagePicker.with(this)
                        .crop()                    //Crop image(Optional)
                        .compress(512)            //Final image size will be less than 512 KB
                        .cameraOnly()
                        .start(101);
            } else if (options[item].equals("Choose from Gallery")) {
                alertDialog.show();
                ImagePicker.with(this)
                        .crop()                    //Crop image(Optional)
                        .compress(512)            //Final image size will be less than 512 KB
                        .galleryOnly()
                        .start(101);
            } else if(options[item].equals("Choose PDF from Gallery")) {
                alertDialog.show();
                openfile1();
            } else if (options[item].equals("Cancel")) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Same menu as selectImage1(): the images return with code 102, and the PDF comes through
     * openfile2().
     */
    private void selectImage2() {
        final CharSequence[] options = {"Take Photo", "Choose from Gallery","Choose PDF from Gallery","Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Add Photo!");
        builder.setItems(options, (dialog, item) -> {
            if (options[item].equals("Take Photo")) {
                alertDialog.show();
                ImagePicker.with(this)
                        .crop()                    //Crop image(Optional)
                        .compress(512)            //Final image size will be less than 512 KB
                        .cameraOnly()
                        .start(102);
            } else if (options[item].equals("Choose from Gallery")) {
                alertDialog.show();
                ImagePicker.with(this)
                        .crop()                    //Crop image(Optional)
                        .compress(512)            //Final image size will be less than 512 KB
                        .galleryOnly()
                        .start(102);
            } else if(options[item].equals("Choose PDF from Gallery")) {
                alertDialog.show();
                openfile2();
            } else if (options[item].equals("Cancel")) {
                dialog.dismiss();
            }
        });
        builder.show();
    }
    /**
     * Same menu as selectImage1(): the images return with code 1033, and the PDF comes through
     * openfile33().
     */
    private void selectImage33() {
        final CharSequence[] options = {"Take Photo", "Choose from Gallery","Choose PDF from Gallery","Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Add Photo!");
        builder.setItems(options, (dialog, item) -> {
            if (options[item].equals("Take Photo")) {
                alertDialog.show();
                ImagePicker.with(this)
                        .crop()                    //Crop image(Optional)
                        .compress(512)            //Final image size will be less than 512 KB
                        .cameraOnly()
                        .start(1033);
            } else if (options[item].equals("Choose from Gallery")) {
                alertDialog.show();
                ImagePicker.with(this)
                        .crop()                    //Crop image(Optional)
                        .compress(512)            //Final image size will be less than 512 KB
                        .galleryOnly()
                        .start(1033);
            } else if(options[item].equals("Choose PDF from Gallery")) {
                alertDialog.show();
                openfile33();
            } else if (options[item].equals("Cancel")) {
                dialog.dismiss();
            }
        });
        builder.show();
    }
    /**
     * Same menu as selectImage1(): the images return with code 103, and the PDF comes through
     * openfile3().
     */
    private void selectImage3() {
        final CharSequence[] options = {"Take Photo", "Choose from Gallery","Choose PDF from Gallery","Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Add Photo!");
        builder.setItems(options, (dialog, item) -> {
            if (options[item].equals("Take Photo")) {
                alertDialog.show();
                ImagePicker.with(this)
                        .crop()                    //Crop image(Optional)
                        .compress(512)            //Final image size will be less than 512 KB
                        .cameraOnly()
                        .start(103);
            } else if (options[item].equals("Choose from Gallery")) {
                alertDialog.show();
                ImagePicker.with(this)
                        .crop()                    //Crop image(Optional)
                        .compress(512)            //Final image size will be less than 512 KB
                        .galleryOnly()
                        .start(103);
            } else if(options[item].equals("Choose PDF from Gallery")) {
                alertDialog.show();
                openfile3();
            } else if (options[item].equals("Cancel")) {
                dialog.dismiss();
            }
        });
        builder.show();
    }
    /**
     * Same menu as selectImage1(): the images return with code 105, and the PDF comes through
     * openfile5().
     */
    private void selectImage5() {
        final CharSequence[] options = {"Take Photo", "Choose from Gallery","Choose PDF from Gallery","Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Add Photo!");
        builder.setItems(options, (dialog, item) -> {
            if (options[item].equals("Take Photo")) {
                alertDialog.show();
                ImagePicker.with(this)
                        .crop()                    //Crop image(Optional)
                        .compress(512)            //Final image size will be less than 512 KB
                        .cameraOnly()
                        .start(105);


            } else if (options[item].equals("Choose from Gallery")) {
                alertDialog.show();
                ImagePicker.with(this)
                        .crop()                    //Crop image(Optional)
                        .compress(512)            //Final image size will be less than 512 KB
                        .galleryOnly()
                        .start(105);
            } else if(options[item].equals("Choose PDF from Gallery")) {
                alertDialog.show();
                openfile5();
            } else if (options[item].equals("Cancel")) {
                dialog.dismiss();
            }
        });
        builder.show();
    }
    /**
     * Same menu as selectImage1(): the images return with code 107, and the PDF comes through
     * openfile7().
     */
    private void selectImage7() {
        final CharSequence[] options = {"Take Photo", "Choose from Gallery","Choose PDF from Gallery","Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Add Photo!");
        builder.setItems(options, (dialog, item) -> {
            if (options[item].equals("Take Photo")) {
                alertDialog.show();
                ImagePicker.with(this)
                        .crop()                    //Crop image(Optional)
                        .compress(512)            //Final image size will be less than 512 KB
                        .cameraOnly()
                        .start(107);


            } else if (options[item].equals("Choose from Gallery")) {
                alertDialog.show();
                ImagePicker.with(this)
                        .crop()                    //Crop image(Optional)
                        .compress(512)            //Final image size will be less than 512 KB
                        .galleryOnly()
                        .start(107);
            } else if(options[item].equals("Choose PDF from Gallery")) {
                alertDialog.show();
                openfile7();
            } else if (options[item].equals("Cancel")) {
                dialog.dismiss();
            }
        });
        builder.show();
    }


    /**
     * Same menu as selectImage1(): the images return with code 106, and the PDF comes through
     * openfile6().
     */
    private void selectImage6() {
        final CharSequence[] options = {"Take Photo", "Choose from Gallery","Choose PDF from Gallery","Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Add Photo!");
        builder.setItems(options, (dialog, item) -> {
            if (options[item].equals("Take Photo")) {
                alertDialog.show();
                ImagePicker.with(this)
                        .crop()                    //Crop image(Optional)
                        .compress(512)            //Final image size will be less than 512 KB
                        .cameraOnly()
                        .start(106);


            } else if (options[item].equals("Choose from Gallery")) {
                alertDialog.show();
                ImagePicker.with(this)
                        .crop()                    //Crop image(Optional)
                        .compress(512)            //Final image size will be less than 512 KB
                        .galleryOnly()
                        .start(106);
            } else if(options[item].equals("Choose PDF from Gallery")) {
                alertDialog.show();
                openfile6();
            } else if (options[item].equals("Cancel")) {
                dialog.dismiss();
            }
        });
        builder.show();
    }


    /**
     * Same menu as selectImage1(): the images return with code 109, and the PDF comes through
     * openfile9().
     */
    private void selectImage9() {
        final CharSequence[] options = {"Take Photo", "Choose from Gallery","Choose PDF from Gallery","Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Add Photo!");
        builder.setItems(options, (dialog, item) -> {
            if (options[item].equals("Take Photo")) {
                alertDialog.show();
                ImagePicker.with(this)
                        .crop()                    //Crop image(Optional)
                        .compress(512)            //Final image size will be less than 512 KB
                        .cameraOnly()
                        .start(109);

            } else if (options[item].equals("Choose from Gallery")) {
                alertDialog.show();
                ImagePicker.with(this)
                        .crop()                    //Crop image(Optional)
                        .compress(512)            //Final image size will be less than 512 KB
                        .galleryOnly()
                        .start(109);
            } else if(options[item].equals("Choose PDF from Gallery")) {
                alertDialog.show();
                openfile9();
            } else if (options[item].equals("Cancel")) {
                dialog.dismiss();
            }
        });
        builder.show();
    }


}
