package app.core.utils;

import android.app.Application;

import com.talrenix.perfectface.App;

/**
 * The FaceUnity auth pack and the application. No auth pack is shipped, so the SDK's setup
 * refuses and its library stays uninitialised.
 */
public final class AuthKeyProvider {

    private AuthKeyProvider() {
    }

    /** The SDK auth pack: none. */
    public static byte[] getAuthPack() {
        return null;
    }

    public static Application getApp() {
        return App.getApp();
    }
}
