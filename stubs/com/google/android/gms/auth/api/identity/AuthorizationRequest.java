package com.google.android.gms.auth.api.identity;

/** Stand-in for an outside library's request type, which Maven Central does not serve. */
public class AuthorizationRequest extends unnamed.ParcelableBase {
}
