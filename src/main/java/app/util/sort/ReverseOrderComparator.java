/*
 * Singleton comparator for descending order of Comparable values. Its reversed() returns
 * NaturalOrderComparator's singleton, so each comparator maps to the other.
 */
package app.util.sort;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class ReverseOrderComparator implements Comparator {
    private ReverseOrderComparator() {
    }

    public static final ReverseOrderComparator INSTANCE = new ReverseOrderComparator();

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator<Comparable<Object>>) (Comparator) NaturalOrderComparator.INSTANCE;
    }

    @Override
    public int compare(Object first, Object second) {
        Comparable a = (Comparable) first;
        Comparable b = (Comparable) second;
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        // Swapping the operands reverses the order. For 3 and 5, 5.compareTo(3) is positive, so 3
        // sorts after 5.
        return b.compareTo(a);
    }
}
