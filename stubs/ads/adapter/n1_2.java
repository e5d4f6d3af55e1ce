// Stand-in for an ad SDK type the ads/ copies name but lack (the ad settings holder): plain shell, members they use.
package ads.adapter;

import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.x70;

import java.util.Set;

import org.json.JSONObject;

public class n1_2 {
    public final Object a = new Object();
    public SharedPreferences f;
    public SharedPreferences.Editor g;
    public boolean h, s, k, t, w;
    public String i, j, u, v, x;
    public int p, o, y, z;
    public x70 l = new x70(null, 0L);
    public long m, n, A;
    public Set<String> q;
    public JSONObject r;

    public void t() {}
}
