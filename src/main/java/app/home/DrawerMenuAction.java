package app.home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ads.ActionClickListener;
import app.ads.DialogDismissClickListener;
import app.ads.DialogUtils;
import app.ads.RateAppHelper;
import app.ads.ShareAppHelper;
import app.apiclient.ViewUtils;
import app.binding.ConfirmDialogBinding;
import app.menu.DrawerMenuItem;

import com.lorvevex.wallpapers.R;
import com.lorvevex.wallpapers.base.BaseFragment;
import com.lorvevex.wallpapers.ui.screen.download.MyDownloadFragment;
import com.lorvevex.wallpapers.ui.screen.favorite.FavoriteFragment;
import com.lorvevex.wallpapers.ui.screen.home.HomeFragment;
import com.lorvevex.wallpapers.utils.CustomDialogDismissObserver;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import java.util.Objects;

/**
 * Drawer menu click handler. It closes the drawer first, then acts on the chosen item. Items not
 * listed in the switch only close the drawer.
 */
public final class DrawerMenuAction extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public DrawerMenuAction(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        DrawerMenuItem it = (DrawerMenuItem) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // 8388611 is Gravity.START, the same edge OpenDrawerAction opens.
        HomeFragment.getBinding(this.fragment).drawer.closeDrawer(8388611);
        switch (it) {
            case MY_FAVORITE:
                HomeFragment homeFragment = this.fragment;
                Objects.requireNonNull(FavoriteFragment.Companion);
                FavoriteFragment newInstance = new FavoriteFragment();
                BaseFragment.navigateToFragment(homeFragment, newInstance, null, true, 0, true, 8, null);
                break;
            case MY_DOWNLOAD:
                HomeFragment homeFragment2 = this.fragment;
                Objects.requireNonNull(MyDownloadFragment.Companion);
                MyDownloadFragment newInstance2 = new MyDownloadFragment();
                BaseFragment.navigateToFragment(homeFragment2, newInstance2, null, true, 0, true, 8, null);
                break;
            case SHARE_APP:
                ShareAppHelper shareAppHelper = ShareAppHelper.INSTANCE;
                // Sharing is skipped when getContext() returns null.
                Context ctx2 = this.fragment.getContext();
                Objects.requireNonNull(shareAppHelper);
                if (ctx2 != null) {
                    Intent shareIntent = new Intent();
                    shareIntent.setAction("android.intent.action.SEND");
                    // The shared text is text_share_content, a space, and the store listing
                    // address built from this app's package name.
                    shareIntent.putExtra("android.intent.extra.TEXT", ctx2.getString(R.string.text_share_content) + " https://play.google.com/store/apps/details?id=" + ctx2.getPackageName());
                    shareIntent.setType("text/plain");
                    // A chooser is always shown, titled with text_main_title_share_app, even if
                    // only one app can take the text.
                    ctx2.startActivity(Intent.createChooser(shareIntent, ctx2.getString(R.string.text_main_title_share_app)));
                    break;
                }
                break;
            case RATE_US:
                Context ctx3 = this.fragment.getContext();
                if (ctx3 != null) {
                    RateAppHelper.INSTANCE.openStoreListing(ctx3);
                    break;
                }
                break;
            // Shows a yes/no confirmation. Only the positive button starts TurnOffWallpaperAction.
            case TURN_OFF_WALLPAPER:
                HomeFragment homeFragment3 = this.fragment;
                Context ctx4 = homeFragment3.getContext();
                if (ctx4 != null) {
                    DialogUtils dialogUtils = DialogUtils.INSTANCE;
                    String title = homeFragment3.getString(R.string.text_confirmation);
                    String message = homeFragment3.getString(R.string.msg_confirm_turnoff_wallpaper);
                    String positiveText = homeFragment3.getString(R.string.text_yes);
                    TurnOffWallpaperAction positive = new TurnOffWallpaperAction(homeFragment3);
                    String negativeText = homeFragment3.getString(R.string.text_no);
                    DismissDialogAction negative = DismissDialogAction.INSTANCE;
                    Objects.requireNonNull(dialogUtils);
                    Dialog curDialog = new Dialog(ctx4);
                    // 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView, or
                    // the platform throws.
                    curDialog.requestWindowFeature(1);
                    ConfirmDialogBinding binding = (ConfirmDialogBinding) ViewDataBinding.inflateInternal(LayoutInflater.from(ctx4), R.layout.layout_custom_dialog, null, false, DataBindingUtil.getDefaultComponent());
                    Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(context))");
                    curDialog.setContentView(binding.getRoot());
                    // Each text view is made visible and filled only when its string is non-null.
                    // A null string leaves that view as the layout defines it.
                    if (title != null) {
                        AppCompatTextView textTitle = binding.textTitle;
                        Intrinsics.checkNotNullExpressionValue(textTitle, "binding.textTitle");
                        ViewUtils.makeVisible(textTitle);
                        binding.textTitle.setText(title);
                    }
                    if (message != null) {
                        AppCompatTextView textMessage = binding.textMessage;
                        Intrinsics.checkNotNullExpressionValue(textMessage, "binding.textMessage");
                        ViewUtils.makeVisible(textMessage);
                        binding.textMessage.setText(message);
                    }
                    if (positiveText != null) {
                        AppCompatTextView textPositiveButton = binding.textPositiveButton;
                        Intrinsics.checkNotNullExpressionValue(textPositiveButton, "binding.textPositiveButton");
                        ViewUtils.makeVisible(textPositiveButton);
                        binding.textPositiveButton.setText(positiveText);
                    }
                    if (negativeText != null) {
                        AppCompatTextView textNegativeButton = binding.textNegativeButton;
                        Intrinsics.checkNotNullExpressionValue(textNegativeButton, "binding.textNegativeButton");
                        ViewUtils.makeVisible(textNegativeButton);
                        binding.textNegativeButton.setText(negativeText);
                    }
                    // Listeners are attached whether or not the button text was set above.
                    binding.textPositiveButton.setOnClickListener(new DialogDismissClickListener(positive));
                    binding.textNegativeButton.setOnClickListener(new ActionClickListener(negative));
                    curDialog.setCancelable(true);
                    curDialog.setCanceledOnTouchOutside(true);
                    Dialog dialog = DialogUtils.dialog;
                    // DialogUtils.dialog holds one dialog at a time. An earlier one still showing
                    // is dismissed before the new one replaces it.
                    if ((dialog == null || !dialog.isShowing()) ? false : true) {
                        Dialog dialog2 = DialogUtils.dialog;
                        if (dialog2 != null) {
                            dialog2.dismiss();
                        }
                    }
                    // Only a context that is a LifecycleOwner gets an observer tied to this
                    // dialog. Other contexts get none.
                    if (ctx4 instanceof LifecycleOwner) {
                        ((LifecycleOwner) ctx4).getLifecycle().addObserver(new CustomDialogDismissObserver(curDialog));
                    }
                    DialogUtils.dialog = curDialog;
                    curDialog.show();
                    Window window = curDialog.getWindow();
                    if (window != null) {
                        Rect displayRectangle = new Rect();
                        View decorView = window.getDecorView();
                        decorView.getWindowVisibleDisplayFrame(displayRectangle);
                        // The width is 80% of the visible frame, so 1080 px gives 864 px. -2 is
                        // WRAP_CONTENT for the height.
                        window.setLayout((int) (displayRectangle.width() * 0.8f), -2);
                        // ColorDrawable(0) is fully transparent and replaces the default window
                        // background. 17 is Gravity.CENTER.
                        window.setBackgroundDrawable(new ColorDrawable(0));
                        window.setGravity(17);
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
