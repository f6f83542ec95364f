/*
 * Holds one description string, set at construction and only read afterwards.
 */
package checkout.bottomsheet.info;

public class DialogDescription {
    private String description;

    public DialogDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
