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
 * Loads the supporting images of this form into their preview slots. Each getFileCOR method writes
 * one fixed slot: 1 to preview3, 2 to preview2, 3 to preview4, 4 to preview5, 5 to preview6, 6 to
 * preview7, and photo to previewPhoto.
 */
public class MigrationCorrection extends BaseFragment implements AdapterView.OnItemSelectedListener, View.OnFocusChangeListener , View.OnTouchListener

{
    CommomUtility commonUtilClass;
    AlertDialog alertDialog;
    private BloFragmentMigrationCorrectionBinding binding;
    /**
     * Shared by all download callbacks. It holds the text of whichever download finished last.
     */
    private String base64element;

    /**
     * The access token including its "Bearer " prefix, which is the form the refresh path stores.
     */
    private String token;
    /**
     * Passed unchanged to every client and request. Nothing in this class reassigns it.
     */
    private String rtkband;
    /**
     * Passed unchanged to every client and request. Nothing in this class reassigns it.
     */
    private String atkband;
    /**
     * Used for every refresh and never reassigned here. The refreshed value goes only to
     * SharedPref.
     */
    private String refreshToken;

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
                            // Flag 0 is Base64.DEFAULT. Decoding happens before the text is
                            // checked, so even the literal null is decoded here.
                            byte[] imageBytes = Base64.decode(base64element, 0);
                            Bitmap downloadedImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);

                            String u = base64element;
                            // The check looks at the text, not the bitmap, so only a JSON null or
                            // empty "file" value shows the placeholder. Text that decodes to bytes
                            // that are not an image gives a null bitmap, and setImageBitmap(null)
                            // clears the slot.
                            if (u != null && !u.equals("null") && !u.equals(""))
                                binding.preview3.setImageBitmap(downloadedImage);
                            else
                                binding.preview3.setImageResource(R.drawable.blo_dummy_image);
                            // The dialog is dismissed only here and in the refresh callback.
                            alertDialog.dismiss();

                        } else {
                            try {
                                // errorBody().string() consumes the body, so it can be read only
                                // once per response.
                                JSONObject jsonObject = new JSONObject(response.errorBody().string());
                                Logger.d("error msg1", String.valueOf(jsonObject));
                            } catch (JSONException | IOException e) {
                                Logger.d("migration Correction", e.getMessage());
                                // A 401 reaches the token refresh only through this catch, that is
                                // when the error body cannot be read or is not valid JSON. A 401
                                // whose body parses as JSON is only logged and the image is not
                                // fetched again.
                                if (response.code() == 401) {
                                    commonUtilClass.getRefreshToken(getContext(), refreshToken, (object1, object2, object3) -> {
                                        // The dialog is closed whatever the refresh result, before
                                        // either the login prompt or the retry.
                                        alertDialog.dismiss();
                                        System.out.println("zxnbchdbvfhvb " + object1);

                                        // A refresh answered with 400 or 401 counts as a rejected
                                        // refresh token, and the user has to log in again. Any
                                        // other result counts as success, with object2 as the new
                                        // access token without its prefix and object3 as the new
                                        // refresh token.
                                        if (object1 == 401 || object1 == 400) {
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
                                            token = "Bearer " + object2;
                                            SharedPref.getInstance(requireContext()).setRefreshToken(object3);
                                            SharedPref.getInstance(requireContext()).setToken("Bearer " + object2);
                                            // The retry builds its client from the token field
                                            // just updated. There is no retry count, so a retry
                                            // that again gets 401 starts another refresh and
                                            // another retry.
                                            getFileCOR1(fileref);

                                        }
                                    });
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        // Network failures are only logged. There is no retry and no message to
                        // the user.
                        Logger.d("coming in failure", "");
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
                            byte[] imageBytes = Base64.decode(base64element, 0);
                            Bitmap downloadedImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);

                            String u = base64element;
                            if (u != null && !u.equals("null") && !u.equals(""))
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
                                if (response.code() == 401) {
                                    commonUtilClass.getRefreshToken(getContext(), refreshToken, (object1, object2, object3) -> {
                                        alertDialog.dismiss();
                                        System.out.println("zxnbchdbvfhvb " + object1);

                                        if (object1 == 401 || object1 == 400) {
                                            commonUtilClass.showMessageOK(requireContext(), "Session token expired please Login", (dialog, which) -> {
                                                SharedPref.getInstance(requireContext()).setIsLoggedIn(false);
                                                SharedPref.getInstance(requireContext()).setLocaleBool(false);
                                                Intent resultIntent = new Intent(getActivity(), LoginActivity.class);
                                                startActivity(resultIntent);
                                            });
                                        } else {
                                            token = "Bearer " + object2;
                                            SharedPref.getInstance(requireContext()).setRefreshToken(object3);
                                            SharedPref.getInstance(requireContext()).setToken("Bearer " + object2);
                                            getFileCOR2(fileref);

                                        }
                                    });
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        Logger.d("coming in failure", "");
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
                            byte[] imageBytes = Base64.decode(base64element, 0);
                            Bitmap downloadedImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);

                            String u = base64element;
                            if (u != null && !u.equals("null") && !u.equals(""))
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
                                if (response.code() == 401) {
                                    commonUtilClass.getRefreshToken(getContext(), refreshToken, (object1, object2, object3) -> {
                                        alertDialog.dismiss();
                                        System.out.println("zxnbchdbvfhvb " + object1);

                                        if (object1 == 401 || object1 == 400) {
                                            commonUtilClass.showMessageOK(requireContext(), "Session token expired please Login", (dialog, which) -> {
                                                SharedPref.getInstance(requireContext()).setIsLoggedIn(false);
                                                SharedPref.getInstance(requireContext()).setLocaleBool(false);
                                                Intent resultIntent = new Intent(getActivity(), LoginActivity.class);
                                                startActivity(resultIntent);
                                            });
                                        } else {
                                            token = "Bearer " + object2;
                                            SharedPref.getInstance(requireContext()).setRefreshToken(object3);
                                            SharedPref.getInstance(requireContext()).setToken("Bearer " + object2);
                                            getFileCOR3(fileref);

                                        }
                                    });
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        Logger.d("coming in failure", "");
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
                            byte[] imageBytes = Base64.decode(base64element, 0);
                            Bitmap downloadedImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);

                            String u = base64element;
                            if (u != null && !u.equals("null") && !u.equals(""))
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
                                if (response.code() == 401) {
                                    commonUtilClass.getRefreshToken(getContext(), refreshToken, (object1, object2, object3) -> {
                                        alertDialog.dismiss();
                                        System.out.println("zxnbchdbvfhvb " + object1);

                                        if (object1 == 401 || object1 == 400) {
                                            commonUtilClass.showMessageOK(requireContext(), "Session token expired please Login", (dialog, which) -> {
                                                SharedPref.getInstance(requireContext()).setIsLoggedIn(false);
                                                SharedPref.getInstance(requireContext()).setLocaleBool(false);
                                                Intent resultIntent = new Intent(getActivity(), LoginActivity.class);
                                                startActivity(resultIntent);
                                            });
                                        } else {
                                            token = "Bearer " + object2;
                                            SharedPref.getInstance(requireContext()).setRefreshToken(object3);
                                            SharedPref.getInstance(requireContext()).setToken("Bearer " + object2);
                                            getFileCOR4(fileref);

                                        }
                                    });
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        Logger.d("coming in failure", "");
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
                            byte[] imageBytes = Base64.decode(base64element, 0);
                            Bitmap downloadedImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);

                            String u = base64element;
                            if (u != null && !u.equals("null") && !u.equals(""))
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
                                if (response.code() == 401) {
                                    commonUtilClass.getRefreshToken(getContext(), refreshToken, (object1, object2, object3) -> {
                                        alertDialog.dismiss();
                                        System.out.println("zxnbchdbvfhvb " + object1);

                                        if (object1 == 401 || object1 == 400) {
                                            commonUtilClass.showMessageOK(requireContext(), "Session token expired please Login", (dialog, which) -> {
                                                SharedPref.getInstance(requireContext()).setIsLoggedIn(false);
                                                SharedPref.getInstance(requireContext()).setLocaleBool(false);
                                                Intent resultIntent = new Intent(getActivity(), LoginActivity.class);
                                                startActivity(resultIntent);
                                            });
                                        } else {
                                            token = "Bearer " + object2;
                                            SharedPref.getInstance(requireContext()).setRefreshToken(object3);
                                            SharedPref.getInstance(requireContext()).setToken("Bearer " + object2);
                                            getFileCOR5(fileref);

                                        }
                                    });
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        Logger.d("coming in failure", "");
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
                            byte[] imageBytes = Base64.decode(base64element, 0);
                            Bitmap downloadedImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);

                            String u = base64element;
                            if (u != null && !u.equals("null") && !u.equals(""))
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
                                if (response.code() == 401) {
                                    commonUtilClass.getRefreshToken(getContext(), refreshToken, (object1, object2, object3) -> {
                                        alertDialog.dismiss();
                                        System.out.println("zxnbchdbvfhvb " + object1);

                                        if (object1 == 401 || object1 == 400) {
                                            commonUtilClass.showMessageOK(requireContext(), "Session token expired please Login", (dialog, which) -> {
                                                SharedPref.getInstance(requireContext()).setIsLoggedIn(false);
                                                SharedPref.getInstance(requireContext()).setLocaleBool(false);
                                                Intent resultIntent = new Intent(getActivity(), LoginActivity.class);
                                                startActivity(resultIntent);
                                            });
                                        } else {
                                            token = "Bearer " + object2;
                                            SharedPref.getInstance(requireContext()).setRefreshToken(object3);
                                            SharedPref.getInstance(requireContext()).setToken("Bearer " + object2);
                                            getFileCOR6(fileref);

                                        }
                                    });
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        Logger.d("coming in failure", "");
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
                            byte[] imageBytes = Base64.decode(base64element, 0);
                            Bitmap downloadedImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);

                            String u = base64element;
                            if (u != null && !u.equals("null") && !u.equals(""))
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
                                if (response.code() == 401) {
                                    commonUtilClass.getRefreshToken(getContext(), refreshToken, (object1, object2, object3) -> {
                                        alertDialog.dismiss();
                                        System.out.println("zxnbchdbvfhvb " + object1);

                                        if (object1 == 401 || object1 == 400) {
                                            commonUtilClass.showMessageOK(requireContext(), "Session token expired please Login", (dialog, which) -> {
                                                SharedPref.getInstance(requireContext()).setIsLoggedIn(false);
                                                SharedPref.getInstance(requireContext()).setLocaleBool(false);
                                                Intent resultIntent = new Intent(getActivity(), LoginActivity.class);
                                                startActivity(resultIntent);
                                            });
                                        } else {
                                            token = "Bearer " + object2;
                                            SharedPref.getInstance(requireContext()).setRefreshToken(object3);
                                            SharedPref.getInstance(requireContext()).setToken("Bearer " + object2);
                                            getFileCORphoto(fileref);

                                        }
                                    });
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        Logger.d("coming in failure", "");
                    }
                });
    }

}
