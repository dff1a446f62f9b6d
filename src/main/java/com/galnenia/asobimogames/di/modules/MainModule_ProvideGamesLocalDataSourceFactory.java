/*
 * Turns MainModule.provideGamesLocalDataSource into a Provider whose two inputs, the LocalGameApi
 * and the entity mapper, come from providers given at creation. Each get resolves both providers
 * afresh and calls the module again. Reuse comes only from a wrapper the caller puts around this
 * factory, such as the component's DoubleCheck.
 */
package com.galnenia.asobimogames.di.modules;

import com.galnenia.asobimogames.data.local.LocalGameApi;
import com.galnenia.asobimogames.data.local.LocalGameApiToGameEntityMapper;
import com.galnenia.asobimogames.data.repository.datasource.GamesLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideGamesLocalDataSourceFactory implements Factory<GamesLocalDataSource> {
  private final MainModule module;

  private final Provider<LocalGameApi> localGameApiProvider;

  private final Provider<LocalGameApiToGameEntityMapper> mapperProvider;

  public MainModule_ProvideGamesLocalDataSourceFactory(
      MainModule module,
      Provider<LocalGameApi> localGameApiProvider,
      Provider<LocalGameApiToGameEntityMapper> mapperProvider) {
    this.module = module;
    this.localGameApiProvider = localGameApiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GamesLocalDataSource get() {
    // Dependencies are fetched at call time, not at construction, so creating this factory never
    // builds the API or the mapper.
    return provideGamesLocalDataSource(module, localGameApiProvider.get(), mapperProvider.get());
  }

  public static MainModule_ProvideGamesLocalDataSourceFactory create(
      MainModule module,
      Provider<LocalGameApi> localGameApiProvider,
      Provider<LocalGameApiToGameEntityMapper> mapperProvider) {
    // Only stores the module and providers; nothing is resolved until get.
    return new MainModule_ProvideGamesLocalDataSourceFactory(
        module, localGameApiProvider, mapperProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null, so a null data source never
   * reaches the repository.
   */
  public static GamesLocalDataSource provideGamesLocalDataSource(
      MainModule instance, LocalGameApi localGameApi, LocalGameApiToGameEntityMapper mapper) {
    return Preconditions.checkNotNullFromProvides(
            instance.provideGamesLocalDataSource(localGameApi, mapper));
  }
}
