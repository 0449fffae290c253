package com.google.android.gms.internal.base;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base class for {@code IInterface} implementations. Uses the IInterface descriptor to determine
 * if a transaction is meant for dispatch to this object.
 */
public class zab extends Binder implements IInterface {
  /** Constructs the stub based on the given interface descriptor. */
  public zab(String interfaceDescriptor) {
    // Attaching this object means queryLocalInterface returns it for this descriptor, so
    // in-process callers get the object itself.
    attachInterface(this, interfaceDescriptor);
  }

  /**
   * Lets the superclass handle system transactions first; any other transaction must carry this
   * object's interface descriptor before it is dispatched.
   */
  @Override
  public final boolean onTransact(
      int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    // Codes above 0xffffff lie outside Binder's user transaction range; Binder gets them first,
    // and any it does not handle reach z without a descriptor check.
    if (code > 0xffffff) {
      if (super.onTransact(code, data, reply, flags)) {
        return true;
      }
    } else {
      // enforceInterface throws when the parcel's interface token differs, so such transactions
      // never reach z.
      data.enforceInterface(getInterfaceDescriptor());
    }
    return z(code, data, reply);
  }

  /** Handles a dispatched transaction; subclasses override this. */
  public boolean z(
      int code, Parcel data, Parcel reply) {
    throw null;
  }

  @Override
  public final IBinder asBinder() {
    return this;
  }
}
