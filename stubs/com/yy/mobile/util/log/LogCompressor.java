/** Stand-in for the host app's log compressor: zips the files in Logger's log dir, with extra files, into a pack. */
package com.yy.mobile.util.log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class LogCompressor {
    private static final int ERR_IO = 1;
    private static final LogCompressor INSTANCE = new LogCompressor();
    private volatile LogCompressListener listener;

    public static LogCompressor getInstance() {
        return INSTANCE;
    }

    public void setCompressListener(LogCompressListener listener) {
        this.listener = listener;
    }

    /** Packs into "logpack" beside the log dir, then tells the listener the pack's path. */
    public void compressLogs(long time, int type, long uid, List<String> extraFiles) {
        File logDir = Logger.getLogDir();
        File packDir = new File(logDir.getParentFile(), "logpack");
        packDir.mkdirs();
        File pack = new File(packDir, uid + "_" + type + "_" + time + ".zip");
        List<File> files = new ArrayList<>(Arrays.asList(logDir.listFiles()));
        for (String path : extraFiles) files.add(new File(path));
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(pack))) {
            for (File f : files) {
                zip.putNextEntry(new ZipEntry(f.getName()));
                Files.copy(f.toPath(), zip);
                zip.closeEntry();
            }
        } catch (IOException e) {
            Logger.error("LogCompressor", "compress failed", e);
            pack.delete();
            listener.onCompressError(ERR_IO);
            return;
        }
        listener.onCompressFinished(pack.getAbsolutePath());
    }
}
