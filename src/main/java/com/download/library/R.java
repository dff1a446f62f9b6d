package com.download.library;

/** @noinspection all*/
public final class R {
    private R() {
    }

    /** @noinspection all */
    public static final class string {
        public static final int download_click_open = 2131623977;
        public static final int download_coming_soon_download = 2131623978;
        public static final int download_current_downloaded_length = 2131623979;
        public static final int download_current_downloading_progress = 2131623980;
        public static final int download_download_fail = 2131623981;
        public static final int download_file_download = 2131623982;
        public static final int download_paused = 2131623983;
        public static final int download_tips = 2131623984;
        public static final int download_trickter = 2131623985;

        private string() {
        }
    }

    /** @noinspection all */
    public static final class xml {
        public static final int download_files_public = 2131820544;

        private xml() {
        }
    }
}
