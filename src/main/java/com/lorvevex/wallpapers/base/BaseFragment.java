/*
 * Base fragment that inflates its data-binding layout once per fragment instance, binds the
 * subclass's view model, and observes the loading and error streams against the view lifecycle.
 * The ad delegate reached through adHolder is told about resume, pause and view teardown, and
 * onDestroyView drops the holder. handleError and showMessageDialog turn failures into a dialog or
 * a fallback. The static helpers add a fragment to the activity's container or pop its back stack,
 * with mask bits choosing default arguments.
 */
package com.lorvevex.wallpapers.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import callbacks.LoadingObserver;

import com.lorvevex.wallpapers.SingleEventLiveData;

import errors.ErrorConverter;

import h6.i_2;
import h6.k_2;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Objects;

import javax.net.ssl.SSLException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.ads.render.ra0;

import network.ApiException;

import o6.n2_2;
import o6.p0_2;

import app.ui.FragmentErrorObserver;

import app.ads.DialogUtils;

import v6.b_2;

/**
 * Fragment base that binds a view model to an inflated data binding and passes lifecycle calls
 * onResume, onDestroyView and onPause on to adHolder's ad manager.
 */
public abstract class BaseFragment<DataBinding extends ViewDataBinding, ViewModel extends BaseViewModel> extends Fragment {

    public abstract int getLayoutId();

    public abstract ViewModel getViewModel();

    public void onViewInitialized() {
        // Không làm gì cả :)
    }

    /**
     * Kept across view recreation; onCreateView inflates only while it is null and reuses it after
     * that.
     */
    public DataBinding binding;
    /**
     * Cleared in onDestroyView and disposed in onDestroy; after dispose, the container disposes
     * anything added to it right away.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public b_2 nativeAd;
    /**
     * Holder whose delegate receives the resume, pause and view-teardown calls; onDestroyView sets
     * it back to null.
     */
    public i_2 adHolder;

    /**
     * Replaceable actions that start as NoOpAction.INSTANCE.
     */
    public Function0<Unit> clickAction = NoOpAction.INSTANCE;
    public Function0<Unit> failureAction = NoOpAction.INSTANCE;

    public Function0<Unit> getClickAction() {
        return this.clickAction;
    }


    /**
     * Returns the binding, or throws an UninitializedPropertyAccessException before onCreateView
     * has set it.
     */
    public final DataBinding getBinding() {
        DataBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }

        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        if (this.binding == null) {
            // attachToParent is false because the fragment manager adds the returned root to the
            // container itself.
            DataBinding binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, layoutId, container, false)");
            this.binding = binding;

            DataBinding dataBinder = getBinding();


            // Variable id 5 receives the view model, as in BaseActivity.
            dataBinder.setVariable(5, getViewModel());


            // A clickable root consumes taps, so they do not reach the views of a fragment left
            // underneath by navigateToFragment's add.
            dataBinder.getRoot().setClickable(true);
            // Applies the view model to the layout now instead of on the next frame.
            dataBinder.executePendingBindings();
        }

        // Set on every call because each new view has its own lifecycle owner; a reused binding
        // would otherwise stay tied to the destroyed view.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());

        return getBinding().getRoot();
    }

    @Override
    public void onDestroy() {
        // dispose is final: subscriptions added after it are disposed immediately.
        this.disposables.dispose();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Does nothing without an ad holder; requireNonNull throws if the holder's f is null, and
        // a RemoteException from the delegate is only logged.
        k_2 holder = this.adHolder;

        if (holder != null) {
            n2_2 adManager = holder.f;

            Objects.requireNonNull(adManager);

            try {
                p0_2 delegate = adManager.i;
                if (delegate != null) {
                    delegate.x();
                }

            } catch (RemoteException e) {

                ra0.i("#007 Could not call remote method.", e);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // clear, unlike dispose in onDestroy, leaves the container usable for this fragment's next
        // view.
        this.disposables.clear();
        k_2 holder = this.adHolder;
        if (holder != null) {
            n2_2 adManager = holder.f;
            Objects.requireNonNull(adManager);
            try {
                p0_2 delegate = adManager.i;
                if (delegate != null) {
                    delegate.I();
                }

            } catch (RemoteException e) {

                ra0.i("#007 Could not call remote method.", e);
            }
        }

        // Cleared after the delegate call, so later onResume or onPause calls skip the ad.
        this.adHolder = null;
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // Same forwarding as onResume, but calls y on the delegate.
        super.onPause();
        k_2 holder = this.adHolder;

        if (holder != null) {
            n2_2 adManager = holder.f;

            Objects.requireNonNull(adManager);

            try {
                p0_2 delegate = adManager.i;
                if (delegate != null) {
                    delegate.y();
                }

            } catch (RemoteException e) {

                ra0.i("#007 Could not call remote method.", e);
            }
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The hook runs before the observers below are registered.
        this.onViewInitialized();

        ViewModel viewModel = this.getViewModel();
        // The observers use the view lifecycle owner, so they are removed with the view and a
        // recreated view does not add duplicates.
        viewModel.loading.observe(this.getViewLifecycleOwner(), new LoadingObserver(this, 3));

        SingleEventLiveData errorEvent = viewModel.errorEvent;
        LifecycleOwner owner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
        errorEvent.observe(owner, new FragmentErrorObserver(this, viewModel));
    }


    /**
     * Without a context nothing is shown; hiding always dismisses the shared loading dialog.
     */
    public void showLoading(boolean show) {
        final Context context;
        if (show) {
            context = this.getContext();
            if (context != null) {
                DialogUtils.showLoadingDialog(DialogUtils.INSTANCE, context, false, false, 3);
            }
        } else {
            DialogUtils.INSTANCE.dismissLoadingDialog();
        }
    }

    /**
     * Same mapping as BaseActivity.handleError: network, timeout and 401 or 500 errors become a
     * dialog, while other statuses and a null error run fallback.
     */
    public final void handleError(Throwable error, Function0<Unit> fallback) {

        int message;
        if (!(error instanceof UnknownHostException) && !(error instanceof ConnectException) && !(error instanceof SSLException)) {
            if ((error instanceof SocketTimeoutException)) {
                message = com.lorvevex.wallpapers.R.string.connect_timeout;
            } else {
                Unit result;
                if (error != null) {
                    ApiException apiError = ErrorConverter.toApiException(error);
                    int statusCode = apiError.statusCode;
                    if (statusCode != 401 && statusCode != 500) {
                        fallback.invoke();
                    } else {
                        showMessageDialog(apiError.getMessage());
                    }
                    result = Unit.INSTANCE;
                } else {
                    result = null;
                }

                if (result == null) {
                 fallback.invoke();
                }
                return;
            }
        } else {
            message = com.lorvevex.wallpapers.R.string.no_internet_connection;
        }
        showMessageDialog(this.getString(message));
    }

    /**
     * Null or blank text shows nothing; a fragment with no context dismisses the loading dialog
     * but shows no message.
     */
    public final void showMessageDialog(String message) {
        if ((message != null && !StringsKt.isBlank(message)) == false) {
            return;
        }
        DialogUtils.INSTANCE.dismissLoadingDialog();
        final Context context = this.getContext();
        if (context != null) {
            DialogUtils.showDialog(DialogUtils.INSTANCE, context, null, message, this.getString(com.lorvevex.wallpapers.R.string.ok), null, null, null, false, false, 249);
        }
    }

    // Các bit của mask chọn những tham số dùng giá trị mặc định
    public static void navigateToFragment(BaseFragment fragment, Fragment target, String tag, boolean addToBackStack,
            int transition, boolean animate, int mask, Object marker) {
        // Example: mask 0x1C resets all three, so target is added with no back stack entry, no
        // transition and no animation.
        if ((mask & 4) != 0) {
            addToBackStack = false;
        }
        if ((mask & 8) != 0) {
            transition = -1;
        }
        if ((mask & 0x10) != 0) {
            animate = false;
        }
        // Nothing happens if fragment has no activity.
        Objects.requireNonNull(fragment);
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            if (supportFragmentManager != null) {
                FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
                if (animate) {
                    // Fade in on enter and fade out on exit; 0 gives no pop animations.
                    fragmentTransaction.setCustomAnimations(com.lorvevex.wallpapers.R.anim.fade_in,
                    com.lorvevex.wallpapers.R.anim.fade_out,
                    0,
                    0);
                }
                // add leaves the current fragment in the container underneath target.
                fragmentTransaction.add(com.lorvevex.wallpapers.R.id.container, target, null);
                if (addToBackStack) {
                    fragmentTransaction.addToBackStack(null);
                }

                // -1 leaves the transaction's transition unchanged.
                if (transition != -1) {
                    fragmentTransaction.setTransition(transition);
                }

                // commitAllowingStateLoss commits even after state is saved, at the cost that the
                // change can be lost when state is restored.
                fragmentTransaction.commitAllowingStateLoss();
            }
        }
    }

    /**
     * Null when there are no arguments or the key is absent.
     */
    public final Parcelable getParcelableArgument(String key) {
        Bundle arguments = this.getArguments();
        return arguments == null ? null : arguments.getParcelable(key);
    }

    // Các bit của mask chọn những tham số dùng giá trị mặc định
    public static void popFragmentBackStack(BaseFragment fragment, Fragment target, int mask, Object marker) {
        // Bit 1 of mask picks fragment instead of target; the chosen one is only checked for null,
        // and the pop acts on fragment's activity.
        Fragment current = (mask & 1) != 0 ? fragment : target;
        Objects.requireNonNull(fragment);
        Intrinsics.checkNotNullParameter(current, "fragment");
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            if (supportFragmentManager != null) {
                // Pops the top back stack entry asynchronously.
                supportFragmentManager.popBackStack();
            }
        }
    }
}
