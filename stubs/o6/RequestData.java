// Stand-in for Google Mobile Ads SDK internals (not served by any registry here): a type the
// other stand-ins pass around; the app does not name it.
// What an AdRequest.Builder collects: l = HTTP timeout in ms.
package o6;

public class RequestData {
    public int l = 60000;
}
