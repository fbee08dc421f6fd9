/*
 * Handles a tap on a drawer menu entry. It first closes the drawer, then acts on which
 * DrawerMenuItem was picked. Favorites and downloads navigate to a new screen, while sharing and
 * rating need the fragment's Context and do nothing without it. Turning off the wallpaper opens a
 * confirm dialog held in the static DialogUtils.dialog slot; any dialog already showing from that
 * slot is dismissed before this one takes its place. Only the positive button leads on to
 * TurnOffWallpaperAction.
 */
package app.home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ads.ActionClickListener;
import app.ads.DialogDismissClickListener;
import app.ads.DialogUtils;
import app.ads.RateAppHelper;
import app.apiclient.ViewUtils;
import app.binding.ConfirmDialogBinding;
import app.menu.DrawerMenuItem;

import com.lorvevex.wallpapers.R;
import com.lorvevex.wallpapers.base.BaseFragment;
import com.lorvevex.wallpapers.ui.screen.download.MyDownloadFragment;
import com.lorvevex.wallpapers.ui.screen.favorite.FavoriteFragment;
import com.lorvevex.wallpapers.ui.screen.home.HomeFragment;
import com.lorvevex.wallpapers.utils.DialogDismissObserver;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DrawerMenuAction extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public DrawerMenuAction(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        // The cast assumes the caller passes a DrawerMenuItem, and the null check throws before
        // the drawer is touched if it gets null.
        DrawerMenuItem it = (DrawerMenuItem) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // Closes toward the same edge OpenDrawerAction opens from.
        HomeFragment.getBinding(this.fragment).drawer.closeDrawer(Gravity.START);
        // Any item without its own case only closes the drawer.
        switch (it) {
            case MY_FAVORITE:
                // A fresh fragment instance is created on each tap, both here and for downloads
                // below.
                BaseFragment.navigateToFragment(this.fragment, new FavoriteFragment(), null, true, 0, true, 8, null);
                break;
            case MY_DOWNLOAD:
                BaseFragment.navigateToFragment(this.fragment, new MyDownloadFragment(), null, true, 0, true, 8, null);
                break;
            case SHARE_APP:
                // Sharing is skipped when getContext() returns null.
                Context shareContext = this.fragment.getContext();
                if (shareContext != null) {
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    // The shared text is the app's share string followed by a store link ending in
                    // this app's package name, which is read at run time.
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareContext.getString(R.string.text_share_content) + " https://play.google.com/store/apps/details?id=" + shareContext.getPackageName());
                    shareIntent.setType("text/plain");
                    // Wrapping the intent in a chooser makes the system list the apps that accept
                    // plain text, under the share-app title, instead of picking one.
                    shareContext.startActivity(Intent.createChooser(shareIntent, shareContext.getString(R.string.text_main_title_share_app)));
                    break;
                }
                break;
            case RATE_US:
                // As with sharing, rating is skipped when the fragment has no Context, for example
                // once it is detached.
                Context rateContext = this.fragment.getContext();
                if (rateContext != null) {
                    RateAppHelper.INSTANCE.openStoreListing(rateContext);
                    break;
                }
                break;
            case TURN_OFF_WALLPAPER:
                HomeFragment homeFragment = this.fragment;
                Context dialogContext = homeFragment.getContext();
                if (dialogContext != null) {
                    String title = homeFragment.getString(R.string.text_confirmation);
                    String message = homeFragment.getString(R.string.msg_confirm_turnoff_wallpaper);
                    String positiveText = homeFragment.getString(R.string.text_yes);
                    // Creating TurnOffWallpaperAction does nothing yet; its invoke runs only from
                    // the positive button's listener.
                    TurnOffWallpaperAction positive = new TurnOffWallpaperAction(homeFragment);
                    String negativeText = homeFragment.getString(R.string.text_no);
                    DismissDialogAction negative = DismissDialogAction.INSTANCE;
                    Dialog dialog = new Dialog(dialogContext);
                    // The feature must be requested before setContentView, or the platform throws.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    // The layout is inflated with no parent and not attached, because the Dialog
                    // takes the view through setContentView.
                    ConfirmDialogBinding binding = (ConfirmDialogBinding) ViewDataBinding.inflateInternal(LayoutInflater.from(dialogContext), R.layout.layout_custom_dialog, null, false, DataBindingUtil.getDefaultComponent());
                    Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(context))");
                    dialog.setContentView(binding.getRoot());
                    if (title != null) {
                        ViewUtils.makeVisible(binding.textTitle);
                        binding.textTitle.setText(title);
                    }
                    if (message != null) {
                        ViewUtils.makeVisible(binding.textMessage);
                        binding.textMessage.setText(message);
                    }
                    if (positiveText != null) {
                        ViewUtils.makeVisible(binding.textPositiveButton);
                        binding.textPositiveButton.setText(positiveText);
                    }
                    if (negativeText != null) {
                        ViewUtils.makeVisible(binding.textNegativeButton);
                        binding.textNegativeButton.setText(negativeText);
                    }
                    // The positive listener wraps the turn-off action and the negative one wraps
                    // DismissDialogAction, which goes through DialogUtils and so reaches this
                    // dialog once it is stored there below.
                    binding.textPositiveButton.setOnClickListener(new DialogDismissClickListener(positive));
                    binding.textNegativeButton.setOnClickListener(new ActionClickListener(negative));
                    // Back presses and touches outside also cancel the dialog, without running
                    // either button action.
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(true);
                    Dialog currentDialog = DialogUtils.dialog;
                    // True only when a previous dialog is stored and still showing; dismissing it
                    // keeps two dialogs from stacking.
                    if ((currentDialog == null || !currentDialog.isShowing()) ? false : true) {
                        Dialog shownDialog = DialogUtils.dialog;
                        if (shownDialog != null) {
                            shownDialog.dismiss();
                        }
                    }
                    // When the context has a lifecycle, a DialogDismissObserver for this dialog is
                    // added to it; other contexts get no observer.
                    if (dialogContext instanceof LifecycleOwner) {
                        ((LifecycleOwner) dialogContext).getLifecycle().addObserver(new DialogDismissObserver(dialog));
                    }
                    // This dialog now occupies the shared slot, replacing the one dismissed above.
                    DialogUtils.dialog = dialog;
                    dialog.show();
                    // Window sizing runs after show(); when getWindow() returns null the dialog
                    // keeps its default size and background.
                    Window window = dialog.getWindow();
                    if (window != null) {
                        Rect displayRectangle = new Rect();
                        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
                        // The width is 80% of the visible frame, so 1080 px gives 864 px.
                        window.setLayout((int) (displayRectangle.width() * 0.8f), ViewGroup.LayoutParams.WRAP_CONTENT);
                        // The transparent ColorDrawable replaces the default window background.
                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        window.setGravity(Gravity.CENTER);
                        break;
                    }
                }
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
