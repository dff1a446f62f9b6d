package com.galnenia.asobimogames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import com.galnenia.asobimogames.view.activity.GamesActivity;
import com.galnenia.asobimogames.view.activity.SettingsActivity;
import com.galnenia.asobimogames.view.fragment.ApacheLicenseFragment;
import com.galnenia.asobimogames.view.fragment.OpenSourceFragment;
import com.galnenia.asobimogames.view.fragment.TermFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private static SettingsActivity openFromTheGear() {
        GamesActivity games = Robolectric.buildActivity(GamesActivity.class).setup().get();
        games.findViewById(R.id.header_setting).performClick();
        Intent intent = shadowOf(games).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
    }

    private static String row(SettingsActivity activity, int row, int id) {
        return ((TextView) activity.findViewById(row).findViewById(id)).getText().toString();
    }

    private static Fragment shown(SettingsActivity activity) {
        TestSupport.idleFor(0);
        return activity.getSupportFragmentManager().findFragmentById(R.id.setting_content_area);
    }

    @Test
    public void gearOpensSettingsWithItsThreeRows() {
        SettingsActivity activity = openFromTheGear();
        assertEquals("Open source licences", row(activity, R.id.settings_opensource, R.id.settings_button_title));
        assertEquals("Terms of use", row(activity, R.id.settings_term, R.id.settings_button_title));
        assertEquals("Version", row(activity, R.id.settings_version, R.id.settings_button_title));
        assertEquals("1.0.2", row(activity, R.id.settings_version, R.id.settings_button_content));
        assertTrue((activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
    }

    @Test
    public void licencesShowSixLibrariesAndTheApacheNoticeAndBackUndoesEachStep() {
        SettingsActivity activity = openFromTheGear();
        activity.findViewById(R.id.settings_opensource).performClick();
        View licences = shown(activity).getView();
        int[] rows = {R.id.license_area_1, R.id.license_area_2, R.id.license_area_3,
                R.id.license_area_4, R.id.license_area_5, R.id.license_area_6};
        String[] holders = {"The Android Open Source Project.", "The Android Open Source Project.",
                "Square, Inc.", "Google Inc.", "Reactivex.io.", "Reactivex.io."};
        for (int i = 0; i < rows.length; i++) {
            TextView copyright = licences.findViewById(rows[i]).findViewById(R.id.library_copyright);
            assertEquals("Copyright " + holders[i], copyright.getText().toString());
        }

        licences.findViewById(R.id.license_area_3).findViewById(R.id.library_license_content).performClick();
        Fragment apache = shown(activity);
        assertTrue(apache instanceof ApacheLicenseFragment);
        assertTrue(((TextView) apache.getView().findViewById(R.id.apache_license)).getText().toString()
                .contains("http://www.apache.org/licenses/LICENSE-2.0"));

        activity.onBackPressed();
        assertTrue(shown(activity) instanceof OpenSourceFragment);
        activity.onBackPressed();
        assertNull(shown(activity));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void termsOpenAndTheUpArrowGoesBack() {
        SettingsActivity activity = openFromTheGear();
        activity.findViewById(R.id.settings_term).performClick();
        assertTrue(shown(activity) instanceof TermFragment);

        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertNull(shown(activity));
        assertFalse(activity.isFinishing());
    }
}
