/*
 * Pushes the stored flag onto whatever is passed to apply; that object must be a Flaggable, or the
 * cast throws ClassCastException.
 */
package app.support;

import app.ads.render.Applier;
import app.ads.render.Flaggable;

public final class FlagApplier implements Applier {
    public boolean flag;

    public FlagApplier(boolean flag) {
        this.flag = flag;
    }

    @Override
    public void apply(Object object) {
        boolean flag = this.flag;
        ((Flaggable) object).setFlag(flag);
    }
}
