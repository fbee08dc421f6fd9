package app.home;

import dd.Function0;

import ed.Lambda;

import tc.Unit;

/**
 * Error handler that does nothing, so errors that reach it are dropped.
 */
public final class IgnoreErrorAction extends Lambda implements Function0 {
    public static final IgnoreErrorAction INSTANCE = new IgnoreErrorAction();

    public IgnoreErrorAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
