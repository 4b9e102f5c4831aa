/*
 * Runs as a started and bound service that asks Google Play services for high-accuracy fused
 * location updates and republishes each fix, serialized to JSON, as an app-local broadcast.
 * onCreate prepares the request and builds the GoogleApiClient, and onStartCommand connects it.
 * onConnected then subscribes only when fine-location permission is granted; otherwise it clears
 * the flag and reconnects a disconnected client. requestingUpdates keeps onStartCommand from
 * connecting twice and is cleared on failure, suspension and destruction so a later start can
 * retry. onLocationChanged matches the intent against BroadcastRegistry's receivers itself and
 * queues the matches for the registry's handler.
 */
package field.areameasurement.gpsareameasurement.services;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import binder.LocalBinder;

import androidx.core.content.ContextCompat;

import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import json.JsonSerializer;

import field.areameasurement.gpsareameasurement.models.CurrentLocationModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import results.AreaResult;

import broadcast.BroadcastRegistry;
import broadcast.ReceiverEntry;

public class LocationListenerService
  extends Service
  implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener
{
  public final LocalBinder binder = new LocalBinder();

  public LocationRequest locationRequest;


  public boolean requestingUpdates;
  public GoogleApiClient apiClient;
  /**
   * Set once in onCreate; when false, onStartCommand never connects and onDestroy skips
   * disconnecting.
   */
  public Boolean playServicesAvailable = false;

  /**
   * Builds a client only when the field is null, so after onConnectionSuspended clears it the next
   * call creates a fresh one.
   */
  public final void buildGoogleApiClient() {
    if (apiClient == null) {
      synchronized (this) {
        // Use the addApi() method to request the Google LocationServices API.
        apiClient = (new GoogleApiClient.Builder(this))
          .addConnectionCallbacks(this)
          .addOnConnectionFailedListener(this)
          .addApi(LocationServices.API)
          .build();
      }
    }
  }

  @Override
  public final IBinder onBind(Intent paramIntent) {
    return binder;
  }

  @Override
  public final void onConnected(Bundle bundle) {
    // A checkSelfPermission result of 0 is PERMISSION_GRANTED; updates then arrive through
    // onLocationChanged on this service.
    if ((apiClient != null) &&
      (apiClient.isConnected()) &&
        (ContextCompat.checkSelfPermission(getApplicationContext(), ACCESS_FINE_LOCATION) == 0)){
      LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest, this);
    } else {
      // Clearing the flag lets a later onStartCommand try again; a client that is not connected is
      // reconnected here.
      requestingUpdates = false;
      if (apiClient != null) {
        if (!apiClient.isConnected()) {
          apiClient.connect();
        }
      } else
        Log.e("LocationListenerService", "GoogleApiClient is null.");
    }
  }

  @Override
  public final void onConnectionFailed(ConnectionResult connectionResult) {
    // Clears the flag so the next onStartCommand may attempt to connect again.
    requestingUpdates = false;
    if (connectionResult.hasResolution()) {

    }
  }

  @Override
  public final void onConnectionSuspended(int i) {
    requestingUpdates = false;
    if (apiClient != null) {
      // Disconnecting and dropping the client makes onStartCommand build a new one on the next
      // start.
      apiClient.disconnect();
    }
    apiClient = null;
  }

  @Override
  public final void onCreate() {
    super.onCreate();
    requestingUpdates = false;

    locationRequest = LocationRequest.create();
    locationRequest.setPriority(100); // high accuracy
    // Updates are wanted about every 10 s, and accepted as often as every 3 s when other requests
    // produce them sooner.
    locationRequest.setInterval(10000);
    locationRequest.setFastestInterval(3000);

    // 0 is ConnectionResult.SUCCESS.
    playServicesAvailable =
      (GooglePlayServicesUtil.isGooglePlayServicesAvailable(this) == 0);

    buildGoogleApiClient();

  }

  @Override
  public final void onDestroy() {
    requestingUpdates = false;
    if (playServicesAvailable && (apiClient != null)) {
      apiClient.disconnect();
    }
    super.onDestroy();
  }

  @Override
  public final void onLocationChanged(Location location) {
    // The model takes longitude before latitude, then the accuracy in metres.
    CurrentLocationModel currentLocationModel = new CurrentLocationModel(location.getLongitude(),
      location.getLatitude(),
      location.getAccuracy());
    Intent intent = new Intent("com.current.location.myapp.broadcast");
    intent.setPackage("field.areameasurement.gpsareameasurement");
    intent.putExtra("currentLocationModel",new JsonSerializer().toJson(currentLocationModel));
    Log.e("LocalBroadcastManager", "sendBroadcast: ");
    // Deliver the intent to the matching local receivers, the way LocalBroadcastManager.sendBroadcast does
    BroadcastRegistry registry = BroadcastRegistry.getInstance(this);
    HashMap receivers = registry.receivers;
    synchronized (receivers) {
      String action = intent.getAction();
      String type = intent.resolveTypeIfNeeded(registry.appContext.getContentResolver());
      Uri data = intent.getData();
      String scheme = intent.getScheme();
      Set<String> categories = intent.getCategories();
      boolean debug = (intent.getFlags() & Intent.FLAG_DEBUG_LOG_RESOLUTION) != 0;
      if (debug) {
        Log.v("LocalBroadcastManager", "Resolving type " + type + " scheme " + scheme + " of intent " + intent);
      }
      // Receivers are looked up by action only; with none registered for it, the fix is dropped
      // without queuing.
      ArrayList entries = (ArrayList) registry.actions.get(intent.getAction());
      if (entries != null) {
        if (debug) {
          Log.v("LocalBroadcastManager", "Action list: " + entries);
        }
        ArrayList matches = null;
        for (int idx = 0; idx < entries.size(); idx++) {
          ReceiverEntry entry = (ReceiverEntry) entries.get(idx);
          if (debug) {
            Log.v("LocalBroadcastManager", "Matching against filter " + entry.filter);
          }
          // An entry already flagged broadcasting is in matches for this pass, so it is skipped
          // instead of being added twice.
          if (entry.broadcasting) {
            if (debug) {
              Log.v("LocalBroadcastManager", "  Filter's target already added");
            }
          } else {
            int match = entry.filter.match(action, type, scheme, data, categories, "LocalBroadcastManager");
            if (match >= 0) {
              if (debug) {
                Log.v("LocalBroadcastManager",
                  "  Filter matched!  match=0x" + Integer.toHexString(match));
              }
              if (matches == null) {
                matches = new ArrayList<>();
              }
              matches.add(entry);
              entry.broadcasting = true;
            } else if (debug) {
              // Negative results are IntentFilter's NO_MATCH codes: -1 type, -2 data, -3 action,
              // -4 category.
              Log.v("LocalBroadcastManager",
                "  Filter did not match: " + (match != -4
                  ? match != -3 ? match != -2 ? match != -1 ? "unknown reason" : "type" : "data"
                  : "action" : "category"));
            }
          }
        }
        if (matches != null) {
          // Flags are reset once matching ends so the next broadcast considers every entry again.
          for (int idx = 0; idx < matches.size(); idx++) {
            ((ReceiverEntry) matches.get(idx)).broadcasting = false;
          }
          registry.pendingBroadcasts.add(new AreaResult(11, intent, matches));
          // Message 1 is sent only when none is already waiting, so at most one such message sits
          // in the queue while pendingBroadcasts grows.
          if (!registry.handler.hasMessages(1)) {
            registry.handler.sendEmptyMessage(1);
          }
        }
      }
    }

  }

  @Override
  public final int onStartCommand(Intent paramIntent, int paramInt1, int paramInt2) {
    super.onStartCommand(paramIntent, paramInt1, paramInt2);

    // A null intent comes from the system restarting a sticky service after it was killed; the
    // service then stops and asks not to be restarted.
    if (paramIntent == null) {
      stopSelf();
      return Service.START_NOT_STICKY;
    } else {

      // Rebuilds the client if onConnectionSuspended discarded it.
      if (playServicesAvailable && !requestingUpdates) {
        buildGoogleApiClient();
      }



      if (playServicesAvailable && (apiClient != null) && !apiClient.isConnected() && !requestingUpdates) {
        // The flag is set before connect() so repeated start commands do not connect again while
        // the first attempt is pending.
        requestingUpdates = true;
        apiClient.connect();
      }


    }

    // START_STICKY asks the system to recreate the service if it is killed, which leads to the
    // null-intent case above.
    return Service.START_STICKY;
  }



}
