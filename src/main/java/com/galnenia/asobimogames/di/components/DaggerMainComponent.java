/*
 * Builds the games app's object graph from one MainModule and uses it to fill the presenters of
 * the two activities. The builder takes the module, and the constructor runs initialize, which
 * chains providers so that each one holds the providers of its dependencies. The inject methods
 * then build a presenter and set it on the activity. Context, LocalGameApi, Gson,
 * GamesLocalDataSource, GameEntityToGameMapper and GamesRepository are cached per component
 * through DoubleCheck, so both screens share one repository. Use cases, presenters and UI mappers
 * are created anew on every inject call.
 */
package com.galnenia.asobimogames.di.components;

import android.content.Context;

import com.galnenia.asobimogames.data.local.LocalGameApi;
import com.galnenia.asobimogames.data.local.LocalGameApiToGameEntityMapper;
import com.galnenia.asobimogames.data.local.LocalGameApiToGameEntityMapper_Factory;
import com.galnenia.asobimogames.data.repository.GamesRepository;
import com.galnenia.asobimogames.data.repository.datasource.GameEntityToGameMapper;
import com.galnenia.asobimogames.data.repository.datasource.GameEntityToGameMapper_Factory;
import com.galnenia.asobimogames.data.repository.datasource.GamesLocalDataSource;
import com.galnenia.asobimogames.di.modules.MainModule;
import com.galnenia.asobimogames.di.modules.MainModule_ProvideApplicationContextFactory;
import com.galnenia.asobimogames.di.modules.MainModule_ProvideGamesLocalDataSourceFactory;
import com.galnenia.asobimogames.di.modules.MainModule_ProvideGsonFactory;
import com.galnenia.asobimogames.di.modules.MainModule_ProvideLocalGameApiFactory;
import com.galnenia.asobimogames.di.modules.MainModule_ProvideRepositoryFactory;
import com.galnenia.asobimogames.domain.usecase.GetGameUseCase;
import com.galnenia.asobimogames.domain.usecase.GetGamesUseCase;
import com.galnenia.asobimogames.view.activity.GameDetailActivity;
import com.galnenia.asobimogames.view.activity.GameDetailActivity_MembersInjector;
import com.galnenia.asobimogames.view.activity.GamesActivity;
import com.galnenia.asobimogames.view.activity.GamesActivity_MembersInjector;
import com.galnenia.asobimogames.view.model.mapper.GameToGameUIMapper;
import com.galnenia.asobimogames.view.presenter.GameDetailPresenter;
import com.galnenia.asobimogames.view.presenter.GamesPresenter;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMainComponent implements MainComponent {
  /**
   * DoubleCheck providers build their value lazily on the first get and return that same instance
   * afterwards, so no app object exists until an activity is injected or context is called.
   */
  private Provider<Context> provideApplicationContextProvider;

  private Provider<LocalGameApi> provideLocalGameApiProvider;

  private Provider<Gson> provideGsonProvider;

  /**
   * This is the only provider not wrapped in DoubleCheck, so each get makes a new mapper. Here it
   * is read when the cached data source is first built.
   */
  private Provider<LocalGameApiToGameEntityMapper> localGameApiToGameEntityMapperProvider;

  private Provider<GamesLocalDataSource> provideGamesLocalDataSourceProvider;

  private Provider<GameEntityToGameMapper> gameEntityToGameMapperProvider;

  private Provider<GamesRepository> provideRepositoryProvider;

  private DaggerMainComponent(MainModule mainModuleParam) {

    initialize(mainModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call makes a new use case, but every one wraps the single cached GamesRepository of this
   * component.
   */
  private GetGamesUseCase getGamesUseCase() {
    return new GetGamesUseCase(provideRepositoryProvider.get());
  }

  /**
   * Each call gives a new presenter with its own use case and its own GameToGameUIMapper, so
   * presenters are never shared between activity instances.
   */
  private GamesPresenter gamesPresenter() {
    return new GamesPresenter(getGamesUseCase(), new GameToGameUIMapper());
  }

  private GetGameUseCase getGameUseCase() {
    return new GetGameUseCase(provideRepositoryProvider.get());
  }

  private GameDetailPresenter gameDetailPresenter() {
    return new GameDetailPresenter(getGameUseCase(), new GameToGameUIMapper());
  }

  /**
   * Order matters here. Each create call captures the provider fields already assigned, so a
   * provider must be set before any provider that uses it, or the dependent would hold null. The
   * chain is: context, then LocalGameApi (needs context), then Gson, then the entity mapper (needs
   * Gson), then the data source (needs the API and mapper), then the game mapper, then the
   * repository (needs the data source and game mapper).
   */
  @SuppressWarnings("unchecked")
  private void initialize(final MainModule mainModuleParam) {
    this.provideApplicationContextProvider =
        DoubleCheck.provider(MainModule_ProvideApplicationContextFactory.create(mainModuleParam));
    this.provideLocalGameApiProvider =
        DoubleCheck.provider(
            MainModule_ProvideLocalGameApiFactory.create(
                mainModuleParam, provideApplicationContextProvider));
    this.provideGsonProvider =
        DoubleCheck.provider(MainModule_ProvideGsonFactory.create(mainModuleParam));
    this.localGameApiToGameEntityMapperProvider =
        LocalGameApiToGameEntityMapper_Factory.create(provideGsonProvider);
    this.provideGamesLocalDataSourceProvider =
        DoubleCheck.provider(
            MainModule_ProvideGamesLocalDataSourceFactory.create(
                mainModuleParam, provideLocalGameApiProvider, localGameApiToGameEntityMapperProvider));
    this.gameEntityToGameMapperProvider =
        DoubleCheck.provider(GameEntityToGameMapper_Factory.create());
    this.provideRepositoryProvider =
        DoubleCheck.provider(
            MainModule_ProvideRepositoryFactory.create(
                mainModuleParam, provideGamesLocalDataSourceProvider, gameEntityToGameMapperProvider));
  }

  @Override
  public void inject(GamesActivity gamesActivity) {
    injectGamesActivity(gamesActivity);
  }

  @Override
  public void inject(GameDetailActivity gameDetailActivity) {
    injectGameDetailActivity(gameDetailActivity);
  }

  /**
   * Returns the cached Context, which is the application object MainModule was constructed with.
   */
  @Override
  public Context context() {
    return provideApplicationContextProvider.get();
  }

  /**
   * Builds the full chain down to the repository on first use. The returned instance only allows
   * chaining; inject ignores it.
   */
  private GamesActivity injectGamesActivity(GamesActivity instance) {
    GamesActivity_MembersInjector.injectPresenter(instance, gamesPresenter());
    return instance;
  }

  /**
   * Works the same way for the detail screen, with a fresh GetGameUseCase over the same shared
   * repository.
   */
  private GameDetailActivity injectGameDetailActivity(GameDetailActivity instance) {
    GameDetailActivity_MembersInjector.injectPresenter(instance, gameDetailPresenter());
    return instance;
  }

  /**
   * Collects the one required MainModule before a component can be built.
   */
  public static final class Builder {
    private MainModule mainModule;

    private Builder() {}

    public Builder mainModule(MainModule mainModule) {
      // Rejects a null module at once with a NullPointerException instead of failing later in
      // build.
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public MainComponent build() {
      // Throws IllegalStateException if mainModule was never called. Each build makes a separate
      // component with its own set of cached singletons.
      Preconditions.checkBuilderRequirement(mainModule, MainModule.class);
      return new DaggerMainComponent(mainModule);
    }
  }
}
