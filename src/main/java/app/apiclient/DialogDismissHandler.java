/*
 * Adds no members; every behavior is inherited from v0_2.
 */
package app.apiclient;

public final class DialogDismissHandler extends v0_2 {
}
