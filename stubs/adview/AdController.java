package adview;

/**
 * Stand-in for a Google Mobile Ads SDK ad view controller and its client.
 */
public class AdController {
    public Client client;

    public interface Client {
        void b0();
    }
}
