/** Stand-in for the host app's request parameters: text fields and files of a multipart request. */
package com.yy.mobile.http;

import java.io.File;
import java.util.Map;

public interface RequestParam {
    Map<String, String> getStringParams();

    Map<String, FileWrapper> getFileParams();

    class FileWrapper {
        public final File file;
        public final String fileName;

        public FileWrapper(File file, String fileName) {
            this.file = file;
            this.fileName = fileName;
        }
    }
}
