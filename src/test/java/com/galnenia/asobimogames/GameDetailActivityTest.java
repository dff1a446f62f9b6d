/*
 * Robolectric tests of GameDetailActivity's screen states: the tutorial fragment and back
 * handling, an unknown title, a cached apk offered for install and then expired, and an installed
 * game offered for opening. The open helper starts the activity for a title key and is also used
 * by DownloadTest.
 */
package com.galnenia.asobimogames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.widget.TextView;


import com.galnenia.asobimogames.view.activity.GameDetailActivity;
import com.galnenia.asobimogames.view.fragment.InstallTutorialFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class GameDetailActivityTest {

    /**
     * The title is filled in after setup returns, so open waits until game_title has text, the
     * sign that the game's data is on screen.
     */
    static GameDetailActivity open(String title) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameDetailActivity.class)
                .putExtra("game_title_key", title);
        GameDetailActivity activity = Robolectric.buildActivity(GameDetailActivity.class, intent).setup().get();
        TextView gameTitle = activity.findViewById(R.id.game_title);
        TestSupport.waitUntil(() -> gameTitle.length() > 0);
        return activity;
    }

    @Test
    public void tutorialLinkOpensTheTutorialAndBackClosesItFirst() throws Exception {
        GameDetailActivity activity = open("sky_orchard");
        activity.findViewById(R.id.install_tutorial).performClick();
        TestSupport.idleFor(0);
        assertTrue(activity.getSupportFragmentManager()
                .findFragmentById(R.id.game_detail_content_area) instanceof InstallTutorialFragment);

        // The first back only pops the tutorial fragment; the activity keeps running until the
        // second back.
        activity.onBackPressed();
        TestSupport.idleFor(0);
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.game_detail_content_area));
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unknownTitleLeavesTheScreenEmpty() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameDetailActivity.class)
                .putExtra("game_title_key", "no_such_game");
        GameDetailActivity activity = Robolectric.buildActivity(GameDetailActivity.class, intent).setup().get();
        // Nothing will fill the title, so settle is used instead of waiting for text.
        TestSupport.settle();
        assertEquals("", GamesActivityTest.text(activity, R.id.game_title));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void apkInTheCacheOffersInstallAndOpensTheInstaller() throws Exception {
        GameDetailActivity activity = open("tide_runner");
        File apk = new File(activity.getExternalCacheDir(), "com.galnenia.tiderunner.apk");
        // A three-byte file named after the game's package plus .apk in the external cache is
        // enough to count as downloaded.
        Files.write(apk.toPath(), new byte[]{1, 2, 3});
        activity.showGame(TestSupport.game("com.galnenia.tiderunner", "http://localhost/x.apk"));
        TextView button = activity.findViewById(R.id.download_button);
        assertEquals("Install", button.getText().toString());

        button.performClick();
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The installer gets a content uri under the app's provider authority, with read
        // permission granted, not a file path.
        assertEquals("content", install.getData().getScheme());
        assertEquals("com.galnenia.asobimogames.provider", install.getData().getAuthority());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // Backdating the file by 2 days (172_800_000 ms) makes the next showGame delete it and
        // fall back to Download.
        apk.setLastModified(System.currentTimeMillis() - 2L * 24 * 60 * 60 * 1000);
        activity.showGame(TestSupport.game("com.galnenia.tiderunner", "http://localhost/x.apk"));
        assertFalse(apk.exists());
        assertEquals("Download", button.getText().toString());
    }

    @Test
    public void installedGameOffersOpenAndStartsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo game = new PackageInfo();
        game.packageName = "com.galnenia.skyorchard";
        // The package only needs to be known to the package manager for the button to read Open.
        shadowOf(app.getPackageManager()).installPackage(game);
        ComponentName main = new ComponentName(game.packageName, game.packageName + ".MainActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        // A MAIN/LAUNCHER filter gives the fake package a launchable activity, which Open then
        // starts.
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);

        GameDetailActivity activity = open("sky_orchard");
        TextView button = activity.findViewById(R.id.download_button);
        assertEquals("Open", button.getText().toString());
        button.performClick();
        assertEquals(main, shadowOf(app).getNextStartedActivity().getComponent());
    }
}
