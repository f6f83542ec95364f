/*
 * Picks a bundled JSON asset from the session and profile state, parses it into a MenuConfig, and
 * appends extra items for add-ons the session has. All of this work happens once, in the
 * constructor. getMenu only hands the resulting object to the callback.
 */
package mx.talrolor.core.onboarding.menu;

import android.content.Context;

import app.strings.StringVault;

import com.google.gson.Gson;

import mx.garrobex.mobile.onboarding.activation.SessionManager;
import mx.com.lanlevo.core4.auth.model.AuthType;
import mx.talbetia.model.Image2;
import mx.talbetia.model.MenuConfig;
import mx.talbetia.model.MenuItem2;
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs;
import app.util.AppUtils;

/**
 * Loader del menú principal.
 *
 * <p>Construye el {@link MenuConfig} a partir de un archivo de assets.</p>
 */
public class MainMenuLoader {

    public final MenuCallback mMainMenuListener;
    public final MenuConfig menuResponse;

    public MainMenuLoader(Context appContext, MenuCallback callback) {
        this.mMainMenuListener = callback;

        Gson gson = new Gson();
        String sampleFileName;
        // Prepaid sessions take the first asset. Otherwise, a profile whose authType is not
        // PRE_REGISTRO takes the guest asset or the regular one. A null profile, or a PRE_REGISTRO
        // profile, takes the last asset.
        if (SessionManager.getInstance().isPrepaid()) {
            sampleFileName = StringVault.decryptSafe("95387");
        } else {
            if (ProfilePrefs.getPerfilSeleccionado().getProfileVO() != null
                    && ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType != AuthType.PRE_REGISTRO) {

                sampleFileName = SessionManager.getInstance().isGuestUser()
                        ? StringVault.decryptSafe("95388")
                        : StringVault.decryptSafe("95389");
            } else {
                sampleFileName = StringVault.decryptSafe("95390");
            }
        }
        String sample = AppUtils.readAssetFile(appContext, sampleFileName);
        menuResponse = gson.fromJson(sample, MenuConfig.class);

        // Each of the two add-on checks appends at most one item to the end of mainMenu, after the
        // items read from the asset. The second check also overrides the item's name.
        if (SessionManager.getInstance().hasAddOnn(StringVault.decryptSafe("95391"))) {
            MenuItem2 item = MenuItem2.loadSampleWithRef(StringVault.decryptSafe("95392"));
            item.setImageIcon(new Image2(StringVault.decryptSafe("95393")));
            menuResponse.mainMenu.add(item);
        }

        if (SessionManager.getInstance().hasAddOnn(StringVault.decryptSafe("95394"))) {
            MenuItem2 item = MenuItem2.loadSampleWithRef(StringVault.decryptSafe("95395"));
            item.name = StringVault.decryptSafe("95396");
            item.setImageIcon(new Image2(StringVault.decryptSafe("95397")));
            menuResponse.mainMenu.add(item);
        }
    }

    /**
     * Every call passes the same MenuConfig instance, so changes a receiver makes to it persist
     * into later calls. With a null callback, the method does nothing.
     */
    public void getMenu(boolean forceUpdate) {
        if (mMainMenuListener != null) {
            mMainMenuListener.getMenuSuccess(menuResponse);
        }
    }
}
