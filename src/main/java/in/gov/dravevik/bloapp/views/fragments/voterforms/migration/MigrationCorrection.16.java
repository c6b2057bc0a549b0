package in.gov.dravevik.bloapp.views.fragments.voterforms.migration;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.util.Base64;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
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
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import in.gov.dravevik.bloapp.CommomUtility;
import in.gov.dravevik.bloapp.R;
import in.gov.dravevik.bloapp.databinding.BloFragmentMigrationCorrectionBinding;
import in.gov.dravevik.bloapp.languagetransliteration.FormsMethod;
import in.gov.dravevik.bloapp.languagetransliteration.db.DBClient;
import in.gov.dravevik.bloapp.languagetransliteration.db.TState;
import in.gov.dravevik.bloapp.utils.Constants;
import in.gov.dravevik.bloapp.utils.Logger;
import in.gov.dravevik.bloapp.utils.SharedPref;
import in.gov.dravevik.bloapp.views.activity.LoginActivity;
import in.gov.dravevik.bloapp.views.fragments.BaseFragment;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Form screen for correcting a migration entry. As the focus listener it fills each
 * official-language field from its source field. It also handles district lookups, current-place
 * lookup via GPS and loading a stored document preview.
 */
public class MigrationCorrection extends BaseFragment implements AdapterView.OnItemSelectedListener, View.OnFocusChangeListener, View.OnTouchListener {


    CommomUtility commonUtilClass;
    FusedLocationProviderClient fusedLocationProviderClient;
    AlertDialog alertDialog;
    private BloFragmentMigrationCorrectionBinding binding;
    private LocationRequest locationRequest;
    private String base64element;
    private String token;
    private String refreshToken;
    private String partLang;
    private String atkband;
    private String rtkband;
    private ArrayList<String> districtNameac;
    private ArrayList<String> districtcodeac;
    private ArrayAdapter<String> adapterdistrict;
    private ArrayList<String> correctdistrictNameac;
    private ArrayList<String> correctdistrictcodeac;
    private ArrayAdapter<String> correctadapterdistrict;

    /**
     * Loads the districts for the corrected-address block into CorrectDistrictEtCoe. A 401
     * triggers a token refresh and then a retry with the new token. If the refresh itself returns
     * 401 or 400, the user is asked to log in again.
     */
    private void getDistrictOnAssembly4(String stateCode, String distCode, String authToken) {
        commonUtilClass.getDistrictOnAssembly(getContext(), stateCode, distCode, authToken, atkband, rtkband,
                (code, distNameClass, distCodeClass) -> {
                    if (code == 401) {
                        commonUtilClass.getRefreshToken(getContext(), refreshToken, (refreshcode, refreshtoken, refreshrefreshtoken) -> {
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
                                token = "Bearer " + refreshtoken;
                                // The rotated refresh token is saved here. The refreshToken field
                                // itself is not updated, so a later refresh in this fragment still
                                // sends the value it already held.
                                SharedPref.getInstance(requireContext()).setRefreshToken(refreshrefreshtoken);
                                SharedPref.getInstance(requireContext()).setToken("Bearer " + refreshtoken);
                                getDistrictOnAssembly4(stateCode, distCode, token);
                            }
                        });
                    } else {
                        // Both lists are replaced together from the same response so names and
                        // codes stay from one lookup.
                        this.correctdistrictNameac = distNameClass;
                        this.correctdistrictcodeac = distCodeClass;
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
    private void getDistrictOnAssembly3(String stateCode, String distCode, String authToken) {
        commonUtilClass.getDistrictOnAssembly(getContext(), stateCode, distCode, authToken, atkband, rtkband,
                (code, distNameClass, distCodeClass) -> {
                    if (code == 401) {
                        commonUtilClass.getRefreshToken(getContext(), refreshToken, (refreshcode, refreshtoken, refreshrefreshtoken) -> {
                            alertDialog.dismiss();
                            System.out.println("zxnbchdbvfhvb " + refreshcode);
                            if (refreshcode == 401 || refreshcode == 400) {
                                commonUtilClass.showMessageOK(requireContext(), "Session token expired please Login", (dialogInterface, i) -> {
                                    SharedPref.getInstance(requireContext()).setIsLoggedIn(false);
                                    SharedPref.getInstance(requireContext()).setLocaleBool(false);
                                    startActivity(new Intent(getActivity(), LoginActivity.class));
                                });
                            } else {
                                token = "Bearer " + refreshtoken;
                                SharedPref.getInstance(requireContext()).setRefreshToken(refreshrefreshtoken);
                                SharedPref.getInstance(requireContext()).setToken("Bearer " + refreshtoken);
                                getDistrictOnAssembly3(stateCode, distCode, token);
                            }
                        });
                    } else {
                        this.districtNameac = distNameClass;
                        this.districtcodeac = distCodeClass;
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
        if (Build.VERSION.SDK_INT >= 23) {
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                alertDialog.dismiss();
            } else {
                if (isGPSEnabled()) {
                    fusedLocationProviderClient
                            .getLastLocation()
                            .addOnCompleteListener(task -> {
                                Location location = task.getResult();
                                // A null last location is possible, for example when no fix has
                                // been recorded yet. In that case nothing is filled.
                                if (location != null) {
                                    try {
                                        Geocoder geocoder = new Geocoder(getContext(), Locale.getDefault());
                                        // At most one address is asked for. The dialog is
                                        // dismissed only after the locality is set, so any
                                        // exception here skips that dismissal.
                                        List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                                        binding.PlaceET.setText(addresses.get(0).getLocality());

                                        alertDialog.dismiss();
                                    } catch (Exception e) {
                                        Logger.d("CONTENT", e.getMessage());
                                    }

                                }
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
        Type tistate = new TypeToken<ArrayList<TState>>() {
        }.getType();
        List<TState> tstates = gson.fromJson(json, tistate);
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
                            commonUtilClass.getRefreshToken(getContext(),refreshToken, (code, newtoken, refranewtoken) -> {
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
                                    SharedPref.getInstance(requireContext()).setRefreshToken(refranewtoken);
                                    SharedPref.getInstance(requireContext()).setToken("Bearer " +newtoken);
                                    getFileSOR(file);
                                }
                            });

                        }
                        else{
                            // Any other status only logs the error body as JSON. The dialog is not
                            // dismissed on this path.
                            try {
                                JSONObject loginStatus =new JSONObject(response.errorBody().string());
                                Logger.d("error msg", String.valueOf(loginStatus));
                            } catch (JSONException | IOException e) {
                                Logger.d("migration Correction", e.getMessage());
                            }



                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                        // A transport failure is only logged; the dialog stays open and no retry
                        // is made.
                        Logger.d("coming in failure 1", "");
                    }
                });

    }
}
