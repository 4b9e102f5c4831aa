// Stand-in for Google Maps' com.google.android.gms.maps.model.Marker: Google Play services can't run
// here, so the map surface the app calls is written plainly (see README, "Stand-ins"). The marker
// lives in the map stand-in's list until removed.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {
    private static int nextId;

    private final String id;
    private final List<Marker> owner;
    private LatLng position;
    private String title;
    private String snippet;
    private BitmapDescriptor icon;
    private boolean draggable;
    private boolean visible;
    private boolean infoWindowShown;
    private float zIndex;
    private float alpha;
    private float rotation;
    private Object tag;

    /**
     * The options' anchor and flat values are not copied here, so this stub marker never keeps
     * them; the real marker is created with both.
     */
    public Marker(MarkerOptions options, List<Marker> owner) {
        this.id = "m" + (nextId++);
        this.owner = owner;
        this.position = options.position;
        this.title = options.title;
        this.snippet = options.snippet;
        this.icon = options.icon;
        this.draggable = options.draggable;
        this.visible = options.visible;
        this.zIndex = options.zIndex;
        this.alpha = options.alpha;
        this.rotation = options.rotation;
    }

    public String getId() { return id; }
    public void remove() { if (owner != null) owner.remove(this); }
    public LatLng getPosition() { return position; }
    public void setPosition(LatLng latLng) { this.position = latLng; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getSnippet() { return snippet; }
    public void setSnippet(String snippet) { this.snippet = snippet; }
    public BitmapDescriptor getIcon() { return icon; }
    public void setIcon(BitmapDescriptor icon) { this.icon = icon; }
    public boolean isDraggable() { return draggable; }
    public void setDraggable(boolean draggable) { this.draggable = draggable; }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }
    /**
     * An empty body in this stub: the anchor arguments are dropped, where the real Marker moves
     * its anchor point to (u, v).
     */
    public void setAnchor(float u, float v) { }
    public float getZIndex() { return zIndex; }
    public void setZIndex(float zIndex) { this.zIndex = zIndex; }
    public float getAlpha() { return alpha; }
    public void setAlpha(float alpha) { this.alpha = alpha; }
    public float getRotation() { return rotation; }
    public void setRotation(float rotation) { this.rotation = rotation; }
    public Object getTag() { return tag; }
    public void setTag(Object tag) { this.tag = tag; }
    public void showInfoWindow() { infoWindowShown = true; }
    public void hideInfoWindow() { infoWindowShown = false; }
    public boolean isInfoWindowShown() { return infoWindowShown; }
}
