package in.gov.dravevik.bloapp.views.fragments.voterforms.migration;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Base64;
import android.view.View;
import android.widget.AdapterView;
import androidx.appcompat.app.AlertDialog;

import in.gov.dravevik.bloapp.CommomUtility;
import in.gov.dravevik.bloapp.databinding.BloFragmentMigrationCorrectionBinding;
import in.gov.dravevik.bloapp.utils.Logger;
import in.gov.dravevik.bloapp.utils.SharedPref;
import in.gov.dravevik.bloapp.views.activity.LoginActivity;
import in.gov.dravevik.bloapp.views.fragments.BaseFragment;
import java.io.ByteArrayOutputStream;
import retrofit2.Retrofit;

/**
 * Form fragment for a migration correction. onActivityResult takes the image picked for the photo
 * or for one of several document slots and previews it in that slot's views. For document slots it
 * also uploads the image and keeps the returned body in the slot's reference link field.
 */
public class MigrationCorrection extends BaseFragment implements AdapterView.OnItemSelectedListener, View.OnFocusChangeListener, View.OnTouchListener {


    private String blopartnumber;
    private String blostatecode;
    private String bloassemcode;
    private BloFragmentMigrationCorrectionBinding binding;
    CommomUtility commonUtilClass;
    /**
     * Holds the whole header value, "Bearer " followed by the access token. onActivityResult
     * rebuilds it in that form after a refresh and passes it unchanged to faceRecognition and
     * uploadToServer2.
     */
    private String token;
    String referenceNumber;

    /**
     * One field per document slot, each filled with the body uploadToServer2 returns for that
     * slot. Request codes map as follows: 101 to referencelinkSOR, 109 to referencelinkdisability,
     * 107 to referencelinkFIR, 1033 to referencerlinkcoe1, 102 to coe2, 103 to coe3, 104 to coe4,
     * 105 to coe5 and 106 to coe6. A new pick for the same slot overwrites the earlier link.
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

    /**
     * Sent to getRefreshToken whenever an upload answers 401. onActivityResult only reads this
     * field; the new refresh token goes to SharedPref.
     */
    private String refreshToken;


    private String atkband;

    private String rtkband;

    /**
     * Shared by every request code. The branches below dismiss it on cancel, in the upload
     * callbacks, and in the photo slot's and the 101 slot's catch blocks.
     */
    AlertDialog alertDialog;

    Retrofit.Builder builder;

    String filepathimg;
    /**
     * Holds the PNG bytes of the most recent pick and is shared by every request code. If decoding
     * a new pick fails, the field keeps whatever an earlier pick left in it (null before the first
     * pick), and the Base64, preview and upload steps work on that.
     */
    private byte[] byteArray;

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
                // Logged and swallowed, so the next block still runs on whatever byteArray holds.
                Logger.d("migration Correction", e.getMessage());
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
                    double finalresult = Math.round((filesize / 1024000.0f) * (100.0)) / 100.0;
                    // The limit is checked on the rounded value with a strict greater-than.
                    // 2,052,000 gives 2.0039, which rounds to 2.0 and passes; 2,060,000 gives
                    // 2.0117, which rounds to 2.01 and raises the alert.
                    if (finalresult > (2)) {
                        // Only the preview is hidden on this path. The name, size and delete views
                        // keep whatever state an earlier pick left them in.
                        binding.previewPhoto.setVisibility(View.GONE);
                        showdialog2("Alert", "Image size exceeded 2MB limit.");
                    } else {
                        binding.previewPhoto.setVisibility(View.VISIBLE);
                        binding.chooseCorrectPhotoName.setVisibility(View.VISIBLE);
                        binding.choosePhotoSize.setVisibility(View.VISIBLE);
                        binding.chooseCorrectPhotoFileDeletion.setVisibility(View.VISIBLE);
                        binding.chooseCorrectPhoto.setTextColor(Color.parseColor("#99000000"));
                        binding.chooseCorrectPhotoName.setText(imageFileName);
                        binding.choosePhotoSize.setText(finalresult + "MB");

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
                    double finalresult = Math.round((filesize / 1024000.0f) * (100.0)) / 100.0;
                    if (finalresult > (2)) {
                        binding.preview.setVisibility(View.GONE);
                        showdialog2("Alert", "Image size exceeded 2MB limit.");
                    } else {
                        binding.preview.setVisibility(View.VISIBLE);
                        binding.chooseFileName.setVisibility(View.VISIBLE);
                        binding.chooseFileNameSize.setVisibility(View.VISIBLE);
                        binding.chooseFileDeletion.setVisibility(View.VISIBLE);
                        binding.chooseFile.setTextColor(Color.parseColor("#99000000"));
                        binding.chooseFileName.setText(imageFileName);
                        binding.chooseFileNameSize.setText(finalresult + "MB");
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
                        commonUtilClass.getRefreshToken(getContext(), refreshToken, (responseCode, Tokenn, RefreshToken) -> {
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
                                token = "Bearer " + Tokenn;
                                // Both tokens are saved before the retry, so they stay stored even
                                // if the retry itself fails.
                                SharedPref.getInstance(requireContext()).setRefreshToken(RefreshToken);
                                SharedPref.getInstance(requireContext()).setToken("Bearer " + Tokenn);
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

                    double finalresult = Math.round((filesize / 1024000.0f) * (100.0)) / 100.0;
                    if (finalresult > (2)) {
                        binding.preview2.setVisibility(View.GONE);
                        showdialog2("Alert", "Image size exceeded 2MB limit.");
                    } else {
                        binding.preview2.setVisibility(View.VISIBLE);
                        binding.chooseFileName2.setVisibility(View.VISIBLE);
                        binding.chooseFileName2Size.setVisibility(View.VISIBLE);
                        binding.chooseFileDeletion2.setVisibility(View.VISIBLE);
                        binding.chooseFile2.setTextColor(Color.parseColor("#99000000"));
                        binding.chooseFileName2.setText(imageFileName);

                        binding.chooseFileName2Size.setText(finalresult + "MB");
                        binding.preview2.setImageBitmap(BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length));
                    }
                }
                // No dismiss happens before refreshing here. alertDialog closes once the refresh
                // answers.
                commonUtilClass.uploadToServer2(getContext(), blostatecode, bloassemcode, blopartnumber, filepathimg, saveImageFileName, token, referenceNumber, atkband, rtkband, (result, responseBody) -> {
                    if (result == 401) {

                        commonUtilClass.getRefreshToken(getContext(), refreshToken, (responseCode, Tokenn, RefreshToken) -> {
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


                                token = "Bearer " + Tokenn;
                                SharedPref.getInstance(requireContext()).setRefreshToken(RefreshToken);
                                SharedPref.getInstance(requireContext()).setToken("Bearer " + Tokenn);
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
                // Failures in this slot are only logged. This catch does not touch alertDialog.
                Logger.d("CONTENT", e.getMessage());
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

                    double finalresult = Math.round((filesize / 1024000.0f) * (100.0)) / 100.0;
                    if (finalresult > (2)) {
                        binding.preview3.setVisibility(View.GONE);
                        showdialog2("Alert", "Image size exceeded 2MB limit.");
                    } else {
                        binding.preview3.setVisibility(View.VISIBLE);
                        binding.chooseFileName3.setVisibility(View.VISIBLE);
                        binding.chooseFileName3Size.setVisibility(View.VISIBLE);
                        binding.chooseFileDeletion3.setVisibility(View.VISIBLE);
                        binding.chooseFile3.setTextColor(Color.parseColor("#99000000"));
                        binding.chooseFileName3.setText(imageFileName);
                        binding.chooseFileName3Size.setText(finalresult + "MB");
                        binding.preview3.setImageBitmap(BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length));
                    }
                }

                commonUtilClass.uploadToServer2(getContext(), blostatecode, bloassemcode, blopartnumber, filepathimg, saveImageFileName, token, referenceNumber, atkband, rtkband, (result, responseBody) -> {
                    if (result == 401) {

                        commonUtilClass.getRefreshToken(getContext(), refreshToken, (responseCode, Tokenn, RefreshToken) -> {
                            alertDialog.dismiss();
                            System.out.println("zxnbchdbvfhvb " + responseCode);
                            if (responseCode == 401 || responseCode == 400) {
                                commonUtilClass.showMessageOK(requireContext(), "Session token expired please Login", (dialog, which) -> {
                                    SharedPref.getInstance(requireContext()).setIsLoggedIn(false);
                                    SharedPref.getInstance(requireContext()).setLocaleBool(false);
                                    startActivity(new Intent(getActivity(), LoginActivity.class));

                                });


                            } else {


                                token = "Bearer " + Tokenn;
                                SharedPref.getInstance(requireContext()).setRefreshToken(RefreshToken);
                                SharedPref.getInstance(requireContext()).setToken("Bearer " + Tokenn);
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

                    double finalresult = Math.round((filesize / 1024000.0f) * (100.0)) / 100.0;
                    if (finalresult > (2)) {
                        binding.preview4.setVisibility(View.GONE);
                        showdialog2("Alert", "Image size exceeded 2MB limit.");
                    } else {

                        binding.chooseFileDeletion4.setVisibility(View.VISIBLE);
                        binding.chooseFileName4.setVisibility(View.VISIBLE);
                        binding.chooseFileName4Size.setVisibility(View.VISIBLE);
                        binding.preview4.setVisibility(View.VISIBLE);
                        binding.chooseFile4.setTextColor(Color.parseColor("#99000000"));
                        binding.chooseFileName4.setText(imageFileName);
                        binding.chooseFileName4Size.setText(finalresult + "MB");
                        binding.preview4.setImageBitmap(BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length));
                    }
                }

                commonUtilClass.uploadToServer2(getContext(), blostatecode, bloassemcode, blopartnumber, filepathimg, saveImageFileName, token, referenceNumber, atkband, rtkband, (result, responseBody) -> {
                    if (result == 401) {

                        commonUtilClass.getRefreshToken(getContext(), refreshToken, (responseCode, Tokenn, RefreshToken) -> {
                            alertDialog.dismiss();
                            System.out.println("zxnbchdbvfhvb " + responseCode);
                            if (responseCode == 401 || responseCode == 400) {
                                commonUtilClass.showMessageOK(requireContext(), "Session token expired please Login", (dialog, which) -> {
                                    SharedPref.getInstance(requireContext()).setIsLoggedIn(false);
                                    SharedPref.getInstance(requireContext()).setLocaleBool(false);
                                    startActivity(new Intent(getActivity(), LoginActivity.class));

                                });


                            } else {


                                token = "Bearer " + Tokenn;
                                SharedPref.getInstance(requireContext()).setRefreshToken(RefreshToken);
                                SharedPref.getInstance(requireContext()).setToken("Bearer " + Tokenn);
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

                    double finalresult = Math.round((filesize / 1024000.0f) * (100.0)) / 100.0;
                    if (finalresult > (2)) {
                        binding.preview6.setVisibility(View.GONE);
                        showdialog2("Alert", "Image size exceeded 2MB limit.");
                    } else {
                        binding.chooseFileDeletion6.setVisibility(View.VISIBLE);
                        binding.chooseFileName6.setVisibility(View.VISIBLE);
                        binding.chooseFileName6Size.setVisibility(View.VISIBLE);
                        binding.preview6.setVisibility(View.VISIBLE);
                        binding.chooseFile6.setTextColor(Color.parseColor("#99000000"));
                        binding.chooseFileName6.setText(imageFileName);
                        binding.chooseFileName6Size.setText(finalresult + "MB");
                        binding.preview6.setImageBitmap(BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length));
                    }
                }

                commonUtilClass.uploadToServer2(getContext(), blostatecode, bloassemcode, blopartnumber, filepathimg, saveImageFileName, token, referenceNumber, atkband, rtkband, (result, responseBody) -> {
                    if (result == 401) {

                        commonUtilClass.getRefreshToken(getContext(), refreshToken, (responseCode, Tokenn, RefreshToken) -> {
                            alertDialog.dismiss();
                            System.out.println("zxnbchdbvfhvb " + responseCode);
                            if (responseCode == 401 || responseCode == 400) {
                                commonUtilClass.showMessageOK(requireContext(), "Session token expired please Login", (dialog, which) -> {
                                    SharedPref.getInstance(requireContext()).setIsLoggedIn(false);
                                    SharedPref.getInstance(requireContext()).setLocaleBool(false);
                                    startActivity(new Intent(getActivity(), LoginActivity.class));

                                });


                            } else {


                                token = "Bearer " + Tokenn;
                                SharedPref.getInstance(requireContext()).setRefreshToken(RefreshToken);
                                SharedPref.getInstance(requireContext()).setToken("Bearer " + Tokenn);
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


                if (filesize < 1024) {
                    double finalresult = Math.round(filesize * (100.0));

                    binding.preview11.setVisibility(View.VISIBLE);
                    binding.chooseFileName11.setVisibility(View.VISIBLE);
                    binding.chooseFileName11Size.setVisibility(View.VISIBLE);
                    binding.chooseFileDeletion11.setVisibility(View.VISIBLE);
                    binding.chooseFile11.setTextColor(Color.parseColor("#99000000"));
                    binding.chooseFileName11.setText(imageFileName);
                    binding.chooseFileName11Size.setText(filesize + "KB");

                    binding.preview11.setImageBitmap(BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length));
                } else {

                    double finalresult = Math.round((filesize / 1024000.0f) * (100.0)) / 100.0;
                    if (finalresult > (2)) {
                        binding.preview11.setVisibility(View.GONE);
                        showdialog2("Alert", "Image size exceeded 2MB limit.");
                    } else {

                        binding.preview11.setVisibility(View.VISIBLE);
                        binding.chooseFileName11.setVisibility(View.VISIBLE);
                        binding.chooseFileName11Size.setVisibility(View.VISIBLE);
                        binding.chooseFileDeletion11.setVisibility(View.VISIBLE);
                        binding.chooseFile11.setTextColor(Color.parseColor("#99000000"));
                        binding.chooseFileName11.setText(imageFileName);
                        binding.chooseFileName11Size.setText(finalresult + "MB");
                        binding.preview11.setImageBitmap(BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length));
                    }
                }

                commonUtilClass.uploadToServer2(getContext(), blostatecode, bloassemcode, blopartnumber, filepathimg, saveImageFileName, token, referenceNumber, atkband, rtkband, (result, responseBody) -> {
                    if (result == 401) {

                        commonUtilClass.getRefreshToken(getContext(), refreshToken, (responseCode, Tokenn, RefreshToken) -> {
                            alertDialog.dismiss();
                            System.out.println("zxnbchdbvfhvb " + responseCode);
                            if (responseCode == 401 || responseCode == 400) {
                                commonUtilClass.showMessageOK(requireContext(), "Session token expired please Login", (dialog, which) -> {
                                    SharedPref.getInstance(requireContext()).setIsLoggedIn(false);
                                    SharedPref.getInstance(requireContext()).setLocaleBool(false);
                                    startActivity(new Intent(getActivity(), LoginActivity.class));

                                });


                            } else {


                                token = "Bearer " + Tokenn;
                                SharedPref.getInstance(requireContext()).setRefreshToken(RefreshToken);
                                SharedPref.getInstance(requireContext()).setToken("Bearer " + Tokenn);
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


                if (filesize < 1024) {
                    double finalresult = Math.round(filesize * (100.0));

                    binding.preview7.setVisibility(View.VISIBLE);
                    binding.chooseFileName7.setVisibility(View.VISIBLE);
                    binding.chooseFileName7Size.setVisibility(View.VISIBLE);
                    binding.chooseFileDeletion7.setVisibility(View.VISIBLE);
                    binding.chooseFile7.setTextColor(Color.parseColor("#99000000"));
                    binding.chooseFileName7.setText(imageFileName);
                    binding.chooseFileName7Size.setText(filesize + "KB");

                    binding.preview7.setImageBitmap(BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length));
                } else {

                    double finalresult = Math.round((filesize / 1024000.0f) * (100.0)) / 100.0;


                    if (finalresult > (2)) {
                        binding.preview7.setVisibility(View.GONE);
                        showdialog2("Alert", "Image size exceeded 2MB limit.");
                    } else {

                        binding.preview7.setVisibility(View.VISIBLE);
                        binding.chooseFileName7.setVisibility(View.VISIBLE);
                        binding.chooseFileName7Size.setVisibility(View.VISIBLE);
                        binding.chooseFileDeletion7.setVisibility(View.VISIBLE);
                        binding.chooseFile7.setTextColor(Color.parseColor("#99000000"));
                        binding.chooseFileName7.setText(imageFileName);
                        binding.chooseFileName7Size.setText(finalresult + "MB");

                        binding.preview7.setImageBitmap(BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length));
                    }
                }

                commonUtilClass.uploadToServer2(getContext(), blostatecode, bloassemcode, blopartnumber, filepathimg, saveImageFileName, token, referenceNumber, atkband, rtkband, (result, responseBody) -> {
                    if (result == 401) {

                        commonUtilClass.getRefreshToken(getContext(), refreshToken, (responseCode, Tokenn, RefreshToken) -> {
                            alertDialog.dismiss();
                            System.out.println("zxnbchdbvfhvb " + responseCode);
                            if (responseCode == 401 || responseCode == 400) {
                                commonUtilClass.showMessageOK(requireContext(), "Session token expired please Login", (dialog, which) -> {
                                    SharedPref.getInstance(requireContext()).setIsLoggedIn(false);
                                    SharedPref.getInstance(requireContext()).setLocaleBool(false);
                                    startActivity(new Intent(getActivity(), LoginActivity.class));

                                });


                            } else {


                                token = "Bearer " + Tokenn;
                                SharedPref.getInstance(requireContext()).setRefreshToken(RefreshToken);
                                SharedPref.getInstance(requireContext()).setToken("Bearer " + Tokenn);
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

                    double finalresult = Math.round((filesize / 1024000.0f) * (100.0)) / 100.0;
                    if (finalresult > (2)) {
                        binding.preview9.setVisibility(View.GONE);
                        showdialog2("Alert", "Image size exceeded 2MB limit.");
                    } else {
                        binding.preview9.setVisibility(View.VISIBLE);
                        binding.chooseFileName10.setVisibility(View.VISIBLE);
                        binding.chooseFileName9Size.setVisibility(View.VISIBLE);
                        binding.chooseFileDeletion9.setVisibility(View.VISIBLE);
                        binding.chooseFile9.setTextColor(Color.parseColor("#99000000"));
                        binding.chooseFileName10.setText(imageFileName);
                        binding.chooseFileName9Size.setText(finalresult + "MB");
                        binding.preview9.setImageBitmap(BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length));
                    }
                }

                commonUtilClass.uploadToServer2(getContext(), blostatecode, bloassemcode, blopartnumber, filepathimg, saveImageFileName, token, referenceNumber, atkband, rtkband, (result, responseBody) -> {
                    if (result == 401) {

                        commonUtilClass.getRefreshToken(getContext(), refreshToken, (responseCode, Tokenn, RefreshToken) -> {
                            alertDialog.dismiss();
                            System.out.println("zxnbchdbvfhvb " + responseCode);
                            if (responseCode == 401 || responseCode == 400) {
                                commonUtilClass.showMessageOK(requireContext(), "Session token expired please Login", (dialog, which) -> {
                                    SharedPref.getInstance(requireContext()).setIsLoggedIn(false);
                                    SharedPref.getInstance(requireContext()).setLocaleBool(false);
                                    startActivity(new Intent(getActivity(), LoginActivity.class));

                                });


                            } else {


                                token = "Bearer " + Tokenn;
                                SharedPref.getInstance(requireContext()).setRefreshToken(RefreshToken);
                                SharedPref.getInstance(requireContext()).setToken("Bearer " + Tokenn);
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


                if (filesize < 1024) {
                    double finalresult = Math.round(filesize * (100.0));


                    binding.preview5.setVisibility(View.VISIBLE);
                    binding.chooseFileName5.setVisibility(View.VISIBLE);
                    binding.chooseFileName5Size.setVisibility(View.VISIBLE);
                    binding.chooseFileDeletion5.setVisibility(View.VISIBLE);
                    binding.chooseFile5.setTextColor(Color.parseColor("#99000000"));
                    binding.chooseFileName5.setText(imageFileName);
                    binding.chooseFileName5Size.setText(filesize + "KB");

                    binding.preview5.setImageBitmap(BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length));
                } else {
                    double finalresult = Math.round((filesize / 1024000.0f) * (100.0)) / 100.0;

                    if (finalresult > (2)) {
                        binding.preview5.setVisibility(View.GONE);
                        showdialog2("Alert", "Image size exceeded 2MB limit.");
                    } else {
                        binding.preview5.setVisibility(View.VISIBLE);
                        binding.chooseFileName5.setVisibility(View.VISIBLE);
                        binding.chooseFileName5Size.setVisibility(View.VISIBLE);
                        binding.chooseFileDeletion5.setVisibility(View.VISIBLE);
                        binding.chooseFile5.setTextColor(Color.parseColor("#99000000"));
                        binding.chooseFileName5.setText(imageFileName);
                        binding.chooseFileName5Size.setText(finalresult + "MB");

                        binding.preview5.setImageBitmap(BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length));
                    }
                }

                commonUtilClass.uploadToServer2(getContext(), blostatecode, bloassemcode, blopartnumber, filepathimg, saveImageFileName, token, referenceNumber, atkband, rtkband, (result, responseBody) -> {
                    if (result == 401) {

                        commonUtilClass.getRefreshToken(getContext(), refreshToken, (responseCode, Tokenn, RefreshToken) -> {
                            alertDialog.dismiss();
                            System.out.println("zxnbchdbvfhvb " + responseCode);
                            if (responseCode == 401 || responseCode == 400) {
                                commonUtilClass.showMessageOK(requireContext(), "Session token expired please Login", (dialog, which) -> {
                                    SharedPref.getInstance(requireContext()).setIsLoggedIn(false);
                                    SharedPref.getInstance(requireContext()).setLocaleBool(false);
                                    startActivity(new Intent(getActivity(), LoginActivity.class));

                                });


                            } else {


                                token = "Bearer " + Tokenn;
                                SharedPref.getInstance(requireContext()).setRefreshToken(RefreshToken);
                                SharedPref.getInstance(requireContext()).setToken("Bearer " + Tokenn);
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
            }

        }

    }
}
