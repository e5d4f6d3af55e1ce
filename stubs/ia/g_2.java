// Stand-in for an SDK type: plain shell, members the ads/ copies use.
package ia;

import java.util.Deque;

public class g_2 {
    public static ThreadLocal<Deque<Runnable>> r = new ThreadLocal<>();

    public static void a(Deque<Runnable> queue, Runnable task) {}
}
