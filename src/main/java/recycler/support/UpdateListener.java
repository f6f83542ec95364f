/*
 * Receives range notifications from a section: changed ranges carry an extra object, and moves
 * give only source and target positions.
 */
package recycler.support;

import section.BaseSection;

public interface UpdateListener {

    void onRangeChanged(BaseSection section, int positionStart, int itemCount, Object opt);
    void onRangeInserted(BaseSection section, int positionStart, int itemCount);
    void onRangeRemoved(BaseSection section, int positionStart, int itemCount);
    void onRangeMoved(BaseSection section, int fromPosition, int toPosition);
}
