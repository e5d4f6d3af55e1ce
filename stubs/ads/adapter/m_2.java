// Stand-in for an ad SDK type the ads/ copies name but lack: plain shell, members they use.
package ads.adapter;

import com.google.android.gms.internal.ads.xy;

public class m_2 implements Runnable {
    public m_2(xy y, String html) {}

    @Override
    public void run() {}
}
