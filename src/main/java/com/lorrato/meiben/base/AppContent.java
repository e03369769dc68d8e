package com.lorrato.meiben.base;

import android.Manifest;

public class AppContent {

    /**
     * The dangerous permissions asked for at the first launch: camera and storage for the head
     * image.
     */
    public static final String[] permission = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
}
