// Stand-in for an SDK type: plain shell, members the ads/ copies use.
package e;

import com.google.ads.AdRequest;

public class d_2 {
    public static int a(AdRequest.ErrorCode code) {
        return 0;
    }
}
