/*
 * Turns a list of parent nodes into one flat list for an expandable list: each parent is wrapped
 * in an ExpandableItemWrapper, and the wrapper is followed directly by its children only when the
 * parent is flagged as initially expanded.
 */
package mx.dralero.app.client.app.expandable.helpers;

import java.util.ArrayList;
import java.util.List;

import mx.vellarel.le27fa135.ndacea8d0.le27fa135.de8706bbe.d3a70514e.ExpandableItemWrapper;
import mx.vellarel.le27fa135.ndacea8d0.le27fa135.de8706bbe.d3a70514e.ExpandableNode;

public class ExpandableListFlattener {

    public static List<Object> flattenItems(List<? extends ExpandableNode> parents) {
        List<Object> itemList = new ArrayList<>();
        ExpandableItemWrapper expandableItemWrapper;

        final int PARENTS_SIZE = parents.size();
        for (int i = 0; i < PARENTS_SIZE; i++) {
            expandableItemWrapper = new ExpandableItemWrapper(parents.get(i));
            itemList.add(expandableItemWrapper);

            // Collapsed parents add only their wrapper. For example, parents A (expanded, two
            // children) and B (collapsed) give [wrapA, a1, a2, wrapB]. Setting expanded keeps the
            // wrapper's state in line with the children placed after it.
            if (expandableItemWrapper.isInitiallyExpanded()) {
                expandableItemWrapper.setExpanded(true);

                final int CHILD_SIZE = expandableItemWrapper.getChildItemList().size();

                for (int j = 0; j < CHILD_SIZE; j++) {
                    itemList.add(expandableItemWrapper.getChildItemList().get(j));
                }
            }
        }

        return itemList;
    }
}
