package com.lorvevex.wallpapers.ui.screen.previewimage;

import androidx.appcompat.widget.x0_2;

import functions.Function0;
import jvm.Lambda;
import lang.Lazy;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy owner;

    @Override
    public Object invoke() {
        // Called only when the view model is first requested, so the owner is read late rather
        // than at construction.
        return x0_2.d(this.owner, "owner.viewModelStore");
    }

    public ViewModelStoreProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }
}
