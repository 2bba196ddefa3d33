/*
 * Maps 933 names to distinct int values and holds nothing else: there are no methods, no instance
 * state and no required call order. The values begin at 2131296256 and rise by one with each
 * declaration down to 2131297188, so a constant's number equals 2131296256 plus its zero-based
 * place in the list. Declarations follow the case-sensitive character-code order of their names.
 * That order puts all capitalized names first and sorts an underscore after capital letters but
 * before lowercase ones. Because no value repeats, a number found here belongs to exactly one
 * field.
 */
package unnamed;

/**
 * Marked final, so no class can extend it. It declares no constructor, so Java supplies a public
 * no-argument one, and since every member is static an instance would carry no state. Each
 * initializer is an int literal, which makes every field a compile-time constant: the compiler
 * copies the number into each class that names it, so a changed value reaches another class only
 * when that class is recompiled. Any of these names can also serve as a switch case label, and two
 * labels taken from here cannot clash.
 */
public final class ViewIds {
  /**
   * First and smallest value, and the base of the sequence. BOTTOM_END, one step down, is
   * 2131296257, and the final field zoom, at position 932, is 2131297188. Reading a position off a
   * value works in reverse: 2131296653 minus 2131296256 gives 397, the place of home.
   */
  public static final int ALT = 2131296256;

  /**
   * No integer is free between any two neighbouring values here; nothing lies between 2131296256
   * and 2131296257, for example. A constant added in name order therefore cannot keep both the
   * order and the one-step spacing without moving every later value up by one. A moved value stays
   * stale in any class compiled against the old number until that class is rebuilt.
   */
  public static final int BOTTOM_END = 2131296257;

  public static final int BOTTOM_START = 2131296258;

  public static final int CTRL = 2131296259;

  /**
   * CTRL sits above ChasingDots because the comparison is by character code. Their second letters
   * are T, code 84, and h, code 104, and every capital letter has a lower code than every
   * lowercase letter.
   */
  public static final int ChasingDots = 2131296260;

  public static final int Circle = 2131296261;

  public static final int CubeGrid = 2131296262;

  public static final int DoubleBounce = 2131296263;

  /**
   * FUNCTION precedes FadingCircle because U, code 85, is below a, code 97, even though a
   * case-blind listing would put FadingCircle first.
   */
  public static final int FUNCTION = 2131296264;

  public static final int FadingCircle = 2131296265;

  public static final int FoldingCube = 2131296266;

  public static final int META = 2131296267;

  public static final int MultiplePulse = 2131296268;

  public static final int MultiplePulseRing = 2131296269;

  public static final int NO_DEBUG = 2131296270;

  public static final int OTPVerificationFragment = 2131296271;

  public static final int Pulse = 2131296272;

  public static final int PulseRing = 2131296273;

  public static final int RotatingCircle = 2131296274;

  public static final int RotatingPlane = 2131296275;

  /**
   * SHIFT, SHOW_ALL, SHOW_PATH, SHOW_PROGRESS and SYM take five consecutive values, 2131296276 to
   * 2131296280. Among the SHOW_ names the letter after the underscore decides the order, A before
   * P before PR.
   */
  public static final int SHIFT = 2131296276;

  public static final int SHOW_ALL = 2131296277;

  public static final int SHOW_PATH = 2131296278;

  public static final int SHOW_PROGRESS = 2131296279;

  public static final int SYM = 2131296280;

  /**
   * TOP_END and TOP_START hold 2131296281 and 2131296282, while the lowercase top holds
   * 2131297065, 784 steps later. Names that differ only in letter case land far apart, and a value
   * from one cannot be used in place of the other.
   */
  public static final int TOP_END = 2131296281;

  public static final int TOP_START = 2131296282;

  public static final int ThreeBounce = 2131296283;

  public static final int WanderingCubes = 2131296284;

  /**
   * Last capitalized name, at position 29, so the file opens with 30 capitalized constants from
   * 2131296256 to 2131296285. Wave follows WanderingCubes because v sorts after n.
   */
  public static final int Wave = 2131296285;

  /**
   * First lowercase name, at position 30 with value 2131296286, directly after the capitalized
   * block.
   */
  public static final int aboutVersionFragment = 2131296286;

  public static final int accelerate = 2131296287;

  /**
   * Placed immediately before the numbered block below because accessibility_action sorts ahead of
   * accessibility_custom, a before c.
   */
  public static final int accessibility_action_clickable_span = 2131296288;

  /**
   * Opens 32 constants with suffixes 0 through 31, spread over 2131296289 to 2131296320. They are
   * ordered as text, not as numbers, so only the suffix 0 and suffix 1 entries get the values that
   * a base-plus-suffix formula would give.
   */
  public static final int accessibility_custom_action_0 = 2131296289;

  public static final int accessibility_custom_action_1 = 2131296290;

  /**
   * Suffix 10 follows suffix 1 directly and takes 2131296291, because the characters 1 then 0 sort
   * before the single character 2. Suffixes 10 through 19 fill 2131296291 to 2131296300.
   */
  public static final int accessibility_custom_action_10 = 2131296291;

  public static final int accessibility_custom_action_11 = 2131296292;

  public static final int accessibility_custom_action_12 = 2131296293;

  public static final int accessibility_custom_action_13 = 2131296294;

  public static final int accessibility_custom_action_14 = 2131296295;

  public static final int accessibility_custom_action_15 = 2131296296;

  public static final int accessibility_custom_action_16 = 2131296297;

  public static final int accessibility_custom_action_17 = 2131296298;

  public static final int accessibility_custom_action_18 = 2131296299;

  public static final int accessibility_custom_action_19 = 2131296300;

  /**
   * Suffix 2 lands at 2131296301, twelve above suffix 0, not two. Computing this entry as the
   * suffix 0 value plus 2 would give 2131296291, which is the suffix 10 entry, so each entry has
   * to be reached by its own name rather than by adding to the first one.
   */
  public static final int accessibility_custom_action_2 = 2131296301;

  public static final int accessibility_custom_action_20 = 2131296302;

  public static final int accessibility_custom_action_21 = 2131296303;

  public static final int accessibility_custom_action_22 = 2131296304;

  public static final int accessibility_custom_action_23 = 2131296305;

  public static final int accessibility_custom_action_24 = 2131296306;

  public static final int accessibility_custom_action_25 = 2131296307;

  public static final int accessibility_custom_action_26 = 2131296308;

  public static final int accessibility_custom_action_27 = 2131296309;

  public static final int accessibility_custom_action_28 = 2131296310;

  public static final int accessibility_custom_action_29 = 2131296311;

  public static final int accessibility_custom_action_3 = 2131296312;

  /**
   * Suffixes 30 and 31 come right after suffix 3, at 2131296313 and 2131296314, and ahead of
   * suffix 4 at 2131296315.
   */
  public static final int accessibility_custom_action_30 = 2131296313;

  public static final int accessibility_custom_action_31 = 2131296314;

  public static final int accessibility_custom_action_4 = 2131296315;

  public static final int accessibility_custom_action_5 = 2131296316;

  public static final int accessibility_custom_action_6 = 2131296317;

  public static final int accessibility_custom_action_7 = 2131296318;

  public static final int accessibility_custom_action_8 = 2131296319;

  /**
   * Last of the 32 entries, at 2131296320. That is 31 above suffix 0, although its own suffix is
   * 9.
   */
  public static final int accessibility_custom_action_9 = 2131296320;

  /**
   * accountFragment, 2131296321, precedes account_graph, 2131296322, because F, code 70, is below
   * the underscore, code 95.
   */
  public static final int accountFragment = 2131296321;

  public static final int account_graph = 2131296322;

  /**
   * action0 precedes action_bar because the digit 0, code 48, sorts below the underscore, code 95.
   */
  public static final int action0 = 2131296323;

  public static final int action_bar = 2131296324;

  public static final int action_bar_activity_content = 2131296325;

  public static final int action_bar_container = 2131296326;

  public static final int action_bar_root = 2131296327;

  public static final int action_bar_spinner = 2131296328;

  public static final int action_bar_subtitle = 2131296329;

  public static final int action_bar_title = 2131296330;

  public static final int action_container = 2131296331;

  public static final int action_context_bar = 2131296332;

  public static final int action_divider = 2131296333;

  public static final int action_image = 2131296334;

  public static final int action_menu_divider = 2131296335;

  public static final int action_menu_presenter = 2131296336;

  public static final int action_mode_bar = 2131296337;

  public static final int action_mode_bar_stub = 2131296338;

  public static final int action_mode_close_button = 2131296339;

  public static final int action_text = 2131296340;

  /**
   * actions comes after action_text because the seventh characters differ: the underscore, code
   * 95, is lower than s, code 115.
   */
  public static final int actions = 2131296341;

  public static final int activity_chooser_view_content = 2131296342;

  public static final int add = 2131296343;

  public static final int adjust_height = 2131296344;

  public static final int adjust_width = 2131296345;

  public static final int alertTitle = 2131296346;

  public static final int aligned = 2131296347;

  public static final int all = 2131296348;

  public static final int always = 2131296349;

  public static final int animateToEnd = 2131296350;

  public static final int animateToStart = 2131296351;

  public static final int animationView = 2131296352;

  public static final int appBarLayout = 2131296353;

  public static final int arc = 2131296354;

  public static final int asConfigured = 2131296355;

  public static final int async = 2131296356;

  public static final int auto = 2131296357;

  public static final int autoComplete = 2131296358;

  public static final int autoCompleteToEnd = 2131296359;

  public static final int autoCompleteToStart = 2131296360;

  public static final int automatic = 2131296361;

  public static final int avatar = 2131296362;

  public static final int back_progress = 2131296363;

  public static final int background = 2131296364;

  public static final int barrier = 2131296365;

  public static final int baseline = 2131296366;

  public static final int beginOnFirstDraw = 2131296367;

  public static final int beginning = 2131296368;

  public static final int blocking = 2131296369;

  public static final int bottom = 2131296370;

  public static final int bottomNavBorder = 2131296371;

  public static final int bottomNavigationView = 2131296372;

  public static final int bottom_to_top = 2131296373;

  public static final int bounce = 2131296374;

  public static final int box_count = 2131296375;

  public static final int browser_actions_header_text = 2131296376;

  public static final int browser_actions_menu_item_icon = 2131296377;

  public static final int browser_actions_menu_item_text = 2131296378;

  public static final int browser_actions_menu_items = 2131296379;

  public static final int browser_actions_menu_view = 2131296380;

  /**
   * Starts a run of 52 constants whose names begin with btn, from this value, 2131296381, to
   * btnWatchMoreClips at 2131296432.
   */
  public static final int btnAboutVersion = 2131296381;

  public static final int btnAction = 2131296382;

  public static final int btnBottomPanelFollowUnfollow = 2131296383;

  public static final int btnBottomPanelMabar = 2131296384;

  public static final int btnCancel = 2131296385;

  public static final int btnChangeEmail = 2131296386;

  public static final int btnChangePassword = 2131296387;

  public static final int btnCheckout = 2131296388;

  public static final int btnContinue = 2131296389;

  public static final int btnDiscord = 2131296390;

  public static final int btnDownload = 2131296391;

  public static final int btnEditProfile = 2131296392;

  public static final int btnEnterChannel = 2131296393;

  public static final int btnFinishShare = 2131296394;

  /**
   * btnFollow, btnFollowUnfollow, btnBottomPanelFollowUnfollow and btnPortraitFollow are four
   * separate values: 2131296395, 2131296396, 2131296383 and 2131296410. A test against one of them
   * matches none of the others.
   */
  public static final int btnFollow = 2131296395;

  public static final int btnFollowUnfollow = 2131296396;

  public static final int btnGoBack = 2131296397;

  public static final int btnHelpSupport = 2131296398;

  public static final int btnInstagram = 2131296399;

  public static final int btnJoin = 2131296400;

  /**
   * btnFinishShare, 2131296394, and btnLandscapeFinishShare, 2131296401, are different numbers. So
   * are btnWatchMoreClips, 2131296432, and btnLandscapeWatchMoreClips, 2131296402, so a check
   * written for one spelling does not cover its landscape counterpart.
   */
  public static final int btnLandscapeFinishShare = 2131296401;

  public static final int btnLandscapeWatchMoreClips = 2131296402;

  /**
   * btnLoadingSpinner, buttonLoadingSpinner and loadingSpinner are three distinct numbers:
   * 2131296403, 2131296434 and 2131296775. A match on one of them says nothing about the other
   * two.
   */
  public static final int btnLoadingSpinner = 2131296403;

  public static final int btnMain = 2131296404;

  public static final int btnNavigation = 2131296405;

  public static final int btnNext = 2131296406;

  public static final int btnNotificationSettings = 2131296407;

  public static final int btnOffensive = 2131296408;

  public static final int btnOther = 2131296409;

  public static final int btnPortraitFollow = 2131296410;

  public static final int btnPortraitMabar = 2131296411;

  public static final int btnPrivacyPolicy = 2131296412;

  public static final int btnReport = 2131296413;

  public static final int btnReset = 2131296414;

  public static final int btnSave = 2131296415;

  public static final int btnSendMeal = 2131296416;

  public static final int btnSexual = 2131296417;

  public static final int btnShare = 2131296418;

  public static final int btnSignIn = 2131296419;

  public static final int btnSignOut = 2131296420;

  public static final int btnSignUp = 2131296421;

  public static final int btnSignUpFacebook = 2131296422;

  public static final int btnSignUpGoogle = 2131296423;

  public static final int btnSortTop = 2131296424;

  public static final int btnSticker = 2131296425;

  public static final int btnSubmit = 2131296426;

  public static final int btnTermsCondition = 2131296427;

  public static final int btnTopUp = 2131296428;

  public static final int btnVerify = 2131296429;

  public static final int btnVideo = 2131296430;

  public static final int btnWatchClips = 2131296431;

  /**
   * Closes the btn run. The next name, button at 2131296433, follows because u sorts after t.
   */
  public static final int btnWatchMoreClips = 2131296432;

  public static final int button = 2131296433;

  public static final int buttonLoadingSpinner = 2131296434;

  public static final int buttonPanel = 2131296435;

  public static final int cache_measures = 2131296436;

  public static final int cancel_action = 2131296437;

  public static final int cancel_button = 2131296438;

  public static final int cardContainer = 2131296439;

  public static final int cbSubscribe = 2131296440;

  public static final int center = 2131296441;

  public static final int center_horizontal = 2131296442;

  public static final int center_vertical = 2131296443;

  public static final int chain = 2131296444;

  public static final int chains = 2131296445;

  public static final int changeEmailFragment = 2131296446;

  public static final int changePasswordFragment = 2131296447;

  public static final int chatText = 2131296448;

  public static final int chat_type = 2131296449;

  public static final int checkbox = 2131296450;

  public static final int checked = 2131296451;

  /**
   * chip through chip_group fill 2131296452 to 2131296457. chipGroup, 2131296456, comes before
   * chip_group, 2131296457, because G, code 71, is below the underscore, code 95. The two names
   * differ only in that separator yet hold different numbers, so one cannot stand in for the
   * other.
   */
  public static final int chip = 2131296452;

  public static final int chip1 = 2131296453;

  public static final int chip2 = 2131296454;

  public static final int chip3 = 2131296455;

  public static final int chipGroup = 2131296456;

  public static final int chip_group = 2131296457;

  public static final int chooseUsernameFragment = 2131296458;

  public static final int chronometer = 2131296459;

  public static final int circle_center = 2131296460;

  /**
   * Starts the eight constants beginning with cl, 2131296461 to 2131296468.
   */
  public static final int clContainer = 2131296461;

  public static final int clFollowersCount = 2131296462;

  public static final int clImage = 2131296463;

  public static final int clInfo = 2131296464;

  public static final int clMyAccount = 2131296465;

  public static final int clTextChat = 2131296466;

  public static final int clTextEdit = 2131296467;

  public static final int clTextInput = 2131296468;

  public static final int clear_text = 2131296469;

  public static final int clip_horizontal = 2131296470;

  public static final int clip_vertical = 2131296471;

  public static final int clipsPlayer = 2131296472;

  public static final int clips_tab = 2131296473;

  public static final int clockwise = 2131296474;

  public static final int coinAmountPicker = 2131296475;

  public static final int collapseActionView = 2131296476;

  public static final int collapsing_toolbar = 2131296477;

  public static final int color = 2131296478;

  /**
   * Starts ten constants sharing this prefix, 2131296479 to 2131296488. They sit together only
   * because their names share leading characters.
   */
  public static final int com_facebook_body_frame = 2131296479;

  public static final int com_facebook_button_xout = 2131296480;

  public static final int com_facebook_device_auth_instructions = 2131296481;

  public static final int com_facebook_fragment_container = 2131296482;

  public static final int com_facebook_login_fragment_progress_bar = 2131296483;

  public static final int com_facebook_smart_instructions_0 = 2131296484;

  public static final int com_facebook_smart_instructions_or = 2131296485;

  public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131296486;

  public static final int com_facebook_tooltip_bubble_view_text_body = 2131296487;

  public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131296488;

  public static final int confirm_button = 2131296489;

  public static final int confirmation_code = 2131296490;

  public static final int contact = 2131296491;

  public static final int container = 2131296492;

  public static final int content = 2131296493;

  public static final int contentPanel = 2131296494;

  public static final int contiguous = 2131296495;

  public static final int coordinator = 2131296496;

  public static final int cos = 2131296497;

  public static final int counterclockwise = 2131296498;

  public static final int custom = 2131296499;

  public static final int customPanel = 2131296500;

  public static final int cut = 2131296501;

  public static final int dark = 2131296502;

  public static final int date = 2131296503;

  public static final int datePicker = 2131296504;

  public static final int date_picker_actions = 2131296505;

  public static final int decelerate = 2131296506;

  public static final int decelerateAndComplete = 2131296507;

  public static final int decor_content_parent = 2131296508;

  /**
   * deepLink through deepLink4 take four consecutive values, 2131296509 to 2131296512. The bare
   * name sorts first because a name that is a prefix of another comes before it. The step from
   * 2131296511 to 2131296512 carries no gap, the same as every other step.
   */
  public static final int deepLink = 2131296509;

  public static final int deepLink2 = 2131296510;

  public static final int deepLink3 = 2131296511;

  public static final int deepLink4 = 2131296512;

  public static final int default_activity_button = 2131296513;

  /**
   * deltaRelative follows default_activity_button because their third letters compare f before l.
   * The underscore later in the first name plays no part in the order.
   */
  public static final int deltaRelative = 2131296514;

  public static final int demote_common_words = 2131296515;

  public static final int demote_rfc822_hostnames = 2131296516;

  public static final int dependency_ordering = 2131296517;

  public static final int description = 2131296518;

  public static final int design_bottom_sheet = 2131296519;

  public static final int design_menu_item_action_area = 2131296520;

  public static final int design_menu_item_action_area_stub = 2131296521;

  public static final int design_menu_item_text = 2131296522;

  public static final int design_navigation_view = 2131296523;

  public static final int dialog_button = 2131296524;

  public static final int dimensions = 2131296525;

  public static final int direct = 2131296526;

  public static final int disableHome = 2131296527;

  public static final int disablePostScroll = 2131296528;

  public static final int disableScroll = 2131296529;

  public static final int disjoint = 2131296530;

  public static final int display_always = 2131296531;

  public static final int divider = 2131296532;

  public static final int dividerItem = 2131296533;

  public static final int dividerTop = 2131296534;

  public static final int dragDown = 2131296535;

  public static final int dragEnd = 2131296536;

  public static final int dragLeft = 2131296537;

  public static final int dragRight = 2131296538;

  public static final int dragStart = 2131296539;

  public static final int dragUp = 2131296540;

  public static final int drop = 2131296541;

  public static final int dropdown_menu = 2131296542;

  public static final int easeIn = 2131296543;

  public static final int easeInOut = 2131296544;

  public static final int easeOut = 2131296545;

  public static final int editProfileFragment = 2131296546;

  public static final int edit_query = 2131296547;

  public static final int ef_imagepicker_fragment_placeholder = 2131296548;

  public static final int ef_item_file_type_indicator = 2131296549;

  public static final int ef_snackbar = 2131296550;

  public static final int ef_snackbar_btn_action = 2131296551;

  public static final int ef_snackbar_txt_bottom_caption = 2131296552;

  public static final int elastic = 2131296553;

  public static final int email = 2131296554;

  public static final int emptyLayout = 2131296555;

  public static final int end = 2131296556;

  public static final int endToStart = 2131296557;

  public static final int end_padder = 2131296558;

  public static final int enterAlways = 2131296559;

  public static final int enterAlwaysCollapsed = 2131296560;

  /**
   * Starts the 18 constants beginning with et, 2131296561 to 2131296578.
   */
  public static final int etApiUrl = 2131296561;

  public static final int etBaseUrl = 2131296562;

  public static final int etChat = 2131296563;

  public static final int etConfirmPassword = 2131296564;

  public static final int etCurrentPassword = 2131296565;

  public static final int etEmail = 2131296566;

  public static final int etFacebook = 2131296567;

  public static final int etFullName = 2131296568;

  public static final int etInstagram = 2131296569;

  public static final int etMain = 2131296570;

  public static final int etMessage = 2131296571;

  public static final int etNewPassword = 2131296572;

  public static final int etPassword = 2131296573;

  public static final int etPhoneNumber = 2131296574;

  public static final int etSearch = 2131296575;

  public static final int etTwitter = 2131296576;

  public static final int etUsername = 2131296577;

  public static final int etYoutube = 2131296578;

  public static final int exitUntilCollapsed = 2131296579;

  /**
   * Starts 24 constants with the exo_ prefix, 2131296580 to 2131296603. Neighbours in this run,
   * such as exo_pause at 2131296591 and exo_play at 2131296592, are adjacent only because of their
   * spelling.
   */
  public static final int exo_ad_overlay = 2131296580;

  public static final int exo_artwork = 2131296581;

  public static final int exo_buffering = 2131296582;

  public static final int exo_content_frame = 2131296583;

  public static final int exo_controller = 2131296584;

  public static final int exo_controller_placeholder = 2131296585;

  public static final int exo_duration = 2131296586;

  public static final int exo_error_message = 2131296587;

  public static final int exo_ffwd = 2131296588;

  public static final int exo_next = 2131296589;

  public static final int exo_overlay = 2131296590;

  public static final int exo_pause = 2131296591;

  public static final int exo_play = 2131296592;

  public static final int exo_position = 2131296593;

  public static final int exo_prev = 2131296594;

  public static final int exo_progress = 2131296595;

  public static final int exo_progress_placeholder = 2131296596;

  public static final int exo_repeat_toggle = 2131296597;

  public static final int exo_rew = 2131296598;

  public static final int exo_shuffle = 2131296599;

  public static final int exo_shutter = 2131296600;

  public static final int exo_subtitles = 2131296601;

  public static final int exo_track_selection_view = 2131296602;

  public static final int exo_vr = 2131296603;

  public static final int expand_activities_button = 2131296604;

  public static final int expanded_menu = 2131296605;

  public static final int exploreBanner = 2131296606;

  public static final int explore_tab = 2131296607;

  public static final int fab = 2131296608;

  public static final int fade = 2131296609;

  public static final int fastadapter_item = 2131296610;

  public static final int fastadapter_item_adapter = 2131296611;

  public static final int fill = 2131296612;

  public static final int fill_horizontal = 2131296613;

  public static final int fill_vertical = 2131296614;

  public static final int filled = 2131296615;

  public static final int fit = 2131296616;

  public static final int fitToContents = 2131296617;

  public static final int fixed = 2131296618;

  public static final int fixed_height = 2131296619;

  public static final int fixed_width = 2131296620;

  /**
   * Starts the nine constants beginning with fl, 2131296621 to 2131296629.
   */
  public static final int flButton = 2131296621;

  public static final int flContainer = 2131296622;

  public static final int flContent = 2131296623;

  public static final int flImage = 2131296624;

  public static final int flLoadMore = 2131296625;

  public static final int flPhoneContainer = 2131296626;

  public static final int flShadow = 2131296627;

  public static final int flThumbnail = 2131296628;

  public static final int flToolbar = 2131296629;

  public static final int flip = 2131296630;

  public static final int floating = 2131296631;

  public static final int followFragment = 2131296632;

  public static final int followersFragment = 2131296633;

  public static final int forever = 2131296634;

  public static final int fragmentContainer = 2131296635;

  /**
   * fragmentContainer, fragmentContainerView and fragment_container_view_tag take 2131296635 to
   * 2131296637. The camel-case names sort first because C, code 67, is below the underscore.
   */
  public static final int fragmentContainerView = 2131296636;

  public static final int fragment_container_view_tag = 2131296637;

  public static final int front_progress = 2131296638;

  public static final int ghost_view = 2131296639;

  public static final int ghost_view_holder = 2131296640;

  public static final int glide_custom_view_target_tag = 2131296641;

  public static final int gone = 2131296642;

  public static final int graph = 2131296643;

  public static final int graph_wrap = 2131296644;

  public static final int group_divider = 2131296645;

  public static final int grouping = 2131296646;

  public static final int groups = 2131296647;

  public static final int guideline = 2131296648;

  public static final int hardware = 2131296649;

  public static final int header = 2131296650;

  public static final int header_title = 2131296651;

  public static final int hideable = 2131296652;

  public static final int home = 2131296653;

  public static final int homeAsUp = 2131296654;

  public static final int home_tab = 2131296655;

  public static final int honorRequest = 2131296656;

  public static final int horizontal = 2131296657;

  public static final int html = 2131296658;

  public static final int icon = 2131296659;

  public static final int icon_group = 2131296660;

  public static final int icon_only = 2131296661;

  public static final int icon_uri = 2131296662;

  public static final int ifRoom = 2131296663;

  public static final int ignore = 2131296664;

  public static final int ignoreRequest = 2131296665;

  public static final int image = 2131296666;

  public static final int image_view = 2131296667;

  public static final int index_entity_types = 2131296668;

  public static final int indicator = 2131296669;

  public static final int info = 2131296670;

  public static final int inline = 2131296671;

  public static final int instant_message = 2131296672;

  public static final int intent_action = 2131296673;

  public static final int intent_activity = 2131296674;

  public static final int intent_data = 2131296675;

  public static final int intent_data_id = 2131296676;

  public static final int intent_extra_data = 2131296677;

  public static final int invisible = 2131296678;

  public static final int inward = 2131296679;

  public static final int italic = 2131296680;

  public static final int item_touch_helper_previous_elevation = 2131296681;

  /**
   * Starts the 44 constants beginning with iv, 2131296682 to 2131296725.
   */
  public static final int ivAvatar = 2131296682;

  public static final int ivBackButton = 2131296683;

  public static final int ivBackground = 2131296684;

  public static final int ivBanner = 2131296685;

  public static final int ivBottomPanelAvatar = 2131296686;

  public static final int ivClipTag = 2131296687;

  public static final int ivClips = 2131296688;

  public static final int ivClose = 2131296689;

  public static final int ivCloseChannel = 2131296690;

  public static final int ivCloseChannelOverlay = 2131296691;

  public static final int ivDeleteText = 2131296692;

  public static final int ivEye = 2131296693;

  public static final int ivFollowers = 2131296694;

  public static final int ivGameAvatar = 2131296695;

  public static final int ivGameAvatarBackground = 2131296696;

  public static final int ivGox = 2131296697;

  public static final int ivGoxIcon = 2131296698;

  public static final int ivIcon = 2131296699;

  public static final int ivLandscapeCloseChannel = 2131296700;

  public static final int ivLandscapeLive = 2131296701;

  public static final int ivLandscapeRotateScreen = 2131296702;

  public static final int ivLandscapeSetting = 2131296703;

  public static final int ivLandscapeShare = 2131296704;

  public static final int ivLevel = 2131296705;

  public static final int ivLive = 2131296706;

  public static final int ivLiveBadge = 2131296707;

  public static final int ivLiveTag = 2131296708;

  public static final int ivMabarBadge = 2131296709;

  public static final int ivMain = 2131296710;

  public static final int ivMessageToggle = 2131296711;

  public static final int ivMyAccount = 2131296712;

  public static final int ivNext = 2131296713;

  public static final int ivOpenPicker = 2131296714;

  public static final int ivPartner = 2131296715;

  public static final int ivPaymentMethod = 2131296716;

  public static final int ivRotateScreen = 2131296717;

  public static final int ivSendMessage = 2131296718;

  public static final int ivSetting = 2131296719;

  public static final int ivShadow = 2131296720;

  public static final int ivShare = 2131296721;

  public static final int ivSmallAvatar = 2131296722;

  public static final int ivSticker = 2131296723;

  public static final int ivTextButton = 2131296724;

  public static final int ivThumbnail = 2131296725;

  public static final int jumpToEnd = 2131296726;

  public static final int jumpToStart = 2131296727;

  public static final int labeled = 2131296728;

  public static final int landscapeBottomPanel = 2131296729;

  public static final int large = 2131296730;

  public static final int large_icon_uri = 2131296731;

  public static final int latestEventsSlider = 2131296732;

  public static final int layout = 2131296733;

  public static final int layoutContainer = 2131296734;

  public static final int layoutPinnedChat = 2131296735;

  public static final int layoutViewers = 2131296736;

  /**
   * left, leftToRight and left_to_right are three different values, 2131296737 to 2131296739; T
   * sorts before the underscore, so the camel-case spelling comes second. The same split appears
   * for right, rightToLeft and right_to_left, at 2131296932, 2131296933 and 2131296936.
   */
  public static final int left = 2131296737;

  public static final int leftToRight = 2131296738;

  public static final int left_to_right = 2131296739;

  public static final int light = 2131296740;

  /**
   * line1 and line3 hold adjacent values, 2131296741 and 2131296742. The digit in a name gives no
   * guide to the gap between values.
   */
  public static final int line1 = 2131296741;

  public static final int line3 = 2131296742;

  public static final int linear = 2131296743;

  public static final int listMode = 2131296744;

  public static final int list_item = 2131296745;

  public static final int liveEventPreviewFooter = 2131296746;

  public static final int liveEventPreviewHeader = 2131296747;

  /**
   * Starts the 25 constants beginning with ll, 2131296748 to 2131296772.
   */
  public static final int llButtonContainer = 2131296748;

  public static final int llChatContainer = 2131296749;

  public static final int llCoin = 2131296750;

  public static final int llContainer = 2131296751;

  public static final int llContent = 2131296752;

  public static final int llControls = 2131296753;

  public static final int llFacebook = 2131296754;

  public static final int llFollowers = 2131296755;

  public static final int llFollowing = 2131296756;

  public static final int llGamesPlayed = 2131296757;

  public static final int llHeader = 2131296758;

  public static final int llInfoContainer = 2131296759;

  public static final int llInstagram = 2131296760;

  public static final int llJoinMabar = 2131296761;

  public static final int llLandscapeStreamFinished = 2131296762;

  public static final int llLiveTag = 2131296763;

  public static final int llMabarStatus = 2131296764;

  public static final int llPlaybackPosition = 2131296765;

  public static final int llStatus = 2131296766;

  public static final int llStreamFinished = 2131296767;

  public static final int llText = 2131296768;

  public static final int llTextContainer = 2131296769;

  public static final int llTop = 2131296770;

  public static final int llTwitter = 2131296771;

  public static final int llYoutube = 2131296772;

  /**
   * loadMoreSpinner, 2131296773, precedes loadingSpinner, 2131296775. At the fifth character M,
   * code 77, is below i, code 105.
   */
  public static final int loadMoreSpinner = 2131296773;

  public static final int loadingIndicator = 2131296774;

  public static final int loadingSpinner = 2131296775;

  /**
   * loginFragment precedes login_to_register and login_to_reset_password because F sorts below the
   * underscore. The last two are ordered by their text after login_to_, with reg before res.
   */
  public static final int loginFragment = 2131296776;

  public static final int login_to_register = 2131296777;

  public static final int login_to_reset_password = 2131296778;

  public static final int lottie_layer_name = 2131296779;

  /**
   * mToolbar, 2131296780, comes before main, 2131296781, because T is compared with a at the
   * second character and capitals sort first.
   */
  public static final int mToolbar = 2131296780;

  public static final int main = 2131296781;

  public static final int masked = 2131296782;

  public static final int match_global_nicknames = 2131296783;

  /**
   * Starts the 19 constants with the material_ prefix, 2131296784 to 2131296802.
   */
  public static final int material_clock_display = 2131296784;

  public static final int material_clock_face = 2131296785;

  public static final int material_clock_hand = 2131296786;

  public static final int material_clock_period_am_button = 2131296787;

  public static final int material_clock_period_pm_button = 2131296788;

  public static final int material_clock_period_toggle = 2131296789;

  public static final int material_hour_text_input = 2131296790;

  public static final int material_hour_tv = 2131296791;

  public static final int material_label = 2131296792;

  public static final int material_minute_text_input = 2131296793;

  public static final int material_minute_tv = 2131296794;

  public static final int material_textinput_timepicker = 2131296795;

  public static final int material_timepicker_cancel_button = 2131296796;

  public static final int material_timepicker_container = 2131296797;

  public static final int material_timepicker_edit_text = 2131296798;

  public static final int material_timepicker_mode_button = 2131296799;

  public static final int material_timepicker_ok_button = 2131296800;

  public static final int material_timepicker_view = 2131296801;

  public static final int material_value_index = 2131296802;

  public static final int max_progress = 2131296803;

  public static final int media_actions = 2131296804;

  public static final int menu_camera = 2131296805;

  public static final int menu_done = 2131296806;

  public static final int message = 2131296807;

  public static final int middle = 2131296808;

  public static final int mini = 2131296809;

  public static final int mlMain = 2131296810;

  public static final int month_grid = 2131296811;

  public static final int month_navigation_bar = 2131296812;

  public static final int month_navigation_fragment_toggle = 2131296813;

  public static final int month_navigation_next = 2131296814;

  public static final int month_navigation_previous = 2131296815;

  public static final int month_title = 2131296816;

  public static final int motion_base = 2131296817;

  /**
   * Starts the 23 constants with the mtrl_ prefix, 2131296818 to 2131296840.
   */
  public static final int mtrl_anchor_parent = 2131296818;

  public static final int mtrl_calendar_day_selector_frame = 2131296819;

  public static final int mtrl_calendar_days_of_week = 2131296820;

  public static final int mtrl_calendar_frame = 2131296821;

  public static final int mtrl_calendar_main_pane = 2131296822;

  public static final int mtrl_calendar_months = 2131296823;

  public static final int mtrl_calendar_selection_frame = 2131296824;

  public static final int mtrl_calendar_text_input_frame = 2131296825;

  public static final int mtrl_calendar_year_selector_frame = 2131296826;

  public static final int mtrl_card_checked_layer_id = 2131296827;

  public static final int mtrl_child_content_container = 2131296828;

  public static final int mtrl_internal_children_alpha_tag = 2131296829;

  public static final int mtrl_motion_snapshot_view = 2131296830;

  public static final int mtrl_picker_fullscreen = 2131296831;

  public static final int mtrl_picker_header = 2131296832;

  public static final int mtrl_picker_header_selection_text = 2131296833;

  public static final int mtrl_picker_header_title_and_selection = 2131296834;

  public static final int mtrl_picker_header_toggle = 2131296835;

  public static final int mtrl_picker_text_input_date = 2131296836;

  public static final int mtrl_picker_text_input_range_end = 2131296837;

  public static final int mtrl_picker_text_input_range_start = 2131296838;

  public static final int mtrl_picker_title_text = 2131296839;

  public static final int mtrl_view_tag_bottom_padding = 2131296840;

  public static final int multiply = 2131296841;

  public static final int name = 2131296842;

  public static final int nav_controller_view_tag = 2131296843;

  public static final int nav_host_fragment_container = 2131296844;

  /**
   * Starts the 17 constants with the navigate_ prefix, 2131296845 to 2131296861.
   */
  public static final int navigate_change_email = 2131296845;

  public static final int navigate_change_password = 2131296846;

  public static final int navigate_choose_username = 2131296847;

  public static final int navigate_edit_profile = 2131296848;

  public static final int navigate_to_about_version = 2131296849;

  public static final int navigate_to_checkout = 2131296850;

  public static final int navigate_to_follow_list = 2131296851;

  public static final int navigate_to_followers_list = 2131296852;

  public static final int navigate_to_login = 2131296853;

  public static final int navigate_to_otp_from_onboarding = 2131296854;

  public static final int navigate_to_otp_login = 2131296855;

  public static final int navigate_to_otp_register = 2131296856;

  public static final int navigate_to_otp_social = 2131296857;

  public static final int navigate_to_payment_confirmation = 2131296858;

  public static final int navigate_to_sign_up = 2131296859;

  public static final int navigate_to_success_payment = 2131296860;

  public static final int navigate_to_webview = 2131296861;

  public static final int navigation_bar_item_icon_view = 2131296862;

  public static final int navigation_bar_item_labels_group = 2131296863;

  public static final int navigation_bar_item_large_label_view = 2131296864;

  public static final int navigation_bar_item_small_label_view = 2131296865;

  public static final int navigation_header_container = 2131296866;

  public static final int never = 2131296867;

  public static final int never_display = 2131296868;

  public static final int noScroll = 2131296869;

  public static final int none = 2131296870;

  public static final int normal = 2131296871;

  public static final int notification_background = 2131296872;

  public static final int notification_main_column = 2131296873;

  public static final int notification_main_column_container = 2131296874;

  public static final int notification_tab = 2131296875;

  /**
   * off, on and one hold 2131296876, 2131296879 and 2131296883. onboardingFragment,
   * onboarding_graph and onboarding_host_fragment fall between on and one because a name sorts
   * right after its own prefix and b comes before e.
   */
  public static final int off = 2131296876;

  public static final int omnibox_title_section = 2131296877;

  public static final int omnibox_url_section = 2131296878;

  public static final int on = 2131296879;

  public static final int onboardingFragment = 2131296880;

  public static final int onboarding_graph = 2131296881;

  public static final int onboarding_host_fragment = 2131296882;

  public static final int one = 2131296883;

  public static final int open_graph = 2131296884;

  public static final int otpTextInput = 2131296885;

  public static final int outline = 2131296886;

  public static final int outward = 2131296887;

  public static final int overlay = 2131296888;

  public static final int packed = 2131296889;

  public static final int page = 2131296890;

  public static final int pagerIndicator = 2131296891;

  public static final int parallax = 2131296892;

  public static final int parent = 2131296893;

  public static final int parentPanel = 2131296894;

  public static final int parentRelative = 2131296895;

  public static final int parent_matrix = 2131296896;

  public static final int password_toggle = 2131296897;

  public static final int path = 2131296898;

  public static final int pathRelative = 2131296899;

  public static final int paymentMethodPicker = 2131296900;

  public static final int payment_confirmation_deeplink = 2131296901;

  public static final int peekHeight = 2131296902;

  public static final int percent = 2131296903;

  public static final int phoneNumberVerificationFragment = 2131296904;

  public static final int pin = 2131296905;

  public static final int plain = 2131296906;

  public static final int playerControlView = 2131296907;

  public static final int playerInfoPanel = 2131296908;

  public static final int position = 2131296909;

  public static final int postLayout = 2131296910;

  public static final int priceDetail = 2131296911;

  public static final int privacy = 2131296912;

  /**
   * progress_bar, progress_circular, progress_horizontal and progress_item_id take 2131296913 to
   * 2131296916, ordered by the text after progress_.
   */
  public static final int progress_bar = 2131296913;

  public static final int progress_circular = 2131296914;

  public static final int progress_horizontal = 2131296915;

  public static final int progress_item_id = 2131296916;

  public static final int ptrLayout = 2131296917;

  public static final int purchaseDetail = 2131296918;

  public static final int radial = 2131296919;

  public static final int radio = 2131296920;

  public static final int radioGroup = 2131296921;

  public static final int ratio = 2131296922;

  public static final int rectangles = 2131296923;

  public static final int recyclerView = 2131296924;

  public static final int registerUserFragment = 2131296925;

  public static final int register_to_login = 2131296926;

  public static final int resetPasswordFragment = 2131296927;

  public static final int restart = 2131296928;

  public static final int reverse = 2131296929;

  public static final int reverseSawtooth = 2131296930;

  public static final int rfc822 = 2131296931;

  public static final int right = 2131296932;

  public static final int rightToLeft = 2131296933;

  public static final int right_icon = 2131296934;

  public static final int right_side = 2131296935;

  public static final int right_to_left = 2131296936;

  public static final int rounded = 2131296937;

  public static final int row_index_key = 2131296938;

  public static final int rvSticker = 2131296939;

  public static final int rvTotalDetail = 2131296940;

  public static final int save_non_transition_alpha = 2131296941;

  public static final int save_overlay_view = 2131296942;

  public static final int sawtooth = 2131296943;

  public static final int scale = 2131296944;

  public static final int scale_down = 2131296945;

  public static final int screen = 2131296946;

  public static final int scroll = 2131296947;

  public static final int scrollIndicatorDown = 2131296948;

  public static final int scrollIndicatorUp = 2131296949;

  public static final int scrollView = 2131296950;

  public static final int scrollable = 2131296951;

  /**
   * Starts the ten constants with the search_ prefix, 2131296952 to 2131296961.
   */
  public static final int search_badge = 2131296952;

  public static final int search_bar = 2131296953;

  public static final int search_button = 2131296954;

  public static final int search_close_btn = 2131296955;

  public static final int search_edit_frame = 2131296956;

  public static final int search_go_btn = 2131296957;

  public static final int search_mag_icon = 2131296958;

  public static final int search_plate = 2131296959;

  public static final int search_src_text = 2131296960;

  public static final int search_voice_btn = 2131296961;

  public static final int select_dialog_listview = 2131296962;

  public static final int selected = 2131296963;

  public static final int selection_type = 2131296964;

  public static final int shimmerLayout = 2131296965;

  public static final int shimmerSubtitle = 2131296966;

  public static final int shimmerTitle = 2131296967;

  public static final int shortcut = 2131296968;

  public static final int showCustom = 2131296969;

  public static final int showHome = 2131296970;

  public static final int showTitle = 2131296971;

  public static final int sin = 2131296972;

  /**
   * single_line_item_id, three_line_item_id and two_line_item_id are spread out, at 2131296973,
   * 2131297053 and 2131297155, because their first letters differ. They share a naming pattern but
   * not a numeric one.
   */
  public static final int single_line_item_id = 2131296973;

  public static final int skipCollapsed = 2131296974;

  public static final int slide = 2131296975;

  public static final int small = 2131296976;

  public static final int snackbar_action = 2131296977;

  public static final int snackbar_text = 2131296978;

  public static final int snap = 2131296979;

  public static final int snapMargins = 2131296980;

  public static final int software = 2131296981;

  public static final int spacer = 2131296982;

  public static final int special_effects_controller_view_tag = 2131296983;

  public static final int spherical_gl_surface_view = 2131296984;

  public static final int spline = 2131296985;

  public static final int split_action_bar = 2131296986;

  public static final int spread = 2131296987;

  public static final int spread_inside = 2131296988;

  public static final int square = 2131296989;

  public static final int src_atop = 2131296990;

  public static final int src_in = 2131296991;

  public static final int src_over = 2131296992;

  public static final int standard = 2131296993;

  public static final int start = 2131296994;

  public static final int startHorizontal = 2131296995;

  public static final int startToEnd = 2131296996;

  public static final int startVertical = 2131296997;

  public static final int staticLayout = 2131296998;

  public static final int staticPostLayout = 2131296999;

  public static final int status_bar_latest_event_content = 2131297000;

  public static final int sticker = 2131297001;

  public static final int stickerFragmentContainer = 2131297002;

  public static final int stickerTabs = 2131297003;

  public static final int stickyInfoContainer = 2131297004;

  public static final int stickyInfoNote = 2131297005;

  public static final int stop = 2131297006;

  public static final int stretch = 2131297007;

  public static final int submenuarrow = 2131297008;

  public static final int submit_area = 2131297009;

  public static final int surface_view = 2131297010;

  public static final int swap = 2131297011;

  public static final int swipeRefreshLayout = 2131297012;

  public static final int tabLayout = 2131297013;

  public static final int tabMode = 2131297014;

  /**
   * Starts the 13 constants with the tag_ prefix, 2131297015 to 2131297027.
   */
  public static final int tag_accessibility_actions = 2131297015;

  public static final int tag_accessibility_clickable_spans = 2131297016;

  public static final int tag_accessibility_heading = 2131297017;

  public static final int tag_accessibility_pane_title = 2131297018;

  public static final int tag_on_apply_window_listener = 2131297019;

  public static final int tag_on_receive_content_listener = 2131297020;

  public static final int tag_on_receive_content_mime_types = 2131297021;

  public static final int tag_screen_reader_focusable = 2131297022;

  public static final int tag_state_description = 2131297023;

  public static final int tag_transition_group = 2131297024;

  public static final int tag_unhandled_key_event_manager = 2131297025;

  public static final int tag_unhandled_key_listeners = 2131297026;

  public static final int tag_window_insets_animation_callback = 2131297027;

  public static final int terms = 2131297028;

  public static final int test_checkbox_android_button_tint = 2131297029;

  public static final int test_checkbox_app_button_tint = 2131297030;

  public static final int test_radiobutton_android_button_tint = 2131297031;

  public static final int test_radiobutton_app_button_tint = 2131297032;

  /**
   * text through textinput_suffix_text, 2131297033 to 2131297049, show all four character classes
   * in order. The digit names text1 and text2 come first, then the capitalized textEnd to textTop,
   * then the text_input_ names with their underscore, and last the textinput_ names with lowercase
   * i.
   */
  public static final int text = 2131297033;

  public static final int text1 = 2131297034;

  public static final int text2 = 2131297035;

  public static final int textEnd = 2131297036;

  public static final int textSpacerNoButtons = 2131297037;

  public static final int textSpacerNoTitle = 2131297038;

  public static final int textStart = 2131297039;

  public static final int textTop = 2131297040;

  public static final int text_input_end_icon = 2131297041;

  public static final int text_input_error_icon = 2131297042;

  public static final int text_input_start_icon = 2131297043;

  public static final int textinput_counter = 2131297044;

  public static final int textinput_error = 2131297045;

  public static final int textinput_helper_text = 2131297046;

  public static final int textinput_placeholder = 2131297047;

  public static final int textinput_prefix_text = 2131297048;

  public static final int textinput_suffix_text = 2131297049;

  public static final int texture_view = 2131297050;

  public static final int thinWorm = 2131297051;

  public static final int thing_proto = 2131297052;

  public static final int three_line_item_id = 2131297053;

  public static final int time = 2131297054;

  public static final int title = 2131297055;

  public static final int titleDividerNoCustom = 2131297056;

  public static final int title_template = 2131297057;

  public static final int toast_icon = 2131297058;

  public static final int toast_root = 2131297059;

  public static final int toast_text = 2131297060;

  public static final int toggle = 2131297061;

  public static final int toolbar = 2131297062;

  public static final int toolbarSubtitle = 2131297063;

  public static final int toolbarTitle = 2131297064;

  /**
   * top, topPanel, the four topUp names, top_to_bottom and topup_graph run from 2131297065 to
   * 2131297072. P comes before U, U before the underscore, and the underscore before lowercase u,
   * so topup_graph ends up after top_to_bottom.
   */
  public static final int top = 2131297065;

  public static final int topPanel = 2131297066;

  public static final int topUpConfirmationFragment = 2131297067;

  public static final int topUpMainFragment = 2131297068;

  public static final int topUpSuccessFragment = 2131297069;

  public static final int topUpSummaryFragment = 2131297070;

  public static final int top_to_bottom = 2131297071;

  public static final int topup_graph = 2131297072;

  public static final int touch_outside = 2131297073;

  public static final int transitionToEnd = 2131297074;

  public static final int transitionToStart = 2131297075;

  public static final int transition_current_scene = 2131297076;

  public static final int transition_layout_save = 2131297077;

  public static final int transition_position = 2131297078;

  public static final int transition_scene_layoutid_cache = 2131297079;

  public static final int transition_transform = 2131297080;

  public static final int triangle = 2131297081;

  /**
   * Starts the 70 camel-case constants beginning with tv, 2131297082 to tvWatchingLabel at
   * 2131297151.
   */
  public static final int tvAllRightsReserved = 2131297082;

  public static final int tvBack = 2131297083;

  public static final int tvBottomPanelGameTitle = 2131297084;

  public static final int tvBottomPanelTitle = 2131297085;

  public static final int tvBottomPanelUsername = 2131297086;

  public static final int tvChat = 2131297087;

  public static final int tvClipTags = 2131297088;

  public static final int tvClipTitle = 2131297089;

  public static final int tvClipViews = 2131297090;

  public static final int tvClipperName = 2131297091;

  public static final int tvClipperProfile = 2131297092;

  public static final int tvClipsCount = 2131297093;

  public static final int tvClipsUnavailable = 2131297094;

  public static final int tvCoin = 2131297095;

  public static final int tvCoinAmount = 2131297096;

  public static final int tvCoinTitle = 2131297097;

  public static final int tvCopyright = 2131297098;

  public static final int tvDate = 2131297099;

  public static final int tvDescription = 2131297100;

  public static final int tvDetail = 2131297101;

  public static final int tvDismiss = 2131297102;

  public static final int tvDuration = 2131297103;

  public static final int tvEdit = 2131297104;

  public static final int tvFollowers = 2131297105;

  public static final int tvFollowing = 2131297106;

  public static final int tvFooter = 2131297107;

  public static final int tvForgotPassword = 2131297108;

  public static final int tvGameLabel = 2131297109;

  public static final int tvGoxSubtitle = 2131297110;

  public static final int tvGoxTitle = 2131297111;

  public static final int tvHashtag = 2131297112;

  public static final int tvHeader = 2131297113;

  public static final int tvHelp = 2131297114;

  public static final int tvIcon = 2131297115;

  public static final int tvInfo = 2131297116;

  public static final int tvKacangAmount = 2131297117;

  public static final int tvLandscapeViewers = 2131297118;

  public static final int tvLogin = 2131297119;

  public static final int tvMabarUsername = 2131297120;

  public static final int tvMain = 2131297121;

  public static final int tvMessage = 2131297122;

  public static final int tvOtpHeader = 2131297123;

  public static final int tvOtpResend = 2131297124;

  public static final int tvPartner = 2131297125;

  public static final int tvPaymentMethodTitle = 2131297126;

  public static final int tvPinnedAuthor = 2131297127;

  public static final int tvPosition = 2131297128;

  public static final int tvPrice = 2131297129;

  public static final int tvRefundKacang = 2131297130;

  public static final int tvRejoin = 2131297131;

  public static final int tvSignIn = 2131297132;

  public static final int tvSignUp = 2131297133;

  public static final int tvSort = 2131297134;

  public static final int tvStatus = 2131297135;

  public static final int tvStatusTitle = 2131297136;

  public static final int tvStreamerName = 2131297137;

  public static final int tvSubtitle = 2131297138;

  public static final int tvTerms = 2131297139;

  public static final int tvTitle = 2131297140;

  public static final int tvTitleSocialProfile = 2131297141;

  public static final int tvToolbarTitle = 2131297142;

  public static final int tvUploadTime = 2131297143;

  public static final int tvUsername = 2131297144;

  public static final int tvVersion = 2131297145;

  public static final int tvVideoSubtitle = 2131297146;

  public static final int tvVideoTitle = 2131297147;

  public static final int tvViewers = 2131297148;

  public static final int tvViewersCount = 2131297149;

  public static final int tvViews = 2131297150;

  public static final int tvWatchingLabel = 2131297151;

  /**
   * tv_empty_images, tv_name and tv_number come after tvWatchingLabel because the underscore, code
   * 95, sorts above every capital letter. They take 2131297152 to 2131297154.
   */
  public static final int tv_empty_images = 2131297152;

  public static final int tv_name = 2131297153;

  public static final int tv_number = 2131297154;

  public static final int two_line_item_id = 2131297155;

  public static final int unchecked = 2131297156;

  public static final int uniform = 2131297157;

  public static final int unknown = 2131297158;

  public static final int unlabeled = 2131297159;

  public static final int up = 2131297160;

  public static final int url = 2131297161;

  public static final int useLogo = 2131297162;

  public static final int userBackground = 2131297163;

  public static final int vdPlayer = 2131297164;

  public static final int vertical = 2131297165;

  public static final int videoPlayerInfo = 2131297166;

  public static final int video_decoder_gl_surface_view = 2131297167;

  /**
   * viewPager, viewPager2 and vp2 are separate values: 2131297168, 2131297169 and 2131297177.
   */
  public static final int viewPager = 2131297168;

  public static final int viewPager2 = 2131297169;

  public static final int view_alpha = 2131297170;

  public static final int view_offset_helper = 2131297171;

  public static final int view_tree_lifecycle_owner = 2131297172;

  public static final int view_tree_saved_state_registry_owner = 2131297173;

  public static final int view_tree_view_model_store_owner = 2131297174;

  public static final int visible = 2131297175;

  public static final int visible_removing_fragment_view_tag = 2131297176;

  public static final int vp2 = 2131297177;

  public static final int webView = 2131297178;

  public static final int webViewFragment = 2131297179;

  public static final int when_playing = 2131297180;

  public static final int wide = 2131297181;

  public static final int withText = 2131297182;

  public static final int withinBounds = 2131297183;

  public static final int worm = 2131297184;

  public static final int wrap = 2131297185;

  public static final int wrap_content = 2131297186;

  public static final int zero_corner_chip = 2131297187;

  /**
   * Last and largest value, 2131297188, at position 932, which gives 933 constants in all.
   * Integer.MAX_VALUE is 2147483647, so 16186459 more one-step values would still fit in an int.
   */
  public static final int zoom = 2131297188;
}
