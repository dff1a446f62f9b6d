/*
 * Dagger factory for GameToGameUIMapper. The factory is one shared instance, but each get call
 * builds a new mapper.
 */
package com.galnenia.asobimogames.view.model.mapper;

import dagger.internal.Factory;

public final class GameToGameUIMapper_Factory implements Factory<GameToGameUIMapper> {
  @Override
  public GameToGameUIMapper get() {
    return newInstance();
  }

  public static GameToGameUIMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GameToGameUIMapper newInstance() {
    return new GameToGameUIMapper();
  }

  /**
   * Lazy holder: INSTANCE is created on the first call to create, and class initialization makes
   * that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final GameToGameUIMapper_Factory INSTANCE = new GameToGameUIMapper_Factory();
  }
}
