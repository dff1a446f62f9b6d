package com.galnenia.asobimogames;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galnenia.asobimogames.view.model.GameUI;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import org.junit.rules.ExternalResource;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockWebServer;

/** Helpers for the tests: a local server, and waits that run the main looper meanwhile. */
final class TestSupport {

    /** A local HTTP server for a test, and the errors that reach RxJava with no handler. */
    static final class LocalServer extends ExternalResource {
        final MockWebServer server = new MockWebServer();
        final List<Throwable> unhandled = new CopyOnWriteArrayList<>();

        @Override
        protected void before() throws Throwable {
            server.start();
            RxJavaPlugins.setErrorHandler(unhandled::add);
        }

        @Override
        protected void after() {
            RxJavaPlugins.reset();
            try {
                server.shutdown();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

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
