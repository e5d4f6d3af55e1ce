// Stand-in for an ad SDK type the ads/ copies name but lack: plain shell, members they use.
package ads.adapter;

import com.google.android.gms.internal.ads.cz;

public class z0_2 {
    public cz r;
}
