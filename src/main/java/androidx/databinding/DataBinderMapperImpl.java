package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the app's layouts plus the data-binding library's own.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.gr.hj.DataBinderMapperImpl());
  }
}
