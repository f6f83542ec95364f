package app.task;

/**
 * Plain mutable box; value stays null until setValue is called.
 */
public class ValueHolder {
    public Object value;
    /**
     * @return the value
     */
    public Object getValue() {
        return value;
    }

    /**
     * @param value the value to set
     */
    public void setValue(Object  value) {
        this.value = value;
    }
}
