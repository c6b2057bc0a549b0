/*
 * Saves a Base64-encoded PDF through BaseFragment.getSaveImagePath and checks the file on disk,
 * the recorded name and size, and that the returned Uri can be queried for its display name. The
 * fragment is attached with commitNow so it has its activity before filepathimg is set and the
 * save runs.
 */
package in.gov.dravevik.bloapp.views.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.util.Base64;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;

import in.gov.dravevik.bloapp.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {

    @Test
    public void savesPdfAndItsUriAnswersTheName() throws Exception {
        AppTestSupport.forgetEarlierTests();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BaseFragment fragment = new BaseFragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "base").commitNow();
        // The directory ends in a slash because the saved name is appended to it directly.
        fragment.filepathimg = Environment.getExternalStorageDirectory() + "/Android/data/in.gov.dravevik.bloapp/filesGaruda/";

        byte[] pdf = new byte[3000];
        // Only the first five bytes carry the PDF header; the other 2995 stay zero, giving a
        // 3000-byte file.
        System.arraycopy("%PDF-".getBytes(StandardCharsets.US_ASCII), 0, pdf, 0, 5);
        Uri uri = fragment.getSaveImagePath(Base64.encodeToString(pdf, Base64.DEFAULT), ".pdf");

        assertTrue(fragment.saveImageFileName.endsWith(".pdf"));
        assertEquals(3000, new File(fragment.filepathimg + fragment.saveImageFileName).length());
        // For .pdf the expected 2 equals 3000 / 1024 rounded down, not the byte count.
        assertEquals(2, fragment.filesize);
        // try-with-resources closes the cursor; getColumnIndexOrThrow fails the test if the
        // provider lacks a display-name column.
        try (Cursor cursor = activity.getContentResolver().query(uri, null, null, null, null)) {
            cursor.moveToFirst();
            assertEquals(fragment.saveImageFileName, cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)));
        }

        // The image slots read the size in bytes.
        fragment.getSaveImagePath(Base64.encodeToString(pdf, Base64.DEFAULT), "image");
        assertEquals(3000, fragment.filesize);
    }
}
