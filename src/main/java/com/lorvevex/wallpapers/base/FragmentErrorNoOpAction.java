package com.lorvevex.wallpapers.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Default failureAction for BaseFragment. Invoking it does nothing and returns Unit.
 */
public final class FragmentErrorNoOpAction extends Lambda implements Function0 {
    public static final FragmentErrorNoOpAction INSTANCE = new FragmentErrorNoOpAction();

    public FragmentErrorNoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
