/*
 * Declares the Dagger component over MainModule that injects both activities and exposes the
 * application context. Its @Singleton scope lets the module's @Singleton bindings be cached once
 * per component instance.
 */
package com.galnenia.asobimogames.di.components;

import android.content.Context;

import com.galnenia.asobimogames.di.modules.MainModule;
import com.galnenia.asobimogames.view.activity.GameDetailActivity;
import com.galnenia.asobimogames.view.activity.GamesActivity;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = MainModule.class)
public interface MainComponent {

    void inject(GamesActivity gamesActivity);

    void inject(GameDetailActivity gameDetailActivity);

    Context context();

}
