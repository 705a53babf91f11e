/** Stand-in for the host app's disk cache: keeps each value in a file of its own under the cache's folder. */
package com.yy.mobile.cache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class DiskCache {
    private final File dir;
    private final int maxSize;

    private DiskCache(File dir, int maxSize) {
        this.dir = dir;
        this.maxSize = maxSize;
    }

    /** Opens the cache in dir; values longer than maxSize bytes are not kept. */
    public static DiskCache open(File dir, int maxSize) {
        return dir.isDirectory() || dir.mkdirs() ? new DiskCache(dir, maxSize) : null;
    }

    public String get(String key) throws IOException {
        File file = new File(dir, key);
        return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
    }

    public void put(String key, String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        if (bytes.length > maxSize) {
            return;
        }
        try (OutputStream out = new FileOutputStream(new File(dir, key))) {
            out.write(bytes);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void remove(String key) {
        new File(dir, key).delete();
    }
}
