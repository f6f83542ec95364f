/*
 * A tree item that exposes its child list and whether it starts expanded.
 */
package mx.vellarel.le27fa135.ndacea8d0.le27fa135.de8706bbe.d3a70514e;

import java.util.List;

public interface ExpandableNode {
    List<?> getChildItemList();
    boolean isInitiallyExpanded();
}
