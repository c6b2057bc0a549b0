/*
 * On launch the logged-in flag chooses between forwarding to MainActivity and showing the login
 * form. After a successful login, store runs before openHome, so the token and binding values that
 * later screens read from SharedPref are already saved when the home screen starts.
 */
package in.gov.dravevik.bloapp.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;

import in.gov.dravevik.bloapp.CommomUtility;
import in.gov.dravevik.bloapp.R;
import in.gov.dravevik.bloapp.utils.SharedPref;

/**
 * Launcher: logs the BLO in on the server and keeps the session and profile in SharedPref. A user
 * already logged in goes straight on to the home screen.
 */
public class LoginActivity extends AppCompatActivity {

    private final CommomUtility commonUtilClass = new CommomUtility();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checked before setContentView, so a logged-in user never inflates the login layout; the
        // return skips the rest of onCreate.
        if (SharedPref.getInstance(this).getIsLoggedIn()) {
            openHome();
            return;
        }
        setContentView(R.layout.blo_activity_login);
        EditText userName = findViewById(R.id.user_name_et);
        EditText password = findViewById(R.id.password_et);
        // The user name is trimmed, but the password is sent exactly as typed, spaces included.
        findViewById(R.id.login_btn).setOnClickListener(v -> commonUtilClass.login(this,
                userName.getText().toString().trim(), password.getText().toString(), (code, message, profile) -> {
                    // Only 200 counts as success; any other code shows the server's message and
                    // stores nothing.
                    if (code == 200) {
                        store(profile);
                        openHome();
                    } else {
                        commonUtilClass.showMessageOK(this, message, null);
                    }
                }));
    }

    private void store(JsonObject profile) {
        SharedPref pref = SharedPref.getInstance(this);
        pref.setStateCode(value(profile, "stateCd"));
        pref.setStateName(value(profile, "stateName"));
        pref.setDistrictCode(value(profile, "districtCd"));
        pref.setDistrictName(value(profile, "districtName"));
        pref.setAssemblyNumber(value(profile, "acNumber"));
        pref.setAssemblyName(value(profile, "acName"));
        pref.setPartNumber(value(profile, "partNumber"));
        pref.setPartNumberLanguageName(value(profile, "partLanguage"));
        pref.setDobQualifyingDate(value(profile, "dobQualifyingDate"));
        // The fragment sends the token as it is kept, with the "Bearer " prefix.
        pref.setToken("Bearer " + value(profile, "token"));
        pref.setRefreshToken(value(profile, "refreshToken"));
        pref.setAtknBnd(value(profile, "atkn_bnd"));
        pref.setRtknBnd(value(profile, "rtkn_bnd"));
        // Set last, so the flag becomes true only after every profile field above has been
        // written.
        pref.setIsLoggedIn(true);
    }

    private static String value(JsonObject json, String key) {
        // An absent or JSON-null key gives Java null here, not the text "null" that the forms
        // screen's own value helper returns.
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsString() : null;
    }

    private void openHome() {
        startActivity(new Intent(this, MainActivity.class));
        // finish removes the launcher from the back stack, so Back on the home screen does not
        // return to the login form.
        finish();
    }
}
