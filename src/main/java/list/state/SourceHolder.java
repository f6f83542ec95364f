/*
 * Pairs an ItemSource with an enabled flag that starts false; item queries go straight to the
 * wrapped source, and both public fields can be replaced at any time.
 */
package list.state;

import java.util.List;

public class SourceHolder {
    public ItemSource source;
    public boolean enabled;
    public SourceHolder(ItemSource source) {
        this.source = source;
        enabled = false;
    }
    public List<?> getItems() {
        return source.getItems();
    }

    public ItemSource getSource() {
        return source;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean hasSourceItems() {
        return source.hasItems();
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
