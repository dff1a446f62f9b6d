/*
 * Dagger factory that builds a GameDetailPresenter from providers of its use case and its mapper.
 */
package com.galnenia.asobimogames.view.presenter;

import com.galnenia.asobimogames.domain.usecase.GetGameUseCase;
import com.galnenia.asobimogames.view.model.mapper.GameToGameUIMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameDetailPresenter_Factory implements Factory<GameDetailPresenter> {
  /**
   * Both providers are queried on every get call, so each presenter receives whatever instances
   * they hand out at that moment.
   */
  private final Provider<GetGameUseCase> getGameUseCaseProvider;

  private final Provider<GameToGameUIMapper> gameToGameUIMapperProvider;

  public GameDetailPresenter_Factory(
      Provider<GetGameUseCase> getGameUseCaseProvider,
      Provider<GameToGameUIMapper> gameToGameUIMapperProvider) {
    this.getGameUseCaseProvider = getGameUseCaseProvider;
    this.gameToGameUIMapperProvider = gameToGameUIMapperProvider;
  }

  @Override
  public GameDetailPresenter get() {
    // Builds a new presenter on each call, and nothing is cached here.
    return newInstance(getGameUseCaseProvider.get(), gameToGameUIMapperProvider.get());
  }

  /**
   * create wraps providers in a factory, while newInstance skips providers and calls the
   * constructor directly with dependencies that are already built.
   */
  public static GameDetailPresenter_Factory create(
      Provider<GetGameUseCase> getGameUseCaseProvider,
      Provider<GameToGameUIMapper> gameToGameUIMapperProvider) {
    return new GameDetailPresenter_Factory(getGameUseCaseProvider, gameToGameUIMapperProvider);
  }

  public static GameDetailPresenter newInstance(
      GetGameUseCase getGameUseCase, GameToGameUIMapper gameToGameUIMapper) {
    return new GameDetailPresenter(getGameUseCase, gameToGameUIMapper);
  }
}
