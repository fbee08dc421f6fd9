/*
 * Stateless Rx zip combiner: the three save streams' single results are packed, in argument order,
 * into one Triple, so the caller reads them as first, second and third.
 */
package callbacks;

import io.reactivex.rxjava3.functions.Function3;

import kotlin.Triple;

/** Joins the three 4K save results: (local uri, private path, gallery path). */
public final class ResultZipper implements Function3<String, String, String, Triple<String, String, String>> {
    public static final ResultZipper INSTANCE = new ResultZipper();

    private ResultZipper() {
    }

    @Override
    public Triple<String, String, String> apply(String localUri, String localPath, String galleryPath) {
        return new Triple<>(localUri, localPath, galleryPath);
    }
}
