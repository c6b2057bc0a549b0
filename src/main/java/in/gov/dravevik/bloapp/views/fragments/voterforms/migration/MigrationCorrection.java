package in.gov.dravevik.bloapp.views.fragments.voterforms.migration;
import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.Toast;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import in.gov.dravevik.bloapp.CommomUtility;
import in.gov.dravevik.bloapp.R;
import in.gov.dravevik.bloapp.api.ApiClient;
import in.gov.dravevik.bloapp.api.RestClient;
import in.gov.dravevik.bloapp.databinding.BloFragmentMigrationCorrectionBinding;
import in.gov.dravevik.bloapp.languagetransliteration.FormsMethod;
import in.gov.dravevik.bloapp.languagetransliteration.db.DBClient;
import in.gov.dravevik.bloapp.languagetransliteration.db.TState;
import in.gov.dravevik.bloapp.utils.Constants;
import in.gov.dravevik.bloapp.utils.Logger;
import in.gov.dravevik.bloapp.utils.SharedPref;
import in.gov.dravevik.bloapp.utils.Verhoeff;
import in.gov.dravevik.bloapp.viewmodel.MigrationViewModel;
import in.gov.dravevik.bloapp.views.activity.LoginActivity;
import in.gov.dravevik.bloapp.views.activity.MainActivity;
import in.gov.dravevik.bloapp.views.fragments.BaseFragment;
import in.gov.dravevik.bloapp.views.fragments.voterforms.VoterFormsFragment;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import org.json.JSONException;
import org.json.JSONObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Fragment for the migration correction form. It holds the constant keys, labels and
 * values used by the form, together with the state fields that store spinner choices,
 * documents, API values and submission data.
 *
 * Fragment behind the migration correction form. Every file launcher below runs the same steps in
 * the same order: read the picked document into memory, pass it Base64-encoded to
 * getSaveImagePath, read a display name from the returned URI, check for a PDF name and the 3 MB
 * limit, show the file in that launcher's own row of views, then upload it and keep the returned
 * link in one reference field. The launchers differ only in which views they fill and which field
 * receives the link.
 *
 * Form fragment for migration corrections. It switches between four tab sections, shows one
 * application section per correction type, limits the correction items to four, keeps one upload
 * slot per document and filters each English and official-language field as the user types.
 *
 * Fragment for the migration correction form. It is registered as the item-selected, focus-change
 * and touch listener for its views, and it keeps the per-section state that reset() clears.
 *
 * This is the Form 8 correction wizard. currentSelectedView tracks the current step, which runs
 * from state selection through personal details and application details to the declaration, and
 * ends with the preview screen. Each tap on next validates the current step, saves it as a draft
 * page and only then moves to the next step.
 *
 * Form fragment for a migration or correction application. tab1 and tab2 recolour each section
 * header other than the current one: select_state when its required inputs are complete,
 * unselected_state otherwise.
 *
 * Form fragment whose section headers switch between the blo_select_state and blo_unselected_state
 * backgrounds as fields are filled in. The backgrounds are only recomputed when tab3 or tab4 runs.
 *
 * Fragment for the correction form. Its steps are shown one at a time, and currentSelectedView
 * records which step tab is active; prevFragment moves that marker back one step.
 *
 * This is the form fragment for a correction request. Most of the form state lives in the fields
 * below alongside the view binding, and edit restores both from saved delimited records.
 *
 * Correction and shifting form for a migrated elector. Each lookup (gender, relation, district)
 * runs through CommomUtility, and every lookup shares one pattern: a 401 result refreshes the
 * session once and repeats the same call with the new token.
 *
 * Fragment for the migration and correction form. It listens to spinner selection, focus and touch
 * on its inputs, and insertData turns the form state into submitMap for submission.
 *
 * Correction screen of the migration form, which is its own listener for spinner selection, focus
 * and touch. Spinner picks are kept as positions plus document codes, and touches on the
 * "official" text fields fill them by transliterating their plain-text partner fields.
 *
 * Form screen for correcting a migration entry. As the focus listener it fills each
 * official-language field from its source field. It also handles district lookups, current-place
 * lookup via GPS and loading a stored document preview.
 *
 * Loads the supporting images of this form into their preview slots. Each getFileCOR method writes
 * one fixed slot: 1 to preview3, 2 to preview2, 3 to preview4, 4 to preview5, 5 to preview6, 6 to
 * preview7, and photo to previewPhoto.
 *
 * Fragment that fetches stored files by reference and shows them as images, FIR in preview11 and
 * disability in preview9.
 *
 * Form fragment for a migration correction. onActivityResult takes the image picked for the photo
 * or for one of several document slots and previews it in that slot's views. For document slots it
 * also uploads the image and keeps the returned body in the slot's reference link field.
 *
 * Migration correction screen: face recognition upload, Aadhaar reference
 * lookup and image reference upload with token refresh.
 */
public class MigrationCorrection extends BaseFragment implements AdapterView.OnItemSelectedListener, View.OnFocusChangeListener, View.OnTouchListener {


    private BloFragmentMigrationCorrectionBinding binding; ///layout view
    /**
     * Created once with the device's current time, default time zone and locale. Being final, the
     * same instance is reused, so any field set on it stays set for later reads.
     *
     * A single calendar for the fragment's lifetime; updateCorrectDob formats whatever date it
     * holds at that moment.
     */
    final Calendar myCalendar = Calendar.getInstance();
    MigrationViewModel viewModel;


    /**
     * Primitive flags start as false until code sets them.
     *
     * Document-slot flags: slot 1 holds supportDocDLN, typeOfDoc and otherTypeOfDoc, slots 2 to 4
     * the keys ending in 2 to 4. Each checked correction
     * takes the first slot whose flag is false and then sets that flag. The order cb1 to cb6
     * therefore decides which proof lands in which slot.
     */
    private boolean docSlot2Used = false;
    private boolean docSlot3Used = false;
    private boolean docSlot4Used = false;
    private boolean docSlot1Used = false;
    private ArrayList<String> districtNameac, districtcodeac;
    private ArrayList<String> correctdistrictNameac,correctdistrictcodeac;
    private ArrayAdapter<String> adapterdistrict, correctadapterdistrict, genderadapter ;
    /**
     * Selected district positions, kept so the code at the same index in districtcodeac or
     * correctdistrictcodeac can be read back later.
     */
    private int districtposinac = 0;
    /**
     * Spinner positions start at 0, which is the first adapter item, until a selection is stored.
     */
    private int addproofpos, genderpos;
    private int correctdistrictposinac = 0;
    private String addproofspinnercode;
    private String blodistrictcode, blostatecode, blopartnumber, docgenderspinnercode, docnamespinnercode, docaddressspinnercode, docdobagespinnercode;
    /**
     * The referencerlinkcoe fields hold file references used to load previews of the supporting
     * documents for each corrected field.
     */
    private String referencerlinkcoe1 = "";
    private String referencerlinkcoe2 = "";
    private String referencerlinkcoe3 = "";
    private String referencerlinkcoe4 = "";
    private String referencerlinkcoe5 = "";
    private String referencerlinkcoe6 = "";
    private String referencerlinkcoe8 = "";
    private String cb1Api = "N";
    private String cb2Api = "N";
    private String cb3Api = "N";
    private String cb4Api = "N";
    private String cb5Api = "N";
    private String cb6Api = "N";
    private String cb7Api = "N";
    private String cb8Api = "N";
    private String sorapi = "N";
    private String corapi = "N";
    private String iorapi = "N";
    private String romapi = "N";
    private String disabilityVIapi = "N";
    private String disabilitySHapi = "N";
    private String disabilityLMapi = "N";
    private int docgenderspinnerpos, docnamespinnerpos, docaddressspinnerpos, docdobagespinnerpos;
    private String docrelationtypespinnercode, docrelationnamespinnercode, bloassemcode, bloOutput, prvsSLNo, atkn_bnd, rlnName, rlnType, correctiontype, applicationType;
    /**
     * Passed unchanged, together with rtkband, to every uploadToServer2 call.
     *
     * Passed unchanged to every client and request. Nothing in this class reassigns it.
     */
    private String atkband;
    private int docrelationtypespinnerpos, docrelationnamespinnerpos;
    private String addrDoc, nameDoc, genderDoc, dobDoc, dobQualifyingDate, pseAcNO, psePartNO, pEserialNumber, pEaddress, referenceLinkImage, form8ShiOutWitCorRepMar, relationType, prvsAcNo, otherDisability;
    private String iorapivalue = "";
    /**
     * Each reference link starts empty and is overwritten by the href of the latest upload for its
     * slot that did not answer 401. Picking another file for the same slot replaces the earlier
     * link.
     *
     * Each section keeps its own document reference. reset() sets only the reference for the
     * section it clears back to an empty string; the others are left as they are.
     *
     * One field per document slot, each filled with the body uploadToServer2 returns for that
     * slot. Request codes map as follows: 101 to referencelinkSOR, 109 to referencelinkdisability,
     * 107 to referencelinkFIR, 1033 to referencerlinkcoe1, 102 to coe2, 103 to coe3, 104 to coe4,
     * 105 to coe5 and 106 to coe6. A new pick for the same slot overwrites the earlier link.
     */
    private String referencelinkSOR = "";
    private String referencelinkdisability = "";
    private String referencelinkFIR = "";
    private String shiftingImage = "";
    /**
     * Each name list is index-aligned with its code list, so position i in a spinner maps to
     * position i in the matching code list.
     */
    private ArrayList<String> gender, relation, relationcode;
    ArrayList<String> gendercode;
    private String disabilityType1, disabilityType2, disabilityType3, disabilityType4, documentDisabilityAvailibility;
    private int relationtypepos,indexepic;
    private String firstnameAppname, lastnameAppname, appfor, applicantname, pedistrictcd, pestatecd;
    /**
     * Sent with every upload, so it has to be set before any file is picked.
     */
    String referenceNumber;

    //Regional Language Fields Variables
    private String pegenderregional, penameregional, peaddressregional, partLang;

    private String issueType, flag,rtkn_bnd;
    private String pedob = " ";
    /**
     * Passed unchanged to every client and request. Nothing in this class reassigns it.
     */
    private String rtkband;
    private String pegender;

    private String perelativename, perelativenameregional, idNumber;
    private String orEpicNumber, orginalage, application, orGender,orghouseno,orghousenoreg,orgvillage,orgstreet;
    /**
     * Shared by all launchers. It holds the bytes of whichever file was picked last, whatever its
     * slot.
     *
     * Holds the PNG bytes of the most recent pick and is shared by every request code. If decoding
     * a new pick fails, that pick ends there: nothing is saved, previewed or uploaded.
     */
    private byte[] byteArray;
    private Uri shiftingImageUri;

    // token

    private String preferredUsername;
    /**
     * Holds the full Authorization value. After a refresh it is stored with the "Bearer " prefix
     * already added, so it must not be prefixed again where it is used.
     *
     * The access token including its "Bearer " prefix, which is the form the refresh path stores.
     *
     * Holds the whole header value, "Bearer " followed by the access token. onActivityResult
     * rebuilds it in that form after a refresh and passes it unchanged to faceRecognition and
     * uploadToServer2.
     */
    private String token;
    /**
     * Passed to getRefreshToken whenever an upload answers with status 401.
     *
     * Sent to getRefreshToken whenever a call answers 401; each successful refresh stores the new
     * refresh token here and in SharedPref, so the next refresh sends the current one.
     */
    private String refreshToken;
    /**
     * AndroidX requires launchers to be registered before the fragment is started. Registering
     * later throws IllegalStateException, so all of these must be set up during creation.
     *
     * Every launcher is registered in a field initializer because AndroidX only accepts
     * registerForActivityResult before the fragment is created; registering later, for example
     * from a click handler, throws IllegalStateException. This one fills the previewPhoto /
     * chooseCorrectPhoto row and keeps the returned link in referencerlinkcoe8.
     *
     * Each openfileN() launches only the launcher with the same suffix. A launcher has to be
     * registered before its openfile method runs, or launch() is called on null.
     */
    ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // Any result other than RESULT_OK, including the user backing out of the picker, only
            // dismisses alertDialog. alertDialog must therefore already exist before any launcher
            // is started.
            if (result.getResultCode() == Activity.RESULT_OK) {
                // Assumes an OK result always carries an Intent with a data URI.
                Uri finalUri = result.getData().getData();
                // Created here so bos is never null when openInputStream throws. In that case
                // byteArray becomes a zero-length array and the rest of the flow still runs with
                // empty content.
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                // try-with-resources closes the stream even when reading fails part way through.
                try (InputStream iStream = getContext().getContentResolver().openInputStream(finalUri)) {
                    // Copies in 1024-byte chunks, writing only the len bytes actually read, so a
                    // short final read adds no stale bytes left over from the previous chunk.
                    byte[] inputData = new byte[1024];
                    bos = new ByteArrayOutputStream();
                    for (int len; (len = iStream.read(inputData)) != -1; ) {
                        bos.write(inputData, 0, len);
                    }
                } catch (Exception exp) {

                    // The exception is only logged. Whatever was read before the failure is kept
                    // and used below.
                    Logger.d("migration Correction", exp.getMessage());
                }
                byteArray = bos.toByteArray();
                try {


                    // Base64.DEFAULT wraps its output with line breaks every 76 characters, so
                    // whatever consumes encoded has to accept wrapped Base64.
                    String encoded = Base64.encodeToString(byteArray, Base64.DEFAULT);
                    // The display name checked below comes from the URI returned here, not from
                    // finalUri.
                    Uri uri = getSaveImagePath(encoded, ".pdf");
                    Cursor cursor = getContext().getContentResolver().query(uri, null, null, null, null);
                    // With no row there is no name. The cursor is closed first because the throw
                    // skips the close further down. The throw lands in the log-only catch, so for
                    // this pick nothing is shown and nothing is uploaded.
                    if (cursor.getCount() <= 0) {
                        cursor.close();
                        throw new IllegalArgumentException("Can't obtain file name, cursor is empty");
                    }
                    cursor.moveToFirst();
                    // getColumnIndexOrThrow throws IllegalArgumentException if the provider has no
                    // DISPLAY_NAME column; that also ends in the log-only catch.
                    int index = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME);
                    String displayName = cursor.getString(index);
                    cursor.close();
                    // Case-sensitive substring test on the display name. "scan.pdf" passes,
                    // "SCAN.PDF" is rejected, and ".pdf" anywhere in the name is enough, so
                    // "a.pdf.txt" also passes.
                    if (displayName.contains(".pdf")) {
                       // Values below 1024 are shown as KB, rounded to two decimals through
                       // Math.round(x * 100) / 100. For example, 300 becomes 300.0, and
                       // double-to-string concatenation shows it as "300.0KB".
                       if(filesize<1024){
                           double kb= (filesize);
                           double newKb = Math.round(kb * 100);
                           newKb = newKb / 100;
                           binding.previewPhoto.setVisibility(View.VISIBLE);
                           binding.chooseCorrectPhotoFileDeletion.setVisibility(View.VISIBLE);
                           binding.chooseCorrectPhotoName.setVisibility(View.VISIBLE);
                           binding.choosePhotoSize.setVisibility(View.VISIBLE);
                        binding.chooseCorrectPhoto.setTextColor(Color.parseColor("#99000000"));
                            binding.chooseCorrectPhotoName.setText(displayName);
                        binding.choosePhotoSize.setText(newKb+"KB");
                        binding.previewPhoto.setVisibility(View.VISIBLE);
                        binding.previewPhoto.setImageResource(R.drawable.blo_pfd_thumbnail);
                       }
                       else{
                           // Values of 1024 and above are divided by 1024 and shown as MB with two
                           // decimals. For example, 2560 becomes 2.5 and is shown as "2.5MB"; 3100
                           // becomes 3.027, rounds to 3.03 and is rejected by the check below.
                           double mb = filesize / 1024F;
                           double newMb = Math.round(mb* 100);
                           newMb = newMb / 100;
                           // The 3 MB limit is checked on the rounded value, not the raw one: 3077
                           // / 1024 = 3.0049, which rounds to 3.0 and passes, while 3078 / 1024 =
                           // 3.0059, which rounds to 3.01 and is rejected.
                           if(newMb>3){
                               // Only an alert is raised here; the row's views keep whatever they
                               // showed before.
                               showdialog2("Alert", "PDF size exceeded 3MB limit.");
                               cursor.close(); alertDialog.dismiss(); return;
                           }
                           else{
                               binding.previewPhoto.setVisibility(View.VISIBLE);
                               binding.chooseCorrectPhotoFileDeletion.setVisibility(View.VISIBLE);
                               binding.chooseCorrectPhotoName.setVisibility(View.VISIBLE);
                               binding.choosePhotoSize.setVisibility(View.VISIBLE);
                               binding.chooseCorrectPhoto.setTextColor(Color.parseColor("#99000000"));
                               binding.chooseCorrectPhotoName.setText(displayName);
                               binding.choosePhotoSize.setText(newMb + "MB");
                               binding.previewPhoto.setVisibility(View.VISIBLE);
                               binding.previewPhoto.setImageResource(R.drawable.blo_pfd_thumbnail);

                           }




                       }

                    } else {
                        // A name without ".pdf" gets a dialog, and the row is left unchanged.
                        showdialog2("", "Please Select the correct format of file");
                        cursor.close(); alertDialog.dismiss(); return;
                    }

                    // A 401 triggers one token refresh followed by a single retry. Any other
                    // status stores href directly.
                    commonUtilClass.uploadToServer2(getContext(), blostatecode, bloassemcode, blopartnumber, filepathimg, saveImageFileName, token, referenceNumber, atkband, rtkband, (status, href) -> {
                        if (status == 401) {
                            // The lambda parameters token and refreshToken shadow the fields of
                            // the same name, which is why the field is written through
                            // MigrationCorrection.this below. The dialog is dismissed as soon as
                            // the refresh answers, before any retry starts.
                            commonUtilClass.getRefreshToken(getContext(), refreshToken, (refreshstatus, token, refreshToken) -> {
                                alertDialog.dismiss();
                                System.out.println("zxnbchdbvfhvb " + refreshstatus);
                                // A 400 or 401 from the refresh means the session cannot be
                                // renewed. The callbacks below call requireContext(), which throws
                                // IllegalStateException if the fragment is no longer attached by
                                // the time the answer arrives.
                                if (refreshstatus == 401 || refreshstatus == 400) {
                                    commonUtilClass.showMessageOK(requireContext(), "Session token expired please Login", (dialog, which) -> {
                                        // The logged-in flag and the locale flag are both cleared
                                        // before LoginActivity is started.
                                        SharedPref.getInstance(requireContext()).setIsLoggedIn(false);
                                        SharedPref.getInstance(requireContext()).setLocaleBool(false);
                                        Intent i = new Intent(getActivity(), LoginActivity.class);
                                        startActivity(i);
                                    });

                                } else {
                                    // The same prefixed value goes into the field and into
                                    // SharedPref, so both hold the ready-to-send header. The new
                                    // refresh token is written to SharedPref.
                                    MigrationCorrection.this.token = "Bearer " + token;
                                    SharedPref.getInstance(requireContext()).setRefreshToken(refreshToken);
                                    MigrationCorrection.this.refreshToken = refreshToken;
                                    SharedPref.getInstance(requireContext()).setToken("Bearer " + token);
                                    // Only one retry is made. Its status is not inspected, so a
                                    // second 401 triggers no further refresh and href1 is stored
                                    // whatever it holds.
                                    commonUtilClass.uploadToServer2(getContext(), blostatecode, bloassemcode, blopartnumber, filepathimg, saveImageFileName, MigrationCorrection.this.token, referenceNumber, atkband, rtkband, (status1, href1) -> {
                                        referencerlinkcoe8 = href1;

                                        alertDialog.dismiss();
                                    });
                                }


                            });


                        } else {
                            // Stored for every status except 401.
                            referencerlinkcoe8 = href;

                            alertDialog.dismiss();
                        }
                    });

                    cursor.close();
                } catch (Exception e) {
                    // Any failure from saving, querying or the checks is logged under "CONTENT"
                    // and closes the dialog; the row and the link keep their earlier values.
                    Logger.d("CONTENT", e.getMessage());
                    alertDialog.dismiss();
                }


            } else {
                alertDialog.dismiss();
            }
        }
    });
    /**
     * Fills the preview / chooseFile row and stores the link in referencelinkSOR. Unlike the first
     * launcher, it closes the dialog one second after the link is stored.
     */
    ActivityResultLauncher<Intent> activityResultLauncher1 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Uri finalUri = result.getData().getData();
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                try (InputStream iStream = getContext().getContentResolver().openInputStream(finalUri)) {
                    byte[] inputData = new byte[1024];
                    bos = new ByteArrayOutputStream();
                    for (int len; (len = iStream.read(inputData)) != -1; ) {
                        bos.write(inputData, 0, len);
                    }
                } catch (Exception exp) {

                    Logger.d("migration Correction", exp.getMessage());
                }
                byteArray = bos.toByteArray();
                try {


                    String encoded = Base64.encodeToString(byteArray, Base64.DEFAULT);
                    Uri uri = getSaveImagePath(encoded, ".pdf");
                    Cursor cursor = getContext().getContentResolver().query(uri, null, null, null, null);
                    if (cursor.getCount() <= 0) {
                        cursor.close();
                        throw new IllegalArgumentException("Can't obtain file name, cursor is empty");
                    }
                    cursor.moveToFirst();
                    int index = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME);
                    String displayName = cursor.getString(index);
                    cursor.close();
                    if (displayName.contains(".pdf")) {
                        if (filesize < 1024) {
                            double kb = (filesize);
                            double newKb = Math.round(kb * 100);
                            newKb = newKb / 100;
                            binding.preview.setImageResource(R.drawable.blo_pfd_thumbnail);
                            binding.chooseFileName.setText(displayName);
                            binding.chooseFileNameSize.setText(newKb + "KB");

                            binding.chooseFileDeletion.setVisibility(View.VISIBLE);
                            binding.preview.setVisibility(View.VISIBLE);
                            binding.chooseFileName.setVisibility(View.VISIBLE);
                            binding.chooseFileNameSize.setVisibility(View.VISIBLE);
                            binding.chooseFile.setTextColor(Color.parseColor("#99000000"));
                        } else {
                            double mb = filesize / 1024F;
                            double newMb = Math.round(mb * 100);
                            newMb = newMb / 100;
                            if (newMb > 3) {
                                showdialog2("Alert", "PDF size exceeded 3MB limit.");
                                cursor.close(); alertDialog.dismiss(); return;

                            } else {
                                binding.preview.setImageResource(R.drawable.blo_pfd_thumbnail);
                                binding.chooseFileName.setText(displayName);
                                binding.chooseFileNameSize.setText(newMb + "MB");

                                binding.chooseFileDeletion.setVisibility(View.VISIBLE);
                                binding.preview.setVisibility(View.VISIBLE);
                                binding.chooseFileName.setVisibility(View.VISIBLE);
                                binding.chooseFileNameSize.setVisibility(View.VISIBLE);
                                binding.chooseFile.setTextColor(Color.parseColor("#99000000"));
                            }

                        }


                    } else {
                        showdialog2("", "Please Select the correct format of file");
                        cursor.close(); alertDialog.dismiss(); return;
                    }

                    commonUtilClass.uploadToServer2(getContext(), blostatecode, bloassemcode, blopartnumber, filepathimg, saveImageFileName, token, referenceNumber, atkband, rtkband, (status, href) -> {
                        if (status == 401) {
                            commonUtilClass.getRefreshToken(getContext(), refreshToken, (refreshstatus, token, refreshToken) -> {
                                alertDialog.dismiss();
                                System.out.println("zxnbchdbvfhvb " + refreshstatus);
                                if (refreshstatus == 401 || refreshstatus == 400) {
                                    commonUtilClass.showMessageOK(requireContext(), "Session token expired please Login", (dialog, which) -> {
                                        SharedPref.getInstance(requireContext()).setIsLoggedIn(false);
                                        SharedPref.getInstance(requireContext()).setLocaleBool(false);
                                        Intent i = new Intent(getActivity(), LoginActivity.class);
                                        startActivity(i);
                                    });

                                } else {
                                    MigrationCorrection.this.token = "Bearer " + token;
                                    SharedPref.getInstance(requireContext()).setRefreshToken(refreshToken);
                                    MigrationCorrection.this.refreshToken = refreshToken;
                                    SharedPref.getInstance(requireContext()).setToken("Bearer " + token);
                                    commonUtilClass.uploadToServer2(getContext(), blostatecode, bloassemcode, blopartnumber, filepathimg, saveImageFileName, MigrationCorrection.this.token, referenceNumber, atkband, rtkband, (status1, href1) -> {
                                        referencelinkSOR = href1;
                                        Logger.d("ReferencelinkSOR ", referencelinkSOR);
                                        // Posting to the main looper runs dismiss on the UI thread
                                        // whichever thread delivered the callback, after a 1000 ms
                                        // delay.
                                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                            alertDialog.dismiss();
                                        }, 1000);

                                    });
                                }


                            });


                        } else {
                            referencelinkSOR = href;
                            Logger.d("ReferencelinkSOR ", referencelinkSOR);
                            // Same one-second delayed dismiss as on the retry path, so both paths
                            // close the dialog the same way.
                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                alertDialog.dismiss();
                            }, 1000);
                        }
                    });

                    cursor.close();
                } catch (Exception e) {
                    Logger.d("CONTENT", e.getMessage());
                    alertDialog.dismiss();
                }


            } else {
                alertDialog.dismiss();
            }
        }
    });
    /**
     * Fills the chooseFile2 / preview2 row and stores the link in referencerlinkcoe2. The read,
     * check, upload and refresh rules are the same as in the first launcher.
     */
    ActivityResultLauncher<Intent> activityResultLauncher2 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Uri finalUri = result.getData().getData();
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                try (InputStream iStream = getContext().getContentResolver().openInputStream(finalUri)) {
                    byte[] inputData = new byte[1024];
                    bos = new ByteArrayOutputStream();
                    for (int len; (len = iStream.read(inputData)) != -1; ) {
                        bos.write(inputData, 0, len);
                    }
                } catch (Exception exp) {

                    Logger.d("migration Correction", exp.getMessage());
                }
                byteArray = bos.toByteArray();
                try {


                    String encoded = Base64.encodeToString(byteArray, Base64.DEFAULT);
                    Uri uri = getSaveImagePath(encoded, ".pdf");
                    Cursor cursor = getContext().getContentResolver().query(uri, null, null, null, null);
                    if (cursor.getCount() <= 0) {
                        cursor.close();
                        throw new IllegalArgumentException("Can't obtain file name, cursor is empty");
                    }
                    cursor.moveToFirst();
                    int index = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME);
                    String displayName = cursor.getString(index);
                    cursor.close();
                    if (displayName.contains(".pdf")) {
                        if (filesize < 1024) {
                            double kb = (filesize);
                            double newKb = Math.round(kb * 100);
                            newKb = newKb / 100;
                            binding.chooseFile.setTextColor(Color.parseColor("#99000000"));
                            binding.chooseFileDeletion2.setVisibility(View.VISIBLE);
                            binding.chooseFileName2.setVisibility(View.VISIBLE);
                            binding.chooseFileName2Size.setVisibility(View.VISIBLE);
                            binding.preview2.setVisibility(View.VISIBLE);
                            binding.chooseFile2.setTextColor(Color.parseColor("#99000000"));
                            binding.chooseFileName2.setText(displayName);
                            binding.chooseFileName2Size.setText(newKb + "KB");
                            binding.preview2.setImageResource(R.drawable.blo_pfd_thumbnail);
                        } else {
                            double mb = filesize / 1024F;
                            double newMb = Math.round(mb * 100);
                            newMb = newMb / 100;
                            // Same 3 MB check on the rounded value as in the first launcher.
                            if (newMb > 3) {
                                showdialog2("Alert", "PDF size exceeded 3MB limit.");
                                cursor.close(); alertDialog.dismiss(); return;
                            } else {
                                binding.chooseFile.setTextColor(Color.parseColor("#99000000"));
                                binding.chooseFileDeletion2.setVisibility(View.VISIBLE);
                                binding.chooseFileName2.setVisibility(View.VISIBLE);
                                binding.chooseFileName2Size.setVisibility(View.VISIBLE);
                                binding.preview2.setVisibility(View.VISIBLE);
                                binding.chooseFile2.setTextColor(Color.parseColor("#99000000"));
                                binding.chooseFileName2.setText(displayName);
                                binding.chooseFileName2Size.setText(newMb + "MB");
                                binding.preview2.setImageResource(R.drawable.blo_pfd_thumbnail);
                            }
                        }


                    } else {
                        showdialog2("", "Please Select the correct format of file");
                        cursor.close(); alertDialog.dismiss(); return;
                    }

                    // Either the direct upload or the single retry leaves its href in
                    // referencerlinkcoe2.
                    commonUtilClass.uploadToServer2(getContext(), blostatecode, bloassemcode, blopartnumber, filepathimg, saveImageFileName, token, referenceNumber, atkband, rtkband, (status, href) -> {
                        if (status == 401) {
                            commonUtilClass.getRefreshToken(getContext(), refreshToken, (refreshstatus, token, refreshToken) -> {
                                alertDialog.dismiss();
                                System.out.println("zxnbchdbvfhvb " + refreshstatus);
                                if (refreshstatus == 401 || refreshstatus == 400) {
                                    commonUtilClass.showMessageOK(requireContext(), "Session token expired please Login", (dialog, which) -> {
                                        SharedPref.getInstance(requireContext()).setIsLoggedIn(false);
                                        SharedPref.getInstance(requireContext()).setLocaleBool(false);
                                        Intent i = new Intent(getActivity(), LoginActivity.class);
                                        startActivity(i);
                                    });

                                } else {
                                    MigrationCorrection.this.token = "Bearer " + token;
                                    SharedPref.getInstance(requireContext()).setRefreshToken(refreshToken);
                                    MigrationCorrection.this.refreshToken = refreshToken;
                                    SharedPref.getInstance(requireContext()).setToken("Bearer " + token);
                                    commonUtilClass.uploadToServer2(getContext(), blostatecode, bloassemcode, blopartnumber, filepathimg, saveImageFileName, MigrationCorrection.this.token, referenceNumber, atkband, rtkband, (status1, href1) -> {
                                        referencerlinkcoe2 = href1;
                                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                            alertDialog.dismiss();
                                        }, 1000);
                                    });
                                }


                            });


                        } else {
                            referencerlinkcoe2 = href;
                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                alertDialog.dismiss();
                            }, 1000);
                        }
                    });

                    cursor.close();
                } catch (Exception e) {
                    Logger.d("CONTENT", e.getMessage());
                    alertDialog.dismiss();
                }


            } else {
                alertDialog.dismiss();
            }
        }
    });
    /**
     * Fills the chooseFile3 / preview3 row; its link goes to referencerlinkcoe1.
     */
    ActivityResultLauncher<Intent> activityResultLauncher33 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Uri finalUri = result.getData().getData();
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                try (InputStream iStream = getContext().getContentResolver().openInputStream(finalUri)) {
                    byte[] inputData = new byte[1024];
                    bos = new ByteArrayOutputStream();
                    for (int len; (len = iStream.read(inputData)) != -1; ) {
                        bos.write(inputData, 0, len);
                    }
                } catch (Exception exp) {

                    Logger.d("migration Correction", exp.getMessage());
                }
                byteArray = bos.toByteArray();
                try {


                    String encoded = Base64.encodeToString(byteArray, Base64.DEFAULT);
                    Uri uri = getSaveImagePath(encoded, ".pdf");
                    Cursor cursor = getContext().getContentResolver().query(uri, null, null, null, null);
                    if (cursor.getCount() <= 0) {
                        cursor.close();
                        throw new IllegalArgumentException("Can't obtain file name, cursor is empty");
                    }
                    cursor.moveToFirst();
                    int index = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME);
                    String displayName = cursor.getString(index);
                    cursor.close();
                    if (displayName.contains(".pdf")) {
                        if (filesize < 1024) {
                            double kb = (filesize);
                            double newKb = Math.round(kb * 100);
                            newKb = newKb / 100;
                            binding.preview3.setImageResource(R.drawable.blo_pfd_thumbnail);
                            binding.chooseFileDeletion3.setVisibility(View.VISIBLE);
                            binding.chooseFileName3.setVisibility(View.VISIBLE);
                            binding.chooseFileName3Size.setVisibility(View.VISIBLE);
                            binding.preview3.setVisibility(View.VISIBLE);
                            binding.chooseFile3.setTextColor(Color.parseColor("#99000000"));
                            binding.chooseFileName3.setText(displayName);
                            binding.chooseFileName3Size.setText(newKb + "KB");
                        } else {
                            double mb = filesize / 1024F;
                            double newMb = Math.round(mb * 100);
                            newMb = newMb / 100;
                            // Same 3 MB check on the rounded value as in the first launcher.
                            if (newMb > 3) {
                                showdialog2("Alert", "PDF size exceeded 3MB limit.");
                                cursor.close(); alertDialog.dismiss(); return;
                            } else {
                                binding.preview3.setImageResource(R.drawable.blo_pfd_thumbnail);
                                binding.chooseFileDeletion3.setVisibility(View.VISIBLE);
                                binding.chooseFileName3.setVisibility(View.VISIBLE);
                                binding.chooseFileName3Size.setVisibility(View.VISIBLE);
                                binding.preview3.setVisibility(View.VISIBLE);
                                binding.chooseFile3.setTextColor(Color.parseColor("#99000000"));
                                binding.chooseFileName3.setText(displayName);
                                binding.chooseFileName3Size.setText(newMb + "MB");
                            }

                        }


                    } else {
                        showdialog2("", "Please Select the correct format of file");
                        cursor.close(); alertDialog.dismiss(); return;
                    }

                    // Either the direct upload or the single retry leaves its href in
                    // referencerlinkcoe1.
                    commonUtilClass.uploadToServer2(getContext(), blostatecode, bloassemcode, blopartnumber, filepathimg, saveImageFileName, token, referenceNumber, atkband, rtkband, (status, href) -> {
                        if (status == 401) {
                            commonUtilClass.getRefreshToken(getContext(), refreshToken, (refreshstatus, token, refreshToken) -> {
                                alertDialog.dismiss();
                                System.out.println("zxnbchdbvfhvb " + refreshstatus);
                                if (refreshstatus == 401 || refreshstatus == 400) {
                                    commonUtilClass.showMessageOK(requireContext(), "Session token expired please Login", (dialog, which) -> {
                                        SharedPref.getInstance(requireContext()).setIsLoggedIn(false);
                                        SharedPref.getInstance(requireContext()).setLocaleBool(false);
                                        Intent i = new Intent(getActivity(), LoginActivity.class);
                                        startActivity(i);
                                    });

                                } else {
                                    MigrationCorrection.this.token = "Bearer " + token;
                                    SharedPref.getInstance(requireContext()).setRefreshToken(refreshToken);
                                    MigrationCorrection.this.refreshToken = refreshToken;
                                    SharedPref.getInstance(requireContext()).setToken("Bearer " + token);
                                    commonUtilClass.uploadToServer2(getContext(), blostatecode, bloassemcode, blopartnumber, filepathimg, saveImageFileName, MigrationCorrection.this.token, referenceNumber, atkband, rtkband, (status1, href1) -> {
                                        referencerlinkcoe1 = href1;
                                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                            alertDialog.dismiss();
                                        }, 1000);
                                    });
                                }


                            });


                        } else {
                            referencerlinkcoe1 = href;
                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                alertDialog.dismiss();
                            }, 1000);
                        }
                    });

                    cursor.close();
                } catch (Exception e) {
                    Logger.d("CONTENT", e.getMessage());
                    alertDialog.dismiss();
                }
            } else {
                alertDialog.dismiss();
            }
        }
    });
    /**
     * Fills the chooseFile4 / preview4 row; its link goes to referencerlinkcoe3.
     */
    ActivityResultLauncher<Intent> activityResultLauncher3 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Uri finalUri = result.getData().getData();
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                try (InputStream iStream = getContext().getContentResolver().openInputStream(finalUri)) {
                    byte[] inputData = new byte[1024];
                    bos = new ByteArrayOutputStream();
                    for (int len; (len = iStream.read(inputData)) != -1; ) {
                        bos.write(inputData, 0, len);
                    }
                } catch (Exception exp) {

                    Logger.d("migration Correction", exp.getMessage());
                }
                byteArray = bos.toByteArray();
                try {


                    String encoded = Base64.encodeToString(byteArray, Base64.DEFAULT);
                    Uri uri = getSaveImagePath(encoded, ".pdf");
                    Cursor cursor = getContext().getContentResolver().query(uri, null, null, null, null);
                    if (cursor.getCount() <= 0) {
                        cursor.close();
                        throw new IllegalArgumentException("Can't obtain file name, cursor is empty");
                    }
                    cursor.moveToFirst();
                    int index = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME);
                    String displayName = cursor.getString(index);
                    cursor.close();
                    if (displayName.contains(".pdf")) {
                        if (filesize < 1024) {
                            double kb = (filesize);
                            double newKb = Math.round(kb * 100);
                            newKb = newKb / 100;
                            binding.preview4.setImageResource(R.drawable.blo_pfd_thumbnail);
                            binding.chooseFileDeletion4.setVisibility(View.VISIBLE);
                            binding.chooseFileName4.setVisibility(View.VISIBLE);
                            binding.chooseFileName4Size.setVisibility(View.VISIBLE);
                            binding.preview4.setVisibility(View.VISIBLE);
                            binding.chooseFile4.setTextColor(Color.parseColor("#99000000"));
                            binding.chooseFileName4.setText(displayName);
                            binding.chooseFileName4Size.setText(newKb + "KB");
                        } else {
                            double mb = filesize / 1024F;
                            double newMb = Math.round(mb * 100);
                            newMb = newMb / 100;
                            // Same 3 MB check on the rounded value as in the first launcher.
                            if (newMb > 3) {
                                showdialog2("Alert", "PDF size exceeded 3MB limit.");
                                cursor.close(); alertDialog.dismiss(); return;
                            } else {
                                binding.preview4.setImageResource(R.drawable.blo_pfd_thumbnail);
                                binding.chooseFileDeletion4.setVisibility(View.VISIBLE);
                                binding.chooseFileName4.setVisibility(View.VISIBLE);
                                binding.chooseFileName4Size.setVisibility(View.VISIBLE);
                                binding.preview4.setVisibility(View.VISIBLE);
                                binding.chooseFile4.setTextColor(Color.parseColor("#99000000"));
                                binding.chooseFileName4.setText(displayName);
                                binding.chooseFileName4Size.setText(newMb + "MB");
                            }
                        }


                    } else {
                        showdialog2("", "Please Select the correct format of file");
                        cursor.close(); alertDialog.dismiss(); return;
                    }

                    // Either the direct upload or the single retry leaves its href in
                    // referencerlinkcoe3.
                    commonUtilClass.uploadToServer2(getContext(), blostatecode, bloassemcode, blopartnumber, filepathimg, saveImageFileName, token, referenceNumber, atkband, rtkband, (status, href) -> {
                        if (status == 401) {
                            commonUtilClass.getRefreshToken(getContext(), refreshToken, (refreshstatus, token, refreshToken) -> {
                                alertDialog.dismiss();
                                System.out.println("zxnbchdbvfhvb " + refreshstatus);
                                if (refreshstatus == 401 || refreshstatus == 400) {
                                    commonUtilClass.showMessageOK(requireContext(), "Session token expired please Login", (dialog, which) -> {
                                        SharedPref.getInstance(requireContext()).setIsLoggedIn(false);
                                        SharedPref.getInstance(requireContext()).setLocaleBool(false);
                                        Intent i = new Intent(getActivity(), LoginActivity.class);
                                        startActivity(i);
                                    });

                                } else {
                                    MigrationCorrection.this.token = "Bearer " + token;
                                    SharedPref.getInstance(requireContext()).setRefreshToken(refreshToken);
                                    MigrationCorrection.this.refreshToken = refreshToken;
                                    SharedPref.getInstance(requireContext()).setToken("Bearer " + token);
                                    commonUtilClass.uploadToServer2(getContext(), blostatecode, bloassemcode, blopartnumber, filepathimg, saveImageFileName, MigrationCorrection.this.token, referenceNumber, atkband, rtkband, (status1, href1) -> {
                                        referencerlinkcoe3 = href1;
                                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                            alertDialog.dismiss();
                                        }, 1000);
                                    });
                                }


                            });


                        } else {
                            referencerlinkcoe3 = href;
                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                alertDialog.dismiss();
                            }, 1000);
                        }
                    });

                    cursor.close();
                } catch (Exception e) {
                    Logger.d("CONTENT", e.getMessage());
                    alertDialog.dismiss();
                }
            } else {
                alertDialog.dismiss();
            }
        }
    });
    /**
     * Fills the chooseFile6 / preview6 row; its link goes to referencerlinkcoe5.
     */
    ActivityResultLauncher<Intent> activityResultLauncher5 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Uri finalUri = result.getData().getData();
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                try (InputStream iStream = getContext().getContentResolver().openInputStream(finalUri)) {
                    byte[] inputData = new byte[1024];
                    bos = new ByteArrayOutputStream();
                    for (int len; (len = iStream.read(inputData)) != -1; ) {
                        bos.write(inputData, 0, len);
                    }
                } catch (Exception exp) {

                    Logger.d("migration Correction", exp.getMessage());
                }
                byteArray = bos.toByteArray();
                try {


                    String encoded = Base64.encodeToString(byteArray, Base64.DEFAULT);
                    Uri uri = getSaveImagePath(encoded, ".pdf");
                    Cursor cursor = getContext().getContentResolver().query(uri, null, null, null, null);
                    if (cursor.getCount() <= 0) {
                        cursor.close();
                        throw new IllegalArgumentException("Can't obtain file name, cursor is empty");
                    }
                    cursor.moveToFirst();
                    int index = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME);
                    String displayName = cursor.getString(index);
                    cursor.close();
                    if (displayName.contains(".pdf")) {
                        if (filesize < 1024) {
                            double kb = (filesize);
                            double newKb = Math.round(kb * 100);
                            newKb = newKb / 100;
                            binding.preview6.setImageResource(R.drawable.blo_pfd_thumbnail);
                            binding.chooseFileDeletion6.setVisibility(View.VISIBLE);
                            binding.chooseFileName6.setVisibility(View.VISIBLE);
                            binding.preview6.setVisibility(View.VISIBLE);
                            binding.chooseFileName6Size.setVisibility(View.VISIBLE);
                            binding.chooseFile6.setTextColor(Color.parseColor("#99000000"));
                            binding.chooseFileName6.setText(displayName);
                            binding.chooseFileName6Size.setText(newKb + "KB");
                        } else {
                            double mb = filesize / 1024F;
                            double newMb = Math.round(mb * 100);
                            newMb = newMb / 100;
                            // Same 3 MB check on the rounded value as in the first launcher.
                            if (newMb > 3) {
                                showdialog2("Alert", "PDF size exceeded 3MB limit.");
                                cursor.close(); alertDialog.dismiss(); return;
                            } else {
                                binding.preview6.setImageResource(R.drawable.blo_pfd_thumbnail);
                                binding.chooseFileDeletion6.setVisibility(View.VISIBLE);
                                binding.chooseFileName6.setVisibility(View.VISIBLE);
                                binding.preview6.setVisibility(View.VISIBLE);
                                binding.chooseFileName6Size.setVisibility(View.VISIBLE);
                                binding.chooseFile6.setTextColor(Color.parseColor("#99000000"));
                                binding.chooseFileName6.setText(displayName);
                                binding.chooseFileName6Size.setText(newMb + "MB");
                            }
                        }


                    } else {
                        showdialog2("", "Please Select the correct format of file");
                        cursor.close(); alertDialog.dismiss(); return;
                    }

                    // Either the direct upload or the single retry leaves its href in
                    // referencerlinkcoe5.
                    commonUtilClass.uploadToServer2(getContext(), blostatecode, bloassemcode, blopartnumber, filepathimg, saveImageFileName, token, referenceNumber, atkband, rtkband, (status, href) -> {
                        if (status == 401) {
                            commonUtilClass.getRefreshToken(getContext(), refreshToken, (refreshstatus, token, refreshToken) -> {
                                alertDialog.dismiss();
                                System.out.println("zxnbchdbvfhvb " + refreshstatus);
                                if (refreshstatus == 401 || refreshstatus == 400) {
                                    commonUtilClass.showMessageOK(requireContext(), "Session token expired please Login", (dialog, which) -> {
                                        SharedPref.getInstance(requireContext()).setIsLoggedIn(false);
                                        SharedPref.getInstance(requireContext()).setLocaleBool(false);
                                        Intent i = new Intent(getActivity(), LoginActivity.class);
                                        startActivity(i);
                                    });

                                } else {
                                    MigrationCorrection.this.token = "Bearer " + token;
                                    SharedPref.getInstance(requireContext()).setRefreshToken(refreshToken);
                                    MigrationCorrection.this.refreshToken = refreshToken;
                                    SharedPref.getInstance(requireContext()).setToken("Bearer " + token);
                                    commonUtilClass.uploadToServer2(getContext(), blostatecode, bloassemcode, blopartnumber, filepathimg, saveImageFileName, MigrationCorrection.this.token, referenceNumber, atkband, rtkband, (status1, href1) -> {
                                        referencerlinkcoe5 = href1;
                                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                            alertDialog.dismiss();
                                        }, 1000);
                                    });
                                }


                            });


                        } else {
                            referencerlinkcoe5 = href;
                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                alertDialog.dismiss();
                            }, 1000);
                        }
                    });

                    cursor.close();
                } catch (Exception e) {
                    Logger.d("CONTENT", e.getMessage());
                    alertDialog.dismiss();
                }


            } else {
                alertDialog.dismiss();
            }
        }
    });
    /**
     * Fills the chooseFile11 / preview11 row; its link goes to referencelinkFIR.
     */
    ActivityResultLauncher<Intent> activityResultLauncher7 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Uri finalUri = result.getData().getData();
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                try (InputStream iStream = getContext().getContentResolver().openInputStream(finalUri)) {
                    byte[] inputData = new byte[1024];
                    bos = new ByteArrayOutputStream();
                    for (int len; (len = iStream.read(inputData)) != -1; ) {
                        bos.write(inputData, 0, len);
                    }
                } catch (Exception exp) {

                    Logger.d("migration Correction", exp.getMessage());
                }
                byteArray = bos.toByteArray();
                try {


                    String encoded = Base64.encodeToString(byteArray, Base64.DEFAULT);
                    Uri uri = getSaveImagePath(encoded, ".pdf");
                    Cursor cursor = getContext().getContentResolver().query(uri, null, null, null, null);
                    if (cursor.getCount() <= 0) {
                        cursor.close();
                        throw new IllegalArgumentException("Can't obtain file name, cursor is empty");
                    }
                    cursor.moveToFirst();
                    int index = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME);
                    String displayName = cursor.getString(index);
                    cursor.close();
                    if (displayName.contains(".pdf")) {
                        if (filesize < 1024) {
                            double kb = (filesize);
                            double newKb = Math.round(kb * 100);
                            newKb = newKb / 100;
                            binding.preview11.setImageResource(R.drawable.blo_pfd_thumbnail);
                            binding.chooseFileDeletion11.setVisibility(View.VISIBLE);
                            binding.chooseFileName11.setVisibility(View.VISIBLE);
                            binding.chooseFileName11Size.setVisibility(View.VISIBLE);
                            binding.preview11.setVisibility(View.VISIBLE);
                            binding.chooseFile11.setTextColor(Color.parseColor("#99000000"));
                            binding.chooseFileName11.setText(displayName);
                            binding.chooseFileName11Size.setText(newKb + "KB");
                        } else {
                            double mb = filesize / 1024F;
                            double newMb = Math.round(mb * 100);
                            newMb = newMb / 100;
                            // Same 3 MB check on the rounded value as in the first launcher.
                            if (newMb > 3) {
                                showdialog2("Alert", "PDF size exceeded 3MB limit.");
                                cursor.close(); alertDialog.dismiss(); return;
                            } else {
                                binding.preview11.setImageResource(R.drawable.blo_pfd_thumbnail);
                                binding.chooseFileDeletion11.setVisibility(View.VISIBLE);
                                binding.chooseFileName11.setVisibility(View.VISIBLE);
                                binding.chooseFileName11Size.setVisibility(View.VISIBLE);
                                binding.preview11.setVisibility(View.VISIBLE);
                                binding.chooseFile11.setTextColor(Color.parseColor("#99000000"));
                                binding.chooseFileName11.setText(displayName);
                                binding.chooseFileName11Size.setText(newMb + "MB");
                            }
                        }


                    } else {
                        showdialog2("", "Please Select the correct format of file");
                        cursor.close(); alertDialog.dismiss(); return;
                    }

                    // Either the direct upload or the single retry leaves its href in
                    // referencelinkFIR.
                    commonUtilClass.uploadToServer2(getContext(), blostatecode, bloassemcode, blopartnumber, filepathimg, saveImageFileName, token, referenceNumber, atkband, rtkband, (status, href) -> {
                        if (status == 401) {
                            commonUtilClass.getRefreshToken(getContext(), refreshToken, (refreshstatus, token, refreshToken) -> {
                                alertDialog.dismiss();
                                System.out.println("zxnbchdbvfhvb " + refreshstatus);
                                if (refreshstatus == 401 || refreshstatus == 400) {
                                    commonUtilClass.showMessageOK(requireContext(), "Session token expired please Login", (dialog, which) -> {
                                        SharedPref.getInstance(requireContext()).setIsLoggedIn(false);
                                        SharedPref.getInstance(requireContext()).setLocaleBool(false);
                                        Intent i = new Intent(getActivity(), LoginActivity.class);
                                        startActivity(i);
                                    });

                                } else {
                                    MigrationCorrection.this.token = "Bearer " + token;
                                    SharedPref.getInstance(requireContext()).setRefreshToken(refreshToken);
                                    MigrationCorrection.this.refreshToken = refreshToken;
                                    SharedPref.getInstance(requireContext()).setToken("Bearer " + token);
                                    commonUtilClass.uploadToServer2(getContext(), blostatecode, bloassemcode, blopartnumber, filepathimg, saveImageFileName, MigrationCorrection.this.token, referenceNumber, atkband, rtkband, (status1, href1) -> {
                                        referencelinkFIR = href1;
                                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                            alertDialog.dismiss();
                                        }, 1000);
                                    });
                                }


                            });


                        } else {
                            referencelinkFIR = href;

                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                alertDialog.dismiss();
                            }, 1000);
                        }
                    });

                    cursor.close();
                } catch (Exception e) {
                    Logger.d("CONTENT", e.getMessage());
                    alertDialog.dismiss();
                }


            } else {
                alertDialog.dismiss();
            }
        }
    });
    /**
     * Fills the chooseFile7 / preview7 row; its link goes to referencerlinkcoe6.
     */
    ActivityResultLauncher<Intent> activityResultLauncher6 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Uri finalUri = result.getData().getData();
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                try (InputStream iStream = getContext().getContentResolver().openInputStream(finalUri)) {
                    byte[] inputData = new byte[1024];
                    bos = new ByteArrayOutputStream();
                    for (int len; (len = iStream.read(inputData)) != -1; ) {
                        bos.write(inputData, 0, len);
                    }
                } catch (Exception exp) {

                    Logger.d("migration Correction", exp.getMessage());
                }
                byteArray = bos.toByteArray();
                try {


                    String encoded = Base64.encodeToString(byteArray, Base64.DEFAULT);
                    Uri uri = getSaveImagePath(encoded, ".pdf");
                    Cursor cursor = getContext().getContentResolver().query(uri, null, null, null, null);
                    if (cursor.getCount() <= 0) {
                        cursor.close();
                        throw new IllegalArgumentException("Can't obtain file name, cursor is empty");
                    }
                    cursor.moveToFirst();
                    int index = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME);
                    String displayName = cursor.getString(index);
                    cursor.close();
                    if (displayName.contains(".pdf")) {
                        if (filesize < 1024) {
                            double kb = (filesize);
                            double newKb = Math.round(kb * 100);
                            newKb = newKb / 100;
                            binding.preview7.setImageResource(R.drawable.blo_pfd_thumbnail);
                            binding.chooseFileDeletion7.setVisibility(View.VISIBLE);
                            binding.chooseFileName7.setVisibility(View.VISIBLE);
                            binding.chooseFileName7Size.setVisibility(View.VISIBLE);
                            binding.preview7.setVisibility(View.VISIBLE);
                            binding.chooseFile7.setTextColor(Color.parseColor("#99000000"));
                            binding.chooseFileName7.setText(displayName);
                            binding.chooseFileName7Size.setText(newKb + "KB");
                        } else {
                            double mb = filesize / 1024F;
                            double newMb = Math.round(mb * 100);
                            newMb = newMb / 100;
                            // Same 3 MB check on the rounded value as in the first launcher.
                            if (newMb > 3) {
                                showdialog2("Alert", "PDF size exceeded 3MB limit.");
                                cursor.close(); alertDialog.dismiss(); return;
                            } else {
                                binding.preview7.setImageResource(R.drawable.blo_pfd_thumbnail);
                                binding.chooseFileDeletion7.setVisibility(View.VISIBLE);
                                binding.chooseFileName7.setVisibility(View.VISIBLE);
                                binding.chooseFileName7Size.setVisibility(View.VISIBLE);
                                binding.preview7.setVisibility(View.VISIBLE);
                                binding.chooseFile7.setTextColor(Color.parseColor("#99000000"));
                                binding.chooseFileName7.setText(displayName);
                                binding.chooseFileName7Size.setText(newMb + "MB");
                            }
                        }


                    } else {
                        showdialog2("", "Please Select the correct format of file");
                        cursor.close(); alertDialog.dismiss(); return;
                    }

                    // Either the direct upload or the single retry leaves its href in
                    // referencerlinkcoe6.
                    commonUtilClass.uploadToServer2(getContext(), blostatecode, bloassemcode, blopartnumber, filepathimg, saveImageFileName, token, referenceNumber, atkband, rtkband, (status, href) -> {
                        if (status == 401) {
                            commonUtilClass.getRefreshToken(getContext(), refreshToken, (refreshstatus, token, refreshToken) -> {
                                alertDialog.dismiss();
                                System.out.println("zxnbchdbvfhvb " + refreshstatus);
                                if (refreshstatus == 401 || refreshstatus == 400) {
                                    commonUtilClass.showMessageOK(requireContext(), "Session token expired please Login", (dialog, which) -> {
                                        SharedPref.getInstance(requireContext()).setIsLoggedIn(false);
                                        SharedPref.getInstance(requireContext()).setLocaleBool(false);
                                        Intent i = new Intent(getActivity(), LoginActivity.class);
                                        startActivity(i);
                                    });

                                } else {
                                    MigrationCorrection.this.token = "Bearer " + token;
                                    SharedPref.getInstance(requireContext()).setRefreshToken(refreshToken);
                                    MigrationCorrection.this.refreshToken = refreshToken;
                                    SharedPref.getInstance(requireContext()).setToken("Bearer " + token);
                                    commonUtilClass.uploadToServer2(getContext(), blostatecode, bloassemcode, blopartnumber, filepathimg, saveImageFileName, MigrationCorrection.this.token, referenceNumber, atkband, rtkband, (status1, href1) -> {
                                        referencerlinkcoe6 = href1;

                                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                            alertDialog.dismiss();
                                        }, 1000);
                                    });
                                }


                            });


                        } else {
                            referencerlinkcoe6 = href;

                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                alertDialog.dismiss();
                            }, 1000);
                        }
                    });

                    cursor.close();
                } catch (Exception e) {
                    Logger.d("CONTENT", e.getMessage());
                    alertDialog.dismiss();
                }


            } else {
                alertDialog.dismiss();
            }
        }
    });
    /**
     * Fills chooseFile9, preview9 and chooseFileName9Size, with the display name written into
     * chooseFileName10; its link goes to referencelinkdisability.
     */
    ActivityResultLauncher<Intent> activityResultLauncher9 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Uri finalUri = result.getData().getData();
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                try (InputStream iStream = getContext().getContentResolver().openInputStream(finalUri)) {
                    byte[] inputData = new byte[1024];
                    bos = new ByteArrayOutputStream();
                    for (int len; (len = iStream.read(inputData)) != -1; ) {
                        bos.write(inputData, 0, len);
                    }
                } catch (Exception exp) {

                    Logger.d("migration Correction", exp.getMessage());
                }
                byteArray = bos.toByteArray();
                try {


                    String encoded = Base64.encodeToString(byteArray, Base64.DEFAULT);
                    Uri uri = getSaveImagePath(encoded, ".pdf");
                    Cursor cursor = getContext().getContentResolver().query(uri, null, null, null, null);
                    if (cursor.getCount() <= 0) {
                        cursor.close();
                        throw new IllegalArgumentException("Can't obtain file name, cursor is empty");
                    }
                    cursor.moveToFirst();
                    int index = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME);
                    String displayName = cursor.getString(index);
                    cursor.close();
                    if (displayName.contains(".pdf")) {
                        if (filesize < 1024) {
                            double kb = (filesize);
                            double newKb = Math.round(kb * 100);
                            newKb = newKb / 100;
                            binding.preview9.setImageResource(R.drawable.blo_pfd_thumbnail);
                            binding.chooseFileDeletion9.setVisibility(View.VISIBLE);
                            binding.chooseFileName10.setVisibility(View.VISIBLE);
                            binding.chooseFileName9Size.setVisibility(View.VISIBLE);
                            binding.preview9.setVisibility(View.VISIBLE);
                            binding.chooseFile9.setTextColor(Color.parseColor("#99000000"));
                            binding.chooseFileName10.setText(displayName);
                            binding.chooseFileName9Size.setText(newKb + "KB");
                        } else {
                            double mb = filesize / 1024F;
                            double newMb = Math.round(mb * 100);
                            newMb = newMb / 100;
                            // Same 3 MB check on the rounded value as in the first launcher.
                            if (newMb > 3) {
                                showdialog2("Alert", "PDF size exceeded 3MB limit.");
                                cursor.close(); alertDialog.dismiss(); return;
                            } else {
                                binding.preview9.setImageResource(R.drawable.blo_pfd_thumbnail);
                                binding.chooseFileDeletion9.setVisibility(View.VISIBLE);
                                binding.chooseFileName10.setVisibility(View.VISIBLE);
                                binding.chooseFileName9Size.setVisibility(View.VISIBLE);
                                binding.preview9.setVisibility(View.VISIBLE);
                                binding.chooseFile9.setTextColor(Color.parseColor("#99000000"));
                                binding.chooseFileName10.setText(displayName);
                                binding.chooseFileName9Size.setText(newMb + "MB");
                            }
                        }


                    } else {
                        showdialog2("", "Please Select the correct format of file");
                        cursor.close(); alertDialog.dismiss(); return;
                    }

                    // Either the direct upload or the single retry leaves its href in
                    // referencelinkdisability.
                    commonUtilClass.uploadToServer2(getContext(), blostatecode, bloassemcode, blopartnumber, filepathimg, saveImageFileName, token, referenceNumber, atkband, rtkband, (status, href) -> {
                        if (status == 401) {
                            commonUtilClass.getRefreshToken(getContext(), refreshToken, (refreshstatus, token, refreshToken) -> {
                                alertDialog.dismiss();
                                System.out.println("zxnbchdbvfhvb " + refreshstatus);
                                if (refreshstatus == 401 || refreshstatus == 400) {
                                    commonUtilClass.showMessageOK(requireContext(), "Session token expired please Login", (dialog, which) -> {
                                        SharedPref.getInstance(requireContext()).setIsLoggedIn(false);
                                        SharedPref.getInstance(requireContext()).setLocaleBool(false);
                                        Intent i = new Intent(getActivity(), LoginActivity.class);
                                        startActivity(i);
                                    });

                                } else {
                                    MigrationCorrection.this.token = "Bearer " + token;
                                    SharedPref.getInstance(requireContext()).setRefreshToken(refreshToken);
                                    MigrationCorrection.this.refreshToken = refreshToken;
                                    SharedPref.getInstance(requireContext()).setToken("Bearer " + token);
                                    commonUtilClass.uploadToServer2(getContext(), blostatecode, bloassemcode, blopartnumber, filepathimg, saveImageFileName, MigrationCorrection.this.token, referenceNumber, atkband, rtkband, (status1, href1) -> {
                                        referencelinkdisability = href1;

                                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                            alertDialog.dismiss();
                                        }, 1000);
                                    });
                                }


                            });


                        } else {
                            referencelinkdisability = href;

                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                alertDialog.dismiss();
                            }, 1000);
                        }
                    });

                    cursor.close();
                } catch (Exception e) {
                    Logger.d("CONTENT", e.getMessage());
                    alertDialog.dismiss();
                }


            } else {
                alertDialog.dismiss();
            }
        }
    });
    /**
     * Fills the chooseFile5 / preview5 row; its link goes to referencerlinkcoe4.
     */
    ActivityResultLauncher<Intent> activityResultLauncher4 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Uri finalUri = result.getData().getData();
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                try (InputStream iStream = getContext().getContentResolver().openInputStream(finalUri)) {
                    byte[] inputData = new byte[1024];
                    bos = new ByteArrayOutputStream();
                    for (int len; (len = iStream.read(inputData)) != -1; ) {
                        bos.write(inputData, 0, len);
                    }
                } catch (Exception exp) {

                    Logger.d("migration Correction", exp.getMessage());
                }
                byteArray = bos.toByteArray();
                try {


                    String encoded = Base64.encodeToString(byteArray, Base64.DEFAULT);
                    Uri uri = getSaveImagePath(encoded, ".pdf");
                    Cursor cursor = getContext().getContentResolver().query(uri, null, null, null, null);
                    if (cursor.getCount() <= 0) {
                        cursor.close();
                        throw new IllegalArgumentException("Can't obtain file name, cursor is empty");
                    }
                    cursor.moveToFirst();
                    int index = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME);
                    String displayName = cursor.getString(index);
                    cursor.close();
                    if (displayName.contains(".pdf")) {
                        if (filesize < 1024) {
                            double kb = (filesize);
                            double newKb = Math.round(kb * 100);
                            newKb = newKb / 100;
                            binding.preview5.setImageResource(R.drawable.blo_pfd_thumbnail);
                            binding.chooseFileDeletion5.setVisibility(View.VISIBLE);
                            binding.chooseFileName5.setVisibility(View.VISIBLE);
                            binding.chooseFileName5Size.setVisibility(View.VISIBLE);
                            binding.preview5.setVisibility(View.VISIBLE);
                            binding.chooseFile5.setTextColor(Color.parseColor("#99000000"));
                            binding.chooseFileName5.setText(displayName);
                            binding.chooseFileName5Size.setText(newKb + "KB");
                        } else {
                            double mb = filesize / 1024F;
                            double newMb = Math.round(mb * 100);
                            newMb = newMb / 100;
                            // Same 3 MB check on the rounded value as in the first launcher.
                            if (newMb > 3) {
                                showdialog2("Alert", "PDF size exceeded 3MB limit.");
                                cursor.close(); alertDialog.dismiss(); return;
                            } else {
                                binding.preview5.setImageResource(R.drawable.blo_pfd_thumbnail);
                                binding.chooseFileDeletion5.setVisibility(View.VISIBLE);
                                binding.chooseFileName5.setVisibility(View.VISIBLE);
                                binding.chooseFileName5Size.setVisibility(View.VISIBLE);
                                binding.preview5.setVisibility(View.VISIBLE);
                                binding.chooseFile5.setTextColor(Color.parseColor("#99000000"));
                                binding.chooseFileName5.setText(displayName);
                                binding.chooseFileName5Size.setText(newMb + "MB");
                            }
                        }


                    } else {
                        showdialog2("", "Please Select the correct format of file");
                        cursor.close(); alertDialog.dismiss(); return;
                    }

                    // Either the direct upload or the single retry leaves its href in
                    // referencerlinkcoe4, which is also logged on both paths.
                    commonUtilClass.uploadToServer2(getContext(), blostatecode, bloassemcode, blopartnumber, filepathimg, saveImageFileName, token, referenceNumber, atkband, rtkband, (status, href) -> {
                        if (status == 401) {
                            commonUtilClass.getRefreshToken(getContext(), refreshToken, (refreshstatus, token, refreshToken) -> {
                                alertDialog.dismiss();
                                System.out.println("zxnbchdbvfhvb " + refreshstatus);
                                if (refreshstatus == 401 || refreshstatus == 400) {
                                    commonUtilClass.showMessageOK(requireContext(), "Session token expired please Login", (dialog, which) -> {
                                        SharedPref.getInstance(requireContext()).setIsLoggedIn(false);
                                        SharedPref.getInstance(requireContext()).setLocaleBool(false);
                                        Intent i = new Intent(getActivity(), LoginActivity.class);
                                        startActivity(i);
                                    });

                                } else {
                                    MigrationCorrection.this.token = "Bearer " + token;
                                    SharedPref.getInstance(requireContext()).setRefreshToken(refreshToken);
                                    MigrationCorrection.this.refreshToken = refreshToken;
                                    SharedPref.getInstance(requireContext()).setToken("Bearer " + token);
                                    commonUtilClass.uploadToServer2(getContext(), blostatecode, bloassemcode, blopartnumber, filepathimg, saveImageFileName, MigrationCorrection.this.token, referenceNumber, atkband, rtkband, (status1, href1) -> {
                                        referencerlinkcoe4 = href1;
                                        Logger.d("fhygfjhf", referencerlinkcoe4);
                                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                            alertDialog.dismiss();
                                        }, 1000);
                                    });
                                }


                            });


                        } else {
                            referencerlinkcoe4 = href;
                            Logger.d("fhygfjhf", referencerlinkcoe4);
                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                alertDialog.dismiss();
                            }, 1000);
                        }
                    });

                    cursor.close();
                } catch (Exception e) {
                    Logger.d("CONTENT", e.getMessage());
                    alertDialog.dismiss();
                }


            } else {
                alertDialog.dismiss();
            }
        }
    });

    // fused location
    FusedLocationProviderClient fusedLocationProviderClient;

    private LocationRequest locationRequest;

    /**
     * Shared by every request code. The branches below dismiss it on cancel, in the upload
     * callbacks, and in the photo slot's and the 101 slot's catch blocks.
     */
    AlertDialog alertDialog;
    private String cb1 = "";
    private String cb2 = "";
    private String cb3 = "";
    private String cb4 = "";
    private String cb5 = "";
    private String cb6 = "";
    private String cb7 = "";
    private String cb8 = "";

    /**
     * Starts at 0 for each new fragment instance.
     *
     * Number of correction boxes ticked by click; the click handlers cap it at 4.
     *
     * Set back to 0 in reset() at the same moment cb1 to cb8 are all unchecked, so the count
     * starts again from zero.
     */
    int checkboxcounter = 0;
    /**
     * Each of these becomes true once its correction section has passed validation. They are never
     * reset in this class.
     */
    Boolean c1 = false;
    Boolean c2 = false;
    Boolean c3 = false;
    Boolean c4 = false;
    Boolean c5 = false;
    Boolean c6 = false;
    Boolean c7 = false;
    Boolean c8 = false;

    /**
     * Must stay declared above builder. Field initializers run in text order, and builder reads
     * commonUtilClass.baseurl; if this field were still null at that point, construction would
     * throw a NullPointerException.
     */
    CommomUtility commonUtilClass = new CommomUtility();
    /**
     * A repeated key replaces the earlier value. HashMap also accepts null keys and values, so a
     * missing field can still be put without an error.
     *
     * insertData fills this map on the declaration step, and the map is then passed whole to the
     * preview screen.
     *
     * Keys put with a null value stay in this HashMap as entries holding null, which is distinct
     * from a key never put.
     *
     * The map handed to the next screen under "FinalMap", alongside the reference number and the
     * draft date.
     */
    HashMap<String, Object> submitMap = new HashMap<>();
    private String sectionNumber = "";
    /**
     * Shared by all download callbacks. It holds the text of whichever download finished last.
     */
    private String base64element;
    private String elastic = "NO";
    private String elasticPart;
    /**
     * These values are strings, not booleans. The API flags start as "N" and the type fields as
     * "NONE".
     */
    private String aadharType = "NONE";
    private String mobilenumberVerified = "Not verified";
    private String mobileType = "NONE";
    private String emailType = "NONE";
    private String prvsPartNumber = "";
    private String aadhaarCheckResult;
    String draftdate;
    /**
     * A one-character string, U+2021 (double dagger).
     *
     * This is the separator for every positional string built in nextFragment. It must be set
     * before the first step is saved, because Java string concatenation writes a null separator as
     * "null".
     *
     * String.split reads this as a regular expression. It also drops trailing empty strings, so a
     * record ending in empty fields yields a shorter array than the stored layout.
     */
    String delimeter = "\u2021";
    /**
     * Keys are compared as exact, case-sensitive text. The quoted value is what matters, not the
     * constant's name, so changing a value changes the key that is written or read.
     */
    private static final String IS_REINITIATE = "isReinitiate";
    private static final String IS_DRAFT = "isDraft";
    private static final String SECTION_NO = "sectionNo";
    private static final String ADDRESS = "ADDRESS";
    private static final String DOB_AGE = "DOB/AGE";
    private static final String DATE_OF_BIRTH = "dateOfBirth";
    private static final String GENDER = "GENDER";
    private static final String AADHAR = "AADHAR";
    private static final String MOBILE_NUMBER = "MOBILE NUMBER";
    private static final String FIRST_NAME_L_R = "firstNameL1";
    private static final String LAST_NAME_L_R = "lastNameL1";
    private static final String FIRST_NAME = "firstName";
    private static final String LAST_NAME = "lastName";
    private static final String REFERENCE_NUMBER = "referenceNumber";
    private static final String SUPPORT_DOC_DLN = "supportDocDLN";
    private static final String TYPE_OF_DOC = "typeOfDoc";
    private static final String FORM_SUBMISSION_PLACE = "formSubmissionPlace";
    private static final String FORM_SUBMISSION_DATE = "formSubmissionDate";
    private static final String ONLINE = "ONLINE";
    private static final String FORM_SUBMISSION_MODE = "formSubmissionMode";
    private static final String FORM_SUBMISSION_CHANNEL = "formSubmissionChannel";
    private static final String SUPPORT_DOC_DLN_2 = "supportDocDLN2";
    private static final String TYPE_OF_DOC_2 = "typeOfDoc2";
    private static final String SUPPORT_DOC_DLN_3 = "supportDocDLN3";
    private static final String TYPE_OF_DOC_3 = "typeOfDoc3";
    private static final String SUPPORT_DOC_DLN_4 = "supportDocDLN4";
    private static final String TYPE_OF_DOC_4 = "typeOfDoc4";
    private static final String ENTRIES_CORRECTION_IN_EROLL = "entriesCorrectionInEroll";
    private static final String CORRECTION_OF_NAME = "correctionOfName";
    private static final String CORRECTION_OF_AGE = "correctionOfAge";
    private static final String CORRECTION_OF_DOB = "correctionOfDob";
    private static final String CORRECTION_OF_GENDER = "correctionOfGender";
    private static final String CORRECTION_OF_RELATIVE = "correctionOfRelative";
    private static final String CORRECTION_OF_RELATION = "correctionOfRelation";
    private static final String CORRECTION_OF_ADDRESS = "correctionOfAddress";
    /**
     * The key text is spelled exactly as quoted. Any side that reads this key must use the same
     * spelling.
     */
    private static final String CORRECTION_OF_PHOTOGRAPGH = "correctionOfPhotograpgh";
    private static final String CORRECTION_OF_MOBILE = "correctionOfMobile";
    private static final String APPLICANT_DATE = "applicantDate";
    private static final String APPLICANT_NAME = "applicantName";
    private static final String APPLICATION_FOR = "applicationFor";
    private static final String ASSEMBLY_NO = "assemblyNo";
    private static final String PART_NUMBER = "partNumber";
    private static final String SERIAL_NUMBER = "serialNumber";
    private static final String EPIC_OF_FAMILY_MEMBER = "epicOfFamilyMember";
    /**
     * Unlike the camelCase keys above, this value is uppercase with a space. It must be matched
     * exactly as written.
     */
    private static final String RELATION_TYPE = "RELATION TYPE";
    private static final String RELATIVE_NAME = "relativeName";
    private static final String RELATIVE_NAME_REGIONAL = "relativeNameRegional";
    private static final String REPLACEMENT_OF_EPIC = "replacementOfEpic";
    private static final String SHIFTING_OF_RESIDENCE1 = "shiftingOfResidence";
    private static final String MARKING_OF_PWD = "markingOfPwd";
    private static final String DISABILITY_VI = "disabilityVI";
    private static final String DISABILITY_SH = "disabilitySH";
    private static final String DISABILITY_LM = "disabilityLM";
    private static final String MIGRATION_CORRECTION = "migration Correction";
    /**
     * Stays null until it is filled, so readers must handle null.
     */
    JsonArray epicDetailsArray = null;
    String english_code = "en_in";
    private static final String PRVS_STATE_CD = "prvsStateCd";
    private static final String PRVS_DISTRICT_CD = "prvsDistrictCd";
    private static final String STATE_CD = "stateCd";
    private static final String DISTRICT_CD = "districtCd";

    private static final String SELECT_RELATION_TYPE = "Select Relation Type";
    /**
     * This constant holds only the message text for the third-gender relation rule. It enforces
     * nothing by itself.
     */
    private static final String FATHER_OR_MOTHER_PLEASE_SELECT_CORRECT_RELATION_TYPE = "If gender is third gender then relation type should be Father or Mother. Please select correct relation type.";
    private static final String ERROR_MSG_1 = "error msg1";
    private static final String THIRD_GENDER = "THIRD GENDER";
    private static final String FEMALE = "FEMALE";
    private static final String OTHER = "OTHER";
    private static final String GENDERJSON = "gender";

    private static final String NAME = "NAME";
    private static final String AADHAR_REF_NO = "aadharRefNo";
    /**
     * The value is "BLOAPP". Code using this constant gets that text whatever the constant is
     * called.
     */
    private static final String GARUDA = "BLOAPP";
    private static final String MULTILATED = "Multilated";
    private static final String DESTROYED_DUE_TO_REASON_BEYOND_CONTROL_LIKE_FLOODS_FIRE_OTHER_NATURAL_DISASTER_ETC = "Destroyed due to reason beyond control like floods, fire, other natural disaster etc.";
    private static final String NOT_FURNISH = "NOT FURNISH";
    private static final String ANY_OTHER_DOCUMENT = "Any Other Document";


    private static final String TAKE_PHOTO = "Take Photo";
    private static final String CHOOSE_FROM_GALLERY = "Choose from Gallery";
    private static final String CANCEL = "Cancel";
    private static final String ALERT = "Alert";
    private static final String CHOOSE_PDF_FROM_GALLERY = "Choose PDF from Gallery";
    private static final String CHOOSE_FILE = "Choose File";
    private static final String CONTENT = "CONTENT";
    private static final String APPLICATION_PDF = "application/pdf";
    private static final String REQUEST_FOR_MARKING_AS_PERSON_WITH_DISABILITY = "Request for marking as Person with Disability";
    private static final String PHOTO = "PHOTO";
    private static final String CORRECTION_OF_ENTRIES_IN_EXISTING_ELECTORAL_ROLL = "Correction of Entries in Existing Electoral Roll";
    /**
     * This is a SimpleDateFormat pattern with two-digit day and month and a four-digit year. Day 5
     * of month 3 formats as "05/03/" followed by the four-digit year. Parsing with it also expects
     * slashes.
     */
    private static final String DDMMYY = "dd/MM/yyyy";
    private static final String CAN_T_OBTAIN_FILE_NAME_CURSOR_IS_EMPTY = "Can't obtain file name, cursor is empty";
    private static final String PLEASE_SELECT_THE_CORRECT_FORMAT_OF_FILE = "Please Select the correct format of file";
    private static final String ISSUE_OF_REPLACEMENT_EPIC_WITHOUT_CORRECTION = "Issue of Replacement EPIC without correction";
    private static final String ADD_PHOTO = "Add Photo!";
    private static final String OTHERS_PLEASE_SPECIFY = "Others (Please Specify)";
    private static final String COLORCD = "#99000000";
    private static final String COLORCD2 = "#D9D9D9";
    private static final String COLORCD3 = "#000000";
    private static final String COLORCD4 = "#1C77FF";
    /**
     * This is wording only. The size limit in the text is not tied to any number in this class, so
     * the two can drift apart.
     */
    private static final String PDF_SIZE_EXCEEDED_3_MB_LIMIT = "PDF size exceeded 3MB limit.";
    /**
     * This is wording only. The 2MB in the text has no numeric value behind it here.
     */
    private static final String IMAGE_SIZE_EXCEEDED_2_MB_LIMIT = "Image size exceeded 2MB limit.";
    private static final String AADHAR_INSERTION_IN_SUBMISSION = "AADHAR INSERTION IN SUBMISSION";
    private static final String SESSION_TOKEN_EXPIRED_PLEASE_LOGIN = "Session token expired please Login";
    private static final String SHIFTING_OF_RESIDENCE = "Shifting of Residence";
    private static final String RELATION_NAME = "RELATION NAME";
    private static final String SELECT_GENDER = "Select Gender";
    private static final String OBJECTSTORAGE = "objectstorage";
    private static final String PLEASE_ENTER_CORRECT_HOUSE_NUMBER = "Please enter Correct House Number";
    private static final String PLEASE_ENTER_CORRECT_VILLAGE_NAME = "Please enter Correct Village Name";
    private static final String PLEASE_ENTER_CORRECT_STREET_NAME = "Please enter Correct Street Name";
    private static final String SELECT_STATE= "Select State";
    private static final String SELECT_DISTRICT= "Select District";

    private static final String SELECT_ADDRESS_PROOF = "Select Address Proof";
    private static final String SELECT_DOCUMENT_TYPE = "Select Document type";
    private static final String LOCALITY_OR_STREET = "localityOrStreet";
    private static final String VILLAGE_OR_TOWN = "villageOrTown";
    private static final String HOUSE_NUMBER = "houseNumber";
    /**
     * Section the user is working in. reset() compares it by identity against the section layouts,
     * so it must hold the binding's own view objects.
     *
     * Holds the section header the user is on. It is set by tab1 and tab2 before the other
     * sections are checked.
     *
     * Holds the section layout last set by tab3 or tab4. tab3 sets ApplicationLayout and tab4 sets
     * declarationLayout.
     */
    private View currentSelectedView;
    private ArrayAdapter<String> relationadapter;

    private static final String SELECT_VILLAGE = "Select Village";


    private String mSTATECODE;

    /**
     * Connect and read timeouts are two minutes each, so a stalled connection or a slow response
     * can hold an upload for up to two minutes per phase before it fails.
     */
    OkHttpClient okHttpClient = (new OkHttpClient().newBuilder().connectTimeout(2, TimeUnit.MINUTES).readTimeout(2, TimeUnit.MINUTES).build());
    /**
     * Retrofit asks converter factories in the order they are added. Scalars handles String and
     * primitive bodies first; Gson accepts any type, so putting it first would leave the scalars
     * converter unused and plain-text bodies would go through Gson.
     */
    Retrofit.Builder builder = new Retrofit.Builder().baseUrl(commonUtilClass.baseurl).addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create()).client(okHttpClient);
    Retrofit retrofit = builder.build();
    /**
     * SimpleDateFormat keeps internal state and is not thread-safe. Each instance should be used
     * from one thread at a time.
     */
    SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * subdate is taken when the fragment instance is constructed, so submitdate is the creation
     * day rather than the moment of submission. It does not change if the form stays open past
     * midnight.
     */
    Date subdate = new Date();
    /**
     * Formatted as two-digit day, two-digit month and four-digit year separated by slashes.
     */
    String submitdate = format.format(subdate);
    /**
     * This field has the same thread-safety limit as format, and so does the field below.
     *
     * Day-first slashed pattern, paired with the year-first dashed pattern on the next line for
     * converting between the two forms. SimpleDateFormat instances are not thread-safe, so they
     * should only be used from one thread.
     *
     * enteredDateFormat parses dates as typed in the form, and submitDateFormat formats them for
     * submitMap.
     */
    SimpleDateFormat enteredDateFormat = new SimpleDateFormat("dd/MM/yyyy");
    SimpleDateFormat submitDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Constructor for a new Fragment
     */
    public MigrationCorrection() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = BloFragmentMigrationCorrectionBinding.inflate(getLayoutInflater());
        // The ViewModel is scoped to the activity, so it is shared with other fragments of the
        // same activity and survives this fragment being replaced.
        viewModel = new ViewModelProvider(requireActivity()).get(MigrationViewModel.class);
        blodistrictcode = SharedPref.getInstance(requireContext()).getDistrictCode();
        String stateName = SharedPref.getInstance(requireContext()).getStateName();
        String districtName = SharedPref.getInstance(requireContext()).getDistrictName();
        String assemblyName = SharedPref.getInstance(requireContext()).getAssemblyName();
        bloassemcode = SharedPref.getInstance(requireContext()).getAssemblyNumber();
        blostatecode = SharedPref.getInstance(requireContext()).getStateCode();
        token = SharedPref.getInstance(requireContext()).getToken();
        atkband = SharedPref.getInstance(requireContext()).getAtknBnd();
        rtkband = SharedPref.getInstance(requireContext()).getRtknBnd();
        refreshToken = SharedPref.getInstance(requireContext()).getRefreshToken();
        partLang = SharedPref.getInstance(requireContext()).getPartNumberLanguageName();
        blopartnumber = SharedPref.getInstance(requireContext()).getPartNumber();
         dobQualifyingDate = SharedPref.getInstance(requireContext()).getDobQualifyingDate();

        atkn_bnd=atkband;
        rtkn_bnd=rtkband;

        // An unset or blank part language falls back to "en_in".
        if (this.partLang == null || partLang.trim().isEmpty()) {
            partLang = "en_in";
        }

        binding.stateET.setText(stateName);
        binding.districtET.setText(districtName);
        binding.StateSOREt.setText(stateName);
        binding.constNO.setText(bloassemcode);
        binding.assemblyET.setText(assemblyName);

        try {
            // The callback lives as long as this view, so back presses after the form is left
            // go to the screens below.
            OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    int backStackEntryCount = getFragmentManager().getBackStackEntryCount();
                    if (backStackEntryCount != 0) {
                        getFragmentManager().popBackStack();
                    }
                }
            };
            requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backPressedCallback);
        }catch (Exception e){
            openFragment(new VoterFormsFragment(), "Voter forms FRAGMENT");
        }

        binding.homeBtnIv.setOnClickListener(v-> {
            Intent intent = new Intent(getActivity(), MainActivity.class);
            startActivity(intent);

        });



            loadData();


        // A state code must be stored, because toUpperCase on a null value throws. toUpperCase
        // uses the default locale.
        mSTATECODE=blostatecode.toUpperCase();
        View viewDialog = LayoutInflater.from(getActivity()).inflate(R.layout.blo_api_progress_bar, null);
        alertDialog = new AlertDialog.Builder(requireActivity()).create();
        // The transparent window background leaves only the inflated progress layout visible.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(false);
        alertDialog.setView(viewDialog);

        Bundle arguments = getArguments();
        if (arguments != null) {
            if(arguments.getString("Flag").equals("NEW FORM")) {
                flag = arguments.getString("Flag");
                // Absent values are compared against the literal text "null", not a real null. The
                // key itself must be present or equals() throws, and the same rule holds for the
                // other prefilled fields below.
                if(!arguments.getString("0").equals("null")) {
                    binding.epicNumberET.setText(arguments.getString("0").trim().replaceAll(" +" , " "));
                }
                if(!arguments.getString("5").equals("null")) {
                    binding.nameApplicantET.setText(arguments.getString("5").trim().replaceAll(" +" , " "));
                }
                if(!arguments.getString("7").equals("null")) {
                    binding.numberET.setText(arguments.getString("7").trim().replaceAll(" +" , " "));
                }
                if(!arguments.getString("8").equals("null")) {
                    binding.emailET.setText(arguments.getString("8").trim().replaceAll(" +" , " "));
                }
                // Every value from here on is trimmed and inner runs of spaces are collapsed to
                // one, so "  Ram   Kumar " becomes "Ram Kumar". Each of these keys must be
                // present, because trim() runs before any check.
                correctiontype = arguments.getString("9").trim().replaceAll(" +" , " ");
                appfor = arguments.getString("10").trim().replaceAll(" +" , " ");
                elasticPart = arguments.getString("11").trim().replaceAll(" +" , " ");
                pEserialNumber = arguments.getString("12").trim().replaceAll(" +" , " ");
                pestatecd = arguments.getString("13").trim().replaceAll(" +" , " ");
                pedistrictcd = arguments.getString("14").trim().replaceAll(" +" , " ");
                pegender = arguments.getString("15").trim().replaceAll(" +" , " ");
                System.out.println("gednet or " +pegender);
                String shiftingType = arguments.getString("16");
                perelativename = arguments.getString("17").trim().replaceAll(" +" , " ");
                perelativenameregional = arguments.getString("18").trim().replaceAll(" +" , " ");
                pegenderregional = arguments.getString("19").trim().replaceAll(" +" , " ");
                pedob = arguments.getString("20").trim().replaceAll(" +" , " ");
                pEaddress = arguments.getString("21").trim().replaceAll(" +" , " ");
                peaddressregional = arguments.getString("22").trim().replaceAll(" +" , " ");
                penameregional = arguments.getString("23").trim().replaceAll(" +" , " ");
                firstnameAppname = arguments.getString("24").trim().replaceAll(" +" , " ");
                lastnameAppname = arguments.getString("25").trim().replaceAll(" +" , " ");
                orghouseno = arguments.getString("26").trim().replaceAll(" +" , " ");
                // Key "39" is read out of sequence, between 26 and 27, and fills orghousenoreg.
                // Key "33" is never read in this method.
                orghousenoreg = arguments.getString("39").trim().replaceAll(" +" , " ");
                orgstreet = arguments.getString("27").trim().replaceAll(" +" , " ");
                orgvillage = arguments.getString("28").trim().replaceAll(" +" , " ");
                orginalage = arguments.getString("29").trim().replaceAll(" +" , " ");
                elastic = arguments.getString("30").trim().replaceAll(" +" , " ");
                // Key "31" may be missing or hold the text "null"; either way sectionNumber
                // becomes an empty string.
                if(arguments.getString("31") !=null && !arguments.getString("31").equals("null")) {
                    sectionNumber=arguments.getString("31");
                }else {
                    sectionNumber="";
                }
                // These values are stored as received, without trimming, and may be null.
                prvsPartNumber = arguments.getString("32");
                prvsAcNo = arguments.getString("34");
                prvsSLNo = arguments.getString("35");
                shiftingImage = arguments.getString("36");
                relationType = arguments.getString("37");
                // Key "38" arrives as decimal text, so it is parsed as a double and truncated
                // toward zero: "3.0" gives 3 and "3.9" also gives 3. A missing or non-numeric
                // value throws here.
                indexepic = (int) Double.parseDouble(arguments.getString("38"));
                if(correctiontype.equals("SOR")) {
                    binding.SOR.setChecked(true);
                    sorapi="Y";
                }else if(correctiontype.equals("COR")) {
                    binding.COR.setChecked(true);
                    corapi="Y";
                    // Only the COR path prefills the corrected state field, using the stored state
                    // name.
                    binding.CorrectStateEtCoe .setText(stateName);
                }
                else if(correctiontype.equals("IOR")) {
                    binding.IOR.setChecked(true);
                    iorapi="Y";
                }
                else if(correctiontype.equals("ROM")) {
                    binding.ROM.setChecked(true);
                    romapi="Y";
                }


                // gender
                if(pegender.equals("MALE")) {
                    pegender="M";
                }
                if(pegender.equals("FEMALE")) {
                    pegender="F";
                }
                if(pegender.equals("THIRD GENDER")) {
                    pegender="T";
                }
                if(pegender.equals("M")) {
                    orGender="MALE";
                }
                if(pegender.equals("F")) {
                    orGender="FEMALE";
                }
                if(pegender.equals("T")) {
                    orGender="THIRD GENDER";
                }

                // This maps the correction type to a one-letter code: SOR gives W or O, COR gives
                // C, IOR gives R and ROM gives M. Only the SOR branch reads shiftingType, and any
                // text other than "WITHIN ASSEMBLY" gives "O". An unmatched type leaves the code
                // null.
                if(correctiontype.equals("SOR")) {
                    if(shiftingType.equals("WITHIN ASSEMBLY")) {
                        form8ShiOutWitCorRepMar="W";
                    }else {
                        form8ShiOutWitCorRepMar="O";
                    }
                }else if(correctiontype.equals("COR")) {
                    form8ShiOutWitCorRepMar="C";
                }
                else if(correctiontype.equals("IOR")) {
                    form8ShiOutWitCorRepMar="R";
                }
                else if(correctiontype.equals("ROM")) {
                    form8ShiOutWitCorRepMar="M";
                }

                // The dialog was made non-cancelable above, so it blocks the screen until code
                // elsewhere dismisses it. It is shown before the request starts so the user cannot
                // act while the reference number is pending.
                alertDialog.show();
                getreferencenumberform8(bloassemcode, blostatecode, token,form8ShiOutWitCorRepMar);



                Calendar calander = Calendar.getInstance();
                // hh is the 12-hour field that goes with the AM/PM marker, e.g. "02:30 PM". The
                // AM/PM text follows the device locale.
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm aaa", Locale.getDefault());
                draftdate = dateFormat.format(calander.getTime());




                // A new form starts with the self options and "No" already checked.
                binding.selfemail.setChecked(true);
                binding.SelfNumber.setChecked(true);
                binding.No.setChecked(true);
            }
        }

        districtNameac = new ArrayList<>();
        districtcodeac = new ArrayList<>();
        correctdistrictNameac = new ArrayList<>();
        correctdistrictcodeac = new ArrayList<>();

        // The intervals are in milliseconds: updates are requested about every 5 seconds and
        // accepted no faster than every 2 seconds.
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(5000);
        locationRequest.setFastestInterval(2000);



        binding.houseOfficialET.setOnFocusChangeListener(this);
        binding.streetOfficialET.setOnFocusChangeListener(this);
        binding.villageOfficialET.setOnFocusChangeListener(this);
        binding.postofficeOfficialET.setOnFocusChangeListener(this);
        binding.tehsilOfficialET.setOnFocusChangeListener(this);

        binding.CorrectNameOfficialET.setOnFocusChangeListener(this);
        binding.CorrectSurnameOfficialET .setOnFocusChangeListener(this);
        binding.CorrectRelationFirstOfficialNameET.setOnFocusChangeListener(this);
        binding.CorrectRelationOfficialSurNameET .setOnFocusChangeListener(this);
        binding.CorrectHouseOfficialET.setOnFocusChangeListener(this);
        binding.CorrectStreetOfficialETCoe.setOnFocusChangeListener(this);
        binding.CorrectVillageOfficialETCoe.setOnFocusChangeListener(this);
        binding.CorrectPostofficeOfficialETCoe.setOnFocusChangeListener(this);
        binding.CorrectTehsilOfficialETCoe.setOnFocusChangeListener(this);
        // District Access

        binding.DistrictSOREt.setOnTouchListener(this);
        binding.DistrictSOREt.setOnItemClickListener((parent, view, position, id) -> {
            // The position is stored only when an item is clicked. If the user never picks one, it
            // stays 0 and points at the first district entry.
            districtposinac = position;
        });
        binding.CorrectDistrictEtCoe.setOnTouchListener(this);
        binding.CorrectDistrictEtCoe.setOnItemClickListener((parent, view, position, id) -> {
            // The same applies here: the stored position stays 0 until an item is clicked.
            correctdistrictposinac = position;
        });

        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireActivity());
        getCurrentLocation();

        // Draft Data show in layout
            Bundle bundles = getArguments();
                if (bundles != null) {
                    // This branch only switches the draft view to the declaration step. The hides
                    // further down do not touch formDeclarationLayout, so it stays visible.
                    if(bundles.getString("Flag").equals("DRAFT")) {
                        // On the draft path the saved date replaces draftdate, so a draft keeps
                        // its original timestamp instead of the time of reopening.
                        draftdate = bundles.getString("date");
                        dataoneditbutton(bundles.getString("name"),bundles.getString("date"),"Form 8");
                        if (bundles.getString("display").equals("statelayout")) {
                            binding.formDeclarationLayout.setVisibility(View.VISIBLE);
                            binding.selectStateMigrationLayout.setVisibility(View.GONE);
                            binding.PersonalLayout.setVisibility(View.GONE);
                            binding.detailsLayout.setVisibility(View.GONE);
                            binding.SORLayout.setVisibility(View.GONE);
                            binding.COELayout.setVisibility(View.GONE);
                            binding.IORLayout.setVisibility(View.GONE);
                            binding.PersonDisabilityLayout.setVisibility(View.GONE);
                            binding.DeclarationMigrationLayout.setVisibility(View.GONE);

                            binding.selectStateLayout.setBackground(ContextCompat.getDrawable(requireContext(),R.drawable.blo_selected_personal));
                            binding.personalDetailLayout.setBackground(ContextCompat.getDrawable(requireContext(),R.drawable.blo_select_state));
                            binding.ApplicationLayout .setBackground(ContextCompat.getDrawable(requireContext(),R.drawable.blo_select_state));
                            binding.declarationLayout.setBackground(ContextCompat.getDrawable(requireContext(),R.drawable.blo_select_state));

                            binding.previousTv.setEnabled(false);
                            binding.previousTv.setTextColor(Color.parseColor("#D9D9D9"));
                        }
                    }
                }


        // State Migration
        currentSelectedView=binding.selectStateLayout;


        binding.claimattachment.setVisibility(View.GONE);
        binding.OtherAddProofTv.setVisibility(View.GONE);

        // These layouts are hidden on every path, including a draft, so only the first step and,
        // for a draft, the declaration stay visible.
        binding. PersonalLayout.setVisibility(View.GONE);
        binding. detailsLayout.setVisibility(View.GONE);
        binding.SORLayout.setVisibility(View.GONE);
        binding.COELayout.setVisibility(View.GONE);
        binding.IORLayout.setVisibility(View.GONE);
        // The type radio buttons are disabled because the correction type is fixed by the "9"
        // argument checked above. The user sees the choice but cannot change it.
        binding.SOR.setEnabled(false);
        binding.COR.setEnabled(false);
        binding.IOR.setEnabled(false);
        binding.ROM.setEnabled(false);
        binding.PersonDisabilityLayout.setVisibility(View.GONE);
        binding.DeclarationMigrationLayout.setVisibility(View.GONE);

        // Data
        binding.AccessbilityLayout.setVisibility(View.GONE);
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
        binding.aadharNumberTv.setVisibility(View.GONE);

        // Choose File Upload
     binding.document49.setVisibility(View.GONE);
        binding.textview21.setVisibility(View.GONE);
        binding.preview.setVisibility(View.GONE);
        binding.chooseFileName.setVisibility(View.GONE);
        binding.chooseFileDeletion.setVisibility(View.GONE);
        binding.chooseFileNameSize.setVisibility(View.GONE);
        binding.chooseFile9.setVisibility(View.GONE);
        binding.chooseFileName9Size.setVisibility(View.GONE);
        binding.chooseFileName10.setVisibility(View.GONE);
        binding.chooseFileDeletion9.setVisibility(View.GONE);
        binding.preview3.setVisibility(View.GONE);
        binding.chooseFileDeletion3.setVisibility(View.GONE);
        binding.chooseFileName3.setVisibility(View.GONE);
        binding.chooseFileName3Size.setVisibility(View.GONE);
        binding.preview2.setVisibility(View.GONE);
        binding.chooseFileDeletion2.setVisibility(View.GONE);
        binding.chooseFileName2.setVisibility(View.GONE);
        binding.chooseFileName2Size.setVisibility(View.GONE);
        binding.preview4.setVisibility(View.GONE);
        binding.chooseFileDeletion4.setVisibility(View.GONE);
        binding.chooseFileName4.setVisibility(View.GONE);
        binding.chooseFileName4Size.setVisibility(View.GONE);
        binding.preview5.setVisibility(View.GONE);
        binding.chooseFileName5.setVisibility(View.GONE);
        binding.chooseFileDeletion5.setVisibility(View.GONE);
        binding.chooseFileName5Size.setVisibility(View.GONE);
        binding.preview6.setVisibility(View.GONE);
        binding.chooseFileName6.setVisibility(View.GONE);
        binding.chooseFileDeletion6.setVisibility(View.GONE);
        binding.chooseFileName6Size.setVisibility(View.GONE);
        binding.preview7.setVisibility(View.GONE);
        binding.chooseFileName7.setVisibility(View.GONE);
        binding.chooseFileDeletion7.setVisibility(View.GONE);
        binding.chooseFileName7Size.setVisibility(View.GONE);
        binding.preview11.setVisibility(View.GONE);
        binding.chooseFileName11.setVisibility(View.GONE);
        binding.chooseFileDeletion11.setVisibility(View.GONE);
        binding.chooseFileName11Size.setVisibility(View.GONE);
        binding.IORDocumentLayout.setVisibility(View.GONE);
        binding.chooseFile11.setVisibility(View.GONE);
        binding.chooseFileName11Size.setVisibility(View.GONE);
        binding.chooseFileName11.setVisibility(View.GONE);
        binding.chooseFileDeletion11.setVisibility(View.GONE);
        binding.preview9.setVisibility(View.GONE);
        binding.chooseFileName10.setVisibility(View.GONE);
        binding.chooseFileDeletion9.setVisibility(View.GONE);
        binding.chooseFileName9Size.setVisibility(View.GONE);

        binding.previewPhoto.setVisibility(View.GONE);
        binding.chooseCorrectPhotoFileDeletion.setVisibility(View.GONE);
        binding.chooseCorrectPhotoName.setVisibility(View.GONE);
        binding.choosePhotoSize .setVisibility(View.GONE);
        binding.otherET.setVisibility(View.GONE);

        // The step headers are disabled so they do not respond to taps.
        binding.selectStateLayout.setEnabled(false);
        binding.personalDetailLayout.setEnabled(false);
        binding.ApplicationLayout.setEnabled(false);
        binding.declarationLayout.setEnabled(false);

        binding.aadharNumberET.setEnabled(false);

        binding.OtherAddProof.setVisibility(View.GONE);
        // The filters limit typing to 10 characters and uppercase input as it is entered. Text
        // already placed by setText earlier is not truncated or uppercased by them.
        binding.epicNumberET.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10), new InputFilter.AllCaps()});
        initClickListener();


        // gender spinner
        gender = new ArrayList<>();
        gendercode = new ArrayList<>();
        binding.genderSpinnerMig.setOnItemSelectedListener(this);

        // add address proof spinner
        ArrayList<String> proofName = new ArrayList<>();
        // Index 0 is the prompt entry that the selection below starts on.
        proofName.add("Select Address Proof");
        proofName.add("Water/Electricity/Gas connection Bill for that address (at least 1 year)");
        proofName.add("Aadhaar Card");
        proofName.add("Current passbook of Nationalized/Scheduled Bank/Post Office");
        proofName.add("Indian Passport");
        proofName.add("Revenue Department's Land-Owning records including Kisan Bahi");
        proofName.add("Registered Rent Lease Deed (In case of tenant)");
        proofName.add("Registered Sale Deed (In case of own house)\n");
        proofName.add("Others (Please Specify)");
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, proofName);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.addProofSpinner.setAdapter(arrayAdapter);
        binding.addProofSpinner.setSelection(0);
        binding.addProofSpinner.setOnItemSelectedListener(this);

        // migration spinner correction sec4
        ArrayList<String> proofName1 = new ArrayList<>();
        // Index 0 is a prompt entry and each spinner starts on it, so a real document choice is
        // always at position 1 or higher.
        proofName1.add("Select Document type");
        proofName1.add("Water/Electricity/Gas connection Bill for that address (at least 1 year)");
        proofName1.add("Aadhaar Card");
        proofName1.add("Current passbook of Nationalized/Scheduled Bank/Post Office");
        proofName1.add("Indian Passport");
        proofName1.add("Revenue Department's Land-Owning records including Kisan Bahi");
        proofName1.add("Registered Rent Lease Deed (In case of tenant)");
        proofName1.add("Registered Sale Deed (In case of own house)\n");
        proofName1.add("Birth certificate issued by Competent Local Body/Municipal Authority/Registrar of Births & Deaths");
        proofName1.add("PAN Card");
        proofName1.add("Driving License");
        proofName1.add("Certificates of Class X or Class XII issued by CBSE/ICSE/ State Education Boards, if it contains Date of Birth");
        proofName1.add("Any Other Document");

        // for name
        ArrayAdapter<String> arrayAdapterproofName = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, proofName1);
        arrayAdapterproofName.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.docNameSpinner.setAdapter(arrayAdapterproofName);
        binding.docNameSpinner.setSelection(0);
        binding.docNameSpinner.setOnItemSelectedListener(this);

        // for gender Spinner
        ArrayAdapter<String> arrayAdapterproofNameG = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, proofName1);
        arrayAdapterproofNameG.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.docGenderSpinner.setAdapter(arrayAdapterproofNameG);
        binding.docGenderSpinner.setSelection(0);
        binding.docGenderSpinner.setOnItemSelectedListener(this);

        // for Dob Age Spinner
        ArrayAdapter<String> arrayADdobage = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, proofName1);
        arrayADdobage.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.docDobageSpinner.setAdapter(arrayADdobage);
        binding.docDobageSpinner.setSelection(0);
        binding.docDobageSpinner.setOnItemSelectedListener(this);

        // for Relation Name Spinner
        ArrayAdapter<String> arrayRN = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, proofName1);
        arrayRN.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.docRelationNameSpinner.setAdapter(arrayRN);
        binding.docRelationNameSpinner.setSelection(0);
        binding.docRelationNameSpinner.setOnItemSelectedListener(this);

        // for Relation type Spinner
        ArrayAdapter<String> arrayRT= new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, proofName1);
        arrayRT.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.docRelationTypeSpinner.setAdapter(arrayRT);
        binding.docRelationTypeSpinner.setSelection(0);
        binding.docRelationTypeSpinner.setOnItemSelectedListener(this);

        // for Address Spinner
        ArrayAdapter<String> arrayAdr= new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, proofName1);
        arrayAdr.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.docAddressSpinner.setAdapter(arrayAdr);
        binding.docAddressSpinner.setSelection(0);
        binding.docAddressSpinner.setOnItemSelectedListener(this);

        // relation type Spinner
        relation = new ArrayList<>();
        relationcode = new ArrayList<>();
        binding.RelationTypeSpinner.setOnItemSelectedListener(this);

        return binding.getRoot();
    }


   /**
    * Fetches a form 8 reference number, then loads gender and relation data in turn. On a 401 it
    * refreshes the token once and repeats the whole call with the new token.
    */
   private void getreferencenumberform8(String acNo, String stateCode, String authToken, String typeCode) {


        // "8" is the form type sent with the request.
        commonUtilClass.getreferencenumberform8(getContext(), acNo, stateCode, "8", atkn_bnd, rtkn_bnd, authToken, typeCode, new CommomUtility.GetReferenceNumberForm8ResCallback() {
            @Override
            public void onRefreshRes(int code, String result) {

                // On success, result holds the new reference number. On other codes it is shown
                // as the error text.
                if (code == 200) {

                    referenceNumber = result;

                    // An empty shiftingImage means there is no image, so the image reference is
                    // left unchanged.
                    if (!shiftingImage.equals("")) {

                        // When elastic is "YES", the image reference is fetched for the new
                        // reference number. Otherwise the stored value is used directly as the
                        // link.
                        if (elastic.equals("YES")) {

                            gettingImageReference(referenceNumber);

                        } else {

                            referenceLinkImage = shiftingImage;

                        }

                    }
                    // The token goes in as the second argument, which getGender sends as the auth
                    // token.
                    getGender(stateCode, authToken);

                    alertDialog.dismiss();

                } else if (code == 401) {

                    // The progress dialog is closed as soon as the refresh answers, whatever the
                    // outcome.
                    commonUtilClass.getRefreshToken(getContext(), refreshToken, new CommomUtility.OnRefreshCallBack() {
                        @Override
                        public void onRefreshRes(int code, String accesstoken, String refreshToken) {
                            alertDialog.dismiss();
                            System.out.println("zxnbchdbvfhvb " + code);
                            // A 401 or 400 from the refresh means the session cannot be renewed.
                            // Confirming the message clears the login and locale flags and opens
                            // the login screen.
                            if (code == 401 || code == 400) {
                                commonUtilClass.showMessageOK(requireContext(), "Session token expired please Login", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        SharedPref.getInstance(requireContext()).setIsLoggedIn(false);
                                        SharedPref.getInstance(requireContext()).setLocaleBool(false);
                                        startActivity(new Intent(getActivity(), LoginActivity.class));
                                    }
                                });
                            } else {


                                // Both tokens are saved before the retry, so later calls also use
                                // the renewed session.
                                token = "Bearer " + accesstoken;
                                SharedPref.getInstance(requireContext()).setRefreshToken(refreshToken);
                                MigrationCorrection.this.refreshToken = refreshToken;
                                SharedPref.getInstance(requireContext()).setToken("Bearer " + accesstoken);
                                getreferencenumberform8(acNo, stateCode, token, typeCode);

                            }

                        }
                    });

                } else {


                    alertDialog.dismiss();
                    showdialog2("Error ", result);

                }


            }
        });
    }


    /**
     * Second step of the chain started by getreferencenumberform8: fills the gender spinner, then
     * calls getRelation. The second argument carries the auth token, so on a 401 the retry
     * replaces it with the refreshed token.
     */
    private void getGender(String stateCode, String authToken) {


        commonUtilClass.getGender(stateCode, authToken, atkband, rtkband, getContext(), new CommomUtility.GenderResCallback() {
            @Override
            public void onGenderResCallback(int code, ArrayList<String> genders, ArrayList<String> genderCodes) {


                if (code == 401) {

                    commonUtilClass.getRefreshToken(getContext(), refreshToken, new CommomUtility.OnRefreshCallBack() {
                        @Override
                        public void onRefreshRes(int code, String accesstoken, String refreshToken) {
                            alertDialog.dismiss();
                            System.out.println("zxnbchdbvfhvb " + code);
                            if (code == 401 || code == 400) {
                                commonUtilClass.showMessageOK(requireContext(), "Session token expired please Login", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        SharedPref.getInstance(requireContext()).setIsLoggedIn(false);
                                        SharedPref.getInstance(requireContext()).setLocaleBool(false);
                                        startActivity(new Intent(getActivity(), LoginActivity.class));
                                    }
                                });
                            } else {


                                token = "Bearer " + accesstoken;
                                SharedPref.getInstance(requireContext()).setRefreshToken(refreshToken);
                                MigrationCorrection.this.refreshToken = refreshToken;
                                SharedPref.getInstance(requireContext()).setToken("Bearer " + accesstoken);
                                getGender(stateCode, token);

                            }

                        }
                    });

                } else {

                    gender = genders;
                    gendercode = genderCodes;

                    genderadapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, gender);
                    genderadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); // The drop down vieww
                    // Removes the voter's current gender from the choices so that only a different
                    // gender can be picked. The code at the same index is removed too, keeping
                    // gender and gendercode aligned position for position.
                    if (pegender.equals("M")) {
                        // The position has to be read before the adapter removal, because the
                        // entry is gone afterwards.
                        int spinnerPosition = genderadapter.getPosition("MALE");
                        genderadapter.remove("MALE");
                        gendercode.remove(spinnerPosition);
                    }
                    if (pegender.equals("F")) {
                        int spinnerPosition = genderadapter.getPosition("FEMALE");
                        genderadapter.remove("FEMALE");
                        gendercode.remove(spinnerPosition);
                    }
                    if (pegender.equals("T")) {
                        int spinnerPosition = genderadapter.getPosition("THIRD GENDER");
                        genderadapter.remove("THIRD GENDER");
                        gendercode.remove(spinnerPosition);
                    }
                    binding.genderSpinnerMig.setAdapter(genderadapter);

                    // Preselects whatever option comes first once the current gender has been
                    // removed.
                    binding.genderSpinnerMig.setSelection(0);

                    // Relation data is loaded only after gender succeeds, so the two spinners fill
                    // in this order.
                    getRelation(stateCode,authToken);


                }


            }
        });
    }


    /**
     * Last step of the chain: fills the relation type spinner. relation and relationcode come from
     * the same response and share positions.
     */
    private void getRelation(String stateCode, String authToken) {


        commonUtilClass.getRelation(stateCode, authToken, atkband, rtkband, getContext(), new CommomUtility.RelationResCallback() {
            @Override
            public void onRelationResCallback(int code, ArrayList<String> relations, ArrayList<String> relationCodes) {

                if (code == 401) {

                    commonUtilClass.getRefreshToken(getContext(), refreshToken, new CommomUtility.OnRefreshCallBack() {
                        @Override
                        public void onRefreshRes(int code, String accesstoken, String refreshToken) {
                            alertDialog.dismiss();
                            System.out.println("zxnbchdbvfhvb " + code);
                            if (code == 401 || code == 400) {
                                commonUtilClass.showMessageOK(requireContext(), "Session token expired please Login", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        SharedPref.getInstance(requireContext()).setIsLoggedIn(false);
                                        SharedPref.getInstance(requireContext()).setLocaleBool(false);
                                        startActivity(new Intent(getActivity(), LoginActivity.class));
                                    }
                                });
                            } else {


                                token = "Bearer " + accesstoken;
                                SharedPref.getInstance(requireContext()).setRefreshToken(refreshToken);
                                MigrationCorrection.this.refreshToken = refreshToken;
                                SharedPref.getInstance(requireContext()).setToken("Bearer " + accesstoken);
                                // On retry, the refreshed token takes the place of the second
                                // argument, just as in getGender.
                                getRelation(stateCode, token);

                            }

                        }
                    });

                } else {

                    relation = relations;
                    relationcode = relationCodes;

                    relationadapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, relation);
                    relationadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); // The drop down vieww

                    binding.RelationTypeSpinner.setAdapter(relationadapter);
                    binding.RelationTypeSpinner.setSelection(0);

                }
            }
        });
    }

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
                binding.claimattachment.setVisibility(binding.cb1.isChecked() || binding.cb2.isChecked() || binding.cb3.isChecked() || binding.cb4.isChecked() || binding.cb5.isChecked() || binding.cb6.isChecked() ? View.VISIBLE : View.GONE);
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
                binding.claimattachment.setVisibility(binding.cb1.isChecked() || binding.cb2.isChecked() || binding.cb3.isChecked() || binding.cb4.isChecked() || binding.cb5.isChecked() || binding.cb6.isChecked() ? View.VISIBLE : View.GONE);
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
                binding.claimattachment.setVisibility(binding.cb1.isChecked() || binding.cb2.isChecked() || binding.cb3.isChecked() || binding.cb4.isChecked() || binding.cb5.isChecked() || binding.cb6.isChecked() ? View.VISIBLE : View.GONE);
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
                binding.claimattachment.setVisibility(binding.cb1.isChecked() || binding.cb2.isChecked() || binding.cb3.isChecked() || binding.cb4.isChecked() || binding.cb5.isChecked() || binding.cb6.isChecked() ? View.VISIBLE : View.GONE);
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
                    binding.claimattachment.setVisibility(binding.cb1.isChecked() || binding.cb2.isChecked() || binding.cb3.isChecked() || binding.cb4.isChecked() || binding.cb5.isChecked() || binding.cb6.isChecked() ? View.VISIBLE : View.GONE);
                    binding.CorrectRelationNameLayout.setVisibility(View.GONE);
                    binding.CorrectRelationNameDocumentLayout.setVisibility(View.GONE);
                    checkboxcounter--;
                }
            } else {
                checkboxcounter--;
                binding.CorrectRelationNameLayout.setVisibility(View.GONE);
                binding.CorrectRelationNameDocumentLayout.setVisibility(View.GONE);
                // Unchecking cb5 also clears the four document-slot flags.
                docSlot2Used = false;
                docSlot3Used = false;
                docSlot4Used = false;
                docSlot1Used = false;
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
                binding.claimattachment.setVisibility(binding.cb1.isChecked() || binding.cb2.isChecked() || binding.cb3.isChecked() || binding.cb4.isChecked() || binding.cb5.isChecked() || binding.cb6.isChecked() ? View.VISIBLE : View.GONE);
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
        Date today = new Date();
        Calendar minCal = Calendar.getInstance();
        minCal.setTime(today);
        // Subtracting years keeps month and day, so the limit is the same calendar day 125 years
        // back.
        minCal.add(Calendar.YEAR, -125);
        long minDate = minCal.getTime().getTime();


        // Latest selectable date of birth: the qualifying date, or 1 October 2005 when none is set
        Date now = new Date();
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
            maxCal.setTime(now);
            // Only the date fields are set; the time of day stays at the current time.
            maxCal.set(Calendar.MONTH, Calendar.OCTOBER);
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
            updateCorrectDob();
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
        // referencerlinkcoe1, chooseFile2 with coe2, chooseFile4 with coe3, chooseFile5 with coe4,
        // chooseFile6 with coe5, chooseFile7 with coe6 and the photo with coe8.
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
                            aadhaarCheckResult = String.valueOf(isValid);
                            // aadhaarCheckResult holds the checksum result as the text "true" or "false".
                            if (aadhaarCheckResult.equals("true")) {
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
            binding.houseET.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.streetET.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.villageET.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.postofficeET.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.tehsilET.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.CorrectNameET.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.CorrectSurnameET.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.CorrectRelationFirstNameET.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.CorrectRelationSurNameET.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.CorrectHouseET.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.CorrectStreetETCoe.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.CorrectVillageETCoe.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.CorrectPostofficeETCoe.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            binding.CorrectTehsilETCoe.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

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
                        String trimmedText = hic.substring(0, hic.length() - 1);
                        binding.houseET.setText(trimmedText);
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
                        String trimmedText = nic.substring(0, nic.length() - 1);
                        binding.streetET.setText(trimmedText);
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
                        String trimmedText = vic.substring(0, vic.length() - 1);
                        binding.villageET.setText(trimmedText);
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
                        String trimmedText = poc.substring(0, poc.length() - 1);
                        binding.postofficeET.setText(trimmedText);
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
                        String trimmedText = tic.substring(0, tic.length() - 1);
                        binding.tehsilET.setText(trimmedText);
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
                        String trimmedText = hic.substring(0, hic.length() - 1);
                        binding.CorrectHouseET.setText(trimmedText);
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
                        String trimmedText = nic.substring(0, nic.length() - 1);
                        binding.CorrectStreetETCoe.setText(trimmedText);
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
                        String trimmedText = vic.substring(0, vic.length() - 1);
                        binding.CorrectVillageETCoe.setText(trimmedText);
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
                        String trimmedText = poc.substring(0, poc.length() - 1);
                        binding.CorrectPostofficeETCoe.setText(trimmedText);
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
                        String trimmedText = tic.substring(0, tic.length() - 1);
                        binding.CorrectTehsilETCoe.setText(trimmedText);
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
                        String trimmedText = fname.substring(0, fname.length() - 1);
                        binding.CorrectNameET.setText(trimmedText);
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
                String surname = binding.CorrectSurnameET.getText().toString();
                if (!binding.CorrectSurnameET.getText().toString().matches("^([a-zA-Z ']*)$")) {
                    try {
                        String trimmedText = surname.substring(0, surname.length() - 1);
                        binding.CorrectSurnameET.setText(trimmedText);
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
                        String trimmedText = res.substring(0, res.length() - 1);
                        binding.CorrectRelationFirstNameET.setText(trimmedText);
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
                        String trimmedText = sc.substring(0, sc.length() - 1);
                        binding.CorrectRelationSurNameET.setText(trimmedText);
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
            referencerlinkcoe4 = "";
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
        // Deleting this file resets referencerlinkcoe5.
        binding.chooseFileDeletion6.setOnClickListener(v -> {
            binding.chooseFileName6.setText("");

            referencerlinkcoe5 = "";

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

            // The EPIC number is three capital letters and seven digits, e.g. "ABC1234567".
            if (binding.epicNumberET.isEnabled() && !binding.epicNumberET.getText().toString().matches("^[A-Z]{3}[0-9]{7}$")) {
                binding.epicNumberET.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.blo_red));
            } else {
                binding.epicNumberET.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.blo_black));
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
            } else if (!binding.aadharNumberET.getText().toString().isEmpty() && Objects.equals(aadhaarCheckResult, "false")) {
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
                String stateDetails=binding.stateET.getText().toString() +  delimeter + binding.districtET.getText().toString() + delimeter + binding.assemblyET.getText().toString() + delimeter+binding.constNO.getText().toString() + delimeter + appfor + delimeter+sorapi+ delimeter + corapi + delimeter +iorapi + delimeter + romapi  + delimeter + pegender + delimeter + referenceLinkImage + delimeter + sectionNumber;
                // This is the second positional record of the personal step, holding name, EPIC,
                // Aadhaar choice and id, mobile choice and number, email choice and address,
                // correction type, elastic, district code, index and relation type, followed by a
                // fixed final field.
                String corrnandappdetails=applicantname +  delimeter + binding.epicNumberET.getText().toString() + delimeter +aadharType + delimeter+ idNumber + delimeter+mobileType + delimeter +binding.numberET.getText().toString() +  delimeter + emailType+ delimeter+ emailid + delimeter + correctiontype + delimeter + elastic + delimeter + pedistrictcd  + delimeter + indexepic + delimeter + relationType + delimeter + "dfdhbghn";

                // The personal step is saved as page 2 of the "Form 8" draft under
                // referenceNumber. The application step below saves as page 3.
                insertforms(applicantname,stateDetails,corrnandappdetails,2,"Form 8",referenceNumber,draftdate,flag,orEpicNumber);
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
                else if (!partLang.equals(english_code) && binding.streetOfficialET.getText().toString().matches(".*[a-zA-Z].*")) {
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
                else if (!partLang.equals(english_code) && binding.villageOfficialET.getText().toString().matches(".*[a-zA-Z].*")) {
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
                else if (!partLang.equals(english_code) && binding.tehsilOfficialET.getText().toString().matches(".*[a-zA-Z].*")) {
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
                else if (!partLang.equals(english_code) && binding.postofficeOfficialET.getText().toString().matches(".*[a-zA-Z].*")) {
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
                    if (!partLang.equals(english_code) && binding.CorrectNameOfficialET.getText().toString().matches(".*[a-zA-Z].*")) {
                        binding.CorrectNameOfficialET.setTextColor(ContextCompat.getColor(requireContext(),R.color.blo_red));
                        showdialog2("Alert", "Applicant first name(" + binding.CorrectNameOfficialET.getText().toString() + ") should be in regional language.");
                        return;
                    }
                    if(!binding.CorrectSurnameET.getText().toString().isEmpty() && !binding.CorrectSurnameET.getText().toString().matches("^[a-zA-Z\\s]+$")) {
                        showdialog2("Alert", "Please enter Correct SurName");
                        return;
                    }
                    if (!binding.CorrectSurnameET.getText().toString().isEmpty() && !partLang.equals(english_code) && binding.CorrectSurnameOfficialET.getText().toString().matches(".*[a-zA-Z].*")) {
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
                    Date date = null, qualifyingDate = null;
                    try {
                        date = simpleDateFormat.parse(binding.CorrectDobageET.getText().toString());
                        if (!dobQualifyingDate.isEmpty())
                            qualifyingDate = simpleDateFormat.parse(dobQualifyingDate);
                        else {
                            // When no qualifying date is present, 01/10/2005 is used. It is also
                            // stored back into dobQualifyingDate so the alert below shows the same
                            // date.
                            dobQualifyingDate = "01/10/2005";
                            qualifyingDate = simpleDateFormat.parse("01/10/2005");
                        }
                    } catch (ParseException e) {
                        Logger.d("", e.getMessage());
                        qualifyingDate = null;
                    }


                    if (binding.CorrectDobageET.getText().toString().isEmpty())
                        binding.CorrectDobageET.setBackgroundTintList(ContextCompat.getColorStateList(getContext(),R.color.blo_red));
                    else
                        binding.CorrectDobageET.setBackgroundTintList(ContextCompat.getColorStateList(getContext(),R.color.blo_black));



                    if (binding.docDobageSpinner.getSelectedItem().toString().equals("Select Document type"))
                        binding.docDobageSpinner.setBackgroundTintList(ContextCompat.getColorStateList(getContext(),R.color.blo_red));
                    else
                        binding.docDobageSpinner.setBackgroundTintList(ContextCompat.getColorStateList(getContext(),R.color.blo_black));



                    // An empty or unparsable date of birth is refused here, before the comparison.
                    if(binding.CorrectDobageET.getText().toString().isEmpty() || date == null) {
                        showdialog2("Alert", "Please enter Correct Date of Birth");
                        return;
                    }
                    // Date.after is strict, so a birth date equal to the qualifying date passes.
                    // With the 01/10/2005 default, 01/10/2005 is accepted and 02/10/2005 is
                    // rejected.
                    if(date.after(qualifyingDate)) {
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
                    if (binding.docRelationNameSpinner.getSelectedItem().toString().equals("Select Document type"))
                    {
                        binding.docRelationNameSpinner.setBackgroundTintList(ContextCompat.getColorStateList(getContext(),R.color.blo_red));
                    } else {
                        binding.docRelationNameSpinner.setBackgroundTintList(ContextCompat.getColorStateList(getContext(),R.color.blo_black));
                    }

                    if (binding.CorrectRelationFirstNameET.getText().toString().isEmpty() || (!binding.CorrectRelationFirstNameET.getText().toString().isEmpty() && !binding.CorrectRelationFirstNameET.getText().toString().matches("^(?![-]*$)(?![']*$)(?![.]*$)(?!\\[\\]*$)(?![,]*$)[\\sa-zA-Z\\-.,']+$"))) {
                        showdialog2("Alert", "Please enter Correct Relative First Name");
                        return;
                    }
                    if(binding.CorrectRelationFirstOfficialNameET.getText().toString().isEmpty()) {
                        showdialog2("Alert", "Please enter Correct Relative Regional First Name");
                        return;
                    }
                    if (!partLang.equals(english_code) && binding.CorrectRelationFirstOfficialNameET.getText().toString().matches(".*[a-zA-Z].*")) {
                        binding.CorrectRelationFirstOfficialNameET.setTextColor(ContextCompat.getColor(requireContext(),R.color.blo_red));
                        showdialog2("Alert", "Relative first name(" + binding.CorrectRelationFirstOfficialNameET.getText().toString() + ") should be in regional language.");
                        return;
                    }
                    if(!binding.CorrectRelationSurNameET.getText().toString().isEmpty() && !binding.CorrectRelationSurNameET.getText().toString().matches("^[a-zA-Z\\s]+$")) {
                        showdialog2("Alert", "Please enter Correct Relative SurName");
                        return;
                    }
                    if (!binding.CorrectRelationSurNameET.getText().toString().isEmpty() && !partLang.equals(english_code) && binding.CorrectRelationOfficialSurNameET.getText().toString().matches(".*[a-zA-Z].*")) {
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
                    if (!partLang.equals(english_code) && binding.CorrectStreetOfficialETCoe.getText().toString().matches(".*[a-zA-Z].*")) {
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
                    if (!partLang.equals(english_code) && binding.CorrectVillageOfficialETCoe.getText().toString().matches(".*[a-zA-Z].*")) {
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
                    if (!partLang.equals(english_code) && binding.CorrectPostofficeOfficialETCoe.getText().toString().matches(".*[a-zA-Z].*")) {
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
                    if (!partLang.equals(english_code) && binding.CorrectTehsilOfficialETCoe.getText().toString().matches(".*[a-zA-Z].*")) {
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
            docSlot1Used = false;
            docSlot2Used = false;
            docSlot3Used = false;
            docSlot4Used = false;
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
                    bundle.putString("Correctgenderregional", binding.genderOfficialETMig.getText().toString());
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

    /**
     * Requests a reference number for form type "8". A 401 response refreshes the token and calls
     * this method again with the new one. A 400 or 401 from the refresh itself sends the user back
     * to login.
     */
    private void getreferencenumberform81(String acNo, String stateCode, String authToken, String typeCode) {
        commonUtilClass.getreferencenumberform8(getContext(), acNo, stateCode, "8", atkn_bnd, rtkn_bnd, authToken, typeCode, (status, result) -> {
            if (status == 200) {
                referenceNumber = result;

                // An empty shiftingImage means there is no image, so neither the image lookup nor
                // the fallback assignment runs.
                if (!shiftingImage.equals("")) {
                    if (elastic.equals("YES")) {
                        gettingImageReference(referenceNumber);
                    } else {
                        referenceLinkImage = shiftingImage;
                    }
                }
                alertDialog.dismiss();
            } else if (status == 401) {

                commonUtilClass.getRefreshToken(getContext(), refreshToken, (status1, accessToken, newRefreshToken) -> {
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
                        token = "Bearer " + accessToken;
                        SharedPref.getInstance(requireContext()).setRefreshToken(newRefreshToken);
                        MigrationCorrection.this.refreshToken = newRefreshToken;
                        SharedPref.getInstance(requireContext()).setToken("Bearer " + accessToken);

                        getreferencenumberform81(acNo, stateCode, token, typeCode);
                    }
                });
            } else {
                alertDialog.dismiss();
                showdialog2("Error ", result);
            }

        });
    }

    public void updateapplicationSOR(String referenceNumber, String applicationDetails, int step, String linkSOR) {
        viewModel.updateapplicationSOR(referenceNumber, applicationDetails, step, linkSOR);
    }

    public void updateapplicationROM(String referenceNumber, String applicationDetails, int step, boolean document, String linkDisability) {
        viewModel.updateapplicationROM(referenceNumber, applicationDetails, step, document, linkDisability);
    }

    public void updateapplicationIOR(String referenceNumber, String applicationDetails, int step, boolean lost, String linkFIR) {
        viewModel.updateapplicationIOR(referenceNumber, applicationDetails, step, lost, linkFIR);
    }

    /**
     * The eight booleans follow checkbox order cb1 to cb8. The seven strings are the reference
     * links for every item except the mobile number.
     */
    public void updateapplicationcoe(String referenceNumber, String applicationDetails, int step, boolean ticked1, boolean ticked2, boolean ticked3, boolean ticked4, boolean ticked5, boolean ticked6, boolean ticked7, boolean ticked8, String link1, String link2, String link3, String link4, String link5, String link6, String link8) {
        viewModel.updateapplicationCOE(referenceNumber, applicationDetails, step, ticked1, ticked2, ticked3, ticked4, ticked5, ticked6, ticked7, ticked8, link1, link2, link3, link4, link5, link6, link8);
    }

    private void insertforms(String applicantName, String stateDetails, String personalDetails, int step, String formType, String reference, String date, String flag,String epicNumber) {
        viewModel.insertforms(applicantName, stateDetails, personalDetails, step, formType, reference, date, flag, epicNumber);
    }

    private void updatepersonalpage(String referenceNumber, String personalDetails) {
        viewModel.updatepersonalpage(referenceNumber, personalDetails);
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
        String relationTypeSpinnerText = "";
        try {
            relationTypeSpinnerText = binding.RelationTypeSpinner.getSelectedItem().toString();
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
        String correctionDetails = this.applicationType + delimeter +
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
                relationTypeSpinnerText + delimeter +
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
        updateapplicationcoe(referenceNumber, correctionDetails, 3, binding.cb1.isChecked(),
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
                        if (binding.genderSpinnerMig.getSelectedItem().toString().equals("Select Gender") || binding.docGenderSpinner.getSelectedItem().toString().equals("Select Document type") || binding.chooseFileName2.getText().toString().isEmpty()) {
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
                if((binding.Locomotive.isChecked() || binding.Visual.isChecked() || binding.DeafDumb.isChecked() || binding.Other.isChecked()) && (binding.Other.isChecked() && !binding.otherET.getText().toString().isEmpty() || (!binding.Other.isChecked() && binding.otherET.getText().toString().isEmpty())) && binding.documentDisabilityRadio.getCheckedRadioButtonId() != -1 && ((binding.yes.isChecked() && !binding.chooseFileName10.getText().toString().isEmpty()) || (binding.No.isChecked() && binding.chooseFileName10.getText().toString().isEmpty()))){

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
        if(!binding.stateET.getText().toString().equals("Select State")  && !binding.districtET.getText().toString().equals("Select District") && !binding.assemblyET.getText().toString().equals("Select Assembly")){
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
                        if (binding.genderSpinnerMig.getSelectedItem().toString().equals("Select Gender") || binding.docGenderSpinner.getSelectedItem().toString().equals("Select Document type") || binding.chooseFileName2.getText().toString().isEmpty()) {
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
                if((binding.Locomotive.isChecked() || binding.Visual.isChecked() || binding.DeafDumb.isChecked() || binding.Other.isChecked()) && (binding.Other.isChecked() && !binding.otherET.getText().toString().isEmpty() || (!binding.Other.isChecked() && binding.otherET.getText().toString().isEmpty())) && binding.documentDisabilityRadio.getCheckedRadioButtonId() != -1 && ((binding.yes.isChecked() && !binding.chooseFileName10.getText().toString().isEmpty()) || (binding.No.isChecked() && binding.chooseFileName10.getText().toString().isEmpty()))){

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
                // At least one correction item must be ticked. As in tab1, the first incomplete
                // ticked item marks the section unselected and returns, so it ends selected only
                // if every ticked item is complete.
                if (binding.cb1.isChecked() || binding.cb2.isChecked() || binding.cb3.isChecked() || binding.cb4.isChecked() || binding.cb5.isChecked()||binding.cb6.isChecked() || binding.cb7.isChecked()||binding.cb8.isChecked()) {
                        if (binding.cb1.isChecked()) {
                            if (binding.CorrectNameET.getText().toString().isEmpty() || binding.docNameSpinner.getSelectedItem().toString().equals("Select Document type") || binding.chooseFileName3.getText().toString().isEmpty()) {
                                binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));
                                return;
                            } else {
                                binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_select_state));
                            }
                        }
                    if (binding.cb2.isChecked()) {
                                if (binding.genderSpinnerMig.getSelectedItem().toString().equals("Select Gender") || binding.docGenderSpinner.getSelectedItem().toString().equals("Select Document type") || binding.chooseFileName2.getText().toString().isEmpty()) {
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
                                if (binding.CorrectHouseET.getText().toString().isEmpty() || binding.CorrectStreetETCoe.getText().toString().isEmpty() || binding.CorrectVillageETCoe.getText().toString().isEmpty() || binding.CorrectPostofficeETCoe.getText().toString().isEmpty() || binding.CorrectPincodeETCoe.getText().toString().isEmpty() || binding.CorrectTehsilETCoe.getText().toString().isEmpty() ||
                                        binding.docAddressSpinner.getSelectedItem().toString().equals("Select Document type") || binding.chooseFileName7.getText().toString().isEmpty()) {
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
                // At least one disability type; a ticked Other needs its text, an unticked one none.
                if ((binding.Locomotive.isChecked() || binding.Visual.isChecked() || binding.DeafDumb.isChecked() || binding.Other.isChecked()) && ((binding.Other.isChecked() && !binding.otherET.getText().toString().isEmpty())|| (!binding.Other.isChecked() && binding.otherET.getText().toString().isEmpty()))) {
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
                        // Every ticked item must be complete: a complete item after an incomplete one
                        // leaves the section unselected.
                        boolean itemsComplete = true;
                        if (binding.cb1.isChecked()) {
                            if (itemsComplete && !binding.CorrectNameET.getText().toString().isEmpty() && !binding.docNameSpinner.getSelectedItem().toString().equals("Select Document type") && !binding.chooseFileName3.getText().toString().isEmpty()) {
                                binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_select_state));
                            } else {
                                binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));
                                itemsComplete = false;
                            }
                        }
                        if (binding.cb2.isChecked()) {
                            if (itemsComplete && !binding.genderSpinnerMig.getSelectedItem().toString().equals("Select Gender") && !binding.docGenderSpinner.getSelectedItem().toString().equals("Select Document type") && !binding.chooseFileName2.getText().toString().isEmpty()) {
                                binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_select_state));
                            } else {
                                binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));
                                itemsComplete = false;
                            }
                        }
                        if (binding.cb3.isChecked()) {
                            if (itemsComplete && !binding.CorrectDobageET.getText().toString().isEmpty() && !binding.docDobageSpinner.getSelectedItem().toString().equals("Select Document type") && !binding.chooseFileName4.getText().toString().isEmpty()) {
                                binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_select_state));
                            } else {
                                binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));
                                itemsComplete = false;
                            }
                        }
                        if (binding.cb4.isChecked()) {
                            if (itemsComplete && !binding.RelationTypeSpinner.getSelectedItem().toString().equals("Select Relation Type") && !binding.docRelationTypeSpinner.getSelectedItem().toString().equals("Select Document type") && !binding.chooseFileName5.getText().toString().isEmpty()) {
                                binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_select_state));
                            } else {
                                binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));
                                itemsComplete = false;
                            }
                        }
                        if (binding.cb5.isChecked()) {
                            if (itemsComplete && !binding.CorrectRelationFirstNameET.getText().toString().isEmpty() && !binding.CorrectRelationSurNameET.getText().toString().isEmpty() && !binding.docRelationNameSpinner.getSelectedItem().toString().equals("Select Document type") && !binding.chooseFileName6.getText().toString().isEmpty()) {
                                binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_select_state));
                            } else {
                                binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));
                                itemsComplete = false;
                            }
                        }
                        if (binding.cb6.isChecked()) {
                            if (itemsComplete && !binding.CorrectHouseET.getText().toString().isEmpty() && !binding.CorrectStreetETCoe.getText().toString().isEmpty() && !binding.CorrectVillageETCoe.getText().toString().isEmpty() && !binding.CorrectPostofficeETCoe.getText().toString().isEmpty() && !binding.CorrectPincodeETCoe.getText().toString().isEmpty() && !binding.CorrectTehsilETCoe.getText().toString().isEmpty() && !binding.docAddressSpinner.getSelectedItem().toString().equals("Select Document type") && !binding.chooseFileName7.getText().toString().isEmpty()) {
                                binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_select_state));
                            } else {
                                binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));
                                itemsComplete = false;
                            }
                        }
                        if (binding.cb7.isChecked()) {
                            if (itemsComplete && !binding.CorrectMobileET.getText().toString().isEmpty()) {
                                binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_select_state));
                            } else {
                                binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));
                                itemsComplete = false;
                            }
                        }
                        if (binding.cb8.isChecked()) {
                            if (itemsComplete && !binding.chooseCorrectPhotoName.getText().toString().isEmpty()) {
                                binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_select_state));
                            } else {
                                binding.ApplicationLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blo_unselected_state));
                                itemsComplete = false;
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
                    if ((binding.Locomotive.isChecked() || binding.Visual.isChecked() || binding.DeafDumb.isChecked() || binding.Other.isChecked()) && ((binding.Other.isChecked() && !binding.otherET.getText().toString().isEmpty()) || (!binding.Other.isChecked() && binding.otherET.getText().toString().isEmpty())) && binding.documentDisabilityRadio.getCheckedRadioButtonId() != -1 && ((binding.yes.isChecked() && !binding.chooseFileName10.getText().toString().isEmpty()) || (binding.No.isChecked() && binding.chooseFileName10.getText().toString().isEmpty()))) {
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
     * Loads a saved draft by applicant name, draft date and form type, then refills the form through edit.
     * Only the first row is used, and an empty result changes nothing. The observer is tied to the
     * view lifecycle, so no callback runs after the view is destroyed.
     */
    private void dataoneditbutton(String name, String date, String formType) {
        viewModel.dataoneditbutton(name, date, formType).observe(getViewLifecycleOwner(), list -> {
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
     * Fetches EPIC details and reads the entry at index epicIndex. A 200 with data fills the
     * pe* fields and then calls getGender1 with the position arguments. A 401 refreshes the token
     * and repeats this call. Any other outcome shows a not-found error.
     */
    private void getdetailsofProceedingEpicSame(String epicno, int epicIndex, int requestType, String[] passdetails, String passfileref) {
        // The progress dialog is shown before the request. Every exit path below dismisses it.
        alertDialog.show();
        System.out.println("epic value.....");
        commonUtilClass.getdetailsofEpicforForm(getContext(), token, atkband, rtkband, epicno, (responseCode, epicData) -> {
            if (responseCode == 200) {
                if (epicData != null) {
                    epicDetailsArray = epicData;
                    // epicIndex must be a valid index, or JsonArray.get throws
                    // IndexOutOfBoundsException. The "content" member must be a JSON object, or
                    // the cast fails.
                    JsonObject details = (JsonObject) epicData.get(epicIndex).getAsJsonObject().get("content");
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
                    if (penameregional.equals("null null")) {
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
                    getGender1(blostatecode, token, requestType, passdetails, passfileref);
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
                        MigrationCorrection.this.refreshToken = refreshToken2;
                        SharedPref.getInstance(requireContext()).setToken("Bearer " + token2);
                        // Repeats the same lookup with the same arguments, now using the refreshed
                        // token.
                        getdetailsofProceedingEpicSame(epicno, epicIndex, requestType, passdetails, passfileref);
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

        builder.create().show();
    }

    // Refills the form from saved data: type 2 up to the application step, type 3 also the chosen correction details.
    private void edit(String stateRecord, String personalRecord, String applicationRecord, int type, String referenceno1, String linkSOR, String link1, String link2, String link3, String link4, String link5, String link6, String link8, String firImage1, String disabilityImage1) {
        try {
            Logger.d("referenceno", referenceno1);
            // Only types 2 and 3 are handled; any other type just logs the reference number.
            if (type == 2) {

                binding.resetTv.setEnabled(true);
                binding.resetTv.setTextColor(Color.parseColor("#1C77FF"));
                // This marks the application step as the current one for both restore types.
                currentSelectedView = binding.ApplicationLayout;

                // stateRecord layout: 0 state, 1 district, 2 assembly, 3 constituency number, 4 appfor,
                // 5 to 8 the four per-type values, 9 gender code, 10 reference image, 11 section
                // number. At least 12 fields are needed.
                String data[] = stateRecord.split(delimeter);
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

                // personalRecord layout: 0 name, 1 EPIC, 2 Aadhaar choice, 3 Aadhaar value, 4 mobile owner,
                // 5 mobile, 6 email owner, 7 email or "none", 8 correction code, 9 elastic, 10
                // district code, 11 EPIC index, 12 relation type. At least 13 fields are needed.
                String data2a[] = personalRecord.split(delimeter);

                applicantname = data2a[0];
                binding.nameApplicantET.setText(data2a[0]);
                binding.epicNumberET.setText(data2a[1]);
                elastic = data2a[9];

                relationType = data2a[12];
                // A blank or non-numeric EPIC index throws NumberFormatException, which skips the rest of
                // the refill.
                int epicIndex = Integer.parseInt(data2a[11]);

                // Type 2 passes the personalRecord fields here; type 3 passes the split applicationRecord
                // instead.
                getdetailsofProceedingEpicSame(data2a[1], epicIndex, type, data2a, linkSOR);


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
                    commonUtilClass.getaadhar(getContext(), blostatecode, token, data2a[3], atkband, rtkband, (status, valueOrMessage) -> {
                        // A reply of "n" or "N" shows the returned message as a dialog, and "y" or
                        // "Y" fills the field with it. Any other reply does nothing.
                        if (status.equals("n") || status.equals("N")) {
                            showDialog(valueOrMessage);
                        } else if (status.equals("y") || status.equals("Y")) {
                            binding.aadharNumberET.setText(valueOrMessage);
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
                pedistrictcd = data2a[10];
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

                String data[] = stateRecord.split(delimeter);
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

                String data2a[] = personalRecord.split(delimeter);

                applicantname = data2a[0];
                binding.nameApplicantET.setText(data2a[0]);
                binding.epicNumberET.setText(data2a[1]);
                elastic = data2a[9];

                relationType = data2a[12];
                int epicIndex = Integer.parseInt(data2a[11]);

                String decdata2[] = applicationRecord.split(delimeter);

                // Unlike type 2, this gets the correction record split from applicationRecord, not personalRecord.
                getdetailsofProceedingEpicSame(data2a[1], epicIndex, type, decdata2, linkSOR);


                aadharType = data2a[2];
                if (aadharType.equals("AADHAR")) {
                    binding.AadhaarNumber.setChecked(true);
                }

                if (aadharType.equals("NOT FURNISH")) {
                    binding.notFurnish.setChecked(true);
                }
                if (data2a[3].length() > 10) {
                    commonUtilClass.getaadhar(getContext(), blostatecode, token, data2a[3], atkband, rtkband, (status, valueOrMessage) -> {
                        if (status.equals("n") || status.equals("N")) {
                            showDialog(valueOrMessage);
                        } else if (status.equals("y") || status.equals("Y")) {
                            binding.aadharNumberET.setText(valueOrMessage);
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
                // matches the full label in applicationRecord, or with "" when the label is unknown.
                correctiontype = data2a[8];
                pedistrictcd = data2a[10];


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
                    // Split on the same delimiter as decdata2. Shifting layout: 1 to 6 address, 7 proof
                    // spinner position, 8 other proof, 10 state, 11 and 12 file name and size, 14
                    // to 18 official-language address. Fields 9 and 13 are not read, and at least
                    // 19 fields are needed; blank fields at the end are kept.
                    String dec[] = applicationRecord.split(delimeter, -1);
                    binding.houseET.setText(dec[1]);
                    binding.streetET.setText(dec[2]);
                    binding.villageET.setText(dec[3]);
                    binding.postofficeET.setText(dec[4]);
                    binding.pincodeET.setText(dec[5]);
                    binding.tehsilET.setText(dec[6]);
                    // The stored value is a spinner position, not a label, so it must match the
                    // current order of the proof list.
                    binding.addProofSpinner.setSelection(Integer.parseInt(dec[7]));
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
                    String dec[] = applicationRecord.split(delimeter);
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
                        binding.docNameSpinner.setSelection(Integer.parseInt(dec[11]));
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
                        binding.docGenderSpinner.setSelection(Integer.parseInt(dec[15]));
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
                        binding.docDobageSpinner.setSelection(Integer.parseInt(dec[19]));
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
                        binding.docRelationTypeSpinner.setSelection(Integer.parseInt(dec[23]));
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
                        binding.docRelationNameSpinner.setSelection(Integer.parseInt(dec[28]));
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
                        // This overwrites the state set from stateRecord at the top of this branch.
                        binding.CorrectStateEtCoe.setText(dec[38]);
                        binding.CorrectHouseOfficialET.setText(dec[60]);
                        binding.CorrectStreetOfficialETCoe.setText(dec[61]);
                        binding.CorrectVillageOfficialETCoe.setText(dec[62]);
                        binding.CorrectPostofficeOfficialETCoe.setText(dec[63]);
                        binding.CorrectTehsilOfficialETCoe.setText(dec[64]);
                        binding.docAddressSpinner.setSelection(Integer.parseInt(dec[39]));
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
                    String dec[] = applicationRecord.split(delimeter);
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
                    String dec[] = applicationRecord.split(delimeter);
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
            // non-numeric EPIC index or spinner position, or requireContext on a detached fragment. Fields already
            // set keep their values and nothing is rolled back. getMessage can be null.
            Logger.d("migration Correction", e.getMessage());
        }

    }

    //API

    private void getDistrictOnAssembly1(String statecode, String acNo, String authToken, String districtPosition) {
        // Fills the corrected-district field only. Unlike getDistrictOnAssembly, it loads no
        // document preview.
        commonUtilClass.getDistrictOnAssembly(getContext(), statecode, acNo, authToken, atkband, rtkband, (rcode, cordistrictNameArrayList, cordistrictcodeArrayList) -> {

            if (rcode == 401) {
                // The dialog is dismissed on every outcome, including before the retry, so a
                // retried call does not leave it open.
                commonUtilClass.getRefreshToken(getContext(), refreshToken, (resultRCode, accessToken, refreshToken1) -> {
                    alertDialog.dismiss();
                    System.out.println("zxnbchdbvfhvb " + resultRCode);
                    // Any refresh result other than 400 or 401 is treated as success. Both tokens
                    // are stored with the "Bearer " prefix and the call is repeated with that
                    // token as authToken.
                    if (resultRCode != 401 && resultRCode != 400) {
                        token = "Bearer " + accessToken;
                        SharedPref.getInstance(requireContext()).setRefreshToken(refreshToken1);
                        MigrationCorrection.this.refreshToken = refreshToken1;
                        SharedPref.getInstance(requireContext()).setToken("Bearer " + accessToken);
                        getDistrictOnAssembly1(statecode, acNo, token, districtPosition);
                    } else {
                        // A rejected refresh ends the session: the login and locale flags are
                        // cleared before LoginActivity is opened.
                        commonUtilClass.showMessageOK(requireContext(),
                                "Session token expired please Login",
                                (dialog, which) -> {
                                    SharedPref.getInstance(requireContext()).setIsLoggedIn(false);
                                    SharedPref.getInstance(requireContext()).setLocaleBool(false);
                                    startActivity(new Intent(getActivity(), LoginActivity.class));
                                });

                    }
                });
            } else {
                alertDialog.dismiss();
                correctdistrictNameac = cordistrictNameArrayList;
                correctdistrictcodeac = cordistrictcodeArrayList;

                correctadapterdistrict = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, correctdistrictNameac);
                binding.CorrectDistrictEtCoe.setAdapter(correctadapterdistrict);
                // AutoCompleteTextView treats any threshold of 0 or less as 1, so suggestions
                // appear after one typed character.
                binding.CorrectDistrictEtCoe.setThreshold(-1);
                if (!correctdistrictNameac.isEmpty()) {
                    // districtPosition must parse as an int and index into the returned list. This
                    // parse is not inside a try block.
                    binding.CorrectDistrictEtCoe.setText(correctadapterdistrict.getItem(Integer.parseInt(districtPosition)));
                    correctdistrictposinac = Integer.parseInt(districtPosition);
                }
            }
        });
    }

    private void getRelation1(String statecode, String authToken, String relationselect) {
        commonUtilClass.getRelation(statecode, authToken, atkband, rtkband, getContext(), (resultcode, resultrelation, resultrelationcode) -> {


            // Same refresh-and-retry flow as the district lookup. The new token is passed as authToken,
            // the argument that carried the old one.
            if (resultcode == 401) {
                commonUtilClass.getRefreshToken(getContext(), refreshToken, (resultRCode, accessToken, refreshToken) -> {
                    alertDialog.dismiss();
                    System.out.println("zxnbchdbvfhvb " + resultRCode);
                    if (resultRCode != 401 && resultRCode != 400) {
                        token = "Bearer " + accessToken;
                        SharedPref.getInstance(requireContext()).setRefreshToken(refreshToken);
                        MigrationCorrection.this.refreshToken = refreshToken;
                        SharedPref.getInstance(requireContext()).setToken("Bearer " + accessToken);
                        getRelation1(statecode, token, relationselect);
                    } else {
                        commonUtilClass.showMessageOK(requireContext(),
                                "Session token expired please Login",
                                (dialog, which) -> {
                                    SharedPref.getInstance(requireContext()).setIsLoggedIn(false);
                                    SharedPref.getInstance(requireContext()).setLocaleBool(false);
                                    startActivity(new Intent(getActivity(), LoginActivity.class));
                                });

                    }
                });

            } else {
                System.out.println("sjdfjsnfn" + resultcode + String.valueOf(resultrelation));
                alertDialog.dismiss();
                relation = resultrelation;
                relationcode = resultrelationcode;
                relationadapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, relation);
                relationadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                binding.RelationTypeSpinner.setAdapter(relationadapter);
                // relationselect is the saved relation position. It must parse and fall within the
                // returned relation list.
                binding.RelationTypeSpinner.setSelection(Integer.parseInt(relationselect));
            }

        });
    }


    /**
     * Fills the residence district for a shifting request, then shows its supporting document.
     * passdetails[11] names that document, and passfileref is used to fetch it.
     */
    private void getDistrictOnAssembly(String statecode, String acNo, String authToken, String districtPosition, String[] passdetails, String passfileref) {

        commonUtilClass.getDistrictOnAssembly(getContext(), statecode, acNo, authToken, atkband, rtkband, (rcode, districtNames, districtCodes) -> {

            if (rcode == 401) {
                commonUtilClass.getRefreshToken(getContext(), refreshToken, (resultRCode, accessToken, refreshToken1) -> {
                    alertDialog.dismiss();
                    System.out.println("zxnbchdbvfhvb " + resultRCode);
                    if (resultRCode != 401 && resultRCode != 400) {
                        token = "Bearer " + accessToken;
                        SharedPref.getInstance(requireContext()).setRefreshToken(refreshToken1);
                        MigrationCorrection.this.refreshToken = refreshToken1;
                        SharedPref.getInstance(requireContext()).setToken("Bearer " + accessToken);
                        getDistrictOnAssembly(statecode, acNo, token, districtPosition, passdetails, passfileref);
                    } else {
                        commonUtilClass.showMessageOK(requireContext(),
                                "Session token expired please Login",
                                (dialog, which) -> {
                                    SharedPref.getInstance(requireContext()).setIsLoggedIn(false);
                                    SharedPref.getInstance(requireContext()).setLocaleBool(false);
                                    startActivity(new Intent(getActivity(), LoginActivity.class));
                                });

                    }
                });
            } else {
                alertDialog.dismiss();
                districtNameac = districtNames;
                districtcodeac = districtCodes;

                adapterdistrict = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, districtNameac);
                binding.DistrictSOREt.setAdapter(adapterdistrict);
                binding.DistrictSOREt.setThreshold(-1);
                if (!districtNameac.isEmpty()) {
                    binding.DistrictSOREt.setText(adapterdistrict.getItem(Integer.parseInt(districtPosition)));
                    districtposinac = Integer.parseInt(districtPosition);
                }
                // A PDF gets a fixed thumbnail instead of being fetched. Any other file is
                // downloaded for the preview.
                if (passdetails[11].contains(".pdf")) {
                    binding.preview.setImageResource(R.drawable.blo_pfd_thumbnail);
                } else {
                    getFileSOR(passfileref);
                }

            }
        });

    }

    /**
     * Loads the gender choices and restores the saved form state. For correction requests it then
     * chains the relation lookup, and for shifting requests the district lookup, so those calls
     * run only after genders arrive.
     */
    private void getGender1(String statecode, String authToken, int requestType, String[] passdetails, String passfileref) {
        commonUtilClass.getGender(statecode, authToken, atkband, rtkband, getContext(), (resultcode, resultgender, resultgendercode) -> {

            if (resultcode == 401) {
                commonUtilClass.getRefreshToken(getContext(), refreshToken, (resultRCode, accessToken, refreshToken) -> {
                    alertDialog.dismiss();
                    System.out.println("zxnbchdbvfhvb " + resultRCode);
                    if (resultRCode != 401 && resultRCode != 400) {
                        token = "Bearer " + accessToken;
                        SharedPref.getInstance(requireContext()).setRefreshToken(refreshToken);
                        MigrationCorrection.this.refreshToken = refreshToken;
                        SharedPref.getInstance(requireContext()).setToken("Bearer " + accessToken);
                        getGender1(statecode, token, requestType, passdetails, passfileref);
                    } else {
                        commonUtilClass.showMessageOK(requireContext(),
                                "Session token expired please Login",
                                (dialog, which) -> {
                                    SharedPref.getInstance(requireContext()).setIsLoggedIn(false);
                                    SharedPref.getInstance(requireContext()).setLocaleBool(false);
                                    startActivity(new Intent(getActivity(), LoginActivity.class));
                                });

                    }
                });

            } else {
                System.out.println("epic value.....xzhj");
                System.out.println("uIEI;Fweuio" + Arrays.toString(passdetails));
                alertDialog.dismiss();
                gender = resultgender;
                gendercode = resultgendercode;
                genderadapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, gender);
                genderadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                // The elector's current gender is dropped from the choices, so a correction must
                // pick a different one. The position is read before the removal so the same index
                // can be removed from gendercode. The label must be in the list: a missing label
                // gives -1, which gendercode.remove rejects.
                if (pegender.equals("M")) {
                    int idx = genderadapter.getPosition("MALE");

                    // The adapter was built over the gender list itself, so this also shrinks
                    // gender and keeps it the same length as gendercode.
                    genderadapter.remove("MALE");
                    gendercode.remove(idx);
                }
                if (pegender.equals("F")) {
                    int idx = genderadapter.getPosition("FEMALE");

                    genderadapter.remove("FEMALE");
                    gendercode.remove(idx);
                }
                if (pegender.equals("T")) {
                    int idx = genderadapter.getPosition("THIRD GENDER");

                    genderadapter.remove("THIRD GENDER");
                    gendercode.remove(idx);
                }
                binding.genderSpinnerMig.setAdapter(genderadapter);
                // A non-numeric saved position makes the catch below skip every remaining step.
                // That includes the document previews and the chained relation or district lookup.
                try {
                    // These request kinds change no gender, so a fixed position is shown instead
                    // of the saved one in passdetails[14] (a shifting record keeps its regional
                    // house number there). A personal record (type 2) holds no gender position.
                    if (passdetails[0].equals("Issue of Replacement EPIC without correction") || passdetails[0].equals("Request for marking as Person with Disability") || passdetails[0].equals("Shifting of Residence"))
                        binding.genderSpinnerMig.setSelection(1);
                    else if (requestType == 3) binding.genderSpinnerMig.setSelection(Integer.parseInt(passdetails[14]));
                    // Each flag slot in passdetails[1..8] marks one corrected field. Its document
                    // name sits in a later slot (12, 16, 20, 24, 29, 40, 44), which decides
                    // between the PDF thumbnail and a fetched preview.
                    if (requestType == 3 && passdetails[0].equals("Correction of Entries in Existing Electoral Roll")) {
                        if (passdetails[1].equals("NAME")) {
                            if (passdetails[12].contains(".pdf")) {
                                binding.preview3.setImageResource(R.drawable.blo_pfd_thumbnail);
                            } else {
                                getFileCOR1(referencerlinkcoe1);
                            }
                        }
                        if (passdetails[2].equals("GENDER")) {
                            if (passdetails[16].contains(".pdf")) {
                                binding.preview2.setImageResource(R.drawable.blo_pfd_thumbnail);
                            } else {
                                getFileCOR2(referencerlinkcoe2);
                            }
                        }
                        if (passdetails[3].equals("DOB/AGE")) {
                            if (passdetails[20].contains(".pdf")) {
                                binding.preview4.setImageResource(R.drawable.blo_pfd_thumbnail);
                            } else {
                                getFileCOR3(referencerlinkcoe3);
                            }
                        }
                        if (passdetails[4].equals("RELATION TYPE")) {
                            if (passdetails[24].contains(".pdf")) {
                                binding.preview5.setImageResource(R.drawable.blo_pfd_thumbnail);
                            } else {
                                getFileCOR4(referencerlinkcoe4);
                            }
                        }
                        if (passdetails[5].equals("RELATION NAME")) {
                            if (passdetails[29].contains(".pdf")) {
                                binding.preview6.setImageResource(R.drawable.blo_pfd_thumbnail);
                            } else {
                                getFileCOR5(referencerlinkcoe5);
                            }
                        }
                        if (passdetails[6].equals("ADDRESS")) {
                            if (passdetails[40].contains(".pdf")) {
                                binding.preview7.setImageResource(R.drawable.blo_pfd_thumbnail);
                            } else {
                                getFileCOR6(referencerlinkcoe6);
                            }
                        }

                        if (passdetails[8].equals("PHOTO")) {
                            if (passdetails[44].contains(".pdf")) {
                                binding.previewPhoto.setImageResource(R.drawable.blo_pfd_thumbnail);
                            } else {
                                getFileCORphoto(referencerlinkcoe8);
                            }
                        }


                        // Passes authToken, which may be a refreshed token, so the relation lookup uses
                        // the newest session.
                        getRelation1(statecode, authToken, passdetails[22]);
                    }
                    if (requestType == 3 && passdetails[0].equals("Shifting of Residence")) {
                        // passdetails[9] is the saved district position for the residence district
                        // list.
                        getDistrictOnAssembly(statecode, bloassemcode, authToken, passdetails[9], passdetails, passfileref);

                    }
                } catch (NumberFormatException e) {
                    Logger.d("migration Correction", e.getMessage());
                }
            }
        });
    }

    /**
     * Same gender filtering as getGender1, but it only selects the position given in genderPosition and
     * chains nothing further.
     */
    private void getGender2(String statecode, String authToken, String genderPosition) {
        commonUtilClass.getGender(statecode, authToken, atkband, rtkband, getContext(), (resultcode, resultgender, resultgendercode) -> {

            if (resultcode == 401) {
                commonUtilClass.getRefreshToken(getContext(), refreshToken, (resultRCode, accessToken, refreshToken) -> {
                    alertDialog.dismiss();
                    System.out.println("zxnbchdbvfhvb " + resultRCode);
                    if (resultRCode != 401 && resultRCode != 400) {
                        token = "Bearer " + accessToken;
                        SharedPref.getInstance(requireContext()).setRefreshToken(refreshToken);
                        MigrationCorrection.this.refreshToken = refreshToken;
                        SharedPref.getInstance(requireContext()).setToken("Bearer " + accessToken);
                        getGender2(statecode, token, genderPosition);
                    } else {
                        commonUtilClass.showMessageOK(requireContext(),
                                "Session token expired please Login",
                                (dialog, which) -> {
                                    SharedPref.getInstance(requireContext()).setIsLoggedIn(false);
                                    SharedPref.getInstance(requireContext()).setLocaleBool(false);
                                    startActivity(new Intent(getActivity(), LoginActivity.class));
                                });

                    }
                });

            } else {
                alertDialog.dismiss();
                gender = resultgender;
                gendercode = resultgendercode;
                genderadapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, gender);
                genderadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                if (pegender.equals("M")) {
                    int idx = genderadapter.getPosition("MALE");
                    genderadapter.remove("MALE");
                    gendercode.remove(idx);
                }
                if (pegender.equals("F")) {
                    int idx = genderadapter.getPosition("FEMALE");
                    genderadapter.remove("FEMALE");
                    gendercode.remove(idx);
                }
                if (pegender.equals("T")) {
                    int idx = genderadapter.getPosition("THIRD GENDER");
                    genderadapter.remove("THIRD GENDER");
                    gendercode.remove(idx);
                }
                binding.genderSpinnerMig.setAdapter(genderadapter);
                // genderPosition is a position in the list after the current gender has been removed.
                binding.genderSpinnerMig.setSelection(Integer.parseInt(genderPosition));


            }
        });
    }

    /**
     * Returns whole years between the date in the corrected DOB field and today, or 0 when the
     * field is empty. A date one day short of its anniversary counts the lower year. The text is
     * read as dd/MM/yyyy, as updateCorrectDob writes it; other text leaves no date and throws.
     */
    private int calculateage() {
        int age = 0;
        if (!binding.CorrectDobageET.getText().toString().isEmpty()) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // The text is re-formatted as yyyy-MM-dd because LocalDate.parse accepts only ISO
            // dates.
            String strDate = simpleDateFormat.format(enteredDateFormat.parse(binding.CorrectDobageET.getText().toString(), new ParsePosition(0)));
            LocalDate birthDate = LocalDate.parse(strDate);
            LocalDate today = LocalDate.now();

            if ((birthDate != null) && (today != null)) {
                // now that we have created a LocalDate for both today and birthdate
                //Create a Period object from the two dates
                Period period = Period.between(birthDate, today);

                //call Period funtions to get difference in years, month, days
                age = period.getYears();
            }

        }
        return age;
    }

    /**
     * Simple one-button message dialog. OK only closes it.
     */
    private void showdialog2(String title, String message) {

        new android.app.AlertDialog.Builder(getContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", (dialog, which) -> {

                    dialog.cancel();
                }).create().show();
    }

    /**
     * Collects the form state into submitMap according to the selected application type
     * and clears the inputs that belong to the other application types.
     */
    public void insertData() {

        // String.valueOf turns a null reference into the text "null", so one test covers both a
        // missing value and the literal text "null". These three fields treat a single space as
        // empty, while pedistrictcd below treats the empty string as empty.
        if (String.valueOf(orgvillage).equals("null") || String.valueOf(orgvillage).equals(" ")) {
            orgvillage = null;
        }
        if (String.valueOf(orghouseno).equals("null") || String.valueOf(orghouseno).equals(" ")) {
            orghouseno = null;
        }
        if (String.valueOf(orgstreet).equals("null") || String.valueOf(orgstreet).equals(" ")) {
            orgstreet = null;
        }
        if (String.valueOf(pedistrictcd).equals("null") || String.valueOf(pedistrictcd).equals("")) {
            pedistrictcd = null;
        }
        // A result of 0 is taken to mean no usable age from the date, so the stored orginalage is
        // parsed instead. If that parse also fails, the error is only logged, age stays 0, and 0
        // is what cb3 submits.
        int age = calculateage();
        if (age == 0) {
            try {
                age = Integer.parseInt(orginalage);
            } catch (Exception e) {
                Logger.d("Migration Correction Insert Data", e.getMessage());
            }
        }
        if (binding.radiogroupAadharDetails.getCheckedRadioButtonId() == binding.AadhaarNumber.getId()) {
            aadharType = "AADHAR";
        } else if (binding.radiogroupAadharDetails.getCheckedRadioButtonId() == binding.notFurnish.getId()) {
            aadharType = "NOT FURNISH";
        } else {
            aadharType = "NONE";
        }
        if (binding.radiogroupMobileNumber.getCheckedRadioButtonId() == binding.SelfNumber.getId()) {
            mobileType = "SELF";
        } else if (binding.radiogroupMobileNumber.getCheckedRadioButtonId() == binding.fatherNumber.getId()) {
            mobileType = "OTHER";
        } else {
            mobileType = "NONE";
        }
        if (binding.radiogroupEmail.getCheckedRadioButtonId() == binding.selfemail.getId()) {
            emailType = "SELF";
        } else if (binding.radiogroupEmail.getCheckedRadioButtonId() == binding.fatherEmail.getId()) {
            emailType = "OTHER";
        } else {
            emailType = "NONE";
        }
        if (binding.radiogroupSubmitApplication.getCheckedRadioButtonId() == binding.SOR.getId()) {
            applicationType = "Shifting of Residence";
        } else if (binding.radiogroupSubmitApplication.getCheckedRadioButtonId() == binding.COR.getId()) {
            applicationType = "Correction of Entries in Existing Electoral Roll";
        } else if (binding.radiogroupSubmitApplication.getCheckedRadioButtonId() == binding.IOR.getId()) {
            applicationType = "Issue of Replacement EPIC without correction";
        } else {
            // Any other state, including no selection in the group, is reported as the disability
            // request.
            applicationType = "Request for marking as Person with Disability";
        }
        if (binding.documentDisabilityRadio.getCheckedRadioButtonId() == binding.yes.getId()) {
            documentDisabilityAvailibility = "Yes";
            // Several steps write supportDocDLN, and the map keeps only the last write. The
            // disability document put here is replaced by the FIR link when Lost is chosen, by the
            // first correction proof when a correction is checked, and by referencelinkSOR in the
            // Shifting of Residence block.
            submitMap.put("supportDocDLN", referencelinkdisability);
        } else {
            documentDisabilityAvailibility = "No";
        }
        if (binding.IORradio.getCheckedRadioButtonId() == binding.lost.getId()) {
            issueType = "Lost";
            iorapivalue = "LST";
            submitMap.put("supportDocDLN", referencelinkFIR);
        } else if (binding.IORradio.getCheckedRadioButtonId() == binding.destroyed.getId()) {
            issueType = "Destroyed due to reason beyond control like floods, fire, other natural disaster etc.";
            iorapivalue = "DRBCF";
        } else if (binding.IORradio.getCheckedRadioButtonId() == binding.Multi.getId()) {
            issueType = "Multilated";
            iorapivalue = "MTLD";
        } else {
            // With no reason chosen, reasonForReplaceEpic is sent as null by the COR and IOR
            // blocks.
            iorapivalue = null;
            issueType = "";
        }
        if (binding.cb1.isChecked()) {
            cb1Api = "Y";
            docSlot1Used = true;

            submitMap.put("supportDocDLN", referencerlinkcoe1);
            submitMap.put("typeOfDoc", docnamespinnercode);
            if (docnamespinnercode.equals("OTHRS")) {
                submitMap.put("otherTypeOfDoc", binding.nameOtherAddProof.getText().toString().trim().replaceAll(" +", " "));
            }
            submitMap.put("firstName", binding.CorrectNameET.getText().toString().trim().replaceAll(" +", " "));
            // Only the exact texts "" and "null" become null. Any other text is trimmed and runs
            // of spaces are collapsed, so "A   B " becomes "A B".
            if (binding.CorrectSurnameET.getText().toString().equals("null") || binding.CorrectSurnameET.getText().toString().equals("")) {
                submitMap.put("lastName", null);
            } else {
                submitMap.put("lastName", binding.CorrectSurnameET.getText().toString().trim().replaceAll(" +", " "));
            }

            submitMap.put("firstNameL1", binding.CorrectNameOfficialET.getText().toString().trim().replaceAll(" +", " "));
            if (binding.CorrectSurnameOfficialET.getText().toString().equals("null") || binding.CorrectSurnameOfficialET.getText().toString().equals("")) {
                submitMap.put("lastNameL1", null);
            } else {
                submitMap.put("lastNameL1", binding.CorrectSurnameOfficialET.getText().toString().trim().replaceAll(" +", " "));
            }
        } else {
            if (Objects.equals(penameregional, null)) {
                submitMap.put("firstNameL1", null);
                submitMap.put("lastNameL1", null);
            } else {
                // The regional name is split on whitespace: the
                // first token becomes firstNameL1 and the second becomes lastNameL1. For example,
                // "A B C" gives "A" and "B", and the third token is not sent. A single-token name
                // sends lastNameL1 as null.
                String regionalNameParts[] = penameregional.split("\\s+");
                submitMap.put("firstNameL1", regionalNameParts[0].replaceAll(" +", " ").equals("null") ? null : regionalNameParts[0].replaceAll(" +", " "));
                submitMap.put("lastNameL1", (regionalNameParts.length < 2 || regionalNameParts[1].replaceAll(" +", " ").equals("null")) ? null : regionalNameParts[1].replaceAll(" +", " "));
            }
            submitMap.put("firstName", (firstnameAppname != null && !firstnameAppname.equals("null") && !firstnameAppname.equals("")) ? firstnameAppname.trim().replaceAll(" +", " ") : null);
            submitMap.put("lastName", (lastnameAppname != null && !lastnameAppname.equals("null") && !lastnameAppname.equals("")) ? lastnameAppname.trim().replaceAll(" +", " ") : null);
        }
        if (binding.cb2.isChecked()) {
            cb2Api = "Y";

            // Only the codes M, F and T are mapped. Any other code leaves pegender at its previous
            // value, which is then submitted.
            if (gendercode.get(genderpos).equals("M")) {
                pegender = "M";
            }
            if (gendercode.get(genderpos).equals("F")) {
                pegender = "F";
            }
            if (gendercode.get(genderpos).equals("T")) {
                pegender = "T";
            }
            // When cb1 is checked it always takes slot 1, so the gender step only needs to test
            // docSlot1Used. If name and gender are both checked, the gender proof goes to slot 2.
            if (!docSlot1Used) {
                docSlot1Used = true;

                submitMap.put("supportDocDLN", referencerlinkcoe2);
                submitMap.put("typeOfDoc", docgenderspinnercode);
                if (docgenderspinnercode.equals("OTHRS")) {
                    submitMap.put("otherTypeOfDoc", binding.genderOtherAddProof.getText().toString().trim().replaceAll(" +", " "));
                }
            } else {
                docSlot2Used = true;
                submitMap.put("supportDocDLN2", referencerlinkcoe2);
                submitMap.put("typeOfDoc2", docgenderspinnercode);
                if (docgenderspinnercode.equals("OTHRS")) {
                    submitMap.put("otherTypeOfDoc2", binding.genderOtherAddProof.getText().toString().trim().replaceAll(" +", " "));
                }
            }

            submitMap.put("gender", pegender);
            // orGender keeps the displayed spinner text, while gender in the map holds the
            // one-letter code.
            orGender = binding.genderSpinnerMig.getSelectedItem().toString();

        } else {
            submitMap.put("gender", pegender);
        }
        if (binding.cb3.isChecked()) {
            cb3Api = "Y";

            // Example: with only gender and date of birth checked, gender takes slot 1 and this
            // proof goes to slot 2. With name, gender and date of birth all checked, this proof
            // goes to slot 3.
            if (!docSlot1Used) {
                docSlot1Used = true;

                submitMap.put("supportDocDLN", referencerlinkcoe3);
                submitMap.put("typeOfDoc", docdobagespinnercode);
                if (docdobagespinnercode.equals("OTHRS")) {
                    submitMap.put("otherTypeOfDoc", binding.dobOtherAddProof.getText().toString().trim().replaceAll(" +", " "));
                }
            } else if (!docSlot2Used) {
                docSlot2Used = true;
                submitMap.put("supportDocDLN2", referencerlinkcoe3);
                submitMap.put("typeOfDoc2", docdobagespinnercode);
                if (docdobagespinnercode.equals("OTHRS")) {
                    submitMap.put("otherTypeOfDoc2", binding.dobOtherAddProof.getText().toString().trim().replaceAll(" +", " "));
                }
            } else {
                docSlot3Used = true;
                submitMap.put("supportDocDLN3", referencerlinkcoe3);
                submitMap.put("typeOfDoc3", docdobagespinnercode);
                if (docdobagespinnercode.equals("OTHRS")) {
                    submitMap.put("otherTypeOfDoc3", binding.dobOtherAddProof.getText().toString().trim().replaceAll(" +", " "));
                }
            }
            // enteredDateFormat reads the typed date and submitDateFormat writes the submitted
            // form. If the text does not parse, the exception is only logged and dateOfBirth keeps
            // whatever the map already held.
            try {
                Date date = enteredDateFormat.parse(binding.CorrectDobageET.getText().toString());
                String mysqlDate = submitDateFormat.format(date);
                submitMap.put("dateOfBirth", mysqlDate);
            } catch (ParseException e) {
                Logger.d("migration Correction", e.getMessage());
            }


            // Here age is an int computed from the date, while the other paths put orginalage as a
            // String. The map holds Object, so it accepts both types.
            submitMap.put("age", age);
        } else {
            // pedob must not be null here, because equals is called on it directly. The same holds
            // for prvsSLNo, prvsAcNo, perelativename, perelativenameregional, pestatecd,
            // relationType, elastic and the spinner code fields wherever they are read.
            submitMap.put("dateOfBirth", (!pedob.equals("") && !pedob.equals("null")) ? pedob : null);
            submitMap.put("age", orginalage);
        }
        if (binding.cb4.isChecked()) {
            cb4Api = "Y";

            if (!docSlot1Used) {
                docSlot1Used = true;

                submitMap.put("supportDocDLN", referencerlinkcoe4);
                submitMap.put("typeOfDoc", docrelationtypespinnercode);
                if (docrelationtypespinnercode.equals("OTHRS")) {
                    submitMap.put("otherTypeOfDoc", binding.rlnTypeOtherAddProof.getText().toString().trim().replaceAll(" +", " "));
                }
            } else if (!docSlot2Used) {
                docSlot2Used = true;
                submitMap.put("supportDocDLN2", referencerlinkcoe4);
                submitMap.put("typeOfDoc2", docrelationtypespinnercode);
                if (docrelationtypespinnercode.equals("OTHRS")) {
                    submitMap.put("otherTypeOfDoc2", binding.rlnTypeOtherAddProof.getText().toString().trim().replaceAll(" +", " "));
                }
            } else if (!docSlot3Used) {
                docSlot3Used = true;
                submitMap.put("supportDocDLN3", referencerlinkcoe4);
                submitMap.put("typeOfDoc3", docrelationtypespinnercode);
                if (docrelationtypespinnercode.equals("OTHRS")) {
                    submitMap.put("otherTypeOfDoc3", binding.rlnTypeOtherAddProof.getText().toString().trim().replaceAll(" +", " "));
                }
            } else {
                docSlot4Used = true;
                submitMap.put("supportDocDLN4", referencerlinkcoe4);
                submitMap.put("typeOfDoc4", docrelationtypespinnercode);
                if (docrelationtypespinnercode.equals("OTHRS")) {
                    submitMap.put("otherTypeOfDoc4", binding.rlnTypeOtherAddProof.getText().toString().trim().replaceAll(" +", " "));
                }
            }
            // relationtypepos must be a valid index into relationcode.
            submitMap.put("relationType", relationcode.get(relationtypepos));

        }
        if (binding.cb5.isChecked()) {
            cb5Api = "Y";

            // The first-name fields map only the literal "null" to null, so an empty box is sent
            // as an empty string. The surname fields also map empty text to null.
            submitMap.put("relativeName", binding.CorrectRelationFirstNameET.getText().toString().trim().replaceAll(" +", " ").equals("null") ? null : binding.CorrectRelationFirstNameET.getText().toString().trim().replaceAll(" +", " "));
            submitMap.put("relativeSurname", (binding.CorrectRelationSurNameET.getText().toString().equals("null") || binding.CorrectRelationSurNameET.getText().toString().equals("")) ? null : binding.CorrectRelationSurNameET.getText().toString().trim().replaceAll(" +", " "));
            submitMap.put("relativeNameRegional", binding.CorrectRelationFirstOfficialNameET.getText().toString().trim().replaceAll(" +", " ").equals("null") ? null : binding.CorrectRelationFirstOfficialNameET.getText().toString().trim().replaceAll(" +", " "));
            submitMap.put("relativeSurnameRegional", (binding.CorrectRelationOfficialSurNameET.getText().toString().equals("null") || binding.CorrectRelationOfficialSurNameET.getText().toString().equals("")) ? null : binding.CorrectRelationOfficialSurNameET.getText().toString().trim().replaceAll(" +", " "));

            if (!docSlot1Used) {
                docSlot1Used = true;
                submitMap.put("supportDocDLN", referencerlinkcoe5);
                submitMap.put("typeOfDoc", docrelationnamespinnercode);
                if (docrelationnamespinnercode.equals("OTHRS")) {
                    submitMap.put("otherTypeOfDoc", binding.rlnNameOtherAddProof.getText().toString().trim().replaceAll(" +", " "));
                }
            } else if (!docSlot2Used) {
                docSlot2Used = true;
                submitMap.put("supportDocDLN2", referencerlinkcoe5);
                submitMap.put("typeOfDoc2", docrelationnamespinnercode);
                if (docrelationnamespinnercode.equals("OTHRS")) {
                    submitMap.put("otherTypeOfDoc2", binding.rlnNameOtherAddProof.getText().toString().trim().replaceAll(" +", " "));
                }
            } else if (!docSlot3Used) {
                docSlot3Used = true;
                submitMap.put("supportDocDLN3", referencerlinkcoe5);
                submitMap.put("typeOfDoc3", docrelationnamespinnercode);
                if (docrelationnamespinnercode.equals("OTHRS")) {
                    submitMap.put("otherTypeOfDoc3", binding.rlnNameOtherAddProof.getText().toString().trim().replaceAll(" +", " "));
                }
            } else if (!docSlot4Used) {
                docSlot4Used = true;
                submitMap.put("supportDocDLN4", referencerlinkcoe5);
                submitMap.put("typeOfDoc4", docrelationnamespinnercode);
                if (docrelationnamespinnercode.equals("OTHRS")) {
                    submitMap.put("otherTypeOfDoc4", binding.rlnNameOtherAddProof.getText().toString().trim().replaceAll(" +", " "));
                }
            }

        }
        if (binding.cb6.isChecked()) {
            cb6Api = "Y";

            submitMap.put("houseNumber", binding.CorrectHouseET.getText().toString().trim().replaceAll(" +", " "));
            submitMap.put("localityOrStreet", binding.CorrectStreetETCoe.getText().toString().trim().replaceAll(" +", " "));
            submitMap.put("villageOrTown", binding.CorrectVillageETCoe.getText().toString().trim().replaceAll(" +", " "));
            submitMap.put("talukaOrTehsilOrMandal", binding.CorrectTehsilETCoe.getText().toString().trim().replaceAll(" +", " "));
            submitMap.put("postOffice", binding.CorrectPostofficeETCoe.getText().toString().trim().replaceAll(" +", " "));
            submitMap.put("houseNumberL1", binding.CorrectHouseOfficialET.getText().toString().trim().replaceAll(" +", " "));
            submitMap.put("localityL1", binding.CorrectStreetOfficialETCoe.getText().toString().trim().replaceAll(" +", " "));
            submitMap.put("villageOrTownL1", binding.CorrectVillageOfficialETCoe.getText().toString().trim().replaceAll(" +", " "));
            submitMap.put("postOfficeL1", binding.CorrectPostofficeOfficialETCoe.getText().toString().trim().replaceAll(" +", " "));
            submitMap.put("talukaOrTehsilOrMandalL1", binding.CorrectTehsilOfficialETCoe.getText().toString().trim().replaceAll(" +", " "));
            submitMap.put("pinCode", binding.CorrectPincodeETCoe.getText().toString().trim().replaceAll(" +", " "));
            // correctdistrictposinac must be a valid index into correctdistrictcodeac, or get
            // throws.
            submitMap.put("districtCd", correctdistrictcodeac.get(correctdistrictposinac));
            // replace removes every occurrence of "null" inside the text, not only a whole-value
            // "null". For example, "null A" becomes " A", and the trim below turns it into "A".
            if (perelativename.contains("null")) {
                perelativename = perelativename.replace("null", "");
            }
            if (perelativenameregional.contains("null")) {
                perelativenameregional = perelativenameregional.replace("null", "");
            }
            submitMap.put("prvsStateCd", pestatecd);
            submitMap.put("prvsDistrictCd", pedistrictcd);
            if (pestatecd.equals(" ") || pestatecd.equals("")) {
                submitMap.put("prvsStateCd", null);
            } else {
                submitMap.put("prvsStateCd", pestatecd);
            }
            if (pedistrictcd != null && !pedistrictcd.equals("") && !pedistrictcd.equals(" ")) {
                submitMap.put("prvsDistrictCd", pedistrictcd);
            } else {
                submitMap.put("prvsDistrictCd", null);
            }
            // A ticked cb5 keeps the corrected relative's name written above.
            if (!binding.cb5.isChecked()) {
                submitMap.put("relativeName", perelativename.trim().replaceAll(" +", " ").equals("null") ? null : perelativename.trim().replaceAll(" +", " "));
                submitMap.put("relativeNameRegional", perelativenameregional.trim().replaceAll(" +", " ").equals("null") ? null : perelativenameregional.trim().replaceAll(" +", " "));
            }
            submitMap.put("prvsPartNo", (prvsPartNumber != null && !prvsPartNumber.equals("null") && !prvsPartNumber.equals("")) ? prvsPartNumber : null);
            submitMap.put("prvsSlNo", (prvsSLNo.equals("null") || prvsSLNo.equals("")) ? null : prvsSLNo);
            submitMap.put("prvsAcNo", (prvsAcNo.equals("null") || prvsAcNo.equals("")) ? null : prvsAcNo);
            System.out.println("doc1 " + docSlot1Used + docSlot3Used + docSlot2Used + docSlot4Used);
            // The address proof goes into the first document slot not taken by the other corrections.
            if (!docSlot1Used) {

                // These branches write a slot without setting its flag, because no later step in
                // this method reads the flags.
                submitMap.put("supportDocDLN", referencerlinkcoe6);
                submitMap.put("typeOfDoc", docaddressspinnercode);
                if (docaddressspinnercode.equals("OTHRS")) {
                    submitMap.put("otherTypeOfDoc", binding.addrOtherAddProof.getText().toString().trim().replaceAll(" +", " "));
                }
            } else if (!docSlot2Used) {

                submitMap.put("supportDocDLN2", referencerlinkcoe6);
                submitMap.put("typeOfDoc2", docaddressspinnercode);
                if (docaddressspinnercode.equals("OTHRS")) {
                    submitMap.put("otherTypeOfDoc2", binding.addrOtherAddProof.getText().toString().trim().replaceAll(" +", " "));
                }
            } else if (!docSlot3Used) {

                submitMap.put("supportDocDLN3", referencerlinkcoe6);
                submitMap.put("typeOfDoc3", docaddressspinnercode);
                if (docaddressspinnercode.equals("OTHRS")) {
                    submitMap.put("otherTypeOfDoc3", binding.addrOtherAddProof.getText().toString().trim().replaceAll(" +", " "));
                }
            } else if (!docSlot4Used) {

                submitMap.put("supportDocDLN4", referencerlinkcoe6);
                submitMap.put("typeOfDoc4", docaddressspinnercode);
                if (docaddressspinnercode.equals("OTHRS")) {
                    submitMap.put("otherTypeOfDoc4", binding.addrOtherAddProof.getText().toString().trim().replaceAll(" +", " "));
                }
            }
        } else {
            // Without an address correction, the original address parts are sent. They are null
            // when the checks at the top of the method found "null" or a single space. districtCd
            // falls back to blodistrictcode.
            submitMap.put("houseNumber", orghouseno);
            submitMap.put("localityOrStreet", orgstreet);
            submitMap.put("villageOrTown", orgvillage);
            submitMap.put("districtCd", blodistrictcode);
        }
        if (binding.cb7.isChecked()) {
            cb7Api = "Y";
            submitMap.put("mobileNumber", binding.CorrectMobileET.getText().toString());
        } else {
            // mobileNumber is null unless cb7 is checked, regardless of the contact number chosen
            // below.
            submitMap.put("mobileNumber", null);
        }
        // The number box goes to mobileNumberSelf or to mobileNumberOfRelative, depending on the
        // radio choice. With neither chosen, neither key is written.
        if (binding.SelfNumber.isChecked()) {
            if (binding.numberET.getText().toString().equals("") || binding.numberET.getText().toString().equals("null")) {
                submitMap.put("mobileNumberSelf", null);
            } else {
                submitMap.put("mobileNumberSelf", binding.numberET.getText().toString());
            }
        } else if (binding.fatherNumber.isChecked()) {
            if (binding.numberET.getText().toString().equals("") || binding.numberET.getText().toString().equals("null")) {
                submitMap.put("mobileNumberOfRelative", null);
            } else {
                submitMap.put("mobileNumberOfRelative", binding.numberET.getText().toString());
            }
        }
        // The same rule as for the number: with neither email option chosen, no email key is
        // written.
        if (binding.selfemail.isChecked()) {
            if (binding.emailET.getText().toString().equals("") || binding.emailET.getText().toString().equals("null")) {
                submitMap.put("emaildSelf", null);
            } else {
                submitMap.put("emaildSelf", binding.emailET.getText().toString().trim().replaceAll(" +", " "));
            }
        } else if (binding.fatherEmail.isChecked()) {
            if (binding.emailET.getText().toString().equals("") || binding.emailET.getText().toString().equals("null")) {
                submitMap.put("emaildRelative", null);
            } else {
                submitMap.put("emaildRelative", binding.emailET.getText().toString().trim().replaceAll(" +", " "));
            }
        }
        if (binding.cb8.isChecked()) {
            cb8Api = "Y";
            submitMap.put("photogragh", (referencerlinkcoe8.equals("null") || referencerlinkcoe8.equals("")) ? null : referencerlinkcoe8);
        }
        if (binding.Locomotive.isChecked()) {
            disabilityLMapi = "Y";
        }
        if (binding.Visual.isChecked()) {
            disabilityVIapi = "Y";
        }
        if (binding.DeafDumb.isChecked()) {
            disabilitySHapi = "Y";
        }
        // The text of otherET is saved into otherDisability before the box is cleared. This is why
        // the disability block at the end submits otherDisability and not the box text.
        if (binding.Other.isChecked()) {
            otherDisability = binding.otherET.getText().toString();
            disabilityType1 = "";
            disabilityType2 = "";
            disabilityType3 = "";
            disabilityType4 = "";
            binding.otherET.getText().clear();
        }

        // Each application-type block runs only when its own button is checked. It resets the
        // inputs that belong to the other types, then writes the shared keys, overwriting values
        // put earlier in this method. The correction flags cb1Api to cb8Api were already read
        // above, so unchecking the boxes here does not change this submission.
        if (binding.SOR.isChecked()) {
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
            binding.docNameSpinner.setSelection(0);
            binding.chooseFileName3.setText("");
            binding.docGenderSpinner.setSelection(0);
            binding.chooseFileName2.setText("");
            binding.CorrectDobageET.getText().clear();
            binding.docDobageSpinner.setSelection(0);
            binding.chooseFileName4.setText("");
            binding.RelationTypeSpinner.setSelection(0);
            binding.docRelationTypeSpinner.setSelection(0);
            binding.chooseFileName5.setText("");
            binding.CorrectRelationFirstNameET.getText().clear();
            binding.CorrectRelationSurNameET.getText().clear();
            binding.docRelationNameSpinner.setSelection(0);
            binding.chooseFileName6.setText("");
            binding.CorrectHouseET.getText().clear();
            binding.CorrectStreetETCoe.getText().clear();
            binding.CorrectVillageETCoe.getText().clear();
            binding.CorrectPostofficeETCoe.getText().clear();
            binding.CorrectPincodeETCoe.getText().clear();
            binding.CorrectTehsilETCoe.getText().clear();
            binding.CorrectStateEtCoe.getText().clear();
            binding.docAddressSpinner.setSelection(0);
            binding.chooseFileName7.setText("");
            binding.CorrectMobileET.getText().clear();
            binding.chooseCorrectPhotoName.setText("");
            binding.IORradio.clearCheck();
            binding.Locomotive.setChecked(false);
            binding.Visual.setChecked(false);
            binding.DeafDumb.setChecked(false);
            binding.Other.setChecked(false);
            binding.otherET.getText().clear();
            issueType = "";
            documentDisabilityAvailibility = "";
            binding.chooseFileName10.setText("");
            binding.chooseFileName9Size.setText("");
            submitMap.put("applicationFor", appfor);
            // aadharRefNo is written only when the Aadhaar option is chosen and Not Furnish is
            // not. Otherwise the key keeps whatever the map already held.
            if (binding.AadhaarNumber.isChecked() && !binding.notFurnish.isChecked()) {
                submitMap.put("aadharRefNo", idNumber);
            } else {
                Logger.d("AADHAR INSERTION IN SUBMISSION", "NOT FETCHED FROM ELASTIC NEITHER ENTERED MNUALLY.");
            }
            // districtposinac must be a valid index into districtcodeac. This replaces any
            // districtCd written by the correction steps.
            submitMap.put("districtCd", districtcodeac.get(districtposinac));
            submitMap.put("epicNumber", binding.epicNumberET.getText().toString().trim().replaceAll(" +", " "));
            submitMap.put("shiftingOfResidence", sorapi);
            submitMap.put("entriesCorrectionInEroll", corapi);
            submitMap.put("replacementOfEpic", iorapi);
            submitMap.put("markingOfPwd", romapi);
            // This replaces every supportDocDLN written by the earlier steps.
            submitMap.put("supportDocDLN", referencelinkSOR);
            submitMap.put("houseNumber", binding.houseET.getText().toString().trim().replaceAll(" +", " "));
            submitMap.put("localityOrStreet", binding.streetET.getText().toString().trim().replaceAll(" +", " "));
            submitMap.put("villageOrTown", binding.villageET.getText().toString().trim().replaceAll(" +", " "));
            submitMap.put("talukaOrTehsilOrMandal", binding.tehsilET.getText().toString().trim().replaceAll(" +", " "));
            submitMap.put("postOffice", binding.postofficeET.getText().toString().trim().replaceAll(" +", " "));
            submitMap.put("houseNumberL1", binding.houseOfficialET.getText().toString().trim().replaceAll(" +", " "));
            submitMap.put("localityL1", binding.streetOfficialET.getText().toString().trim().replaceAll(" +", " "));
            submitMap.put("villageOrTownL1", binding.villageOfficialET.getText().toString().trim().replaceAll(" +", " "));
            submitMap.put("postOfficeL1", binding.postofficeOfficialET.getText().toString().trim().replaceAll(" +", " "));
            submitMap.put("talukaOrTehsilOrMandalL1", binding.tehsilOfficialET.getText().toString().trim().replaceAll(" +", " "));
            submitMap.put("pinCode", binding.pincodeET.getText().toString().trim().replaceAll(" +", " "));
            submitMap.put("serialNumber", pEserialNumber);
            // Single-letter relation codes are mapped to four-letter codes, and any other value is
            // sent unchanged. The field itself is overwritten, so a later call sees the mapped
            // code and passes it through as is.
            if (relationType.equals("F")) {
                relationType = "FTHR";
            } else if (relationType.equals("M")) {
                relationType = "MTHR";
            } else if (relationType.equals("H")) {
                relationType = "HSBN";
            } else if (relationType.equals("W")) {
                relationType = "WIFE";
            } else if (relationType.equals("L")) {
                relationType = "OTHR";
            }
            submitMap.put("relationType", relationType);
            // Only the exact text "YES" selects elasticPart; any other non-null value falls back
            // to blopartnumber.
            if (elastic.equals("YES")) {
                submitMap.put("partNumber", elasticPart);
            } else {
                submitMap.put("partNumber", blopartnumber);
            }
            submitMap.put("stateCd", blostatecode);
            submitMap.put("assemblyNo", bloassemcode);
            submitMap.put("dateOfBirth", (!pedob.equals("") && !pedob.equals("null")) ? pedob : null);
            submitMap.put("age", orginalage);
            submitMap.put("gender", pegender);
            submitMap.put("firstName", (firstnameAppname != null && !firstnameAppname.equals("null") && !firstnameAppname.equals("")) ? firstnameAppname.trim().replaceAll(" +", " ") : null);
            submitMap.put("lastName", (lastnameAppname != null && !lastnameAppname.equals("null") && !lastnameAppname.equals("")) ? lastnameAppname.trim().replaceAll(" +", " ") : null);
            submitMap.put("correctionOfName", cb1Api);
            submitMap.put("correctionOfAddress", cb6Api);
            submitMap.put("correctionOfDob", cb3Api);
            // correctionOfAge is always "N" in all four application-type blocks.
            submitMap.put("correctionOfAge", "N");
            submitMap.put("correctionOfGender", cb2Api);
            submitMap.put("correctionOfRelation", cb4Api);
            submitMap.put("correctionOfRelative", cb5Api);
            submitMap.put("correctionOfPhotograpgh", cb8Api);
            submitMap.put("formSubmissionPlace", binding.PlaceET.getText().toString().trim().replaceAll(" +", " "));
            // formSubmissionDate and applicantDate are both taken from decDateET. A date that
            // fails to parse leaves both keys holding any earlier value.
            try {
                Date date = enteredDateFormat.parse(binding.decDateET.getText().toString());
                String mysqlDate = submitDateFormat.format(date);
                submitMap.put("formSubmissionDate", mysqlDate);
            } catch (ParseException e) {
                Logger.d("migration Correction", e.getMessage());
            }

            try {
                Date date = enteredDateFormat.parse(binding.decDateET.getText().toString());
                String mysqlDate = submitDateFormat.format(date);
                submitMap.put("applicantDate", mysqlDate);
            } catch (ParseException e) {
                Logger.d("migration Correction", e.getMessage());
            }

            submitMap.put("formSubmissionMode", "ONLINE");
            submitMap.put("formSubmissionChannel", "GARUDA");
            submitMap.put("epicOfFamilyMember", null);
            submitMap.put("referenceNumber", referenceNumber);
            submitMap.put("isDraft", "N");
            submitMap.put("correctionOfMobile", cb7Api);
            submitMap.put("typeOfDoc", addproofspinnercode);
            if (addproofspinnercode.equals("OTHRS")) {
                submitMap.put("otherTypeOfDoc", binding.OtherAddProof.getText().toString().trim().replaceAll(" +", " "));
            }
            submitMap.put("sectionNo", sectionNumber);
            submitMap.put("prvsAcNo", (prvsAcNo.equals("null") || prvsAcNo.equals("")) ? null : prvsAcNo);

            submitMap.put("prvsStateCd", pestatecd);
            submitMap.put("prvsDistrictCd", pedistrictcd);
            // This is the same cleanup as in the address correction. It is repeated because that
            // step runs only when cb6 is checked.
            if (perelativename.contains("null")) {
                perelativename = perelativename.replace("null", "");
            }
            if (perelativenameregional.contains("null")) {
                perelativenameregional = perelativenameregional.replace("null", "");
            }
            // Both " " and "" are sent as null. This replaces the unconditional write of
            // prvsStateCd just above.
            if (pestatecd.equals(" ") || pestatecd.equals("")) {
                submitMap.put("prvsStateCd", null);
            } else {
                submitMap.put("prvsStateCd", pestatecd);
            }
            if (pedistrictcd != null && !pedistrictcd.equals("") && !pedistrictcd.equals(" ")) {
                submitMap.put("prvsDistrictCd", pedistrictcd);
            } else {
                submitMap.put("prvsDistrictCd", null);
            }
            // dob carries pedob unchanged, including "" or "null" text, while dateOfBirth above
            // maps those to null.
            submitMap.put("dob", pedob);
            submitMap.put("relativeName", (perelativename != null && !perelativename.equals("null") && !perelativename.equals("")) ? perelativename.trim().replaceAll(" +", " ") : null);
            submitMap.put("relativeNameRegional", (perelativenameregional != null && !perelativenameregional.equals("null") && !perelativenameregional.equals("")) ? perelativenameregional.trim().replaceAll(" +", " ") : null);
            submitMap.put("prvsPartNo", (prvsPartNumber != null && !prvsPartNumber.equals("null") && !prvsPartNumber.equals("")) ? prvsPartNumber : null);
            submitMap.put("prvsSlNo", (prvsSLNo.equals("null") || prvsSLNo.equals("")) ? null : prvsSLNo);

            submitMap.put("applicantName", binding.nameApplicantET.getText().toString());
            submitMap.put("disabilityVI", disabilityVIapi);
            submitMap.put("disabilitySH", disabilitySHapi);
            submitMap.put("disabilityLM", disabilityLMapi);
            submitMap.put("isReinitiate", "N");

            // This replaces any photograph link written by cb8.
            submitMap.put("photogragh", (String.valueOf(referenceLinkImage).equals("null") || referenceLinkImage.equals("")) ? null : referenceLinkImage);

        }
        // This block keeps the corrected values written by the cb steps above. It clears only the
        // residence and disability inputs.
        if (binding.COR.isChecked()) {

            binding.houseET.getText().clear();
            binding.streetET.getText().clear();
            binding.villageET.getText().clear();
            binding.pincodeET.getText().clear();
            binding.tehsilET.getText().clear();
            binding.StateSOREt.getText().clear();
            binding.chooseFileName.setText("");

            binding.IORradio.clearCheck();
            binding.Locomotive.setChecked(false);
            binding.Visual.setChecked(false);
            binding.DeafDumb.setChecked(false);
            binding.Other.setChecked(false);
            binding.otherET.getText().clear();
            documentDisabilityAvailibility = "";
            issueType = "";
            binding.chooseFileName10.setText("");
            binding.chooseFileName9Size.setText("");
            submitMap.put("applicationFor", appfor);
            if (binding.AadhaarNumber.isChecked() && !binding.notFurnish.isChecked()) {
                submitMap.put("aadharRefNo", idNumber);
            } else {
                Logger.d("AADHAR INSERTION IN SUBMISSION", "NOT FETCHED FROM ELASTIC NEITHER ENTERED MANUALLY.");
            }
            submitMap.put("epicNumber", binding.epicNumberET.getText().toString().trim().replaceAll(" +", " "));
            submitMap.put("shiftingOfResidence", sorapi);
            submitMap.put("entriesCorrectionInEroll", corapi);
            submitMap.put("replacementOfEpic", iorapi);
            submitMap.put("markingOfPwd", romapi);
            submitMap.put("serialNumber", pEserialNumber);
            if (elastic.equals("YES")) {
                submitMap.put("partNumber", elasticPart);
            } else {
                submitMap.put("partNumber", blopartnumber);
            }
            submitMap.put("stateCd", blostatecode);
            submitMap.put("assemblyNo", bloassemcode);
            submitMap.put("correctionOfName", cb1Api);
            submitMap.put("correctionOfAddress", cb6Api);
            submitMap.put("correctionOfDob", cb3Api);
            submitMap.put("correctionOfAge", "N");
            submitMap.put("correctionOfGender", cb2Api);
            submitMap.put("correctionOfRelation", cb4Api);
            submitMap.put("correctionOfRelative", cb5Api);
            submitMap.put("correctionOfPhotograpgh", cb8Api);
            submitMap.put("reasonForReplaceEpic", iorapivalue);
            submitMap.put("epicOfFamilyMember", null);
            submitMap.put("formSubmissionPlace", binding.PlaceET.getText().toString());
            try {
                Date date = enteredDateFormat.parse(binding.decDateET.getText().toString());
                String mysqlDate = submitDateFormat.format(date);
                submitMap.put("formSubmissionDate", mysqlDate);
            } catch (ParseException e) {
                Logger.d("migration Correction", e.getMessage());
            }
            try {
                Date date = enteredDateFormat.parse(binding.decDateET.getText().toString());
                String mysqlDate = submitDateFormat.format(date);
                submitMap.put("applicantDate", mysqlDate);
            } catch (ParseException e) {
                Logger.d("migration Correction", e.getMessage());
            }
            submitMap.put("formSubmissionMode", "ONLINE");
            submitMap.put("formSubmissionChannel", "GARUDA");
            submitMap.put("referenceNumber", referenceNumber);
            submitMap.put("isDraft", "N");
            submitMap.put("correctionOfMobile", cb7Api);
            submitMap.put("sectionNo", sectionNumber);
            submitMap.put("applicantName", binding.nameApplicantET.getText().toString().trim().replaceAll(" +", " "));
            submitMap.put("disabilityVI", disabilityVIapi);
            submitMap.put("disabilitySH", disabilitySHapi);
            submitMap.put("disabilityLM", disabilityLMapi);
            submitMap.put("isReinitiate", "N");
        }
        // All correction inputs are reset here, and the original name, address, date of birth and
        // age are written over any values the cb steps put in the map.
        if (binding.IOR.isChecked()) {

            binding.houseET.getText().clear();
            binding.streetET.getText().clear();
            binding.villageET.getText().clear();
            binding.pincodeET.getText().clear();
            binding.tehsilET.getText().clear();
            binding.StateSOREt.getText().clear();
            binding.chooseFileName.setText("");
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
            binding.docNameSpinner.setSelection(0);
            binding.chooseFileName3.setText("");
            binding.docGenderSpinner.setSelection(0);
            binding.chooseFileName2.setText("");
            binding.CorrectDobageET.getText().clear();
            binding.docDobageSpinner.setSelection(0);
            binding.chooseFileName4.setText("");
            binding.RelationTypeSpinner.setSelection(0);
            binding.docRelationTypeSpinner.setSelection(0);
            binding.chooseFileName5.setText("");
            binding.CorrectRelationFirstNameET.getText().clear();
            binding.CorrectRelationSurNameET.getText().clear();
            binding.docRelationNameSpinner.setSelection(0);
            binding.chooseFileName6.setText("");
            binding.CorrectHouseET.getText().clear();
            binding.CorrectStreetETCoe.getText().clear();
            binding.CorrectVillageETCoe.getText().clear();
            binding.CorrectPostofficeETCoe.getText().clear();
            binding.CorrectPincodeETCoe.getText().clear();
            binding.CorrectTehsilETCoe.getText().clear();
            binding.CorrectStateEtCoe.getText().clear();
            binding.docAddressSpinner.setSelection(0);
            binding.chooseFileName7.setText("");
            binding.CorrectMobileET.getText().clear();
            binding.chooseCorrectPhotoName.setText("");
            binding.Locomotive.setChecked(false);
            binding.Visual.setChecked(false);
            binding.DeafDumb.setChecked(false);
            binding.Other.setChecked(false);
            binding.otherET.getText().clear();
            documentDisabilityAvailibility = "";
            binding.chooseFileName10.setText("");
            binding.chooseFileName9Size.setText("");

            submitMap.put("applicationFor", appfor);

            if (binding.AadhaarNumber.isChecked() && !binding.notFurnish.isChecked()) {
                submitMap.put("aadharRefNo", idNumber);
            } else {
                Logger.d("AADHAR INSERTION IN SUBMISSION", "NOT FETCHED FROM ELASTIC NEITHER ENTERED MANUALLY.");
            }
            submitMap.put("firstName", (firstnameAppname != null && !firstnameAppname.equals("null") && !firstnameAppname.equals("")) ? firstnameAppname.trim().replaceAll(" +", " ") : null);
            submitMap.put("lastName", (lastnameAppname != null && !lastnameAppname.equals("null") && !lastnameAppname.equals("")) ? lastnameAppname.trim().replaceAll(" +", " ") : null);
            submitMap.put("houseNumber", (orghouseno != null && !orghouseno.equals("null") && !orghouseno.equals("")) ? orghouseno.trim().replaceAll(" +", " ") : null);
            submitMap.put("localityOrStreet", (orgstreet != null && !orgstreet.equals("null") && !orgstreet.equals("")) ? orgstreet.trim().replaceAll(" +", " ") : null);
            submitMap.put("villageOrTown", (orgvillage != null && !orgvillage.equals("null") && !orgvillage.equals("")) ? orgvillage.trim().replaceAll(" +", " ") : null);
            submitMap.put("dateOfBirth", (!pedob.equals("") && !pedob.equals("null")) ? pedob : null);
            submitMap.put("age", orginalage);
            submitMap.put("epicNumber", binding.epicNumberET.getText().toString().trim().replaceAll(" +", " "));
            submitMap.put("shiftingOfResidence", sorapi);
            submitMap.put("entriesCorrectionInEroll", corapi);
            submitMap.put("replacementOfEpic", iorapi);
            submitMap.put("markingOfPwd", romapi);
            submitMap.put("gender", pegender);
            submitMap.put("serialNumber", pEserialNumber);
            if (elastic.equals("YES")) {
                submitMap.put("partNumber", elasticPart);
            } else {
                submitMap.put("partNumber", blopartnumber);
            }
            submitMap.put("stateCd", blostatecode);
            submitMap.put("districtCd", blodistrictcode);
            submitMap.put("assemblyNo", bloassemcode);
            submitMap.put("correctionOfName", cb1Api);
            submitMap.put("correctionOfAddress", cb6Api);
            submitMap.put("correctionOfDob", cb3Api);
            submitMap.put("correctionOfAge", "N");
            submitMap.put("correctionOfGender", cb2Api);
            submitMap.put("correctionOfRelation", cb4Api);
            submitMap.put("correctionOfRelative", cb5Api);
            submitMap.put("correctionOfPhotograpgh", cb8Api);
            submitMap.put("reasonForReplaceEpic", iorapivalue);
            submitMap.put("formSubmissionPlace", binding.PlaceET.getText().toString());
            try {
                Date date = enteredDateFormat.parse(binding.decDateET.getText().toString());
                String mysqlDate = submitDateFormat.format(date);
                submitMap.put("formSubmissionDate", mysqlDate);
            } catch (ParseException e) {
                Logger.d("migration Correction", e.getMessage());
            }
            try {
                Date date = enteredDateFormat.parse(binding.decDateET.getText().toString());
                String mysqlDate = submitDateFormat.format(date);
                submitMap.put("applicantDate", mysqlDate);
            } catch (ParseException e) {
                Logger.d("migration Correction", e.getMessage());
            }

            submitMap.put("formSubmissionMode", "ONLINE");
            submitMap.put("formSubmissionChannel", "GARUDA");
            submitMap.put("referenceNumber", referenceNumber);
            submitMap.put("epicOfFamilyMember", null);
            submitMap.put("isDraft", "N");
            submitMap.put("correctionOfMobile", cb7Api);
            submitMap.put("sectionNo", sectionNumber);
            submitMap.put("applicantName", binding.nameApplicantET.getText().toString().trim().replaceAll(" +", " "));
            submitMap.put("relativeName", perelativename.trim().replaceAll(" +", " ").equals("null") ? null : perelativename.trim().replaceAll(" +", " "));
            submitMap.put("relativeNameRegional", perelativenameregional.trim().replaceAll(" +", " ").equals("null") ? null : perelativenameregional.trim().replaceAll(" +", " "));
            submitMap.put("disabilityVI", disabilityVIapi);
            submitMap.put("disabilitySH", disabilitySHapi);
            submitMap.put("disabilityLM", disabilityLMapi);

            submitMap.put("isReinitiate", "N");
        }
        // Like the replacement block, this sends the original particulars. It also adds the
        // disability percentage and, when chosen, the other-disability text.
        if (binding.ROM.isChecked()) {

            binding.houseET.getText().clear();
            binding.streetET.getText().clear();
            binding.pincodeET.getText().clear();
            binding.tehsilET.getText().clear();
            binding.StateSOREt.getText().clear();
            binding.chooseFileName.setText("");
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
            binding.docNameSpinner.setSelection(0);
            binding.chooseFileName3.setText("");
            binding.docGenderSpinner.setSelection(0);
            binding.chooseFileName2.setText("");
            binding.CorrectDobageET.getText().clear();
            binding.docDobageSpinner.setSelection(0);
            binding.chooseFileName4.setText("");
            binding.RelationTypeSpinner.setSelection(0);
            binding.docRelationTypeSpinner.setSelection(0);
            binding.chooseFileName5.setText("");
            binding.CorrectRelationFirstNameET.getText().clear();
            binding.CorrectRelationSurNameET.getText().clear();
            binding.docRelationNameSpinner.setSelection(0);
            binding.chooseFileName6.setText("");
            binding.CorrectHouseET.getText().clear();
            binding.CorrectStreetETCoe.getText().clear();
            binding.CorrectVillageETCoe.getText().clear();
            binding.CorrectPostofficeETCoe.getText().clear();
            binding.CorrectPincodeETCoe.getText().clear();
            binding.CorrectTehsilETCoe.getText().clear();
            binding.CorrectStateEtCoe.getText().clear();
            binding.docAddressSpinner.setSelection(0);
            binding.chooseFileName7.setText("");
            binding.CorrectMobileET.getText().clear();
            binding.chooseCorrectPhotoName.setText("");
            binding.IORradio.clearCheck();
            issueType = "";

            submitMap.put("applicationFor", appfor);

            if (binding.AadhaarNumber.isChecked() && !binding.notFurnish.isChecked()) {
                submitMap.put("aadharRefNo", idNumber);
            } else {
                Logger.d("AADHAR INSERTION IN SUBMISSION", "NOT FETCHED FROM ELASTIC NEITHER ENTERED MNUALLY.");
            }
            submitMap.put("firstName", (firstnameAppname != null && !firstnameAppname.equals("null") && !firstnameAppname.equals("")) ? firstnameAppname.trim().replaceAll(" +", " ") : null);
            submitMap.put("lastName", (lastnameAppname != null && !lastnameAppname.equals("null") && !lastnameAppname.equals("")) ? lastnameAppname.trim().replaceAll(" +", " ") : null);
            submitMap.put("houseNumber", (orghouseno != null && !orghouseno.equals("null") && !orghouseno.equals("")) ? orghouseno.trim().replaceAll(" +", " ") : null);
            submitMap.put("localityOrStreet", (orgstreet != null && !orgstreet.equals("null") && !orgstreet.equals("")) ? orgstreet.trim().replaceAll(" +", " ") : null);
            submitMap.put("villageOrTown", (orgvillage != null && !orgvillage.equals("null") && !orgvillage.equals("")) ? orgvillage.trim().replaceAll(" +", " ") : null);
            submitMap.put("dateOfBirth", (!pedob.equals("") && !pedob.equals("null")) ? pedob : null);
            submitMap.put("age", orginalage);
            submitMap.put("serialNumber", pEserialNumber);
            submitMap.put("epicNumber", binding.epicNumberET.getText().toString().trim().replaceAll(" +", " "));
            submitMap.put("shiftingOfResidence", sorapi);
            submitMap.put("entriesCorrectionInEroll", corapi);
            submitMap.put("replacementOfEpic", iorapi);
            submitMap.put("markingOfPwd", romapi);
            submitMap.put("gender", pegender);
            if (elastic.equals("YES")) {
                submitMap.put("partNumber", elasticPart);
            } else {
                submitMap.put("partNumber", blopartnumber);
            }
            submitMap.put("stateCd", blostatecode);
            submitMap.put("districtCd", blodistrictcode);
            submitMap.put("assemblyNo", bloassemcode);

            submitMap.put("correctionOfName", cb1Api);
            submitMap.put("correctionOfAddress", cb6Api);
            submitMap.put("correctionOfDob", cb3Api);
            submitMap.put("correctionOfAge", "N");
            submitMap.put("correctionOfGender", cb2Api);
            submitMap.put("correctionOfRelation", cb4Api);
            submitMap.put("correctionOfRelative", cb5Api);
            submitMap.put("correctionOfPhotograpgh", cb8Api);
            submitMap.put("epicOfFamilyMember", null);
            // The percentage is sent as the raw box text, without trimming or conversion to a
            // number.
            submitMap.put("percentOfDisability", binding.percentageET.getText().toString());
            submitMap.put("formSubmissionPlace", binding.PlaceET.getText().toString().trim().replaceAll(" +", " "));
            try {
                Date date = enteredDateFormat.parse(binding.decDateET.getText().toString());
                String mysqlDate = submitDateFormat.format(date);
                submitMap.put("formSubmissionDate", mysqlDate);
            } catch (ParseException e) {
                Logger.d("migration Correction", e.getMessage());
            }
            try {
                Date date = enteredDateFormat.parse(binding.decDateET.getText().toString());
                String mysqlDate = submitDateFormat.format(date);
                submitMap.put("applicantDate", mysqlDate);
            } catch (ParseException e) {
                Logger.d("migration Correction", e.getMessage());
            }

            submitMap.put("formSubmissionMode", "ONLINE");
            submitMap.put("formSubmissionChannel", "GARUDA");
            submitMap.put("referenceNumber", referenceNumber);
            submitMap.put("isDraft", "N");
            submitMap.put("correctionOfMobile", cb7Api);
            submitMap.put("sectionNo", sectionNumber);
            submitMap.put("applicantName", binding.nameApplicantET.getText().toString());
            submitMap.put("relativeName", perelativename.trim().replaceAll(" +", " ").equals("null") ? null : perelativename.trim().replaceAll(" +", " "));
            submitMap.put("relativeNameRegional", perelativenameregional.trim().replaceAll(" +", " ").equals("null") ? null : perelativenameregional.trim().replaceAll(" +", " "));
            submitMap.put("disabilityVI", disabilityVIapi);
            submitMap.put("disabilitySH", disabilitySHapi);
            submitMap.put("disabilityLM", disabilityLMapi);
            // otherDisability is used because otherET was already cleared when Other was read
            // above.
            if (binding.Other.isChecked()) {
                submitMap.put("disabilityOthers", otherDisability);
            }

            submitMap.put("isReinitiate", "N");
        }


    }

    /**
     * Passes the collected map, EPIC number, reference number, applicant name and draft date to
     * the given fragment, then swaps it into frame_forms. The back stack entry is named after the
     * fragment's class, so Back returns to this screen.
     */
    private void openFragment(Fragment fragment, String tag) {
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

        transaction.replace(R.id.frame_forms, fragment, tag);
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
    public void updateCorrectDob() {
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

    /**
     * Loads the districts for the corrected-address block into CorrectDistrictEtCoe. A 401
     * triggers a token refresh and then a retry with the new token. If the refresh itself returns
     * 401 or 400, the user is asked to log in again.
     */
    private void getDistrictOnAssembly4(String stateCode, String acNo, String authToken) {
        commonUtilClass.getDistrictOnAssembly(getContext(), stateCode, acNo, authToken, atkband, rtkband,
                (code, districtNames, districtCodes) -> {
                    if (code == 401) {
                        commonUtilClass.getRefreshToken(getContext(), refreshToken, (refreshcode, accessToken, newRefreshToken) -> {
                            // The progress dialog is dismissed before either refresh outcome is
                            // handled, so it is closed whether the retry or the login prompt
                            // follows.
                            alertDialog.dismiss();
                            System.out.println("zxnbchdbvfhvb " + refreshcode);
                            if (refreshcode == 401 || refreshcode == 400) {
                                // Only after the user presses OK are the logged-in and locale
                                // flags cleared and LoginActivity started. Until then the stale
                                // session flags stay set.
                                commonUtilClass.showMessageOK(requireContext(), "Session token expired please Login", (dialogInterface, i) -> {
                                    SharedPref.getInstance(requireContext()).setIsLoggedIn(false);
                                    SharedPref.getInstance(requireContext()).setLocaleBool(false);
                                    startActivity(new Intent(getActivity(), LoginActivity.class));
                                });
                            } else {
                                // The token is kept with the "Bearer " prefix both in the field
                                // and in SharedPref. The retry passes this prefixed value as
                                // authToken, so later calls must not add the prefix again.
                                token = "Bearer " + accessToken;
                                // The rotated refresh token is saved here and in the refreshToken
                                // field, so a later refresh in this fragment sends it.
                                SharedPref.getInstance(requireContext()).setRefreshToken(newRefreshToken);
                                MigrationCorrection.this.refreshToken = newRefreshToken;
                                SharedPref.getInstance(requireContext()).setToken("Bearer " + accessToken);
                                getDistrictOnAssembly4(stateCode, acNo, token);
                            }
                        });
                    } else {
                        // Both lists are replaced together from the same response so names and
                        // codes stay from one lookup.
                        this.correctdistrictNameac = districtNames;
                        this.correctdistrictcodeac = districtCodes;
                        // A single district is filled in directly with no dropdown. Several open a
                        // dropdown to pick from. An empty result leaves the field and adapter
                        // unchanged.
                        if (correctdistrictNameac.size() == 1) {
                            binding.CorrectDistrictEtCoe.setText(this.correctdistrictNameac.get(0));
                        } else if (!this.correctdistrictNameac.isEmpty()) {
                            correctadapterdistrict = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, correctdistrictNameac);
                            binding.CorrectDistrictEtCoe.setAdapter(correctadapterdistrict);
                            // AutoCompleteTextView treats a threshold of zero or less as 1.
                            // Combined with showDropDown, the full list appears at once without
                            // typing.
                            binding.CorrectDistrictEtCoe.setThreshold(-1);
                            binding.CorrectDistrictEtCoe.showDropDown();
                        }
                    }


                });
    }

    /**
     * Same flow as getDistrictOnAssembly4, but it fills DistrictSOREt and the
     * districtNameac/districtcodeac lists instead of the corrected-address ones.
     */
    private void getDistrictOnAssembly3(String stateCode, String acNo, String authToken) {
        commonUtilClass.getDistrictOnAssembly(getContext(), stateCode, acNo, authToken, atkband, rtkband,
                (code, districtNames, districtCodes) -> {
                    if (code == 401) {
                        commonUtilClass.getRefreshToken(getContext(), refreshToken, (refreshcode, accessToken, newRefreshToken) -> {
                            alertDialog.dismiss();
                            System.out.println("zxnbchdbvfhvb " + refreshcode);
                            if (refreshcode == 401 || refreshcode == 400) {
                                commonUtilClass.showMessageOK(requireContext(), "Session token expired please Login", (dialogInterface, i) -> {
                                    SharedPref.getInstance(requireContext()).setIsLoggedIn(false);
                                    SharedPref.getInstance(requireContext()).setLocaleBool(false);
                                    startActivity(new Intent(getActivity(), LoginActivity.class));
                                });
                            } else {
                                token = "Bearer " + accessToken;
                                SharedPref.getInstance(requireContext()).setRefreshToken(newRefreshToken);
                                MigrationCorrection.this.refreshToken = newRefreshToken;
                                SharedPref.getInstance(requireContext()).setToken("Bearer " + accessToken);
                                getDistrictOnAssembly3(stateCode, acNo, token);
                            }
                        });
                    } else {
                        this.districtNameac = districtNames;
                        this.districtcodeac = districtCodes;
                        if (districtNameac.size() == 1) {
                            binding.DistrictSOREt.setText(this.districtNameac.get(0));
                        } else if (!this.districtNameac.isEmpty()) {
                            adapterdistrict = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_dropdown_item, districtNameac);
                            binding.DistrictSOREt.setAdapter(adapterdistrict);
                            binding.DistrictSOREt.setThreshold(-1);
                            binding.DistrictSOREt.showDropDown();
                        }
                    }

                });
    }

    /**
     * Only gaining focus does anything; losing focus leaves the fields alone. Each official field
     * is paired with one source field. Name fields use transliterationName and address fields use
     * transliterationAddress. An empty source clears the official field, so stale text is not kept
     * after the source is wiped.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        if (v.getId() == R.id.house_official_ET) {
            if (hasFocus) {
                if (binding.houseET.getText().toString().isEmpty()) {
                    binding.houseOfficialET.setText("");
                } else {
                    try {
                        // The source text is trimmed before transliteration. A failure is only
                        // logged, and the official field keeps whatever it held.
                        FormsMethod.translitrationAutoCompleteTextView(requireActivity(), binding.houseET.getText().toString().trim(), binding.houseOfficialET, partLang, Constants.transliterationAddress);
                    } catch (Exception e) {
                        Logger.d("migration Correction", e.getMessage());
                    }
                }
            }
        }
        if (v.getId() == R.id.street_official_ET) {
            if (hasFocus) {
                if (binding.streetET.getText().toString().isEmpty()) {
                    binding.streetOfficialET.setText("");
                } else {
                    try {
                        FormsMethod.translitrationAutoCompleteTextView(requireActivity(), binding.streetET.getText().toString().trim(), binding.streetOfficialET, partLang, Constants.transliterationAddress);
                    } catch (Exception e) {
                        Logger.d("migration Correction", e.getMessage());
                    }
                }
            }
        }
        if (v.getId() == R.id.village_official_ET) {
            if (hasFocus) {
                if (binding.villageET.getText().toString().isEmpty()) {
                    binding.villageOfficialET.setText("");
                } else {
                    try {
                        FormsMethod.translitrationAutoCompleteTextView(requireActivity(), binding.villageET.getText().toString().trim(), binding.villageOfficialET, partLang, Constants.transliterationAddress);
                    } catch (Exception e) {
                        Logger.d("migration Correction", e.getMessage());
                    }
                }
            }
        }
        if (v.getId() == R.id.postoffice_official_ET) {
            if (hasFocus) {
                if (binding.postofficeET.getText().toString().isEmpty()) {
                    binding.postofficeOfficialET.setText("");
                } else {
                    try {
                        FormsMethod.translitrationAutoCompleteTextView(requireActivity(), binding.postofficeET.getText().toString().trim(), binding.postofficeOfficialET, partLang, Constants.transliterationAddress);
                    } catch (Exception e) {
                        Logger.d("migration Correction", e.getMessage());
                    }
                }
            }
        }
        if (v.getId() == R.id.tehsil_official_ET) {
            if (hasFocus) {
                if (binding.tehsilET.getText().toString().isEmpty()) {
                    binding.tehsilOfficialET.setText("");
                } else {
                    try {
                        FormsMethod.translitrationAutoCompleteTextView(requireActivity(), binding.tehsilET.getText().toString().trim(), binding.tehsilOfficialET, partLang, Constants.transliterationAddress);
                    } catch (Exception e) {
                        Logger.d("migration Correction", e.getMessage());
                    }
                }
            }
        }
        // From here the pairs belong to the corrected-details block. Names go through the name
        // mode, and house, street, village, post office and tehsil go through the address mode.
        if (v.getId() == R.id.Correct_name_official_ET) {
            if (hasFocus) {
                if (binding.CorrectNameET.getText().toString().isEmpty()) {
                    binding.CorrectNameOfficialET.setText("");
                } else {
                    try {
                        FormsMethod.translitrationAutoCompleteTextView(requireActivity(), binding.CorrectNameET.getText().toString().trim(), binding.CorrectNameOfficialET, partLang, Constants.transliterationName);
                    } catch (Exception e) {
                        Logger.d("migration Correction", e.getMessage());
                    }
                }
            }
        }
        if (v.getId() == R.id.Correct_surname_official_ET) {
            if (hasFocus) {
                if (binding.CorrectSurnameET.getText().toString().isEmpty()) {
                    binding.CorrectSurnameOfficialET.setText("");
                } else {
                    try {
                        FormsMethod.translitrationAutoCompleteTextView(requireActivity(), binding.CorrectSurnameET.getText().toString().trim(), binding.CorrectSurnameOfficialET, partLang, Constants.transliterationName);
                    } catch (Exception e) {
                        Logger.d("migration Correction", e.getMessage());
                    }
                }
            }
        }
        if (v.getId() == R.id.Correct_Relation_first_official_name_ET) {
            if (hasFocus) {
                if (binding.CorrectRelationFirstNameET.getText().toString().isEmpty()) {
                    binding.CorrectRelationFirstOfficialNameET.setText("");
                } else {
                    try {
                        FormsMethod.translitrationAutoCompleteTextView(requireActivity(), binding.CorrectRelationFirstNameET.getText().toString().trim(), binding.CorrectRelationFirstOfficialNameET, partLang, Constants.transliterationName);
                    } catch (Exception e) {
                        Logger.d("migration Correction", e.getMessage());
                    }
                }
            }
        }
        if (v.getId() == R.id.Correct_Relation_official_Sur_name_ET) {
            if (hasFocus) {
                if (binding.CorrectRelationSurNameET.getText().toString().isEmpty()) {
                    binding.CorrectRelationOfficialSurNameET.setText("");
                } else {
                    try {
                        FormsMethod.translitrationAutoCompleteTextView(requireActivity(), binding.CorrectRelationSurNameET.getText().toString().trim(), binding.CorrectRelationOfficialSurNameET, partLang, Constants.transliterationName);
                    } catch (Exception e) {
                        Logger.d("migration Correction", e.getMessage());
                    }
                }
            }
        }
        if (v.getId() == R.id.Correct_house_official_ET) {
            if (hasFocus) {
                if (binding.CorrectHouseET.getText().toString().isEmpty()) {
                    binding.CorrectHouseOfficialET.setText("");
                } else {
                    try {
                        FormsMethod.translitrationAutoCompleteTextView(requireActivity(), binding.CorrectHouseET.getText().toString().trim(), binding.CorrectHouseOfficialET, partLang, Constants.transliterationAddress);
                    } catch (Exception e) {
                        Logger.d("migration Correction", e.getMessage());
                    }
                }
            }
        }
        if (v.getId() == R.id.Correct_street_official_ET_coe) {
            if (hasFocus) {
                if (binding.CorrectStreetETCoe.getText().toString().isEmpty()) {
                    binding.CorrectStreetOfficialETCoe.setText("");
                } else {
                    try {
                        FormsMethod.translitrationAutoCompleteTextView(requireActivity(), binding.CorrectStreetETCoe.getText().toString().trim(), binding.CorrectStreetOfficialETCoe, partLang, Constants.transliterationAddress);
                    } catch (Exception e) {
                        Logger.d("migration Correction", e.getMessage());
                    }
                }
            }
        }
        if (v.getId() == R.id.Correct_village_official_ET_coe) {
            if (hasFocus) {
                if (binding.CorrectVillageETCoe.getText().toString().isEmpty()) {
                    binding.CorrectVillageOfficialETCoe.setText("");
                } else {
                    try {
                        FormsMethod.translitrationAutoCompleteTextView(requireActivity(), binding.CorrectVillageETCoe.getText().toString().trim(), binding.CorrectVillageOfficialETCoe, partLang, Constants.transliterationAddress);
                    } catch (Exception e) {
                        Logger.d("migration Correction", e.getMessage());
                    }
                }
            }
        }
        if (v.getId() == R.id.Correct_postoffice_official_ET_coe) {
            if (hasFocus) {
                if (binding.CorrectPostofficeETCoe.getText().toString().isEmpty()) {
                    binding.CorrectPostofficeOfficialETCoe.setText("");
                } else {
                    try {
                        FormsMethod.translitrationAutoCompleteTextView(requireActivity(), binding.CorrectPostofficeETCoe.getText().toString().trim(), binding.CorrectPostofficeOfficialETCoe, partLang, Constants.transliterationAddress);
                    } catch (Exception e) {
                        Logger.d("migration Correction", e.getMessage());
                    }
                }
            }
        }
        if (v.getId() == R.id.Correct_tehsil_official_ET_coe) {
            if (hasFocus) {
                if (binding.CorrectTehsilETCoe.getText().toString().isEmpty()) {
                    binding.CorrectTehsilOfficialETCoe.setText("");
                } else {
                    try {
                        FormsMethod.translitrationAutoCompleteTextView(requireActivity(), binding.CorrectTehsilETCoe.getText().toString().trim(), binding.CorrectTehsilOfficialETCoe, partLang, Constants.transliterationAddress);
                    } catch (Exception e) {
                        Logger.d("migration Correction", e.getMessage());
                    }
                }
            }
        }

    }


    /**
     * Fills PlaceET with the locality of the last known location. Nothing happens below API 23.
     * Without fine-location permission, the permission request is sent with request code 1. If GPS
     * is off, the settings prompt is shown instead, and in both cases the dialog is dismissed.
     */
    private void getCurrentLocation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                alertDialog.dismiss();
            } else {
                if (isGPSEnabled()) {
                    fusedLocationProviderClient
                            .getLastLocation()
                            .addOnCompleteListener(task -> {
                                Location location = task.isSuccessful() ? task.getResult() : null;
                                // A failed task or a null last location is possible, for example
                                // when no fix has been recorded yet. In that case nothing is filled.
                                if (location != null) {
                                    try {
                                        Geocoder geocoder = new Geocoder(getContext(), Locale.getDefault());
                                        // At most one address is asked for.
                                        List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                                        binding.PlaceET.setText(addresses.get(0).getLocality());

                                    } catch (Exception e) {
                                        Logger.d("CONTENT", e.getMessage());
                                    }

                                }
                                // Dismissed with or without a place, so the screen is never left blocked.
                                alertDialog.dismiss();
                            });
                } else {

                    turnOnGPS();
                    alertDialog.dismiss();
                }
            }
        }
    }

    /**
     * Asks Play services whether the current settings satisfy locationRequest. locationRequest
     * must already be built before this runs. If the settings can be resolved, the system dialog
     * is started with request code 2.
     */
    private void turnOnGPS() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        // setAlwaysShow(true) makes the settings dialog appear without the option to never ask
        // again.
        builder.setAlwaysShow(true);
        Task<LocationSettingsResponse> result = LocationServices.getSettingsClient(getContext()).checkLocationSettings(builder.build());
        result.addOnCompleteListener(task -> {
            try {
                LocationSettingsResponse response = task.getResult(ApiException.class);
                Toast.makeText(getContext(), "GPS is already tured on", Toast.LENGTH_SHORT).show();
            } catch (ApiException e) {
                // Only RESOLUTION_REQUIRED is acted on. Any other status code is dropped without
                // feedback.
                switch (e.getStatusCode()) {
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        try {
                            ResolvableApiException resolvableApiException = (ResolvableApiException) e;
                            resolvableApiException.startResolutionForResult(getActivity(), 2);
                        } catch (IntentSender.SendIntentException sendIntentException) {
                            Logger.d("migration Correction", sendIntentException.getMessage());
                        }
                        break;
                }
            }
        });

    }

    /**
     * Checks the GPS provider only; a device with only network location enabled counts as off.
     */
    private boolean isGPSEnabled() {
        LocationManager locationManager = (LocationManager) Objects.requireNonNull(requireActivity()).getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Rebuilds the master state table from the bundled states resource. States, districts and
     * assembly constituencies are all cleared first, but only states are reinserted here. These
     * database calls run on the caller's thread.
     */
    public void loadData() {

        DBClient.getInstance(requireContext())
                .getAppDatabase()
                .masterDAO()
                .deleteStates();

        DBClient.getInstance(requireContext())
                .getAppDatabase()
                .masterDAO()
                .deleteDists();

        DBClient.getInstance(requireContext())
                .getAppDatabase()
                .masterDAO()
                .deleteAcs();

        String json = null;
        // Read the states JSON resource and insert its data into the database.
        InputStream is = getResources().openRawResource(R.raw.states);
        Writer writer = new StringWriter();
        // The resource is copied 1024 chars at a time. n is the count actually read, so a short
        // last read writes only those chars.
        char[] buffer = new char[1024];
        try {
            try (Reader reader = new BufferedReader(
                    new InputStreamReader(is, StandardCharsets.UTF_8))) {
                int n;
                while ((n = reader.read(buffer)) != -1) {
                    writer.write(buffer, 0, n);
                }
            }
        } catch (Exception e) {
            Logger.e("migration Correction", e.getMessage());
        } finally {
            try {
                // The reader has already closed the stream. This second close and the writer
                // cleanup still run when reading failed partway.
                is.close();
                writer.flush();
                writer.close();
            } catch (Exception e) {
                Logger.e("migration Correction", e.getMessage());
            }
        }
        // If reading failed, this holds only the text read before the error, possibly none.
        json = writer.toString();

        Gson gson = new GsonBuilder().create();
        // The anonymous TypeToken subclass keeps the element type TState at runtime. A plain
        // ArrayList class would make Gson build generic maps instead of TState objects.
        Type stateListType = new TypeToken<ArrayList<TState>>() {
        }.getType();
        List<TState> tstates = gson.fromJson(json, stateListType);
        // The array is sized to the list, so toArray fills it in place rather than allocating
        // another one.
        DBClient.getInstance(requireContext()).getAppDatabase().masterDAO().
                insertStates(tstates.toArray(new TState[tstates.size()]));

    }

    /**
     * Fetches a stored file by name from object storage and shows it in the preview image. A 401
     * refreshes the token and calls this again with the same file name.
     */
    public void getFileSOR(String file) {
        commonUtilClass.getRetrofitClient(getContext(), token, atkband, rtkband)
                .getFile("objectstorage", file, token, atkband, rtkband, "BLOAPP", "blo", "BLOAPP", "ANDROIDMOB")
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {

                        if(response.code() == 200){
                            // toString of a JSON string includes its quotes, so they are stripped.
                            // For example, "aGk=" with quotes becomes aGk=. A JSON null turns into
                            // the text "null".
                            base64element = response.body().get("file").toString().replace("\"","");
                            byte[] decodedeString = Base64.decode(base64element,Base64.DEFAULT);
                            // decodeByteArray returns null for bytes that are not an image. In
                            // that case setImageBitmap clears the preview rather than showing the
                            // dummy.
                            Bitmap decodeImg = BitmapFactory.decodeByteArray(decodedeString,0,decodedeString.length);
                            // The placeholder is used for empty or JSON-null content. The check
                            // comes after decoding, so those values have already been decoded
                            // once.
                            if (base64element != null && !base64element.equals("null") && !base64element.equals("")) {
                                binding.preview.setImageBitmap(decodeImg);
                            } else {
                                binding.preview.setImageResource(R.drawable.blo_dummy_image);
                            }
                            alertDialog.dismiss();

                        }
                        else if(response.code() == 401){
                            // Same refresh rules as the district lookups. The dialog closes first,
                            // then the user either gets the login prompt or the call is retried
                            // with the new token.
                            commonUtilClass.getRefreshToken(getContext(),refreshToken, (code, newtoken, newRefreshToken) -> {
                                alertDialog.dismiss();
                                System.out.println("zxnbchdbvfhvb " + code);
                                if (code == 401 || code==400) {
                                    commonUtilClass.showMessageOK(requireContext(), "Session token expired please Login", (dialogInterface, i) -> {
                                        SharedPref.getInstance(requireContext()).setIsLoggedIn(false);
                                        SharedPref.getInstance(requireContext()).setLocaleBool(false);
                                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                                        startActivity(intent);
                                    });
                                } else {
                                    token = "Bearer " + newtoken;
                                    SharedPref.getInstance(requireContext()).setRefreshToken(newRefreshToken);
                                    MigrationCorrection.this.refreshToken = newRefreshToken;
                                    SharedPref.getInstance(requireContext()).setToken("Bearer " +newtoken);
                                    getFileSOR(file);
                                }
                            });

                        }
                        else{
                            // Any other status logs the error body as JSON and closes the dialog.
                            try {
                                JSONObject errorJson =new JSONObject(response.errorBody().string());
                                Logger.d("error msg", String.valueOf(errorJson));
                            } catch (JSONException | IOException e) {
                                Logger.d("migration Correction", e.getMessage());
                            }
                            alertDialog.dismiss();



                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                        // A transport failure is shown and closes the dialog; no retry is made.
                        Logger.d("coming in failure 1", "");
                        Toast.makeText(getContext(), t.getMessage(), Toast.LENGTH_LONG).show();
                        alertDialog.dismiss();
                    }
                });

    }

    /**
     * Downloads a supporting image from object storage and shows it in its preview slot;
     * on 401 the session token is refreshed and the download retried, or the user is sent
     * back to login when the refresh is rejected. The other getFileCOR methods do the same
     * for their own preview slots.
     */
    public void getFileCOR1(String fileref) {
        // A client is built from the current token fields on each call, so a call made after a
        // refresh goes out with the new token.
        commonUtilClass.getRetrofitClient(getContext(), token, atkband, rtkband)
                .getFile("objectstorage",fileref,token,atkband, rtkband,"BLOAPP","blo","BLOAPP","ANDROIDMOB")
                .enqueue(new Callback<JsonObject>() {

                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                        if (response.code() == 200) {
                            // toString on a Gson element returns its JSON text, so a string value
                            // arrives wrapped in quotes, which are stripped here. For
                            // {"file":"QUJD"} this gives QUJD. For {"file":null} it gives the four
                            // letters null, which the check below sends to the placeholder.
                            base64element = response.body().get("file").toString().replace("\"", "");
                            // Decoding happens before the text is
                            // checked, so even the literal null is decoded here.
                            byte[] imageBytes = Base64.decode(base64element, Base64.DEFAULT);
                            Bitmap downloadedImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);

                            // The check looks at the text, not the bitmap, so only a JSON null or
                            // empty "file" value shows the placeholder. Text that decodes to bytes
                            // that are not an image gives a null bitmap, and setImageBitmap(null)
                            // clears the slot.
                            if (base64element != null && !base64element.equals("null") && !base64element.equals(""))
                                binding.preview3.setImageBitmap(downloadedImage);
                            else
                                binding.preview3.setImageResource(R.drawable.blo_dummy_image);
                            // Any other answer closes the dialog in the error branch below.
                            alertDialog.dismiss();

                        } else {
                            try {
                                // errorBody().string() consumes the body, so it can be read only
                                // once per response.
                                JSONObject jsonObject = new JSONObject(response.errorBody().string());
                                Logger.d("error msg1", String.valueOf(jsonObject));
                            } catch (JSONException | IOException e) {
                                Logger.d("migration Correction", e.getMessage());
                            }
                            // A 401, whatever its body, refreshes the token and fetches the image
                            // again; any other error closes the dialog.
                            if (response.code() == 401) {
                                commonUtilClass.getRefreshToken(getContext(), refreshToken, (status, accessToken, newRefreshToken) -> {
                                    // The dialog is closed whatever the refresh result, before
                                    // either the login prompt or the retry.
                                    alertDialog.dismiss();
                                    System.out.println("zxnbchdbvfhvb " + status);

                                    // A refresh answered with 400 or 401 counts as a rejected
                                    // refresh token, and the user has to log in again. Any
                                    // other result counts as success, with accessToken as the new
                                    // access token without its prefix and newRefreshToken as the new
                                    // refresh token.
                                    if (status == 401 || status == 400) {
                                        // requireContext throws IllegalStateException if the
                                        // fragment is no longer attached when the refresh or
                                        // dialog callback runs.
                                        commonUtilClass.showMessageOK(requireContext(), "Session token expired please Login", (dialog, which) -> {
                                            // The logged-in and locale flags are cleared before
                                            // LoginActivity starts. Nothing here finishes the
                                            // current activity.
                                            SharedPref.getInstance(requireContext()).setIsLoggedIn(false);
                                            SharedPref.getInstance(requireContext()).setLocaleBool(false);
                                            Intent resultIntent = new Intent(getActivity(), LoginActivity.class);
                                            startActivity(resultIntent);
                                        });
                                    } else {
                                        // The field is updated so the retry sends the new
                                        // token. SharedPref gets the same prefixed value, so
                                        // it outlives this fragment.
                                        token = "Bearer " + accessToken;
                                        SharedPref.getInstance(requireContext()).setRefreshToken(newRefreshToken);
                                        MigrationCorrection.this.refreshToken = newRefreshToken;
                                        SharedPref.getInstance(requireContext()).setToken("Bearer " + accessToken);
                                        // The retry builds its client from the token field
                                        // just updated. There is no retry count, so a retry
                                        // that again gets 401 starts another refresh and
                                        // another retry.
                                        getFileCOR1(fileref);

                                    }
                                });
                            } else {
                                alertDialog.dismiss();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        // Network failures are shown and close the dialog. There is no retry.
                        Logger.d("coming in failure", "");
                        Toast.makeText(getContext(), t.getMessage(), Toast.LENGTH_LONG).show();
                        alertDialog.dismiss();
                    }
                });
    }
    /**
     * Same flow as getFileCOR1, filling preview2.
     */
    public void getFileCOR2(String fileref) {
        commonUtilClass.getRetrofitClient(getContext(), token, atkband, rtkband)
                .getFile("objectstorage",fileref,token,atkband, rtkband,"BLOAPP","blo","BLOAPP","ANDROIDMOB")
                .enqueue(new Callback<JsonObject>() {

                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                        if (response.code() == 200) {
                            base64element = response.body().get("file").toString().replace("\"", "");
                            byte[] imageBytes = Base64.decode(base64element, Base64.DEFAULT);
                            Bitmap downloadedImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);

                            if (base64element != null && !base64element.equals("null") && !base64element.equals(""))
                                binding.preview2.setImageBitmap(downloadedImage);
                            else
                                binding.preview2.setImageResource(R.drawable.blo_dummy_image);
                            alertDialog.dismiss();

                        } else {
                            try {
                                JSONObject jsonObject = new JSONObject(response.errorBody().string());
                                Logger.d("error msg1", String.valueOf(jsonObject));
                            } catch (JSONException | IOException e) {
                                Logger.d("migration Correction", e.getMessage());
                            }
                            if (response.code() == 401) {
                                commonUtilClass.getRefreshToken(getContext(), refreshToken, (status, accessToken, newRefreshToken) -> {
                                    alertDialog.dismiss();
                                    System.out.println("zxnbchdbvfhvb " + status);

                                    if (status == 401 || status == 400) {
                                        commonUtilClass.showMessageOK(requireContext(), "Session token expired please Login", (dialog, which) -> {
                                            SharedPref.getInstance(requireContext()).setIsLoggedIn(false);
                                            SharedPref.getInstance(requireContext()).setLocaleBool(false);
                                            Intent resultIntent = new Intent(getActivity(), LoginActivity.class);
                                            startActivity(resultIntent);
                                        });
                                    } else {
                                        token = "Bearer " + accessToken;
                                        SharedPref.getInstance(requireContext()).setRefreshToken(newRefreshToken);
                                        MigrationCorrection.this.refreshToken = newRefreshToken;
                                        SharedPref.getInstance(requireContext()).setToken("Bearer " + accessToken);
                                        getFileCOR2(fileref);

                                    }
                                });
                            } else {
                                alertDialog.dismiss();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        Logger.d("coming in failure", "");
                        Toast.makeText(getContext(), t.getMessage(), Toast.LENGTH_LONG).show();
                        alertDialog.dismiss();
                    }
                });
    }

    /**
     * Same flow as getFileCOR1, filling preview4.
     */
    public void getFileCOR3(String fileref) {
        commonUtilClass.getRetrofitClient(getContext(), token, atkband, rtkband)
                .getFile("objectstorage",fileref,token,atkband, rtkband,"BLOAPP","blo","BLOAPP","ANDROIDMOB")
                .enqueue(new Callback<JsonObject>() {

                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                        if (response.code() == 200) {
                            base64element = response.body().get("file").toString().replace("\"", "");
                            byte[] imageBytes = Base64.decode(base64element, Base64.DEFAULT);
                            Bitmap downloadedImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);

                            if (base64element != null && !base64element.equals("null") && !base64element.equals(""))
                                binding.preview4.setImageBitmap(downloadedImage);
                            else
                                binding.preview4.setImageResource(R.drawable.blo_dummy_image);
                            alertDialog.dismiss();

                        } else {
                            try {
                                JSONObject jsonObject = new JSONObject(response.errorBody().string());
                                Logger.d("error msg1", String.valueOf(jsonObject));
                            } catch (JSONException | IOException e) {
                                Logger.d("migration Correction", e.getMessage());
                            }
                            if (response.code() == 401) {
                                commonUtilClass.getRefreshToken(getContext(), refreshToken, (status, accessToken, newRefreshToken) -> {
                                    alertDialog.dismiss();
                                    System.out.println("zxnbchdbvfhvb " + status);

                                    if (status == 401 || status == 400) {
                                        commonUtilClass.showMessageOK(requireContext(), "Session token expired please Login", (dialog, which) -> {
                                            SharedPref.getInstance(requireContext()).setIsLoggedIn(false);
                                            SharedPref.getInstance(requireContext()).setLocaleBool(false);
                                            Intent resultIntent = new Intent(getActivity(), LoginActivity.class);
                                            startActivity(resultIntent);
                                        });
                                    } else {
                                        token = "Bearer " + accessToken;
                                        SharedPref.getInstance(requireContext()).setRefreshToken(newRefreshToken);
                                        MigrationCorrection.this.refreshToken = newRefreshToken;
                                        SharedPref.getInstance(requireContext()).setToken("Bearer " + accessToken);
                                        getFileCOR3(fileref);

                                    }
                                });
                            } else {
                                alertDialog.dismiss();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        Logger.d("coming in failure", "");
                        Toast.makeText(getContext(), t.getMessage(), Toast.LENGTH_LONG).show();
                        alertDialog.dismiss();
                    }
                });
    }

    /**
     * Same flow as getFileCOR1, filling preview5.
     */
    public void getFileCOR4(String fileref) {
        commonUtilClass.getRetrofitClient(getContext(), token, atkband, rtkband)
                .getFile("objectstorage",fileref,token,atkband, rtkband,"BLOAPP","blo","BLOAPP","ANDROIDMOB")
                .enqueue(new Callback<JsonObject>() {

                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                        if (response.code() == 200) {
                            base64element = response.body().get("file").toString().replace("\"", "");
                            byte[] imageBytes = Base64.decode(base64element, Base64.DEFAULT);
                            Bitmap downloadedImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);

                            if (base64element != null && !base64element.equals("null") && !base64element.equals(""))
                                binding.preview5.setImageBitmap(downloadedImage);
                            else
                                binding.preview5.setImageResource(R.drawable.blo_dummy_image);
                            alertDialog.dismiss();

                        } else {
                            try {
                                JSONObject jsonObject = new JSONObject(response.errorBody().string());
                                Logger.d("error msg1", String.valueOf(jsonObject));
                            } catch (JSONException | IOException e) {
                                Logger.d("migration Correction", e.getMessage());
                            }
                            if (response.code() == 401) {
                                commonUtilClass.getRefreshToken(getContext(), refreshToken, (status, accessToken, newRefreshToken) -> {
                                    alertDialog.dismiss();
                                    System.out.println("zxnbchdbvfhvb " + status);

                                    if (status == 401 || status == 400) {
                                        commonUtilClass.showMessageOK(requireContext(), "Session token expired please Login", (dialog, which) -> {
                                            SharedPref.getInstance(requireContext()).setIsLoggedIn(false);
                                            SharedPref.getInstance(requireContext()).setLocaleBool(false);
                                            Intent resultIntent = new Intent(getActivity(), LoginActivity.class);
                                            startActivity(resultIntent);
                                        });
                                    } else {
                                        token = "Bearer " + accessToken;
                                        SharedPref.getInstance(requireContext()).setRefreshToken(newRefreshToken);
                                        MigrationCorrection.this.refreshToken = newRefreshToken;
                                        SharedPref.getInstance(requireContext()).setToken("Bearer " + accessToken);
                                        getFileCOR4(fileref);

                                    }
                                });
                            } else {
                                alertDialog.dismiss();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        Logger.d("coming in failure", "");
                        Toast.makeText(getContext(), t.getMessage(), Toast.LENGTH_LONG).show();
                        alertDialog.dismiss();
                    }
                });
    }

    /**
     * Same flow as getFileCOR1, filling preview6.
     */
    public void getFileCOR5(String fileref) {
        commonUtilClass.getRetrofitClient(getContext(), token, atkband, rtkband)
                .getFile("objectstorage",fileref,token,atkband, rtkband,"BLOAPP","blo","BLOAPP","ANDROIDMOB")
                .enqueue(new Callback<JsonObject>() {

                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                        if (response.code() == 200) {
                            base64element = response.body().get("file").toString().replace("\"", "");
                            byte[] imageBytes = Base64.decode(base64element, Base64.DEFAULT);
                            Bitmap downloadedImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);

                            if (base64element != null && !base64element.equals("null") && !base64element.equals(""))
                                binding.preview6.setImageBitmap(downloadedImage);
                            else
                                binding.preview6.setImageResource(R.drawable.blo_dummy_image);
                            alertDialog.dismiss();

                        } else {
                            try {
                                JSONObject jsonObject = new JSONObject(response.errorBody().string());
                                Logger.d("error msg1", String.valueOf(jsonObject));
                            } catch (JSONException | IOException e) {
                                Logger.d("migration Correction", e.getMessage());
                            }
                            if (response.code() == 401) {
                                commonUtilClass.getRefreshToken(getContext(), refreshToken, (status, accessToken, newRefreshToken) -> {
                                    alertDialog.dismiss();
                                    System.out.println("zxnbchdbvfhvb " + status);

                                    if (status == 401 || status == 400) {
                                        commonUtilClass.showMessageOK(requireContext(), "Session token expired please Login", (dialog, which) -> {
                                            SharedPref.getInstance(requireContext()).setIsLoggedIn(false);
                                            SharedPref.getInstance(requireContext()).setLocaleBool(false);
                                            Intent resultIntent = new Intent(getActivity(), LoginActivity.class);
                                            startActivity(resultIntent);
                                        });
                                    } else {
                                        token = "Bearer " + accessToken;
                                        SharedPref.getInstance(requireContext()).setRefreshToken(newRefreshToken);
                                        MigrationCorrection.this.refreshToken = newRefreshToken;
                                        SharedPref.getInstance(requireContext()).setToken("Bearer " + accessToken);
                                        getFileCOR5(fileref);

                                    }
                                });
                            } else {
                                alertDialog.dismiss();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        Logger.d("coming in failure", "");
                        Toast.makeText(getContext(), t.getMessage(), Toast.LENGTH_LONG).show();
                        alertDialog.dismiss();
                    }
                });
    }

    /**
     * Same flow as getFileCOR1, filling preview7.
     */
    public void getFileCOR6(String fileref) {
        commonUtilClass.getRetrofitClient(getContext(), token, atkband, rtkband)
                .getFile("objectstorage",fileref,token,atkband, rtkband,"BLOAPP","blo","BLOAPP","ANDROIDMOB")
                .enqueue(new Callback<JsonObject>() {

                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                        if (response.code() == 200) {
                            base64element = response.body().get("file").toString().replace("\"", "");
                            byte[] imageBytes = Base64.decode(base64element, Base64.DEFAULT);
                            Bitmap downloadedImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);

                            if (base64element != null && !base64element.equals("null") && !base64element.equals(""))
                                binding.preview7.setImageBitmap(downloadedImage);
                            else
                                binding.preview7.setImageResource(R.drawable.blo_dummy_image);
                            alertDialog.dismiss();

                        } else {
                            try {
                                JSONObject jsonObject = new JSONObject(response.errorBody().string());
                                Logger.d("error msg1", String.valueOf(jsonObject));
                            } catch (JSONException | IOException e) {
                                Logger.d("migration Correction", e.getMessage());
                            }
                            if (response.code() == 401) {
                                commonUtilClass.getRefreshToken(getContext(), refreshToken, (status, accessToken, newRefreshToken) -> {
                                    alertDialog.dismiss();
                                    System.out.println("zxnbchdbvfhvb " + status);

                                    if (status == 401 || status == 400) {
                                        commonUtilClass.showMessageOK(requireContext(), "Session token expired please Login", (dialog, which) -> {
                                            SharedPref.getInstance(requireContext()).setIsLoggedIn(false);
                                            SharedPref.getInstance(requireContext()).setLocaleBool(false);
                                            Intent resultIntent = new Intent(getActivity(), LoginActivity.class);
                                            startActivity(resultIntent);
                                        });
                                    } else {
                                        token = "Bearer " + accessToken;
                                        SharedPref.getInstance(requireContext()).setRefreshToken(newRefreshToken);
                                        MigrationCorrection.this.refreshToken = newRefreshToken;
                                        SharedPref.getInstance(requireContext()).setToken("Bearer " + accessToken);
                                        getFileCOR6(fileref);

                                    }
                                });
                            } else {
                                alertDialog.dismiss();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        Logger.d("coming in failure", "");
                        Toast.makeText(getContext(), t.getMessage(), Toast.LENGTH_LONG).show();
                        alertDialog.dismiss();
                    }
                });
    }
    /**
     * Same flow as getFileCOR1, filling previewPhoto.
     */
    public void getFileCORphoto(String fileref) {
        commonUtilClass.getRetrofitClient(getContext(), token, atkband, rtkband)
                .getFile("objectstorage",fileref,token,atkband, rtkband,"BLOAPP","blo","BLOAPP","ANDROIDMOB")
                .enqueue(new Callback<JsonObject>() {

                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                        if (response.code() == 200) {
                            base64element = response.body().get("file").toString().replace("\"", "");
                            byte[] imageBytes = Base64.decode(base64element, Base64.DEFAULT);
                            Bitmap downloadedImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);

                            if (base64element != null && !base64element.equals("null") && !base64element.equals(""))
                                binding.previewPhoto.setImageBitmap(downloadedImage);
                            else
                                binding.previewPhoto.setImageResource(R.drawable.blo_dummy_image);
                            alertDialog.dismiss();

                        } else {
                            try {
                                JSONObject jsonObject = new JSONObject(response.errorBody().string());
                                Logger.d("error msg1", String.valueOf(jsonObject));
                            } catch (JSONException | IOException e) {
                                Logger.d("migration Correction", e.getMessage());
                            }
                            if (response.code() == 401) {
                                commonUtilClass.getRefreshToken(getContext(), refreshToken, (status, accessToken, newRefreshToken) -> {
                                    alertDialog.dismiss();
                                    System.out.println("zxnbchdbvfhvb " + status);

                                    if (status == 401 || status == 400) {
                                        commonUtilClass.showMessageOK(requireContext(), "Session token expired please Login", (dialog, which) -> {
                                            SharedPref.getInstance(requireContext()).setIsLoggedIn(false);
                                            SharedPref.getInstance(requireContext()).setLocaleBool(false);
                                            Intent resultIntent = new Intent(getActivity(), LoginActivity.class);
                                            startActivity(resultIntent);
                                        });
                                    } else {
                                        token = "Bearer " + accessToken;
                                        SharedPref.getInstance(requireContext()).setRefreshToken(newRefreshToken);
                                        MigrationCorrection.this.refreshToken = newRefreshToken;
                                        SharedPref.getInstance(requireContext()).setToken("Bearer " + accessToken);
                                        getFileCORphoto(fileref);

                                    }
                                });
                            } else {
                                alertDialog.dismiss();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        Logger.d("coming in failure", "");
                        Toast.makeText(getContext(), t.getMessage(), Toast.LENGTH_LONG).show();
                        alertDialog.dismiss();
                    }
                });
    }

    public void getFileFIR(String fileref) {
        // Reads the token and band fields at call time, so a retry after a refresh sends the new
        // token.
        commonUtilClass.getRetrofitClient(getContext(),token,atkband,rtkband).getFile("objectstorage",fileref,token,atkband,rtkband,"BLOAPP","blo","BLOAPP","ANDROIDMOB")
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.code() == 200) {
                            // toString() on a Gson element keeps the JSON quotes, so they are
                            // stripped; a JSON null comes through as the text "null".
                            base64element = response.body().get("file").toString().replace("\"", "");
                            byte[] decodedString = Base64.decode(base64element, Base64.DEFAULT);

                            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                            // Empty or "null" file content shows the placeholder drawable instead
                            // of the decoded bitmap.
                            if(base64element==null || base64element.equals("null") || base64element.equals("")){
                                binding.preview11.setImageResource(R.drawable.blo_dummy_image);

                            }
                            else
                                binding.preview11.setImageBitmap(decodedByte);
                            alertDialog.dismiss();


                        }
                        else {
                            // The error body is logged; a 401 then refreshes the token and retries.
                            try {
                                JSONObject jobjError=new JSONObject(response.errorBody().string());
                                Logger.d("error msg1", String.valueOf(jobjError));

                            } catch (JSONException | IOException e) {
                                Logger.d("migration Correction", e.getMessage());
                            }
                            if (response.code() == 401) {
                                // Exchanges the stored refresh token for a new pair, then
                                // either sends the user to login or retries this same fetch.
                                commonUtilClass.getRefreshToken(getContext(), refreshToken, (status, accessToken, refreshTkn) -> {
                                    // Dismissed before branching so the dialog closes whether
                                    // the user goes to login or the fetch is retried.
                                    alertDialog.dismiss();
                                    System.out.println("zxnbchdbvfhvb " + status);
                                    // The refresh call itself rejecting with 401 or 400 means
                                    // the session is over.
                                    if (status == 401 || status == 400) {
                                        // Login state and the locale flag are cleared only
                                        // after the user taps OK.
                                        commonUtilClass.showMessageOK(requireContext(), "Session token expired please Login", (dialog, which) -> {
                                            SharedPref.getInstance(requireContext()).setIsLoggedIn(false);
                                            SharedPref.getInstance(requireContext()).setLocaleBool(false);
                                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                                            startActivity(intent);
                                        });
                                    } else {
                                        // Kept with the "Bearer " prefix to match the stored
                                        // token, since the retry passes this field as is.
                                        token = "Bearer " + accessToken;
                                        SharedPref.getInstance(requireContext()).setRefreshToken(refreshTkn);
                                        MigrationCorrection.this.refreshToken = refreshTkn;
                                        SharedPref.getInstance(requireContext()).setToken("Bearer " + accessToken);
                                        // Retries with the same file reference; another 401
                                        // starts another refresh.
                                        getFileFIR(fileref);
                                    }
                                });
                            } else {
                                alertDialog.dismiss();
                            }
                        }
                    }
                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        Logger.d("coming in failure","");
                        Toast.makeText(getContext(), t.getMessage(), Toast.LENGTH_LONG).show();
                        alertDialog.dismiss();
                    }
                });
    }

    /**
     * Same flow as getFileFIR, but the image goes to preview9 and retries call this method.
     */
    public void getFileDisability(String fileref) {
        commonUtilClass.getRetrofitClient(getContext(),token,atkband,rtkband).getFile("objectstorage",fileref,token,atkband,rtkband,"BLOAPP","blo","BLOAPP","ANDROIDMOB")
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.code() == 200) {
                            base64element = response.body().get("file").toString().replace("\"", "");
                            byte[] decodedString = Base64.decode(base64element, Base64.DEFAULT);

                            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                            if(base64element==null || base64element.equals("null") || base64element.equals("")){
                                binding.preview9.setImageResource(R.drawable.blo_dummy_image);

                            }
                            else
                                binding.preview9.setImageBitmap(decodedByte);
                            alertDialog.dismiss();


                        }
                        else {
                            try {
                                JSONObject jobjError=new JSONObject(response.errorBody().string());
                                Logger.d("error msg1", String.valueOf(jobjError));

                            } catch (JSONException | IOException e) {
                                Logger.d("migration Correction", e.getMessage());
                            }
                            if (response.code() == 401) {
                                commonUtilClass.getRefreshToken(getContext(), refreshToken, (status, accessToken, refreshTkn) -> {
                                    alertDialog.dismiss();
                                    System.out.println("zxnbchdbvfhvb " + status);
                                    if (status == 401 || status == 400) {
                                        commonUtilClass.showMessageOK(requireContext(), "Session token expired please Login", (dialog, which) -> {
                                            SharedPref.getInstance(requireContext()).setIsLoggedIn(false);
                                            SharedPref.getInstance(requireContext()).setLocaleBool(false);
                                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                                            startActivity(intent);
                                        });
                                    } else {
                                        token = "Bearer " + accessToken;
                                        SharedPref.getInstance(requireContext()).setRefreshToken(refreshTkn);
                                        MigrationCorrection.this.refreshToken = refreshTkn;
                                        SharedPref.getInstance(requireContext()).setToken("Bearer " + accessToken);
                                        getFileDisability(fileref);
                                    }
                                });
                            } else {
                                alertDialog.dismiss();
                            }
                        }
                    }
                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        Logger.d("coming in failure","");
                        Toast.makeText(getContext(), t.getMessage(), Toast.LENGTH_LONG).show();
                        alertDialog.dismiss();
                    }
                });
    }

    // Handles picker results: reads the chosen image, shows its name, size and preview
    // (images over 2MB are rejected), then runs face recognition for the photo or
    // uploads the document, refreshing the session token on a 401.
    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);

        // Runs for every request code, including ones no branch below handles, so a cancelled or
        // failed picker always closes alertDialog.
        if (resultCode != Activity.RESULT_OK) {
            alertDialog.dismiss();

        }
        // Photo slot. Unlike the document slots, it calls faceRecognition rather than
        // uploadToServer2 and stores nothing in a reference link field.
        if (reqCode == 100 && resultCode == Activity.RESULT_OK) {


            Uri picUri = data.getData();
            try {

                // Decodes the full image behind picUri. bmp lives only in this try block, so the
                // previews further down decode again from byteArray.
                Bitmap bmp = MediaStore.Images.Media.getBitmap(requireActivity().getContentResolver(), picUri);
                ByteArrayOutputStream bs = new ByteArrayOutputStream();
                // PNG is lossless, so the quality argument of 100 has no effect. The bytes are a
                // re-encoding of the decoded pixels, not the picked file as it was.
                bmp.compress(Bitmap.CompressFormat.PNG, 100, bs);
                byteArray = bs.toByteArray();

            } catch (Exception e) {
                // Logged; the pick ends here, so an earlier pick's bytes are never reused.
                Logger.d("migration Correction", e.getMessage());
                alertDialog.dismiss(); return;
            }
            try {
                ContentResolver contentResolver = getContext().getContentResolver();
                // The image goes to getSaveImagePath as Base64 text. The name shown to the user is
                // read from the Uri that call returns, not from picUri.
                String encodedString = Base64.encodeToString(byteArray, Base64.DEFAULT);
                Uri fileUri = getSaveImagePath(encodedString, "image");

                // query can return null. A null cursor fails on getCount below and ends in the
                // catch, just like an empty result.
                Cursor cursor = contentResolver.query(
                        fileUri,
                        null,
                        null,
                        null,
                        null
                );

                // An empty result is closed and turned into an exception, so the catch handles it
                // instead of moveToFirst and getString failing on a row that is not there.
                if (cursor.getCount() <= 0) {
                    cursor.close();
                    throw new IllegalArgumentException("Can't obtain file name, cursor is empty");
                }

                cursor.moveToFirst();
                // getColumnIndexOrThrow throws IllegalArgumentException when the provider has no
                // DISPLAY_NAME column, and that also lands in the catch.
                String imageFileName = cursor.getString(
                        cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
                );
                cursor.close();


                // Sizes under 1024 are shown as the raw filesize value with a "KB" suffix and skip
                // the 2MB comparison.
                if (filesize < 1024) {
                    binding.previewPhoto.setVisibility(View.VISIBLE);
                    binding.chooseCorrectPhotoName.setVisibility(View.VISIBLE);
                    binding.choosePhotoSize.setVisibility(View.VISIBLE);
                    binding.chooseCorrectPhotoFileDeletion.setVisibility(View.VISIBLE);
                    // "#99000000" is black with alpha 0x99, about 60% opacity, which dims the
                    // chooser label once a file is attached.
                    binding.chooseCorrectPhoto.setTextColor(Color.parseColor("#99000000"));
                    binding.chooseCorrectPhotoName.setText(imageFileName);
                    binding.choosePhotoSize.setText(filesize + "KB");

                    // Decoded again from byteArray because bmp is out of scope here.
                    binding.previewPhoto.setImageBitmap(BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length));
                } else {
                    // Converts filesize to a figure with two decimals: divide by 1,024,000,
                    // multiply by 100, round, then divide by 100. For example 1,536,000 gives 1.5
                    // and shows "1.5MB"; 2,100,000 gives 2.0508, rounds to 205 and ends as 2.05.
                    double sizeInMb = Math.round((filesize / 1024000.0f) * (100.0)) / 100.0;
                    // The limit is checked on the rounded value with a strict greater-than.
                    // 2,052,000 gives 2.0039, which rounds to 2.0 and passes; 2,060,000 gives
                    // 2.0117, which rounds to 2.01 and raises the alert.
                    if (sizeInMb > (2)) {
                        // Only the preview is hidden on this path. The name, size and delete views
                        // keep whatever state an earlier pick left them in.
                        binding.previewPhoto.setVisibility(View.GONE);
                        showdialog2("Alert", "Image size exceeded 2MB limit.");
                        cursor.close(); alertDialog.dismiss(); return;
                    } else {
                        binding.previewPhoto.setVisibility(View.VISIBLE);
                        binding.chooseCorrectPhotoName.setVisibility(View.VISIBLE);
                        binding.choosePhotoSize.setVisibility(View.VISIBLE);
                        binding.chooseCorrectPhotoFileDeletion.setVisibility(View.VISIBLE);
                        binding.chooseCorrectPhoto.setTextColor(Color.parseColor("#99000000"));
                        binding.chooseCorrectPhotoName.setText(imageFileName);
                        binding.choosePhotoSize.setText(sizeInMb + "MB");

                        binding.previewPhoto.setImageBitmap(BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length));
                    }
                }
                // Called with the token field as it stands and the state code. No refresh is
                // attempted in this slot.
                faceRecognition(token, blostatecode);

            } catch (Exception e) {
                // Every failure from the Base64 step onward, including the empty-cursor exception,
                // is logged and closes alertDialog.
                Logger.d("CONTENT", e.getMessage());
                alertDialog.dismiss();
            }
        }

        // Document slot whose upload body goes to referencelinkSOR. It drives the preview,
        // chooseFileName, chooseFileNameSize and chooseFileDeletion views, the set without a
        // number suffix.
        if (reqCode == 101 && resultCode == Activity.RESULT_OK) {

            Uri picUri = data.getData();
            try {
                Bitmap bmp = MediaStore.Images.Media.getBitmap(requireActivity().getContentResolver(), picUri);
                ByteArrayOutputStream bs = new ByteArrayOutputStream();
                bmp.compress(Bitmap.CompressFormat.PNG, 100, bs);
                byteArray = bs.toByteArray();

            } catch (Exception e) {
                Logger.d("migration Correction", e.getMessage());
                alertDialog.dismiss(); return;
            }

            try {
                ContentResolver contentResolver = getContext().getContentResolver();
                String encodedString = Base64.encodeToString(byteArray, Base64.DEFAULT);
                Uri fileUri = getSaveImagePath(encodedString, "image");

                Cursor cursor = contentResolver.query(
                        fileUri,
                        null,
                        null,
                        null,
                        null
                );

                if (cursor.getCount() <= 0) {
                    cursor.close();
                    throw new IllegalArgumentException("Can't obtain file name, cursor is empty");
                }

                cursor.moveToFirst();
                String imageFileName = cursor.getString(
                        cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
                );
                cursor.close();


                // Same size rule as the photo slot: under 1024 shows the raw value with "KB";
                // otherwise the rounded figure is compared with 2.
                if (filesize < 1024) {
                    binding.preview.setVisibility(View.VISIBLE);
                    binding.chooseFileName.setVisibility(View.VISIBLE);
                    binding.chooseFileNameSize.setVisibility(View.VISIBLE);
                    binding.chooseFileDeletion.setVisibility(View.VISIBLE);
                    binding.chooseFile.setTextColor(Color.parseColor("#99000000"));
                    binding.chooseFileName.setText(imageFileName);
                    binding.chooseFileNameSize.setText(filesize + "KB");

                    binding.preview.setImageBitmap(BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length));
                } else {

                    // 1,024,000 gives exactly 1.0 and shows "1.0MB", since a double always prints
                    // with at least one decimal. 1,280,000 gives 1.25 and shows "1.25MB".
                    double sizeInMb = Math.round((filesize / 1024000.0f) * (100.0)) / 100.0;
                    if (sizeInMb > (2)) {
                        binding.preview.setVisibility(View.GONE);
                        showdialog2("Alert", "Image size exceeded 2MB limit.");
                        cursor.close(); alertDialog.dismiss(); return;
                    } else {
                        binding.preview.setVisibility(View.VISIBLE);
                        binding.chooseFileName.setVisibility(View.VISIBLE);
                        binding.chooseFileNameSize.setVisibility(View.VISIBLE);
                        binding.chooseFileDeletion.setVisibility(View.VISIBLE);
                        binding.chooseFile.setTextColor(Color.parseColor("#99000000"));
                        binding.chooseFileName.setText(imageFileName);
                        binding.chooseFileNameSize.setText(sizeInMb + "MB");
                        binding.preview.setImageBitmap(BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length));
                    }
                }

                // filepathimg and saveImageFileName are fields read at the moment of the call.
                // Every result other than 401 is treated as finished.
                commonUtilClass.uploadToServer2(getContext(), blostatecode, bloassemcode, blopartnumber, filepathimg, saveImageFileName, token, referenceNumber, atkband, rtkband, (result, responseBody) -> {
                    if (result == 401) {
                        // dismiss() on a dialog that is no longer showing has no effect, so the
                        // repeated dismiss calls along this path change nothing.
                        alertDialog.dismiss();
                        // At most one refresh and one retry happen per pick. The retry's own
                        // result code is never examined.
                        commonUtilClass.getRefreshToken(getContext(), refreshToken, (responseCode, accessToken, newRefreshToken) -> {
                            alertDialog.dismiss();
                            System.out.println("zxnbchdbvfhvb " + responseCode);
                            // A 401 or 400 from the refresh call means the refresh token was
                            // refused, and the user is sent to log in again. Any other code is
                            // taken as a new token pair.
                            if (responseCode == 401 || responseCode == 400) {
                                // The two SharedPref flags are cleared, and LoginActivity started,
                                // only after the user taps OK.
                                commonUtilClass.showMessageWithTitleOK(requireContext(), "Alert", "Session token expired please Login", (dialog, which) -> {
                                    SharedPref.getInstance(getContext()).setIsLoggedIn(false);
                                    SharedPref.getInstance(getContext()).setLocaleBool(false);
                                    startActivity(new Intent(getActivity(), LoginActivity.class));

                                });


                            } else {


                                // Same "Bearer "-prefixed form as the field already holds and as
                                // SharedPref receives below. The refresh token, in contrast, is
                                // stored bare.
                                token = "Bearer " + accessToken;
                                // Both tokens are saved before the retry, so they stay stored even
                                // if the retry itself fails.
                                SharedPref.getInstance(requireContext()).setRefreshToken(newRefreshToken);
                                MigrationCorrection.this.refreshToken = newRefreshToken;
                                SharedPref.getInstance(requireContext()).setToken("Bearer " + accessToken);
                                // Same arguments as the first call apart from the new token.
                                commonUtilClass.uploadToServer2(getContext(), blostatecode, bloassemcode, blopartnumber, filepathimg, saveImageFileName, token, referenceNumber, atkband, rtkband, (result2, responseBody2) -> {
                                    referencelinkSOR = responseBody2;
                                    // Posting through a main-looper Handler runs the dismissal on
                                    // the UI thread, whichever thread delivers this callback, 1000
                                    // ms after the response.
                                    Handler handler = new Handler(Looper.getMainLooper());
                                    handler.postDelayed(() -> {
                                        alertDialog.dismiss();
                                    }, 1000);
                                });

                            }
                        });


                    } else {
                        // Reached for any result that is not 401, including other error codes, and
                        // the body is stored as the link either way.
                        referencelinkSOR = responseBody;
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(() -> {
                            alertDialog.dismiss();
                        }, 1000);


                    }


                });


            } catch (Exception e) {
                // Same failure handling as the photo slot: the error is logged and alertDialog is
                // closed.
                Logger.d("CONTENT", e.getMessage());
                alertDialog.dismiss();
            }
        }
        // Slot for referencerlinkcoe2, shown in the views with suffix 2.
        if (reqCode == 102 && resultCode == Activity.RESULT_OK) {
            Uri picUri = data.getData();
            try {

                Bitmap bmp = MediaStore.Images.Media.getBitmap(requireActivity().getContentResolver(), picUri);
                ByteArrayOutputStream bs = new ByteArrayOutputStream();
                bmp.compress(Bitmap.CompressFormat.PNG, 100, bs);
                byteArray = bs.toByteArray();

            } catch (Exception e) {
                Logger.d("migration Correction", e.getMessage());
                alertDialog.dismiss(); return;
            }
            try {
                ContentResolver contentResolver = getContext().getContentResolver();
                String encodedString = Base64.encodeToString(byteArray, Base64.DEFAULT);
                Uri fileUri = getSaveImagePath(encodedString, "image");

                Cursor cursor = contentResolver.query(
                        fileUri,
                        null,
                        null,
                        null,
                        null
                );

                if (cursor.getCount() <= 0) {
                    cursor.close();
                    throw new IllegalArgumentException("Can't obtain file name, cursor is empty");
                }

                cursor.moveToFirst();
                String imageFileName = cursor.getString(
                        cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
                );
                cursor.close();

                if (filesize < 1024) {

                    binding.preview2.setVisibility(View.VISIBLE);
                    binding.chooseFileName2.setVisibility(View.VISIBLE);
                    binding.chooseFileName2Size.setVisibility(View.VISIBLE);
                    binding.chooseFileDeletion2.setVisibility(View.VISIBLE);
                    binding.chooseFile2.setTextColor(Color.parseColor("#99000000"));
                    binding.chooseFileName2.setText(imageFileName);

                    binding.chooseFileName2Size.setText(filesize + "KB");
                    binding.preview2.setImageBitmap(BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length));
                } else {

                    double sizeInMb = Math.round((filesize / 1024000.0f) * (100.0)) / 100.0;
                    if (sizeInMb > (2)) {
                        binding.preview2.setVisibility(View.GONE);
                        showdialog2("Alert", "Image size exceeded 2MB limit.");
                        cursor.close(); alertDialog.dismiss(); return;
                    } else {
                        binding.preview2.setVisibility(View.VISIBLE);
                        binding.chooseFileName2.setVisibility(View.VISIBLE);
                        binding.chooseFileName2Size.setVisibility(View.VISIBLE);
                        binding.chooseFileDeletion2.setVisibility(View.VISIBLE);
                        binding.chooseFile2.setTextColor(Color.parseColor("#99000000"));
                        binding.chooseFileName2.setText(imageFileName);

                        binding.chooseFileName2Size.setText(sizeInMb + "MB");
                        binding.preview2.setImageBitmap(BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length));
                    }
                }
                // No dismiss happens before refreshing here. alertDialog closes once the refresh
                // answers.
                commonUtilClass.uploadToServer2(getContext(), blostatecode, bloassemcode, blopartnumber, filepathimg, saveImageFileName, token, referenceNumber, atkband, rtkband, (result, responseBody) -> {
                    if (result == 401) {

                        commonUtilClass.getRefreshToken(getContext(), refreshToken, (responseCode, accessToken, newRefreshToken) -> {
                            // Closed as soon as the refresh answers. On the success path the
                            // retry's callback dismisses it again one second after the retry
                            // returns.
                            alertDialog.dismiss();
                            System.out.println("zxnbchdbvfhvb " + responseCode);
                            if (responseCode == 401 || responseCode == 400) {
                                // requireContext() in these callbacks throws IllegalStateException
                                // if the fragment has been detached by the time the refresh
                                // answers.
                                commonUtilClass.showMessageOK(requireContext(), "Session token expired please Login", (dialog, which) -> {
                                    SharedPref.getInstance(requireContext()).setIsLoggedIn(false);
                                    SharedPref.getInstance(requireContext()).setLocaleBool(false);
                                    startActivity(new Intent(getActivity(), LoginActivity.class));

                                });


                            } else {


                                token = "Bearer " + accessToken;
                                SharedPref.getInstance(requireContext()).setRefreshToken(newRefreshToken);
                                MigrationCorrection.this.refreshToken = newRefreshToken;
                                SharedPref.getInstance(requireContext()).setToken("Bearer " + accessToken);
                                commonUtilClass.uploadToServer2(getContext(), blostatecode, bloassemcode, blopartnumber, filepathimg, saveImageFileName, token, referenceNumber, atkband, rtkband, (result2, responseBody2) -> {
                                    referencerlinkcoe2 = responseBody2;
                                    Handler handler = new Handler(Looper.getMainLooper());
                                    handler.postDelayed(() -> {
                                        alertDialog.dismiss();
                                    }, 1000);
                                });

                            }
                        });

                    } else {
                        referencerlinkcoe2 = responseBody;
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(() -> {
                            alertDialog.dismiss();
                        }, 1000);
                    }
                });

            } catch (Exception e) {
                // Failures in this slot are logged and close alertDialog.
                Logger.d("CONTENT", e.getMessage());
                alertDialog.dismiss();
            }

        }
        // Request code 1033 is a slot of its own, separate from 103 below. It feeds
        // referencerlinkcoe1 and the views with suffix 3.
        if (reqCode == 1033 && resultCode == Activity.RESULT_OK) {
            Uri picUri = data.getData();
            try {

                Bitmap bmp = MediaStore.Images.Media.getBitmap(requireActivity().getContentResolver(), picUri);
                ByteArrayOutputStream bs = new ByteArrayOutputStream();
                bmp.compress(Bitmap.CompressFormat.PNG, 100, bs);
                byteArray = bs.toByteArray();

            } catch (Exception e) {
                Logger.d("migration Correction", e.getMessage());
                alertDialog.dismiss(); return;
            }
            try {
                ContentResolver contentResolver = getContext().getContentResolver();
                String encodedString = Base64.encodeToString(byteArray, Base64.DEFAULT);
                Uri fileUri = getSaveImagePath(encodedString, "image");

                Cursor cursor = contentResolver.query(
                        fileUri,
                        null,
                        null,
                        null,
                        null
                );

                if (cursor.getCount() <= 0) {
                    cursor.close();
                    throw new IllegalArgumentException("Can't obtain file name, cursor is empty");
                }

                cursor.moveToFirst();
                String imageFileName = cursor.getString(
                        cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
                );
                cursor.close();

                if (filesize < 1024) {
                    binding.preview3.setVisibility(View.VISIBLE);
                    binding.chooseFileName3.setVisibility(View.VISIBLE);
                    binding.chooseFileName3Size.setVisibility(View.VISIBLE);
                    binding.chooseFileDeletion3.setVisibility(View.VISIBLE);
                    binding.chooseFile3.setTextColor(Color.parseColor("#99000000"));
                    binding.chooseFileName3.setText(imageFileName);

                    binding.chooseFileName3Size.setText(filesize + "KB");
                    binding.preview3.setImageBitmap(BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length));
                } else {

                    double sizeInMb = Math.round((filesize / 1024000.0f) * (100.0)) / 100.0;
                    if (sizeInMb > (2)) {
                        binding.preview3.setVisibility(View.GONE);
                        showdialog2("Alert", "Image size exceeded 2MB limit.");
                        cursor.close(); alertDialog.dismiss(); return;
                    } else {
                        binding.preview3.setVisibility(View.VISIBLE);
                        binding.chooseFileName3.setVisibility(View.VISIBLE);
                        binding.chooseFileName3Size.setVisibility(View.VISIBLE);
                        binding.chooseFileDeletion3.setVisibility(View.VISIBLE);
                        binding.chooseFile3.setTextColor(Color.parseColor("#99000000"));
                        binding.chooseFileName3.setText(imageFileName);
                        binding.chooseFileName3Size.setText(sizeInMb + "MB");
                        binding.preview3.setImageBitmap(BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length));
                    }
                }

                commonUtilClass.uploadToServer2(getContext(), blostatecode, bloassemcode, blopartnumber, filepathimg, saveImageFileName, token, referenceNumber, atkband, rtkband, (result, responseBody) -> {
                    if (result == 401) {

                        commonUtilClass.getRefreshToken(getContext(), refreshToken, (responseCode, accessToken, newRefreshToken) -> {
                            alertDialog.dismiss();
                            System.out.println("zxnbchdbvfhvb " + responseCode);
                            if (responseCode == 401 || responseCode == 400) {
                                commonUtilClass.showMessageOK(requireContext(), "Session token expired please Login", (dialog, which) -> {
                                    SharedPref.getInstance(requireContext()).setIsLoggedIn(false);
                                    SharedPref.getInstance(requireContext()).setLocaleBool(false);
                                    startActivity(new Intent(getActivity(), LoginActivity.class));

                                });


                            } else {


                                token = "Bearer " + accessToken;
                                SharedPref.getInstance(requireContext()).setRefreshToken(newRefreshToken);
                                MigrationCorrection.this.refreshToken = newRefreshToken;
                                SharedPref.getInstance(requireContext()).setToken("Bearer " + accessToken);
                                commonUtilClass.uploadToServer2(getContext(), blostatecode, bloassemcode, blopartnumber, filepathimg, saveImageFileName, token, referenceNumber, atkband, rtkband, (result2, responseBody2) -> {
                                    referencerlinkcoe1 = responseBody2;
                                    Handler handler = new Handler(Looper.getMainLooper());
                                    handler.postDelayed(() -> {
                                        alertDialog.dismiss();
                                    }, 1000);
                                });

                            }
                        });


                    } else {

                        referencerlinkcoe1 = responseBody;
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(() -> {
                            alertDialog.dismiss();
                        }, 1000);


                    }


                });

            } catch (Exception e) {
                Logger.d("CONTENT", e.getMessage());
                alertDialog.dismiss();
            }

        }
        // 103 feeds referencerlinkcoe3 and the views with suffix 4.
        if (reqCode == 103 && resultCode == Activity.RESULT_OK) {
            Uri picUri = data.getData();
            try {

                Bitmap bmp = MediaStore.Images.Media.getBitmap(requireActivity().getContentResolver(), picUri);
                ByteArrayOutputStream bs = new ByteArrayOutputStream();
                bmp.compress(Bitmap.CompressFormat.PNG, 100, bs);
                byteArray = bs.toByteArray();

            } catch (Exception e) {
                Logger.d("migration Correction", e.getMessage());
                alertDialog.dismiss(); return;
            }
            try {
                ContentResolver contentResolver = getContext().getContentResolver();
                String encodedString = Base64.encodeToString(byteArray, Base64.DEFAULT);
                Uri fileUri = getSaveImagePath(encodedString, "image");

                Cursor cursor = contentResolver.query(
                        fileUri,
                        null,
                        null,
                        null,
                        null
                );

                if (cursor.getCount() <= 0) {
                    cursor.close();
                    throw new IllegalArgumentException("Can't obtain file name, cursor is empty");
                }

                cursor.moveToFirst();
                String imageFileName = cursor.getString(
                        cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
                );
                cursor.close();


                if (filesize < 1024) {

                    binding.chooseFileDeletion4.setVisibility(View.VISIBLE);
                    binding.chooseFileName4.setVisibility(View.VISIBLE);
                    binding.chooseFileName4Size.setVisibility(View.VISIBLE);
                    binding.preview4.setVisibility(View.VISIBLE);
                    binding.chooseFile4.setTextColor(Color.parseColor("#99000000"));
                    binding.chooseFileName4.setText(imageFileName);

                    binding.chooseFileName4Size.setText(filesize + "KB");
                    binding.preview4.setImageBitmap(BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length));
                } else {

                    double sizeInMb = Math.round((filesize / 1024000.0f) * (100.0)) / 100.0;
                    if (sizeInMb > (2)) {
                        binding.preview4.setVisibility(View.GONE);
                        showdialog2("Alert", "Image size exceeded 2MB limit.");
                        cursor.close(); alertDialog.dismiss(); return;
                    } else {

                        binding.chooseFileDeletion4.setVisibility(View.VISIBLE);
                        binding.chooseFileName4.setVisibility(View.VISIBLE);
                        binding.chooseFileName4Size.setVisibility(View.VISIBLE);
                        binding.preview4.setVisibility(View.VISIBLE);
                        binding.chooseFile4.setTextColor(Color.parseColor("#99000000"));
                        binding.chooseFileName4.setText(imageFileName);
                        binding.chooseFileName4Size.setText(sizeInMb + "MB");
                        binding.preview4.setImageBitmap(BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length));
                    }
                }

                commonUtilClass.uploadToServer2(getContext(), blostatecode, bloassemcode, blopartnumber, filepathimg, saveImageFileName, token, referenceNumber, atkband, rtkband, (result, responseBody) -> {
                    if (result == 401) {

                        commonUtilClass.getRefreshToken(getContext(), refreshToken, (responseCode, accessToken, newRefreshToken) -> {
                            alertDialog.dismiss();
                            System.out.println("zxnbchdbvfhvb " + responseCode);
                            if (responseCode == 401 || responseCode == 400) {
                                commonUtilClass.showMessageOK(requireContext(), "Session token expired please Login", (dialog, which) -> {
                                    SharedPref.getInstance(requireContext()).setIsLoggedIn(false);
                                    SharedPref.getInstance(requireContext()).setLocaleBool(false);
                                    startActivity(new Intent(getActivity(), LoginActivity.class));

                                });


                            } else {


                                token = "Bearer " + accessToken;
                                SharedPref.getInstance(requireContext()).setRefreshToken(newRefreshToken);
                                MigrationCorrection.this.refreshToken = newRefreshToken;
                                SharedPref.getInstance(requireContext()).setToken("Bearer " + accessToken);
                                commonUtilClass.uploadToServer2(getContext(), blostatecode, bloassemcode, blopartnumber, filepathimg, saveImageFileName, token, referenceNumber, atkband, rtkband, (result2, responseBody2) -> {
                                    referencerlinkcoe3 = responseBody2;
                                    Handler handler = new Handler(Looper.getMainLooper());
                                    handler.postDelayed(() -> {
                                        alertDialog.dismiss();
                                    }, 1000);
                                });

                            }
                        });

                    } else {
                        referencerlinkcoe3 = responseBody;
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(() -> {
                            alertDialog.dismiss();
                        }, 1000);
                    }


                });

            } catch (Exception e) {
                Logger.d("CONTENT", e.getMessage());
                alertDialog.dismiss();
            }
        }
        // 105 feeds referencerlinkcoe5 and the views with suffix 6.
        if (reqCode == 105 && resultCode == Activity.RESULT_OK) {
            Uri picUri = data.getData();
            try {

                Bitmap bmp = MediaStore.Images.Media.getBitmap(requireActivity().getContentResolver(), picUri);
                ByteArrayOutputStream bs = new ByteArrayOutputStream();
                bmp.compress(Bitmap.CompressFormat.PNG, 100, bs);
                byteArray = bs.toByteArray();

            } catch (Exception e) {
                Logger.d("migration Correction", e.getMessage());
                alertDialog.dismiss(); return;
            }
            try {
                ContentResolver contentResolver = getContext().getContentResolver();
                String encodedString = Base64.encodeToString(byteArray, Base64.DEFAULT);
                Uri fileUri = getSaveImagePath(encodedString, "image");

                Cursor cursor = contentResolver.query(
                        fileUri,
                        null,
                        null,
                        null,
                        null
                );

                if (cursor.getCount() <= 0) {
                    cursor.close();
                    throw new IllegalArgumentException("Can't obtain file name, cursor is empty");
                }

                cursor.moveToFirst();
                String imageFileName = cursor.getString(
                        cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
                );
                cursor.close();


                if (filesize < 1024) {

                    binding.chooseFileDeletion6.setVisibility(View.VISIBLE);
                    binding.chooseFileName6.setVisibility(View.VISIBLE);
                    binding.chooseFileName6Size.setVisibility(View.VISIBLE);
                    binding.preview6.setVisibility(View.VISIBLE);
                    binding.chooseFile6.setTextColor(Color.parseColor("#99000000"));
                    binding.chooseFileName6.setText(imageFileName);

                    binding.chooseFileName6Size.setText(filesize + "KB");
                    binding.preview6.setImageBitmap(BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length));
                } else {

                    double sizeInMb = Math.round((filesize / 1024000.0f) * (100.0)) / 100.0;
                    if (sizeInMb > (2)) {
                        binding.preview6.setVisibility(View.GONE);
                        showdialog2("Alert", "Image size exceeded 2MB limit.");
                        cursor.close(); alertDialog.dismiss(); return;
                    } else {
                        binding.chooseFileDeletion6.setVisibility(View.VISIBLE);
                        binding.chooseFileName6.setVisibility(View.VISIBLE);
                        binding.chooseFileName6Size.setVisibility(View.VISIBLE);
                        binding.preview6.setVisibility(View.VISIBLE);
                        binding.chooseFile6.setTextColor(Color.parseColor("#99000000"));
                        binding.chooseFileName6.setText(imageFileName);
                        binding.chooseFileName6Size.setText(sizeInMb + "MB");
                        binding.preview6.setImageBitmap(BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length));
                    }
                }

                commonUtilClass.uploadToServer2(getContext(), blostatecode, bloassemcode, blopartnumber, filepathimg, saveImageFileName, token, referenceNumber, atkband, rtkband, (result, responseBody) -> {
                    if (result == 401) {

                        commonUtilClass.getRefreshToken(getContext(), refreshToken, (responseCode, accessToken, newRefreshToken) -> {
                            alertDialog.dismiss();
                            System.out.println("zxnbchdbvfhvb " + responseCode);
                            if (responseCode == 401 || responseCode == 400) {
                                commonUtilClass.showMessageOK(requireContext(), "Session token expired please Login", (dialog, which) -> {
                                    SharedPref.getInstance(requireContext()).setIsLoggedIn(false);
                                    SharedPref.getInstance(requireContext()).setLocaleBool(false);
                                    startActivity(new Intent(getActivity(), LoginActivity.class));

                                });


                            } else {


                                token = "Bearer " + accessToken;
                                SharedPref.getInstance(requireContext()).setRefreshToken(newRefreshToken);
                                MigrationCorrection.this.refreshToken = newRefreshToken;
                                SharedPref.getInstance(requireContext()).setToken("Bearer " + accessToken);
                                commonUtilClass.uploadToServer2(getContext(), blostatecode, bloassemcode, blopartnumber, filepathimg, saveImageFileName, token, referenceNumber, atkband, rtkband, (result2, responseBody2) -> {
                                    referencerlinkcoe5 = responseBody2;
                                    Handler handler = new Handler(Looper.getMainLooper());
                                    handler.postDelayed(() -> {
                                        alertDialog.dismiss();
                                    }, 1000);
                                });

                            }
                        });

                    } else {

                        referencerlinkcoe5 = responseBody;
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(() -> {
                            alertDialog.dismiss();
                        }, 1000);


                    }


                });

            } catch (Exception e) {
                Logger.d("CONTENT", e.getMessage());
                alertDialog.dismiss();
            }

        }
        // 107 feeds referencelinkFIR and the views with suffix 11.
        if (reqCode == 107 && resultCode == Activity.RESULT_OK) {
            Uri picUri = data.getData();
            try {

                Bitmap bmp = MediaStore.Images.Media.getBitmap(requireActivity().getContentResolver(), picUri);
                ByteArrayOutputStream bs = new ByteArrayOutputStream();
                bmp.compress(Bitmap.CompressFormat.PNG, 100, bs);
                byteArray = bs.toByteArray();

            } catch (Exception e) {
                Logger.d("migration Correction", e.getMessage());
                alertDialog.dismiss(); return;
            }
            try {
                ContentResolver contentResolver = getContext().getContentResolver();
                String encodedString = Base64.encodeToString(byteArray, Base64.DEFAULT);
                Uri fileUri = getSaveImagePath(encodedString, "image");

                Cursor cursor = contentResolver.query(
                        fileUri,
                        null,
                        null,
                        null,
                        null
                );

                if (cursor.getCount() <= 0) {
                    cursor.close();
                    throw new IllegalArgumentException("Can't obtain file name, cursor is empty");
                }

                cursor.moveToFirst();
                String imageFileName = cursor.getString(
                        cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
                );
                cursor.close();


                if (filesize < 1024) {

                    binding.preview11.setVisibility(View.VISIBLE);
                    binding.chooseFileName11.setVisibility(View.VISIBLE);
                    binding.chooseFileName11Size.setVisibility(View.VISIBLE);
                    binding.chooseFileDeletion11.setVisibility(View.VISIBLE);
                    binding.chooseFile11.setTextColor(Color.parseColor("#99000000"));
                    binding.chooseFileName11.setText(imageFileName);
                    binding.chooseFileName11Size.setText(filesize + "KB");

                    binding.preview11.setImageBitmap(BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length));
                } else {

                    double sizeInMb = Math.round((filesize / 1024000.0f) * (100.0)) / 100.0;
                    if (sizeInMb > (2)) {
                        binding.preview11.setVisibility(View.GONE);
                        showdialog2("Alert", "Image size exceeded 2MB limit.");
                        cursor.close(); alertDialog.dismiss(); return;
                    } else {

                        binding.preview11.setVisibility(View.VISIBLE);
                        binding.chooseFileName11.setVisibility(View.VISIBLE);
                        binding.chooseFileName11Size.setVisibility(View.VISIBLE);
                        binding.chooseFileDeletion11.setVisibility(View.VISIBLE);
                        binding.chooseFile11.setTextColor(Color.parseColor("#99000000"));
                        binding.chooseFileName11.setText(imageFileName);
                        binding.chooseFileName11Size.setText(sizeInMb + "MB");
                        binding.preview11.setImageBitmap(BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length));
                    }
                }

                commonUtilClass.uploadToServer2(getContext(), blostatecode, bloassemcode, blopartnumber, filepathimg, saveImageFileName, token, referenceNumber, atkband, rtkband, (result, responseBody) -> {
                    if (result == 401) {

                        commonUtilClass.getRefreshToken(getContext(), refreshToken, (responseCode, accessToken, newRefreshToken) -> {
                            alertDialog.dismiss();
                            System.out.println("zxnbchdbvfhvb " + responseCode);
                            if (responseCode == 401 || responseCode == 400) {
                                commonUtilClass.showMessageOK(requireContext(), "Session token expired please Login", (dialog, which) -> {
                                    SharedPref.getInstance(requireContext()).setIsLoggedIn(false);
                                    SharedPref.getInstance(requireContext()).setLocaleBool(false);
                                    startActivity(new Intent(getActivity(), LoginActivity.class));

                                });


                            } else {


                                token = "Bearer " + accessToken;
                                SharedPref.getInstance(requireContext()).setRefreshToken(newRefreshToken);
                                MigrationCorrection.this.refreshToken = newRefreshToken;
                                SharedPref.getInstance(requireContext()).setToken("Bearer " + accessToken);
                                commonUtilClass.uploadToServer2(getContext(), blostatecode, bloassemcode, blopartnumber, filepathimg, saveImageFileName, token, referenceNumber, atkband, rtkband, (result2, responseBody2) -> {
                                    referencelinkFIR = responseBody2;
                                    Handler handler = new Handler(Looper.getMainLooper());
                                    handler.postDelayed(() -> {
                                        alertDialog.dismiss();
                                    }, 1000);
                                });

                            }
                        });


                    } else {

                        referencelinkFIR = responseBody;
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(() -> {
                            alertDialog.dismiss();
                        }, 1000);


                    }


                });

            } catch (Exception e) {
                Logger.d("CONTENT", e.getMessage());
                alertDialog.dismiss();
            }

        }
        // 106 feeds referencerlinkcoe6 and the views with suffix 7.
        if (reqCode == 106 && resultCode == Activity.RESULT_OK) {
            Uri picUri = data.getData();
            try {

                Bitmap bmp = MediaStore.Images.Media.getBitmap(requireActivity().getContentResolver(), picUri);
                ByteArrayOutputStream bs = new ByteArrayOutputStream();
                bmp.compress(Bitmap.CompressFormat.PNG, 100, bs);
                byteArray = bs.toByteArray();

            } catch (Exception e) {
                Logger.d("migration Correction", e.getMessage());
                alertDialog.dismiss(); return;
            }
            try {
                ContentResolver contentResolver = getContext().getContentResolver();
                String encodedString = Base64.encodeToString(byteArray, Base64.DEFAULT);
                Uri fileUri = getSaveImagePath(encodedString, "image");

                Cursor cursor = contentResolver.query(
                        fileUri,
                        null,
                        null,
                        null,
                        null
                );

                if (cursor.getCount() <= 0) {
                    cursor.close();
                    throw new IllegalArgumentException("Can't obtain file name, cursor is empty");
                }

                cursor.moveToFirst();
                String imageFileName = cursor.getString(
                        cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
                );
                cursor.close();


                if (filesize < 1024) {

                    binding.preview7.setVisibility(View.VISIBLE);
                    binding.chooseFileName7.setVisibility(View.VISIBLE);
                    binding.chooseFileName7Size.setVisibility(View.VISIBLE);
                    binding.chooseFileDeletion7.setVisibility(View.VISIBLE);
                    binding.chooseFile7.setTextColor(Color.parseColor("#99000000"));
                    binding.chooseFileName7.setText(imageFileName);
                    binding.chooseFileName7Size.setText(filesize + "KB");

                    binding.preview7.setImageBitmap(BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length));
                } else {

                    double sizeInMb = Math.round((filesize / 1024000.0f) * (100.0)) / 100.0;


                    if (sizeInMb > (2)) {
                        binding.preview7.setVisibility(View.GONE);
                        showdialog2("Alert", "Image size exceeded 2MB limit.");
                        cursor.close(); alertDialog.dismiss(); return;
                    } else {

                        binding.preview7.setVisibility(View.VISIBLE);
                        binding.chooseFileName7.setVisibility(View.VISIBLE);
                        binding.chooseFileName7Size.setVisibility(View.VISIBLE);
                        binding.chooseFileDeletion7.setVisibility(View.VISIBLE);
                        binding.chooseFile7.setTextColor(Color.parseColor("#99000000"));
                        binding.chooseFileName7.setText(imageFileName);
                        binding.chooseFileName7Size.setText(sizeInMb + "MB");

                        binding.preview7.setImageBitmap(BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length));
                    }
                }

                commonUtilClass.uploadToServer2(getContext(), blostatecode, bloassemcode, blopartnumber, filepathimg, saveImageFileName, token, referenceNumber, atkband, rtkband, (result, responseBody) -> {
                    if (result == 401) {

                        commonUtilClass.getRefreshToken(getContext(), refreshToken, (responseCode, accessToken, newRefreshToken) -> {
                            alertDialog.dismiss();
                            System.out.println("zxnbchdbvfhvb " + responseCode);
                            if (responseCode == 401 || responseCode == 400) {
                                commonUtilClass.showMessageOK(requireContext(), "Session token expired please Login", (dialog, which) -> {
                                    SharedPref.getInstance(requireContext()).setIsLoggedIn(false);
                                    SharedPref.getInstance(requireContext()).setLocaleBool(false);
                                    startActivity(new Intent(getActivity(), LoginActivity.class));

                                });


                            } else {


                                token = "Bearer " + accessToken;
                                SharedPref.getInstance(requireContext()).setRefreshToken(newRefreshToken);
                                MigrationCorrection.this.refreshToken = newRefreshToken;
                                SharedPref.getInstance(requireContext()).setToken("Bearer " + accessToken);
                                commonUtilClass.uploadToServer2(getContext(), blostatecode, bloassemcode, blopartnumber, filepathimg, saveImageFileName, token, referenceNumber, atkband, rtkband, (result2, responseBody2) -> {
                                    referencerlinkcoe6 = responseBody2;
                                    Handler handler = new Handler(Looper.getMainLooper());
                                    handler.postDelayed(() -> {
                                        alertDialog.dismiss();
                                    }, 1000);
                                });

                            }
                        });


                    } else {

                        referencerlinkcoe6 = responseBody;
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(() -> {
                            alertDialog.dismiss();
                        }, 1000);


                    }


                });

            } catch (Exception e) {
                Logger.d("CONTENT", e.getMessage());
                alertDialog.dismiss();
            }

        }
        // 109 feeds referencelinkdisability. The file name goes to chooseFileName10, while the
        // preview, size and delete views use suffix 9.
        if (reqCode == 109 && resultCode == Activity.RESULT_OK) {
            Uri picUri = data.getData();
            try {

                Bitmap bmp = MediaStore.Images.Media.getBitmap(requireActivity().getContentResolver(), picUri);
                ByteArrayOutputStream bs = new ByteArrayOutputStream();
                bmp.compress(Bitmap.CompressFormat.PNG, 100, bs);
                byteArray = bs.toByteArray();

            } catch (Exception e) {
                Logger.d("migration Correction", e.getMessage());
                alertDialog.dismiss(); return;
            }
            try {
                ContentResolver contentResolver = getContext().getContentResolver();
                String encodedString = Base64.encodeToString(byteArray, Base64.DEFAULT);
                Uri fileUri = getSaveImagePath(encodedString, "image");

                Cursor cursor = contentResolver.query(
                        fileUri,
                        null,
                        null,
                        null,
                        null
                );

                if (cursor.getCount() <= 0) {
                    cursor.close();
                    throw new IllegalArgumentException("Can't obtain file name, cursor is empty");
                }

                cursor.moveToFirst();
                String imageFileName = cursor.getString(
                        cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
                );
                cursor.close();


                if (filesize < 1024) {

                    binding.preview9.setVisibility(View.VISIBLE);
                    binding.chooseFileName10.setVisibility(View.VISIBLE);
                    binding.chooseFileName9Size.setVisibility(View.VISIBLE);
                    binding.chooseFileDeletion9.setVisibility(View.VISIBLE);
                    binding.chooseFile9.setTextColor(Color.parseColor("#99000000"));
                    binding.chooseFileName10.setText(imageFileName);
                    binding.chooseFileName9Size.setText(filesize + "KB");
                    binding.preview9.setImageBitmap(BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length));
                } else {

                    double sizeInMb = Math.round((filesize / 1024000.0f) * (100.0)) / 100.0;
                    if (sizeInMb > (2)) {
                        binding.preview9.setVisibility(View.GONE);
                        showdialog2("Alert", "Image size exceeded 2MB limit.");
                        cursor.close(); alertDialog.dismiss(); return;
                    } else {
                        binding.preview9.setVisibility(View.VISIBLE);
                        binding.chooseFileName10.setVisibility(View.VISIBLE);
                        binding.chooseFileName9Size.setVisibility(View.VISIBLE);
                        binding.chooseFileDeletion9.setVisibility(View.VISIBLE);
                        binding.chooseFile9.setTextColor(Color.parseColor("#99000000"));
                        binding.chooseFileName10.setText(imageFileName);
                        binding.chooseFileName9Size.setText(sizeInMb + "MB");
                        binding.preview9.setImageBitmap(BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length));
                    }
                }

                commonUtilClass.uploadToServer2(getContext(), blostatecode, bloassemcode, blopartnumber, filepathimg, saveImageFileName, token, referenceNumber, atkband, rtkband, (result, responseBody) -> {
                    if (result == 401) {

                        commonUtilClass.getRefreshToken(getContext(), refreshToken, (responseCode, accessToken, newRefreshToken) -> {
                            alertDialog.dismiss();
                            System.out.println("zxnbchdbvfhvb " + responseCode);
                            if (responseCode == 401 || responseCode == 400) {
                                commonUtilClass.showMessageOK(requireContext(), "Session token expired please Login", (dialog, which) -> {
                                    SharedPref.getInstance(requireContext()).setIsLoggedIn(false);
                                    SharedPref.getInstance(requireContext()).setLocaleBool(false);
                                    startActivity(new Intent(getActivity(), LoginActivity.class));

                                });


                            } else {


                                token = "Bearer " + accessToken;
                                SharedPref.getInstance(requireContext()).setRefreshToken(newRefreshToken);
                                MigrationCorrection.this.refreshToken = newRefreshToken;
                                SharedPref.getInstance(requireContext()).setToken("Bearer " + accessToken);
                                commonUtilClass.uploadToServer2(getContext(), blostatecode, bloassemcode, blopartnumber, filepathimg, saveImageFileName, token, referenceNumber, atkband, rtkband, (result2, responseBody2) -> {
                                    referencelinkdisability = responseBody2;
                                    Handler handler = new Handler(Looper.getMainLooper());
                                    handler.postDelayed(() -> {
                                        alertDialog.dismiss();
                                    }, 1000);
                                });

                            }
                        });

                    } else {

                        referencelinkdisability = responseBody;
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(() -> {
                            alertDialog.dismiss();
                        }, 1000);


                    }


                });

            } catch (Exception e) {
                Logger.d("CONTENT", e.getMessage());
                alertDialog.dismiss();
            }

        }
        // 104 feeds referencerlinkcoe4 and the views with suffix 5.
        if (reqCode == 104 && resultCode == Activity.RESULT_OK) {
            Uri picUri = data.getData();
            try {

                Bitmap bmp = MediaStore.Images.Media.getBitmap(requireActivity().getContentResolver(), picUri);
                ByteArrayOutputStream bs = new ByteArrayOutputStream();
                bmp.compress(Bitmap.CompressFormat.PNG, 100, bs);
                byteArray = bs.toByteArray();

            } catch (Exception e) {
                Logger.d("migration Correction", e.getMessage());
                alertDialog.dismiss(); return;
            }
            try {
                ContentResolver contentResolver = getContext().getContentResolver();
                String encodedString = Base64.encodeToString(byteArray, Base64.DEFAULT);
                Uri fileUri = getSaveImagePath(encodedString, "image");

                Cursor cursor = contentResolver.query(
                        fileUri,
                        null,
                        null,
                        null,
                        null
                );

                if (cursor.getCount() <= 0) {
                    cursor.close();
                    throw new IllegalArgumentException("Can't obtain file name, cursor is empty");
                }

                cursor.moveToFirst();
                String imageFileName = cursor.getString(
                        cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
                );
                cursor.close();


                if (filesize < 1024) {


                    binding.preview5.setVisibility(View.VISIBLE);
                    binding.chooseFileName5.setVisibility(View.VISIBLE);
                    binding.chooseFileName5Size.setVisibility(View.VISIBLE);
                    binding.chooseFileDeletion5.setVisibility(View.VISIBLE);
                    binding.chooseFile5.setTextColor(Color.parseColor("#99000000"));
                    binding.chooseFileName5.setText(imageFileName);
                    binding.chooseFileName5Size.setText(filesize + "KB");

                    binding.preview5.setImageBitmap(BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length));
                } else {
                    double sizeInMb = Math.round((filesize / 1024000.0f) * (100.0)) / 100.0;

                    if (sizeInMb > (2)) {
                        binding.preview5.setVisibility(View.GONE);
                        showdialog2("Alert", "Image size exceeded 2MB limit.");
                        cursor.close(); alertDialog.dismiss(); return;
                    } else {
                        binding.preview5.setVisibility(View.VISIBLE);
                        binding.chooseFileName5.setVisibility(View.VISIBLE);
                        binding.chooseFileName5Size.setVisibility(View.VISIBLE);
                        binding.chooseFileDeletion5.setVisibility(View.VISIBLE);
                        binding.chooseFile5.setTextColor(Color.parseColor("#99000000"));
                        binding.chooseFileName5.setText(imageFileName);
                        binding.chooseFileName5Size.setText(sizeInMb + "MB");

                        binding.preview5.setImageBitmap(BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length));
                    }
                }

                commonUtilClass.uploadToServer2(getContext(), blostatecode, bloassemcode, blopartnumber, filepathimg, saveImageFileName, token, referenceNumber, atkband, rtkband, (result, responseBody) -> {
                    if (result == 401) {

                        commonUtilClass.getRefreshToken(getContext(), refreshToken, (responseCode, accessToken, newRefreshToken) -> {
                            alertDialog.dismiss();
                            System.out.println("zxnbchdbvfhvb " + responseCode);
                            if (responseCode == 401 || responseCode == 400) {
                                commonUtilClass.showMessageOK(requireContext(), "Session token expired please Login", (dialog, which) -> {
                                    SharedPref.getInstance(requireContext()).setIsLoggedIn(false);
                                    SharedPref.getInstance(requireContext()).setLocaleBool(false);
                                    startActivity(new Intent(getActivity(), LoginActivity.class));

                                });


                            } else {


                                token = "Bearer " + accessToken;
                                SharedPref.getInstance(requireContext()).setRefreshToken(newRefreshToken);
                                MigrationCorrection.this.refreshToken = newRefreshToken;
                                SharedPref.getInstance(requireContext()).setToken("Bearer " + accessToken);
                                commonUtilClass.uploadToServer2(getContext(), blostatecode, bloassemcode, blopartnumber, filepathimg, saveImageFileName, token, referenceNumber, atkband, rtkband, (result2, responseBody2) -> {
                                    referencerlinkcoe4 = responseBody2;
                                    Logger.d("jhfdhjsge", responseBody2);
                                    Handler handler = new Handler(Looper.getMainLooper());
                                    handler.postDelayed(() -> {
                                        alertDialog.dismiss();
                                    }, 1000);
                                });

                            }
                        });

                    } else {
                        referencerlinkcoe4 = responseBody;
                        Logger.d("jhfdhjsge", responseBody);
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(() -> {
                            alertDialog.dismiss();
                        }, 1000);
                    }
                });

            } catch (Exception e) {
                Logger.d("CONTENT", e.getMessage());
                alertDialog.dismiss();
            }

        }

    }

    /**
     * Sends the picked photo at filepathimg + saveImageFileName for face recognition. It runs in
     * three steps: a 401 refreshes the token and calls this method again, a 200 uploads the same
     * file and keeps the returned link, and any other code clears the picked photo and shows the
     * server's message.
     */
    private void faceRecognition(String authToken,String blostatecode) {
        RestClient apiService = ApiClient.getClient(getContext()).create(RestClient.class);
        File file = new File(filepathimg + saveImageFileName);

        RequestBody requestfile = RequestBody.create(file, MediaType.parse("multipart/form-data"));

        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestfile);

        // The file name must contain a dot, or substring(-1) throws. The extension keeps its dot,
        // so "a.jpg" gives "image/.jpg".
        RequestBody fileType = RequestBody.create("image/" + saveImageFileName.substring(saveImageFileName.lastIndexOf(".")), MediaType.parse("fileType"));

        Call<JsonObject> callGateway = apiService.faceRecognitionApi(authToken,atkband,rtkband,"BLOAPP",blostatecode,"blo","BLOAPP",body,fileType);
        callGateway.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.code() == 401) {
                    commonUtilClass.getRefreshToken(getContext(), refreshToken,(statuscode, accessToken, newRefreshToken) -> {
                        alertDialog.dismiss();
                        System.out.println("zxnbchdbvfhvb " + statuscode);
                        // Both 400 and 401 from the refresh call send the user back to login, with
                        // the logged-in and locale flags cleared first.
                        if (statuscode != 401 && statuscode != 400) {
                            // The token is stored with its "Bearer " prefix in both the field and
                            // SharedPref, so later calls can pass it as-is.
                            token = "Bearer " + accessToken;
                            SharedPref.getInstance(requireContext()).setRefreshToken(newRefreshToken);
                            MigrationCorrection.this.refreshToken = newRefreshToken;
                            SharedPref.getInstance(requireContext()).setToken("Bearer " + accessToken);
                            faceRecognition(token,blostatecode);
                        } else {
                            commonUtilClass.showMessageOK(requireContext(), "Session token expired please Login", (dialogInterface, i) -> {
                                SharedPref.getInstance(requireContext()).setIsLoggedIn(false);
                                SharedPref.getInstance(requireContext()).setLocaleBool(false);
                                Intent ia = new Intent(getActivity(), LoginActivity.class);
                                startActivity(ia);
                            });
                        }
                    });
                } else if (response.code() == 200) {
                    // authToken is the token this call was made with, which is the refreshed one
                    // after a retry.
                    commonUtilClass.uploadToServer2(getContext(), blostatecode, bloassemcode, blopartnumber, filepathimg, saveImageFileName, authToken, referenceNumber, atkband, rtkband, (code, link) -> {
                        if (code == 401) {
                            alertDialog.dismiss();
                            commonUtilClass.showMessageWithTitleOK(requireContext(), "Alert", "Session token expired please Login", (dialog, id) -> {
                                SharedPref.getInstance(getContext()).setIsLoggedIn(false);
                                SharedPref.getInstance(getContext()).setLocaleBool(false);
                                Intent  ia = new Intent(getActivity(), LoginActivity.class);
                                startActivity(ia);
                            });
                        } else {
                            // This link is later cleared to "" when recognition rejects the photo.
                            referencerlinkcoe8 = link;
                            alertDialog.dismiss();
                        }
                    });
                } else if (binding != null) {
                    // The error body must be JSON with an optional "message"; a missing message
                    // shows an empty string. A view already destroyed has nothing to clear.
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response.errorBody().string());
                        binding.chooseCorrectPhotoName.setText("");
                        referencerlinkcoe8 = "";
                        binding.previewPhoto.setImageResource(android.R.color.transparent);
                        binding.chooseCorrectPhotoFileDeletion.setVisibility(View.GONE);
                        binding.previewPhoto.setVisibility(View.GONE);
                        binding.choosePhotoSize.setVisibility(View.GONE);
                        binding.chooseCorrectPhotoName.setVisibility(View.GONE);
                        binding.chooseCorrectPhoto.setTextColor(Color.parseColor("#000000"));
                        showdialog2("Alert", jsonObject.optString("message"));

                    } catch (JSONException | IOException e) {
                        // An unreadable or non-JSON error body is only logged; the dismiss below
                        // still runs.
                        Logger.d("migration Correction", e.getMessage());
                    }
                    alertDialog.dismiss();
                }

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Toast.makeText(getContext(), t.getMessage(), Toast.LENGTH_LONG).show();
                alertDialog.dismiss();
            }
        });

    }
    /**
     * Looks up the reference for the typed Aadhaar number. If there is none ("n"/"N"), it stores
     * the number and then looks the reference up again. Status letters are matched in either case,
     * and any other status leaves the dialog open.
     */
    private void storeAadhaarRef() {
        commonUtilClass.getaadharref(getContext(),blostatecode,token, binding.aadharNumberET.getText().toString(),atkband,rtkband,(code,status,referenceNo)->{
            if(status.equals("n") || status.equals("N")){
                commonUtilClass.storeaadhar(getContext(),blostatecode,token, binding.aadharNumberET.getText().toString(),atkband,rtkband,(status1, valueOrMessage)->{
                    if(status1.equals("n") || status1.equals("N")){
                        showDialog(valueOrMessage);
                        alertDialog.dismiss();
                    }
                    else if(status1.equals("y") || status1.equals("Y")){
                        // This second lookup uses the value returned by the store call, not the
                        // typed number.
                        commonUtilClass.getaadharref(getContext(),blostatecode,token,valueOrMessage,atkband,rtkband,(code3,status3,referenceNo3)->{
                            if(status3.equals("n") || status3.equals("N")){
                                // On a failed lookup the third callback value is shown as the
                                // message.
                                showDialog(referenceNo3);
                                alertDialog.dismiss();
                            }
                            else if(status3.equals("y") || status3.equals("Y")){
                                idNumber = referenceNo3;
                                alertDialog.dismiss();
                            }
                        });
                    }
                });
            }
            else if(status.equals("y") || status.equals("Y")){
                idNumber = referenceNo;
                alertDialog.dismiss();
            }
        });
    }

    private void gettingImageReference(String referencenNumber) {
        // Decoding and re-encoding gives the image in Base64.DEFAULT form. The decoded bytes stay
        // in byteArray.
        byteArray = Base64.decode(shiftingImage, Base64.DEFAULT);
        String encoded = Base64.encodeToString(byteArray, Base64.DEFAULT);

        try {
            shiftingImageUri = getSaveImagePath(encoded, "image");
        } catch (Exception e) {
            // If saving fails it is only logged, and shiftingImageUri keeps its earlier value.
            Logger.d("Exception", "Exception");
        }
        Cursor cursor = getContext().getContentResolver().query(shiftingImageUri, null, null, null, null);
        // An empty query result means no saved image could be resolved, so this throws instead of
        // uploading.
        if (cursor.getCount() <= 0) {
            cursor.close();
            throw new IllegalArgumentException("Can't obtain file name, cursor is empty");
        }
        cursor.moveToFirst();
        cursor.close();

        commonUtilClass.uploadToServer2(getContext(), blostatecode, bloassemcode, blopartnumber, filepathimg, saveImageFileName, token, referencenNumber, atkband, rtkband, (code, link) -> {
            // A 401 refreshes the token once and repeats the upload. The status code of the repeat
            // is not checked.
            if(code==401)
            {
                commonUtilClass.getRefreshToken(getContext(), refreshToken, (statuscode, accessToken, newRefreshToken) -> {
                    alertDialog.dismiss();
                    System.out.println("zxnbchdbvfhvb "+statuscode);
                    if(statuscode!=401&&statuscode!=400) {
                        token = "Bearer " + accessToken;
                        SharedPref.getInstance(requireContext()).setRefreshToken(newRefreshToken);
                        MigrationCorrection.this.refreshToken = newRefreshToken;
                        SharedPref.getInstance(requireContext()).setToken("Bearer " + accessToken);
                        commonUtilClass.uploadToServer2(getContext(), blostatecode, bloassemcode, blopartnumber, filepathimg, saveImageFileName, token, referencenNumber, atkband, rtkband, (code1, link1) -> {
                            referenceLinkImage = link1;
                            Logger.d("Reference link for Image is ", referenceLinkImage);
                            // The dismiss is posted to the main looper, one second later.
                            Handler h = new Handler(Looper.getMainLooper());
                            h.postDelayed(() -> {
                                alertDialog.dismiss();
                            }, 1000);
                        });
                    }
                    else {
                        commonUtilClass.showMessageOK(requireContext(), "Session token expired please Login", (dialogInterface, i) -> {
                            SharedPref.getInstance(requireContext()).setIsLoggedIn(false);
                            SharedPref.getInstance(requireContext()).setLocaleBool(false);
                            Intent ia = new Intent(getActivity(), LoginActivity.class);
                            startActivity(ia);
                        });
                    }
                });
            }
            else {
                referenceLinkImage = link;
                Logger.d("Reference link for Image is ", referenceLinkImage);
                Handler h = new Handler(Looper.getMainLooper());
                h.postDelayed(() -> {
                    alertDialog.dismiss();
                }, 1000);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Callbacks that arrive after this point find binding null.
        binding = null;
    }

}
