/*
 * Writes the space's users and package settings to one JSON file and reads them back. save takes
 * the users from UserManagerService and, under the registry lock, each package's name, archive
 * path, app id and hidden flag for every installed user. load restores the users first, then
 * rebuilds a PackageSetting and a VPackage for each stored entry and puts them into
 * PackageRegistry. Both log JSON and I/O errors instead of throwing.
 */
package app.virtual.core.server.service;

import android.util.Log;

import com.zenvivel.virtual.os.VUserInfo;
import com.zenvivel.virtual.server.pm.PackageSetting;
import com.zenvivel.virtual.server.pm.parser.VPackage;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Keeps the space's users and packages in a file, so the space holds its apps across starts.
 */
public class PackageStore {

    private final File file;

    public PackageStore(File file) {
        this.file = file;
    }

    public void save() {
        try {
            JSONArray users = new JSONArray();
            for (VUserInfo user : UserManagerService.getInstance().getUsers()) {
                users.put(new JSONObject().put("id", user.id).put("name", user.name).put("flags", user.flags));
            }
            JSONArray packages = new JSONArray();
            synchronized (PackageRegistry.packages) {
                for (VPackage pkg : PackageRegistry.packages.values()) {
                    PackageSetting ps = (PackageSetting) pkg.packageSetting;
                    JSONArray states = new JSONArray();
                    // Only installed users are written, so each stored user entry stands for an
                    // installed state, which is how load reads it back.
                    for (int userId : ps.getInstalledUsers()) {
                        states.put(new JSONObject().put("user", userId).put("hidden", ps.getUserState(userId).hidden));
                    }
                    packages.put(new JSONObject().put("name", ps.packageName).put("apk", ps.apkPath)
                            .put("appId", ps.appId).put("users", states));
                }
            }
            String json = new JSONObject().put("users", users).put("packages", packages).toString();
            // Files.write with no options creates the file if needed and replaces its whole
            // content.
            Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        } catch (JSONException | IOException e) {
            // Errors are only logged, so callers such as installApp still return their own result
            // whether or not the file was written.
            Log.w("PackageStore", "save failed", e);
        }
    }

    public void load() {
        // With no file the users and packages stay as the caller left them, which after
        // AppManagerService's constructor is user 0 and no packages.
        if (!file.exists()) {
            return;
        }
        try {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            // getJSONArray throws when a key is missing, which lands in the catch below and ends
            // the load.
            JSONArray users = json.getJSONArray("users");
            for (int i = 0; i < users.length(); i++) {
                JSONObject user = users.getJSONObject(i);
                UserManagerService.getInstance().restoreUser(
                        new VUserInfo(user.getInt("id"), user.getString("name"), user.getInt("flags")));
            }
            JSONArray packages = json.getJSONArray("packages");
            synchronized (PackageRegistry.packages) {
                for (int i = 0; i < packages.length(); i++) {
                    JSONObject p = packages.getJSONObject(i);
                    // The stored app id is reused, so ids stay the same across restarts.
                    PackageSetting ps = new PackageSetting(p.getString("name"), p.getString("apk"), p.getInt("appId"));
                    JSONArray states = p.getJSONArray("users");
                    for (int j = 0; j < states.length(); j++) {
                        // Each stored entry becomes an installed state with its saved hidden flag;
                        // a package with an empty users array is registered but installed for no
                        // one.
                        PackageSetting.UserState state = ps.getOrCreateUserState(states.getJSONObject(j).getInt("user"));
                        state.installed = true;
                        state.hidden = states.getJSONObject(j).getBoolean("hidden");
                    }
                    VPackage pkg = new VPackage(ps.packageName);
                    pkg.packageSetting = ps;
                    PackageRegistry.packages.put(ps.packageName, pkg);
                }
            }
        } catch (JSONException | IOException e) {
            // A malformed entry stops the load there: users and entries restored before it stay,
            // later ones are not read.
            Log.w("PackageStore", "load failed", e);
        }
    }
}
