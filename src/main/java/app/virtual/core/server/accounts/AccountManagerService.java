/*
 * Emulates the system account manager in memory for the virtual space: every public call takes a
 * userId and works on that user's UserAccounts, created on first use and never removed. Accounts
 * live in accountsByType lists, and the other per-account maps are keyed by Account, so a rename
 * has to move each entry to the new Account. Every method that touches state is synchronized on
 * the service, so the maps need no locks of their own. Nothing is persisted, so all accounts are
 * gone when the process dies.
 */
package app.virtual.core.server.accounts;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorDescription;
import android.accounts.IAccountManagerResponse;
import android.os.Bundle;
import android.os.Process;
import android.os.RemoteException;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.account.ipc.AccountManager.AccountManagerStub;

/**
 * The virtual space's accounts, kept in memory for each of the space's users: accounts by type,
 * passwords, user data, auth tokens by token type, previous names after a rename, each package's
 * visibility of an account, and the authenticator types the accounts were added under. The calls
 * that take a response answer through it with AccountManager's result keys.
 */
public class AccountManagerService extends AccountManagerStub {

    /**
     * Width of each user's uid block, the same as the platform's per-user range; e.g. user 2 with
     * app uid 10057 gives 2*100000 + 10057 = 210057.
     */
    private static final int PER_USER_RANGE = 100000;

    /**
     * One user's state; Account equality is by name and type, so any Account with the same pair
     * finds the same entries.
     */
    private static class UserAccounts {
        /**
         * Insertion order is kept, so accounts come back grouped by type in the order each type
         * was first added.
         */
        final Map<String, List<Account>> accountsByType = new LinkedHashMap<>();
        final Map<Account, String> passwords = new HashMap<>();
        final Map<Account, Map<String, String>> userData = new HashMap<>();
        final Map<Account, Map<String, String>> authTokens = new HashMap<>();
        final Map<Account, String> previousNames = new HashMap<>();
        final Map<Account, Map<String, Integer>> visibility = new HashMap<>();
        final Map<String, AuthenticatorDescription> authenticators = new LinkedHashMap<>();
    }

    /**
     * SparseArray is not thread-safe; it is only reached through user(), which holds the service
     * lock.
     */
    private final SparseArray<UserAccounts> users = new SparseArray<>();

    private final String packageName;

    public AccountManagerService(String packageName) {
        this.packageName = packageName;
    }

    /**
     * Uses the same monitor as the public methods, so calling it from them re-enters the lock
     * rather than blocking.
     */
    private synchronized UserAccounts user(int userId) {
        UserAccounts accounts = users.get(userId);
        if (accounts == null) {
            accounts = new UserAccounts();
            users.put(userId, accounts);
        }
        return accounts;
    }

    /**
     * Membership means being in the type's list; a null account is never contained.
     */
    private static boolean contains(UserAccounts ua, Account account) {
        List<Account> list = account != null ? ua.accountsByType.get(account.type) : null;
        return list != null && list.contains(account);
    }

    /**
     * Returns false for null or an already existing account, leaving its password and data
     * untouched; a new account gets a list slot, its optional password and user data, and an
     * authenticator for its type if none is registered.
     */
    private boolean insert(UserAccounts ua, Account account, String password, Bundle userData) {
        if (account == null || contains(ua, account)) {
            return false;
        }
        List<Account> list = ua.accountsByType.get(account.type);
        if (list == null) {
            list = new ArrayList<>();
            ua.accountsByType.put(account.type, list);
        }
        list.add(account);
        if (password != null) {
            ua.passwords.put(account, password);
        }
        if (userData != null) {
            Map<String, String> data = map(ua.userData, account);
            for (String key : userData.keySet()) {
                // getString gives null for a value that is not a String, so such values are stored
                // as null entries.
                data.put(key, userData.getString(key));
            }
        }
        // The authenticator is recorded once per type and stays after the type's accounts are
        // removed; its package is this service's, with all resource ids 0.
        if (!ua.authenticators.containsKey(account.type)) {
            ua.authenticators.put(account.type, new AuthenticatorDescription(account.type, packageName, 0, 0, 0, 0));
        }
        return true;
    }

    /**
     * Callers must check contains first, since the type's list is used without a null check; the
     * authenticator and the emptied list stay behind.
     */
    private static void delete(UserAccounts ua, Account account) {
        ua.accountsByType.get(account.type).remove(account);
        ua.passwords.remove(account);
        ua.userData.remove(account);
        ua.authTokens.remove(account);
        ua.previousNames.remove(account);
        ua.visibility.remove(account);
    }

    /**
     * Get-or-create for the per-account inner maps, so writers never see null.
     */
    private static <V> Map<String, V> map(Map<Account, Map<String, V>> maps, Account account) {
        Map<String, V> map = maps.get(account);
        if (map == null) {
            map = new HashMap<>();
            maps.put(account, map);
        }
        return map;
    }

    private static Bundle accountResult(Account account) {
        Bundle result = new Bundle();
        result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
        result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
        return result;
    }

    private static Bundle booleanResult(boolean value) {
        Bundle result = new Bundle();
        result.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, value);
        return result;
    }

    /**
     * A null response makes answer and fail no-ops, while the call's changes still apply.
     */
    private static void answer(IAccountManagerResponse response, Bundle result) throws RemoteException {
        if (response != null) {
            response.onResult(result);
        }
    }

    private static void fail(IAccountManagerResponse response, int code, String message) throws RemoteException {
        if (response != null) {
            response.onError(code, message);
        }
    }

    /** Features are the keys of an account's user data. */
    private static boolean hasAll(UserAccounts ua, Account account, String[] features) {
        // A null or empty feature array matches every account, even one without user data.
        if (features == null) {
            return true;
        }
        Map<String, String> data = ua.userData.get(account);
        for (String feature : features) {
            if (data == null || !data.containsKey(feature)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the first match in HashMap iteration order, which is unspecified, so with several
     * holders of the token type any one of them may come back.
     */
    private static Account withToken(UserAccounts ua, String accountType, String authTokenType) {
        for (Map.Entry<Account, Map<String, String>> e : ua.authTokens.entrySet()) {
            if ((accountType == null || accountType.equals(e.getKey().type)) && e.getValue().containsKey(authTokenType)) {
                return e.getKey();
            }
        }
        return null;
    }

    @Override
    public synchronized boolean accountExists(int userId, Account account) {
        return contains(user(userId), account);
    }

    /** Adds the account named by the options' KEY_ACCOUNT_NAME, with its KEY_PASSWORD and KEY_AUTHTOKEN. */
    @Override
    public synchronized void addAccountWithFeatures(int userId, IAccountManagerResponse response, String accountType,
            String authTokenType, String[] features, boolean expectActivityLaunch, Bundle options) throws RemoteException {
        // A missing name or type answers ERROR_CODE_BAD_ARGUMENTS and changes nothing.
        String name = options != null ? options.getString(AccountManager.KEY_ACCOUNT_NAME) : null;
        if (name == null || accountType == null) {
            fail(response, AccountManager.ERROR_CODE_BAD_ARGUMENTS, "account name and type required");
            return;
        }
        UserAccounts ua = user(userId);
        Account account = new Account(name, accountType);
        // The insert result is not checked: for an existing account the old password stays, the
        // token below is still written, and the account is answered as added.
        insert(ua, account, options.getString(AccountManager.KEY_PASSWORD), null);
        String token = options.getString(AccountManager.KEY_AUTHTOKEN);
        Bundle result = accountResult(account);
        // A token is stored only when its type is also given; e.g. a token without a type is
        // dropped and the result carries no KEY_AUTHTOKEN.
        if (token != null && authTokenType != null) {
            map(ua.authTokens, account).put(authTokenType, token);
            result.putString(AccountManager.KEY_AUTHTOKEN, token);
        }
        answer(response, result);
    }

    @Override
    public synchronized boolean peekAuthToken(int userId, Account account, String authTokenType, Bundle options) {
        // Only presence is reported; the account need not exist.
        Map<String, String> tokens = user(userId).authTokens.get(account);
        return tokens != null && tokens.containsKey(authTokenType);
    }

    /** Sets the bundle's KEY_AUTHTOKEN as the token of that type and adds the extras to the user data. */
    @Override
    public synchronized boolean setAuthTokenWithExtras(int userId, Account account, String authTokenType, Bundle bundle, Map extras) {
        UserAccounts ua = user(userId);
        // An unknown account or null type returns false before anything changes.
        if (!contains(ua, account) || authTokenType == null) {
            return false;
        }
        String token = bundle != null ? bundle.getString(AccountManager.KEY_AUTHTOKEN) : null;
        if (token != null) {
            map(ua.authTokens, account).put(authTokenType, token);
        } else {
            // A bundle without KEY_AUTHTOKEN clears that token type, creating an empty token map
            // if the account had none.
            map(ua.authTokens, account).remove(authTokenType);
        }
        if (extras != null) {
            Map<String, String> data = map(ua.userData, account);
            for (Object e : extras.entrySet()) {
                Map.Entry<?, ?> entry = (Map.Entry<?, ?>) e;
                // Keys and values go through String.valueOf, e.g. an Integer 3 is stored as "3"; a
                // null value is kept as a null entry, which still counts as a feature for hasAll.
                data.put(String.valueOf(entry.getKey()), entry.getValue() != null ? String.valueOf(entry.getValue()) : null);
            }
        }
        return true;
    }

    @Override
    public synchronized void clearPassword(int userId, Account account) {
        user(userId).passwords.remove(account);
    }

    /** Answers whether the options' KEY_PASSWORD is the account's password. */
    @Override
    public synchronized void confirmCredentials(int userId, IAccountManagerResponse response, Account account, Bundle options,
            boolean expectActivityLaunch) throws RemoteException {
        UserAccounts ua = user(userId);
        if (!contains(ua, account)) {
            fail(response, AccountManager.ERROR_CODE_BAD_ARGUMENTS, "no such account");
            return;
        }
        String password = options != null ? options.getString(AccountManager.KEY_PASSWORD) : null;
        Bundle result = accountResult(account);
        // False when either side is null, so an account with no stored password never confirms.
        result.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, password != null && password.equals(ua.passwords.get(account)));
        answer(response, result);
    }

    @Override
    public synchronized void prefetchAuthToken(int userId, IAccountManagerResponse response, String authTokenType,
            boolean notifyOnAuthFailure) throws RemoteException {
        // A null accountType lets getAuthToken search holders of every type.
        getAuthToken(userId, response, null, authTokenType);
    }

    @Override
    public void startAddAccountSession(IAccountManagerResponse response, Bundle bundle, boolean z, Bundle bundle1, int i) {
    }

    /** The uid the account's user runs the space's apps under, or -1 for no such account. */
    @Override
    public synchronized int getAccountUid(int userId, Account account, String packageName) {
        // The result keeps this process's app id and swaps in the user; e.g. user 1 and uid 10123
        // give 100000 + 10123 = 110123.
        return contains(user(userId), account) ? userId * PER_USER_RANGE + Process.myUid() % PER_USER_RANGE : -1;
    }

    @Override
    public synchronized Account[] getAccountsByType(int userId, String accountType) {
        List<Account> result = new ArrayList<>();
        for (Map.Entry<String, List<Account>> e : user(userId).accountsByType.entrySet()) {
            // A null type collects every account, and a type whose list is empty adds nothing.
            if (accountType == null || accountType.equals(e.getKey())) {
                result.addAll(e.getValue());
            }
        }
        return result.toArray(new Account[0]);
    }

    /** Names to types of the accounts of the type (null: all) that the package may see. */
    @Override
    public synchronized Map getAccountsFromCache(int userId, String accountType, String packageName) {
        // Results are keyed by name, so two visible accounts with the same name but different
        // types leave only the later one.
        UserAccounts ua = user(userId);
        Map<String, String> result = new HashMap<>();
        for (Account account : getAccountsByType(userId, accountType)) {
            Map<String, Integer> visible = ua.visibility.get(account);
            Integer v = visible != null ? visible.get(packageName) : null;
            // Only an explicit VISIBILITY_NOT_VISIBLE for this package hides an account; no entry,
            // or any other value, shows it.
            if (v == null || v != AccountManager.VISIBILITY_NOT_VISIBLE) {
                result.put(account.name, account.type);
            }
        }
        return result;
    }

    @Override
    public synchronized void hasFeatures(int userId, IAccountManagerResponse response, String accountType, String[] features)
            throws RemoteException {
        UserAccounts ua = user(userId);
        boolean found = false;
        for (Account account : getAccountsByType(userId, accountType)) {
            // True when any account of the type, or of any type when it is null, has every
            // feature.
            found |= hasAll(ua, account, features);
        }
        answer(response, booleanResult(found));
    }

    /** Adds the account with its password and user data; the result says whether it was new. */
    @Override
    public synchronized void addAccount(int userId, IAccountManagerResponse response, Account account, String password,
            boolean z, boolean z2, Bundle userData) throws RemoteException {
        // An existing account is not an error here: the result carries KEY_BOOLEAN_RESULT false
        // and nothing changes.
        if (account == null) {
            fail(response, AccountManager.ERROR_CODE_BAD_ARGUMENTS, "account required");
            return;
        }
        Bundle result = accountResult(account);
        result.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, insert(user(userId), account, password, userData));
        answer(response, result);
    }

    /** Answers the token of the type held by an account of the account type (null: any). */
    @Override
    public synchronized void getAuthToken(int userId, IAccountManagerResponse response, String accountType, String authTokenType)
            throws RemoteException {
        UserAccounts ua = user(userId);
        Account account = withToken(ua, accountType, authTokenType);
        if (account == null) {
            fail(response, AccountManager.ERROR_CODE_BAD_REQUEST, "no auth token of type " + authTokenType);
            return;
        }
        Bundle result = accountResult(account);
        // withToken only returns an account whose token map holds this type, so both lookups find
        // a value.
        result.putString(AccountManager.KEY_AUTHTOKEN, ua.authTokens.get(account).get(authTokenType));
        answer(response, result);
    }

    @Override
    public synchronized AuthenticatorDescription[] getAuthenticatorTypes(int userId) {
        // Types stay listed after their last account is removed, in the order first added.
        return user(userId).authenticators.values().toArray(new AuthenticatorDescription[0]);
    }

    @Override
    public synchronized Map getAccountExtras(int userId, Account account) {
        Map<String, String> data = user(userId).userData.get(account);
        // A copy, so changes to it do not reach the stored data; an unknown account gives an empty
        // map.
        return data != null ? new HashMap<>(data) : new HashMap<>();
    }

    @Override
    public synchronized String getPreviousName(int userId, Account account) {
        // Set only by editProperties, so an account never renamed gives null; delete clears it.
        return user(userId).previousNames.get(account);
    }

    @Override
    public synchronized String getPassword(int userId, Account account) {
        return user(userId).passwords.get(account);
    }

    @Override
    public synchronized String getUserData(int userId, Account account, String key) {
        Map<String, String> data = user(userId).userData.get(account);
        return data != null ? data.get(key) : null;
    }

    @Override
    public synchronized void hasAccountFeatures(int userId, IAccountManagerResponse response, Account account, String[] features)
            throws RemoteException {
        UserAccounts ua = user(userId);
        // Existence is checked first because hasAll alone accepts any account when features is
        // null.
        answer(response, booleanResult(contains(ua, account) && hasAll(ua, account, features)));
    }

    /** Removes the token from the accounts of the type (null: any) that hold it. */
    @Override
    public synchronized void invalidateAuthToken(int userId, String accountType, String authToken) {
        for (Map.Entry<Account, Map<String, String>> e : user(userId).authTokens.entrySet()) {
            if (accountType == null || accountType.equals(e.getKey().type)) {
                // values().remove drops one entry per account whose value equals the token,
                // whatever its token type, so the match is on the token string, not the type.
                e.getValue().values().remove(authToken);
            }
        }
    }

    @Override
    public void removeAccount(IAccountManagerResponse response, Account account, String str) {
    }

    /** The label of a token type the account holds a token of: the type itself. */
    @Override
    public synchronized String getAuthTokenLabel(int userId, Account account, String authTokenType) {
        // The lock is re-entered, and peekAuthToken does not read its options, so null is passed.
        return peekAuthToken(userId, account, authTokenType, null) ? authTokenType : null;
    }

    @Override
    public void checkAccountsFeatures(String[] features) {
    }

    @Override
    public synchronized void getAccountRemovalAllowed(int userId, IAccountManagerResponse response, Account account,
            boolean expectActivityLaunch) throws RemoteException {
        // Removal is allowed exactly when the account exists.
        answer(response, booleanResult(contains(user(userId), account)));
    }

    @Override
    public synchronized boolean hasAccountAccess(int userId, Account account) {
        return contains(user(userId), account);
    }

    /** Renames the account to newName, keeping its data; getPreviousName then gives the old name. */
    @Override
    public synchronized void editProperties(int userId, IAccountManagerResponse response, Account account, String newName)
            throws RemoteException {
        UserAccounts ua = user(userId);
        if (!contains(ua, account) || newName == null) {
            fail(response, AccountManager.ERROR_CODE_BAD_ARGUMENTS, "no such account");
            return;
        }
        Account renamed = new Account(newName, account.type);
        // Refusing a name already taken keeps two accounts from sharing one name and type, which
        // would merge their map entries.
        if (contains(ua, renamed)) {
            fail(response, AccountManager.ERROR_CODE_BAD_ARGUMENTS, "account " + newName + " exists");
            return;
        }
        // These are read before delete, which drops every Account-keyed entry; the renamed account
        // then takes over the same inner maps.
        String password = ua.passwords.get(account);
        Map<String, String> data = ua.userData.get(account);
        Map<String, String> tokens = ua.authTokens.get(account);
        Map<String, Integer> visible = ua.visibility.get(account);
        delete(ua, account);
        // Passing null user data lets the saved map be put back whole instead of copied; the
        // renamed account goes to the end of its type's list.
        insert(ua, renamed, password, null);
        if (data != null) {
            ua.userData.put(renamed, data);
        }
        if (tokens != null) {
            ua.authTokens.put(renamed, tokens);
        }
        if (visible != null) {
            ua.visibility.put(renamed, visible);
        }
        // Only the name just replaced is kept, so after a second rename the first name is lost.
        ua.previousNames.put(renamed, account.name);
        answer(response, accountResult(renamed));
    }

    /**
     * Removes the account as the package sees it: with a package, records the visibility it has
     * for that package (VISIBILITY_NOT_VISIBLE hides it); with none, removes the account and its data.
     */
    @Override
    public synchronized boolean removeAccountAsUser(int userId, Account account, String packageName, int visibility) {
        UserAccounts ua = user(userId);
        if (!contains(ua, account)) {
            return false;
        }
        // In this branch the account is not removed; the visibility value is stored as given, and
        // getAccountsFromCache is the only reader.
        if (packageName != null) {
            map(ua.visibility, account).put(packageName, visibility);
        } else {
            delete(ua, account);
        }
        return true;
    }

    @Override
    public synchronized void setPassword(int userId, Account account, String password, String str2) {
        UserAccounts ua = user(userId);
        if (contains(ua, account)) {
            // A null password is stored as a null entry, which confirmCredentials treats as no
            // password.
            ua.passwords.put(account, password);
        }
    }

    @Override
    public synchronized void clearUserData(int userId, Account account, String key) {
        // For an unknown account nothing happens.
        Map<String, String> data = user(userId).userData.get(account);
        if (data != null) {
            data.remove(key);
        }
    }

    @Override
    public synchronized void setUserData(int userId, Account account, String key, String value) {
        UserAccounts ua = user(userId);
        if (contains(ua, account)) {
            // Unknown accounts are ignored without any result.
            map(ua.userData, account).put(key, value);
        }
    }

    @Override
    public void addAccountAsUser(IAccountManagerResponse response, String str, String str2, String[] strArr, boolean z, Bundle bundle) {
    }

    @Override
    public void setAccountVisibility(IAccountManagerResponse response, Account account, String str, boolean z, Bundle bundle) {
    }

    @Override
    public void preAuthenticate(String[] strArr) {
    }

    /** Sets the password (the string) and answers the account with KEY_BOOLEAN_RESULT. */
    @Override
    public synchronized void updateCredentials(int userId, IAccountManagerResponse response, Account account, String password,
            boolean expectActivityLaunch, Bundle options) throws RemoteException {
        UserAccounts ua = user(userId);
        boolean exists = contains(ua, account);
        if (exists) {
            ua.passwords.put(account, password);
        }
        // An unknown account answers an empty Bundle holding only KEY_BOOLEAN_RESULT false, not an
        // error through fail.
        Bundle result = exists ? accountResult(account) : new Bundle();
        result.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, exists);
        answer(response, result);
    }
}
