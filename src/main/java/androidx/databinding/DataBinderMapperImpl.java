/*
 * Registers the app module's binding mapper so DataBindingUtil can resolve this app's layouts.
 */
package androidx.databinding;

/** The app's merged mapper that DataBindingUtil instantiates: the app module's layouts and their dependencies. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lorvevex.wallpapers.DataBinderMapperImpl());
  }
}
