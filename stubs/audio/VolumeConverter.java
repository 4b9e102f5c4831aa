package audio;

/** Stand-in for an Open Measurement SDK internal that the merged piece volume.VolumeObserver (its device-volume observer) names: the ad player whose volume is watched. */
public class VolumeConverter {
}
