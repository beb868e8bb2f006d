package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name. It hands on the app's mapper, whose
 * collectDependencies brings in the libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ixrotra.new_notebook_1662.DataBinderMapperImpl());
    }
}
