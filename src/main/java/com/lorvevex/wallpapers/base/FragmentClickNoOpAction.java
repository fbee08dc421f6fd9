package com.lorvevex.wallpapers.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Default clickAction for BaseFragment. Invoking it does nothing and returns Unit.
 */
public final class FragmentClickNoOpAction extends Lambda implements Function0 {
    public static final FragmentClickNoOpAction INSTANCE = new FragmentClickNoOpAction();

    public FragmentClickNoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
