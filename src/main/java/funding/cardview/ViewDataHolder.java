/*
 * Holds one value of any type that can be read and replaced, including null.
 */
package funding.cardview;

public class ViewDataHolder<T> {

    private T viewData;

    public ViewDataHolder(T viewData) {
        this.viewData = viewData;
    }

    public T getViewData() {
        return viewData;
    }

    public void setViewData(T viewData) {
        this.viewData = viewData;
    }
}
