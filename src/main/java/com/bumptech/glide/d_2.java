package com.bumptech.glide;

import android.view.View;

import java.io.File;

/**
 * View and file helpers: t finds a child view by id, z sums the size of a folder.
 */
public final class d_2 {

    public static View t(View root, int id) {
        return root.findViewById(id);
    }

    // Bytes held by a file or everything under a folder; 0 for null or a missing path
    public static long z(File file) {
        if (file == null || !file.exists()) {
            return 0L;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0L;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += z(child);
            }
        }
        return size;
    }
}
