/*
 * Supplies the app's shared data-layer objects as a chain. The application serves as the Context,
 * which feeds LocalGameApi; that API plus the entity mapper builds GamesLocalDataSource, and that
 * data source plus the game mapper builds GamesRepository. Every provider here is @Singleton, so
 * within one component each is called at most once and its result is shared.
 */
package com.galnenia.asobimogames.di.modules;

import android.content.Context;

import com.galnenia.asobimogames.GalneniaGamesApplication;
import com.galnenia.asobimogames.data.local.LocalGameApi;
import com.galnenia.asobimogames.data.local.LocalGameApiToGameEntityMapper;
import com.galnenia.asobimogames.data.repository.GamesRepository;
import com.galnenia.asobimogames.data.repository.datasource.GameEntityToGameMapper;
import com.galnenia.asobimogames.data.repository.datasource.GamesLocalDataSource;
import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class MainModule {

    private final GalneniaGamesApplication galneniaGamesApplication;

    /**
     * No null check is made here. A null application only fails when the Context is first
     * provided, where the factory throws NullPointerException.
     */
    public MainModule(GalneniaGamesApplication galneniaGamesApplication){
        this.galneniaGamesApplication = galneniaGamesApplication;
    }

    @Provides
    @Singleton
    Context provideApplicationContext() {
        return galneniaGamesApplication;
    }

    /**
     * One Gson is shared per component by everything that asks for it, such as the entity mapper.
     */
    @Provides
    @Singleton
    Gson provideGson() {
        return new Gson();
    }

    //Data layer
    @Provides
    @Singleton
    LocalGameApi provideLocalGameApi(Context context) {
        return new LocalGameApi(context);
    }

    /**
     * The entity mapper is not cached itself, but because this result is cached, the data source
     * keeps the single mapper it was built with.
     */
    @Provides
    @Singleton
    GamesLocalDataSource provideGamesLocalDataSource(LocalGameApi localGameApi,
                                                     LocalGameApiToGameEntityMapper mapper) {
        return new GamesLocalDataSource(localGameApi, mapper);
    }

    @Provides
    @Singleton
    GamesRepository provideRepository(GamesLocalDataSource gamesLocalDataSource,
                                      GameEntityToGameMapper mapper) {
        return new GamesRepository(gamesLocalDataSource, mapper);
    }
}
