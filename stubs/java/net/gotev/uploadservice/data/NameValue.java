// Stand-in for the upload library's 4.x API (net.gotev:uploadservice, not served by Maven Central),
// written from its callers: one request header or form parameter (read by the app's OkHttpStackRequest).
package net.gotev.uploadservice.data;

/**
 * Not Parcelable here, unlike the library's data class.
 */
public class NameValue {
    private final String name;
    private final String value;

    public NameValue(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
