package androidx.databinding;

/**
 * The mapper that DataBindingUtil looks up by this name: it merges the app's mapper
 * (gochat.thai.app.DataBinderMapperImpl, which pairs each layout with its binding class) and,
 * through that mapper's dependencies, the library's own. The app's mapper is named rather than
 * referenced, so MergedDataBinderMapper loads it on the first lookup.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("gochat.thai.app");
  }
}
