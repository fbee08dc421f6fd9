package r4;

import androidx.lifecycle.Observer;

import com.lorvevex.wallpapers.SingleEventLiveData;

/**
 * Observer wrapper of SingleEventLiveData: hands a value on once, only while it is pending.
 */
public final class w_2 implements Observer {
    public final SingleEventLiveData liveData;
    public final Observer observer;
    public final int kind;

    public w_2(SingleEventLiveData liveData, Observer observer, int kind) {
        this.liveData = liveData;
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (liveData.pending.compareAndSet(true, false)) {
            observer.onChanged(value);
        }
    }
}
