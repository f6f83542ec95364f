/*
 * Adapts a runnable-only Function into a BiFunction of runnable and name, and createThread drops
 * the name, so the Function alone decides the thread.
 */
package app.thread;

import java.util.function.BiFunction;
import java.util.function.Function;

public final class ThreadCreatorFunction implements BiFunction {

    public final Function factory;

    public ThreadCreatorFunction(Function factory) {
        this.factory = factory;
    }

    @Override
    public BiFunction andThen(Function after) {
        return BiFunction.super.andThen(after);
    }

    @Override
    public final Object apply(Object runnableObj, Object nameObj) {

        // With raw types, wrong argument types fail here with ClassCastException.
        Runnable runnable = (Runnable) runnableObj;
        String name = (String) nameObj;

        return ThreadExecutors.createThread(this.factory, runnable, name);
    }

}
