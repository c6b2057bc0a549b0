/*
 * Checks that transliterating a Latin-script name into an EditText, for the locale getLocale
 * returns for s22, leaves only Tamil-block characters in that field.
 */
package in.gov.dravevik.bloapp.languagetransliteration;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import in.gov.dravevik.bloapp.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FormsMethodTest {

    @Test
    public void writesTamilScriptForTamilNadu() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText official = new EditText(activity);
        FormsMethod.translitrationAutoCompleteTextView(activity, "Murugan", official, FormsMethod.getLocale("s22"), Constants.transliterationName);
        // The regex spans U+0B80 to U+0BFF, so any Latin letter left over fails the match; the
        // field's text is the failure message.
        assertTrue(official.getText().toString(), official.getText().toString().matches("[\\u0B80-\\u0BFF]+"));
    }
}
