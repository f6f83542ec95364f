/*
 * Reports whether items exist and returns them as a wildcard list.
 */
package list.state;

import java.util.List;

public interface ItemSource {

    boolean hasItems();

    List<?> getItems();
}
