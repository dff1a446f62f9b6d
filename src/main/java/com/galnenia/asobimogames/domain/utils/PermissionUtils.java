/*
 * Helpers for runtime permissions. checkMorePermissions sorts a set of permissions into one of
 * three callback outcomes, and the caller then picks requestMorePermissions, the explain dialog or
 * the settings dialog to match. The explain dialog's OK listener is where the caller can request
 * again, and the settings dialog opens the app's own details page. Cancel on either dialog only
 * closes it.
 */
package com.galnenia.asobimogames.domain.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.galnenia.asobimogames.R;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {

    public interface PermissionCheckCallBack {
        // every permission is granted
        void onHasPermission();

        // denied before: the system will ask again once the user has read why
        void onUserHasAlreadyTurnedDown(String... permission);

        // denied for good, or never asked: only the app's settings page can grant it
        void onUserHasAlreadyTurnedDownAndDontAsk(String... permission);
    }

    /**
     * Example: with [A, B], A granted and B denied and showing a rationale, the result is
     * onUserHasAlreadyTurnedDown with just B. An empty array gives onHasPermission. When anything
     * is denied, context must be an Activity, or the cast throws ClassCastException.
     */
    public static void checkMorePermissions(Context context, String[] permissions, PermissionCheckCallBack callBack) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED)
                denied.add(permission);
        }
        if (denied.isEmpty()) {
            callBack.onHasPermission();
            return;
        }
        String[] deniedPermissions = denied.toArray(new String[0]);
        // One permission that still shows a rationale is enough to report the whole denied set as
        // askable again.
        for (String permission : deniedPermissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission)) {
                callBack.onUserHasAlreadyTurnedDown(deniedPermissions);
                return;
            }
        }
        callBack.onUserHasAlreadyTurnedDownAndDontAsk(deniedPermissions);
    }

    public static void requestMorePermissions(Context context, String[] permissions, int requestCode) {
        // The answer comes back to the activity's onRequestPermissionsResult with this
        // requestCode.
        ActivityCompat.requestPermissions((Activity) context, permissions, requestCode);
    }

    public static void showExplainDialog(Context context, String[] permissions, DialogInterface.OnClickListener onClickListener) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.permissionExplainTitle)
                .setMessage(R.string.permissionExplain)
                .setPositiveButton(R.string.ok, onClickListener)
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    public static void showToAppSettingDialog(Context context) {
        // A package: uri built from the app's own package name selects this app's details page in
        // the system settings.
        new AlertDialog.Builder(context)
                .setTitle(R.string.permissionSettingTitle)
                .setMessage(R.string.permissionSetting)
                .setPositiveButton(R.string.goSetting, (dialog, which) -> context.startActivity(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", context.getPackageName(), null))))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
