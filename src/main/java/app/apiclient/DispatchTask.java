/*
 * Runnable that applies one of three handlers to a target object and a data object, picked by
 * kind. Kind 0 finishes a sign-in step from a zak response, and kind 1 stores a package's consent
 * setting. Any other kind clears a conditional property described by a Bundle. The fields are
 * final, so one task always runs the same handler with the same inputs.
 */
package app.apiclient;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzaw;
import com.google.android.gms.measurement.internal.zzlo;
import com.google.android.gms.measurement.internal.zzq;
import com.google.android.gms.signin.internal.zak;

import java.util.Objects;
import java.util.Set;

import w7.c5_2;
import w7.e6_2;
import w7.f8_2;
import w7.n5_2;

public final class DispatchTask implements Runnable {

    public final Object target;
    public final Object data;
    public final int kind;

    public DispatchTask(Object target, Object object, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = object;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Kind 0: the account and scopes reach the handler only if both the response's
                // ConnectionResult and the resolve-account ConnectionResult return true from w();
                // every other path passes the failing result to b.
                k0_2 coordinator = (k0_2) target;
                zak response = (zak) data;
                ConnectionResult connectionResult = response.g;
                if (connectionResult.w()) {
                    zav resolveAccountResponse = response.p;
                    Objects.requireNonNull(resolveAccountResponse, "null reference");
                    connectionResult = resolveAccountResponse.p;
                    if (connectionResult.w()) {
                        j0_2 callback = coordinator.v;
                        com.google.android.gms.common.internal.b_2 resolvedAccount = resolveAccountResponse.v();
                        Set<Scope> connectedGamesScopes = coordinator.s;
                        z_2 handler = (z_2) callback;
                        Objects.requireNonNull(handler);
                        // A missing account or scope set is reported as ConnectionResult(4)
                        // instead of being stored.
                        if (resolvedAccount == null || connectedGamesScopes == null) {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            handler.b(new ConnectionResult(4));
                        } else {
                            // Account and scopes are kept on the handler either way; d on
                            // handler.a is called now only when handler.e is set.
                            handler.c = resolvedAccount;
                            handler.d = connectedGamesScopes;
                            if (handler.e) {
                                handler.a.d(resolvedAccount, connectedGamesScopes);
                            }
                        }
                    } else {
                        String description = String.valueOf(connectionResult);
                        Exception exception = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(description), exception);
                        ((z_2) coordinator.v).b(connectionResult);
                    }
                } else {
                    ((z_2) coordinator.v).b(connectionResult);
                }
                ((f7.a_2) coordinator.u).p();
                // Every kind-0 path reaches the p() call above before returning.
                return;
            case 1:
                ((n5_2) target).f.b();
                // Kind 1: the previous consent is read before q stores the new one parsed from
                // metadata.K, and n(metadata) then runs only when h against that previous consent
                // returns true.
                f8_2 service = ((n5_2) target).f;
                zzq metadata = (zzq) data;
                service.w().g();
                service.e();
                f7.h_2.e(metadata.f);
                w7.h_2 consent = w7.h_2.b(metadata.K);
                w7.h_2 previousConsent = service.K(metadata.f);
                service.a0().n.c("Setting consent, package, consent", metadata.f, consent);
                service.q(metadata.f, consent);
                if (consent.h(previousConsent)) {
                    service.n(metadata);
                    return;
                }
                return;
            default:
                // Other kinds: the Bundle must be non-null and carry a name, and while
                // measurement.a.e() is false the task only logs and clears nothing.
                e6_2 measurement = (e6_2) target;
                Bundle bundle = (Bundle) data;
                measurement.g();
                measurement.h();
                Objects.requireNonNull(bundle, "null reference");
                String string = bundle.getString("name");
                f7.h_2.e(string);
                if (!((c5_2) measurement.a).e()) {
                    ((c5_2) measurement.a).a0().n.a("Conditional property not cleared since app measurement is disabled");
                    return;
                }
                // The property is rebuilt from the name alone, with 0L, null and an empty string
                // for its other arguments.
                zzlo property = new zzlo(string, 0L, null, "");
                zzaw expiredEvent = null;
                // An IllegalArgumentException while building the expired event ends the task
                // quietly, so no zzac is passed to l.
                try {
                    expiredEvent = ((c5_2) measurement.a).z().t0(bundle.getString("app_id"), bundle.getString("expired_event_name"), bundle.getBundle("expired_event_params"), "", bundle.getLong("creation_timestamp"), true, true);
                } catch (IllegalArgumentException e) {
                    return;
                }
                // Every other field comes from the Bundle under fixed keys; the expired event is
                // the one built above.
                zzac conditionalProperty = new zzac(bundle.getString("app_id"), "", property, bundle.getLong("creation_timestamp"), bundle.getBoolean("active"), bundle.getString("trigger_event_name"), null, bundle.getLong("trigger_timeout"), null, bundle.getLong("time_to_live"), expiredEvent);
                ((c5_2) measurement.a).x().l(conditionalProperty);
        }
    }
}
