// Stand-in for the Google Mobile Ads SDK's wrapper that hands a show callback to the remote ad
//.
package T0;

public final class t_2 {
    public final N0.r_2 callback;

    public t_2(N0.r_2 callback) {
        this.callback = callback;
    }
}
