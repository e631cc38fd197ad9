// Stand-in for the Google consent SDK's consent information: ads may be requested once an update has run; no consent form is needed here.
package consent;

public final class ConsentInfo {
    public final Object lock = new Object();
    public final ConsentComponent component;
    public boolean updateRequested;
    boolean updated;

    ConsentInfo(ConsentComponent component) {
        this.component = component;
    }

    public boolean canRequestAds() {
        synchronized (lock) {
            return updated;
        }
    }
}
