/*
 * Adapts another Function0 into one typed as ViewModelStoreOwner by casting its result; a result
 * that is not an owner fails with ClassCastException when invoked.
 */
package com.lorvevex.wallpapers.ui.screen.previewimage;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PreviewImageFragment$ViewModelStoreOwnerProvider extends Lambda<ViewModelStoreOwner>
        implements Function0<ViewModelStoreOwner> {

    public final Function0 provider;

    @Override
    public ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) provider.invoke();
    }

    public PreviewImageFragment$ViewModelStoreOwnerProvider(Function0 provider) {
        super(0);
        this.provider = provider;
    }
}
