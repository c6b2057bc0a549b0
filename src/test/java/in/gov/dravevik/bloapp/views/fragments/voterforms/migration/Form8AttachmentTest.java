/*
 * Drives the address-proof file slot of a Form 8 through its picker menu. It checks that a small
 * PDF and then a PNG are uploaded under a path built from the form's reference number, that an
 * oversized PDF and a non-PDF file are refused with a dialog while the slot stays as it was, and
 * that deleting clears the slot. Each pick resets the dialog shadow, taps the chooser, clicks a
 * menu row and answers the started activity with a content Uri from Form8Files. The form must
 * therefore already be on the application step, with its file directory served.
 */
package in.gov.dravevik.bloapp.views.fragments.voterforms.migration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import in.gov.dravevik.bloapp.AppTestSupport;
import in.gov.dravevik.bloapp.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class Form8AttachmentTest {

    @Rule
    public final AppTestSupport.Server server = new AppTestSupport.Server();
    private MigrationCorrection form;

    @Test
    public void addressProofPdfAndImageAreCheckedUploadedAndDeleted() throws Exception {
        form = AppTestSupport.openForm8("blo.s01.12.34", "Booth@1234", "VRP1000029", R.id.sor_within_rb);
        Form8Steps.toApplicationStep(form);
        Form8Files.serve(form);
        TextView name = form.getView().findViewById(R.id.chooseFileName);

        // 5 * 1024 bytes must show as 5.0KB. The link must start with S01/12/34/, the same parts
        // as the login name, followed by the reference number.
        pickPdf(Form8Files.picked(form, "proof.pdf", Form8Files.pdf(5 * 1024)));
        AppTestSupport.waitFor(() -> !Form8Files.sorLink(form).isEmpty());
        String pdfLink = Form8Files.sorLink(form);
        assertTrue(pdfLink.startsWith("S01/12/34/" + form.referenceNumber + "/"));
        assertTrue(name.getText().toString().endsWith(".pdf"));
        assertEquals("5.0KB", form.getView().<TextView>findViewById(R.id.chooseFileNameSize).getText().toString());

        // A refused file leaves the slot as it was: nothing uploaded, the progress closed.
        pickPdf(Form8Files.picked(form, "large.pdf", Form8Files.pdf(3200 * 1024)));
        // 3200 * 1024 bytes is above 3 MB whether a megabyte is counted as 1000 or 1024 KB, so the
        // size check fires.
        assertEquals("PDF size exceeded 3MB limit.", Form8Steps.dialogMessage());
        // A .txt file picked from the PDF row is refused for its format, not its size.
        pickPdf(Form8Files.picked(form, "notes.txt", new byte[1024]));
        assertEquals("Please Select the correct format of file", Form8Steps.dialogMessage());
        assertFalse(form.alertDialog.isShowing());
        // Gives any work started by the refused picks time to post back before the main looper is
        // drained, so the unchanged link below shows that nothing was uploaded.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(pdfLink, Form8Files.sorLink(form));
        assertTrue(name.getText().toString().endsWith(".pdf"));

        // Row 1 of the menu leads to an image pick. A PNG replaces the PDF, so the link changes
        // and now ends in .png.
        pick(1, Form8Files.picked(form, "photo.png", new byte[2048]));
        AppTestSupport.waitFor(() -> Form8Files.sorLink(form).endsWith(".png"));
        assertNotEquals(pdfLink, Form8Files.sorLink(form));
        assertTrue(name.getText().toString().endsWith(".png"));

        // Deleting sets the stored link to an empty string, not null, and hides the name label.
        form.getView().findViewById(R.id.chooseFileDeletion).performClick();
        assertEquals("", Form8Files.sorLink(form));
        assertEquals(View.GONE, name.getVisibility());
    }

    /** Picks the PDF row of the address-proof menu and answers the document picker with uri. */
    private void pickPdf(Uri uri) {
        pick(2, uri);
    }

    /** Picks a row of the address-proof menu and answers the picker it starts with uri. */
    private void pick(int row, Uri uri) {
        // Cleared so that getLatestDialog returns the menu opened by this click rather than an
        // earlier dialog.
        ShadowDialog.reset();
        form.getView().findViewById(R.id.chooseFile).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, row, row);
        Activity activity = form.requireActivity();
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(uri));
        // Runs the posted result handling on the main looper before the caller inspects the form.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
