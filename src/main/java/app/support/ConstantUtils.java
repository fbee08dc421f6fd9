/*
 * Static helpers that share no state: ordinal arrays from Ordinals.range, number-and-text
 * appending, an int read from a Bundle, a one-element iterator of coroutine exception
 * pre-handlers, and lookups from small integer ids to layer type names and stage names. None of
 * the methods call each other.
 */
package app.support;

import android.os.Bundle;

import coroutines.ExceptionHandler;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.android.AndroidExceptionPreHandler;

import media.MediaInfo;
import util.Ordinals;

public final class ConstantUtils {

    public static int[] getPrimaryOrder() {
        int[] orders = Ordinals.range(7);
        return orders;
    }

    public static int[] getSecondaryOrder() {
        int[] orders = Ordinals.range(6);
        return orders;
    }

    /**
     * Changes the caller's builder and returns its full contents, not only the new part. For
     * example, a builder holding "v" with 3 and "px" returns "v3px".
     */
    public static String appendPair(StringBuilder builder, int first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /**
     * getInt returns 0 when the key is absent, so a missing field reads as 0 and never as null,
     * even though the return type is Integer.
     */
    public static Integer readInteger(int field, Bundle bundle) {
        return bundle.getInt(MediaInfo.keyFor(field));
    }

    /**
     * The iterator holds exactly one AndroidExceptionPreHandler. Any failure while building it is
     * rethrown as ServiceConfigurationError, keeping the original message and cause.
     */
    public static Iterator loadPreHandlers() {
        try {
            return Arrays.asList(
                    new ExceptionHandler[] { new AndroidExceptionPreHandler() }
            ).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    /**
     * Ids 1 to 7 map to names. Any other id, including 0 or a negative value, returns the
     * four-letter string "null" rather than a null reference.
     */
    public static String layerTypeName(int id) {
        if (id == 1) {
            return "PRE_COMP";
        }
        if (id == 2) {
            return "SOLID";
        }
        if (id == 3) {
            return "IMAGE";
        }
        if (id == 4) {
            return "NULL";
        }
        if (id == 5) {
            return "SHAPE";
        }
        if (id == 6) {
            return "TEXT";
        }
        if (id == 7) {
            return "UNKNOWN";
        }
        return "null";
    }

    /**
     * Ids 1 to 6 map to stage names, and every other id returns the string "null", as in
     * layerTypeName.
     */
    public static String stageName(int id) {
        if (id == 1) {
            return "INITIALIZE";
        }
        if (id == 2) {
            return "RESOURCE_CACHE";
        }
        if (id == 3) {
            return "DATA_CACHE";
        }
        if (id == 4) {
            return "SOURCE";
        }
        if (id == 5) {
            return "ENCODE";
        }
        if (id == 6) {
            return "FINISHED";
        }
        return "null";
    }

}
