/*
 * Client for the d7.a_2.f_2 interface that also serves as a ServiceConnection and reports a
 * minimal state: no scopes or features, zero from h, false from g and m, and null from l. The
 * callback setters b and d ignore their arguments, and the class keeps no fields, so nothing is
 * stored between calls.
 */
package app.apiclient;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public final class StubSignInClient implements d7.a_2.f_2, ServiceConnection {

        @Override // d7.a_2.f_2
        public final boolean a() {
            Thread.currentThread();
            throw null;
        }

        /**
         * Ignores the callback, so nothing is registered.
         */
        @Override // d7.a_2.f_2
        public final void b(f7.a_2.e_2 callback) {
        }

        /**
         * Returns the empty immutable set, so callers receive no scopes.
         */
        @Override // d7.a_2.f_2
        public final Set<Scope> c() {
            return Collections.emptySet();
        }

        /**
         * Accepts and discards the account accessor and the scopes.
         */
        @Override // d7.a_2.f_2
        public final void d(com.google.android.gms.common.internal.b_2 accountAccessor, Set<Scope> set) {
        }

        @Override // d7.a_2.f_2
        public final void e(String str) {
            Thread.currentThread();
            throw null;
        }

        @Override // d7.a_2.f_2
        public final void f(f7.a_2.c_2 callbacks) {
            Thread.currentThread();
            throw null;
        }

        @Override // d7.a_2.f_2
        public final boolean g() {
            return false;
        }

        @Override // d7.a_2.f_2
        public final int h() {
            return 0;
        }

        @Override // d7.a_2.f_2
        public final boolean i() {
            Thread.currentThread();
            throw null;
        }

        /**
         * Returns a fresh empty array on each call.
         */
        @Override // d7.a_2.f_2
        public final Feature[] j() {
            return new Feature[0];
        }

        @Override // d7.a_2.f_2
        public final String k() {
            Objects.requireNonNull(null, "null reference");
            throw null;
        }

        @Override // d7.a_2.f_2
        public final String l() {
            return null;
        }

        @Override // d7.a_2.f_2
        public final boolean m() {
            return false;
        }

        @Override // android.content.ServiceConnection
        public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            throw null;
        }

        @Override // android.content.ServiceConnection
        public final void onServiceDisconnected(ComponentName componentName) {
            throw null;
        }
    }
