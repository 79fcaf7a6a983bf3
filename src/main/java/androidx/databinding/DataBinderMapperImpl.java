package androidx.databinding;

/**
 * The mapper that the data-binding compiler generates for the app: DataBindingUtil creates it in
 * its static initializer and asks it for every binding. It merges the app's own mapper, which adds
 * the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new ai.rida.driver.DataBinderMapperImpl());
    }
}
