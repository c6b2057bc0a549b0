/*
 * Lets tests hand files to a MigrationCorrection form and read back the links it stores. serve
 * must run before an upload: it points the form's save directory, a field of BaseFragment reached
 * by reflection, at a path the FileProvider serves. picked writes bytes into the cache and returns
 * a content Uri for a picker answer, while attach performs a whole image upload through
 * onActivityResult. link and sorLink read the form's link fields by reflection.
 */
package in.gov.dravevik.bloapp.views.fragments.voterforms.migration;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;

import javax.imageio.ImageIO;

import in.gov.dravevik.bloapp.AppTestSupport;
import in.gov.dravevik.bloapp.views.fragments.BaseFragment;


/** Files picked for and saved by a Form 8 under Robolectric. */
final class Form8Files {

    private Form8Files() {
    }

    /** Points the form's saved files at the directory the FileProvider serves here. */
    static void serve(MigrationCorrection form) throws ReflectiveOperationException {
        // filepathimg is not accessible from here, so it is reached by reflection and set on this
        // form instance only.
        Field dir = BaseFragment.class.getDeclaredField("filepathimg");
        dir.setAccessible(true);
        dir.set(form, Environment.getExternalStorageDirectory() + "/Android/data/in.gov.dravevik.bloapp/filesGaruda/");
    }

    /** A picked file of the given bytes, as the content Uri a picker answers with. */
    static Uri picked(MigrationCorrection form, String name, byte[] bytes) throws IOException {
        // Files go into an imagepicker folder of the cache directory. The parent is created first
        // because FileOutputStream does not create directories, and getUriForFile throws if the
        // provider does not serve that path.
        File file = new File(form.requireContext().getCacheDir(), "imagepicker/" + name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return FileProvider.getUriForFile(form.requireContext(), BaseFragment.FILE_PROVIDER_AUTHORITY, file);
    }

    /** PDF content of the given size. */
    static byte[] pdf(int size) {
        // Only the first eight bytes hold the PDF header and the rest stay zero, so the argument
        // alone sets the size. A size below 8 makes arraycopy throw.
        byte[] bytes = new byte[size];
        System.arraycopy("%PDF-1.4".getBytes(java.nio.charset.StandardCharsets.US_ASCII), 0, bytes, 0, 8);
        return bytes;
    }

    /**
     * Answers the image picker for requestCode with a small photo saved where FileProvider serves,
     * and waits for its upload to fill the form's link field.
     */
    static void attach(MigrationCorrection form, int requestCode, String link) throws Exception {
        serve(form);
        // Unlike picked, this passes a plain file Uri to a temp file. The 40 by 50 image is
        // written with ImageIO, which runs on the JVM.
        File photo = File.createTempFile("photo", ".png");
        ImageIO.write(new BufferedImage(40, 50, BufferedImage.TYPE_INT_RGB), "png", photo);
        form.onActivityResult(requestCode, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Waits on the named field rather than the address-proof link, so any upload slot can be
        // attached this way.
        AppTestSupport.waitFor(() -> !link(form, link).isEmpty());
    }

    /** The upload link the form keeps in the named field. */
    static String link(MigrationCorrection form, String field) {
        try {
            Field link = MigrationCorrection.class.getDeclaredField(field);
            link.setAccessible(true);
            // String.valueOf turns a field holding null into the text null, so callers always get
            // a string.
            return String.valueOf(link.get(form));
        } catch (ReflectiveOperationException e) {
            // A wrong field name is raised as AssertionError, so the test fails without callers
            // having to declare a checked exception.
            throw new AssertionError(e);
        }
    }

    /** The upload link the form keeps for the address proof. */
    static String sorLink(MigrationCorrection form) {
        return link(form, "referencelinkSOR");
    }
}
