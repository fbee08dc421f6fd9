/*
 * Stateless BiFunction: the url becomes the pair's first value and the index its second, so one
 * shared instance serves every caller.
 */
package handlers;

import io.reactivex.rxjava3.functions.BiFunction;

import kotlin.Pair;

/**
 * Pairs each file url of a 4D download with its position (0 is the thumbnail, then the layers).
 */
public final class UrlIndexPairFunction implements BiFunction<String, Integer, Pair<String, Integer>> {

    public static final UrlIndexPairFunction INSTANCE = new UrlIndexPairFunction();

    @Override
    public Pair<String, Integer> apply(String url, Integer index) {
        return new Pair<>(url, index);
    }
}
