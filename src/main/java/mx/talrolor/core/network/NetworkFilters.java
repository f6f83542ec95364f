/*
 * Builds RxJava predicates that pass a Connectivity event when its state, or its network type,
 * equals any of the given values. appendSentinel gives hasType its own copy of the types with -1
 * added at the end.
 */
package mx.talrolor.core.network;

import android.net.NetworkInfo;

import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity;

import io.reactivex.functions.Predicate;

public final class NetworkFilters {

    /**
     * Returns true on the first state equal to the event's state; with no states given, every
     * event fails.
     */
    public static Predicate<Connectivity> hasState(final NetworkInfo.State... states) {
        return new Predicate<Connectivity>() {
            @Override public boolean test(Connectivity networkEvent) throws Exception {
                for (NetworkInfo.State state : states) {
                    if (networkEvent.state() == state) {
                        return true;
                    }
                }

                return false;
            }
        };
    }

    public static Predicate<Connectivity> hasType(int... types) {

        // Because -1 is appended, an event whose type() is -1 also passes, even when types is
        // empty.
        final int[] networkTypes = appendSentinel(types);

        return new Predicate<Connectivity>() {
            @Override public boolean test(Connectivity networkEvent) throws Exception {
                for (int type : networkTypes) {
                    if (networkEvent.type() == type) {
                        return true;
                    }
                }
                return false;
            }
        };
    }

    public static int[] appendSentinel(int[] networkTypes) {
        final int sentinel = -1;
        final int[] copy = new int[networkTypes.length + 1];
        int arrayIndex = 0;
        for (int value : networkTypes) {
            copy[arrayIndex] = value;
            arrayIndex++;
        }
        copy[arrayIndex] = sentinel;
        return copy;
    }
}
