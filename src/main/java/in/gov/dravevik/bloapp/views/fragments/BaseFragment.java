/*
 * Turns base64 document or photo data into a file in one fixed directory and returns a content Uri
 * for it from the app's FileProvider. The file's name and size are left in protected fields for
 * the subclass's upload step to read.
 */
package in.gov.dravevik.bloapp.views.fragments;

import android.net.Uri;
import android.util.Base64;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/**
 * Superclass of the app's fragments. It saves picked documents and photos as files that the
 * upload calls then send from filepathimg + saveImageFileName.
 */
public class BaseFragment extends Fragment {

    /**
     * Authority of the FileProvider declared in the manifest; res/xml/file_paths.xml names the
     * directories it serves.
     */
    public static final String FILE_PROVIDER_AUTHORITY = "in.gov.dravevik.bloapp.fileprovider";

    /**
     * Directory, ending in a separator, that getSaveImagePath writes to.
     */
    protected String filepathimg = "/storage/self/primary/Android/data/in.gov.dravevik.bloapp/filesGaruda/";
    /**
     * Name of the file the last getSaveImagePath call wrote, extension included.
     */
    protected String saveImageFileName;
    /**
     * Size of the file the last getSaveImagePath call wrote, in the unit its caller reads: KB
     * (whole kilobytes, rounded down) for type ".pdf", bytes for any other type.
     */
    protected long filesize;

    /**
     * Decodes base64 and saves it in filepathimg under a new name: type ".pdf" gives a .pdf file
     * when the data is a PDF (and a name without extension when it is not), anything else a .png
     * image. Sets saveImageFileName and filesize, and returns a content Uri
     * whose query answers OpenableColumns.DISPLAY_NAME and SIZE. A write that fails throws
     * UncheckedIOException and leaves both fields as they were.
     */
    protected Uri getSaveImagePath(String base64, String type) {
        // Android's Base64 decoder throws IllegalArgumentException on malformed input, before any
        // file is written.
        byte[] data = Base64.decode(base64, Base64.DEFAULT);
        File dir = new File(filepathimg);
        // The callers refuse a document whose saved name lacks ".pdf", so only PDF content gets it.
        String name = System.currentTimeMillis() + (".pdf".equals(type) ? (isPdf(data) ? ".pdf" : "") : ".png");
        File file = new File(dir, name);
        // mkdirs returns false both when the directory already exists and when it cannot be made;
        // a directory that is still missing shows up as the IOException below.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        saveImageFileName = name;
        // Example: a 2,500-byte PDF gives 2 and a 1,000-byte PDF gives 0, while a 2,500-byte image
        // gives 2500.
        filesize = ".pdf".equals(type) ? file.length() / 1024 : file.length();
        // getUriForFile throws IllegalArgumentException when the file lies outside the directories
        // the provider serves.
        return FileProvider.getUriForFile(requireContext(), FILE_PROVIDER_AUTHORITY, file);
    }

    private static boolean isPdf(byte[] data) {
        // Data shorter than five bytes never counts as a PDF.
        return data.length >= 5 && new String(data, 0, 5, StandardCharsets.US_ASCII).equals("%PDF-");
    }
}
