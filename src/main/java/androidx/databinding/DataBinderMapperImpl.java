package androidx.databinding;

/**
 * The root mapper an Android build generates for the app: it adds the app module's mapper, and
 * through its collectDependencies() the library modules' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.prilania.live_stream_0915.DataBinderMapperImpl());
  }
}
