package com.download.library;

import android.net.Uri;

/**
 * Stand-in for the outside downloader's listener (no registry here serves that library): the app
 * overrides the callbacks it needs; each does nothing here.
 */
public class DownloadListenerAdapter {

    /** Called on the main thread once the server has answered. */
    public void onStart(String url, String userAgent, String contentDisposition, String mimetype,
                        long contentLength, Extra extra) {
    }

    /** Called on the download's worker thread after each chunk written. */
    public void onProgress(String url, long downloaded, long length, long usedTime) {
    }

    /** Called on the main thread when the download ended; throwable is null on success. */
    public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
        return false;
    }
}
