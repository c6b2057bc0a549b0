/*
 * Builds the Retrofit instance every call uses: one shared OkHttpClient, a Gson converter, and
 * callbacks posted to the main looper.
 */
package in.gov.dravevik.bloapp.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import in.gov.dravevik.bloapp.network.ApiEndPoints;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the BLO back-end. The system property blo.baseurl overrides the server address.
 */
public class ApiClient {

    private static final OkHttpClient okHttpClient = new OkHttpClient();

    public static String baseUrl() {
        // Read on every call, so a property set later applies to the next request.
        return System.getProperty("blo.baseurl", ApiEndPoints.HONBLE_COMMISSION_BASE_URL);
    }

    /**
     * Callbacks are answered on the main thread.
     */
    public static Retrofit getClient(Context context) {
        // A new Handler and Retrofit are made each time; only the OkHttpClient and its connection
        // pool are reused.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(okHttpClient)
                .callbackExecutor(mainHandler::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
