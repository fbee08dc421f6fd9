/*
 * Forwards a boolean state change to manager's Handler C as a message with what 1 and the boxed
 * value, so it is handled on that Handler's thread.
 */
package app.apiclient;

import android.os.Handler;

public final class HandlerStateListener implements c_2.a_2 {

    public final e_2 manager;

    public HandlerStateListener(e_2 manager) {
        this.manager = manager;
    }

    @Override
    public final void a(boolean state) {
        Handler handler = manager.C;
        handler.sendMessage(handler.obtainMessage(1, Boolean.valueOf(state)));
    }
}
