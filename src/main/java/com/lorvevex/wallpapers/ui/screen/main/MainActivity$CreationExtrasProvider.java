/*
 * Zero-argument Kotlin function that returns the held activity's default ViewModel creation extras
 * when invoked; MainActivity hands it to its ViewModelLazy.
 */
package com.lorvevex.wallpapers.ui.screen.main;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainActivity$CreationExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }

    public MainActivity$CreationExtrasProvider(Function0 extrasProducer, ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
