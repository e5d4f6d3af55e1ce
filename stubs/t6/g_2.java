// Stand-in for an SDK type: plain shell, members the ads/ copies use.
package t6;

public class g_2 {}
