package network;

import java.util.ArrayList;
import java.util.Collection;

/** Stand-in for an Open Measurement SDK internal that the merged piece volume.VolumeObserver (its device-volume observer) names: the registry of ad sessions, empty here. */
public class SessionRegistry {
    public static final SessionRegistry instance = new SessionRegistry();
    public final Collection<Object> sessions = new ArrayList<>();
}
