// Stand-in for an SDK type: plain shell, members the ads/ copies use.
package o6;

import java.util.List;

public class p6_2 {
    public List<Runnable> p;

    public void b() {}

    public Hub.Part a() {
        return null;
    }

    public void f() {}

    public void J(x6_2 app) {}

    public void m(b_2 entry, x6_2 app) {}

    public void q(b_2 entry, x6_2 app) {}

    public void i(s_2 event, String origin) {}

    public void n(s6_2 property, x6_2 app) {}

    public void s(s6_2 property, x6_2 app) {}

    public void t() {}
}
