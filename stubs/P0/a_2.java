// Stand-in for the Google Mobile Ads SDK's load callback:
// b = no ad, d = the loaded ad.
package P0;

public abstract class a_2 {
    public abstract void b(N0.k_2 error);

    public abstract void d(Object ad);
}
