// Stand-in for the Google Mobile Ads SDK's remote full-screen content interface.
package T0;

import android.os.RemoteException;

public interface L_2 {
    void r2(t_2 callback) throws RemoteException;
}
