/*
 * Reports whether a channel number is marked as zap in the current profile's channel list,
 * returning true when there is no list or no match.
 */
package mx.dortavo.core.tv.core;

import java.util.List;

import mx.quanenix.app.mobile.app.prefs.ProfilePrefs;
import mx.almenex.app.data.app.model.ChannelItem;
import mx.vellarel.le27fa135.ndacea8d0.le27fa135.useredit.BasePanel;

public class ZapChannelHelper extends BasePanel {
    public static boolean getIsZapCanal(String codigoCanal) {
        if(ProfilePrefs.getCanalesPorPerfil() != null){
            List<ChannelItem> arrayCanales = ProfilePrefs.getCanalesPorPerfil().getArrayChannels();
            for(ChannelItem canal : arrayCanales){
                // The input is trimmed but the list numbers are not, and the first match wins.
                if (canal.getNumber().equals(codigoCanal.trim())) {
                    return canal.getIsZap();
                }
            }
        }
        return true;
    }

    protected ZapChannelHelper() {
        super(null);
    }
}
