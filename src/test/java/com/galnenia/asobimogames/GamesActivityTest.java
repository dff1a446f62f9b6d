/*
 * Robolectric tests of the game list screen: the launcher path through the splash, lifecycle
 * changes during the splash delay, opening a card's detail, swiping between cards, and update
 * links that open a detail after a delay. The card helper builds and binds a holder outside the
 * list so any position can be read. text is shared with GameDetailActivityTest.
 */
package com.galnenia.asobimogames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnenia.asobimogames.view.activity.GameDetailActivity;
import com.galnenia.asobimogames.view.activity.GamesActivity;
import com.galnenia.asobimogames.view.fragment.SplashFragment;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class GamesActivityTest {

    /** Also the app's start here: prints what the list shows. */
    @Test
    public void launcherListsEveryGameAfterTheSplash() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof GalneniaGamesApplication);
        // The launcher activity is found through the package manager, not named, so the test
        // follows whatever the manifest marks as the launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        RecyclerView list = activity.findViewById(R.id.list_games);
        // The list fills while the splash still covers it; 2100 ms of idle time then carries past
        // the splash delay.
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        FragmentManager fragments = ((AppCompatActivity) activity).getSupportFragmentManager();
        assertTrue(fragments.findFragmentById(R.id.frame) instanceof SplashFragment);
        TestSupport.idleFor(2100);

        assertNull(fragments.findFragmentById(R.id.frame));
        assertEquals(View.GONE, activity.findViewById(R.id.progress_game).getVisibility());
        JSONArray games;
        try (InputStream in = app.getAssets().open("game_data.json")) {
            games = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        // The asset file is the expected data: the same count, and each card's phrase equal to
        // game_phrase at the same index.
        assertEquals(games.length(), list.getAdapter().getItemCount());
        for (int i = 0; i < games.length(); i++) {
            String phrase = card(list, i).getText().toString();
            assertEquals(games.getJSONObject(i).getString("game_phrase"), phrase);
            System.out.println("Game " + (i + 1) + ": " + phrase + "  ["
                    + games.getJSONObject(i).getJSONArray("game_images").getJSONObject(0)
                    .getString("img_game_promotion") + "]");
        }
    }

    @Test
    public void leavingWithinTheSplashDelayDoesNotCrash() {
        // One activity is stopped after saving state and one is destroyed, both before the splash
        // delay ends. A plain fragment commit after onSaveInstanceState throws
        // IllegalStateException, so idling past the delay checks that neither case crashes.
        ActivityController<GamesActivity> backgrounded = Robolectric.buildActivity(GamesActivity.class).setup();
        ActivityController<GamesActivity> closed = Robolectric.buildActivity(GamesActivity.class).setup();
        backgrounded.pause().saveInstanceState(new Bundle()).stop();
        closed.pause().stop().destroy();
        TestSupport.idleFor(2100);

        backgrounded.restart().start().resume();
        // Once the activity is back in front, the splash is gone from the frame.
        assertNull(backgrounded.get().getSupportFragmentManager().findFragmentById(R.id.frame));
    }

    @Test
    public void clickOnSecondCardOpensItsDetail() throws Exception {
        GamesActivity activity = Robolectric.buildActivity(GamesActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list_games);
        // At least two cards are needed to click position 1.
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() > 1);

        ((View) card(list, 1).getParent()).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("tide_runner", next.getStringExtra("game_title_key"));

        // The started intent is replayed to build the detail screen, whose fields must come from
        // tide_runner's data.
        GameDetailActivity detail = Robolectric.buildActivity(GameDetailActivity.class, next).setup().get();
        TextView title = detail.findViewById(R.id.game_title);
        TestSupport.waitUntil(() -> title.length() > 0);
        assertEquals("Tide Runner", title.getText().toString());
        assertEquals("Tide Runner", text(detail, R.id.table_title));
        assertTrue(text(detail, R.id.game_desc_part_1).startsWith("Surf, dash"));
        assertTrue(text(detail, R.id.game_desc_part_2).startsWith("Collect shells"));
        assertEquals("Action", text(detail, R.id.table_genre));
        assertEquals("Android 6.0 or later", text(detail, R.id.table_support_phone));
        assertEquals("https://games.example/tide-runner", text(detail, R.id.table_site));
    }

    @Test
    public void swipeOnACardScrollsToTheNextOrPreviousOne() throws Exception {
        GamesActivity activity = Robolectric.buildActivity(GamesActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list_games);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() > 1);
        // Idle time runs past the splash delay first, since the launcher test shows the splash
        // holds the frame until then.
        TestSupport.idleFor(2100);
        LinearLayoutManager layout = (LinearLayoutManager) list.getLayoutManager();

        // A 10 px move stays on card 0, a 160 px move left goes to card 1, and the same move right
        // returns to 0.
        swipe(list, 200, 190);
        assertEquals(0, layout.findFirstCompletelyVisibleItemPosition());
        swipe(list, 200, 40);
        assertEquals(1, layout.findFirstCompletelyVisibleItemPosition());
        swipe(list, 40, 200);
        assertEquals(0, layout.findFirstCompletelyVisibleItemPosition());
    }

    private static void swipe(RecyclerView list, float fromX, float toX) {
        long now = SystemClock.uptimeMillis();
        // Sends a down and an up 50 ms apart, both at y 100, with no move events in between.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, toX, 100, 0));
        // One second of idle time lets the resulting scroll finish before positions are read.
        TestSupport.idleFor(1000);
    }

    @Test
    public void gameRequestOpensItsDetailInUpdateModeAfterTheDelay() throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("galnenia://update?title=tide_runner"));
        GamesActivity activity = Robolectric.buildActivity(GamesActivity.class, intent).setup().get();
        // Nothing starts right away; the detail opens only after the delay.
        assertNull(shadowOf(activity).getNextStartedActivity());
        TestSupport.idleFor(2000);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("tide_runner", next.getStringExtra("game_title_key"));
        // The update flag travels as an extra, and the detail's button then reads Update.
        assertTrue(next.getBooleanExtra("game_update_key", false));

        GameDetailActivity detail = Robolectric.buildActivity(GameDetailActivity.class, next).setup().get();
        TextView button = detail.findViewById(R.id.download_button);
        TestSupport.waitUntil(() -> "Update".contentEquals(button.getText()));

        // If the activity is destroyed before the delay ends, it must not start the detail.
        GamesActivity closed = Robolectric.buildActivity(GamesActivity.class, intent).setup().pause().stop().destroy().get();
        TestSupport.idleFor(2000);
        assertNull(shadowOf(closed).getNextStartedActivity());

        // Without a title query parameter, no detail is started even after 3000 ms.
        Intent noTitle = new Intent(Intent.ACTION_VIEW, Uri.parse("galnenia://update"));
        GamesActivity plain = Robolectric.buildActivity(GamesActivity.class, noTitle).setup().get();
        TestSupport.idleFor(3000);
        assertNull(shadowOf(plain).getNextStartedActivity());
    }

    private static TextView card(RecyclerView list, int position) {
        // View type 0 is assumed. The holder is never attached to the list, so off-screen
        // positions can be read too.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView.findViewById(R.id.game_phrase);
    }

    /**
     * Also used by GameDetailActivityTest.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
