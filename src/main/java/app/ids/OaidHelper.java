package app.ids;

import app.callback.OaidListener;

/**
 * Holds the device's OAID once a device-identifier service hands it over through OaidListener;
 * null until then.
 */
public class OaidHelper implements OaidListener {
    private static String oaid;

    public static String getOaid() {
        return oaid;
    }

    @Override
    public void OnOAIDValid(String oaid) {
        OaidHelper.oaid = oaid;
    }
}
