/*
 * Dagger factory that builds a GamesPresenter from providers of its use case and its mapper.
 */
package com.galnenia.asobimogames.view.presenter;

import com.galnenia.asobimogames.domain.usecase.GetGamesUseCase;
import com.galnenia.asobimogames.view.model.mapper.GameToGameUIMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GamesPresenter_Factory implements Factory<GamesPresenter> {
  /**
   * Both providers are asked again on every get call, so each presenter receives whatever
   * instances they supply at that moment.
   */
  private final Provider<GetGamesUseCase> getGamesUseCaseProvider;

  private final Provider<GameToGameUIMapper> gameToGameUIMapperProvider;

  public GamesPresenter_Factory(
      Provider<GetGamesUseCase> getGamesUseCaseProvider,
      Provider<GameToGameUIMapper> gameToGameUIMapperProvider) {
    this.getGamesUseCaseProvider = getGamesUseCaseProvider;
    this.gameToGameUIMapperProvider = gameToGameUIMapperProvider;
  }

  @Override
  public GamesPresenter get() {
    // Builds a new presenter on each call, and no instance is cached here.
    return newInstance(getGamesUseCaseProvider.get(), gameToGameUIMapperProvider.get());
  }

  /**
   * create wraps providers in a factory, while newInstance bypasses providers and calls the
   * constructor directly with dependencies that are already built.
   */
  public static GamesPresenter_Factory create(
      Provider<GetGamesUseCase> getGamesUseCaseProvider,
      Provider<GameToGameUIMapper> gameToGameUIMapperProvider) {
    return new GamesPresenter_Factory(getGamesUseCaseProvider, gameToGameUIMapperProvider);
  }

  public static GamesPresenter newInstance(
      GetGamesUseCase getGamesUseCase, GameToGameUIMapper gameToGameUIMapper) {
    return new GamesPresenter(getGamesUseCase, gameToGameUIMapper);
  }
}
