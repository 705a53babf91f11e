/** Stand-in for the host app's upload progress listener. */
package com.yy.mobile.http;

public interface ProgressListener {
    void onProgress(ProgressInfo info);

    /** The share of the request body sent so far, in percent. */
    class ProgressInfo {
        private final long progress;

        public ProgressInfo(long progress) {
            this.progress = progress;
        }

        public long getProgress() {
            return progress;
        }

        @Override
        public String toString() {
            return progress + "%";
        }
    }
}
