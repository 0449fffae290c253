/*
 * Binder stub that receives result callbacks across processes. It registers itself under the
 * IResultReceiver descriptor and answers interface queries with that descriptor. For transaction 1
 * it reads a result code and an optional Bundle and hands them to the ResultReceiver held by the
 * ResultReceiverStub subclass. When that receiver has a Handler, delivery is posted through it;
 * otherwise delivery runs on the binder thread.
 */
package receiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.os.ResultReceiver;

public abstract class ResultReceiverBinder extends Binder implements IResultReceiver {
	public static final int descriptorFlag;

	static {
		descriptorFlag = 0;
	}

	public ResultReceiverBinder() {
		attachInterface(this, "android$support$v4$os$IResultReceiver".replace('$', '.'));
	}

	@Override // android.os.IInterface
	public final IBinder asBinder() {
		return this;
	}

	@Override // android.os.Binder
	public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		String descriptor = "android$support$v4$os$IResultReceiver".replace('$', '.');
		// Only codes in the user-transaction range 1 to 0xFFFFFF have their interface token
		// checked.
		if (code >= 1 && code <= 16777215) {
			data.enforceInterface(descriptor);
		}
		// INTERFACE_TRANSACTION
		if (code == 1598968902) {
			reply.writeString(descriptor);
			return true;
		} else if (code != 1) {
			return super.onTransact(code, data, reply, flags);
		} else {
			int resultCode = data.readInt();
			int hasBundle = data.readInt();
			// A nonzero flag means a Bundle follows in the parcel; zero gives a null bundle.
			Bundle bundle = hasBundle != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
			ResultReceiver resultReceiver = ((ResultReceiverStub) this).receiver;
			Handler handler = resultReceiver.a;
			if (handler != null) {
				// ResultTask type 0 later delivers the code and bundle on the handler's thread.
				handler.post(new ResultTask(resultReceiver, resultCode, bundle, 0));
			} else {
				resultReceiver.a(resultCode, bundle);
			}
			return true;
		}
	}
}
