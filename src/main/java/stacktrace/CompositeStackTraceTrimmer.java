package stacktrace;

import app.ads.render.lr1;

/**
 * Trimmers run in array order; the fallback runs only if none of them brings the trace to 1024
 * frames or fewer.
 */
public class CompositeStackTraceTrimmer implements StackTraceTrimmer {
    public final StackTraceTrimmer[] trimmers;
    public final lr1 fallback;

    /**
     * @param max size handed to the fallback truncation
     * @param trimmers trimmers tried in order until the trace has at most 1024 elements
     */
    public CompositeStackTraceTrimmer(int max, StackTraceTrimmer... trimmers) {
        this.trimmers = trimmers;
        this.fallback = new lr1(max);
    }

    @Override
    public StackTraceElement[] trim(StackTraceElement[] input) {
        // Traces of 1024 frames or fewer come back as the same array, untouched.
        if(input.length <= 1024) {
            return input;
        }

        StackTraceElement[] current = input;

        for(StackTraceTrimmer trimmer : trimmers) {
            // The loop keeps only the latest trimmer's result and stops at the first one that is
            // short enough.
            if(current.length <= 1024) {
                break;
            }

            // each trimmer works on the original input
            current = trimmer.trim(input);
        }

        // final fallback option when the trimmers were not enough
        if(current.length > 1024) {
            current = fallback.a(current);
        }

        return current;
    }
}
