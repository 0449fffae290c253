/*
 * Binder interface whose descriptor is a fixed name with '$' turned into '.'.
 */
package receiver;

import android.os.IInterface;

public interface IResultReceiver extends IInterface {
	String descriptor = "android$support$v4$os$IResultReceiver".replace('$', '.');
}
