package network;

/** Stand-in for an Open Measurement SDK internal that the merged piece volume.VolumeObserver (its device-volume observer) names: the volume state shared with the sessions. */
public class VolumeState {
    public float volume;
    public Object registry;
}
