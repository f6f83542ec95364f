// What the data-binding compiler generates in an app, written by hand for this build: the
// application's merged mapper, which the runtime's DataBindingUtil creates by this name.
package androidx.databinding;

/**
 * Starts from the app module's mapper, app.databinding.layouts.LayoutDataBinderMapper; the
 * runtime's MergedDataBinderMapper adds the mappers that it lists through collectDependencies.
 * The app mapper is loaded by name so that this class compiles while that file is still outside
 * the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    static final String APP_MAPPER = "app.databinding.layouts.LayoutDataBinderMapper";

    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("The data-binding mapper " + APP_MAPPER + " is not in the build", e);
        }
    }
}
