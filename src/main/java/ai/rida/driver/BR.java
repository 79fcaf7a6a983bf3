/*
 * Integer ids for the data-binding variables. A binding's setVariable call and a view model's
 * property notifications name a variable by one of these numbers, so each number must stay unique
 * and match what the bindings expect.
 */
package ai.rida.driver;

/** The binding variable ids that the data-binding compiler would generate; the values are the ones the code uses. */
public class BR {
  /**
   * Id 0 is the data-binding library's id for all properties at once, so no named variable may
   * take it.
   */
  public static final int _all = 0;
  public static final int alertViewModel = 1;
  public static final int embedAlertViewModel = 2;
  public static final int failToDeliverViewModel = 3;
  public static final int offersAdapter = 4;
  public static final int jobOfferItemViewModel = 5;
  public static final int datesAdapter = 6;
  public static final int summaryAdapter = 7;
  public static final int loadingViewModel = 8;
  public static final int mainPagerAdapter = 9;
  public static final int permissionAlertViewModel = 10;
  public static final int splashViewModel = 11;
  public static final int stopItemViewModel = 12;
  public static final int termsViewModel = 13;
  public static final int toastViewModel = 14;
  public static final int viewModel = 15;
  public static final int accountWidget = 16;
  public static final int earningsWidget = 17;
  public static final int jobOfferWidget = 18;
  public static final int myJobsWidget = 19;
}
