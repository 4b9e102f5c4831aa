package registry;

import java.util.ArrayList;
import java.util.Collection;

/** Stand-in for an Open Measurement SDK internal that the merged piece volume.VolumeObserver (its device-volume observer) names: the second registry of ad sessions, empty here. */
public class SessionList {
    public static final SessionList instance = new SessionList();
    public final Collection<Object> sessions = new ArrayList<>();
}
