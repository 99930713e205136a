package androidx.databinding;

/**
 * The app's binding mapper: it collects every module's generated mapper, each named by its
 * package. A module's mapper is loaded by MergedDataBinderMapper when a layout is first looked up,
 * so modules join as their mappers are built.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.dalnevan.app");
    addMapper("com.dalnevan.appPattern");
    addMapper("com.dalnevan.common");
    addMapper("com.dalnevan.protocol");
    addMapper("com.dalnevan.style_center");
    addMapper("com.dalnevan.home");
    addMapper("com.dalnevan.lineup");
    addMapper("com.dalnevan.player");
    addMapper("com.dalnevan.timetable");
    addMapper("com.dalnevan.map");
    addMapper("com.dalnevan.sns");
    addMapper("jp.symetix.sdk");
    addMapper("jp.symetix.edsdk.common");
    addMapper("jp.symetix.efcmc");
    addMapper("com.cyrifen.lottery");
    addMapper("com.cyrifen.stamprally");
  }
}
