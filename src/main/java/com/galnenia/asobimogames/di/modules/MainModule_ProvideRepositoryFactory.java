/*
 * Exposes MainModule.provideRepository as a Provider whose inputs, the local data source and the
 * entity-to-game mapper, come from providers supplied at creation. Each get resolves both and
 * calls the module, and the result is checked for null. Caching is left to the wrapper the
 * component places around this factory.
 */
package com.galnenia.asobimogames.di.modules;

import com.galnenia.asobimogames.data.repository.GamesRepository;
import com.galnenia.asobimogames.data.repository.datasource.GameEntityToGameMapper;
import com.galnenia.asobimogames.data.repository.datasource.GamesLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideRepositoryFactory implements Factory<GamesRepository> {
  private final MainModule module;

  private final Provider<GamesLocalDataSource> gamesLocalDataSourceProvider;

  private final Provider<GameEntityToGameMapper> mapperProvider;

  public MainModule_ProvideRepositoryFactory(
      MainModule module,
      Provider<GamesLocalDataSource> gamesLocalDataSourceProvider,
      Provider<GameEntityToGameMapper> mapperProvider) {
    this.module = module;
    this.gamesLocalDataSourceProvider = gamesLocalDataSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GamesRepository get() {
    // In the component, resolving the data source here can in turn build the LocalGameApi, Context
    // and entity mapper on first use, since those providers are lazy.
    return provideRepository(module, gamesLocalDataSourceProvider.get(), mapperProvider.get());
  }

  public static MainModule_ProvideRepositoryFactory create(
      MainModule module,
      Provider<GamesLocalDataSource> gamesLocalDataSourceProvider,
      Provider<GameEntityToGameMapper> mapperProvider) {
    // Only stores the module and providers; nothing is built until get.
    return new MainModule_ProvideRepositoryFactory(
        module, gamesLocalDataSourceProvider, mapperProvider);
  }

  public static GamesRepository provideRepository(
      MainModule instance, GamesLocalDataSource gamesLocalDataSource, GameEntityToGameMapper mapper) {
    // Throws NullPointerException when the module returns null, so callers of get can rely on a
    // non-null repository.
    return Preconditions.checkNotNullFromProvides(
            instance.provideRepository(gamesLocalDataSource, mapper));
  }
}
