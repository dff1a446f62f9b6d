package com.download.library;

/**
 * Stand-in for the outside downloader's description of a download (no registry here serves that
 * library). The app only hands it on between callbacks and reads none of it.
 */
public class Extra {
}
