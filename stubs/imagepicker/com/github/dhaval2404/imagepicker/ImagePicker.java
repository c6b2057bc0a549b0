/*
 * Stand-in for the image picker library (com.github.dhaval2404:imagepicker), which no package
 * registry serves here. It holds only the calls the app makes. start() opens ImagePickerActivity,
 * which takes a photo with the camera app or picks one from the gallery and hands the image's Uri
 * back to the fragment's onActivityResult under the same request code. crop() is accepted but
 * not applied: cropping is the library's own screen, left to the camera or gallery app here.
 */
package com.github.dhaval2404.imagepicker;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public class ImagePicker {

    public static Builder with(Fragment fragment) {
        return new Builder(fragment);
    }

    public static class Builder {
        private final Fragment fragment;
        /**
         * Left false unless cameraOnly() is called, so the gallery opens by default, unlike the
         * library, which then lets the user pick camera or gallery.
         */
        private boolean cameraOnly;
        private int maxSizeKb;

        Builder(Fragment fragment) {
            this.fragment = fragment;
        }

        public Builder crop() {
            return this;
        }

        /** The picked image is re-encoded until it is at most maxSizeKb kilobytes. */
        public Builder compress(int maxSizeKb) {
            this.maxSizeKb = maxSizeKb;
            return this;
        }

        public Builder cameraOnly() {
            cameraOnly = true;
            return this;
        }

        public Builder galleryOnly() {
            cameraOnly = false;
            return this;
        }

        public void start(int requestCode) {
            Intent intent = new Intent(fragment.requireContext(), ImagePickerActivity.class)
                    .putExtra(ImagePickerActivity.EXTRA_CAMERA, cameraOnly)
                    .putExtra(ImagePickerActivity.EXTRA_MAX_SIZE_KB, maxSizeKb);
            fragment.startActivityForResult(intent, requestCode);
        }
    }
}
