/*
 * Gson maps the JSON "items" array onto items through the SerializedName annotation; the
 * constructor builds results in code.
 */
package search;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Search suggestions as the API returns them: {"items": ["sunset", ...]}.
 */
public final class SearchResult {

    @SerializedName("items")
    public List<String> items;

    public SearchResult(List<String> items) {
        this.items = items;
    }
}
