package in.gov.dravevik.bloapp.views.fragments.voterforms.migration;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.util.Base64;
import android.view.View;
import android.widget.AdapterView;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import com.google.gson.JsonArray;

import in.gov.dravevik.bloapp.CommomUtility;
import in.gov.dravevik.bloapp.R;
import in.gov.dravevik.bloapp.databinding.BloFragmentMigrationCorrectionBinding;
import in.gov.dravevik.bloapp.utils.Logger;
import in.gov.dravevik.bloapp.utils.SharedPref;
import in.gov.dravevik.bloapp.views.activity.LoginActivity;
import in.gov.dravevik.bloapp.views.fragments.BaseFragment;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Fragment behind the migration correction form. Every file launcher below runs the same steps in
 * the same order: read the picked document into memory, pass it Base64-encoded to
 * getSaveImagePath, read a display name from the returned URI, check for a PDF name and the 3 MB
 * limit, show the file in that launcher's own row of views, then upload it and keep the returned
 * link in one reference field. The launchers differ only in which views they fill and which field
 * receives the link.
 */
public class MigrationCorrection extends BaseFragment implements AdapterView.OnItemSelectedListener, View.OnFocusChangeListener, View.OnTouchListener {

    int checkboxcounter = 0;
    Boolean c1 = false;
    Boolean c2 = false;
    Boolean c3 = false;
    Boolean c4 = false;
    Boolean c5 = false;
    Boolean c6 = false;
    Boolean c7 = false;
    Boolean c8 = false;

    String english_code = "en_in";
    AlertDialog alertDialog;

    /**
     * Holds the full Authorization value. After a refresh it is stored with the "Bearer " prefix
     * already added, so it must not be prefixed again where it is used.
     */
    private String token;
    /**
     * Passed to getRefreshToken whenever an upload answers with status 401.
     */
    private String refreshToken;
    /**
     * Passed unchanged, together with rtkband, to every uploadToServer2 call.
     */
    private String atkband;
    private String rtkband;

    private BloFragmentMigrationCorrectionBinding binding;
    /**
     * Must stay declared above builder. Field initializers run in text order, and builder reads
     * commonUtilClass.baseurl; if this field were still null at that point, construction would
     * throw a NullPointerException.
     */
    CommomUtility commonUtilClass = new CommomUtility();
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
     * A one-character string, U+2021 (double dagger).
     */
    String delimeter = "\u2021";
    HashMap<String, Object> submitMap = new HashMap<>();
    /**
     * subdate is taken when the fragment instance is constructed, so submitdate is the creation
     * day rather than the moment of submission. It does not change if the form stays open past
     * midnight.
     */
    Date subdate = new Date();
    SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Formatted as two-digit day, two-digit month and four-digit year separated by slashes.
     */
    String submitdate = format.format(subdate);
    /**
     * Day-first slashed pattern, paired with the year-first dashed pattern on the next line for
     * converting between the two forms. SimpleDateFormat instances are not thread-safe, so they
     * should only be used from one thread.
     */
    SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat("dd/MM/yyyy");
    SimpleDateFormat simpleDateFormat5 = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Fixed directory that every uploadToServer2 call receives together with saveImageFileName.
     */
    String filepathimg = "/storage/self/primary/Android/data/in.gov.dravevik.bloapp/filesGaruda/";
    /**
     * Stays null until it is filled, so readers must handle null.
     */
    JsonArray epicDetailsArray = null;

    private String cb1 = "";
    private String cb2 = "";
    private String cb3 = "";
    private String cb4 = "";
    private String cb5 = "";
    private String cb6 = "";
    private String cb7 = "";
    private String cb8 = "";

    /**
     * These values are strings, not booleans. The API flags start as "N" and the type fields as
     * "NONE".
     */
    private String aadharType = "NONE";
    private String mobilenumberVerified = "Not verified";
    private String mobileType = "NONE";
    private String emailType = "NONE";
    private String sorapi = "N";
    private String corapi = "N";
    private String iorapi = "N";
    private String romapi = "N";
    private String disabilityVIapi = "N";
    private String disabilitySHapi = "N";
    private String disabilityLMapi = "N";
    private String iorapivalue = "";
    private String prvsPartNumber = "";

    private String elastic = "NO";
    private String cb1Api = "N";
    private String cb2Api = "N";
    private String cb3Api = "N";
    private String cb4Api = "N";
    private String cb5Api = "N";
    private String cb6Api = "N";
    private String cb7Api = "N";
    private String cb8Api = "N";
    private String pedob = " ";
    /**
     * Each reference link starts empty and is overwritten by the href of the latest upload for its
     * slot that did not answer 401. Picking another file for the same slot replaces the earlier
     * link.
     */
    private String referencelinkSOR = "";
    private String referencelinkdisability = "";
    private String referencelinkFIR = "";
    private String referencerlinkcoe1 = "";
    private String referencerlinkcoe2 = "";
    private String referencerlinkcoe3 = "";
    private String referencerlinkcoe4 = "";
    private String referencerlinkcoe5 = "";
    private String referencerlinkcoe6 = "";
    private String referencerlinkcoe8 = "";
    private String bloassemcode;
    private String blopartnumber;
    private String blostatecode;
    /**
     * Shared by all launchers. It holds the bytes of whichever file was picked last, whatever its
     * slot.
     */
    private byte[] byteArray;
    /**
     * Sent with every upload, so it has to be set before any file is picked.
     */
    String referenceNumber;
    /**
     * Every launcher is registered in a field initializer because AndroidX only accepts
     * registerForActivityResult before the fragment is created; registering later, for example
     * from a click handler, throws IllegalStateException. This one fills the previewPhoto /
     * chooseCorrectPhoto row and keeps the returned link in referencerlinkcoe8.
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
                    // whatever consumes data3 has to accept wrapped Base64.
                    String data3 = Base64.encodeToString(byteArray, Base64.DEFAULT);
                    // The display name checked below comes from the URI returned here, not from
                    // finalUri.
                    Uri uri = getSaveImagePath(data3, ".pdf");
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
                           double kb1 = filesize / 1024F;
                           double newKb = Math.round(kb1* 100);
                           newKb = newKb / 100;
                           // The 3 MB limit is checked on the rounded value, not the raw one: 3077
                           // / 1024 = 3.0049, which rounds to 3.0 and passes, while 3078 / 1024 =
                           // 3.0059, which rounds to 3.01 and is rejected.
                           if(newKb>3){
                               // Only an alert is raised here; the row's views keep whatever they
                               // showed before.
                               showdialog2("Alert", "PDF size exceeded 3MB limit.");
                           }
                           else{
                               binding.previewPhoto.setVisibility(View.VISIBLE);
                               binding.chooseCorrectPhotoFileDeletion.setVisibility(View.VISIBLE);
                               binding.chooseCorrectPhotoName.setVisibility(View.VISIBLE);
                               binding.choosePhotoSize.setVisibility(View.VISIBLE);
                               binding.chooseCorrectPhoto.setTextColor(Color.parseColor("#99000000"));
                               binding.chooseCorrectPhotoName.setText(displayName);
                               binding.choosePhotoSize.setText(newKb + "MB");
                               binding.previewPhoto.setVisibility(View.VISIBLE);
                               binding.previewPhoto.setImageResource(R.drawable.blo_pfd_thumbnail);

                           }




                       }

                    } else {
                        // A name without ".pdf" gets a dialog, and the row is left unchanged.
                        showdialog2("", "Please Select the correct format of file");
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
                    // Any failure from saving, querying or the checks is only logged under
                    // "CONTENT"; the row and the link keep their earlier values.
                    Logger.d("CONTENT", e.getMessage());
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


                    String data3 = Base64.encodeToString(byteArray, Base64.DEFAULT);
                    Uri uri = getSaveImagePath(data3, ".pdf");
                    Cursor cursor = getContext().getContentResolver().query(uri, null, null, null, null);
                    if (cursor.getCount() <= 0) {
                        cursor.close();
                        throw new IllegalArgumentException("Can't obtain file name, cursor is empty");
                    }
                    cursor.moveToFirst();
                    int index = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME);
                    String displayName = cursor.getString(index);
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
                            double kb1 = filesize / 1024F;
                            double newKb = Math.round(kb1 * 100);
                            newKb = newKb / 100;
                            if (newKb > 3) {
                                showdialog2("Alert", "PDF size exceeded 3MB limit.");

                            } else {
                                binding.preview.setImageResource(R.drawable.blo_pfd_thumbnail);
                                binding.chooseFileName.setText(displayName);
                                binding.chooseFileNameSize.setText(newKb + "MB");

                                binding.chooseFileDeletion.setVisibility(View.VISIBLE);
                                binding.preview.setVisibility(View.VISIBLE);
                                binding.chooseFileName.setVisibility(View.VISIBLE);
                                binding.chooseFileNameSize.setVisibility(View.VISIBLE);
                                binding.chooseFile.setTextColor(Color.parseColor("#99000000"));
                            }

                        }


                    } else {
                        showdialog2("", "Please Select the correct format of file");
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
                }


            } else {
                alertDialog.dismiss();
            }
        }
    });

    /**
     * Constructor for a new Fragment
     */
    public MigrationCorrection() {
    }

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


                    String data3 = Base64.encodeToString(byteArray, Base64.DEFAULT);
                    Uri uri = getSaveImagePath(data3, ".pdf");
                    Cursor cursor = getContext().getContentResolver().query(uri, null, null, null, null);
                    if (cursor.getCount() <= 0) {
                        cursor.close();
                        throw new IllegalArgumentException("Can't obtain file name, cursor is empty");
                    }
                    cursor.moveToFirst();
                    int index = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME);
                    String displayName = cursor.getString(index);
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
                            double kb1 = filesize / 1024F;
                            double newKb = Math.round(kb1 * 100);
                            newKb = newKb / 100;
                            // Same 3 MB check on the rounded value as in the first launcher.
                            if (newKb > 3) {
                                showdialog2("Alert", "PDF size exceeded 3MB limit.");
                            } else {
                                binding.chooseFile.setTextColor(Color.parseColor("#99000000"));
                                binding.chooseFileDeletion2.setVisibility(View.VISIBLE);
                                binding.chooseFileName2.setVisibility(View.VISIBLE);
                                binding.chooseFileName2Size.setVisibility(View.VISIBLE);
                                binding.preview2.setVisibility(View.VISIBLE);
                                binding.chooseFile2.setTextColor(Color.parseColor("#99000000"));
                                binding.chooseFileName2.setText(displayName);
                                binding.chooseFileName2Size.setText(newKb + "MB");
                                binding.preview2.setImageResource(R.drawable.blo_pfd_thumbnail);
                            }
                        }


                    } else {
                        showdialog2("", "Please Select the correct format of file");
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


                    String data3 = Base64.encodeToString(byteArray, Base64.DEFAULT);
                    Uri uri = getSaveImagePath(data3, ".pdf");
                    Cursor cursor = getContext().getContentResolver().query(uri, null, null, null, null);
                    if (cursor.getCount() <= 0) {
                        cursor.close();
                        throw new IllegalArgumentException("Can't obtain file name, cursor is empty");
                    }
                    cursor.moveToFirst();
                    int index = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME);
                    String displayName = cursor.getString(index);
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
                            double kb1 = filesize / 1024F;
                            double newKb = Math.round(kb1 * 100);
                            newKb = newKb / 100;
                            // Same 3 MB check on the rounded value as in the first launcher.
                            if (newKb > 3) {
                                showdialog2("Alert", "PDF size exceeded 3MB limit.");
                            } else {
                                binding.preview3.setImageResource(R.drawable.blo_pfd_thumbnail);
                                binding.chooseFileDeletion3.setVisibility(View.VISIBLE);
                                binding.chooseFileName3.setVisibility(View.VISIBLE);
                                binding.chooseFileName3Size.setVisibility(View.VISIBLE);
                                binding.preview3.setVisibility(View.VISIBLE);
                                binding.chooseFile3.setTextColor(Color.parseColor("#99000000"));
                                binding.chooseFileName3.setText(displayName);
                                binding.chooseFileName3Size.setText(newKb + "MB");
                            }

                        }


                    } else {
                        showdialog2("", "Please Select the correct format of file");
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


                    String data3 = Base64.encodeToString(byteArray, Base64.DEFAULT);
                    Uri uri = getSaveImagePath(data3, ".pdf");
                    Cursor cursor = getContext().getContentResolver().query(uri, null, null, null, null);
                    if (cursor.getCount() <= 0) {
                        cursor.close();
                        throw new IllegalArgumentException("Can't obtain file name, cursor is empty");
                    }
                    cursor.moveToFirst();
                    int index = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME);
                    String displayName = cursor.getString(index);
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
                            double kb1 = filesize / 1024F;
                            double newKb = Math.round(kb1 * 100);
                            newKb = newKb / 100;
                            // Same 3 MB check on the rounded value as in the first launcher.
                            if (newKb > 3) {
                                showdialog2("Alert", "PDF size exceeded 3MB limit.");
                            } else {
                                binding.preview4.setImageResource(R.drawable.blo_pfd_thumbnail);
                                binding.chooseFileDeletion4.setVisibility(View.VISIBLE);
                                binding.chooseFileName4.setVisibility(View.VISIBLE);
                                binding.chooseFileName4Size.setVisibility(View.VISIBLE);
                                binding.preview4.setVisibility(View.VISIBLE);
                                binding.chooseFile4.setTextColor(Color.parseColor("#99000000"));
                                binding.chooseFileName4.setText(displayName);
                                binding.chooseFileName4Size.setText(newKb + "MB");
                            }
                        }


                    } else {
                        showdialog2("", "Please Select the correct format of file");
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


                    String data3 = Base64.encodeToString(byteArray, Base64.DEFAULT);
                    Uri uri = getSaveImagePath(data3, ".pdf");
                    Cursor cursor = getContext().getContentResolver().query(uri, null, null, null, null);
                    if (cursor.getCount() <= 0) {
                        cursor.close();
                        throw new IllegalArgumentException("Can't obtain file name, cursor is empty");
                    }
                    cursor.moveToFirst();
                    int index = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME);
                    String displayName = cursor.getString(index);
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
                            double kb1 = filesize / 1024F;
                            double newKb = Math.round(kb1 * 100);
                            newKb = newKb / 100;
                            // Same 3 MB check on the rounded value as in the first launcher.
                            if (newKb > 3) {
                                showdialog2("Alert", "PDF size exceeded 3MB limit.");
                            } else {
                                binding.preview6.setImageResource(R.drawable.blo_pfd_thumbnail);
                                binding.chooseFileDeletion6.setVisibility(View.VISIBLE);
                                binding.chooseFileName6.setVisibility(View.VISIBLE);
                                binding.preview6.setVisibility(View.VISIBLE);
                                binding.chooseFileName6Size.setVisibility(View.VISIBLE);
                                binding.chooseFile6.setTextColor(Color.parseColor("#99000000"));
                                binding.chooseFileName6.setText(displayName);
                                binding.chooseFileName6Size.setText(newKb + "MB");
                            }
                        }


                    } else {
                        showdialog2("", "Please Select the correct format of file");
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
                }


            } else {
                alertDialog.dismiss();
            }
        }
    });


    private String sectionNumber = "";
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


                    String data3 = Base64.encodeToString(byteArray, Base64.DEFAULT);
                    Uri uri = getSaveImagePath(data3, ".pdf");
                    Cursor cursor = getContext().getContentResolver().query(uri, null, null, null, null);
                    if (cursor.getCount() <= 0) {
                        cursor.close();
                        throw new IllegalArgumentException("Can't obtain file name, cursor is empty");
                    }
                    cursor.moveToFirst();
                    int index = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME);
                    String displayName = cursor.getString(index);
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
                            double kb1 = filesize / 1024F;
                            double newKb = Math.round(kb1 * 100);
                            newKb = newKb / 100;
                            // Same 3 MB check on the rounded value as in the first launcher.
                            if (newKb > 3) {
                                showdialog2("Alert", "PDF size exceeded 3MB limit.");
                            } else {
                                binding.preview11.setImageResource(R.drawable.blo_pfd_thumbnail);
                                binding.chooseFileDeletion11.setVisibility(View.VISIBLE);
                                binding.chooseFileName11.setVisibility(View.VISIBLE);
                                binding.chooseFileName11Size.setVisibility(View.VISIBLE);
                                binding.preview11.setVisibility(View.VISIBLE);
                                binding.chooseFile11.setTextColor(Color.parseColor("#99000000"));
                                binding.chooseFileName11.setText(displayName);
                                binding.chooseFileName11Size.setText(newKb + "MB");
                            }
                        }


                    } else {
                        showdialog2("", "Please Select the correct format of file");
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


                    String data3 = Base64.encodeToString(byteArray, Base64.DEFAULT);
                    Uri uri = getSaveImagePath(data3, ".pdf");
                    Cursor cursor = getContext().getContentResolver().query(uri, null, null, null, null);
                    if (cursor.getCount() <= 0) {
                        cursor.close();
                        throw new IllegalArgumentException("Can't obtain file name, cursor is empty");
                    }
                    cursor.moveToFirst();
                    int index = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME);
                    String displayName = cursor.getString(index);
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
                            double kb1 = filesize / 1024F;
                            double newKb = Math.round(kb1 * 100);
                            newKb = newKb / 100;
                            // Same 3 MB check on the rounded value as in the first launcher.
                            if (newKb > 3) {
                                showdialog2("Alert", "PDF size exceeded 3MB limit.");
                            } else {
                                binding.preview7.setImageResource(R.drawable.blo_pfd_thumbnail);
                                binding.chooseFileDeletion7.setVisibility(View.VISIBLE);
                                binding.chooseFileName7.setVisibility(View.VISIBLE);
                                binding.chooseFileName7Size.setVisibility(View.VISIBLE);
                                binding.preview7.setVisibility(View.VISIBLE);
                                binding.chooseFile7.setTextColor(Color.parseColor("#99000000"));
                                binding.chooseFileName7.setText(displayName);
                                binding.chooseFileName7Size.setText(newKb + "MB");
                            }
                        }


                    } else {
                        showdialog2("", "Please Select the correct format of file");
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


                    String data3 = Base64.encodeToString(byteArray, Base64.DEFAULT);
                    Uri uri = getSaveImagePath(data3, ".pdf");
                    Cursor cursor = getContext().getContentResolver().query(uri, null, null, null, null);
                    if (cursor.getCount() <= 0) {
                        cursor.close();
                        throw new IllegalArgumentException("Can't obtain file name, cursor is empty");
                    }
                    cursor.moveToFirst();
                    int index = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME);
                    String displayName = cursor.getString(index);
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
                            double kb1 = filesize / 1024F;
                            double newKb = Math.round(kb1 * 100);
                            newKb = newKb / 100;
                            // Same 3 MB check on the rounded value as in the first launcher.
                            if (newKb > 3) {
                                showdialog2("Alert", "PDF size exceeded 3MB limit.");
                            } else {
                                binding.preview9.setImageResource(R.drawable.blo_pfd_thumbnail);
                                binding.chooseFileDeletion9.setVisibility(View.VISIBLE);
                                binding.chooseFileName10.setVisibility(View.VISIBLE);
                                binding.chooseFileName9Size.setVisibility(View.VISIBLE);
                                binding.preview9.setVisibility(View.VISIBLE);
                                binding.chooseFile9.setTextColor(Color.parseColor("#99000000"));
                                binding.chooseFileName10.setText(displayName);
                                binding.chooseFileName9Size.setText(newKb + "MB");
                            }
                        }


                    } else {
                        showdialog2("", "Please Select the correct format of file");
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


                    String data3 = Base64.encodeToString(byteArray, Base64.DEFAULT);
                    Uri uri = getSaveImagePath(data3, ".pdf");
                    Cursor cursor = getContext().getContentResolver().query(uri, null, null, null, null);
                    if (cursor.getCount() <= 0) {
                        cursor.close();
                        throw new IllegalArgumentException("Can't obtain file name, cursor is empty");
                    }
                    cursor.moveToFirst();
                    int index = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME);
                    String displayName = cursor.getString(index);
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
                            double kb1 = filesize / 1024F;
                            double newKb = Math.round(kb1 * 100);
                            newKb = newKb / 100;
                            // Same 3 MB check on the rounded value as in the first launcher.
                            if (newKb > 3) {
                                showdialog2("Alert", "PDF size exceeded 3MB limit.");
                            } else {
                                binding.preview5.setImageResource(R.drawable.blo_pfd_thumbnail);
                                binding.chooseFileDeletion5.setVisibility(View.VISIBLE);
                                binding.chooseFileName5.setVisibility(View.VISIBLE);
                                binding.chooseFileName5Size.setVisibility(View.VISIBLE);
                                binding.preview5.setVisibility(View.VISIBLE);
                                binding.chooseFile5.setTextColor(Color.parseColor("#99000000"));
                                binding.chooseFileName5.setText(displayName);
                                binding.chooseFileName5Size.setText(newKb + "MB");
                            }
                        }


                    } else {
                        showdialog2("", "Please Select the correct format of file");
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
                }


            } else {
                alertDialog.dismiss();
            }
        }
    });

    private boolean doc = false;
    private boolean doc1 = false;
    private boolean doc2 = false;
    private boolean doc4 = false;
    private String shiftingImage = "";

}
