/*
 * Mixes x's bits into a key; zero returns zero, avoiding modulo by zero.
 */
package unnamed;

public class Dispatch {
    public static int key(int x) {
        return x == 0 ? 0 : ((x * 31 >>> 4) % x) ^ (x >>> 16);
    }
}
