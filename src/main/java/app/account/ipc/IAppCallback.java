/*
 * Turns a binder for a client's callback into an IAppCallback: asInterface returns the local
 * object when it lives in this process, or else a wrapper around the binder.
 */
package app.account.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * A client's callback registered with the space's app manager.
 */
public interface IAppCallback extends IInterface {

    abstract class CallbackStub extends Binder implements IAppCallback {

        public static IAppCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface("com.zenvivel.virtual.server.interfaces.IAppCallback");
            if (local instanceof IAppCallback) {
                return (IAppCallback) local;
            }
            // IInterface's one method is asBinder, so this lambda just hands back the remote
            // binder.
            return () -> binder;
        }
    }
}
