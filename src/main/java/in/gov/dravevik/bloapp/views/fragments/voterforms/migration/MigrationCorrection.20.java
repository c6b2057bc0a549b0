package in.gov.dravevik.bloapp.views.fragments.voterforms.migration;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import com.google.gson.JsonObject;

import in.gov.dravevik.bloapp.CommomUtility;
import in.gov.dravevik.bloapp.api.ApiClient;
import in.gov.dravevik.bloapp.api.RestClient;
import in.gov.dravevik.bloapp.databinding.BloFragmentMigrationCorrectionBinding;
import in.gov.dravevik.bloapp.utils.Logger;
import in.gov.dravevik.bloapp.utils.SharedPref;
import in.gov.dravevik.bloapp.views.activity.LoginActivity;
import in.gov.dravevik.bloapp.views.fragments.BaseFragment;
import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Migration correction screen: face recognition upload, Aadhaar reference
 * lookup and image reference upload with token refresh.
 */
public class MigrationCorrection extends BaseFragment implements AdapterView.OnItemSelectedListener, View.OnFocusChangeListener, View.OnTouchListener {
    private BloFragmentMigrationCorrectionBinding binding;
    CommomUtility commonUtilClass;
    private String referencerlinkcoe8;
    AlertDialog alertDialog;
    private String token,refreshToken;
    private String idNumber;
    private Uri imageshifting;
    private String referenceLinkImage;
    private String shiftingImage;
    private String atkband;
    private String rtkband;
    private String blostatecode, bloassemcode, blopartnumber;
    String filepathimg;

    private byte[] byteArray;
    String referenceNumber;
    /**
     * Sends the picked photo at filepathimg + saveImageFileName for face recognition. It runs in
     * three steps: a 401 refreshes the token and calls this method again, a 200 uploads the same
     * file and keeps the returned link, and any other code clears the picked photo and shows the
     * server's message.
     */
    private void faceRecognition(String tokenew,String blostatecode) {
        RestClient apiService = ApiClient.getClient(getContext()).create(RestClient.class);
        File file = new File(filepathimg + saveImageFileName);

        RequestBody requestfile = RequestBody.create(file, MediaType.parse("multipart/form-data"));

        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestfile);

        // The file name must contain a dot, or substring(-1) throws. The extension keeps its dot,
        // so "a.jpg" gives "image/.jpg".
        RequestBody sequencerno = RequestBody.create("image/" + saveImageFileName.substring(saveImageFileName.lastIndexOf(".")), MediaType.parse("fileType"));

        Call<JsonObject> callGateway = apiService.faceRecognitionApi(tokenew,atkband,rtkband,"BLOAPP",blostatecode,"blo","BLOAPP",body,sequencerno);
        callGateway.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.code() == 401) {
                    commonUtilClass.getRefreshToken(getContext(), refreshToken,(statuscode, referenceNo, refreshTokens) -> {
                        alertDialog.dismiss();
                        System.out.println("zxnbchdbvfhvb " + statuscode);
                        // Both 400 and 401 from the refresh call send the user back to login, with
                        // the logged-in and locale flags cleared first.
                        if (statuscode != 401 && statuscode != 400) {
                            // The token is stored with its "Bearer " prefix in both the field and
                            // SharedPref, so later calls can pass it as-is.
                            token = "Bearer " + referenceNo;
                            SharedPref.getInstance(requireContext()).setRefreshToken(refreshTokens);
                            SharedPref.getInstance(requireContext()).setToken("Bearer " + referenceNo);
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
                    // tokenew is the token this call was made with, which is the refreshed one
                    // after a retry.
                    commonUtilClass.uploadToServer2(getContext(), blostatecode, bloassemcode, blopartnumber, filepathimg, saveImageFileName, tokenew, referenceNumber, atkband, rtkband, (code, link) -> {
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
                } else {
                    // The error body must be JSON with an optional "message"; a missing message
                    // shows an empty string.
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
                        // An unreadable or non-JSON error body is rethrown unchecked, so the
                        // dismiss below is not reached in that case.
                        throw new RuntimeException(e);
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
                commonUtilClass.storeaadhar(getContext(),blostatecode,token, binding.aadharNumberET.getText().toString(),atkband,rtkband,(status1, message1)->{
                    if(status1.equals("n") || status1.equals("N")){
                        showDialog(message1);
                        alertDialog.dismiss();
                    }
                    else if(status1.equals("y") || status1.equals("Y")){
                        // This second lookup uses the value returned by the store call, not the
                        // typed number.
                        commonUtilClass.getaadharref(getContext(),blostatecode,token,message1,atkband,rtkband,(code3,status3,referenceNo3)->{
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
            imageshifting = getSaveImagePath(encoded, "image");
        } catch (Exception e) {
            // If saving fails it is only logged, and imageshifting keeps its earlier value.
            Logger.d("Exception", "Exception");
        }
        Cursor cursor = getContext().getContentResolver().query(imageshifting, null, null, null, null);
        // An empty query result means no saved image could be resolved, so this throws instead of
        // uploading.
        if (cursor.getCount() <= 0) {
            cursor.close();
            throw new IllegalArgumentException("Can't obtain file name, cursor is empty");
        }
        cursor.moveToFirst();

        commonUtilClass.uploadToServer2(getContext(), blostatecode, bloassemcode, blopartnumber, filepathimg, saveImageFileName, token, referencenNumber, atkband, rtkband, (code, link) -> {
            // A 401 refreshes the token once and repeats the upload. The status code of the repeat
            // is not checked.
            if(code==401)
            {
                commonUtilClass.getRefreshToken(getContext(), refreshToken, (statuscode, referenceNo, refreshTokens) -> {
                    alertDialog.dismiss();
                    System.out.println("zxnbchdbvfhvb "+statuscode);
                    if(statuscode!=401&&statuscode!=400) {
                        token = "Bearer " + referenceNo;
                        SharedPref.getInstance(requireContext()).setRefreshToken(refreshTokens);
                        SharedPref.getInstance(requireContext()).setToken("Bearer " + referenceNo);
                        commonUtilClass.uploadToServer2(getContext(), blostatecode, bloassemcode, blopartnumber, filepathimg, saveImageFileName, token, referenceNumber, atkband, rtkband, (code1, link1) -> {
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
