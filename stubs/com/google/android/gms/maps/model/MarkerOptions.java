// Stand-in for Google Maps' com.google.android.gms.maps.model.MarkerOptions: Google Play services
// can't run here, so the map surface the app calls is written plainly (see README, "Stand-ins").
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    LatLng position;
    String title;
    String snippet;
    BitmapDescriptor icon;
    boolean draggable;
    boolean visible = true;
    boolean flat;
    float anchorU = 0.5f;
    float anchorV = 1.0f;
    float zIndex;
    float alpha = 1.0f;
    float rotation;

    /**
     * A null position is stored as given in this stub, while the real MarkerOptions throws
     * IllegalArgumentException for it.
     */
    public MarkerOptions position(LatLng latLng) { this.position = latLng; return this; }
    public MarkerOptions title(String title) { this.title = title; return this; }
    public MarkerOptions snippet(String snippet) { this.snippet = snippet; return this; }
    public MarkerOptions icon(BitmapDescriptor icon) { this.icon = icon; return this; }
    public MarkerOptions draggable(boolean draggable) { this.draggable = draggable; return this; }
    public MarkerOptions visible(boolean visible) { this.visible = visible; return this; }
    public MarkerOptions flat(boolean flat) { this.flat = flat; return this; }
    public MarkerOptions anchor(float u, float v) { this.anchorU = u; this.anchorV = v; return this; }
    public MarkerOptions zIndex(float zIndex) { this.zIndex = zIndex; return this; }
    public MarkerOptions alpha(float alpha) { this.alpha = alpha; return this; }
    public MarkerOptions rotation(float rotation) { this.rotation = rotation; return this; }

    public LatLng getPosition() { return position; }
    public String getTitle() { return title; }
    public String getSnippet() { return snippet; }
    public BitmapDescriptor getIcon() { return icon; }
    public boolean isDraggable() { return draggable; }
    public boolean isVisible() { return visible; }
}
