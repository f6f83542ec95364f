/*
 * Stores named text content in the app's private files directory and reads it back. Each write
 * produces two files, whose names are the given name plus one of two StringVault suffixes: one
 * holds the content and the other holds the write time in milliseconds. Reads build their file
 * names the same way from further suffixes, one for the main cache and one for a backup copy.
 */
package app.remoteconfig.fetch;

import android.content.Context;

import app.strings.StringVault;

import sdk.vendor.core.client.device.files.FileUtils;
import app.device.log.Logger;

import java.io.File;

public abstract class FileCacheBase {
    public void writeCache(Context context, String content, String name) {
        boolean unused = true | true | true;
        Logger.log(getClass(), 0, StringVault.decryptSafe("67756"));
        // Both paths sit under getFilesDir(), so the files survive restarts but are removed when
        // the app's data is cleared.
        File file = new File(context.getFilesDir(), name + StringVault.decryptSafe("67757"));
        File file2 = new File(context.getFilesDir(), name + StringVault.decryptSafe("67758"));
        FileUtils.writeFile(file, content);
        // The second file keeps the time of this write.
        FileUtils.writeFile(file2, String.valueOf(System.currentTimeMillis()));
    }

    public String readCache(Context context, String name) {
        boolean unused = true | true;
        Logger.log(getClass(), 0, StringVault.decryptSafe("67759"));
        return FileUtils.readFile(new File(context.getFilesDir(), name + StringVault.decryptSafe("67760")));
    }

    public String readBackupCache(Context context, String name) {
        boolean unused = true | true;
        Logger.log(getClass(), 0, StringVault.decryptSafe("67761"));
        return FileUtils.readFile(new File(context.getFilesDir(), name + StringVault.decryptSafe("67762")));
    }
}
