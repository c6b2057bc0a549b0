/*
 * Wraps one private preferences file with a typed getter and setter per session value, each under
 * a fixed key. Setters write through apply, which updates the in-memory copy at once and saves to
 * disk in the background, so a getter right after a setter already sees the new value. The two
 * boolean entries go through getBoolean and putBoolean directly rather than the string helpers.
 */
package in.gov.dravevik.bloapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in officer's session and posting, kept in one private SharedPreferences file. The
 * login screen stores the values; the forms read them. Every getter returns null until its value
 * is stored.
 */
public class SharedPref {

    /**
     * Renaming this file or any key below leaves earlier values stranded, so they read back as
     * null or false.
     */
    private static final String PREF_NAME = "bloapp_pref";
    private static final String STATE_CODE = "state_code";
    private static final String STATE_NAME = "state_name";
    private static final String DISTRICT_CODE = "district_code";
    private static final String DISTRICT_NAME = "district_name";
    private static final String ASSEMBLY_NUMBER = "assembly_number";
    private static final String ASSEMBLY_NAME = "assembly_name";
    private static final String PART_NUMBER = "part_number";
    private static final String PART_NUMBER_LANGUAGE_NAME = "part_number_language_name";
    private static final String DOB_QUALIFYING_DATE = "dob_qualifying_date";
    private static final String TOKEN = "token";
    private static final String REFRESH_TOKEN = "refresh_token";
    private static final String ATKN_BND = "atkn_bnd";
    private static final String RTKN_BND = "rtkn_bnd";
    /**
     * Kept as a boolean entry, so it must never be written with putString under the same key.
     */
    private static final String IS_LOGGED_IN = "is_logged_in";
    private static final String LOCALE_BOOL = "locale_bool";

    private final SharedPreferences preferences;

    private SharedPref(Context context) {
        // getApplicationContext keeps the wrapper from holding an Activity; MODE_PRIVATE keeps the
        // file to this app.
        preferences = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The platform caches the preferences file per process, so a fresh wrapper each call is cheap
     * and never holds a stale Context.
     */
    public static SharedPref getInstance(Context context) {
        return new SharedPref(context);
    }

    private String get(String key) {
        // A key written earlier with a non-string type would make getString throw
        // ClassCastException.
        return preferences.getString(key, null);
    }

    private void put(String key, String value) {
        // apply reports no write failure. Passing null as value removes the key, so its getter
        // returns null again.
        preferences.edit().putString(key, value).apply();
    }

    public String getStateCode() { return get(STATE_CODE); }
    public void setStateCode(String value) { put(STATE_CODE, value); }

    public String getStateName() { return get(STATE_NAME); }
    public void setStateName(String value) { put(STATE_NAME, value); }

    public String getDistrictCode() { return get(DISTRICT_CODE); }
    public void setDistrictCode(String value) { put(DISTRICT_CODE, value); }

    public String getDistrictName() { return get(DISTRICT_NAME); }
    public void setDistrictName(String value) { put(DISTRICT_NAME, value); }

    public String getAssemblyNumber() { return get(ASSEMBLY_NUMBER); }
    public void setAssemblyNumber(String value) { put(ASSEMBLY_NUMBER, value); }

    public String getAssemblyName() { return get(ASSEMBLY_NAME); }
    public void setAssemblyName(String value) { put(ASSEMBLY_NAME, value); }

    public String getPartNumber() { return get(PART_NUMBER); }
    public void setPartNumber(String value) { put(PART_NUMBER, value); }

    /**
     * The part's language in the form "hi_in"; the forms read its first two letters.
     */
    public String getPartNumberLanguageName() { return get(PART_NUMBER_LANGUAGE_NAME); }
    public void setPartNumberLanguageName(String value) { put(PART_NUMBER_LANGUAGE_NAME, value); }

    /**
     * Kept exactly as passed; nothing here parses or checks the date.
     */
    public String getDobQualifyingDate() { return get(DOB_QUALIFYING_DATE); }
    public void setDobQualifyingDate(String value) { put(DOB_QUALIFYING_DATE, value); }

    /**
     * Stored as the full Authorization value, "Bearer " prefix included.
     */
    public String getToken() { return get(TOKEN); }
    public void setToken(String value) { put(TOKEN, value); }

    public String getRefreshToken() { return get(REFRESH_TOKEN); }
    public void setRefreshToken(String value) { put(REFRESH_TOKEN, value); }

    /**
     * The band values and the token are separate entries, so each must be stored and cleared on
     * its own.
     */
    public String getAtknBnd() { return get(ATKN_BND); }
    public void setAtknBnd(String value) { put(ATKN_BND, value); }

    public String getRtknBnd() { return get(RTKN_BND); }
    public void setRtknBnd(String value) { put(RTKN_BND, value); }

    /**
     * false until true is stored, and independent of whether a token is stored.
     */
    public boolean getIsLoggedIn() { return preferences.getBoolean(IS_LOGGED_IN, false); }
    public void setIsLoggedIn(boolean value) { preferences.edit().putBoolean(IS_LOGGED_IN, value).apply(); }

    public void setLocaleBool(boolean value) { preferences.edit().putBoolean(LOCALE_BOOL, value).apply(); }
}
