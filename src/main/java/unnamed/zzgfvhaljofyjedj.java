package unnamed;

public class zzgfvhaljofyjedj {
    public static int mxsrgaerrphjnuiv(int x) {
        return x == 0 ? 0 : ((x * 31 >>> 4) % x) ^ (x >>> 16);
    }
}
