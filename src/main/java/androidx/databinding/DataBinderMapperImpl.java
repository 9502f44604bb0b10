/*
 * The constructor registers one mapper, which the inherited lookup methods then consult whenever a
 * layout id needs a binding class.
 */
package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads by this name (a build's data-binding step would
 * generate it): the app's mapper, which chains the library mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new org.obnolor.ecalman.DataBinderMapperImpl());
    }
}
