/*
 * Kotlin Function0 held by the downloads screen header; it keeps a reference to the fragment it
 * pops.
 */
package app.download;

import com.lorvevex.wallpapers.base.BaseFragment;
import com.lorvevex.wallpapers.ui.screen.download.MyDownloadFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Header back icon of the downloads screen: closes it.
 */
public final class HeaderClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final MyDownloadFragment fragment;

    public HeaderClickAction(MyDownloadFragment fragment) {
        // Arity 0 tells Kotlin's Lambda base that invoke takes no arguments.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        BaseFragment.popFragmentBackStack(this.fragment, null, 1, null);
        return Unit.INSTANCE;
    }
}
