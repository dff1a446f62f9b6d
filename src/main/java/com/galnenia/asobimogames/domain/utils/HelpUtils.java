/*
 * Stateless UI helpers: a byte-count formatter, an alert dialog posted to the UI thread, a dotted
 * version comparison, a browser launcher and a touch-area expander. None share state, so they can
 * be called in any order; the dialog and touch helpers defer their view work to the UI thread or
 * the view's message queue.
 */
package com.galnenia.asobimogames.domain.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.TouchDelegate;
import android.view.View;

import com.galnenia.asobimogames.R;

import java.math.BigDecimal;

public class HelpUtils {
    /**
     * Divides by 1024 unit by unit, truncating to two decimals each time: 1536 gives 1.5KB,
     * 1048575 gives 1023.99KB, and sizes under 1024 keep a .0, as in 512.0B.
     */
    public static String getPrintSize(long size) {
        if (size < 1024)
            return String.valueOf((double) size) + "B";
        double kB = size / 1024d;
        kB = new BigDecimal(kB).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
        if (kB < 1024)
            return String.valueOf(kB) + "KB";
        // Each step divides the already truncated value, so truncation compounds across units.
        double mB = kB / 1024;
        mB = new BigDecimal(mB).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
        if (mB < 1024)
            return String.valueOf(mB) + "MB";
        double gB = mB / 1024;
        gB = new BigDecimal(gB).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();

        return String.valueOf(gB) + "GB";
    }

    // 通用 dialog
    public static void showCommonDialog(Activity activity, Context context, String title, String message, boolean hasSingleButton, DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cancelListener){
        // Both branches post to the UI thread via runOnUiThread, so this can be called from a
        // background thread; with one button, cancelListener is ignored.
        if (hasSingleButton)
            activity.runOnUiThread(() -> new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(context.getString(R.string.ok), okListener).show());
        else
            activity.runOnUiThread(() -> new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(context.getString(R.string.ok), okListener)
                    .setNegativeButton(context.getString(R.string.cancel), cancelListener)
                    .show());
    }

    /**
     * Returns 1, 0 or -1 by comparing dot-separated integer parts left to right; after a tie on
     * the shared parts, the longer version wins only if an extra part is non-zero, so 1.2.0 equals
     * 1.2 and 1.10 beats 1.9. A non-integer part makes Integer.parseInt throw
     * NumberFormatException.
     */
    public static int compareVersion(String versionA, String versionB) {
        if (versionA.equals(versionB)) {
            return 0;
        }
        String[] versionArr1 = versionA.split("\\.");
        String[] versionArr2 = versionB.split("\\.");
        int length = Math.min(versionArr1.length, versionArr2.length);
        int i = 0;
        int diff = 0;
        // i is declared outside the loop so the trailing checks resume right after the last shared
        // part.
        for (; i < length; i++) {
            diff = Integer.parseInt(versionArr1[i]) - Integer.parseInt(versionArr2[i]);
            if (diff != 0)
                break;
        }
        if (diff == 0) {
            // common parts are equal: any non-zero trailing part decides
            for (int j = i; j < versionArr1.length; j++) {
                if (Integer.parseInt(versionArr1[j]) > 0)
                    return 1;
            }
            for (; i < versionArr2.length; i++) {
                if (Integer.parseInt(versionArr2[i]) > 0)
                    return -1;
            }
            return 0;
        }
        return diff > 0 ? 1 : -1;
    }

    /**
     * With no app able to handle the URL, startActivity throws ActivityNotFoundException.
     */
    public static void openBrowser(Context context, String url){
        Uri uri = Uri.parse(url);
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(it);
    }

    // 放大 View 點選範圍
    public static void expandViewHitArea(final View view, final View child, final int expandSize) {
        // post so the hit rect is read after the view has been laid out
        view.post(() -> {
            // Grows the child's hit rectangle, taken in the parent's coordinates, by expandSize on
            // every side: a 10 by 10 child with expandSize 5 becomes touchable over 20 by 20.
            // setTouchDelegate replaces any earlier delegate on view, so only one child per parent
            // stays expanded.
            final Rect rect = new Rect();
            child.getHitRect(rect);
            rect.top -= expandSize;
            rect.left -= expandSize;
            rect.right += expandSize;
            rect.bottom += expandSize;
            // set the new touch delegate
            view.setTouchDelegate(new TouchDelegate(rect, child));
        });
    }
}
