// Stand-in for an ad SDK type the ads/ copies name but lack: plain shell, members they use.
package ads.adapter;

public class u_2 implements Runnable {
    public u_2(w_2 task) {}

    @Override
    public void run() {}
}
