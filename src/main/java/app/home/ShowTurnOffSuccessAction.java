/*
 * Shows the toast confirming that the wallpaper was turned off. TurnOffWallpaperAction passes it
 * to CompletionAction in the chain's doFinally step. ClearWallpaperAction catches its own
 * exceptions, so the chain reaches that step even when clearing fails.
 */
package app.home;

import com.lorvevex.wallpapers.R;
import com.lorvevex.wallpapers.ui.screen.home.HomeFragment;

import app.apiclient.ViewUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ShowTurnOffSuccessAction extends Lambda implements Function0 {
    public final HomeFragment fragment;

    public ShowTurnOffSuccessAction(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        ViewUtils.showToast(this.fragment, R.string.text_success_turn_off_wallpaper, 4);
        return Unit.INSTANCE;
    }
}
