/*
 * Shared base for the app's activities: on creation it locks the screen to portrait, styles the
 * status bar and fetches a version description as JSON on an RxJava I/O thread. The reply is
 * parsed and compared with the built-in version "1.0.2". A newer remote version shows an update
 * dialog whose confirm button opens the given URL and ends the process. Each subscription goes
 * into one CompositeDisposable that onDestroy disposes, so a request still running when the
 * activity is destroyed is cut off.
 */
package com.galnenia.asobimogames.view.activity;

import android.Manifest;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.galnenia.asobimogames.R;
import com.galnenia.asobimogames.domain.utils.HelpUtils;
import com.galnenia.asobimogames.domain.utils.HttpUtils;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.json.JSONObject;

public class BaseActivity extends AppCompatActivity {

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final String VERSION_CHECK_URL = "https://game-launcher.example/version.json";
    private final String GALNENIA_GAMES_URL = "https://games.example";

    /*check permission*/
    final String[] PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };
    final int REQUEST_CODE_PERMISSIONS = 0X02;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setStatusBarDarkMode();
        // Runs for every subclass that calls super.onCreate, so the list screen and each detail
        // screen start their own version check.
        checkVersion(VERSION_CHECK_URL);
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops further version results from reaching parseJson
        // for an activity that is being destroyed.
        compositeDisposable.dispose();
        super.onDestroy();
    }

    protected void setStatusBarDarkMode(){
        // Change the color of Status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From API 23 the light status bar flag asks for dark icons on a light bar. API 19 to
            // 22 lack that flag and get a translucent bar instead, and older releases keep the
            // default.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public void checkVersion(String url) {
        // The request is subscribed on Schedulers.io() with no observeOn, so the success lambda
        // and parseJson run on that I/O thread.
        Disposable disposable = HttpUtils.getJson(url)
                .subscribeOn(Schedulers.io())
                .subscribe((json) -> {
                    Log.d("version","json = "+json);
                    parseJson(json);
                }, Throwable::printStackTrace);
        compositeDisposable.add(disposable);
    }

    public void parseJson(String json) {
        try {
            JSONObject object = new JSONObject(json);
            // getString and getBoolean throw JSONException when a key is missing or has the wrong
            // type; the catch below logs it and no dialog appears.
            String version = object.getString("Version");
            boolean isForce = object.getBoolean("isForce");
            String url = object.getString("url");
            // Prompts only when compareVersion reports the remote version as greater than "1.0.2";
            // an equal or older version does nothing.
            if (HelpUtils.compareVersion(version, "1.0.2") > 0) {
                HelpUtils.showCommonDialog(this, this,
                        getString(R.string.needUpdateTitle),
                        getString(R.string.needUpdate),
                        isForce,
                        ((dialogInterface, i) -> {
                            HelpUtils.openBrowser(this, url);
                            // The process exits right after the browser is launched, so accepting
                            // the update ends the app.
                            System.exit(0);
                        }), null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
