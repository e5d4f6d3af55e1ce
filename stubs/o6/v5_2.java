// Stand-in for an SDK type: plain shell, members the ads/ copies use.
package o6;

public class v5_2 {
    public Hub a;
    public l3_2 d;

    public void r() {}

    public void g() {}

    public void h() {}

    public boolean m() {
        return false;
    }

    public void q() {}

    public x6_2 p(boolean flag) {
        return null;
    }

    public void s(Runnable task) {}

    public void k(l3_2 service, Object data, x6_2 app) {}

    public void l(b_2 conditional) {}
}
