package app.account.ipc;

import android.accounts.Account;
import android.accounts.AuthenticatorDescription;
import android.accounts.IAccountManagerResponse;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.virtual.core.server.accounts.AccountManagerService;

import java.util.Map;

/**
 * Both sides of the protocol implement this interface: the stub receives calls and the proxy sends
 * them. Every method declares RemoteException because a proxy call can fail in transport as well
 * as on the remote side.
 */
public interface AccountManager extends IInterface {
    /**
     * Sent as code 12. The proxy reads nothing after the exception header, so the only output the
     * server can give the caller goes through the response binder.
     */
    void hasFeatures(int userId, IAccountManagerResponse response, String accountType, String[] features) throws RemoteException;

    /**
     * Sent as code 18. The server's String is written with writeString, so a null password comes
     * back to the caller as null.
     */
    String getPassword(int userId, Account account) throws RemoteException;

    /**
     * Sent as code 1. The result crosses the wire as an int of 1 or 0, and the proxy turns any
     * nonzero value into true.
     */
    boolean accountExists(int userId, Account account) throws RemoteException;

    /**
     * Sent as code 35. On the wire the password comes first, then expectActivityLaunch as an int,
     * then the flagged options Bundle.
     */
    void updateCredentials(int userId, IAccountManagerResponse response, Account account, String password, boolean expectActivityLaunch, Bundle options) throws RemoteException;

    /**
     * Sent as code 6. Here options is written before expectActivityLaunch, the reverse of the
     * order updateCredentials uses.
     */
    void confirmCredentials(int userId, IAccountManagerResponse response, Account account, Bundle options, boolean expectActivityLaunch) throws RemoteException;

    /**
     * Sent as code 22. Unlike most methods it carries no user id. The stub reads the response
     * binder, the flagged account and the string, and calls no service method with them.
     */
    void removeAccount(IAccountManagerResponse response, Account account, String str) throws RemoteException;

    /**
     * Sent as code 15. The array comes back through writeTypedArray and createTypedArray, so a
     * null array from the server arrives as null.
     */
    AuthenticatorDescription[] getAuthenticatorTypes(int userId) throws RemoteException;

    String getPreviousName(int userId, Account account) throws RemoteException;

    /**
     * Sent as code 31. The key is written before the value, and the stub reads the two strings in
     * that order.
     */
    void setUserData(int userId, Account account, String key, String value) throws RemoteException;

    /**
     * Sent as code 13. z and z2 follow the password as two separate 1-or-0 ints in that order, and
     * the flagged userData Bundle comes last.
     */
    void addAccount(int userId, IAccountManagerResponse response, Account account, String password, boolean z, boolean z2, Bundle userData) throws RemoteException;

    /**
     * Sent as code 5, with nothing read back beyond the exception header.
     */
    void clearPassword(int userId, Account account) throws RemoteException;

    /**
     * Sent as code 21. Only plain values go over the wire: user id, accountType, then authToken.
     */
    void invalidateAuthToken(int userId, String accountType, String authToken) throws RemoteException;

    /**
     * Sent as code 7. notifyOnAuthFailure is the last value written and is read into the stub's
     * shared z flag.
     */
    void prefetchAuthToken(int userId, IAccountManagerResponse response, String authTokenType, boolean notifyOnAuthFailure) throws RemoteException;

    /**
     * Sent as code 14. Nothing comes back beyond the exception header.
     */
    void getAuthToken(int userId, IAccountManagerResponse response, String accountType, String authTokenType) throws RemoteException;

    /**
     * Sent as code 3. The flagged account comes first, then authTokenType, then the flagged
     * options; the boolean result comes back as 1 or 0.
     */
    boolean peekAuthToken(int userId, Account account, String authTokenType, Bundle options) throws RemoteException;

    /**
     * Sent as code 10. The Account array is returned as a typed array and rebuilt with
     * Account.CREATOR.
     */
    Account[] getAccountsByType(int userId, String accountType) throws RemoteException;

    /**
     * Sent as code 29. str2 is written after password, and the stub passes both strings on in that
     * order.
     */
    void setPassword(int userId, Account account, String password, String str2) throws RemoteException;

    /**
     * Sent as code 33. There is no user id. The stub consumes the binder, flagged account, string,
     * boolean and flagged bundle without dispatching them.
     */
    void setAccountVisibility(IAccountManagerResponse response, Account account, String str, boolean z, Bundle bundle) throws RemoteException;

    /**
     * Sent as code 4. The Map is marshalled last with writeMap and rebuilt with readHashMap, using
     * the class loader of the stub's runtime class.
     */
    boolean setAuthTokenWithExtras(int userId, Account account, String authTokenType, Bundle bundle, Map extras) throws RemoteException;

    /**
     * Sent as code 34. Only the string array is written, and the stub reads it without passing it
     * on.
     */
    void preAuthenticate(String[] strArr) throws RemoteException;

    /**
     * Sent as code 8. Layout: binder, flagged bundle, boolean int, flagged bundle1, then i as a
     * raw int; the stub reads all of it and dispatches nothing.
     */
    void startAddAccountSession(IAccountManagerResponse response, Bundle bundle, boolean z, Bundle bundle1, int i) throws RemoteException;

    /**
     * Sent as code 16. The server's Map is written with writeMap and comes back as a HashMap, or
     * as null when the server returned null.
     */
    Map getAccountExtras(int userId, Account account) throws RemoteException;

    /**
     * Sent as code 11. accountType is written before packageName; the reply is a map read the same
     * way as in getAccountExtras.
     */
    Map getAccountsFromCache(int userId, String accountType, String packageName) throws RemoteException;

    /**
     * Sent as code 2. The order is accountType, authTokenType, the features array,
     * expectActivityLaunch, then the flagged options.
     */
    void addAccountWithFeatures(int userId, IAccountManagerResponse response, String accountType, String authTokenType, String[] features, boolean expectActivityLaunch, Bundle options) throws RemoteException;

    /**
     * Sent as code 26. The result comes back as a 1-or-0 int.
     */
    boolean hasAccountAccess(int userId, Account account) throws RemoteException;

    /**
     * Sent as code 32. There is no user id. The stub reads the binder, two strings, the array, the
     * boolean and the flagged bundle, then returns without dispatch.
     */
    void addAccountAsUser(IAccountManagerResponse response, String str, String str2, String[] strArr, boolean z, Bundle bundle) throws RemoteException;

    /**
     * Sent as code 25. expectActivityLaunch follows the flagged account as the last value.
     */
    void getAccountRemovalAllowed(int userId, IAccountManagerResponse response, Account account, boolean expectActivityLaunch) throws RemoteException;

    /**
     * Sent as code 30. The key string follows the flagged account.
     */
    void clearUserData(int userId, Account account, String key) throws RemoteException;

    /**
     * Sent as code 27. newName is the last value written, after the flagged account.
     */
    void editProperties(int userId, IAccountManagerResponse response, Account account, String newName) throws RemoteException;

    /**
     * Sent as code 24. The stub reads only the features array and calls no service method.
     */
    void checkAccountsFeatures(String[] features) throws RemoteException;

    /**
     * Sent as code 19. Returns the server's String, which may be null.
     */
    String getUserData(int userId, Account account, String key) throws RemoteException;

    /**
     * Sent as code 20. The features array follows the flagged account.
     */
    void hasAccountFeatures(int userId, IAccountManagerResponse response, Account account, String[] features) throws RemoteException;

    /**
     * Sent as code 9. The int result is copied from the reply unchanged, with no 1-or-0
     * conversion.
     */
    int getAccountUid(int userId, Account account, String packageName) throws RemoteException;

    /**
     * Sent as code 23. Returns the server's label string.
     */
    String getAuthTokenLabel(int userId, Account account, String authTokenType) throws RemoteException;

    /**
     * Sent as code 28. visibility is written last as a raw int, and the boolean result comes back
     * as 1 or 0.
     */
    boolean removeAccountAsUser(int userId, Account account, String packageName, int visibility) throws RemoteException;

    /**
     * Server side of the protocol. A subclass gets calls through onTransact, which casts this to
     * AccountManagerService. Only a subclass of that service can handle the dispatching codes; any
     * other subclass gets a ClassCastException on them.
     */
    abstract class AccountManagerStub extends Binder implements AccountManager {
        /**
         * The single value 0 does four jobs below: the "absent" flag for a null Account or Bundle,
         * the int for false, the writeToParcel flags, and the transact flags. As transact flags it
         * means a synchronous call that waits for the reply.
         */
        public static final int NO_ERROR = 0;

        public AccountManagerStub() {
            // Registers this object under the descriptor. queryLocalInterface with the same string
            // then returns this instance directly, so no Parcel is involved. The descriptor must
            // match the token the proxy writes, or enforceInterface rejects the call.
            attachInterface(this, "com.zenvivel.virtual.server.interfaces.IAccountManager");
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel parcel, Parcel parcel2, int flags) throws RemoteException {
            Account account;
            Account account2;
            Account account3;
            // INTERFACE_TRANSACTION is answered with the descriptor and no enforceInterface, so any
            // caller can ask which interface this binder implements.
            if (code != INTERFACE_TRANSACTION) {
                // account4 starts as null and z as false. A case that reads an absent flag simply
                // leaves the default in place, and since one call runs one case, the values never
                // carry over between calls.
                Account account4 = null;
                boolean z = false;
                // Every case begins with enforceInterface. A token that differs from the
                // descriptor throws SecurityException before any argument is read.
                switch (code) {
                    case 1:
                        parcel.enforceInterface("com.zenvivel.virtual.server.interfaces.IAccountManager");
                        int readInt = parcel.readInt();
                        // The proxy writes 1 before a present Account and 0 for null. Any nonzero
                        // value here triggers a read, so reading and writing must stay paired or
                        // every later field is misread.
                        if (parcel.readInt() != 0) {
                            account4 = Account.CREATOR.createFromParcel(parcel);
                        }
                        // Boolean results go back as 1 for true and 0 for false, after the
                        // no-exception header that the proxy's readException consumes.
                        boolean accountExists = ((AccountManagerService) this).accountExists(readInt, account4);
                        parcel2.writeNoException();
                        parcel2.writeInt(accountExists ? 1 : 0);
                        return true;
                    case 2:
                        parcel.enforceInterface("com.zenvivel.virtual.server.interfaces.IAccountManager");
                        int readInt2 = parcel.readInt();
                        // asInterface turns the raw binder into a callable response. A null
                        // binder, which the proxy sends when response is null, yields null.
                        IAccountManagerResponse asInterface = IAccountManagerResponse.Stub.asInterface(parcel.readStrongBinder());
                        String readString = parcel.readString();
                        String readString2 = parcel.readString();
                        // createStringArray yields null when the proxy wrote a null array, since
                        // writeStringArray records its length as -1.
                        String[] createStringArray = parcel.createStringArray();
                        boolean z2 = parcel.readInt() != 0;
                        // The options Bundle is built only when its flag is nonzero; otherwise
                        // null is passed on.
                        Bundle createFromParcel = parcel.readInt() != 0 ? Bundle.CREATOR.createFromParcel(parcel) : null;
                        ((AccountManagerService) this).addAccountWithFeatures(readInt2, asInterface, readString, readString2, createStringArray, z2, createFromParcel);
                        parcel2.writeNoException();
                        return true;
                    case 3:
                        parcel.enforceInterface("com.zenvivel.virtual.server.interfaces.IAccountManager");
                        int readInt3 = parcel.readInt();
                        if (parcel.readInt() != 0) {
                            account = Account.CREATOR.createFromParcel(parcel);
                        } else {
                            account = null;
                        }
                        // Java evaluates call arguments left to right, so authTokenType is read
                        // before the Bundle flag. This matches the proxy, which writes the string
                        // before the flag; moving these reads out of the call must keep that
                        // order.
                        boolean peekAuthToken = ((AccountManagerService) this).peekAuthToken(readInt3, account, parcel.readString(), parcel.readInt() != 0 ? Bundle.CREATOR.createFromParcel(parcel) : null);
                        parcel2.writeNoException();
                        parcel2.writeInt(peekAuthToken ? 1 : 0);
                        return true;
                    case 4:
                        parcel.enforceInterface("com.zenvivel.virtual.server.interfaces.IAccountManager");
                        int readInt4 = parcel.readInt();
                        if (parcel.readInt() != 0) {
                            account2 = Account.CREATOR.createFromParcel(parcel);
                        } else {
                            account2 = null;
                        }
                        String readString3 = parcel.readString();
                        Bundle createFromParcel2 = parcel.readInt() != 0 ? Bundle.CREATOR.createFromParcel(parcel) : null;
                        // readHashMap must come after the Bundle, because the proxy writes the map
                        // last. It rebuilds values with this object's class loader, so a value
                        // whose class that loader cannot find makes the read fail.
                        boolean authTokenWithExtras = ((AccountManagerService) this).setAuthTokenWithExtras(readInt4, account2, readString3, createFromParcel2, parcel.readHashMap(getClass().getClassLoader()));
                        parcel2.writeNoException();
                        parcel2.writeInt(authTokenWithExtras ? 1 : 0);
                        return true;
                    case 5:
                        parcel.enforceInterface("com.zenvivel.virtual.server.interfaces.IAccountManager");
                        int readInt5 = parcel.readInt();
                        if (parcel.readInt() != 0) {
                            account4 = Account.CREATOR.createFromParcel(parcel);
                        }
                        ((AccountManagerService) this).clearPassword(readInt5, account4);
                        parcel2.writeNoException();
                        return true;
                    case 6:
                        parcel.enforceInterface("com.zenvivel.virtual.server.interfaces.IAccountManager");
                        int readInt6 = parcel.readInt();
                        IAccountManagerResponse asInterface2 = IAccountManagerResponse.Stub.asInterface(parcel.readStrongBinder());
                        // Order here is flagged account, flagged options, then the boolean,
                        // mirroring confirmCredentials in the proxy rather than updateCredentials.
                        Account createFromParcel3 = parcel.readInt() != 0 ? Account.CREATOR.createFromParcel(parcel) : null;
                        Bundle createFromParcel4 = parcel.readInt() != 0 ? Bundle.CREATOR.createFromParcel(parcel) : null;
                        boolean z3 = parcel.readInt() != 0;
                        ((AccountManagerService) this).confirmCredentials(readInt6, asInterface2, createFromParcel3, createFromParcel4, z3);
                        parcel2.writeNoException();
                        return true;
                    case 7:
                        parcel.enforceInterface("com.zenvivel.virtual.server.interfaces.IAccountManager");
                        int readInt7 = parcel.readInt();
                        IAccountManagerResponse asInterface3 = IAccountManagerResponse.Stub.asInterface(parcel.readStrongBinder());
                        String readString4 = parcel.readString();
                        // z stays false unless a nonzero int arrives, so 0 maps to false and 1 to
                        // true.
                        if (parcel.readInt() != 0) {
                            z = true;
                        }
                        ((AccountManagerService) this).prefetchAuthToken(readInt7, asInterface3, readString4, z);
                        parcel2.writeNoException();
                        return true;
                    case 8:
                        // arguments are consumed but not dispatched
                        parcel.enforceInterface("com.zenvivel.virtual.server.interfaces.IAccountManager");
                        // The reads follow startAddAccountSession's write order: binder, flagged
                        // bundle, boolean int, flagged bundle, final int. Every value is dropped,
                        // and the reply holds only the no-exception header.
                        IAccountManagerResponse.Stub.asInterface(parcel.readStrongBinder());
                        if (parcel.readInt() != 0) {
                            Bundle.CREATOR.createFromParcel(parcel);
                        }
                        parcel.readInt();
                        if (parcel.readInt() != 0) {
                            Bundle.CREATOR.createFromParcel(parcel);
                        }
                        parcel.readInt();
                        parcel2.writeNoException();
                        return true;
                    case 9:
                        parcel.enforceInterface("com.zenvivel.virtual.server.interfaces.IAccountManager");
                        int readInt8 = parcel.readInt();
                        if (parcel.readInt() != 0) {
                            account3 = Account.CREATOR.createFromParcel(parcel);
                        } else {
                            account3 = null;
                        }
                        // The uid is written as a plain int that the proxy returns as is.
                        int accountUid = ((AccountManagerService) this).getAccountUid(readInt8, account3, parcel.readString());
                        parcel2.writeNoException();
                        parcel2.writeInt(accountUid);
                        return true;
                    case 10:
                        parcel.enforceInterface("com.zenvivel.virtual.server.interfaces.IAccountManager");
                        // userId and accountType are read inline, left to right, matching the
                        // proxy's writeInt then writeString.
                        Account[] accountsByType = ((AccountManagerService) this).getAccountsByType(parcel.readInt(), parcel.readString());
                        parcel2.writeNoException();
                        // Flag 1 is PARCELABLE_WRITE_RETURN_VALUE. A null array goes out as length
                        // -1, and the proxy's createTypedArray turns that back into null.
                        parcel2.writeTypedArray(accountsByType, 1);
                        return true;
                    case 11:
                        parcel.enforceInterface("com.zenvivel.virtual.server.interfaces.IAccountManager");
                        // The first string is accountType and the second is packageName, the same
                        // order the proxy writes them.
                        Map accountsFromCache = ((AccountManagerService) this).getAccountsFromCache(parcel.readInt(), parcel.readString(), parcel.readString());
                        parcel2.writeNoException();
                        // writeMap records a null map as -1, and readHashMap on the proxy returns
                        // null for it.
                        parcel2.writeMap(accountsFromCache);
                        return true;
                    case 12:
                        parcel.enforceInterface("com.zenvivel.virtual.server.interfaces.IAccountManager");
                        ((AccountManagerService) this).hasFeatures(parcel.readInt(), IAccountManagerResponse.Stub.asInterface(parcel.readStrongBinder()), parcel.readString(), parcel.createStringArray());
                        parcel2.writeNoException();
                        return true;
                    case 13:
                        parcel.enforceInterface("com.zenvivel.virtual.server.interfaces.IAccountManager");
                        int readInt9 = parcel.readInt();
                        IAccountManagerResponse asInterface5 = IAccountManagerResponse.Stub.asInterface(parcel.readStrongBinder());
                        if (parcel.readInt() != 0) {
                            account4 = Account.CREATOR.createFromParcel(parcel);
                        }
                        String readString5 = parcel.readString();
                        // z5 and z6 come after the password string, in the order z then z2 that
                        // addAccount writes them.
                        boolean z5 = parcel.readInt() != 0;
                        boolean z6 = parcel.readInt() != 0;
                        Bundle createFromParcel5 = parcel.readInt() != 0 ? Bundle.CREATOR.createFromParcel(parcel) : null;
                        ((AccountManagerService) this).addAccount(readInt9, asInterface5, account4, readString5, z5, z6, createFromParcel5);
                        parcel2.writeNoException();
                        return true;
                    case 14:
                        parcel.enforceInterface("com.zenvivel.virtual.server.interfaces.IAccountManager");
                        ((AccountManagerService) this).getAuthToken(parcel.readInt(), IAccountManagerResponse.Stub.asInterface(parcel.readStrongBinder()), parcel.readString(), parcel.readString());
                        parcel2.writeNoException();
                        return true;
                    case 15:
                        parcel.enforceInterface("com.zenvivel.virtual.server.interfaces.IAccountManager");
                        // The user id is the only argument for this code.
                        AuthenticatorDescription[] authenticatorTypes = ((AccountManagerService) this).getAuthenticatorTypes(parcel.readInt());
                        parcel2.writeNoException();
                        parcel2.writeTypedArray(authenticatorTypes, 1);
                        return true;
                    case 16:
                        parcel.enforceInterface("com.zenvivel.virtual.server.interfaces.IAccountManager");
                        int readInt10 = parcel.readInt();
                        if (parcel.readInt() != 0) {
                            account4 = Account.CREATOR.createFromParcel(parcel);
                        }
                        // The map is written after the no-exception header, where the proxy's
                        // readHashMap expects it.
                        Map accountExtras = ((AccountManagerService) this).getAccountExtras(readInt10, account4);
                        parcel2.writeNoException();
                        parcel2.writeMap(accountExtras);
                        return true;
                    case 17:
                        parcel.enforceInterface("com.zenvivel.virtual.server.interfaces.IAccountManager");
                        int readInt11 = parcel.readInt();
                        if (parcel.readInt() != 0) {
                            account4 = Account.CREATOR.createFromParcel(parcel);
                        }
                        String previousName = ((AccountManagerService) this).getPreviousName(readInt11, account4);
                        parcel2.writeNoException();
                        parcel2.writeString(previousName);
                        return true;
                    case 18:
                        parcel.enforceInterface("com.zenvivel.virtual.server.interfaces.IAccountManager");
                        int readInt12 = parcel.readInt();
                        if (parcel.readInt() != 0) {
                            account4 = Account.CREATOR.createFromParcel(parcel);
                        }
                        String password = ((AccountManagerService) this).getPassword(readInt12, account4);
                        parcel2.writeNoException();
                        parcel2.writeString(password);
                        return true;
                    case 19:
                        parcel.enforceInterface("com.zenvivel.virtual.server.interfaces.IAccountManager");
                        int readInt13 = parcel.readInt();
                        if (parcel.readInt() != 0) {
                            account4 = Account.CREATOR.createFromParcel(parcel);
                        }
                        // The key string is read only after the optional Account, because the
                        // proxy writes it last.
                        String userData = ((AccountManagerService) this).getUserData(readInt13, account4, parcel.readString());
                        parcel2.writeNoException();
                        parcel2.writeString(userData);
                        return true;
                    case 20:
                        parcel.enforceInterface("com.zenvivel.virtual.server.interfaces.IAccountManager");
                        int readInt14 = parcel.readInt();
                        IAccountManagerResponse asInterface6 = IAccountManagerResponse.Stub.asInterface(parcel.readStrongBinder());
                        if (parcel.readInt() != 0) {
                            account4 = Account.CREATOR.createFromParcel(parcel);
                        }
                        ((AccountManagerService) this).hasAccountFeatures(readInt14, asInterface6, account4, parcel.createStringArray());
                        parcel2.writeNoException();
                        return true;
                    case 21:
                        parcel.enforceInterface("com.zenvivel.virtual.server.interfaces.IAccountManager");
                        ((AccountManagerService) this).invalidateAuthToken(parcel.readInt(), parcel.readString(), parcel.readString());
                        parcel2.writeNoException();
                        return true;
                    case 22:
                        // arguments are consumed but not dispatched
                        parcel.enforceInterface("com.zenvivel.virtual.server.interfaces.IAccountManager");
                        // Matches removeAccount's layout: binder, flagged account, then a string.
                        // None of it is passed on.
                        IAccountManagerResponse.Stub.asInterface(parcel.readStrongBinder());
                        if (parcel.readInt() != 0) {
                            Account.CREATOR.createFromParcel(parcel);
                        }
                        parcel.readString();
                        parcel2.writeNoException();
                        return true;
                    case 23:
                        parcel.enforceInterface("com.zenvivel.virtual.server.interfaces.IAccountManager");
                        int readInt15 = parcel.readInt();
                        if (parcel.readInt() != 0) {
                            account4 = Account.CREATOR.createFromParcel(parcel);
                        }
                        // The label string is read after the optional account and returned with
                        // writeString.
                        String authTokenLabel = ((AccountManagerService) this).getAuthTokenLabel(readInt15, account4, parcel.readString());
                        parcel2.writeNoException();
                        parcel2.writeString(authTokenLabel);
                        return true;
                    case 24:
                        // arguments are consumed but not dispatched
                        parcel.enforceInterface("com.zenvivel.virtual.server.interfaces.IAccountManager");
                        // Reads the single array that checkAccountsFeatures sends.
                        parcel.createStringArray();
                        parcel2.writeNoException();
                        return true;
                    case 25:
                        parcel.enforceInterface("com.zenvivel.virtual.server.interfaces.IAccountManager");
                        int readInt16 = parcel.readInt();
                        IAccountManagerResponse asInterface8 = IAccountManagerResponse.Stub.asInterface(parcel.readStrongBinder());
                        if (parcel.readInt() != 0) {
                            account4 = Account.CREATOR.createFromParcel(parcel);
                        }
                        // This flag is expectActivityLaunch, the last value
                        // getAccountRemovalAllowed writes.
                        if (parcel.readInt() != 0) {
                            z = true;
                        }
                        ((AccountManagerService) this).getAccountRemovalAllowed(readInt16, asInterface8, account4, z);
                        parcel2.writeNoException();
                        return true;
                    case 26:
                        parcel.enforceInterface("com.zenvivel.virtual.server.interfaces.IAccountManager");
                        int readInt17 = parcel.readInt();
                        if (parcel.readInt() != 0) {
                            account4 = Account.CREATOR.createFromParcel(parcel);
                        }
                        boolean hasAccountAccess = ((AccountManagerService) this).hasAccountAccess(readInt17, account4);
                        parcel2.writeNoException();
                        parcel2.writeInt(hasAccountAccess ? 1 : 0);
                        return true;
                    case 27:
                        parcel.enforceInterface("com.zenvivel.virtual.server.interfaces.IAccountManager");
                        int readInt18 = parcel.readInt();
                        IAccountManagerResponse asInterface9 = IAccountManagerResponse.Stub.asInterface(parcel.readStrongBinder());
                        if (parcel.readInt() != 0) {
                            account4 = Account.CREATOR.createFromParcel(parcel);
                        }
                        ((AccountManagerService) this).editProperties(readInt18, asInterface9, account4, parcel.readString());
                        parcel2.writeNoException();
                        return true;
                    case 28:
                        parcel.enforceInterface("com.zenvivel.virtual.server.interfaces.IAccountManager");
                        int readInt19 = parcel.readInt();
                        if (parcel.readInt() != 0) {
                            account4 = Account.CREATOR.createFromParcel(parcel);
                        }
                        // Argument order is user id, optional account, packageName string, then
                        // visibility as a raw int.
                        boolean removeAccountAsUser = ((AccountManagerService) this).removeAccountAsUser(readInt19, account4, parcel.readString(), parcel.readInt());
                        parcel2.writeNoException();
                        parcel2.writeInt(removeAccountAsUser ? 1 : 0);
                        return true;
                    case 29:
                        parcel.enforceInterface("com.zenvivel.virtual.server.interfaces.IAccountManager");
                        int readInt20 = parcel.readInt();
                        if (parcel.readInt() != 0) {
                            account4 = Account.CREATOR.createFromParcel(parcel);
                        }
                        ((AccountManagerService) this).setPassword(readInt20, account4, parcel.readString(), parcel.readString());
                        parcel2.writeNoException();
                        return true;
                    case 30:
                        parcel.enforceInterface("com.zenvivel.virtual.server.interfaces.IAccountManager");
                        int readInt21 = parcel.readInt();
                        if (parcel.readInt() != 0) {
                            account4 = Account.CREATOR.createFromParcel(parcel);
                        }
                        ((AccountManagerService) this).clearUserData(readInt21, account4, parcel.readString());
                        parcel2.writeNoException();
                        return true;
                    case 31:
                        parcel.enforceInterface("com.zenvivel.virtual.server.interfaces.IAccountManager");
                        int readInt22 = parcel.readInt();
                        if (parcel.readInt() != 0) {
                            account4 = Account.CREATOR.createFromParcel(parcel);
                        }
                        ((AccountManagerService) this).setUserData(readInt22, account4, parcel.readString(), parcel.readString());
                        parcel2.writeNoException();
                        return true;
                    case 32:
                        // arguments are consumed but not dispatched
                        parcel.enforceInterface("com.zenvivel.virtual.server.interfaces.IAccountManager");
                        // Matches addAccountAsUser's layout: binder, two strings, string array,
                        // boolean int, flagged bundle.
                        IAccountManagerResponse.Stub.asInterface(parcel.readStrongBinder());
                        parcel.readString();
                        parcel.readString();
                        parcel.createStringArray();
                        parcel.readInt();
                        if (parcel.readInt() != 0) {
                            Bundle.CREATOR.createFromParcel(parcel);
                        }
                        parcel2.writeNoException();
                        return true;
                    case 33:
                        // arguments are consumed but not dispatched
                        parcel.enforceInterface("com.zenvivel.virtual.server.interfaces.IAccountManager");
                        // Matches setAccountVisibility's layout: binder, flagged account, string,
                        // boolean int, flagged bundle.
                        IAccountManagerResponse.Stub.asInterface(parcel.readStrongBinder());
                        if (parcel.readInt() != 0) {
                            Account.CREATOR.createFromParcel(parcel);
                        }
                        parcel.readString();
                        parcel.readInt();
                        if (parcel.readInt() != 0) {
                            Bundle.CREATOR.createFromParcel(parcel);
                        }
                        parcel2.writeNoException();
                        return true;
                    case 34:
                        // arguments are consumed but not dispatched
                        parcel.enforceInterface("com.zenvivel.virtual.server.interfaces.IAccountManager");
                        // Reads the single array that preAuthenticate sends.
                        parcel.createStringArray();
                        parcel2.writeNoException();
                        return true;
                    case 35:
                        parcel.enforceInterface("com.zenvivel.virtual.server.interfaces.IAccountManager");
                        int readInt23 = parcel.readInt();
                        IAccountManagerResponse asInterface12 = IAccountManagerResponse.Stub.asInterface(parcel.readStrongBinder());
                        if (parcel.readInt() != 0) {
                            account4 = Account.CREATOR.createFromParcel(parcel);
                        }
                        String readString8 = parcel.readString();
                        // updateCredentials writes the password, then the boolean, then the bundle
                        // flag, so the reads follow that order.
                        boolean z8 = parcel.readInt() != 0;
                        Bundle createFromParcel6 = parcel.readInt() != 0 ? Bundle.CREATOR.createFromParcel(parcel) : null;
                        ((AccountManagerService) this).updateCredentials(readInt23, asInterface12, account4, readString8, z8, createFromParcel6);
                        parcel2.writeNoException();
                        return true;
                    default:
                        // Binder.onTransact handles the system codes it knows and returns false
                        // for others. The caller's transact then returns false with an empty
                        // reply.
                        return super.onTransact(code, parcel, parcel2, flags);
                }
            } else {
                // The reply holds just the descriptor string, with no exception header in front of
                // it.
                parcel2.writeString("com.zenvivel.virtual.server.interfaces.IAccountManager");
                return true;
            }
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            // On the server side, the stub object itself is the binder.
            return this;
        }

        /**
         * Client side of the protocol. Each method obtains request and reply parcels, writes the
         * token and arguments in the order the matching stub case reads them, sends them with the
         * method's fixed code, and lets readException rethrow any exception the server recorded.
         */
        public static class AccountManagerProxy implements AccountManager {
            /**
             * Every call is sent through this binder. Passing in the stub itself also works, since
             * transact on a local Binder calls its onTransact directly.
             */
            public IBinder remote;

            public AccountManagerProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }

            @Override // app.account.ipc.AccountManager
            public void hasFeatures(int userId, IAccountManagerResponse response, String accountType, String[] features) throws RemoteException {
                // Parcels come from a shared pool. The finally block recycles both, even when
                // transact or readException throws.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    // The token must be the first value written, because every stub case calls
                    // enforceInterface before reading anything else.
                    obtain.writeInterfaceToken("com.zenvivel.virtual.server.interfaces.IAccountManager");
                    obtain.writeInt(userId);
                    // A null response goes out as a null binder, which the stub's asInterface
                    // turns back into null.
                    obtain.writeStrongBinder(response != null ? response.asBinder() : null);
                    obtain.writeString(accountType);
                    obtain.writeStringArray(features);
                    // Flags 0 make this a blocking call that waits for the stub to return. If the
                    // remote process is gone, transact throws a RemoteException.
                    this.remote.transact(12, obtain, obtain2, 0);
                    // readException reads the header the stub wrote. It returns quietly when the
                    // header marks no exception and throws the recorded exception otherwise.
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // app.account.ipc.AccountManager
            public String getPassword(int userId, Account account) throws RemoteException {
                // i2 holds 0 and is reused as the null flag, the writeToParcel flags and the
                // transact flags.
                int i2 = AccountManagerStub.NO_ERROR;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.zenvivel.virtual.server.interfaces.IAccountManager");
                    obtain.writeInt(userId);
                    // Example: a present account writes 1 and then its own fields; null writes
                    // only 0. Stub case 18 reads that flag before deciding whether to build an
                    // Account.
                    if (account != null) {
                        obtain.writeInt(1);
                        account.writeToParcel(obtain, i2);
                    } else {
                        obtain.writeInt(i2);
                    }
                    this.remote.transact(18, obtain, obtain2, i2);
                    obtain2.readException();
                    // The string follows the exception header; a null from the server reads back
                    // as null.
                    return obtain2.readString();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // app.account.ipc.AccountManager
            public boolean accountExists(int userId, Account account) throws RemoteException {
                int i2 = AccountManagerStub.NO_ERROR;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.zenvivel.virtual.server.interfaces.IAccountManager");
                    obtain.writeInt(userId);
                    if (account != null) {
                        obtain.writeInt(1);
                        account.writeToParcel(obtain, i2);
                    } else {
                        obtain.writeInt(i2);
                    }
                    this.remote.transact(1, obtain, obtain2, i2);
                    obtain2.readException();
                    // Any nonzero int counts as true, matching the stub's 1-or-0 write.
                    return obtain2.readInt() != 0;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // app.account.ipc.AccountManager
            public void updateCredentials(int userId, IAccountManagerResponse response, Account account, String password, boolean expectActivityLaunch, Bundle options) throws RemoteException {
                int i2 = AccountManagerStub.NO_ERROR;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.zenvivel.virtual.server.interfaces.IAccountManager");
                    obtain.writeInt(userId);
                    obtain.writeStrongBinder(response != null ? response.asBinder() : null);
                    // Layout for code 35: userId, binder, flagged account, password, boolean,
                    // flagged options.
                    if (account != null) {
                        obtain.writeInt(1);
                        account.writeToParcel(obtain, i2);
                    } else {
                        obtain.writeInt(i2);
                    }
                    obtain.writeString(password);
                    // The boolean goes out as 1 or 0, before the options flag.
                    obtain.writeInt(expectActivityLaunch ? 1 : i2);
                    if (options != null) {
                        obtain.writeInt(1);
                        options.writeToParcel(obtain, i2);
                    } else {
                        obtain.writeInt(i2);
                    }
                    this.remote.transact(35, obtain, obtain2, i2);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // app.account.ipc.AccountManager
            public void confirmCredentials(int userId, IAccountManagerResponse response, Account account, Bundle options, boolean expectActivityLaunch) throws RemoteException {
                int i2 = AccountManagerStub.NO_ERROR;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.zenvivel.virtual.server.interfaces.IAccountManager");
                    obtain.writeInt(userId);
                    obtain.writeStrongBinder(response != null ? response.asBinder() : null);
                    if (account != null) {
                        obtain.writeInt(1);
                        account.writeToParcel(obtain, i2);
                    } else {
                        obtain.writeInt(i2);
                    }
                    if (options != null) {
                        obtain.writeInt(1);
                        options.writeToParcel(obtain, i2);
                    } else {
                        obtain.writeInt(i2);
                    }
                    // Here the boolean follows the options, the reverse of updateCredentials. Stub
                    // case 6 reads it in this position.
                    obtain.writeInt(expectActivityLaunch ? 1 : i2);
                    this.remote.transact(6, obtain, obtain2, i2);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // app.account.ipc.AccountManager
            public void removeAccount(IAccountManagerResponse response, Account account, String str) throws RemoteException {
                // No user id is written, so the binder is the first value after the token,
                // matching stub case 22.
                int i = AccountManagerStub.NO_ERROR;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.zenvivel.virtual.server.interfaces.IAccountManager");
                    obtain.writeStrongBinder(response != null ? response.asBinder() : null);
                    if (account != null) {
                        obtain.writeInt(1);
                        account.writeToParcel(obtain, i);
                    } else {
                        obtain.writeInt(i);
                    }
                    obtain.writeString(str);
                    this.remote.transact(22, obtain, obtain2, i);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // app.account.ipc.AccountManager
            public AuthenticatorDescription[] getAuthenticatorTypes(int userId) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.zenvivel.virtual.server.interfaces.IAccountManager");
                    obtain.writeInt(userId);
                    this.remote.transact(15, obtain, obtain2, AccountManagerStub.NO_ERROR);
                    obtain2.readException();
                    // createTypedArray reads the length and rebuilds each element with
                    // AuthenticatorDescription.CREATOR; a length of -1 gives null.
                    return (AuthenticatorDescription[]) obtain2.createTypedArray(AuthenticatorDescription.CREATOR);
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // app.account.ipc.AccountManager
            public String getPreviousName(int userId, Account account) throws RemoteException {
                int i2 = AccountManagerStub.NO_ERROR;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.zenvivel.virtual.server.interfaces.IAccountManager");
                    obtain.writeInt(userId);
                    if (account != null) {
                        obtain.writeInt(1);
                        account.writeToParcel(obtain, i2);
                    } else {
                        obtain.writeInt(i2);
                    }
                    // Same flagged-account layout as getPassword, sent as code 17 instead.
                    this.remote.transact(17, obtain, obtain2, i2);
                    obtain2.readException();
                    return obtain2.readString();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // app.account.ipc.AccountManager
            public void setUserData(int userId, Account account, String key, String value) throws RemoteException {
                int i2 = AccountManagerStub.NO_ERROR;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.zenvivel.virtual.server.interfaces.IAccountManager");
                    obtain.writeInt(userId);
                    if (account != null) {
                        obtain.writeInt(1);
                        account.writeToParcel(obtain, i2);
                    } else {
                        obtain.writeInt(i2);
                    }
                    // key before value: swapping these writes would swap the two strings on the
                    // server side.
                    obtain.writeString(key);
                    obtain.writeString(value);
                    this.remote.transact(31, obtain, obtain2, i2);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // app.account.ipc.AccountManager
            public void addAccount(int userId, IAccountManagerResponse response, Account account, String password, boolean z, boolean z2, Bundle userData) throws RemoteException {
                int i2 = AccountManagerStub.NO_ERROR;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.zenvivel.virtual.server.interfaces.IAccountManager");
                    obtain.writeInt(userId);
                    obtain.writeStrongBinder(response != null ? response.asBinder() : null);
                    if (account != null) {
                        obtain.writeInt(1);
                        account.writeToParcel(obtain, i2);
                    } else {
                        obtain.writeInt(i2);
                    }
                    obtain.writeString(password);
                    // z then z2, each as a 1-or-0 int, read by stub case 13 into z5 and z6.
                    obtain.writeInt(z ? 1 : i2);
                    obtain.writeInt(z2 ? 1 : i2);
                    if (userData != null) {
                        obtain.writeInt(1);
                        userData.writeToParcel(obtain, i2);
                    } else {
                        obtain.writeInt(i2);
                    }
                    this.remote.transact(13, obtain, obtain2, i2);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // app.account.ipc.AccountManager
            public void clearPassword(int userId, Account account) throws RemoteException {
                int i2 = AccountManagerStub.NO_ERROR;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.zenvivel.virtual.server.interfaces.IAccountManager");
                    obtain.writeInt(userId);
                    if (account != null) {
                        obtain.writeInt(1);
                        account.writeToParcel(obtain, i2);
                    } else {
                        obtain.writeInt(i2);
                    }
                    // No result is read back; readException alone reports failure.
                    this.remote.transact(5, obtain, obtain2, i2);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // app.account.ipc.AccountManager
            public void invalidateAuthToken(int userId, String accountType, String authToken) throws RemoteException {
                int i2 = AccountManagerStub.NO_ERROR;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.zenvivel.virtual.server.interfaces.IAccountManager");
                    obtain.writeInt(userId);
                    // accountType is written before authToken, and stub case 21 reads them in the
                    // same order.
                    obtain.writeString(accountType);
                    obtain.writeString(authToken);
                    this.remote.transact(21, obtain, obtain2, i2);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // app.account.ipc.AccountManager
            public void prefetchAuthToken(int userId, IAccountManagerResponse response, String authTokenType, boolean notifyOnAuthFailure) throws RemoteException {
                int i2 = AccountManagerStub.NO_ERROR;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.zenvivel.virtual.server.interfaces.IAccountManager");
                    obtain.writeInt(userId);
                    obtain.writeStrongBinder(response != null ? response.asBinder() : null);
                    obtain.writeString(authTokenType);
                    // The boolean is the last value written, read by stub case 7.
                    obtain.writeInt(notifyOnAuthFailure ? 1 : i2);
                    this.remote.transact(7, obtain, obtain2, i2);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // app.account.ipc.AccountManager
            public void getAuthToken(int userId, IAccountManagerResponse response, String accountType, String authTokenType) throws RemoteException {
                int i2 = AccountManagerStub.NO_ERROR;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.zenvivel.virtual.server.interfaces.IAccountManager");
                    obtain.writeInt(userId);
                    obtain.writeStrongBinder(response != null ? response.asBinder() : null);
                    obtain.writeString(accountType);
                    obtain.writeString(authTokenType);
                    // Code 14 carries only plain values and the response binder.
                    this.remote.transact(14, obtain, obtain2, i2);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // app.account.ipc.AccountManager
            public boolean peekAuthToken(int userId, Account account, String authTokenType, Bundle options) throws RemoteException {
                int i2 = AccountManagerStub.NO_ERROR;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.zenvivel.virtual.server.interfaces.IAccountManager");
                    obtain.writeInt(userId);
                    if (account != null) {
                        obtain.writeInt(1);
                        account.writeToParcel(obtain, i2);
                    } else {
                        obtain.writeInt(i2);
                    }
                    // authTokenType sits between the two flagged objects; stub case 3 relies on
                    // this position.
                    obtain.writeString(authTokenType);
                    if (options != null) {
                        obtain.writeInt(1);
                        options.writeToParcel(obtain, i2);
                    } else {
                        obtain.writeInt(i2);
                    }
                    this.remote.transact(3, obtain, obtain2, i2);
                    obtain2.readException();
                    return obtain2.readInt() != 0;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // app.account.ipc.AccountManager
            public Account[] getAccountsByType(int userId, String accountType) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.zenvivel.virtual.server.interfaces.IAccountManager");
                    obtain.writeInt(userId);
                    obtain.writeString(accountType);
                    this.remote.transact(10, obtain, obtain2, AccountManagerStub.NO_ERROR);
                    obtain2.readException();
                    // The Account array is rebuilt element by element with Account.CREATOR.
                    return (Account[]) obtain2.createTypedArray(Account.CREATOR);
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // app.account.ipc.AccountManager
            public void setPassword(int userId, Account account, String password, String str2) throws RemoteException {
                int i2 = AccountManagerStub.NO_ERROR;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.zenvivel.virtual.server.interfaces.IAccountManager");
                    obtain.writeInt(userId);
                    if (account != null) {
                        obtain.writeInt(1);
                        account.writeToParcel(obtain, i2);
                    } else {
                        obtain.writeInt(i2);
                    }
                    obtain.writeString(password);
                    // str2 is written after password as the second string.
                    obtain.writeString(str2);
                    this.remote.transact(29, obtain, obtain2, i2);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // app.account.ipc.AccountManager
            public void setAccountVisibility(IAccountManagerResponse response, Account account, String str, boolean z, Bundle bundle) throws RemoteException {
                int i = AccountManagerStub.NO_ERROR;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.zenvivel.virtual.server.interfaces.IAccountManager");
                    obtain.writeStrongBinder(response != null ? response.asBinder() : null);
                    if (account != null) {
                        obtain.writeInt(1);
                        account.writeToParcel(obtain, i);
                    } else {
                        obtain.writeInt(i);
                    }
                    // Layout for code 33: binder, flagged account, string, boolean int, flagged
                    // bundle. Stub case 33 reads all of it without dispatching.
                    obtain.writeString(str);
                    obtain.writeInt(z ? 1 : i);
                    if (bundle != null) {
                        obtain.writeInt(1);
                        bundle.writeToParcel(obtain, i);
                    } else {
                        obtain.writeInt(i);
                    }
                    this.remote.transact(33, obtain, obtain2, i);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // app.account.ipc.AccountManager
            public boolean setAuthTokenWithExtras(int userId, Account account, String authTokenType, Bundle bundle, Map extras) throws RemoteException {
                int i2 = AccountManagerStub.NO_ERROR;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.zenvivel.virtual.server.interfaces.IAccountManager");
                    obtain.writeInt(userId);
                    if (account != null) {
                        obtain.writeInt(1);
                        account.writeToParcel(obtain, i2);
                    } else {
                        obtain.writeInt(i2);
                    }
                    obtain.writeString(authTokenType);
                    if (bundle != null) {
                        obtain.writeInt(1);
                        bundle.writeToParcel(obtain, i2);
                    } else {
                        obtain.writeInt(i2);
                    }
                    // The extras is written last, after the bundle flag, where stub case 4 reads it.
                    // writeMap throws a RuntimeException for any value type Parcel cannot marshal.
                    obtain.writeMap(extras);
                    this.remote.transact(4, obtain, obtain2, i2);
                    obtain2.readException();
                    return obtain2.readInt() != 0;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // app.account.ipc.AccountManager
            public void preAuthenticate(String[] strArr) throws RemoteException {
                int i = AccountManagerStub.NO_ERROR;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.zenvivel.virtual.server.interfaces.IAccountManager");
                    // writeStringArray records a null array as length -1, followed by no elements.
                    obtain.writeStringArray(strArr);
                    this.remote.transact(34, obtain, obtain2, i);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // app.account.ipc.AccountManager
            public void startAddAccountSession(IAccountManagerResponse response, Bundle bundle, boolean z, Bundle bundle2, int i) throws RemoteException {
                int i2 = AccountManagerStub.NO_ERROR;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.zenvivel.virtual.server.interfaces.IAccountManager");
                    obtain.writeStrongBinder(response != null ? response.asBinder() : null);
                    if (bundle != null) {
                        obtain.writeInt(1);
                        bundle.writeToParcel(obtain, i2);
                    } else {
                        obtain.writeInt(i2);
                    }
                    // The boolean sits between the two flagged bundles, and i is written last as a
                    // raw int.
                    obtain.writeInt(z ? 1 : i2);
                    if (bundle2 != null) {
                        obtain.writeInt(1);
                        bundle2.writeToParcel(obtain, i2);
                    } else {
                        obtain.writeInt(i2);
                    }
                    obtain.writeInt(i);
                    this.remote.transact(8, obtain, obtain2, i2);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // app.account.ipc.AccountManager
            public Map getAccountExtras(int userId, Account account) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                int i2 = AccountManagerStub.NO_ERROR;
                try {
                    obtain.writeInterfaceToken("com.zenvivel.virtual.server.interfaces.IAccountManager");
                    obtain.writeInt(userId);
                    if (account != null) {
                        obtain.writeInt(1);
                        account.writeToParcel(obtain, i2);
                    } else {
                        obtain.writeInt(i2);
                    }
                    if (!this.remote.transact(16, obtain, obtain2, i2)) {
                        i2 = AccountManagerStub.NO_ERROR;
                    }
                    obtain2.readException();
                    // The map is rebuilt with the proxy's runtime class loader, so its value
                    // classes must be loadable there.
                    return obtain2.readHashMap(getClass().getClassLoader());
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // app.account.ipc.AccountManager
            public Map getAccountsFromCache(int userId, String accountType, String packageName) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.zenvivel.virtual.server.interfaces.IAccountManager");
                    obtain.writeInt(userId);
                    obtain.writeString(accountType);
                    // packageName is the second string, after accountType.
                    obtain.writeString(packageName);
                    this.remote.transact(11, obtain, obtain2, AccountManagerStub.NO_ERROR);
                    obtain2.readException();
                    // A null map from the server, written as -1, reads back as null.
                    return obtain2.readHashMap(getClass().getClassLoader());
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // app.account.ipc.AccountManager
            public void addAccountWithFeatures(int userId, IAccountManagerResponse response, String accountType, String authTokenType, String[] features, boolean expectActivityLaunch, Bundle options) throws RemoteException {
                int i2 = AccountManagerStub.NO_ERROR;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.zenvivel.virtual.server.interfaces.IAccountManager");
                    obtain.writeInt(userId);
                    obtain.writeStrongBinder(response != null ? response.asBinder() : null);
                    obtain.writeString(accountType);
                    obtain.writeString(authTokenType);
                    // features may be null, in which case the stub's createStringArray yields
                    // null.
                    obtain.writeStringArray(features);
                    obtain.writeInt(expectActivityLaunch ? 1 : i2);
                    if (options != null) {
                        obtain.writeInt(1);
                        options.writeToParcel(obtain, i2);
                    } else {
                        obtain.writeInt(i2);
                    }
                    this.remote.transact(2, obtain, obtain2, i2);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // app.account.ipc.AccountManager
            public boolean hasAccountAccess(int userId, Account account) throws RemoteException {
                int i2 = AccountManagerStub.NO_ERROR;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.zenvivel.virtual.server.interfaces.IAccountManager");
                    obtain.writeInt(userId);
                    if (account != null) {
                        obtain.writeInt(1);
                        account.writeToParcel(obtain, i2);
                    } else {
                        obtain.writeInt(i2);
                    }
                    this.remote.transact(26, obtain, obtain2, i2);
                    obtain2.readException();
                    return obtain2.readInt() != 0;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // app.account.ipc.AccountManager
            public void addAccountAsUser(IAccountManagerResponse response, String str, String str2, String[] strArr, boolean z, Bundle bundle) throws RemoteException {
                int i = AccountManagerStub.NO_ERROR;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.zenvivel.virtual.server.interfaces.IAccountManager");
                    // No user id is written for code 32; the binder follows the token directly.
                    obtain.writeStrongBinder(response != null ? response.asBinder() : null);
                    obtain.writeString(str);
                    obtain.writeString(str2);
                    obtain.writeStringArray(strArr);
                    obtain.writeInt(z ? 1 : i);
                    if (bundle != null) {
                        obtain.writeInt(1);
                        bundle.writeToParcel(obtain, i);
                    } else {
                        obtain.writeInt(i);
                    }
                    this.remote.transact(32, obtain, obtain2, i);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // app.account.ipc.AccountManager
            public void getAccountRemovalAllowed(int userId, IAccountManagerResponse response, Account account, boolean expectActivityLaunch) throws RemoteException {
                int i2 = AccountManagerStub.NO_ERROR;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.zenvivel.virtual.server.interfaces.IAccountManager");
                    obtain.writeInt(userId);
                    obtain.writeStrongBinder(response != null ? response.asBinder() : null);
                    if (account != null) {
                        obtain.writeInt(1);
                        account.writeToParcel(obtain, i2);
                    } else {
                        obtain.writeInt(i2);
                    }
                    // expectActivityLaunch is the final value written, read into the stub's shared
                    // z.
                    obtain.writeInt(expectActivityLaunch ? 1 : i2);
                    this.remote.transact(25, obtain, obtain2, i2);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // app.account.ipc.AccountManager
            public void clearUserData(int userId, Account account, String key) throws RemoteException {
                int i2 = AccountManagerStub.NO_ERROR;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.zenvivel.virtual.server.interfaces.IAccountManager");
                    obtain.writeInt(userId);
                    if (account != null) {
                        obtain.writeInt(1);
                        account.writeToParcel(obtain, i2);
                    } else {
                        obtain.writeInt(i2);
                    }
                    // The key is written after the flagged account, where stub case 30 reads it.
                    obtain.writeString(key);
                    this.remote.transact(30, obtain, obtain2, i2);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // app.account.ipc.AccountManager
            public void editProperties(int userId, IAccountManagerResponse response, Account account, String newName) throws RemoteException {
                int i2 = AccountManagerStub.NO_ERROR;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.zenvivel.virtual.server.interfaces.IAccountManager");
                    obtain.writeInt(userId);
                    obtain.writeStrongBinder(response != null ? response.asBinder() : null);
                    if (account != null) {
                        obtain.writeInt(1);
                        account.writeToParcel(obtain, i2);
                    } else {
                        obtain.writeInt(i2);
                    }
                    // newName is written last and passed by stub case 27 as the fourth argument.
                    obtain.writeString(newName);
                    this.remote.transact(27, obtain, obtain2, i2);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // app.account.ipc.AccountManager
            public void checkAccountsFeatures(String[] features) throws RemoteException {
                int i = AccountManagerStub.NO_ERROR;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.zenvivel.virtual.server.interfaces.IAccountManager");
                    // Code 24 carries only the array, and the stub reads it without dispatch.
                    obtain.writeStringArray(features);
                    this.remote.transact(24, obtain, obtain2, i);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // app.account.ipc.AccountManager
            public String getUserData(int userId, Account account, String key) throws RemoteException {
                int i2 = AccountManagerStub.NO_ERROR;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.zenvivel.virtual.server.interfaces.IAccountManager");
                    obtain.writeInt(userId);
                    if (account != null) {
                        obtain.writeInt(1);
                        account.writeToParcel(obtain, i2);
                    } else {
                        obtain.writeInt(i2);
                    }
                    // The key follows the flagged account; the reply string may be null.
                    obtain.writeString(key);
                    this.remote.transact(19, obtain, obtain2, i2);
                    obtain2.readException();
                    return obtain2.readString();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // app.account.ipc.AccountManager
            public void hasAccountFeatures(int userId, IAccountManagerResponse response, Account account, String[] features) throws RemoteException {
                int i2 = AccountManagerStub.NO_ERROR;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.zenvivel.virtual.server.interfaces.IAccountManager");
                    obtain.writeInt(userId);
                    obtain.writeStrongBinder(response != null ? response.asBinder() : null);
                    if (account != null) {
                        obtain.writeInt(1);
                        account.writeToParcel(obtain, i2);
                    } else {
                        obtain.writeInt(i2);
                    }
                    // The features array is written last, after the flagged account.
                    obtain.writeStringArray(features);
                    this.remote.transact(20, obtain, obtain2, i2);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // app.account.ipc.AccountManager
            public int getAccountUid(int userId, Account account, String packageName) throws RemoteException {
                int i2 = AccountManagerStub.NO_ERROR;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.zenvivel.virtual.server.interfaces.IAccountManager");
                    obtain.writeInt(userId);
                    if (account != null) {
                        obtain.writeInt(1);
                        account.writeToParcel(obtain, i2);
                    } else {
                        obtain.writeInt(i2);
                    }
                    obtain.writeString(packageName);
                    this.remote.transact(9, obtain, obtain2, i2);
                    obtain2.readException();
                    // Unlike the boolean results, this int is returned unchanged.
                    return obtain2.readInt();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // app.account.ipc.AccountManager
            public String getAuthTokenLabel(int userId, Account account, String authTokenType) throws RemoteException {
                int i2 = AccountManagerStub.NO_ERROR;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.zenvivel.virtual.server.interfaces.IAccountManager");
                    obtain.writeInt(userId);
                    if (account != null) {
                        obtain.writeInt(1);
                        account.writeToParcel(obtain, i2);
                    } else {
                        obtain.writeInt(i2);
                    }
                    obtain.writeString(authTokenType);
                    // The label is read as a string after the exception header.
                    this.remote.transact(23, obtain, obtain2, i2);
                    obtain2.readException();
                    return obtain2.readString();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // app.account.ipc.AccountManager
            public boolean removeAccountAsUser(int userId, Account account, String packageName, int visibility) throws RemoteException {
                int i3 = AccountManagerStub.NO_ERROR;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.zenvivel.virtual.server.interfaces.IAccountManager");
                    obtain.writeInt(userId);
                    if (account != null) {
                        obtain.writeInt(1);
                        account.writeToParcel(obtain, i3);
                    } else {
                        obtain.writeInt(i3);
                    }
                    obtain.writeString(packageName);
                    // visibility is written as a raw int after packageName, the order stub case 28
                    // reads them in.
                    obtain.writeInt(visibility);
                    this.remote.transact(28, obtain, obtain2, i3);
                    obtain2.readException();
                    // The stub writes 1 for true and 0 for false, so any nonzero value reads as
                    // true.
                    return obtain2.readInt() != 0;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
