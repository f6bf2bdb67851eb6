package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil creates by reflection. It starts from the app
 * module's mapper; MergedDataBinderMapper.addMapper then adds every mapper that one names in
 * collectDependencies, and theirs in turn.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.velmemex.educationapp.DataBinderMapperImpl());
  }
}
