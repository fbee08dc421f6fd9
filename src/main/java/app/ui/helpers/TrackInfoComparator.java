/*
 * Orders entries by b descending, then by c ascending, then by d ascending, each by its natural
 * ordering. The single stateless INSTANCE can be shared by every caller. Entries of any other type
 * make the cast throw.
 */
package app.ui.helpers;

import java.util.Comparator;

public final class TrackInfoComparator implements Comparator {
    public static final TrackInfoComparator INSTANCE;

    static {
        INSTANCE = new TrackInfoComparator();
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        com.google.android.exoplayer2.ui.c_2.c_3 first = (com.google.android.exoplayer2.ui.c_2.c_3) obj;
        com.google.android.exoplayer2.ui.c_2.c_3 second = (com.google.android.exoplayer2.ui.c_2.c_3) obj2;
        // The swapped arguments give descending order, so a b of 3 sorts before a b of 1.
        // Integer.compare avoids the overflow that subtraction could cause.
        int compare = Integer.compare(second.b, first.b);
        if (compare != 0) {
            return compare;
        }
        compare = first.c.compareTo(second.c);
        if (compare != 0) {
            return compare;
        }
        return first.d.compareTo(second.d);
    }
}
