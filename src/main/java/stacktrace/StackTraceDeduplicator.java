/*
 * Shortens a trace in one left-to-right pass, using a map from each frame to the last index where
 * it was recorded. When a frame recurs and the frames since that index repeat immediately, the
 * repeat is copied only while fewer than maxRepeats consecutive copies exist. Otherwise it is
 * dropped.
 */
package stacktrace;

import java.util.HashMap;
import java.util.Map;

/**
 * Collapses directly repeated sequences of frames, keeping at most {@code maxRepeats} copies.
 */
public class StackTraceDeduplicator implements StackTraceTrimmer {
    public final int maxRepeats;

    public StackTraceDeduplicator() {
        this.maxRepeats = 1;
    }

    public StackTraceDeduplicator(int maxRepeats) {
        this.maxRepeats = maxRepeats;
    }

    @Override
    public StackTraceElement[] trim(final StackTraceElement[] stackTraces) {
        final int maxRepeats = this.maxRepeats;
        final Map<StackTraceElement, Integer> frequencies = new HashMap<StackTraceElement, Integer>();
        final StackTraceElement[] b = new StackTraceElement[stackTraces.length];

        int idx = 0;
        for(int i = 0, repeats = 1; i < stackTraces.length; i++) {
            final StackTraceElement e = stackTraces[i];

            final Integer prev = frequencies.get(e);
            if(prev != null) {
                final int prevIdx = prev;
                // The block from prevIdx up to i must fit again from i onward. With prevIdx 0 and
                // i 2 in a length-6 trace, i + 2 ≤ 6 holds.
                if(i + (i - prevIdx) <= stackTraces.length) {
                    boolean found = true;
                    for(int j = 0; j < (i - prevIdx); j++) {
                        final StackTraceElement e1 = stackTraces[prevIdx + j];
                        final StackTraceElement e2 = stackTraces[i + j];
                        if(!e1.equals(e2)) {
                            found = false;
                            break;
                        }
                    }

                    if(found) {
                        final int len = i - prev;

                        // With maxRepeats 1 and trace A B A B A B, the repeats found at 2 and 4
                        // are both dropped, giving A B.
                        if(repeats < maxRepeats) {
                            System.arraycopy(stackTraces, i, b, idx, len);
                            idx += len;
                            repeats++;
                        }

                        frequencies.put(e, i);
                        // The loop's i++ then lands just past the matched block. Frames inside it
                        // are not recorded in the map.
                        i = i + len - 1;
                        continue;
                    }
                }
            }

            frequencies.put(e, i);
            b[idx++] = e;
            repeats = 1;
        }

        final StackTraceElement[] result = new StackTraceElement[idx];
        System.arraycopy(b, 0, result, 0, idx);

        // The input array itself is returned when no frame was removed.
        return idx < stackTraces.length ? result : stackTraces;
    }
}
