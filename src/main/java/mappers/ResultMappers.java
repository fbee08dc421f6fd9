/*
 * Holds static Rx fallback functions; resultMapper ignores the error it gets and turns any failure
 * into a SearchResult with an empty list.
 */
package mappers;

import io.reactivex.rxjava3.functions.Function;

import java.util.Collections;

import search.SearchResult;

/**
 * Fallbacks of the search calls.
 */
public final class ResultMappers {

    /** A failed suggestion request shows no suggestions. */
    public static final Function<Throwable, SearchResult> resultMapper = error -> new SearchResult(Collections.emptyList());

    /**
     * Private so the holder class is never instantiated.
     */
    private ResultMappers() {
    }
}
