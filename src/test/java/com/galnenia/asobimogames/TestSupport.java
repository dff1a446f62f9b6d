package com.galnenia.asobimogames;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galnenia.asobimogames.view.model.GameUI;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Waits for the app's background work, running the main looper meanwhile. */
final class TestSupport {

    private TestSupport() {
    }

    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Lets background work that has no visible end run out. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Moves the main looper's clock on, running what falls due. */
    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static GameUI game(String packageName, String downloadUrl) {
        GameUI game = new GameUI();
        game.setTitle(packageName);
        game.setTitleDisplay(packageName);
        game.setPackageName(packageName);
        game.setDownloadUrl(downloadUrl);
        return game;
    }
}
