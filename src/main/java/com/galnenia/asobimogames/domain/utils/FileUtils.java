/*
 * Static helpers for a game's APK and installed app, all keyed by package name and all taking
 * their Context from GalneniaGamesApplication.getContext(). fileIsExists and openFile both map the
 * name to <packageName>.apk in the external cache directory: the first reports whether that file
 * is present and under a day old, deleting it otherwise, and the second hands it to a viewer
 * through a FileProvider URI. checkGameExist and openGame ask PackageManager whether the package
 * is installed and launch it.
 */
package com.galnenia.asobimogames.domain.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.galnenia.asobimogames.GalneniaGamesApplication;

import java.io.File;
import java.util.List;

public class FileUtils {
    public static boolean fileIsExists(String packageName) {
        try {
            String fileName = packageName + ".apk";
            File cacheDir = GalneniaGamesApplication.getContext().getExternalCacheDir();
            File destFile = new File(cacheDir, fileName);
            if (!destFile.exists())
                return false;
            long fileAge = System.currentTimeMillis() - destFile.lastModified();
            // 缓存清理
            if (fileAge > 1000 * 60 * 60 * 24) {
                destFile.delete();
                return false;
            }
        } catch (Exception e) {
            // Any exception while checking the file is reported as no file.
            return false;
        }

        return true;
    }

    public static void openFile(String packageName) {
        Context context = GalneniaGamesApplication.getContext();
        String fileName = packageName + ".apk";
        File cacheDir = context.getExternalCacheDir();
        File destFile = new File(cacheDir, fileName);
        // The authority string must match a FileProvider declared for the app, or getUriForFile
        // throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, "com.galnenia.asobimogames.provider", destFile);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The MIME type is looked up from the URI's .apk extension, so the receiving activity is
        // chosen by file type.
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        intent.setDataAndType(uri, mimeType);
        // NEW_TASK is needed because the start comes from a non-Activity Context; the added read
        // grant lets the receiving app open the content URI.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    public static boolean checkGameExist(String packageName) {
        Context context = GalneniaGamesApplication.getContext();
        PackageManager manager = context.getPackageManager();
        //取得手機所有安裝的應用程式列表
        List<ApplicationInfo> appList = manager.getInstalledApplications(PackageManager.GET_META_DATA);
        // 一個一個慢慢尋找有沒有指定的app package name
        for (ApplicationInfo appInfo : appList) {
            // Exact, case-sensitive match; the scan stops at the first hit.
            if(appInfo.packageName.equals(packageName))
                return true;
        }
        return false;
    }

    public static boolean openGame(String packageName) {
        Context context = GalneniaGamesApplication.getContext();
        PackageManager manager = context.getPackageManager();
        // Null means the package is not installed or has no launchable activity, which is reported
        // as false.
        Intent intent = manager.getLaunchIntentForPackage(packageName);
        if (intent != null) {
            context.startActivity(intent);
            return true;
        } else
            return false;
    }
}
