/*
 * Dagger factory that builds a BeaconRepository from a BeaconDao. Each get call takes a DAO from
 * the provider and constructs a new repository. newInstance accepts a DAO directly.
 */
package com.cyrifen.stamprally.core.model.repository;

import com.cyrifen.stamprally.core.data.BeaconDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BeaconRepository_Factory implements Factory<BeaconRepository> {
  private final Provider<BeaconDao> beaconDaoProvider;

  public BeaconRepository_Factory(Provider<BeaconDao> beaconDaoProvider) {
    this.beaconDaoProvider = beaconDaoProvider;
  }

  @Override
  public BeaconRepository get() {
    return newInstance(beaconDaoProvider.get());
  }

  public static BeaconRepository_Factory create(Provider<BeaconDao> beaconDaoProvider) {
    return new BeaconRepository_Factory(beaconDaoProvider);
  }

  public static BeaconRepository newInstance(BeaconDao beaconDao) {
    return new BeaconRepository(beaconDao);
  }
}
