/*
 * Gives each of 126 names a fixed int id, from 0 to 125 with no gaps and in the ASCII order of the
 * names, so other code can refer to a name by a small int constant instead of its text.
 */
package jp.symetix.sdk;

/**
 * Holds only static final ints, with no methods or state, so no instance is ever needed. The
 * fields are compile-time constants, so Java copies their values into the code that reads them,
 * and changing a number here means rebuilding every user.
 */
public class BR {
  /**
   * The leading underscore sorts before every lowercase letter in ASCII, so this name comes first
   * in the order and takes 0; the next name starts at 1.
   */
  public static final int _all = 0;

  public static final int applicationDetailItemStyle = 1;

  public static final int articleItemInfo = 2;

  public static final int artist = 3;

  public static final int artistId = 4;

  public static final int artistItem = 5;

  public static final int artistItemStyle = 6;

  public static final int artistListener = 7;

  public static final int artistStyle = 8;

  public static final int artistText = 9;

  public static final int artistUrl = 10;

  public static final int backButtonTitle = 11;

  public static final int baseViewModel = 12;

  public static final int buttonText = 13;

  public static final int catalogIconUrl = 14;

  public static final int catalogId = 15;

  public static final int catalogName = 16;

  public static final int color = 17;

  public static final int colorStyle = 18;

  public static final int config = 19;

  public static final int congestionListener = 20;

  public static final int couponDetail = 21;

  public static final int custom = 22;

  public static final int customListener = 23;

  public static final int customPoint = 24;

  public static final int dmSong = 25;

  public static final int emptyHeight = 26;

  public static final int event = 27;

  public static final int eventId = 28;

  public static final int fesLogo = 29;

  public static final int flashReportHeaderStyle = 30;

  public static final int floor = 31;

  public static final int food = 32;

  public static final int foodClickEventListener = 33;

  public static final int foodListener = 34;

  public static final int gradientColor = 35;

  public static final int hasDivider = 36;

  public static final int height = 37;

  public static final int homeLineUpSwipeStyle = 38;

  public static final int iconCloseTintColor = 39;

  public static final int iconMarginEnd = 40;

  public static final int iconMarginStart = 41;

  public static final int imageLoadListener = 42;

  public static final int info = 43;

  public static final int isActive = 44;

  public static final int isComingSoon = 45;

  public static final int isDisabled = 46;

  public static final int isEnablePriorityArea = 47;

  public static final int isFirst = 48;

  public static final int isHideButton = 49;

  public static final int isPaymentDisable = 50;

  public static final int isPlaying = 51;

  public static final int isShowEndTime = 52;

  public static final int isShowFooter = 53;

  public static final int isShowHeader = 54;

  /**
   * isShowing comes after isShowEndTime, isShowFooter and isShowHeader because lowercase 'i' sorts
   * after the uppercase 'E', 'F' and 'H' in ASCII.
   */
  public static final int isShowing = 55;

  public static final int item = 56;

  public static final int itemAreaStyle = 57;

  public static final int itemFlashReport = 58;

  public static final int items = 59;

  public static final int layoutContentViewModel = 60;

  public static final int layoutMapBoxViewModel = 61;

  public static final int listener = 62;

  public static final int loading = 63;

  public static final int loadingStyle = 64;

  public static final int lotteryItemStyle = 65;

  public static final int lotteryStatus = 66;

  public static final int lotteryStatusTextColor = 67;

  public static final int lotteryStatusTextSize = 68;

  public static final int lotteryTimeTextSize = 69;

  public static final int marginBottomValue = 70;

  public static final int marginTop = 71;

  public static final int menu = 72;

  public static final int messageText = 73;

  public static final int model = 74;

  public static final int myArtistListener = 75;

  public static final int order = 76;

  public static final int placeHolder = 77;

  public static final int playItemStyle = 78;

  public static final int playerBarViewModel = 79;

  public static final int playerBarViewStyle = 80;

  public static final int playerBaseModel = 81;

  public static final int playerFullViewModel = 82;

  public static final int playerFullViewStyle = 83;

  public static final int playerViewStyle = 84;

  public static final int presenter = 85;

  public static final int promoterHeaderStyle = 86;

  public static final int scale = 87;

  public static final int seekBarStyle = 88;

  public static final int selectedUnusedTab = 89;

  public static final int selectedUsedOrInvalidTab = 90;

  public static final int showCloseButton = 91;

  public static final int showNotFoundText = 92;

  public static final int socialType = 93;

  public static final int soldOut = 94;

  public static final int song = 95;

  public static final int stage = 96;

  public static final int stageListener = 97;

  public static final int statusBarHeight = 98;

  public static final int statusBarStyle = 99;

  public static final int style = 100;

  public static final int styleModel = 101;

  public static final int styleSwipeHeader = 102;

  /**
   * styleVM (103) comes before styleViewModel (104) because uppercase 'M' sorts before lowercase
   * 'i' in ASCII.
   */
  public static final int styleVM = 103;

  public static final int styleViewModel = 104;

  public static final int swipeItemManager = 105;

  public static final int swipeStyle = 106;

  public static final int text = 107;

  public static final int textColor = 108;

  public static final int ticketItemStyle = 109;

  public static final int timeEvent = 110;

  public static final int title = 111;

  public static final int titleText = 112;

  public static final int updatedTime = 113;

  public static final int urlImage = 114;

  public static final int urlSocial = 115;

  public static final int validateError = 116;

  public static final int video = 117;

  public static final int viewHeight = 118;

  public static final int viewListener = 119;

  /**
   * viewModel and viewmodel (124) differ only in case. Java keeps them as two separate fields with
   * two different ids, so a wrong spelling silently refers to the other id.
   */
  public static final int viewModel = 120;

  public static final int viewModelSync = 121;

  public static final int viewModelViewPort = 122;

  public static final int viewStyle = 123;

  /**
   * viewStyle (123) sorts before this name because uppercase 'S' comes before lowercase 'm' in
   * ASCII.
   */
  public static final int viewmodel = 124;

  /**
   * This is the highest id: with _all at 0, the 126 names take 0 to 125, so a table indexed by
   * these ids needs 126 slots. Adding a name while keeping the sorted, gap-free run moves every
   * later id up by one; for example, a name sorting between title and titleText would take 112 and
   * push titleText to 113.
   */
  public static final int width = 125;
}
