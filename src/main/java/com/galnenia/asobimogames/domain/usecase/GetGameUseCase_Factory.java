/*
 * Dagger Factory that builds a GetGameUseCase on each get() by pulling a GamesRepository from the
 * held Provider; create wraps a Provider, and newInstance builds directly from a ready repository.
 */
package com.galnenia.asobimogames.domain.usecase;

import com.galnenia.asobimogames.data.repository.GamesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGameUseCase_Factory implements Factory<GetGameUseCase> {
  private final Provider<GamesRepository> repositoryProvider;

  public GetGameUseCase_Factory(Provider<GamesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetGameUseCase get() {
    // The Provider is asked again on every call, and a new use case is constructed each time.
    return newInstance(repositoryProvider.get());
  }

  public static GetGameUseCase_Factory create(Provider<GamesRepository> repositoryProvider) {
    return new GetGameUseCase_Factory(repositoryProvider);
  }

  public static GetGameUseCase newInstance(GamesRepository repository) {
    return new GetGameUseCase(repository);
  }
}
