// Stand-in for an SDK type: plain shell, members the ads/ copies use.
package e5;

public class b_2 {
    public void a(Object value) {}
}
