/*
 * Base for main activities, which must supply launchLoginActivity; restartActivity does nothing
 * unless overridden.
 */
package mx.com.lanlevo.core4.auth;

import mx.com.lanlevo.core4.BaseTotalActivity;

public abstract class MainActivityBase extends BaseTotalActivity {

    public abstract void launchLoginActivity();

    public void restartActivity(){

    }


}
