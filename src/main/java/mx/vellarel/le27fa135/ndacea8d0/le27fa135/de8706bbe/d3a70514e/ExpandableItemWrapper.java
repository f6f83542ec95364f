package mx.vellarel.le27fa135.ndacea8d0.le27fa135.de8706bbe.d3a70514e;

import java.util.List;

/**
 * A parent of an expandable list as the adapter holds it: the node and whether its children are
 * shown now.
 */
public class ExpandableItemWrapper {

    private final ExpandableNode node;
    private boolean expanded;

    public ExpandableItemWrapper(ExpandableNode node) {
        this.node = node;
    }

    public ExpandableNode getNode() {
        return node;
    }

    public boolean isInitiallyExpanded() {
        return node.isInitiallyExpanded();
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public List<?> getChildItemList() {
        return node.getChildItemList();
    }
}
