// Stand-in for Play services Location (needs the Play services app): answers from the platform LocationManager.
package com.google.android.gms.location;

public class LocationSettingsResponse {
}
