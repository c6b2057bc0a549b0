/*
 * Test helpers that run the app under Robolectric against the local BloBackendStub server. The
 * Server rule resets androidx statics and starts the stub for each test, waitFor drives the main
 * looper until asynchronous callbacks land, and logIn, home and openForm8 chain the real screens,
 * each step taking the previous step's result.
 */
package in.gov.dravevik.bloapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import blostub.BloBackendStub;
import in.gov.dravevik.bloapp.views.activity.LoginActivity;
import in.gov.dravevik.bloapp.views.activity.MainActivity;
import in.gov.dravevik.bloapp.views.fragments.BaseFragment;
import in.gov.dravevik.bloapp.views.fragments.voterforms.migration.MigrationCorrection;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Starts the server stand-in for a test and drives the app from its launcher. */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /**
     * Each test has a new Application and storage directories, but androidx keeps the first
     * test's in statics: the view-model factory's Application and FileProvider's paths. Drops
     * both and sets the app's FileProvider up again.
     */
    public static void forgetEarlierTests() throws ReflectiveOperationException {
        // sInstance caches the AndroidViewModelFactory together with its Application; once it is
        // null, the next view-model request builds a factory for this test's Application.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        Field paths = FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        ((Map<?, ?>) paths.get(null)).clear();
        // The provider is created from the ProviderInfo the package manager resolves for the
        // authority, so it is attached to this test's Application.
        Robolectric.buildContentProvider(FileProvider.class).create(RuntimeEnvironment.getApplication()
                .getPackageManager().resolveContentProvider(BaseFragment.FILE_PROVIDER_AUTHORITY, 0));
    }

    /**
     * Rule: the stand-in on a free port of 127.0.0.1 for each test, with the app's base URL
     * pointed at it, for an app that starts afresh.
     */
    public static class Server extends ExternalResource {
        public BloBackendStub stub;

        @Override
        protected void before() throws Exception {
            forgetEarlierTests();
            // Port 0 lets the stub take any free port, which url() then reports.
            stub = BloBackendStub.start(0);
            // Set after the reset and before any screen starts, so the first call of the test
            // already goes to this stub.
            System.setProperty("blo.baseurl", stub.url());
        }

        @Override
        protected void after() {
            // Cleared before stopping, so no later code reaches the stopped server through a stale
            // URL.
            System.clearProperty("blo.baseurl");
            stub.stop();
        }
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        // The condition is checked before each round, so one that already holds runs no looper at
        // all; 1000 rounds of 10 ms make the ten-second limit, plus the time spent idling.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of polling on.
                throw new AssertionError(e);
            }
        }
        // A condition still false after the last round fails the test here.
        assertTrue(condition.getAsBoolean());
    }

    /** Logs in on the launcher; returns the intent it started, or null when nothing was started. */
    public static Intent logIn(String userName, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.user_name_et)).setText(userName);
        ((EditText) login.findViewById(R.id.password_et)).setText(password);
        // Earlier dialogs are cleared, so only one raised by this login can end the wait.
        ShadowDialog.reset();
        login.findViewById(R.id.login_btn).performClick();
        // The wait ends on either outcome: the launcher finishing after success, or a dialog
        // appearing.
        waitFor(() -> login.isFinishing() || ShadowDialog.getLatestDialog() != null);
        // Null after a refused login, since nothing was started.
        return shadowOf(login).getNextStartedActivity();
    }

    /** The home screen that a log-in opened, started with the log-in's intent. */
    public static MainActivity home(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /**
     * From the launcher: logs in, looks the EPIC number up on the forms screen, picks the entry
     * and the application type (a radio button of the forms screen) and opens Form 8.
     */
    public static MigrationCorrection openForm8(String userName, String password, String epic, int applicationType) {
        // frame_forms first holds VoterFormsFragment, so its views are found through the
        // container.
        MainActivity home = home(logIn(userName, password));
        View forms = home.findViewById(R.id.frame_forms);
        ((EditText) forms.findViewById(R.id.epic_number_et)).setText(epic);
        forms.findViewById(R.id.search_epic_btn).performClick();
        Spinner entries = forms.findViewById(R.id.entry_spinner);
        // Waits for the search's asynchronous answer to fill the spinner; an EPIC number with no
        // entries fails the test here.
        waitFor(() -> entries.getCount() > 0);
        ((RadioButton) forms.findViewById(applicationType)).setChecked(true);
        forms.findViewById(R.id.open_form_btn).performClick();
        // Runs the queued fragment transaction so Form 8 is attached before the permission request
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // Form 8 asks for the location permission unless it is granted; the user declines it.
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        if (asked != null) {
            // Answering through the activity's callback is what a user declining the dialog would
            // produce.
            home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        }
        // The cast throws ClassCastException if the open button did not replace the forms screen.
        return (MigrationCorrection) home.getSupportFragmentManager().findFragmentById(R.id.frame_forms);
    }
}
