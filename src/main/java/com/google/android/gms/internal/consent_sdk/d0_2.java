/*
 * Walks a zzpm one byte at a time, from index 0 up to the length read at construction; remove
 * always throws.
 */
package com.google.android.gms.internal.consent_sdk;

import java.util.NoSuchElementException;
import java.util.Objects;

/** Iterator over the bytes of a byte string. */
public final class d0_2 implements zzpi {

  public final zzpm c;
  public int a;
  public final int b;

  public d0_2(zzpm bytes) {
    this.c = Objects.requireNonNull(bytes);
    this.a = 0;
    this.b = bytes.zzd();
  }

  @Override
  public final boolean hasNext() {
    return a < b;
  }

  @Override
  public final Object next() {
    return a();
  }

  @Override
  public final void remove() {
    b();
    throw null;
  }

  /**
   * Returns the byte at position a and then advances it; a length of 3 yields indices 0, 1 and 2,
   * and the next call throws NoSuchElementException.
   */
  @Override
  public final byte zza() {
    int oldPosition = a;
    if (oldPosition >= b) {
      throw new NoSuchElementException();
    }
    a = oldPosition + 1;
    return c.b(oldPosition);
  }

  public final Object a() {
    return zza();
  }

  public final void b() {
    throw new UnsupportedOperationException();
  }
}
