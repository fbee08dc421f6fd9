/*
 * Gates a wrapped observer on a pending flag owned by the live data and shared by every wrapper on
 * it.
 */
package com.lorvevex.wallpapers;

import androidx.lifecycle.Observer;

/**
 * Observer wrapper of SingleEventLiveData: hands a value on once, only while it is pending.
 */
public final class SingleEventObserver implements Observer {
    public final SingleEventLiveData liveData;
    public final Observer observer;
    public final int kind;

    public SingleEventObserver(SingleEventLiveData liveData, Observer observer, int kind) {
        this.liveData = liveData;
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // compareAndSet swaps true for false atomically, so one wrapper wins each pending value
        // and every later call on an already false flag is dropped.
        if (liveData.pending.compareAndSet(true, false)) {
            observer.onChanged(value);
        }
    }
}
