// Stand-in for Play services' internal cloud messaging executor factory type (obfuscated zzb); inert.
package com.google.android.gms.internal.cloudmessaging;

public interface zzb {
}
