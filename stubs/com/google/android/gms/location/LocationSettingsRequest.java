// Stand-in for Play services' com.google.android.gms.location.LocationSettingsRequest: Google Play
// services can't run here.
package com.google.android.gms.location;

public final class LocationSettingsRequest {
    final boolean alwaysShow;

    LocationSettingsRequest(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
    }

    public static final class Builder {
        private boolean alwaysShow;

        /**
         * The request is ignored in this stub, whereas the Play services builder keeps each
         * request added.
         */
        public Builder addLocationRequest(LocationRequest request) { return this; }
        public Builder setAlwaysShow(boolean show) { this.alwaysShow = show; return this; }
        public LocationSettingsRequest build() { return new LocationSettingsRequest(alwaysShow); }
    }
}
