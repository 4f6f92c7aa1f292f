/*
 * Defines the Binder contract for querying and managing apps installed inside the virtual
 * environment, with both ends of each call in one place. A client holds a Proxy, which writes the
 * interface token and the arguments into a Parcel, sends them under a fixed transaction code and
 * reads the reply. The service extends Stub, whose onTransact reads the same fields in the same
 * order and calls the matching method. Several codes are handled inside onTransact itself by
 * casting the stub to AppManagerService and working on PackageRegistry, UserManagerService, the
 * service store and the callbacks, so those codes assume that is the concrete subclass. A call
 * decodes correctly only when both sides agree on the code and on the order of the arguments.
 */
package app.account.ipc;

import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.zenvivel.virtual.remote.InstalledAppInfo;
import com.zenvivel.virtual.remote.VAppInstallerParams;
import com.zenvivel.virtual.remote.VAppInstallerResult;
import com.zenvivel.virtual.server.pm.PackageSetting;
import com.zenvivel.virtual.server.pm.parser.VPackage;

import app.virtual.core.server.service.AppManagerService;
import app.virtual.core.server.service.PackageRegistry;
import app.virtual.core.server.service.UserManagerService;

import java.util.ArrayList;
import java.util.List;

/**
 * Each method below travels over Binder as one numbered transaction. The Stub decodes those
 * numbers on the service side and the Proxy encodes them on the client side, so changing a
 * signature means changing both ends together.
 */
public interface AppManager extends IInterface {
    boolean isAppInstalled(String packageName) throws RemoteException;

    /**
     * The user id comes before the package name, and the Proxy and code 18 keep that order on the
     * wire.
     */
    boolean isAppHiddenForUser(int userId, String packageName) throws RemoteException;

    boolean isAppHidden(String packageName) throws RemoteException;

    boolean isPackageFrozen(int userId, String packageName) throws RemoteException;

    /**
     * Answered by code 1. The returned array can be null when the service returns null.
     */
    int[] getUserIdsForApp(String packageName) throws RemoteException;

    /**
     * The flags int is passed to the implementation unchanged as the only argument of code 14. Its
     * meaning is decided by the implementation.
     */
    List<InstalledAppInfo> getInstalledApps(int flags) throws RemoteException;

    boolean isAppSuspended(int userId, String packageName) throws RemoteException;

    /**
     * Here the package name comes first and the user id second, the reverse of the other per-user
     * queries.
     */
    boolean isAppEnabledForUser(String packageName, int userId) throws RemoteException;

    int getAppUid(String packageName) throws RemoteException;

    InstalledAppInfo getInstalledAppInfo(String packageName, int flags) throws RemoteException;

    /**
     * Sent as code 24. Either argument may be null, which goes on the wire as a 0 presence flag
     * with no parcel after it.
     */
    VAppInstallerResult installApp(Uri packageUri, VAppInstallerParams params) throws RemoteException;

    boolean isAppRunning(String packageName) throws RemoteException;

    boolean installPackageAsUser(int userId, String packageName) throws RemoteException;

    /**
     * Service-side base class. A subclass implements the interface methods and inherits the
     * dispatch in onTransact, which turns incoming parcels back into those calls.
     */
    abstract class Stub extends Binder implements AppManager {

        /**
         * Used as the int reply for transactions that return a number but do no work, and assigned
         * in the Proxy when transact returns false.
         */
        public static final int ZERO_CODE = 0;

        public Stub() {
            // Registering the descriptor lets queryLocalInterface on this Binder return the object
            // itself, so a caller in the same process can skip parceling.
            attachInterface(this, "com.zenvivel.virtual.server.interfaces.IAppManager");
        }

        @Override
        public IBinder asBinder() {
            // The stub is itself the Binder, so no separate remote object is involved.
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {

            // Every numbered case first calls enforceInterface, which rejects a parcel whose
            // leading token is not this descriptor. It then reads the arguments in exactly the
            // order the Proxy wrote them. writeNoException goes out before any result so the
            // Proxy's readException finds the status first.
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    // Answers the standard descriptor query with the same string the constructor
                    // and the Proxy use.
                    reply.writeString("com.zenvivel.virtual.server.interfaces.IAppManager");
                    return true;
                }
                case 1: {
                    data.enforceInterface("com.zenvivel.virtual.server.interfaces.IAppManager");
                    // The array is written as it is. A null result is encoded by writeIntArray and
                    // read back as null by the Proxy's createIntArray.
                    int[] _arg0 = getUserIdsForApp(data.readString());
                    reply.writeNoException();
                    reply.writeIntArray(_arg0);
                    return true;
                }
                case 2: {
                    data.enforceInterface("com.zenvivel.virtual.server.interfaces.IAppManager");
                    ((AppManagerService) this).reset();
                    reply.writeNoException();
                    return true;
                }
                // Transactions 3, 4, 5, 8, 21 and 22 only consume their arguments and reply with defaults.
                case 3: {
                    data.enforceInterface("com.zenvivel.virtual.server.interfaces.IAppManager");
                    // The string is read and dropped. Reading it still keeps the parcel position
                    // in step with what the caller wrote.
                    data.readString();
                    reply.writeNoException();
                    return true;
                }
                case 4: {
                    data.enforceInterface("com.zenvivel.virtual.server.interfaces.IAppManager");
                    data.readString();
                    reply.writeNoException();
                    return true;
                }
                case 5: {
                    data.enforceInterface("com.zenvivel.virtual.server.interfaces.IAppManager");
                    data.readString();
                    reply.writeNoException();
                    reply.writeInt(ZERO_CODE);
                    return true;
                }
                case 6: {
                    data.enforceInterface("com.zenvivel.virtual.server.interfaces.IAppManager");
                    String _arg0 = data.readString();
                    // Code 6 replies with a bare int and no presence flag, because an int cannot
                    // be null.
                    int _result = getAppUid(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                case 7: {
                    data.enforceInterface("com.zenvivel.virtual.server.interfaces.IAppManager");
                    String _arg0 = data.readString();
                    int _arg1 = data.readInt();
                    InstalledAppInfo _result = getInstalledAppInfo(_arg0, _arg1);
                    reply.writeNoException();
                    // A leading 1 or 0 tells the Proxy whether an InstalledAppInfo follows, so a
                    // null result costs a single int. writeToParcel gets flag 1, which is
                    // Parcelable.PARCELABLE_WRITE_RETURN_VALUE.
                    if (_result != null) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case 8: {
                    data.enforceInterface("com.zenvivel.virtual.server.interfaces.IAppManager");
                    data.readString();
                    reply.writeNoException();
                    return true;
                }
                case 9: {
                    data.enforceInterface("com.zenvivel.virtual.server.interfaces.IAppManager");
                    int _arg0 = data.readInt();
                    String _arg11 = data.readString();
                    // Unlike the calls that read the string first, this one reads the user id
                    // before the package name, matching the Proxy's isPackageFrozen.
                    boolean _result1 = isPackageFrozen(_arg0, _arg11);
                    reply.writeNoException();
                    reply.writeInt(_result1 ? 1 : 0);
                    return true;
                }
                case 10: {
                    data.enforceInterface("com.zenvivel.virtual.server.interfaces.IAppManager");
                    int _arg0 = data.readInt();
                    String _arg1 = data.readString();
                    // The boolean travels as an int, and any nonzero value means hidden.
                    boolean _arg2 = ((data.readInt() != 0));
                    AppManagerService service = (AppManagerService) this;
                    // Code 10 sets the hidden flag for one user directly in the registry, with no
                    // interface method behind it. Nothing is changed or saved unless the package
                    // is registered and the user id exists. The reply reports no error either way,
                    // so the caller cannot tell whether the update took place.
                    PackageSetting ps = PackageRegistry.getPackageSetting(_arg1);
                    if (ps != null && UserManagerService.getInstance().isUserExists(_arg0)) {
                        // getOrCreateUserState adds a per-user entry when the package had none for
                        // this user, and the save that follows persists it.
                        ps.getOrCreateUserState(_arg0).hidden = _arg2;
                        service.store.save();
                    }
                    reply.writeNoException();
                    return true;
                }
                case 11: {
                    data.enforceInterface("com.zenvivel.virtual.server.interfaces.IAppManager");
                    int _arg0 = data.readInt();
                    String _arg1 = data.readString();
                    boolean _result2 = isAppSuspended(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result2 ? 1 : 0);
                    return true;
                }
                case 12: {
                    data.enforceInterface("com.zenvivel.virtual.server.interfaces.IAppManager");
                    String _arg0 = data.readString();
                    int _arg1 = data.readInt();
                    boolean _result3 = isAppEnabledForUser(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result3 ? 1 : 0);
                    return true;
                }
                case 13: {
                    data.enforceInterface("com.zenvivel.virtual.server.interfaces.IAppManager");
                    String _arg0 = data.readString();
                    boolean _result4 = isAppInstalled(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result4 ? 1 : 0);
                    return true;
                }
                case 14: {
                    data.enforceInterface("com.zenvivel.virtual.server.interfaces.IAppManager");
                    int _arg0 = data.readInt();
                    // The list is written with writeTypedList, which the Proxy reads back with
                    // createTypedArrayList and InstalledAppInfo.CREATOR.
                    List<InstalledAppInfo> _result5 = getInstalledApps(_arg0);
                    reply.writeNoException();
                    reply.writeTypedList(_result5);
                    return true;
                }
                case 15: {
                    data.enforceInterface("com.zenvivel.virtual.server.interfaces.IAppManager");
                    // Code 15 reads a user id and then a flags word. Unlike code 14, it builds the
                    // list here from PackageRegistry instead of going through getInstalledApps.
                    int _arg0 = data.readInt();
                    int _arg1 = data.readInt();
                    AppManagerService service = (AppManagerService) this;
                    // The capacity is only a size hint taken from the overall installed count. The
                    // list may end up shorter once per-user filtering applies.
                    List<InstalledAppInfo> appList = new ArrayList<>(service.getInstalledAppCount());
                    // Holding the map's monitor while iterating stops other code that locks the
                    // same map from changing it in the middle of the loop.
                    synchronized(PackageRegistry.packages) {
                        for (VPackage vPkg : PackageRegistry.packages.values()) {
                            final PackageSetting setting = (PackageSetting) vPkg.packageSetting;
                            // For example, an app that is installed but hidden for user 0 is
                            // listed when flags is 1 and left out when flags is 0. An app not
                            // installed for that user is never listed, whatever the flags.
                            boolean exists = setting.getUserState(_arg0).installed;
                            // Hidden apps are listed only when bit 0 of the flags is set
                            if ((_arg1 & 1) == 0 && setting.getUserState(_arg0).hidden) {
                                exists = false;
                            }
                            if (exists) {
                                appList.add(setting.getAppInfo());
                            }
                        }
                    }
                    reply.writeNoException();
                    reply.writeTypedList(appList);
                    return true;
                }
                case 16: {
                    data.enforceInterface("com.zenvivel.virtual.server.interfaces.IAppManager");
                    // Code 16 has no interface method. It returns the service's installed count
                    // directly.
                    int _result6 = ((AppManagerService) this).getInstalledAppCount();
                    reply.writeNoException();
                    reply.writeInt(_result6);
                    return true;
                }
                case 17: {
                    data.enforceInterface("com.zenvivel.virtual.server.interfaces.IAppManager");
                    String _arg0 = data.readString();
                    boolean _result7 = isAppHidden(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result7 ? 1 : 0);
                    return true;
                }
                case 18: {
                    data.enforceInterface("com.zenvivel.virtual.server.interfaces.IAppManager");
                    int _arg0 = data.readInt();
                    String _arg1 = data.readString();
                    boolean _result8 = isAppHiddenForUser(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result8 ? 1 : 0);
                    return true;
                }
                case 19: {
                    data.enforceInterface("com.zenvivel.virtual.server.interfaces.IAppManager");
                    // The callback arrives as a binder and is turned back into an IAppCallback
                    // before it is registered.
                    IAppCallback _arg0 = IAppCallback.CallbackStub.asInterface(data.readStrongBinder());
                    AppManagerService service = (AppManagerService) this;
                    try {
                        // Any failure in registration is printed and swallowed, so the caller
                        // still receives a success reply.
                        service.callbacks.register(_arg0);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    reply.writeNoException();
                    return true;
                }
                case 20: {
                    data.enforceInterface("com.zenvivel.virtual.server.interfaces.IAppManager");
                    IAppCallback _arg0 = IAppCallback.CallbackStub.asInterface(data.readStrongBinder());
                    AppManagerService service = (AppManagerService) this;
                    try {
                        // Mirrors code 19: unregistering is reported as successful even if it
                        // throws.
                        service.callbacks.unregister(_arg0);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    reply.writeNoException();
                    return true;
                }
                case 21: {
                    data.enforceInterface("com.zenvivel.virtual.server.interfaces.IAppManager");
                    data.readString();
                    reply.writeNoException();
                    reply.writeInt(ZERO_CODE);
                    return true;
                }
                case 22: {
                    data.enforceInterface("com.zenvivel.virtual.server.interfaces.IAppManager");
                    reply.writeNoException();
                    // Code 22 reads no arguments, only the interface token.
                    reply.writeInt(ZERO_CODE);
                    return true;
                }
                case 23: {
                    data.enforceInterface("com.zenvivel.virtual.server.interfaces.IAppManager");
                    String _arg0 = data.readString();
                    int _arg1 = data.readInt();
                    // Code 23 calls the service's isAppEnabled, which is a separate method from
                    // the isAppEnabledForUser behind code 12, though both read a package name and
                    // then a user id.
                    boolean _result9 = ((AppManagerService) this).isAppEnabled(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result9 ? 1 : 0);
                    return true;
                }
                case 24: {
                    data.enforceInterface("com.zenvivel.virtual.server.interfaces.IAppManager");
                    Uri _arg0;
                    // Each nullable argument is preceded by a presence int. A 0 means null and no
                    // parcelable data follows, which is how the Proxy's installApp writes it.
                    if (data.readInt() != 0) {
                        _arg0 = Uri.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    VAppInstallerParams _arg1;
                    if (data.readInt() != 0) {
                        _arg1 = VAppInstallerParams.CREATOR.createFromParcel(data);
                    } else {
                        _arg1 = null;
                    }
                    VAppInstallerResult _result10 = installApp(_arg0, _arg1);
                    reply.writeNoException();
                    // After a leading 1, the result is written field by field: the error message,
                    // then the status, then the result code.
                    reply.writeInt(1);
                    reply.writeString(_result10.errorMessage);
                    reply.writeInt(_result10.status);
                    reply.writeInt(_result10.resultCode);
                    return true;
                }
                case 25: {
                    data.enforceInterface("com.zenvivel.virtual.server.interfaces.IAppManager");
                    String _arg0 = data.readString();
                    boolean _result11 = isAppRunning(_arg0);
                    reply.writeNoException();
                    reply.writeInt(_result11 ? 1 : 0);
                    return true;
                }
                case 26: {
                    data.enforceInterface("com.zenvivel.virtual.server.interfaces.IAppManager");
                    int _arg0 = data.readInt();
                    String _arg1 = data.readString();
                    // Code 26 reads the user id before the package name and replies with 1 or 0.
                    boolean _result12 = installPackageAsUser(_arg0, _arg1);
                    reply.writeNoException();
                    reply.writeInt(_result12 ? 1 : 0);
                    return true;
                }
            }
            // Codes not matched above fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client-side implementation. Each method turns a call into one synchronous transaction on
         * the held binder and decodes the reply.
         */
        public static class Proxy implements AppManager {
            /**
             * The binder of the remote service. Every call is sent through it, and asBinder
             * returns it.
             */
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public boolean isAppInstalled(String packageName) throws RemoteException {
                // Two pooled parcels are taken for each call, and both are recycled in finally, so
                // they return to the pool even when the transaction or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.zenvivel.virtual.server.interfaces.IAppManager");
                    _data.writeString(packageName);
                    // Flags 0 makes the call synchronous, so the reply parcel is filled by the
                    // time transact returns.
                    if (!this.remote.transact(13, _data, _reply, 0)) {
                        int i = ZERO_CODE;
                    }
                    // readException rethrows an exception reported by the service, so the result
                    // int is read only after a success status.
                    _reply.readException();
                    // The service writes 1 or 0, and any nonzero value reads as true.
                    boolean _result = ((_reply.readInt()) != 0);
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isAppHiddenForUser(int userId, String packageName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.zenvivel.virtual.server.interfaces.IAppManager");
                    // The user id goes before the package name here, the order in which code 18
                    // reads them.
                    _data.writeInt(userId);
                    _data.writeString(packageName);
                    if (!this.remote.transact(18, _data, _reply, 0)) {
                        int i = ZERO_CODE;
                    }
                    _reply.readException();
                    boolean _result = (_reply.readInt() != 0);
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isAppHidden(String packageName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.zenvivel.virtual.server.interfaces.IAppManager");
                    _data.writeString(packageName);
                    if (!this.remote.transact(17, _data, _reply, 0)) {
                        int i = ZERO_CODE;
                    }
                    _reply.readException();
                    boolean _result = (_reply.readInt() != 0);
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isPackageFrozen(int userId, String packageName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.zenvivel.virtual.server.interfaces.IAppManager");
                    _data.writeInt(userId);
                    // Code 9 expects the same order, an int first and then the string.
                    _data.writeString(packageName);
                    if (!this.remote.transact(9, _data, _reply, 0)) {
                        int i = ZERO_CODE;
                    }
                    _reply.readException();
                    boolean _result = (_reply.readInt() != 0);
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int[] getUserIdsForApp(String packageName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.zenvivel.virtual.server.interfaces.IAppManager");
                    _data.writeString(packageName);
                    if (!this.remote.transact(1, _data, _reply, 0)) {
                        int i = ZERO_CODE;
                    }
                    _reply.readException();
                    // createIntArray reads the length and elements the service's writeIntArray
                    // produced.
                    int[] _result = _reply.createIntArray();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public List<InstalledAppInfo> getInstalledApps(int flags) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.zenvivel.virtual.server.interfaces.IAppManager");
                    _data.writeInt(flags);
                    if (!this.remote.transact(14, _data, _reply, 0)) {
                        int i = ZERO_CODE;
                    }
                    _reply.readException();
                    // createTypedArrayList rebuilds each entry with InstalledAppInfo.CREATOR,
                    // pairing with the service's writeTypedList.
                    List<InstalledAppInfo> _result = _reply.createTypedArrayList(InstalledAppInfo.CREATOR);
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isAppSuspended(int userId, String packageName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.zenvivel.virtual.server.interfaces.IAppManager");
                    _data.writeInt(userId);
                    // The user id is written before the package name, matching code 11.
                    _data.writeString(packageName);
                    if (!this.remote.transact(11, _data, _reply, 0)) {
                        int i = ZERO_CODE;
                    }
                    _reply.readException();
                    boolean _result = ((_reply.readInt()) != 0);
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isAppEnabledForUser(String packageName, int userId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.zenvivel.virtual.server.interfaces.IAppManager");
                    // The package name goes before the user id here, matching code 12 and the
                    // reverse of isAppSuspended.
                    _data.writeString(packageName);
                    _data.writeInt(userId);
                    if (!this.remote.transact(12, _data, _reply, 0)) {
                        int i = ZERO_CODE;
                    }
                    _reply.readException();
                    boolean _result = ((_reply.readInt()) != 0);
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getAppUid(String packageName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.zenvivel.virtual.server.interfaces.IAppManager");
                    _data.writeString(packageName);
                    if (!this.remote.transact(6, _data, _reply, 0)) {
                        int i = ZERO_CODE;
                    }
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public InstalledAppInfo getInstalledAppInfo(String packageName, int getFlags) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.zenvivel.virtual.server.interfaces.IAppManager");
                    _data.writeString(packageName);
                    _data.writeInt(getFlags);
                    if (!this.remote.transact(7, _data, _reply, 0)) {
                        int i = ZERO_CODE;
                    }
                    _reply.readException();
                    // Reads the presence flag the service writes first. A 0 yields null without
                    // reading the rest of the reply.
                    InstalledAppInfo _result = _reply.readInt() != 0 ? InstalledAppInfo.CREATOR.createFromParcel(_reply) : null;
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public VAppInstallerResult installApp(Uri uri, VAppInstallerParams params) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.zenvivel.virtual.server.interfaces.IAppManager");
                    // Null arguments are sent as a 0 flag with no body. Non-null ones are sent as
                    // 1 followed by the parcelable, written with flags 0 because they are
                    // arguments, not return values.
                    if (uri != null) {
                        _data.writeInt(1);
                        uri.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (params != null) {
                        _data.writeInt(1);
                        params.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (!this.remote.transact(24, _data, _reply, 0)) {
                        int i = ZERO_CODE;
                    }
                    _reply.readException();
                    // Reads a presence int from the reply and, when it is nonzero, builds the
                    // result with VAppInstallerResult.CREATOR.
                    VAppInstallerResult _result = _reply.readInt() != 0 ? VAppInstallerResult.CREATOR.createFromParcel(_reply) : null;
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isAppRunning(String packageName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.zenvivel.virtual.server.interfaces.IAppManager");
                    _data.writeString(packageName);
                    // Sends code 25 with only the package name and reads back 1 or 0.
                    if (!this.remote.transact(25, _data, _reply, 0)) {
                        int i = ZERO_CODE;
                    }
                    _reply.readException();
                    boolean _result = ((_reply.readInt()) != 0);
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean installPackageAsUser(int userId, String packageName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.zenvivel.virtual.server.interfaces.IAppManager");
                    _data.writeInt(userId);
                    _data.writeString(packageName);
                    // Sends code 26 with the user id before the package name, then reads the
                    // service's 1 or 0 as the result.
                    this.remote.transact(26, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
