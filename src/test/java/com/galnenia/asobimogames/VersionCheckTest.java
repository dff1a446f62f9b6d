package com.galnenia.asobimogames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.galnenia.asobimogames.domain.utils.HelpUtils;
import com.galnenia.asobimogames.view.activity.SettingsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class VersionCheckTest {

    @Rule
    public final TestSupport.LocalServer local = new TestSupport.LocalServer();
    private final MockWebServer server = local.server;
    private final List<Throwable> unhandled = local.unhandled;

    /** Serves body as the version JSON and returns the dialog it led to, or null. */
    private AlertDialog check(String body) throws Exception {
        server.enqueue(new MockResponse().setBody(body));
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ShadowAlertDialog.reset();
        activity.checkVersion(server.url("/version.json").toString());
        TestSupport.settle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void newerVersionAsksForTheUpdate() throws Exception {
        AlertDialog forced = check("{\"Version\": \"1.0.3\", \"isForce\": true, \"url\": \"https://x.test\"}");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.needUpdateTitle),
                shadowOf(forced).getTitle().toString());
        assertEquals(View.GONE, forced.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());

        AlertDialog optional = check("{\"Version\": \"1.1\", \"isForce\": false, \"url\": \"https://x.test\"}");
        assertEquals(View.VISIBLE, optional.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
        assertEquals(View.VISIBLE, optional.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());

        assertNull(check("{\"Version\": \"1.0.2\", \"isForce\": true, \"url\": \"https://x.test\"}"));
    }

    @Test
    public void compareVersionRules() {
        assertEquals(1, HelpUtils.compareVersion("1.0.10", "1.0.9"));
        assertEquals(-1, HelpUtils.compareVersion("1.0.9", "1.0.10"));
        assertEquals(0, HelpUtils.compareVersion("1.0", "1.0.0"));
        assertEquals(0, HelpUtils.compareVersion("1.0.0.0", "1.0"));
        assertEquals(1, HelpUtils.compareVersion("1.0.2.1", "1.0.2"));
        assertEquals(-1, HelpUtils.compareVersion("1.0.2", "1.0.2.0.1"));
    }

    @Test
    public void malformedBodyOrUnreachableServerShowsNothing() throws Exception {
        assertNull(check("<html>not json</html>"));
        server.shutdown();
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        activity.checkVersion(server.url("/version.json").toString());
        TestSupport.settle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(List.of(), unhandled);
    }
}
