/*
 * Immutable value holder for a stored event: its id, the transport context it belongs to, and the
 * event itself. The constructor rejects a null context or event, so equals, hashCode and toString
 * can dereference them without checks.
 */
package app.adapters;

import transport.EventInternal;
import transport.TransportContext;

public final class AutoValuePersistedEvent extends PersistedEvent {

  public final long eventId;
  public final TransportContext transportContext;
  public final EventInternal event;

  public AutoValuePersistedEvent(
      long id, TransportContext transportContext, EventInternal event) {
    this.eventId = id;
    if (transportContext == null) {
      throw new NullPointerException("Null transportContext");
    }
    this.transportContext = transportContext;
    if (event == null) {
      throw new NullPointerException("Null event");
    }
    this.event = event;
  }

  @Override
  public EventInternal getEvent() {
    return event;
  }

  @Override
  public long getId() {
    return eventId;
  }

  @Override
  public TransportContext getTransportContext() {
    return transportContext;
  }

  @Override
  public String toString() {
    return "PersistedEvent{"
        + "id="
        + eventId
        + ", "
        + "transportContext="
        + transportContext
        + ", "
        + "event="
        + event
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality is tested against any PersistedEvent through its getters, so an instance of another
    // subclass with the same id, context and event compares equal.
    if (o instanceof PersistedEvent) {
      PersistedEvent that = (PersistedEvent) o;
      return (this.eventId == that.getId())
          && (this.transportContext.equals(that.getTransportContext()))
          && (this.event.equals(that.getEvent()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply-then-XOR hash over the three fields in the same order equals compares them; the
    // long id is folded to 32 bits by XORing its high and low halves.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (int) ((eventId >>> 32) ^ eventId);
    h$ *= 1000003;
    h$ ^= transportContext.hashCode();
    h$ *= 1000003;
    h$ ^= event.hashCode();
    return h$;
  }
}
