/*
 * Registers production endpoint strings in the inherited endpoint table, keyed by service type,
 * stage, a boolean flag and region, then pins each instance's stage to PROD.
 */
package app.endpoint;

import auth.factory.AppInfo;
import app.region.ServiceType;
import app.region.Stage;
import auth.flow.Region;

import android.content.Context;

import app.strings.StringVault;

public class RegionDomainBuilder extends DomainBuilder {

    static {
        // Runs once at class initialization, before any instance exists; the authorization service
        // gets entries only with the flag false, one per region.
        addEndpoint(ServiceType.AUTHORIZATION, Stage.PROD, false, Region.NA, StringVault.getString("36780"));
        addEndpoint(ServiceType.AUTHORIZATION, Stage.PROD, false, Region.EU, StringVault.getString("36781"));
        addEndpoint(ServiceType.AUTHORIZATION, Stage.PROD, false, Region.FE, StringVault.getString("36782"));
        // The PANDA service is registered for all three regions under both flag values, six
        // entries in total.
        addEndpoint(ServiceType.PANDA, Stage.PROD, true, Region.NA, StringVault.getString("36783"));
        addEndpoint(ServiceType.PANDA, Stage.PROD, true, Region.EU, StringVault.getString("36784"));
        addEndpoint(ServiceType.PANDA, Stage.PROD, true, Region.FE, StringVault.getString("36785"));
        addEndpoint(ServiceType.PANDA, Stage.PROD, false, Region.NA, StringVault.getString("36786"));
        addEndpoint(ServiceType.PANDA, Stage.PROD, false, Region.EU, StringVault.getString("36787"));
        addEndpoint(ServiceType.PANDA, Stage.PROD, false, Region.FE, StringVault.getString("36788"));
    }

    public RegionDomainBuilder(Context context, AppInfo appInfo) {
        super(context, appInfo);
        // Assigned after the superclass constructor, so this replaces any stage that constructor
        // set.
        this.stage = Stage.PROD;
    }

}
