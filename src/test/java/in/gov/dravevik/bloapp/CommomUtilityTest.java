/*
 * Exercises CommomUtility's server calls against BloBackendStub under Robolectric. Each test gets
 * a fresh stub and a login made through the utility itself, and later calls reuse the tokens it
 * returned. Every call is asynchronous, so results go into AtomicReferences and await runs the
 * main looper until one is set.
 */
package in.gov.dravevik.bloapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.concurrent.atomic.AtomicReference;

import blostub.BloBackendStub;
import in.gov.dravevik.bloapp.api.ApiClient;
import in.gov.dravevik.bloapp.api.RestClient;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommomUtilityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final CommomUtility utility = new CommomUtility();
    private BloBackendStub stub;
    private String token, atkband, rtkband, refreshToken;

    /**
     * Runs before every test, so each test starts with a new stub and unexpired tokens.
     */
    @Before
    public void logIn() throws Exception {
        stub = BloBackendStub.start(0);
        System.setProperty("blo.baseurl", stub.url());
        AtomicReference<JsonObject> profile = new AtomicReference<>();
        utility.login(context, "blo.s01.12.34", "Booth@1234", (code, message, p) -> profile.set(p));
        JsonObject blo = await(profile);
        // Prefixed the way LoginActivity stores it, the form in which the calls take the token.
        token = "Bearer " + blo.get("token").getAsString();
        refreshToken = blo.get("refreshToken").getAsString();
        atkband = blo.get("atkn_bnd").getAsString();
        rtkband = blo.get("rtkn_bnd").getAsString();
    }

    @After
    public void stop() {
        // Cleared so the next test's stub URL is the only one set.
        System.clearProperty("blo.baseurl");
        stub.stop();
    }

    @Test
    public void referenceNumberIsNewEachTime() {
        AtomicReference<Object[]> first = new AtomicReference<>(), second = new AtomicReference<>();
        // Both requests carry identical arguments, so any difference between the two numbers comes
        // from the server.
        utility.getreferencenumberform8(context, "12", "S01", "8", atkband, rtkband, token, "C", (code, ref) -> first.set(new Object[]{code, ref}));
        utility.getreferencenumberform8(context, "12", "S01", "8", atkband, rtkband, token, "C", (code, ref) -> second.set(new Object[]{code, ref}));
        assertEquals(200, await(first)[0]);
        assertEquals(200, await(second)[0]);
        assertNotEquals(first.get()[1], second.get()[1]);
    }

    @Test
    public void expiredTokenIsRefusedAndRefreshedTokenWorks() {
        // expire makes the stub refuse this token, so the first gender call must get 401.
        stub.expire(token);
        AtomicReference<Integer> refused = new AtomicReference<>();
        utility.getGender("S01", token, atkband, rtkband, context, (code, names, codes) -> refused.set(code));
        assertEquals(401, (int) await(refused));

        AtomicReference<String> renewed = new AtomicReference<>();
        // A refused refresh stores an empty string rather than null, so await still returns.
        utility.getRefreshToken(context, refreshToken, (code, access, refresh) -> renewed.set(code == 200 ? access : ""));
        AtomicReference<ArrayList<String>> genders = new AtomicReference<>();
        utility.getGender("S01", "Bearer " + await(renewed), atkband, rtkband, context, (code, names, codes) -> genders.set(names));
        assertEquals(Arrays.asList("Select Gender", "MALE", "FEMALE", "THIRD GENDER"), await(genders));
    }

    @Test
    public void uploadedFileComesBackFromGetFile() throws Exception {
        File file = File.createTempFile("proof", ".pdf");
        // A zero byte and a negative byte are included, so any text conversion along the way would
        // change the result.
        byte[] bytes = {37, 80, 68, 70, 0, -1, 10};
        Files.write(file.toPath(), bytes);
        AtomicReference<String> link = new AtomicReference<>();
        // The directory, with its trailing separator, and the file name go in separately, matching
        // BaseFragment's filepathimg and saveImageFileName.
        utility.uploadToServer2(context, "S01", "12", "34", file.getParent() + "/", file.getName(), token, "REF1", atkband, rtkband, (code, l) -> link.set(l));
        AtomicReference<Response<JsonObject>> stored = new AtomicReference<>();
        // getFile's body carries the file as base64 under "file", decoded here with the JDK
        // decoder.
        utility.getRetrofitClient(context, token, atkband, rtkband).getFile("objectstorage", await(link), token, atkband, rtkband, "BLOAPP", "blo", "BLOAPP", "ANDROIDMOB").enqueue(into(stored));
        assertArrayEquals(bytes, Base64.getDecoder().decode(await(stored).body().get("file").getAsString()));
    }

    @Test
    public void storedAadhaarLooksUpToTheSameReference() {
        AtomicReference<String> stored = new AtomicReference<>(), found = new AtomicReference<>(), number = new AtomicReference<>();
        // The callback joins status and reference, so a stored number gives Y followed by the
        // reference.
        utility.storeaadhar(context, "S01", token, "234567890124", atkband, rtkband, (status, ref) -> stored.set(status + ref));
        assertTrue(await(stored).startsWith("Y"));
        utility.getaadharref(context, "S01", token, "234567890124", atkband, rtkband, (code, status, ref) -> found.set(status + ref));
        // Looking the same number up must give the same status and reference.
        assertEquals(stored.get(), await(found));
        // substring(1) drops the one-letter status, leaving the reference, which must resolve back
        // to the number.
        utility.getaadhar(context, "S01", token, stored.get().substring(1), atkband, rtkband, (status, n) -> number.set(status + n));
        assertEquals("Y234567890124", await(number));
    }

    @Test
    public void epicDetailsForKnownAndUnknownEpic() {
        AtomicReference<Object[]> known = new AtomicReference<>(), unknown = new AtomicReference<>();
        utility.getdetailsofEpicforForm(context, token, atkband, rtkband, "SRD2000015", (code, entries) -> known.set(new Object[]{code, entries}));
        // Both lookups are queued before either is awaited, so both are in flight together.
        utility.getdetailsofEpicforForm(context, token, atkband, rtkband, "XXX0000000", (code, entries) -> unknown.set(new Object[]{code, entries}));
        JsonObject content = ((JsonArray) await(known)[1]).get(0).getAsJsonObject().getAsJsonObject("content");
        assertEquals("सुनीता", content.get("applicantFirstNameL1").getAsString());
        assertEquals(200, await(unknown)[0]);
        // An unknown EPIC still answers 200, but with no entries; VoterFormsFragment turns that
        // into an empty list and its no-record message.
        assertNull(unknown.get()[1]);
    }

    @Test
    public void faceRecognitionRefusesNonImage() throws Exception {
        // Goes through RestClient directly, without the utility, to read the raw HTTP answer.
        RestClient api = ApiClient.getClient(context).create(RestClient.class);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", "face.jpg", RequestBody.create("not a photo", MediaType.parse("multipart/form-data")));
        AtomicReference<Response<JsonObject>> answer = new AtomicReference<>();
        api.faceRecognitionApi(token, atkband, rtkband, "BLOAPP", "S01", "blo", "BLOAPP", part, RequestBody.create("image/.jpg", MediaType.parse("fileType"))).enqueue(into(answer));
        // Plain text under a .jpg name must be refused with 400.
        assertEquals(400, await(answer).code());
        // errorBody can be read only once; this string is the whole body, which must carry a
        // message field.
        assertTrue(answer.get().errorBody().string().contains("\"message\""));
    }

    /**
     * Retrofit calls onResponse for every HTTP answer, error codes included, so only a transport
     * failure reaches onFailure.
     */
    private static <T> Callback<T> into(AtomicReference<Response<T>> ref) {
        return new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                ref.set(response);
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // Throws instead of setting ref, so a failed call never passes for an answer.
                throw new AssertionError(t);
            }
        };
    }

    /** Runs the main looper until the callback has answered. */
    private static <T> T await(AtomicReference<T> ref) {
        // Returns only a value that is not null; otherwise waitFor fails the test after ten
        // seconds.
        AppTestSupport.waitFor(() -> ref.get() != null);
        return ref.get();
    }
}
