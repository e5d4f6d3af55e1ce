// Stand-in for an SDK type: plain shell, members the ads/ copies use.
package o6;

public class i5_2 {
    public Hub a;

    public void g() {}

    public void h() {}
}
