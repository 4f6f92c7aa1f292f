/*
 * Publishes the space's app and account services as binders through a ContentProvider call, so a
 * client process gets them without binding a service. onCreate fills one Bundle with both binders
 * under the APP and ACCOUNT keys; call returns that Bundle for the method "services", and
 * getService performs the client side of that exchange.
 */
package app.virtual.core.server;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;

import app.virtual.core.server.accounts.AccountManagerService;
import app.virtual.core.server.service.AppManagerService;

/**
 * Starts the virtual space's services with the app and hands their binders to its clients.
 */
public class ServiceProvider extends ContentProvider {

    public static final String APP = "app";

    public static final String ACCOUNT = "account";

    private final Bundle services = new Bundle();

    public static IBinder getService(Context context, String name) {
        // The authority is the package name plus ".virtual.service", so it has to match the
        // authority this provider is registered under for the call to reach it.
        Uri uri = Uri.parse("content://" + context.getPackageName() + ".virtual.service");
        Bundle services = context.getContentResolver().call(uri, "services", null, null);
        // A null Bundle gives a null binder instead of an exception.
        return services != null ? services.getBinder(name) : null;
    }

    @Override
    public boolean onCreate() {
        // The platform runs onCreate before serving any call to this provider, so the Bundle is
        // full by the time call returns it.
        services.putBinder(APP, new AppManagerService(getContext()));
        services.putBinder(ACCOUNT, new AccountManagerService(getContext().getPackageName()));
        return true;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        // Any other method name gets null, which getService turns into a null binder.
        return "services".equals(method) ? services : null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
