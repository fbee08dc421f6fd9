/*
 * Base activity that inflates a data-binding layout, hands the subclass's view model to it, and
 * wires the view model's loading and error streams to this activity. onCreate binds once, runs the
 * onViewReady hook, then registers the observers. handleError and showMessageDialog turn failures
 * into a message dialog or a caller-supplied fallback. loadNativeAd builds and starts one native
 * ad load, and its error and click events go through the replaceable failureAction and
 * clickAction. Subscriptions collected in disposables are cleared when the activity is destroyed.
 */
package com.lorvevex.wallpapers.base;

import android.os.Bundle;
import android.os.RemoteException;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.adapters.SearchCallbackAdapter;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import com.google.android.gms.ads.internal.client.zzff;
import com.google.android.gms.internal.ads.zzbkp;
import com.lorvevex.wallpapers.R;

import errors.ErrorConverter;

import h6.e_2;
import h6.f_2;
import h6.m_2;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Objects;

import javax.net.ssl.SSLException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.ads.render.ia0;
import app.ads.render.j40;
import app.ads.render.or;
import app.ads.render.q10;
import app.ads.render.ra0;
import app.ads.render.zs;

import network.ApiException;

import o6.b3_2;
import o6.c3_2;
import o6.k2_2;
import o6.l0_2;
import o6.l_2;
import o6.o3_2;
import o6.s_2;
import o6.u_2;
import o6.w3_2;

import p6.k_2;

import app.ads.DialogUtils;

import v6.b_2;

import app.ui.ActivityErrorObserver;
import app.wallpapers.wrappers.ActionHandler;

/**
 * Một lớp mở rộng của AppCompatActivity dùng để chuẩn bị ràng buộc dữ liệu và xử lý ViewModel.
 *
 * @param <DataBinding> Phân lớp của ViewDataBinding sẽ được sử dụng với Activity này.
 * @param <ViewModel> Phần mở rộng ViewModel sẽ được sử dụng với Activity này
 */
public abstract class BaseActivity<DataBinding extends ViewDataBinding, ViewModel extends BaseViewModel>
        extends AppCompatActivity {

    /**
     * Set once in onCreate; read it through getBinding, which throws while it is still null.
     */
    public DataBinding binding;
    public b_2 nativeAd;
    /**
     * Subscriptions held for the activity's lifetime; clear in onDestroy disposes them but leaves
     * the container usable.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Layout resource that onCreate inflates as the content view.
     */
    public abstract int getLayoutId();

    /**
     * onCreate calls this once for the binding and again for the observers, so returning a
     * different instance each time would split the binding and the observers across two view
     * models.
     */
    public abstract ViewModel getViewModel();

    /**
     * Hook that runs after the binding is set and before the loading and error observers are
     * registered; the default does nothing.
     */
    public void onViewReady() {
        // Không làm gì cả :)
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The null check reuses an existing binding instead of inflating the layout again.
        if (this.binding == null) {
            DataBinding binding = DataBindingUtil.setContentView(this, getLayoutId());
            Intrinsics.checkNotNullExpressionValue(binding, "setContentView(this, layoutId)");
            this.binding = binding;
            // Hands the view model to the layout through data-binding variable id 5.
            getBinding().setVariable(5, getViewModel());
        }

        onViewReady();

        ViewModel viewModel = getViewModel();
        // The activity is the lifecycle owner, so both observers are removed when it is destroyed;
        // the error observer also receives the view model.
        viewModel.loading.observe(this, new SearchCallbackAdapter(this, 2));
        viewModel.errorEvent.observe(this, new ActivityErrorObserver(this, viewModel));
    }

    /**
     * Returns the binding, or throws an UninitializedPropertyAccessException if onCreate has not
     * set it yet; the following throw null is never reached.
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
    public void onDestroy() {
        // disposables.clear() runs before the superclass teardown.
        this.disposables.clear();
        super.onDestroy();
    }

    /**
     * Reads the ad unit id, creates a loader from the shared client, registers the load listener,
     * the options and the event listener, then starts the request. A RemoteException in any setup
     * step is logged and setup goes on with the next step.
     */
    public void loadNativeAd() {
        String id = this.getString(R.string.ad_native);
        Intrinsics.checkNotNullExpressionValue(id, "getString(R.string.ad_native)");

        o6.q_2 client = s_2.f.b;
        q10 ads = new q10();


        Objects.requireNonNull(client);
        l0_2 loader = (l0_2) new l_2(client, this, id, ads).d(this, false);

        ActionHandler adLoadedListener = new ActionHandler(this, 4);

        try {
            loader.C2(new j40(adLoadedListener));
        } catch (RemoteException e) {
            ra0.h("Failed to add google native ad listener", e);
        }

        // Sub-options with flag a cleared; they go into nativeOptionsBuilder.d and, wrapped in
        // zzff, into the options call below.
        h6.s_2.a_2 subOptionsBuilder = new h6.s_2.a_2();
        subOptionsBuilder.a = false;

        h6.s_2 subOptions = new h6.s_2(subOptionsBuilder);

        v6.c_2.a_2 nativeOptionsBuilder = new v6.c_2.a_2();
        nativeOptionsBuilder.d = subOptions;


        // The builder is fresh, so these values are its defaults; only d was set above.
        boolean firstFlag = nativeOptionsBuilder.a;
        int firstValue = nativeOptionsBuilder.b;
        boolean secondFlag = nativeOptionsBuilder.c;
        int secondValue = nativeOptionsBuilder.e;
        boolean thirdFlag = nativeOptionsBuilder.f;

        try {
            loader.R0(new zzbkp(4, firstFlag, -1, secondFlag, secondValue, new zzff(subOptions), thirdFlag, firstValue));
        } catch (RemoteException e) {
            ra0.h("Failed to specify native ad options", e);
        }

        // The getters are called when an event arrives, so a subclass that reassigns failureAction
        // or clickAction after this method still gets its current action.
        h6.c_2 listener = new h6.c_2() {

            @Override
            public void c(m_2 errorCode) {
                Intrinsics.checkNotNullParameter(errorCode, "errorCode");
                BaseActivity.this.getFailureAction().invoke();
            }

            @Override
            public void e() {
                BaseActivity.this.getClickAction().invoke();
            }
        };

        try {
            loader.H3(new o3_2(listener));
        } catch (RemoteException e) {
            ra0.h("Failed to set AdListener.", e);
        }

        e_2 adLoader;
        // If building from the loader fails, a loader built around b3_2 and c3_2 is used so the
        // request below still has something to run on.
        try {
            adLoader = new e_2(this, loader.b(), w3_2.a);
        } catch (RemoteException e) {
            ra0.e("Failed to build AdLoader.", e);
            c3_2 fallback = new c3_2();
            adLoader = new e_2(this, new b3_2(fallback), w3_2.a);
        }

        f_2.a_2 builder = new f_2.a_2();

        k2_2 adRequest = new k2_2(builder.a);
        or.c(adLoader.b);
        // When both zs.c.e() and the or.I7 check return true, the load is handed to the ia0.b
        // executor and the method returns; otherwise the request is made on the calling thread
        // below.
        if ((Boolean) zs.c.e()) {
            if ((Boolean) u_2.d.c.a(or.I7)) {
                ia0.b.execute(new k_2(adLoader, adRequest, 1));
                return;
            }
        }

        try {
            adLoader.c.Y2(adLoader.a.a(adLoader.b, adRequest));
        } catch (RemoteException e) {
            ra0.e("Failed to load ad.", e);
        }
    }

    /**
     * NoOpAction.INSTANCE until a subclass replaces it; the ad listener's e callback invokes it.
     */
    public Function0<Unit> clickAction = NoOpAction.INSTANCE;

    public Function0<Unit> getClickAction() {
        return this.clickAction;
    }

    /**
     * NoOpAction.INSTANCE until a subclass replaces it; the ad listener's c callback invokes it.
     */
    public Function0<Unit> failureAction = NoOpAction.INSTANCE;

    public Function0<Unit> getFailureAction() {
        return this.failureAction;
    }


    /**
     * Maps an error to a message or to fallback. Examples: UnknownHostException, ConnectException
     * or SSLException show no_internet_connection; SocketTimeoutException shows connect_timeout; a
     * 401 or 500 after conversion to ApiException shows its own message; a 404 or a null error
     * runs fallback.
     */
    public final void handleError(Throwable error, Function0<Unit> fallback) {
        int message;
        if (!(error instanceof UnknownHostException) && !(error instanceof ConnectException) && !(error instanceof SSLException)) {
            if ((error instanceof SocketTimeoutException)) {
                message = R.string.connect_timeout;
            } else {
                Unit result;
                // result records that a non-null error was handled here, so the null check below
                // runs fallback only for a null error.
                if (error != null) {
                    ApiException apiError = ErrorConverter.toApiException(error);
                    int statusCode = apiError.statusCode;
                    // Only 401 and 500 show the server message; any other status, e.g. 404, goes
                    // to fallback.
                    if (statusCode != 401 && statusCode != 500) {
                        fallback.invoke();
                    } else {
                        this.showMessageDialog(apiError.getMessage());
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
            message = R.string.no_internet_connection;
        }
        this.showMessageDialog(this.getString(message));
    }

    /**
     * Null or blank text shows nothing. Otherwise the loading dialog is dismissed first, so the
     * message dialog opens only after it has closed.
     */
    public final void showMessageDialog(String message) {
        if ((message != null && !StringsKt.isBlank(message)) == false) {
            return;
        }
        DialogUtils.INSTANCE.dismissLoadingDialog();
        DialogUtils.showDialog(DialogUtils.INSTANCE, this, null, message, this.getString(R.string.ok), null, null, null, false, false, 249);
    }

}
