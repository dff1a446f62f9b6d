/*
 * Robolectric tests of the download path on the game detail screen, with a MockWebServer from the
 * TestSupport.LocalServer rule. They cover a download page scraped by regex, a granted download
 * that saves the apk and turns the button to Install, a failing download, a paused one resumed
 * with a Range request, and the permission dialogs. The download tests swap in a game pointing at
 * the mock server with showGame, then click the download button. They look for files in the
 * activity's external cache dir, named after the game's package.
 */
package com.galnenia.asobimogames;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import com.galnenia.asobimogames.domain.model.Game;
import com.galnenia.asobimogames.view.activity.GameDetailActivity;
import com.galnenia.asobimogames.view.model.GameUI;
import com.galnenia.asobimogames.view.model.mapper.GameToGameUIMapper;
import com.download.library.DownloadImpl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

    @Rule
    public final TestSupport.LocalServer local = new TestSupport.LocalServer();
    /**
     * These are shorthands for the rule's server and its list of unhandled throwables; the regex
     * test checks that list is empty at the end.
     */
    private final MockWebServer server = local.server;
    private final List<Throwable> unhandled = local.unhandled;
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void regexPicksTheDownloadUrlOutOfThePage() throws Exception {
        // Responses are served in queue order: the first mapping gets the page with a link, and
        // the second gets the page without one.
        server.enqueue(new MockResponse().setBody("<a href=\"http://files.test/game-1.2.apk\">Get</a>"));
        server.enqueue(new MockResponse().setBody("<p>No download today</p>"));
        GameToGameUIMapper mapper = new GameToGameUIMapper();
        Game game = new Game();
        game.setDownloadUrl(server.url("/page.html").toString());
        game.setDownloadRegex("http://[^\"]+\\.apk");

        GameUI found = mapper.map(game);
        // The url is not set when map returns, so the test waits for it instead of reading it
        // straight away.
        TestSupport.waitUntil(() -> found.getDownloadUrl() != null);
        assertEquals("http://files.test/game-1.2.apk", found.getDownloadUrl());

        GameUI missing = mapper.map(game);
        // Taking both recorded requests makes sure the second page was fetched before null is
        // checked.
        server.takeRequest(5, TimeUnit.SECONDS);
        server.takeRequest(5, TimeUnit.SECONDS);
        TestSupport.settle();
        assertNull(missing.getDownloadUrl());
        assertEquals(List.of(), unhandled);
    }

    @Test
    public void grantedDownloadSavesTheApkAndOffersInstall() throws Exception {
        // The body is 50_000 seeded random bytes, so a truncated or altered file fails the array
        // check.
        byte[] apk = apk(50_000);
        server.enqueue(new MockResponse().setBody(new Buffer().write(apk)));
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GameDetailActivity activity = GameDetailActivityTest.open("tide_runner");
        activity.showGame(TestSupport.game("com.example.granted", server.url("/game.apk").toString()));
        TextView button = activity.findViewById(R.id.download_button);
        assertEquals("Download", button.getText().toString());

        button.performClick();
        File saved = new File(activity.getExternalCacheDir(), "com.example.granted.apk");
        TestSupport.waitUntil(saved::exists);
        // The file appearing comes before the button switches, so idle time runs on before the
        // text is read.
        TestSupport.idleFor(2000);
        assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));
        assertEquals("Install", button.getText().toString());
    }

    @Test
    public void failedDownloadSaysSoAndOffersDownloadAgain() throws Exception {
        // A 404 must end the download without leaving an apk behind.
        server.enqueue(new MockResponse().setResponseCode(404));
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GameDetailActivity activity = GameDetailActivityTest.open("tide_runner");
        String url = server.url("/gone.apk").toString();
        activity.showGame(TestSupport.game("com.example.failed", url));
        TextView button = activity.findViewById(R.id.download_button);

        button.performClick();
        server.takeRequest(5, TimeUnit.SECONDS);
        // The download is over once DownloadImpl stops reporting the url as running; only then are
        // the dialog, button and file checked.
        TestSupport.waitUntil(() -> !DownloadImpl.getInstance().isRunning(url));
        TestSupport.idleFor(2000);
        AlertDialog failed = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.downloadFailedTitle), shadowOf(failed).getTitle().toString());
        assertEquals("Download", button.getText().toString());
        assertFalse(new File(activity.getExternalCacheDir(), "com.example.failed.apk").exists());
    }

    @Test
    public void pausedDownloadContinuesWithARangeRequest() throws Exception {
        byte[] apk = apk(400_000);
        // Without Range, the full body comes slowly at 8192 bytes every 50 ms, so 400_000 bytes
        // take about 49 chunks, roughly 2.4 s, which leaves time to pause mid-way. With Range, the
        // non-digits are stripped to get the start, e.g. bytes=16384- gives 16384, and the rest of
        // the apk is sent with a 206.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String range = request.getHeader("Range");
                if (range == null) {
                    return new MockResponse().setBody(new Buffer().write(apk))
                            .throttleBody(8192, 50, TimeUnit.MILLISECONDS);
                }
                int from = Integer.parseInt(range.replaceAll("\\D", ""));
                return new MockResponse().setResponseCode(206)
                        .setBody(new Buffer().write(apk, from, apk.length - from));
            }
        });
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(app, GameDetailActivity.class).putExtra("game_title_key", "tide_runner");
        // An ActivityController is kept here, unlike in open, so the lifecycle can be driven
        // below.
        ActivityController<GameDetailActivity> controller =
                ActivityController.of(new GameDetailActivity(), intent).setup();
        GameDetailActivity activity = controller.get();
        TextView title = activity.findViewById(R.id.game_title);
        TestSupport.waitUntil(() -> title.length() > 0);
        activity.showGame(TestSupport.game("com.example.paused", server.url("/big.apk").toString()));
        TextView button = activity.findViewById(R.id.download_button);
        button.performClick();
        // Bytes go to the .tmp file first, so data in it shows the download is under way.
        File partial = new File(activity.getExternalCacheDir(), "com.example.paused.apk.tmp");
        TestSupport.waitUntil(() -> partial.length() > 0);

        // Backgrounding and returning the activity leaves the download paused: the button offers
        // Continue and the partial file is still short of the full size.
        controller.pause().stop().restart().resume();
        assertEquals("Continue", button.getText().toString());
        assertTrue(partial.length() < apk.length);

        button.performClick();
        File saved = new File(activity.getExternalCacheDir(), "com.example.paused.apk");
        TestSupport.waitUntil(saved::exists);
        assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));
        // Requests are taken in arrival order: the first download had no Range, and the resumed
        // one asked from a positive offset.
        assertNull(server.takeRequest().getHeader("Range"));
        assertTrue(server.takeRequest().getHeader("Range").matches("bytes=[1-9][0-9]*-"));
    }

    @Test
    public void deniedPermissionExplainsOrLeadsToSettingsAndMissingUrlFails() throws Exception {
        // Every click below meets a denied permission; the package manager's rationale flag
        // decides which dialog appears.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GameDetailActivity activity = GameDetailActivityTest.open("tide_runner");
        TextView button = activity.findViewById(R.id.download_button);

        shadowOf(app.getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        button.performClick();
        AlertDialog explain = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.permissionExplainTitle), shadowOf(explain).getTitle().toString());
        // OK on the explain dialog must request exactly the storage permission again.
        explain.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idleFor(0);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        shadowOf(app.getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, false);
        button.performClick();
        AlertDialog settings = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.permissionSettingTitle), shadowOf(settings).getTitle().toString());
        // OK on the settings dialog must open this app's details page, addressed as package:
        // followed by the package name.
        settings.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idleFor(0);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, page.getAction());
        assertEquals("package:" + app.getPackageName(), page.getData().toString());

        // With no url, the latest dialog is the download failure, even though the permission is
        // still denied.
        activity.showGame(TestSupport.game("com.example.nourl", null));
        button.performClick();
        TestSupport.idleFor(0);
        AlertDialog failed = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.downloadFailedTitle), shadowOf(failed).getTitle().toString());
    }

    /**
     * Seeding Random with the size gives the same bytes on every run for a given size.
     */
    private static byte[] apk(int size) {
        byte[] bytes = new byte[size];
        new Random(size).nextBytes(bytes);
        return bytes;
    }
}
