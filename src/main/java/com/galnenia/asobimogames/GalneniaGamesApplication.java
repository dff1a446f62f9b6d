package com.galnenia.asobimogames;

import android.app.Application;
import android.content.Context;

import com.galnenia.asobimogames.di.components.DaggerMainComponent;
import com.galnenia.asobimogames.di.components.MainComponent;
import com.galnenia.asobimogames.di.modules.MainModule;

/**
 * The application: builds the Dagger graph once and keeps the application context for the helpers
 * that have no context of their own.
 */
public class GalneniaGamesApplication extends Application {

    private static Context context;

    private MainComponent mainComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        mainComponent = DaggerMainComponent.builder()
                .mainModule(new MainModule(this))
                .build();
    }

    public MainComponent getMainComponent() {
        return mainComponent;
    }

    public static Context getContext() {
        return context;
    }
}
