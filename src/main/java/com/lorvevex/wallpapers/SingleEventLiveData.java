package com.lorvevex.wallpapers;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.y_2;

import java.util.concurrent.atomic.AtomicBoolean;

import r4.w_2;

/**
 * Both k and i set pending before handing the value on. The wrapper built in e receives this
 * instance and so can read pending.
 */
public final class SingleEventLiveData<T> extends y_2<T> {

    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void e(LifecycleOwner owner, final Observer<? super T> observer) {
        super.e(owner, new w_2(this, observer, 2));
    }

    @Override
    public void k(T value) {
        pending.set(true);
        super.k(value);
    }

    @Override
    public void i(T value) {
        pending.set(true);
        super.i(value);
    }

    public static final int INITIAL_VERSION = 0;

}
