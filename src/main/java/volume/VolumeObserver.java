/*
 * Turns content change notifications into device-volume updates for sessions shown in web views.
 * onChange reads the music stream as a fraction of its maximum through currentVolume. Only when
 * that differs from lastVolume does it store the value and call dispatchVolume. dispatchVolume
 * records the value in the VolumeState and calls the JavaScript function setDeviceVolume in each
 * registered session's web view. kind, fixed by the constructor used, picks SessionRegistry with
 * ScriptBridge for 0 and SessionList with JsBridge for 1.
 */
package volume;

import adsession.SessionEntry;

import network.ScriptBridge;
import network.SessionRegistry;
import network.VolumeState;

import audio.VolumeConverter;

import app.ui.ViewHelper;

import publisher.WebViewPublisher;

import registry.JsBridge;
import registry.SessionList;

import session.SessionItem;

import webview.WebViewOwner;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

import java.util.Collections;

public final class VolumeObserver extends ContentObserver {
    /**
     * The VolumeState that receives each dispatched volume and caches the session registry.
     */
    public final Object state;
    public final Context context;
    public final AudioManager audioManager;
    /**
     * Last volume dispatched; it starts at 0.0, so a change while the stream is at zero dispatches
     * nothing, while the first change at any audible level does.
     */
    public float lastVolume;
    // 0 for the VolumeConverter source, 1 for the ViewHelper source
    public final int kind;
    /**
     * Checked only by the cast and getClass() call in currentVolume, which throw if it is null or
     * not the type matching kind.
     */
    public final Object source;

    public VolumeObserver(
        final Handler handler,
        final Context ctx,
        final VolumeConverter adPlayer,
        final VolumeState volumeState
    ) {
        super(handler);
        this.kind = 0;
        this.context = ctx;
        // Both constructors read the same music stream through this manager; they differ only in
        // kind and the type of source.
        this.audioManager = (AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);
        this.source = adPlayer;
        this.state = volumeState;
    }

    public VolumeObserver(
        final Handler handler,
        final Context ctx,
        final ViewHelper adView,
        final VolumeState volumeState
    ) {
        super(handler);
        this.kind = 1;
        this.context = ctx;
        this.audioManager = (AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);
        this.source = adView;
        this.state = volumeState;
    }

    /**
     * Worked example: stream level 7 of 15 gives 7/15 ≈ 0.467; a level of 0 or a maximum of 0
     * gives 0.0, and a level above the maximum is clamped to 1.0.
     */
    public final float currentVolume() {
        switch (this.kind) {
            case 0: {
                float volume = 0.0f;
                final int currentVolume = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                final int maxVolume = this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

                ((VolumeConverter) this.source).getClass();

                if (maxVolume > 0 && currentVolume > 0) {
                    volume = (float) currentVolume / maxVolume;
                    if (volume > 1.0f) {
                        volume = 1.0f;
                    }
                }

                return volume;
            }
            default: {
                float volume = 0.0f;
                final int currentVolume = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                final int maxVolume = this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

                ((ViewHelper) this.source).getClass();

                if (maxVolume > 0 && currentVolume > 0) {
                    volume = (float) currentVolume / maxVolume;
                    if (volume > 1.0f) {
                        volume = 1.0f;
                    }
                }

                return volume;
            }
        }
    }

    public final void dispatchVolume() {
        switch (this.kind) {
            case 0: {
                final float volume = this.lastVolume;

                SessionRegistry registry;
                // The volume is recorded in the state before any session is notified, even when no
                // session is registered.
                final VolumeState adSessionStatePublisher = (VolumeState) this.state;
                adSessionStatePublisher.volume = volume;

                // Falls back to the singleton registry the first time and caches it in the state,
                // so later calls reuse that instance.
                if ((registry = (SessionRegistry) adSessionStatePublisher.registry) == null) {
                    registry = SessionRegistry.instance;
                    adSessionStatePublisher.registry = registry;
                }

                // Iterates a read-only view of the live sessions collection, not a copy; each web
                // view gets the volume followed by its own session id.
                for (Object entry : Collections.unmodifiableCollection(registry.sessions)) {
                    final WebViewPublisher adSession = ((SessionEntry) entry).publisher;
                    ScriptBridge.instance.callFunction(adSession.getWebView(), "setDeviceVolume", new Object[]{volume, adSession.sessionId});
                }

                return;
            }
            default: {
                final float volume = this.lastVolume;

                SessionList sessionList;
                final VolumeState adSessionStatePublisher = (VolumeState) this.state;
                adSessionStatePublisher.volume = volume;

                // Same flow as kind 0, with SessionList and JsBridge in place of SessionRegistry
                // and ScriptBridge.
                if ((sessionList = (SessionList) adSessionStatePublisher.registry) == null) {
                    sessionList = SessionList.instance;
                    adSessionStatePublisher.registry = sessionList;
                }

                for (Object entry : Collections.unmodifiableCollection(sessionList.sessions)) {
                    final WebViewOwner owner = ((SessionItem) entry).publisher;
                    JsBridge.instance.callFunction(owner.getWebView(), "setDeviceVolume", new Object[]{volume, owner.sessionId});
                }

                return;
            }
        }
    }

    @Override
    public final void onChange(boolean selfChange) {
        final int kind = this.kind;
        super.onChange(selfChange);
        final float current = this.currentVolume();
        switch (kind) {
            case 0: {
                // Exact float comparison: if lastVolume is 0.4 and the level is still 0.4, nothing
                // is sent; a move to 0.5 stores 0.5 and dispatches once.
                if (current != lastVolume) {
                    lastVolume = current;
                    dispatchVolume();
                }
                break;
            }
            default: {
                // Kind 1 applies the same change test before dispatching.
                if (current != lastVolume) {
                    lastVolume = current;
                    dispatchVolume();
                }
                break;
            }
        }
    }
}
