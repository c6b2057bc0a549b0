/*
 * Logs in through AppTestSupport against the rule's server, first with a wrong password and then
 * with the right one, and checks the refusal and what the session leaves in SharedPref. A refusal
 * returns no Intent, shows a dialog with a message and leaves the logged-in flag false. Success
 * returns an Intent for MainActivity and stores the state code, the assembly number and a Bearer
 * token.
 */
package in.gov.dravevik.bloapp.views.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import in.gov.dravevik.bloapp.AppTestSupport;
import in.gov.dravevik.bloapp.R;
import in.gov.dravevik.bloapp.utils.SharedPref;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Rule
    public final AppTestSupport.Server server = new AppTestSupport.Server();

    @Test
    public void wrongPasswordIsRefusedAndRightOneOpensHomeWithTheSession() {
        SharedPref pref = SharedPref.getInstance(RuntimeEnvironment.getApplication());

        assertNull(AppTestSupport.logIn("blo.s01.12.34", "wrong"));
        assertFalse(pref.getIsLoggedIn());
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertFalse(message.getText().toString().isEmpty());

        Intent next = AppTestSupport.logIn("blo.s01.12.34", "Booth@1234");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(pref.getIsLoggedIn());
        assertEquals("S01", pref.getStateCode());
        assertEquals("12", pref.getAssemblyNumber());
        assertTrue(pref.getToken().startsWith("Bearer "));
        // home starts MainActivity from that Intent; its forms frame must already hold
        // VoterFormsFragment.
        MainActivity home = AppTestSupport.home(next);
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.frame_forms) instanceof
                in.gov.dravevik.bloapp.views.fragments.voterforms.VoterFormsFragment);
    }
}
