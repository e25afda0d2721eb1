/*
 * Integer property ids for data binding, numbered consecutively from 1 in case-sensitive sort
 * order, which places lower-case points after Title.
 */
package ng.softcom.databeaversdk;

/**
 * The binding property ids of this module, as DataBinderMapperImpl.InnerBrLookup names them.
 */
public class BR {
  /**
   * Id 0 is the data binding library's id for all properties; notifying it refreshes every bound
   * property at once.
   */
  public static final int _all = 0;

  public static final int ErrorMessage = 1;

  public static final int FileName = 2;

  public static final int HasOthers = 3;

  public static final int IsMandatory = 4;

  public static final int IsSelected = 5;

  public static final int IsSingleSelect = 6;

  public static final int Label = 7;

  public static final int Message = 8;

  public static final int Option = 9;

  public static final int ShouldEnable = 10;

  public static final int Title = 11;

  public static final int points = 12;
}
