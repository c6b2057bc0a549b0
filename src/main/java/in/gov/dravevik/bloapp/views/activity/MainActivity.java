/*
 * Inflates the home layout and puts VoterFormsFragment into frame_forms; that fragment later swaps
 * Form 8 in with a back-stack entry.
 */
package in.gov.dravevik.bloapp.views.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import in.gov.dravevik.bloapp.R;
import in.gov.dravevik.bloapp.views.fragments.voterforms.VoterFormsFragment;

/**
 * Home screen. Its container frame_forms holds the voter forms screen, and Form 8 in its place.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blo_activity_main);
        // On recreation the fragment manager restores whatever frame_forms held; replacing it
        // again would discard an open Form 8.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frame_forms, new VoterFormsFragment())
                    .commit();
        }
    }
}
