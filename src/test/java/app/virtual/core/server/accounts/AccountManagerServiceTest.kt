/*
 * Calls the account service that ServiceProvider returns, through AccountManagerProxy, the way an
 * in-process client would. Every call takes a user id first. Calls that answer asynchronously
 * report to one shared IAccountManagerResponse stub, which appends each answer to results or
 * errors. Each test adds the account before any per-account call. The last test reads results by
 * index, so the order of its calls sets the meaning of each index.
 */
package app.virtual.core.server.accounts

import android.accounts.Account
import android.accounts.AccountManager.KEY_ACCOUNT_NAME
import android.accounts.AccountManager.KEY_AUTHTOKEN
import android.accounts.AccountManager.KEY_BOOLEAN_RESULT
import android.accounts.AccountManager.KEY_PASSWORD
import android.accounts.IAccountManagerResponse
import android.os.Bundle
import app.account.ipc.AccountManager.AccountManagerStub.AccountManagerProxy
import app.virtual.core.server.ServiceProvider
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AccountManagerServiceTest {
    /**
     * JUnit builds a new instance of this class for every test method, so results and errors start
     * empty in each test.
     */
    private val accounts = AccountManagerProxy(ServiceProvider.getService(RuntimeEnvironment.getApplication(), ServiceProvider.ACCOUNT))
    private val account = Account("alice", "com.tencent.mm.account")
    private val results = mutableListOf<Bundle>()
    private val errors = mutableListOf<Int>()
    /**
     * Both callbacks only record. onError keeps the code and drops the message, so tests can count
     * failures but cannot read their text.
     */
    private val response = object : IAccountManagerResponse.Stub() {
        override fun onResult(value: Bundle) { results.add(value) }
        override fun onError(code: Int, message: String?) { errors.add(code) }
    }

    @Test
    fun accountIsListedForItsUserOnly() {
        // The account is added for user 0 only. The checks below show user 1 sees it neither in
        // the type listing nor through accountExists, so accounts are held per user id.
        accounts.addAccount(0, response, account, "pw", false, false, null)

        assertArrayEquals(arrayOf(account), accounts.getAccountsByType(0, account.type))
        assertTrue(accounts.accountExists(0, account))
        assertEquals(0, accounts.getAccountsByType(1, account.type).size)
        assertFalse(accounts.accountExists(1, account))
    }

    @Test
    fun passwordIsReadBackAndCleared() {
        // The password passed here is null, so the value read back can only come from setPassword.
        accounts.addAccount(0, response, account, null, false, false, null)
        accounts.setPassword(0, account, "secret", null)
        assertEquals("secret", accounts.getPassword(0, account))

        accounts.clearPassword(0, account)
        assertNull(accounts.getPassword(0, account))
    }

    @Test
    fun invalidatedAuthTokenIsGone() {
        accounts.addAccount(0, response, account, null, false, false, null)
        // The token travels in a Bundle under KEY_AUTHTOKEN for token type "chat". Here
        // peekAuthToken yields a Boolean that is true while a token is stored.
        accounts.setAuthTokenWithExtras(0, account, "chat", Bundle().apply { putString(KEY_AUTHTOKEN, "t1") }, null)
        assertTrue(accounts.peekAuthToken(0, account, "chat", null))

        // Invalidation goes by account type and token value, not by account. Afterwards
        // getAuthToken finds no token and answers through onError, which the error count of 1
        // confirms.
        accounts.invalidateAuthToken(0, account.type, "t1")
        assertFalse(accounts.peekAuthToken(0, account, "chat", null))
        accounts.getAuthToken(0, response, account.type, "chat")
        assertEquals(1, errors.size)
    }

    @Test
    fun responseCallsAnswerThroughTheResponse() {
        // Each of the three calls answers once through the response. So results[0], results[1] and
        // results[2] belong to add, confirm and rename, in that order.
        accounts.addAccountWithFeatures(0, response, account.type, null, null, false,
            Bundle().apply { putString(KEY_ACCOUNT_NAME, account.name); putString(KEY_PASSWORD, "pw") })
        accounts.confirmCredentials(0, response, account, Bundle().apply { putString(KEY_PASSWORD, "pw") }, false)
        accounts.editProperties(0, response, account, "bob")

        assertEquals(account.name, results[0].getString(KEY_ACCOUNT_NAME))
        assertTrue(results[1].getBoolean(KEY_BOOLEAN_RESULT))
        assertEquals("bob", results[2].getString(KEY_ACCOUNT_NAME))
        // After editProperties renamed the account to "bob", its previous name stays readable and
        // its password moves with it.
        assertEquals("alice", accounts.getPreviousName(0, Account("bob", account.type)))
        assertEquals("pw", accounts.getPassword(0, Account("bob", account.type)))
    }
}
