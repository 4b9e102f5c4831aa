/*
 * Holds one fixed reference to a BetaMapActivity, set once when the holder is built.
 */
package field.areameasurement.gpsareameasurement.activities;

public final class BetaMapHolder {
    public final BetaMapActivity activity;

    public BetaMapHolder(BetaMapActivity activity) {
        this.activity = activity;
    }
}
