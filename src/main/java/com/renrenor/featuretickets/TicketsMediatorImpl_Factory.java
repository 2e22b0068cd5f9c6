/*
 * Supplies TicketsMediatorImpl instances through one shared factory object, where get,
 * provideInstance and newTicketsMediatorImpl each build a fresh instance with the no-argument
 * constructor.
 */
package com.renrenor.featuretickets;

import dagger.internal.Factory;

public final class TicketsMediatorImpl_Factory implements Factory<TicketsMediatorImpl> {
  private static final TicketsMediatorImpl_Factory INSTANCE = new TicketsMediatorImpl_Factory();

  @Override
  public TicketsMediatorImpl get() {
    return provideInstance();
  }

  public static TicketsMediatorImpl provideInstance() {
    return new TicketsMediatorImpl();
  }

  public static TicketsMediatorImpl_Factory create() {
    return INSTANCE;
  }

  public static TicketsMediatorImpl newTicketsMediatorImpl() {
    return new TicketsMediatorImpl();
  }
}
