/*
 * Republishes the view id constants of ViewIds under a second class, so code that reads ids from
 * ids gets the same int values as code that reads ViewIds directly. Each field copies the ViewIds
 * field of the same name, and the class adds no logic of its own.
 */
package unnamed;

/**
 * The view ids of the stream screen's layouts, as StreamFragment and its listeners read them.
 */
public final class ids {
    /**
     * Each line names its source field in ViewIds, so renaming or removing an id there breaks
     * compilation here, not at run time. The fields run in alphabetical order, which keeps a new
     * id's place easy to find.
     */
    public static final int animationView = ViewIds.animationView;
    public static final int btnBottomPanelFollowUnfollow = ViewIds.btnBottomPanelFollowUnfollow;
    public static final int btnBottomPanelMabar = ViewIds.btnBottomPanelMabar;
    public static final int btnFinishShare = ViewIds.btnFinishShare;
    public static final int btnLandscapeFinishShare = ViewIds.btnLandscapeFinishShare;
    public static final int btnLandscapeWatchMoreClips = ViewIds.btnLandscapeWatchMoreClips;
    public static final int btnPortraitFollow = ViewIds.btnPortraitFollow;
    public static final int btnPortraitMabar = ViewIds.btnPortraitMabar;
    public static final int btnWatchMoreClips = ViewIds.btnWatchMoreClips;
    public static final int clContainer = ViewIds.clContainer;
    public static final int ivBottomPanelAvatar = ViewIds.ivBottomPanelAvatar;
    public static final int ivCloseChannel = ViewIds.ivCloseChannel;
    public static final int ivCloseChannelOverlay = ViewIds.ivCloseChannelOverlay;
    public static final int ivLandscapeCloseChannel = ViewIds.ivLandscapeCloseChannel;
    /**
     * Several ids come in pairs that differ only by "Landscape", such as ivLive here and
     * ivLandscapeLive. Each member of a pair is a separate constant with its own ViewIds source,
     * so changing one leaves the other untouched.
     */
    public static final int ivLandscapeLive = ViewIds.ivLandscapeLive;
    public static final int ivLandscapeRotateScreen = ViewIds.ivLandscapeRotateScreen;
    public static final int ivLandscapeSetting = ViewIds.ivLandscapeSetting;
    public static final int ivLandscapeShare = ViewIds.ivLandscapeShare;
    public static final int ivLive = ViewIds.ivLive;
    public static final int ivMessageToggle = ViewIds.ivMessageToggle;
    public static final int ivRotateScreen = ViewIds.ivRotateScreen;
    public static final int ivSetting = ViewIds.ivSetting;
    public static final int ivShare = ViewIds.ivShare;
    public static final int landscapeBottomPanel = ViewIds.landscapeBottomPanel;
    public static final int llChatContainer = ViewIds.llChatContainer;
    public static final int llLandscapeStreamFinished = ViewIds.llLandscapeStreamFinished;
    public static final int llStreamFinished = ViewIds.llStreamFinished;
    public static final int overlay = ViewIds.overlay;
    public static final int playerControlView = ViewIds.playerControlView;
    public static final int tabLayout = ViewIds.tabLayout;
    public static final int tvBottomPanelGameTitle = ViewIds.tvBottomPanelGameTitle;
    public static final int tvBottomPanelTitle = ViewIds.tvBottomPanelTitle;
    public static final int tvBottomPanelUsername = ViewIds.tvBottomPanelUsername;
    public static final int tvGameLabel = ViewIds.tvGameLabel;
    public static final int tvLandscapeViewers = ViewIds.tvLandscapeViewers;
    public static final int tvVideoSubtitle = ViewIds.tvVideoSubtitle;
    public static final int tvVideoTitle = ViewIds.tvVideoTitle;
    public static final int tvViewers = ViewIds.tvViewers;
    /**
     * Copied ids stay valid only while ViewIds keeps a field with exactly this name.
     */
    public static final int vdPlayer = ViewIds.vdPlayer;
    public static final int videoPlayerInfo = ViewIds.videoPlayerInfo;
    public static final int viewPager = ViewIds.viewPager;
}
