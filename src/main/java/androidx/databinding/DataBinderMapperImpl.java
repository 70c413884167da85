/*
 * Merges the com.selmero.chaxun mapper into the one data binding queries.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.selmero.chaxun.DataBinderMapperImpl());
  }
}
