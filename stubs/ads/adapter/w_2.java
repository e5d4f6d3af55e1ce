// Stand-in for an ad SDK type the ads/ copies name but lack: plain shell, members they use.
package ads.adapter;

public class w_2 {
    public Object a;
    public Object d;
    public Object e;
}
