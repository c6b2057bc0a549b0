/*
 * Runs the launcher activity under Robolectric so the app can start without a device, then walks
 * the first screen's view tree and prints each visible text. print recurses depth-first through
 * ViewGroups and returns at any view that isn't VISIBLE, so a hidden subtree is skipped whole.
 */
package in.gov.dravevik.bloapp;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import in.gov.dravevik.bloapp.views.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in its host for README's start command (not a test: surefire runs only *Test):
 * Robolectric builds the launcher activity, with the server that -Dblo.baseurl names, and this
 * prints what its first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        // setup() takes the activity through create, start and resume, so its layout is inflated
        // before the tree is walked.
        LoginActivity launcher = Robolectric.buildActivity(LoginActivity.class).setup().get();
        System.out.println("Server: " + new CommomUtility().baseurl);
        System.out.println("First screen: " + launcher.getClass().getSimpleName());
        print(launcher.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty text view prints its hint in square brackets instead, so blank input fields
            // still show what they ask for.
            System.out.println("  " + view.getClass().getSimpleName() + ": "
                    + (text.getText().length() > 0 ? text.getText() : "[" + text.getHint() + "]"));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
