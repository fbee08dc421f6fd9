/*
 * Contract for scheduling a job after a delay, cancelling it, and exposing its backing store.
 */
package app.adapters;

import scheduling.SchedulerJob;
import scheduling.SchedulerStore;

public interface JobScheduler {

  SchedulerStore getStore();

  void schedule(long delay, SchedulerJob.Builder job, String pESTZone);

  void cancel();
}
