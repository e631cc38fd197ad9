// Stand-in for the Google Mobile Ads SDK's ad error.
package N0;

public class a_2 extends k_2 {
    public a_2(int code, String message) {
        super(code, message);
    }
}
