/*
 * Registers the app package's own generated mapper once, at construction, so that mapper answers
 * every layout lookup.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name, as the binding compiler would generate it: it
 * hands every layout to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.pellaro.digitalcatalogue.DataBinderMapperImpl());
  }
}
