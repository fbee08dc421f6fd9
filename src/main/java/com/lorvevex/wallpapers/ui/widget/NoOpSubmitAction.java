package com.lorvevex.wallpapers.ui.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared default submit action; it does nothing and returns Unit, which keeps
 * onQuerySubmitListener non-null.
 */
public final class NoOpSubmitAction extends Lambda implements Function0 {
    public static final NoOpSubmitAction INSTANCE = new NoOpSubmitAction();

    public NoOpSubmitAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
