/*
 * Turns each back-end call into a request, queues it through send, and unpacks the JsonObject it
 * gets back into the plain values of that method's callback. send folds answers, error bodies and
 * network failures alike into a status code plus a non-null JsonObject, so each lambda only picks
 * keys with text and needs no null checks. Authenticated calls pass the token and the two band
 * headers through unchanged, while login and getRefreshToken send none. The two dialog helpers
 * stand apart from the network code.
 */
package in.gov.dravevik.bloapp;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import in.gov.dravevik.bloapp.api.ApiClient;
import in.gov.dravevik.bloapp.api.RestClient;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Calls to the BLO back-end. Each call is asynchronous and answers its callback on the main
 * thread with the HTTP status (0 when the server could not be reached) and the values read from
 * the answer.
 */
public class CommomUtility {

    /**
     * Captured once when the object is built. api() asks ApiClient for the address again on every
     * call, so a later change to the property reaches requests but not this field.
     */
    public String baseurl = ApiClient.baseUrl();

    public interface GetReferenceNumberForm8ResCallback {
        /** result is the new reference number on 200, else the server's message. */
        void onRefreshRes(int code, String result);
    }

    /**
     * gender and genderCode are parallel: index i of one belongs to index i of the other, and
     * index 0 holds the placeholder and an empty code.
     */
    public interface GenderResCallback {
        void onGenderResCallback(int code, ArrayList<String> gender, ArrayList<String> genderCode);
    }

    public interface RelationResCallback {
        void onRelationResCallback(int code, ArrayList<String> relation, ArrayList<String> relationCode);
    }

    /**
     * getMaster reports through this shape for every master list, so getGender and getRelation
     * adapt their own callbacks to it.
     */
    public interface DistrictResCallback {
        void onDistrictRes(int code, ArrayList<String> districtName, ArrayList<String> districtCode);
    }

    public interface OnRefreshCallBack {
        void onRefreshRes(int code, String accessToken, String refreshToken);
    }

    public interface EpicDetailsResCallback {
        /** entries is null when nothing is found; each entry holds the roll record under "content". */
        void onEpicDetailsRes(int code, JsonArray entries);
    }

    public interface AadhaarRefResCallback {
        /** status is "Y" with the reference, or "N" with the message. */
        void onAadhaarRefRes(int code, String status, String referenceOrMessage);
    }

    public interface AadhaarResCallback {
        /** status is "Y" with the value, or "N" with the message. */
        void onAadhaarRes(String status, String valueOrMessage);
    }

    public interface UploadResCallback {
        /** link is "" unless the upload succeeded. */
        void onUploadRes(int code, String link);
    }

    public interface LoginResCallback {
        /**
         * On 200 profile holds stateCd, stateName, districtCd, districtName, acNumber, acName,
         * partNumber, partLanguage, dobQualifyingDate, token, refreshToken, atkn_bnd, rtkn_bnd;
         * otherwise it is null and message says why.
         */
        void onLoginRes(int code, String message, JsonObject profile);
    }

    public interface SubmitResCallback {
        /** acknowledgement is the acknowledgement number on 200, else the server's message. */
        void onSubmitRes(int code, String acknowledgement);
    }

    private interface JsonResult {
        void onResult(int code, JsonObject json);
    }

    /**
     * The headers travel as parameters of each RestClient method.
     */
    public RestClient getRetrofitClient(Context context, String token, String atkband, String rtkband) {
        return ApiClient.getClient(context).create(RestClient.class);
    }

    public void login(Context context, String userName, String password, LoginResCallback callback) {
        JsonObject body = new JsonObject();
        body.addProperty("userName", userName);
        body.addProperty("password", password);
        // On 200 the whole answer object is passed on as profile, so its keys are whatever the
        // server sent. Any other code, 0 included, gives a null profile and the server's or the
        // network's message.
        send(api(context).login(body), (code, json) ->
                callback.onLoginRes(code, code == 200 ? "" : text(json, "message"), code == 200 ? json : null));
    }

    public void getRefreshToken(Context context, String refreshToken, OnRefreshCallBack callback) {
        JsonObject body = new JsonObject();
        body.addProperty("refreshToken", refreshToken);
        // Both tokens are read whatever the code, so after a failure they are "" and the caller
        // must check code before storing them.
        send(api(context).refreshToken(body), (code, json) ->
                callback.onRefreshRes(code, text(json, "accessToken"), text(json, "refreshToken")));
    }

    public void getreferencenumberform8(Context context, String acNo, String stateCd, String formType, String atkband, String rtkband, String token, String typeCode, GetReferenceNumberForm8ResCallback callback) {
        JsonObject body = new JsonObject();
        body.addProperty("acNo", acNo);
        body.addProperty("stateCd", stateCd);
        body.addProperty("formType", formType);
        body.addProperty("typeCode", typeCode);
        // The key read follows the code: 200 reads referenceNumber and anything else reads
        // message, so a 401 answer of {"message":"expired"} arrives as (401, "expired").
        send(api(context).getReferenceNumber(token, atkband, rtkband, body), (code, json) ->
                callback.onRefreshRes(code, text(json, code == 200 ? "referenceNumber" : "message")));
    }

    /** The genders, after the form's placeholder "Select Gender". */
    public void getGender(String stateCd, String token, String atkband, String rtkband, Context context, GenderResCallback callback) {
        // getMaster fills both lists, then placeholderFirst inserts at index 0 of each. On a
        // non-200 answer the callback still gets the placeholder and "" as the only entries.
        getMaster(context, "genders", stateCd, null, token, atkband, rtkband, (code, names, codes) ->
                callback.onGenderResCallback(code, placeholderFirst("Select Gender", names, codes), codes));
    }

    /** The relation types, after the form's placeholder "Select Relation Type". */
    public void getRelation(String stateCd, String token, String atkband, String rtkband, Context context, RelationResCallback callback) {
        getMaster(context, "relations", stateCd, null, token, atkband, rtkband, (code, names, codes) ->
                callback.onRelationResCallback(code, placeholderFirst("Select Relation Type", names, codes), codes));
    }

    /** Puts placeholder at position 0 of names, and an empty code at position 0 of codes. */
    private static ArrayList<String> placeholderFirst(String placeholder, ArrayList<String> names, ArrayList<String> codes) {
        // Changes both lists in place and returns the same names object. Example: names [Male,
        // Female] and codes [M, F] become [Select Gender, Male, Female] and ["", M, F].
        names.add(0, placeholder);
        codes.add(0, "");
        return names;
    }

    public void getDistrictOnAssembly(Context context, String stateCd, String acNo, String token, String atkband, String rtkband, DistrictResCallback callback) {
        getMaster(context, "districts", stateCd, acNo, token, atkband, rtkband, callback);
    }

    private void getMaster(Context context, String master, String stateCd, String acNo, String token, String atkband, String rtkband, DistrictResCallback callback) {
        // Lists are filled only on 200, so any other code yields two empty lists. A missing name
        // or code becomes "" rather than being skipped, so both lists always have the same length.
        send(api(context).getMaster(master, token, atkband, rtkband, stateCd, acNo), (code, json) -> {
            ArrayList<String> names = new ArrayList<>();
            ArrayList<String> codes = new ArrayList<>();
            if (code == 200) {
                for (JsonElement item : json.getAsJsonArray("items")) {
                    names.add(text(item.getAsJsonObject(), "name"));
                    codes.add(text(item.getAsJsonObject(), "code"));
                }
            }
            callback.onDistrictRes(code, names, codes);
        });
    }

    public void getdetailsofEpicforForm(Context context, String token, String atkband, String rtkband, String epicNumber, EpicDetailsResCallback callback) {
        send(api(context).getEpicDetails(token, atkband, rtkband, epicNumber), (code, json) -> {
            // A non-200 code, a missing epicDetails key and an empty array all reach the callback
            // as null, so callers test only for null.
            JsonArray entries = code == 200 ? json.getAsJsonArray("epicDetails") : null;
            callback.onEpicDetailsRes(code, entries == null || entries.size() == 0 ? null : entries);
        });
    }

    public void getaadharref(Context context, String stateCd, String token, String aadhaarNumber, String atkband, String rtkband, AadhaarRefResCallback callback) {
        // An answer with no status counts as "N", so an unreachable server gives (0, "N", failure
        // text) and never a reference.
        aadhaar(context, "reference", stateCd, "aadhaarNumber", aadhaarNumber, token, atkband, rtkband, (code, json) ->
                callback.onAadhaarRefRes(code, status(json), text(json, "Y".equals(status(json)) ? "referenceNumber" : "message")));
    }

    public void storeaadhar(Context context, String stateCd, String token, String aadhaarNumber, String atkband, String rtkband, AadhaarResCallback callback) {
        aadhaar(context, "store", stateCd, "aadhaarNumber", aadhaarNumber, token, atkband, rtkband, (code, json) ->
                callback.onAadhaarRes(status(json), text(json, "Y".equals(status(json)) ? "referenceNumber" : "message")));
    }

    public void getaadhar(Context context, String stateCd, String token, String referenceNumber, String atkband, String rtkband, AadhaarResCallback callback) {
        aadhaar(context, "number", stateCd, "referenceNumber", referenceNumber, token, atkband, rtkband, (code, json) ->
                callback.onAadhaarRes(status(json), text(json, "Y".equals(status(json)) ? "aadhaarNumber" : "message")));
    }

    private void aadhaar(Context context, String action, String stateCd, String key, String value, String token, String atkband, String rtkband, JsonResult result) {
        JsonObject body = new JsonObject();
        body.addProperty("stateCd", stateCd);
        // key names the field that carries value, so the three public calls share one body shape
        // of stateCd plus that field.
        body.addProperty(key, value);
        send(api(context).aadhaar(action, token, atkband, rtkband, body), result);
    }

    public void uploadToServer2(Context context, String stateCd, String acNo, String partNo, String dir, String fileName, String token, String referenceNumber, String atkband, String rtkband, UploadResCallback callback) {
        // dir and fileName are joined with no separator added, so dir must end with one:
        // "/data/x/" and "a.jpg" give /data/x/a.jpg.
        File file = new File(dir + fileName);
        // The file is read when OkHttp writes the request, not here. The part's filename is the
        // last path segment.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(file, MediaType.parse("application/octet-stream")));
        // Each text field goes through plain, so a null value is sent as the text "null". link is
        // read only on 200.
        send(api(context).upload(token, atkband, rtkband, part, plain(stateCd), plain(acNo), plain(partNo), plain(referenceNumber)), (code, json) ->
                callback.onUploadRes(code, code == 200 ? text(json, "link") : ""));
    }

    public void submitForm8(Context context, String token, String atkband, String rtkband, Map<String, Object> map, SubmitResCallback callback) {
        send(api(context).submitForm8(token, atkband, rtkband, map), (code, json) ->
                callback.onSubmitRes(code, text(json, code == 200 ? "acknowledgementNumber" : "message")));
    }

    public void showMessageOK(Context context, String message, DialogInterface.OnClickListener okListener) {
        // Not cancelable, so back presses and outside taps leave the dialog open and OK is the
        // only way on. Both dialog helpers work this way.
        new AlertDialog.Builder(context).setMessage(message).setCancelable(false).setPositiveButton("OK", okListener).create().show();
    }

    public void showMessageWithTitleOK(Context context, String title, String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(false).setPositiveButton("OK", okListener).create().show();
    }

    private RestClient api(Context context) {
        return ApiClient.getClient(context).create(RestClient.class);
    }

    private static RequestBody plain(String value) {
        return RequestBody.create(String.valueOf(value), MediaType.parse("text/plain"));
    }

    private static String status(JsonObject json) {
        // A missing status reads as "N". A JSON-null status reads as "" through text, and that is
        // not "Y" either.
        return json.has("status") ? text(json, "status") : "N";
    }

    private static String text(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /**
     * Hands the answer (or the error body, or the failure as a message) to result as a JsonObject.
     */
    private static void send(Call<JsonObject> call, JsonResult result) {
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Retrofit leaves body null for non-2xx answers, and also for a 2xx answer with no
                // content, which then takes the error-body path too.
                JsonObject json = response.body();
                if (json == null) {
                    String error = "";
                    try {
                        // Any step may fail here: a missing error body, an unreadable stream, or
                        // text that is not a JSON object. The catch then wraps the raw text, or ""
                        // if reading itself failed, as the message.
                        error = response.errorBody().string();
                        json = JsonParser.parseString(error).getAsJsonObject();
                    } catch (Exception e) {
                        json = message(error);
                    }
                }
                // The real HTTP code goes out unchanged, so 0 can only come from onFailure.
                result.onResult(response.code(), json);
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // 0 marks a call that got no HTTP answer at all, such as no connection or a
                // timeout. A null exception message becomes "null".
                result.onResult(0, message(String.valueOf(t.getMessage())));
            }
        });
    }

    private static JsonObject message(String text) {
        JsonObject json = new JsonObject();
        json.addProperty("message", text);
        return json;
    }
}
