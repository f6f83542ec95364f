package ui.recycler;

import java.util.List;

/**
 * {@link recycler.adapter.MultiTypeAdapter} whose items are device locations.
 */
public class MultiTypeAdapter<M> extends recycler.adapter.MultiTypeAdapter<M> {

    /** The items shown, the same list as data. */
    public final List<M> deviceLocationList = data;
}
