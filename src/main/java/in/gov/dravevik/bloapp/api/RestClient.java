/*
 * Declares the back-end endpoints, each relative to ApiClient's base URL and returning a raw
 * JsonObject that callers unpack themselves. Authenticated calls take the token and both band
 * headers together, while login and refresh take none. Multipart calls send the file as one part
 * and every other field as its own text part.
 */
package in.gov.dravevik.bloapp.api;

import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * BLO back-end calls. Token is "Bearer " + access token; atkn_bnd and rtkn_bnd are the values
 * handed out with it at login.
 */
public interface RestClient {

    /**
     * No auth headers: this answer is what supplies the tokens for later calls.
     */
    @POST("auth/login")
    Call<JsonObject> login(@Body JsonObject credentials);

    @POST("auth/refresh")
    Call<JsonObject> refreshToken(@Body JsonObject refreshToken);

    @POST("form8/referencenumber")
    Call<JsonObject> getReferenceNumber(@Header("Authorization") String token, @Header("atkn_bnd") String atkband, @Header("rtkn_bnd") String rtkband, @Body JsonObject request);

    /**
     * master is "genders", "relations" or "districts" (districts need acNo; a null acNo is left out).
     */
    @GET("masters/{master}")
    Call<JsonObject> getMaster(@Path("master") String master, @Header("Authorization") String token, @Header("atkn_bnd") String atkband, @Header("rtkn_bnd") String rtkband, @Query("stateCd") String stateCd, @Query("acNo") String acNo);

    /**
     * epicNumber travels in the query string, not in a body.
     */
    @GET("epic/details")
    Call<JsonObject> getEpicDetails(@Header("Authorization") String token, @Header("atkn_bnd") String atkband, @Header("rtkn_bnd") String rtkband, @Query("epicNumber") String epicNumber);

    /**
     * action is "reference" (number → reference), "store" (number → new reference) or "number"
     * (reference → number).
     */
    @POST("aadhaar/{action}")
    Call<JsonObject> aadhaar(@Path("action") String action, @Header("Authorization") String token, @Header("atkn_bnd") String atkband, @Header("rtkn_bnd") String rtkband, @Body JsonObject request);

    /**
     * The file part carries no name in its annotation, since Retrofit takes the name from the
     * MultipartBody.Part itself; uploadToServer2 names it "file".
     */
    @Multipart
    @POST("objectstorage/upload")
    Call<JsonObject> upload(@Header("Authorization") String token, @Header("atkn_bnd") String atkband, @Header("rtkn_bnd") String rtkband, @Part MultipartBody.Part file, @Part("stateCd") RequestBody stateCd, @Part("acNo") RequestBody acNo, @Part("partNo") RequestBody partNo, @Part("referenceNumber") RequestBody referenceNumber);

    /**
     * service is a path segment, so one method serves several services. It adds appName, role,
     * channel and platform headers to the usual three.
     */
    @GET("{service}/getfile")
    Call<JsonObject> getFile(@Path("service") String service, @Query("fileRef") String fileRef, @Header("Authorization") String token, @Header("atkn_bnd") String atkband, @Header("rtkn_bnd") String rtkband, @Header("appName") String appName, @Header("role") String role, @Header("channel") String channel, @Header("platform") String platform);

    /**
     * Unlike upload, stateCd travels here as a header rather than a part.
     */
    @Multipart
    @POST("face/recognition")
    Call<JsonObject> faceRecognitionApi(@Header("Authorization") String token, @Header("atkn_bnd") String atkband, @Header("rtkn_bnd") String rtkband, @Header("appName") String appName, @Header("stateCd") String stateCd, @Header("role") String role, @Header("channel") String channel, @Part MultipartBody.Part file, @Part("fileType") RequestBody fileType);

    /**
     * The Gson converter writes the map as the JSON body, so values may be nested maps or lists.
     */
    @POST("form8/submit")
    Call<JsonObject> submitForm8(@Header("Authorization") String token, @Header("atkn_bnd") String atkband, @Header("rtkn_bnd") String rtkband, @Body Map<String, Object> form);
}
