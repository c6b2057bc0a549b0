package in.gov.dravevik.bloapp.views.fragments.voterforms.migration;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.widget.AdapterView;
import androidx.appcompat.app.AlertDialog;
import com.google.gson.JsonObject;

import in.gov.dravevik.bloapp.CommomUtility;
import in.gov.dravevik.bloapp.R;
import in.gov.dravevik.bloapp.databinding.BloFragmentMigrationCorrectionBinding;
import in.gov.dravevik.bloapp.utils.Logger;
import in.gov.dravevik.bloapp.utils.SharedPref;
import in.gov.dravevik.bloapp.views.activity.LoginActivity;
import in.gov.dravevik.bloapp.views.fragments.BaseFragment;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment that fetches stored files by reference and shows them as images, FIR in preview11 and
 * disability in preview9.
 */
public class MigrationCorrection extends BaseFragment implements AdapterView.OnItemSelectedListener,View.OnFocusChangeListener, View.OnTouchListener  {
    private BloFragmentMigrationCorrectionBinding binding;

    private String base64element,token,refreshToken,atkband,rtkband;
    AlertDialog alertDialog;
    CommomUtility commonUtilClass;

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
                            // Only the success branch and the refresh callback close the dialog.
                            alertDialog.dismiss();


                        }
                        else {
                            // A 401 is acted on only when its error body fails to parse as JSON; a
                            // parseable error body is just logged.
                            try {
                                JSONObject jobjError=new JSONObject(response.errorBody().string());
                                Logger.d("error msg1", String.valueOf(jobjError));

                            } catch (JSONException | IOException e) {
                                Logger.d("migration Correction", e.getMessage());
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
                                            SharedPref.getInstance(requireContext()).setToken("Bearer " + accessToken);
                                            // Retries with the same file reference; another 401
                                            // starts another refresh.
                                            getFileFIR(fileref);
                                        }
                                    });
                                }
                            }
                        }
                    }
                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        Logger.d("coming in failure","");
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
                                            SharedPref.getInstance(requireContext()).setToken("Bearer " + accessToken);
                                            getFileDisability(fileref);
                                        }
                                    });
                                }
                            }
                        }
                    }
                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        Logger.d("coming in failure","");
                    }
                });
    }

}
