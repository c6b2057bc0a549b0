/*
 * Checks that the official address fields of a Form 8 for a part in a Hindi-language area are
 * filled with Devanagari text made from the typed Latin text. The fill happens either when the
 * official field gains focus or when it is touched, and Save and Next refuses Latin text left in
 * such a field. The form is opened with the sor_outside_rb choice and moved to the application
 * step before any typing.
 */
package in.gov.dravevik.bloapp.views.fragments.voterforms.migration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import in.gov.dravevik.bloapp.AppTestSupport;
import in.gov.dravevik.bloapp.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Form8RegionalFieldsTest {

    @Rule
    public final AppTestSupport.Server server = new AppTestSupport.Server();

    @Test
    public void focusOrTouchFillsOfficialFieldInPartLanguage() {
        MigrationCorrection form = AppTestSupport.openForm8("blo.s02.5.7", "Booth@5700", "SRD2000015", R.id.sor_outside_rb);
        Form8Steps.toApplicationStep(form);
        EditText house = form.getView().findViewById(R.id.houseET);
        EditText houseOfficial = form.getView().findViewById(R.id.house_official_ET);
        EditText street = form.getView().findViewById(R.id.streetET);
        EditText streetOfficial = form.getView().findViewById(R.id.street_official_ET);

        house.setText("ramgarh");
        houseOfficial.requestFocus();
        shadowOf(Looper.getMainLooper()).idle();
        // The produced text is passed as the assertion message so that a failure shows it. The
        // one-word pattern allows no spaces.
        assertTrue(houseOfficial.getText().toString(), houseOfficial.getText().toString().matches("\\p{IsDevanagari}+"));

        street.setText("station road");
        long now = SystemClock.uptimeMillis();
        // The touch is sent as a down event and then an up event at the same moment. The two-word
        // source keeps its space in the expected Devanagari text.
        streetOfficial.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        streetOfficial.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(streetOfficial.getText().toString(), streetOfficial.getText().toString().matches("[\\p{IsDevanagari} ]+"));

        // Latin letters in an official field of a Hindi part are refused.
        streetOfficial.setText("station road");
        form.getView().findViewById(R.id.saveNextTv).performClick();
        assertEquals("Street(station road) should be in regional language.", Form8Steps.dialogMessage());

        // With the source field empty, focusing clears the official field rather than keeping the
        // Devanagari text filled earlier.
        house.setText("");
        houseOfficial.requestFocus();
        assertEquals("", houseOfficial.getText().toString());
    }
}
