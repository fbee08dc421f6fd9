package com.lorvevex.wallpapers.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Default clickAction for BaseActivity. Invoking it does nothing and returns Unit.
 */
public final class ClickNoOpAction extends Lambda implements Function0 {
    public static final ClickNoOpAction INSTANCE = new ClickNoOpAction();

    public ClickNoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
