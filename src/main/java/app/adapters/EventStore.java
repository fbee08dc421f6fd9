/*
 * Contract for persisting events per transport context: storing, loading, marking failures,
 * deleting, tracking each context's next call time and cleaning up. It extends Closeable, so
 * callers release it with close.
 */
package app.adapters;

import transport.EventInternal;
import transport.TransportContext;

import java.io.Closeable;

public interface EventStore extends Closeable {

  void setNextCallTime(TransportContext transportContext, long millis);

  Iterable<PersistedEvent> loadEvents(TransportContext transportContext);

  Iterable<TransportContext> loadTransportContexts();

  boolean hasEvents(TransportContext transportContext);

  void deleteEvents(Iterable<PersistedEvent> events);

  long getNextCallTime(TransportContext transportContext);

  void markFailed(Iterable<PersistedEvent> events);

  PersistedEvent persist(TransportContext transportContext, EventInternal event);

  int cleanUp();

}
