/*
 * Abstract read-only view of a stored event: its id, its transport context and the event payload.
 */
package app.adapters;

import transport.EventInternal;
import transport.TransportContext;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class PersistedEvent {

  public abstract long getId();

  public abstract TransportContext getTransportContext();

  public abstract EventInternal getEvent();

}
