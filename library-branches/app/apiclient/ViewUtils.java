// Library code that the first commit had merged into src/main/java/app/apiclient/ViewUtils.java (R8 class merging):
// branches and imports of SDKs that no registry serves (datatransport, Crashlytics, Firebase, Play
// services) or internals that no served library exposes. No job runs it, so it was taken out of that
// class; it is kept here verbatim, like the files of ../shared/LIBRARY-COPIES.md, and is not compiled.

// first commit, lines 102-141:
    /**
     * Resumes continuation with the task's outcome. This is a failure result when f reports a
     * throwable, and otherwise the value from g.
     */
    public static final void resumeWith(nd.f0_2 task, wc.d_2 continuation, boolean undispatched) {
        // The state is read once and passed to both f and g, so both work on the same value.
        Object state = task.i();
        Throwable exception = task.f(state);
        // result holds whichever branch's value applies, and it is the only thing passed on to a
        // continuation below.
        Object result;
        if (exception != null) {
            tc.j_2.a_2 companion = tc.j_2.f;
            result = androidx.activity.i_2.c(exception);
        } else {
            tc.j_2.a_2 companion = tc.j_2.f;
            result = task.g(state);
        }
        // In the undispatched path, the inner continuation runs directly after the context values
        // from v are installed.
        if (undispatched) {
            // The undispatched path casts continuation to sd.e_2, so any other continuation type
            // fails here with ClassCastException.
            sd.e_2 dispatched = (sd.e_2) continuation;
            wc.d_2 inner = dispatched.t;
            Object countOrElement = dispatched.v;
            wc.f_2 context = inner.getContext();
            // The value c returns is kept so that the finally block can hand the same context and
            // value back to sd.v_2.a.
            Object oldValue = sd.v_2.c(context, countOrElement);
            // A completion is looked up only when c returned a real previous value. When it is
            // null or P() is true, the previous value is restored, even if resumeWith throws.
            m1_2 completion = oldValue != sd.v_2.a_5 ? nd.s_2.c(inner, context, oldValue) : null;
            try {
                // dispatched.t is the same object as inner, so the result goes to the inner
                // continuation and bypasses the outer one.
                dispatched.t.resumeWith(result);
                tc.q_2 unit = tc.q_2.a;
            } finally {
                if (completion == null || completion.P()) {
                    sd.v_2.a(context, oldValue);
                }
            }
        } else {
            // In the dispatched path, the continuation does its own scheduling.
            continuation.resumeWith(result);
        }
    }


// first commit, lines 251-271:

    /**
     * An r0_2 is replaced by its a field when that field is non-null. Any other input, or a
     * wrapper with a null a, is returned unchanged.
     */
    public static final Object unwrapState(Object obj) {
        // instanceof is false for null, so a null input ends up in incomplete as null and is
        // returned unchanged.
        nd.r0_2 incomplete;
        if (obj instanceof nd.r0_2) {
            incomplete = (nd.r0_2) obj;
        } else {
            incomplete = null;
        }
        if (incomplete != null) {
            nd.q0_2 state = incomplete.a;
            if (state != null) {
                return state;
            }
            // When a is null the wrapper itself is returned, so a non-null input never produces a
            // null result.
            return obj;
        }
        return obj;
    }
