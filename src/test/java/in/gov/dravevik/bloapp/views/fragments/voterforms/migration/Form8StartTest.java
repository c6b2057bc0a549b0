/*
 * Opens Form 8 from an EPIC lookup with the cor_rb choice. It checks that the form gets a
 * non-empty reference number and a gender code list as long as the gender spinner, since codes are
 * picked by spinner position.
 */
package in.gov.dravevik.bloapp.views.fragments.voterforms.migration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import in.gov.dravevik.bloapp.AppTestSupport;
import in.gov.dravevik.bloapp.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Form8StartTest {

    @Rule
    public final AppTestSupport.Server server = new AppTestSupport.Server();

    @Test
    public void epicLookupOpensForm8WithReferenceNumberAndGenderList() {
        MigrationCorrection form = AppTestSupport.openForm8("blo.s01.12.34", "Booth@1234", "VRP1000012", R.id.cor_rb);
        // Both values are filled asynchronously, so the test waits for them before reading.
        AppTestSupport.waitFor(() -> form.referenceNumber != null && form.gendercode != null);
        assertFalse(form.referenceNumber.isEmpty());
        assertEquals(form.gendercode.size(), form.getView().<android.widget.Spinner>findViewById(R.id.gender_spinner_mig).getCount());
    }
}
