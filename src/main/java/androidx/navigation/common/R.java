package androidx.navigation.common;

public final class R {

  private R() {
  }

  public static final class attr {

    private attr() {
    }

    public static int action = 2130903042;

    public static int argType = 2130903101;

    public static int destination = 2130903539;

    public static int enterAnim = 2130903596;

    public static int exitAnim = 2130903607;

    public static int launchSingleTop = 2130903798;

    public static int mimeType = 2130904012;

    public static int nullable = 2130904084;

    public static int popEnterAnim = 2130904130;

    public static int popExitAnim = 2130904131;

    public static int popUpTo = 2130904132;

    public static int popUpToInclusive = 2130904133;

    public static int popUpToSaveState = 2130904134;

    public static int restoreState = 2130904178;

    public static int route = 2130904198;

    public static int startDestination = 2130904532;

    public static int uri = 2130904779;
  }

  public static final class styleable {

    private styleable() {
    }

    public static int[] NavAction = {16842960, 2130903539, 2130903596, 2130903607, 2130903798,
        2130904130, 2130904131, 2130904132, 2130904133, 2130904134, 2130904178};

    public static int NavAction_android_id;

    public static int NavAction_destination = 1;

    public static int NavAction_enterAnim = 2;

    public static int NavAction_exitAnim = 3;

    public static int NavAction_launchSingleTop = 4;

    public static int NavAction_popEnterAnim = 5;

    public static int NavAction_popExitAnim = 6;

    public static int NavAction_popUpTo = 7;

    public static int NavAction_popUpToInclusive = 8;

    public static int NavAction_popUpToSaveState = 9;

    public static int NavAction_restoreState = 10;

    public static int[] NavArgument = {16842755, 16843245, 2130903101, 2130904084};

    public static int NavArgument_android_defaultValue = 1;

    public static int NavArgument_android_name;

    public static int NavArgument_argType = 2;

    public static int NavArgument_nullable = 3;

    public static int[] NavDeepLink = {16844014, 2130903042, 2130904012, 2130904779};

    public static int NavDeepLink_android_autoVerify;

    public static int NavDeepLink_action = 1;

    public static int NavDeepLink_mimeType = 2;

    public static int NavDeepLink_uri = 3;

    public static int[] NavGraphNavigator = {2130904532};

    public static int NavGraphNavigator_startDestination;

    public static int[] Navigator = {16842753, 16842960, 2130904198};

    public static int Navigator_android_id = 1;

    public static int Navigator_android_label;

    public static int Navigator_route = 2;
  }
}
