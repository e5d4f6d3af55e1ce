// Stand-in for an SDK type: plain shell, members the ads/ copies use.
package t5;

public class b_2 {
    public b_2(int code) {}
}
