// Stand-in for an SDK type: plain shell, members the ads/ copies use.
package j6;

public class u0_2 {}
