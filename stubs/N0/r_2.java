// Stand-in for the Google Mobile Ads SDK's full-screen show callback: a = dismissed, c = failed to show, e = shown.
package N0;

public abstract class r_2 {
    public abstract void a();

    public abstract void c(a_2 adError);

    public abstract void e();
}
