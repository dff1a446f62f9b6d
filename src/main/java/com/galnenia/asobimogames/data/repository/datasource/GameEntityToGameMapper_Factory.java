/*
 * Supplies GameEntityToGameMapper instances for Dagger. get and newInstance construct a fresh
 * mapper on each call, while create hands out one shared, stateless factory.
 */
package com.galnenia.asobimogames.data.repository.datasource;

import dagger.internal.Factory;

public final class GameEntityToGameMapper_Factory implements Factory<GameEntityToGameMapper> {
  @Override
  public GameEntityToGameMapper get() {
    return newInstance();
  }

  public static GameEntityToGameMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GameEntityToGameMapper newInstance() {
    return new GameEntityToGameMapper();
  }

  /**
   * The holder class delays creating the shared factory until create first touches it.
   */
  private static final class InstanceHolder {
    private static final GameEntityToGameMapper_Factory INSTANCE = new GameEntityToGameMapper_Factory();
  }
}
