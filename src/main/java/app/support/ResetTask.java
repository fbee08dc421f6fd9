/*
 * Performs one of two actions on its owner when run, chosen by mode, so the owner must be of the
 * type that mode's branch casts it to.
 */
package app.support;

import app.ui.helpers.ScreenController;

import java.util.Arrays;

/**
 * Mode 0 resets a table tracker so that it syncs again; any other mode moves a screen controller
 * to state 2.
 */
public final class ResetTask implements Runnable {

    public final int mode;
    public final Object owner;

    public ResetTask(Object instance, int mode) {
        this.mode = mode;
        this.owner = instance;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                final TableTracker searchViewModel = (TableTracker) owner;
                // Locks the tracker first and then its observed tables, always in that order; code
                // elsewhere that takes these two locks in the opposite order could deadlock with
                // this.
                synchronized (searchViewModel) {
                    searchViewModel.refreshPending = false;
                    TableTracker.ObservedTables observed = searchViewModel.observedTables;
                    synchronized (observed) {
                        // Clearing every trigger state and setting needsSync under the same inner
                        // lock means a reader holding that lock sees either both changes or
                        // neither.
                        Arrays.fill(observed.triggerStates, false);
                        observed.needsSync = true;
                    }
                }
                break;
            // Every mode other than 0 reaches this branch, not only 1.
            default:
                final ScreenController homeScreenVm = ((ScreenController) owner);
                homeScreenVm.setState(2);
                break;
        }
    }
}
