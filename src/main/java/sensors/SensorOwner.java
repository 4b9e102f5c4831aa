package sensors;

/**
 * A view that owns a SensorFusionListener and receives its fused orientation (Circle, the surface
 * level); the listener's timer task casts the owner back to its view.
 */
public interface SensorOwner {
}
