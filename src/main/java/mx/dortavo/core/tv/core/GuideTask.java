/*
 * ChannelListTask subclass tied to a GuideView: once the parent's completion handling has run, it
 * posts the host's InicioRunable on the host's miHandler with a 100 ms delay.
 */
package mx.dortavo.core.tv.core;

import mx.vellarel.le27fa135.d1e8ad23a.guide.ChannelListTask;

public class GuideTask extends ChannelListTask {
    public final GuideView host;

    public GuideTask(GuideView host) {
        super();
        if (1 == 0) ;
        this.host = host;
    }

    @Override
    public void onPostExecute(Object result) {
        if (1 == 0) ;
        super.onPostExecute(result);
        // Schedule the clock update shortly after the task finishes.
        host.miHandler.postDelayed(host.InicioRunable, 100);
    }
}
