/*
 * Dagger members injector for GamesActivity. Each injectMembers call gets a GamesPresenter from
 * the provider and assigns it to the activity's package-private presenter field. GamesActivity
 * triggers this from initializeDagger before it first uses the presenter.
 */
package com.galnenia.asobimogames.view.activity;

import com.galnenia.asobimogames.view.presenter.GamesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("QualifierRetentionJava")
public final class GamesActivity_MembersInjector implements MembersInjector<GamesActivity> {
  private final Provider<GamesPresenter> presenterProvider;

  public GamesActivity_MembersInjector(Provider<GamesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GamesActivity> create(Provider<GamesPresenter> presenterProvider) {
    return new GamesActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GamesActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(GamesActivity instance, GamesPresenter presenter) {
    instance.presenter = presenter;
  }
}
