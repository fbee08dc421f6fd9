/*
 * Unchecked exception that carries an HTTP status code next to the message; both are fixed at
 * construction.
 */
package network;

/**
 * Failure reported by the wallpaper backend: the HTTP status code and the "message" of the error
 * body (or the cause's message when there is no such body).
 */
public final class ApiException extends RuntimeException {

    public final int statusCode;

    public ApiException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }
}
