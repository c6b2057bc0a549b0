/*
 * Checks how expired sessions are handled, using the stub server's expire and revoke controls. An
 * expired access token is refreshed and the call is retried, so the district lookup or EPIC search
 * still completes and SharedPref holds a new token. Once the refresh token is revoked as well, a
 * Session token expired dialog appears, and its positive button opens LoginActivity and clears the
 * logged-in flag. A stored FIR file download is also run through an expired session and then
 * through an unreachable base URL.
 */
package in.gov.dravevik.bloapp.views.fragments.voterforms.migration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import in.gov.dravevik.bloapp.AppTestSupport;
import in.gov.dravevik.bloapp.R;
import in.gov.dravevik.bloapp.utils.SharedPref;
import in.gov.dravevik.bloapp.views.activity.LoginActivity;
import in.gov.dravevik.bloapp.views.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Form8SessionTest {

    @Rule
    public final AppTestSupport.Server server = new AppTestSupport.Server();

    @Test
    public void expiredTokenIsRefreshedAndRefusedRefreshLeadsToLogin() {
        MigrationCorrection form = AppTestSupport.openForm8("blo.s01.12.34", "Booth@1234", "VRP1000029", R.id.sor_within_rb);
        Form8Steps.toApplicationStep(form);
        SharedPref pref = SharedPref.getInstance(form.requireContext());
        TextView district = form.getView().findViewById(R.id.District_SOR_et);
        String token = pref.getToken();

        // Expiring the current token before the district lookup forces that request down the
        // refresh path.
        server.stub.expire(token);
        Form8Steps.touch(district);
        AppTestSupport.waitFor(() -> "KOLANAD".equals(district.getText().toString()));
        assertNotEquals(token, pref.getToken());

        // A second expiry is refreshed too; then the session ends on the server.
        token = pref.getToken();
        server.stub.expire(token);
        // Clearing the district makes the wait below depend on a fresh lookup rather than on the
        // earlier text.
        district.setText("");
        Form8Steps.touch(district);
        AppTestSupport.waitFor(() -> "KOLANAD".equals(district.getText().toString()));
        assertNotEquals(token, pref.getToken());
        // Revoking the refresh token first and then expiring the access token leaves no way to
        // renew, so the next lookup ends the session.
        server.stub.revoke(pref.getRefreshToken());
        server.stub.expire(pref.getToken());
        ShadowDialog.reset();
        Form8Steps.touch(district);
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Session token expired please Login", Form8Steps.dialogMessage());
        // Earlier recorded starts are dropped so that getNextStartedActivity returns the one
        // caused by the dialog button.
        shadowOf(form.requireActivity()).clearNextStartedActivities();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(form.requireActivity()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        assertFalse(pref.getIsLoggedIn());
    }

    /** A stored file's download refreshes an expired session; a failed one is shown and closes the progress. */
    @Test
    public void storedFileDownloadRefreshesAnExpiredSessionAndReportsAFailure() throws Exception {
        MigrationCorrection form = AppTestSupport.openForm8("blo.s01.12.34", "Booth@1234", "VRP1000029", R.id.ior_rb);
        Form8Steps.toApplicationStep(form);
        form.getView().findViewById(R.id.lost).performClick();
        Form8Files.attach(form, 107, "referencelinkFIR");
        SharedPref pref = SharedPref.getInstance(form.requireContext());
        String token = pref.getToken();
        ImageView preview = form.getView().findViewById(R.id.preview11);
        // Cleared so the wait below sees the drawable set by this download.
        preview.setImageDrawable(null);

        server.stub.expire(token);
        // getFileFIR is called directly, so the progress dialog is shown by hand. The wait then
        // needs the download to close it again.
        form.alertDialog.show();
        form.getFileFIR(Form8Files.link(form, "referencelinkFIR"));
        AppTestSupport.waitFor(() -> preview.getDrawable() != null && !form.alertDialog.isShowing());
        assertNotEquals(token, pref.getToken());

        // Points the base URL property at port 1 on loopback, where nothing listens, so this
        // download fails. The form must still close the progress and show a toast.
        System.setProperty("blo.baseurl", "http://127.0.0.1:1/");
        form.alertDialog.show();
        form.getFileFIR(Form8Files.link(form, "referencelinkFIR"));
        AppTestSupport.waitFor(() -> !form.alertDialog.isShowing());
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void formsScreenSearchRefreshesAnExpiredSessionAndARefusedRefreshLeadsToLogin() {
        MainActivity home = AppTestSupport.home(AppTestSupport.logIn("blo.s01.12.34", "Booth@1234"));
        SharedPref pref = SharedPref.getInstance(home);
        View forms = home.findViewById(R.id.frame_forms);
        Spinner entries = forms.findViewById(R.id.entry_spinner);
        // An EPIC search made with an expired token must still return its single entry after a
        // refresh.
        forms.<EditText>findViewById(R.id.epic_number_et).setText("SRD2000023");
        server.stub.expire(pref.getToken());
        forms.findViewById(R.id.search_epic_btn).performClick();
        AppTestSupport.waitFor(() -> entries.getCount() == 1);

        // The same revoke-then-expire order as in the first test, here applied to the forms screen
        // search.
        server.stub.revoke(pref.getRefreshToken());
        server.stub.expire(pref.getToken());
        ShadowDialog.reset();
        forms.findViewById(R.id.search_epic_btn).performClick();
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("Session token expired please Login", Form8Steps.dialogMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertFalse(pref.getIsLoggedIn());
    }
}
