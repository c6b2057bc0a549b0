/*
 * Part of the image picker stand-in (see ImagePicker): opens the camera or the gallery, then
 * answers its caller with the picked image's Uri, re-encoded as JPEG when it is over the size
 * that compress() set.
 */
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Handles only camera or gallery picking and JPEG re-encoding by size: unlike the library's
 * ImagePickerActivity, which can crop the image and cap its pixel dimensions, this stub never
 * crops or scales it and reads no option besides the camera flag and the size limit.
 */
public class ImagePickerActivity extends Activity {
    static final String EXTRA_CAMERA = "imagepicker.camera";
    static final String EXTRA_MAX_SIZE_KB = "imagepicker.maxSizeKb";
    private static final int PICK = 1;
    private Uri cameraUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent;
        if (getIntent().getBooleanExtra(EXTRA_CAMERA, false)) {
            cameraUri = uriOf(newFile());
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        }
        startActivityForResult(intent, PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri picked = cameraUri != null ? cameraUri : data == null ? null : data.getData();
        if (resultCode != RESULT_OK || picked == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().setData(compressed(picked)));
        }
        finish();
    }

    private Uri compressed(Uri picked) {
        int maxSizeKb = getIntent().getIntExtra(EXTRA_MAX_SIZE_KB, 0);
        try (InputStream in = getContentResolver().openInputStream(picked)) {
            byte[] bytes = in.readAllBytes();
            if (maxSizeKb <= 0 || bytes.length <= maxSizeKb * 1024) {
                return picked;
            }
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int quality = 90; quality > 0; quality -= 10) {
                out.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
                if (out.size() <= maxSizeKb * 1024) {
                    break;
                }
            }
            File file = newFile();
            try (FileOutputStream fileOut = new FileOutputStream(file)) {
                out.writeTo(fileOut);
            }
            return uriOf(file);
        } catch (IOException e) {
            return picked;
        }
    }

    private File newFile() {
        File dir = new File(getCacheDir(), "imagepicker");
        dir.mkdirs();
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
    }

    private Uri uriOf(File file) {
        return FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
    }
}
