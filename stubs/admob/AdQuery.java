// Stand-in for the Google Mobile Ads SDK class AdRequest (with its Builder), under the name the
// app uses: plain shell.
package admob;

public class AdQuery {
    public AdQuery(Builder builder) {
    }

    /**
     * This builder holds nothing, unlike AdRequest.Builder, which collects keywords and extras.
     */
    public static class Builder {
    }
}
