/*
 * Dagger members injector for GameDetailActivity. On each call, injectMembers takes a
 * GameDetailPresenter from the provider and writes it into the activity's package-private
 * presenter field, which is why that field cannot be private.
 */
package com.galnenia.asobimogames.view.activity;

import com.galnenia.asobimogames.view.presenter.GameDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("QualifierRetentionJava")
public final class GameDetailActivity_MembersInjector implements MembersInjector<GameDetailActivity> {
  private final Provider<GameDetailPresenter> presenterProvider;

  public GameDetailActivity_MembersInjector(Provider<GameDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GameDetailActivity> create(
      Provider<GameDetailPresenter> presenterProvider) {
    return new GameDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GameDetailActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(GameDetailActivity instance, GameDetailPresenter presenter) {
    // Plain field assignment; the activity reads the field only after initializeDagger has run
    // this.
    instance.presenter = presenter;
  }
}
