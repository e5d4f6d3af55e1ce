// Stand-in for an SDK type: plain shell, members the ads/ copies use.
package d6;

public class a_2 {}
