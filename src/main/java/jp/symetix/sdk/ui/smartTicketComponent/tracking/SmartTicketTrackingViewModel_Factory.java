/*
 * Hands out SmartTicketTrackingViewModel objects for Dagger. The view model needs no dependencies,
 * so one factory object is shared, while every get call constructs a new view model.
 */
package jp.symetix.sdk.ui.smartTicketComponent.tracking;

import dagger.internal.Factory;

public final class SmartTicketTrackingViewModel_Factory implements Factory<SmartTicketTrackingViewModel> {
  @Override
  public SmartTicketTrackingViewModel get() {
    return newInstance();
  }

  public static SmartTicketTrackingViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SmartTicketTrackingViewModel newInstance() {
    return new SmartTicketTrackingViewModel();
  }

  /**
   * The holder defers building the shared factory until create first reads INSTANCE; class
   * initialization ensures it is built once.
   */
  private static final class InstanceHolder {
    private static final SmartTicketTrackingViewModel_Factory INSTANCE = new SmartTicketTrackingViewModel_Factory();
  }
}
