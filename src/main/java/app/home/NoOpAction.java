package app.home;

import dd.Function0;

import ed.Lambda;

import tc.Unit;

/**
 * Success handler that does nothing. One shared, stateless instance.
 */
public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
