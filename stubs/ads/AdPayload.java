package ads;

/** Stand-in for the Vungle SDK's ad payload model that TaskRunnable's merged-library branches cast to. No ad loads here. */
public class AdPayload {
}
