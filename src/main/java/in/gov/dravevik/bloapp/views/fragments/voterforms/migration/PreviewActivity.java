/*
 * Reads the "bundle" extra and lists every value in it sorted by key, with FinalMap's own entries
 * after them. Submit files FinalMap through CommomUtility.submitForm8, using the token and binding
 * values stored in SharedPref.
 */
package in.gov.dravevik.bloapp.views.fragments.voterforms.migration;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import in.gov.dravevik.bloapp.CommomUtility;
import in.gov.dravevik.bloapp.R;
import in.gov.dravevik.bloapp.utils.SharedPref;

import java.util.Map;
import java.util.TreeMap;

/**
 * Form 8 preview: the values the declaration step collected, and a Submit that files the
 * collected map ("FinalMap") on the server and shows its acknowledgement number or its error.
 */
public class PreviewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blo_activity_preview);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        @SuppressWarnings("unchecked")
        Map<String, Object> finalMap = (Map<String, Object>) bundle.getSerializable("FinalMap");

        // TreeMap sorts keys as strings, so key "10" is listed before "9".
        Map<String, Object> named = new TreeMap<>();
        for (String key : bundle.keySet()) {
            if (!key.equals("FinalMap")) {
                named.put(key, bundle.get(key));
            }
        }
        ((TextView) findViewById(R.id.preview_tv)).setText(lines(named) + "\n" + lines(new TreeMap<>(finalMap)));

        TextView result = findViewById(R.id.result_tv);
        CommomUtility commonUtilClass = new CommomUtility();
        SharedPref pref = SharedPref.getInstance(this);
        findViewById(R.id.submit_btn).setOnClickListener(v -> commonUtilClass.submitForm8(this,
                pref.getToken(), pref.getAtknBnd(), pref.getRtknBnd(), finalMap, (code, acknowledgement) -> {
                    if (code == 200) {
                        // Disabling Submit after a 200 keeps the same map from being filed twice;
                        // after any other code it stays enabled, so the user can try again.
                        findViewById(R.id.submit_btn).setEnabled(false);
                        result.setText("Submitted. Acknowledgement number: " + acknowledgement);
                    } else {
                        result.setText("Not submitted: " + acknowledgement);
                    }
                }));
    }

    private static String lines(Map<String, Object> values) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            // append uses String.valueOf, so a null value prints as "null"; for example, key a
            // with value 1 gives the line "a: 1".
            text.append(entry.getKey()).append(": ").append(entry.getValue()).append('\n');
        }
        return text.toString();
    }
}
