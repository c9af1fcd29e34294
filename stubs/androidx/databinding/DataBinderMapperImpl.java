// Stands in for the mapper the data binding compiler generates, which DataBindingUtil loads by this name: it merges the app's mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new my.com.pelviza.dhealth.DataBinderMapperImpl());
    }
}
