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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {

    @Test
    public void savesPdfAndItsUriAnswersTheName() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BaseFragment fragment = new BaseFragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "base").commitNow();
        fragment.filepathimg = Environment.getExternalStorageDirectory() + "/Android/data/in.gov.dravevik.bloapp/filesGaruda/";

        Uri uri = fragment.getSaveImagePath(Base64.encodeToString(new byte[3000], Base64.DEFAULT), ".pdf");

        assertTrue(fragment.saveImageFileName.endsWith(".pdf"));
        assertEquals(3000, new File(fragment.filepathimg + fragment.saveImageFileName).length());
        assertEquals(2, fragment.filesize);
        try (Cursor cursor = activity.getContentResolver().query(uri, null, null, null, null)) {
            cursor.moveToFirst();
            assertEquals(fragment.saveImageFileName, cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)));
        }
    }
}
