package com.lorvevex.wallpapers.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Default failureAction for BaseActivity. Invoking it does nothing and returns Unit.
 */
public final class ErrorNoOpAction extends Lambda implements Function0 {
    public static final ErrorNoOpAction INSTANCE = new ErrorNoOpAction();

    public ErrorNoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
