package section;

import adapterdiff.SelectionMode;

import java.util.Collections;

/**
 * A header row followed by a list of items that shows only while the section is expanded.
 */
public class SectionItem<H> extends CompositeSection {

    public final ItemList<H> header = new ItemList<>();

    public ItemList<?> itemList;

    public boolean expanded = false;

    public SectionItem(H header) {
        this.header.setItems(Collections.singletonList(header));
        addSection(this.header);
    }

    /** The selection mode of the header row; the items keep their own. */
    public void setSelectionMode(SelectionMode mode) {
        header.setCheckMode(mode);
    }

    public void setItemList(ItemList<?> list) {
        if (!expanded) {
            list.hideWithNotify(false);
        }
        itemList = list;
        addSection(list);
    }

    public void toggleExpansion() {
        expanded = !expanded;
        if (itemList != null) {
            if (expanded) {
                itemList.show();
            } else {
                itemList.hide();
            }
        }
    }
}
