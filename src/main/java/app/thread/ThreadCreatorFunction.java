package app.thread;

import j$.k53501830.g69f342de.b6d0a43c2;
import j$.k53501830.g69f342de.b6d0a43c2$j862f4b55;
import j$.k53501830.g69f342de.k63303848;

/**
 * This adapts a one-argument factory to the two-argument form. The name argument is accepted, but
 * createThread never passes it on.
 */
public final class ThreadCreatorFunction implements b6d0a43c2 {

    public final k63303848 factory;

    public ThreadCreatorFunction(k63303848 factory) {
        this.factory = factory;
    }

    @Override
    public b6d0a43c2 andThen_2(k63303848 after) {
        return b6d0a43c2$j862f4b55.fdb84bb89(this, after);
    }

    @Override
    public final Object apply(Object runnableObj, Object nameObj) {

        Runnable runnable = (Runnable) runnableObj;
        String name = (String) nameObj;

        return ThreadExecutors.createThread(this.factory, runnable, name);
    }

}
