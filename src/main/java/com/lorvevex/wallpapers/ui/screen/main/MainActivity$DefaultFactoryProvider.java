/*
 * Zero-argument Kotlin function that gives MainActivity's ViewModelLazy the activity's default
 * ViewModel factory. For MainActivity, that is the Hilt-wrapped factory from Hilt_MainActivity.
 */
package com.lorvevex.wallpapers.ui.screen.main;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MainActivity$DefaultFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        // If the activity returns null, this throws a NullPointerException naming the expression
        // instead of passing null on to the lazy.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }

    public MainActivity$DefaultFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
