package com.cyretor.du.base.module.utils;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * All members are static, and the field initializers below run top to bottom once, at class
 * initialization, so each AppConfig call is made at that moment and the final fields keep those
 * results even if AppConfig would later return something else.
 */
public class ApiUrls {

    /**
     * Not final, so it starts as false, the default for a static boolean, and then holds whatever
     * code elsewhere assigns.
     */
    public static boolean enabled;

    /**
     * Unlike most fields here it is not final, so it can be reassigned at runtime; any code that
     * copied the string before the change keeps the old value. The wss scheme means a TLS
     * WebSocket address, and the port is given explicitly.
     */
    public static String chatSocketUrl = "wss://chat.liveapp.example:19399";



    /**
     * Also mutable, and a bare address with no scheme or port, so it is not a usable URL on its
     * own.
     */
    public static String serverIp = "203.0.113.10";


    /**
     * These version prefixes have a trailing slash but no leading one, so a segment appended to
     * them follows directly.
     */
    public static final String v2Prefix = "v2/";
    public static final String v1Prefix = "v1/";
    public static final String w1Prefix = "w1/";

    /**
     * A bare host name with no scheme, unlike the full URLs further down.
     */
    public static final String ossHost = "oss-cn-shanghai.aliyuncs.com";
    
    /**
     * Bare paths like this one carry no base URL, so the code that uses them joins them to a host
     * itself. Some bare paths start with a slash and some do not, and each is sent exactly as
     * written here.
     */
    public static final String customTalentPath = "api/showTalent/customTalent";

    public static final String iddzbName = "iddzb";

    // 图片上传目录
    public static final String photoUploadDir = "static_data/uploaddata/photo/";

    // 视频上传目录
    public static final String idcardVideoDir = "static_data/idcard_video/";
    
    public static final String bankListPath = "/api/misc/getbanklist";

    /* 身份证校验接口 */
    public static final String faceAuthPath = "/api/user/faceauth";

    /* user detail */
    public static final String userDetailKeyPath = "v1/v1/users/detail/{key}";

    public static final String reportWordsPath = "api/misc/getReportWords";
    public static final String reportPath = "/api/user/report";
    public static final String uploadPath = "api/user/upload";
    public static final String uploadBgPath =  "/api/show/uploadBg";

    /**
     * The path already contains a query parameter, so anything appended to it has to start with &
     * rather than ?.
     */
    public static final String menuPath = "api/misc/getMenu?version=v2";
    public static final String showListPath = "iumobile_yb/apis/show.php?action=show_list";
    /**
     * Ends with no separator, so a query appended here needs its own ?, whereas usersPath on the
     * next lines already ends in ?.
     */
    public static final String roomStatusPath = "v1/room/status";
    public static final String usersPath = "v1/users?";
    public static final String logoutPath = "v2/users/logout?";
    /* 实名认证开播验证  */
    public static final String checkApplySignUrlPath = "iumobile_w/apis/live.php?action=check_applysign";
    /**
     * Same text as checkApplySignUrlPath just above; they are separate constants, so editing one
     * leaves the other unchanged.
     */
    public static final String checkApplySignPath = "iumobile_w/apis/live.php?action=check_applysign";

    public static final String userInfoPath = "iumobile_yb/apis/user.php?action=user_info";

    public static final String mobileAuthBannerPath = "iumobile_yb/apis/wap.php?action=adbanner&type=mobile_auth_page";


    /**
     * Identical to showListPath; the two are independent constants with equal text.
     */
    public static final String showListAltPath = "iumobile_yb/apis/show.php?action=show_list";
    public static final String followAnchorPath = "api/user/getFollowAnchor";

    public static final String cosAuthKeyPath = "api/misc/getCosAuthKey";
    
   /**
    * Evaluated once, at class initialization: this field and every other ...Url built the same way
    * keep the base that AppConfig returned at that moment. The trailing ? leaves the query open,
    * so parameters can be appended directly.
    */
   public static final String configUrl = AppConfig.getApiBaseUrl() + "v1/config?"; //配置信息
    /**
     * This path begins with a slash while the one above does not. The result is plain
     * concatenation, so whether a double slash appears depends only on how the base string ends.
     */
    public static final String gradeListUrl = AppConfig.getApiBaseUrl() + "/iumobile_yb/apis/other.php?action=grade_list";
    public static final String giftAlertConfigUrl = AppConfig.getApiBaseUrl() + "api/misc/giftAlertConfig";
    public static final String iosWelcomeUrl = AppConfig.getApiBaseUrl() + "v1/ios_welcome?";
    
    
    //登录注册相关
    public static final String bindMobileUrl = AppConfig.getApiBaseUrl() + "v1/users/bind_mobile";
    public static final String loginNewUrl = AppConfig.getApiBaseUrl() + "iumobile_w/apis/login_new.php?";
    public static final String oauthUrl = AppConfig.getApiBaseUrl() + "v1/users/oauth?";
    /**
     * Contains positional format specifiers: String.format(captchaUrl, a, b) puts a after mobile=
     * and b after t=, so arguments 123 and 99 give a query of mobile=123&t=99. If the string is
     * used without formatting, the %1$s text reaches the server literally.
     */
    public static final String captchaUrl = AppConfig.getApiBaseUrl() + "api/misc/captcha?mobile=%1$s&t=%2$s";
    public static final String codeUrl = AppConfig.getApiBaseUrl() + "v1/users/code?";
    public static final String smsLoginUrl = AppConfig.getApiBaseUrl() + "v2/sms/login?";
    public static final String loginUrl = AppConfig.getApiBaseUrl() + "v1/users/login?";
    public static final String resetPwdUrl = AppConfig.getApiBaseUrl() + "v1/users/reset-pwd?";
    public static final String areaCodeUrl = AppConfig.getApiBaseUrl() + "iumobile_yb/apis/other.php?action=area_code";
    
    
    /**
     * The base-joined form of the bare usersPath, and the target of the CONFIG alias further down.
     */
    public static final String usersUrl = AppConfig.getApiBaseUrl() + "v1/users?";
    
    public static final String unreadMsgNumUrl = AppConfig.getApiBaseUrl() + "v2/yindex/get_unread_msg_num?";
    
    /**
     * The show.php endpoint, open at ?. showLegacyUrl, showFeedUrl and showDetailUrl hold the same
     * text, and several aliases below resolve to it, so what separates these uses is only the
     * parameters callers append.
     */
    public static final String showUrl = AppConfig.getApiBaseUrl() + "iumobile_yb/apis/show.php?";
    /**
     * Ending in / means the next piece appended becomes a path segment. The same holds for the
     * star, comment, follow, report and delete URLs that follow.
     */
    public static final String postListUrl = AppConfig.getApiBaseUrl() + "v1/post/list/";
    public static final String myPostListUrl = AppConfig.getApiBaseUrl() + "v1/post/mylist?";

    public static final String adBannerUrl = AppConfig.getApiBaseUrl() + "v1/adbanner?";
    public static final String showLegacyUrl = AppConfig.getApiBaseUrl() + "iumobile_yb/apis/show.php?";
    public static final String liveToutiaoListUrl = AppConfig.getApiBaseUrl() + "/w1/live/list/toutiao?";

    public static final String postStarUrl = AppConfig.getApiBaseUrl() + "v1/post/star/";
    public static final String postUnstarUrl = AppConfig.getApiBaseUrl() + "v1/post/unstar/";
    public static final String commentListUrl = AppConfig.getApiBaseUrl() + "v1/comment/list/post/";
    public static final String commentAddUrl = AppConfig.getApiBaseUrl() + "v1/comment/add/post/";
    /**
     * With unfollowUrl and the v2 pair below, this gives two versions of the same follow and
     * unfollow paths; the exitRoomUrl and closeRoomUrl aliases point at the v1 pair.
     */
    public static final String followUrl = AppConfig.getApiBaseUrl() + "v1/follow/";

   public static final String officialExitUrl = AppConfig.getApiBaseUrl() + "api/live/officialExit";

   public static final String unfollowUrl = AppConfig.getApiBaseUrl() + "v1/unfollow/";
    public static final String followV2Url = AppConfig.getApiBaseUrl() + "v2/follow/";
    public static final String unfollowV2Url = AppConfig.getApiBaseUrl() + "v2/unfollow/";
    public static final String reportPostUrl = AppConfig.getApiBaseUrl() + "v1/report/post/";
    public static final String postDeleteUrl = AppConfig.getApiBaseUrl() + "v1/post/delete/";
    public static final String showFeedUrl = AppConfig.getApiBaseUrl() + "iumobile_yb/apis/show.php?";
    public static final String msgListUrl = AppConfig.getApiBaseUrl() + "v2/yindex/get_msg_list?";
    public static final String newsListUrl = AppConfig.getApiBaseUrl() + "v2/yindex/get_news_list?";
    public static final String systemMsgUrl = AppConfig.getApiBaseUrl() + "v2/yindex/get_system_msg?";
    public static final String interListUrl = AppConfig.getApiBaseUrl() + "v2/yindex/get_inter_list?";
    public static final String postCateUrl = AppConfig.getApiBaseUrl() + "v1/post/cate?";
    public static final String postUrl = AppConfig.getApiBaseUrl() + "v1/post?";

    /**
     * The same path as the bare logoutPath, here joined to the base.
     */
    public static final String logoutV2Url = AppConfig.getApiBaseUrl() + "v2/users/logout?";
    public static final String pushSwitchUrl = AppConfig.getApiBaseUrl() + "v1/user/switch/push?";
    public static final String otherUrl = AppConfig.getApiBaseUrl() + "/iumobile_w/apis/other.php?";
    public static final String blacklistAddUrl = AppConfig.getApiBaseUrl() + "v1/blacklist/add/";
    public static final String blacklistDeleteUrl = AppConfig.getApiBaseUrl() + "v1/blacklist/delete/";
    public static final String blacklistListUrl = AppConfig.getApiBaseUrl() + "v1/blacklist/list?";
    public static final String delUserUrl = AppConfig.getApiBaseUrl() + "v2/yindex/del_user?";

    /**
     * indexUrl, indexApiUrl and indexApiAltUrl share this exact text, as do indexWUrl,
     * indexWAltUrl and indexWAlt2Url for the iumobile_w directory; each is still its own constant.
     */
    public static final String indexUrl = AppConfig.getApiBaseUrl() + "iumobile/apis/index.php?";

    public static final String signContractUrl = AppConfig.getApiBaseUrl() + "api/show/getSignContractUrl";

    public static final String bottomMenuUrl = AppConfig.getApiBaseUrl() + "api/show/bottomMenu";


    /**
     * 设备相关----------------------------------------------------------start
     */
    public static final String deviceListUrl = AppConfig.getApiBaseUrl() + "v2/yindex/device_list?"; //设备列表

    /**
     * The device endpoints are open at ?, so the device and status parameters are appended by the
     * caller.
     */
    public static final String setMasterDeviceUrl = AppConfig.getApiBaseUrl() + "v2/yindex/set_master_device?";  //设置主设备

    public static final String setDeviceStatusUrl = AppConfig.getApiBaseUrl() + "v2/yindex/set_device_status?"; //设置设备状态
    /**
     * 设备相关-------------------------------------------------------------end
     */





    /**
     * 主播个人信息相关-----------------------------------------------------
     *
     */

    public static final String userDetailUrl = AppConfig.getApiBaseUrl() +"v1/users/detail/";
    public static final String rankUrl =  AppConfig.getApiBaseUrl() +"iumobile_yb/apis/other.php?action=rank";
    public static final String personRankUrl =  AppConfig.getApiBaseUrl() + "iumobile_yb/apis/other.php?action=person_rank";
    public static final String personRankListUrl =  AppConfig.getApiBaseUrl()+ "v1/rankinglist/person?";
    public static final String micRankingUrl = AppConfig.getApiBaseUrl() + "v1/yindex/mic_ranking?";
    public static final String userApiUrl =  AppConfig.getApiBaseUrl() +"iumobile_w/apis/user.php?";
    public static final String photoAlbumListUrl = AppConfig.getApiBaseUrl() + "v2/yindex/photo_album_list?";  //相册列表
    public static final String zhuboYingxiangUrl = AppConfig.getApiBaseUrl() + "v1/zhuboyingxiang?";
    public static final String zhuboYingxiangSetUrl = AppConfig.getApiBaseUrl() + "v1/zhuboyingxiang_set?";
    public static final String jiazuUrl = AppConfig.getApiBaseUrl() +"iumobile_w/apis/jiazu.php?";
    /**
     * Identical to jiazuUrl on the line above; the FAMILY_USERS and familyApplyUrl aliases point
     * at this one.
     */
    public static final String jiazuApiUrl = AppConfig.getApiBaseUrl() +"iumobile_w/apis/jiazu.php?";//家族API
    public static final String loveGroupDetailUrl =  AppConfig.getApiBaseUrl() + "v2/love_group/detail?";
    public static final String loveGroupQuitUrl =  AppConfig.getApiBaseUrl() + "v2/love_group/quit?";
    public static final String loveGroupUserListUrl =  AppConfig.getApiBaseUrl() + "v2/love_group/user_list?";
    public static final String loveGroupFinishTaskUrl =  AppConfig.getApiBaseUrl() + "v2/love_group/finish_task?";
    public static final String loveGroupJoinUrl =  AppConfig.getApiBaseUrl() + "v2/love_group/join?";



    public static final String showDetailUrl = AppConfig.getApiBaseUrl() + "iumobile_yb/apis/show.php?";

    public static final String searchUrl = AppConfig.getApiBaseUrl()+ "v1/search?";
    public static final String searchPhpUrl = AppConfig.getApiBaseUrl() + "iumobile_w/apis/search.php?";
    public static final String dihuangListUrl = AppConfig.getApiBaseUrl()+ "w1/live/list/dihuang?";
    public static final String liveUrl = AppConfig.getApiBaseUrl()+  "iumobile_w/apis/live.php?";
    public static final String fansUrl =  AppConfig.getApiBaseUrl() + "v1/fans?";
    public static final String authInfoUrl =  AppConfig.getApiBaseUrl() + "v1/follows?";
    public static final String viewHistoryUrl = AppConfig.getApiBaseUrl() +"v2/yindex/view_history?";
    public static final String gradePrizeUrl =  AppConfig.getApiBaseUrl() + "v2/yindex/grade_prize?";
    public static final String gradePrizeOpenUrl =  AppConfig.getApiBaseUrl() + "v2/yindex/grade_prize_open?";
    /**
     * Same text as iosWelcomeUrl near the top. IOS_WELCOME_V2_URL aliases this field, whose path
     * still reads v1.
     */
    public static final String iosWelcomeV2Url =  AppConfig.getApiBaseUrl() + "v1/ios_welcome?";
    public static final String signUrl =  AppConfig.getApiBaseUrl() + "v2/yindex/sign?";
    public static final String taskUrl =  AppConfig.getApiBaseUrl() + "v2/yindex/task?";
    public static final String taskReceiveUrl =  AppConfig.getApiBaseUrl() + "v2/yindex/task_receive?";
    public static final String joinGroupListUrl =  AppConfig.getApiBaseUrl() + "v2/love_group/join_group_list?";
    public static final String loveGroupRankingUrl =  AppConfig.getApiBaseUrl() + "v2/love_group/ranking?";
    public static final String viewLiveHistoryUrl = AppConfig.getApiBaseUrl() + "/iumobile_yb/apis/user.php?action=view_live_history";

    public static final String viewLiveHistoryDelUrl = AppConfig.getApiBaseUrl() + "/iumobile_yb/apis/user.php?action=view_live_history_del";

    /**
     * The payOptionsUrl alias below points here.
     */
    public static final String chargeListUrl = AppConfig.getApiBaseUrl()+ "v1/chargelist?";
    public static final String rechargeListUrl = AppConfig.getApiBaseUrl() + "/iumobile_yb/apis/other.php?action=recharge_list";
    public static final String guizuPriceListUrl = AppConfig.getApiBaseUrl() + "/iumobile_yb/apis/user.php?action=guizu_price_list";

    /**
     * The three charge URLs differ only in the segment before /android. rechargeOrderUrl and
     * CHARGE_WX_URL alias the wx one, and payOrderUrl and CHARGE_ZFB_URL alias the zfb one.
     */
    public static final String chargeZfbUrl = AppConfig.getApiBaseUrl() + "v1/charge/zfb/android?";
    public static final String chargeWxUrl = AppConfig.getApiBaseUrl() + "v1/charge/wx/android?";
    public static final String chargeLlUrl = AppConfig.getApiBaseUrl() + "v1/charge/ll/android?";
    public static final String userChargeUrl = AppConfig.getApiBaseUrl() + "v1/usercharge?";

    public static final String talentListUrl = AppConfig.getApiBaseUrl() +"api/showTalent/getList";
    public static final String talentDeleteUrl = AppConfig.getApiBaseUrl() +"/api/showTalent/delete";
    public static final String talentSwitchStatusUrl = AppConfig.getApiBaseUrl() +"api/showTalent/switchStatus";
    public static final String talentAddUrl = AppConfig.getApiBaseUrl() + "api/showTalent/addTalent";
    public static final String talentConfigUrl = AppConfig.getApiBaseUrl() + "api/ShowTalent/config";
    public static final String talentChooseUrl = AppConfig.getApiBaseUrl() + "api/showTalent/chooseTalent";
    public static final String talentRecordsUrl = AppConfig.getApiBaseUrl() + "api/showTalent/getTalentRecords";
    public static final String talentRecordStatusUrl = AppConfig.getApiBaseUrl() + "api/showTalent/setTalentRecordStatus";
    public static final String talentComplaintUrl = AppConfig.getApiBaseUrl() + "api/showTalent/complaint";


    // 我的礼物：送出的礼物，已废弃，改为使用rewardRecordUrl
    @Deprecated
    public static final String giftSendListUrl = AppConfig.getApiBaseUrl() + "v1/user/gift/send/list?";

    /**
     * The replacement that the deprecation note names for giftSendListUrl; unlike that URL it has
     * no trailing ?.
     */
    public static final String rewardRecordUrl = AppConfig.getApiBaseUrl() + "api/user/getRewardRecord";

    //我的礼物：收到的礼物列表，已废弃, 改为使用incomeRecordUrl

    @Deprecated
    public static final String giftReceiveListUrl = AppConfig.getApiBaseUrl() + "v1/user/gift/receive/list?";
    /**
     * The replacement that the deprecation note names for giftReceiveListUrl, also without a
     * trailing ?.
     */
    public static final String incomeRecordUrl = AppConfig.getApiBaseUrl() + "api/user/getIncomeRecord";

    public static final String withdrawTimeUrl = AppConfig.getApiBaseUrl() + "v1/withdraw-time?";
    public static final String gameShouyiUrl = AppConfig.getApiBaseUrl() + "v1/game/shouyi?";
    public static final String withdrawUrl = AppConfig.getApiBaseUrl() + "v1/withdraw?";
    public static final String exchangeListUrl = AppConfig.getApiBaseUrl() + "v1/exchange/list?";
    public static final String withdrawListUrl = AppConfig.getApiBaseUrl() + "v1/withdraw/list?";
    public static final String myShowsUrl = AppConfig.getApiBaseUrl() + "v1/my/shows?";
    public static final String xingtanYongjinUrl = AppConfig.getApiBaseUrl() + "v1/xingtan/yongjin?";
    public static final String exchangeUrl = AppConfig.getApiBaseUrl() + "v1/exchange?";
    /**
     * Despite the name, it points at the api/user path and not at the v1/exchange paths listed
     * above it.
     */
    public static final String exchangeRecordsUrl = AppConfig.getApiBaseUrl() +"api/user/getExchangeList?";
    public static final String uploadPhotoAlbumUrl = AppConfig.getApiBaseUrl() +"v2/yindex/upload_photo_album?";
    public static final String delYindexPhotosUrl = AppConfig.getApiBaseUrl() +"v2/yindex/del_user_photos?";
    public static final String userInfoYbUrl = AppConfig.getApiBaseUrl() +"iumobile_yb/apis/user.php?";
    public static final String accountUrl = AppConfig.getApiBaseUrl() +"api/user/account?";
    public static final String sharedFundsSetUrl = AppConfig.getApiBaseUrl() +"v2/sharedfunds/set";
    public static final String helpListUrl = AppConfig.getApiBaseUrl() +"v1/help/list?";
    public static final String creditLogsUrl = AppConfig.getApiBaseUrl() +"v2/yindex/credit_logs?";

    public static final String getAllAgentUrl = AppConfig.getApiBaseUrl() + "ajax/get_all_agent.php?";

    public static final String applySignInfoUrl = AppConfig.getApiBaseUrl() + "/iumobile_yb/apis/user.php?action=applysign_info";
    /**
     * The Alt suffix separates it from authInfoUrl, which holds the different path v1/follows and
     * backs the FOLLOW_LIST and followsUrl aliases.
     */
    public static final String authInfoUrlAlt = AppConfig.getApiBaseUrl() + "/iumobile_yb/apis/user.php?action=auth_info";

    public static final String applySignCheckSmsUrl = AppConfig.getApiBaseUrl() + "/iumobile_yb/apis/user.php?action=applysign_check_sms";
    public static final String ocrIdcardUrl = AppConfig.getApiBaseUrl() + "/iumobile_yb/apis/user.php?action=ocr_idcard";
    public static final String applySignApplyUrl = AppConfig.getApiBaseUrl() + "/iumobile_yb/apis/user.php?action=applysign_apply";
    public static final String adBannerWapUrl = AppConfig.getApiBaseUrl() +"/iumobile_yb/apis/wap.php?action=adbanner";

    //加载贵族的数据
    public static final String nobleListUrl = AppConfig.getApiBaseUrl()+ "api/noble/list?";

    public static final String totalTimeTodayUrl = AppConfig.getApiBaseUrl() +"v1/total_time_today?";
    public static final String liveTimeAllUrl = AppConfig.getApiBaseUrl() +"v1/live_time_all?";
    public static final String liveTimeRecordUrl = AppConfig.getApiBaseUrl() +"v2/live_time_record?";

    public static final String indexApiUrl = AppConfig.getApiBaseUrl() + "iumobile/apis/index.php?";

    /**
     * The cover list, delete and upload endpoints. The aliases LIVE_COVERS, COVER and UPLOAD_COVER
     * map to list, delete and upload respectively.
     */
    public static final String userCoverListUrl = AppConfig.getApiBaseUrl() +"v2/yindex/user_cover_list";
    public static final String userCoverDelUrl = AppConfig.getApiBaseUrl() +"v2/yindex/user_cover_del";
    public static final String userCoverUploadUrl = AppConfig.getApiBaseUrl() +"v2/yindex/user_cover_upload";
    public static final String uploadUserPhotos3Url = AppConfig.getApiBaseUrl() + "v1/upload_user_photos3?";
    public static final String delUserPhotosUrl = AppConfig.getApiBaseUrl() +"v1/del_user_photos?";
    public static final String photosUrl = AppConfig.getApiBaseUrl() +"/iumobile_yb/apis/user.php?action=photos";

    /**
     * usersSaveUrl and usersSaveV1Url further down hold the same text.
     */
    public static final String usersSaveUrl = AppConfig.getApiBaseUrl() + "v1/users/save?";
    public static final String updateUserUrl = AppConfig.getApiBaseUrl() + "api/user/updateUser?";
    public static final String provinceUrl = AppConfig.getApiBaseUrl() + "v1/region/province?";
    /**
     * Ends in / for a path segment, whereas provinceUrl and citiesUrl end in ? for a query.
     */
    public static final String cityUrl = AppConfig.getApiBaseUrl() + "v1/region/city/";

    public static final String yinshenSetUrl = AppConfig.getApiBaseUrl()+ "v1/yinshen_set?";
    public static final String mysteryUrl = AppConfig.getApiBaseUrl() + "api/user/mystery?";
    public static final String privateBrowsingUrl = AppConfig.getApiBaseUrl() + "api/user/setPrivateBrowsing";
    public static final String usersSaveV1Url = AppConfig.getApiBaseUrl() + "v1/users/save?";
    public static final String bindUrl = AppConfig.getApiBaseUrl() + "v1/users/bind?";
    /**
     * Same path as bindMobileUrl, but the two differ in the final character: this one ends in ?.
     */
    public static final String bindMobileV1Url = AppConfig.getApiBaseUrl() + "v1/users/bind_mobile?";
    public static final String chatroomListUrl = AppConfig.getApiBaseUrl() + "v2/love_group/chatroom_list";
    public static final String citiesUrl = AppConfig.getApiBaseUrl() + "v1/region/cities?";
    public static final String openfireTokenUrl = AppConfig.getApiBaseUrl() + "v2/yindex/openfire_token";
    public static final String msgFilterUrl = AppConfig.getApiBaseUrl() + "v2/love_group/msg_filter";

    public static final String showPasterUrl = AppConfig.getApiBaseUrl() + "/iumobile_yb/apis/show.php?action=show_paster";
    public static final String setShowsPreUrl = AppConfig.getApiBaseUrl() + "/iumobile_yb/apis/user.php?action=set_shows_pre";
    public static final String getUserShowsPreUrl = AppConfig.getApiBaseUrl() + "/iumobile_yb/apis/user.php?action=get_user_shows_pre";

    public static final String delShowsPreUrl = AppConfig.getApiBaseUrl() + "/iumobile_yb/apis/user.php?action=del_shows_pre";

    public static final String liveTagListUrl = AppConfig.getApiBaseUrl() +"v1/live/tag/list?";

    public static final String userRankUrl = AppConfig.getApiBaseUrl() + "v2/yindex/user_rank";
    public static final String chargeAwardUrl = AppConfig.getApiBaseUrl() + "v2/yindex/charge_award";
    public static final String getTaskUrl = AppConfig.getApiBaseUrl() + "v2/love_group/get_task?";

    public static final String setTaskUrl = AppConfig.getApiBaseUrl() + "v2/love_group/set_task?";

    public static final String pkUrl = AppConfig.getApiBaseUrl() + "iumobile_w/apis/pk.php?";
    public static final String pkYbUrl = AppConfig.getApiBaseUrl() + "iumobile_yb/apis/pk.php?";
    public static final String voiceUrl = AppConfig.getApiBaseUrl() + "iumobile_yb/apis/voice.php?";

    public static final String setEventMessageUrl = AppConfig.getApiBaseUrl() + "iumobile_yb/apis/show.php?action=set_event_message";

    public static final String endshowDataUrl = AppConfig.getApiBaseUrl() + "v2/yindex/endshow_data";

    public static final String addShowBugUrl = AppConfig.getApiBaseUrl() + "v2/yindex/add_show_bug";

    public static final String livePasswdUrl = AppConfig.getApiBaseUrl() + "v2/yindex/live_set_passwd";
    public static final String dihuangTuijianUrl = AppConfig.getApiBaseUrl() + "v1/dihuangtuijian?";
    public static final String jiazuTuijianUrl = AppConfig.getApiBaseUrl() + "v1/jiazutuijian?";
    public static final String vipGuardUrl = AppConfig.getApiBaseUrl() + "v1/vip/guard?";
    public static final String buyGuardUrl = AppConfig.getApiBaseUrl() + "ajax/buy_guard.php?";
    public static final String iconListUrl = AppConfig.getApiBaseUrl() + "/v2/love_group/icon_list";

    public static final String loveGroupUpdateUrl =  AppConfig.getApiBaseUrl() + "/v2/love_group/update";


    public static final String shareSuccessUrl = AppConfig.getApiBaseUrl() + "v1/share/success?";
    public static final String qiniuTokenUrl = AppConfig.getApiBaseUrl() + "/iumobile_yb/apis/user.php?action=qiniu_token";
    public static final String indexApiAltUrl = AppConfig.getApiBaseUrl() + "iumobile/apis/index.php?";
    public static final String getShowsPreUrl = AppConfig.getApiBaseUrl() + "iumobile_yb/apis/user.php?action=get_shows_pre";
    public static final String jiazuIndexNewUrl = AppConfig.getApiBaseUrl() +"iumobile_w/apis/jiazu.php?action=index_new";
    public static final String jzRankingUrl = AppConfig.getApiBaseUrl() + "v2/yindex/jz_ranking";

    public static final String jiazuApplyCancelUrl = AppConfig.getApiBaseUrl() + "v2/yindex/jiazu_apply_cancel";
    public static final String indexWUrl = AppConfig.getApiBaseUrl() +"iumobile_w/apis/index.php?";
        /**
         * 节目排行榜--------------------------------------------------start
         *
         */
        public static final String roomOnlineUserUrl = AppConfig.getApiBaseUrl() +"api/live/roomOnlineUser?";
        /**
         * Each of these room list endpoints ends in ? for query parameters; ROOM_ONLINE_USER_URL
         * aliases roomOnlineUserUrl.
         */
        public static final String roomGuardUrl = AppConfig.getApiBaseUrl() +"api/live/roomGuard?";
        //节目 贵族榜
        public static final String roomOnlineNobleUrl = AppConfig.getApiBaseUrl() +"api/live/roomOnlineNoble?";
        //节目 在线人数
        public static final String roomUserNumUrl = AppConfig.getApiBaseUrl() +"api/live/roomUserNum?";

        

        public static final String hangupWarnUrl = AppConfig.getApiBaseUrl() +"v2/yindex/hangup_warn";
        public static final String indexWAltUrl = AppConfig.getApiBaseUrl() + "iumobile_w/apis/index.php?";
        /**
         * otherYbUrl and otherYbPrefixUrl hold the same text, and emojiListUrl aliases otherYbUrl.
         */
        public static final String otherYbUrl = AppConfig.getApiBaseUrl() + "iumobile_yb/apis/other.php?";
        public static final String indexWAlt2Url = AppConfig.getApiBaseUrl() + "iumobile_w/apis/index.php?";
        public static final String indexNewWUrl = AppConfig.getApiBaseUrl() + "iumobile_w/apis/index_new.php?";
        public static final String giftCateUrl = AppConfig.getApiBaseUrl()+ "v1/gift/cate?";
        public static final String giftListUrl = AppConfig.getApiBaseUrl()+ "v1/gift/list?";
        public static final String otherYbPrefixUrl = AppConfig.getApiBaseUrl() + "iumobile_yb/apis/other.php?";
        public static final String backpackListUrl = AppConfig.getApiBaseUrl() + "v1/user/backpack/list?";
        /**
         * The same as rechargeListUrl except that rechargeListUrl begins its path with a slash.
         */
        public static final String rechargeListAltUrl = AppConfig.getApiBaseUrl() + "iumobile_yb/apis/other.php?action=recharge_list";
        public static final String buddlesListUrl = AppConfig.getApiBaseUrl() + "iumobile_w/apis/index_new.php?action=buddles_list";
        public static final String horseListUrl = AppConfig.getApiBaseUrl()+ "v1/horse/list?";

        /**
         * The image CDN base as AppConfig returned it at class initialization. getStaticUrl, and
         * therefore getImageUrl, getFullUrl and getFullImageUrl, prefix relative paths with it.
         */
        public static final String staticBaseUrl = AppConfig.getImageCdnUrl();

        //举报user
        public static final String reportPersonUrl = AppConfig.getApiBaseUrl()+"v1/report/person/";

        //请求个人信息
        public static final String userInfoUrl = AppConfig.getApiBaseUrl() + "/iumobile_yb/apis/user.php?action=user_info";
        public static final String addFansUrl = AppConfig.getApiBaseUrl()+"/iumobile_yb/apis/show.php?action=add_fans";//关注主播
        public static final String showLogsUrl = AppConfig.getApiBaseUrl() +"/iumobile_yb/apis/show.php?action=show_logs";
        public static final String showRankUrl =  AppConfig.getApiBaseUrl() + "/iumobile_yb/apis/show.php?action=show_rank";

        public static final String tiezhiUrl = AppConfig.getApiBaseUrl() + "iumobile_w/apis/index_new.php?action=tiezhi";


        //道具列表
        public static final String propIndexUrl = AppConfig.getApiBaseUrl() + "iumobile_yb/apis/other.php?action=prop_index";
        //我的道具
        public static final String propUrl = AppConfig.getApiBaseUrl()+"iumobile_yb/apis/user.php?action=prop";
        //购买道具
        public static final String buyPropUrl = AppConfig.getApiBaseUrl() + "iumobile_yb/apis/user.php?action=buy_prop";
        //激活道具
        public static final String activePropUrl = AppConfig.getApiBaseUrl()+  "iumobile_yb/apis/user.php?action=active_prop";
        /**
         * A v2 counterpart to adBannerUrl, which the advertUrl alias still points at.
         */
        public static final String adBannerV2Url = AppConfig.getApiBaseUrl() +"v2/adbanner?";

        public static final String followsV2Url = AppConfig.getApiBaseUrl() +"v2/follows";
        public static final String searchV2Url = AppConfig.getApiBaseUrl()+"v2/search";
        public static final String userPropUrl = AppConfig.getApiBaseUrl()+"iumobile_yb/apis/user.php?action=user_prop";

        public static final String haomaIndexUrl = AppConfig.getApiBaseUrl()+ "iumobile_yb/apis/other.php?action=haoma_index";
        public static final String beautyNumberPriceUrl = AppConfig.getApiBaseUrl()+ "api/beauty_number/price";

        /**
         * haomaBuyUrl, haomaActiveUrl and haomaRenewUrl end in / so the next piece becomes a path
         * segment.
         */
        public static final String haomaBuyUrl = AppConfig.getApiBaseUrl()+"v2/haoma/buy/";
        public static final String haomaSearchKeywordsUrl = AppConfig.getApiBaseUrl()+"iumobile_yb/apis/other.php?action=haoma_search_keywords";

        // 选号页（一级分类）    使用 haomaIndexUrl
        @Deprecated
        public static final String haomaListUrl = AppConfig.getApiBaseUrl()+"v2/haoma/list";

        public static final String haomaUsersUrl = AppConfig.getApiBaseUrl() + "v2/users/haoma";
        public static final String haomaActiveUrl = AppConfig.getApiBaseUrl() + "v2/users/haoma/active/";

        public static final String haomaRenewUrl = AppConfig.getApiBaseUrl() + "v2/haoma/renew/";
        public static final String renewalTypeUrl = AppConfig.getApiBaseUrl() + "/api/user_number/renewal_type";

        public static final String roomUserSetUrl = AppConfig.getApiBaseUrl() + "v2/love_group/room_user_set";

        /**
         * The PRANK_LIST_URL alias points here.
         */
        public static final String prankListUrl = AppConfig.getApiBaseUrl() + "iumobile_yb/apis/show.php?action=prank_list";

        //青少年相关资讯
        public static final String juvenilesVideoUrl = AppConfig.getApiBaseUrl() + "iumobile_yb/apis/other.php?action=juveniles_video";

    //红包配置
    public static final String redPacketConfigUrl = AppConfig.getApiBaseUrl() + "/iumobile_yb/apis/games.php?action=red_packet_config";

    //忽略红包
    public static final String redPacketIgnoreUrl = AppConfig.getApiBaseUrl() + "/iumobile_yb/apis/games.php?action=red_packet_ignore";
    //发出的红包记录
    public static final String redPacketSendLogsUrl = AppConfig.getApiBaseUrl() + "/iumobile_yb/apis/games.php?action=red_packet_send_logs";
    //领取的红包记录
    public static final String redPacketReceiveLogsUrl = AppConfig.getApiBaseUrl() + "/iumobile_yb/apis/games.php?action=red_packet_receive_logs";
    //发红包页面
    public static final String sendRedPacketUrl = AppConfig.getApiBaseUrl() + "/iumobile_yb/apis/games.php?action=send_red_packet";
    //抢红包
    public static final String qiangRedPacketUrl = AppConfig.getApiBaseUrl() + "/iumobile_yb/apis/games.php?action=qiang_red_packet";
    //红包详情
    public static final String redKjLogsUrl = AppConfig.getApiBaseUrl() + "/iumobile_yb/apis/games.php?action=red_kj_logs";
    //红包信息
    public static final String queryRedPacketUrl = AppConfig.getApiBaseUrl() + "/iumobile_yb/apis/games.php?action=query_red_packet";


    /**
     * The culture endpoints differ only in the action value; CULTURE_ZAN_URL aliases
     * cultureZanUrl.
     */
    public static final String cultureCateUrl = AppConfig.getApiBaseUrl() + "/iumobile_yb/apis/other.php?action=culture_cate";
    public static final String cultureUrl = AppConfig.getApiBaseUrl() + "/iumobile_yb/apis/other.php?action=culture";

    public static final String cultureZanUrl = AppConfig.getApiBaseUrl() + "/iumobile_yb/apis/other.php?action=culture_zan";

    /**
     * The nudge pair shares show.php and differs only in action.
     */
    public static final String nudgeUrl = AppConfig.getApiBaseUrl() + "/iumobile_yb/apis/show.php?action=nudge";

    public static final String nudgeReplyUrl = AppConfig.getApiBaseUrl() + "/iumobile_yb/apis/show.php?action=nudge_reply";
    public static final String buyGuardInfoUrl = AppConfig.getApiBaseUrl() + "/iumobile_yb/apis/user.php?action=buy_guard_info";
    /**
     * Distinct from buyGuardUrl, which calls ajax/buy_guard.php in a different directory.
     */
    public static final String buyGuardActionUrl = AppConfig.getApiBaseUrl() + "/iumobile_yb/apis/user.php?action=buy_guard";

    /**
     * The LIVE_STATUS alias points here.
     */
    public static final String showStatusUrl = AppConfig.getApiBaseUrl() + "/iumobile_yb/apis/show.php?action=show_status";

    //音频直播
    public static final String voiceRankUrl = AppConfig.getApiBaseUrl() + "/iumobile_yb/apis/voice.php?action=rank";

    //加载主播
    public static final String voiceFollowAnchorUrl = AppConfig.getApiBaseUrl()+ "api/live/voiceFollowAnchor?";

    /**
     * The base-joined form of newcomerGiftPath further down; the receive URL on the next line
     * pairs the same way with receiveNewcomerGiftPath.
     */
    public static final String newcomerGiftYbUrl = AppConfig.getApiBaseUrl() + "iumobile_yb/apis/user.php?action=newcomer_gift";
    public static final String receiveNewcomerGiftYbUrl = AppConfig.getApiBaseUrl() + "iumobile_yb/apis/user.php?action=receive_newcomer_gift";

    public static final String randRoomUrl = AppConfig.getApiBaseUrl() +"api/live/getRandRoom?";
    public static final String topInfoUrl = AppConfig.getApiBaseUrl() + "api/Live/getTopInfo?";

    //banner配置
    public static final String barUrl = AppConfig.getApiBaseUrl() + "api/misc/bar";

    /**
     * Bare paths again, without the base. These two match the text that the newcomer gift URLs
     * above append to the base.
     */
    public static final String newcomerGiftPath = "/iumobile_yb/apis/user.php?action=newcomer_gift";
    public static final String receiveNewcomerGiftPath = "/iumobile_yb/apis/user.php?action=receive_newcomer_gift";
    /**
     * The Affiliate paths share the /api/Affiliate/ prefix, each with a leading slash.
     */
    public static final String receiveTaskRewardPath = "/api/Affiliate/receiveTaskReward";
    public static final String nounBagInfoPath = "/api/Affiliate/getNounBagInfo";
    public static final String receiveNounRewardPath = "/api/Affiliate/receiveNounReward";
    public static final String affTaskPath = "/api/Affiliate/affTask";



    /**
     * Builds the avatar URL in the shared avatarBuilder, which is cleared first with setLength(0)
     * so no text from the previous call remains. For domain D and uid 42, a null update gives
     * D/apis/avatar.php?uid=42, and update 7 gives the same plus &update=7. A null uid is
     * concatenated as the text null. The domain comes from getAvatarDomain, so an early call may
     * read and parse preferences. The finished string is logged before it is returned.
     */
    public static String getAvatarUrl(String uid, String update) {
        avatarBuilder.setLength(0);
        // Only null leaves out the update parameter; an empty update string still appends &update=
        // with no value.
        if(update == null){//不拼接时间
            avatarBuilder.append(getAvatarDomain()+"/apis/avatar.php?uid="+uid);
        }else{//拼接更新时间
            avatarBuilder.append(getAvatarDomain()+"/apis/avatar.php?uid="+uid+"&update="+update);
        }
        LogUtils2.debug("getAvatargetAvatar", "头像url:  "+avatarBuilder.toString());

        // toString copies the builder's current content, so the returned string is unaffected when
        // the next call clears the builder.
        return avatarBuilder.toString();
    }

    /**
     * Null means the configuration has not yet been read successfully. Once it is set, even to an
     * empty string, nothing in this class resets it, so it is never reloaded.
     */
    private static String avatarDomainCache = null;

    // 头像域名取自缓存的配置，没有时回退到接口域名
    private static String getAvatarDomain() {
        // The preference is read only while the cache is null. If parsing throws, the catch
        // discards the error and the cache stays null, so the next call tries again. The same
        // retry happens when the outer JSON has no config object.
        if (avatarDomainCache == null) {
            try {
                String configStr = PrefsHelper.getStringPref("config","","config");
                JSONObject configObj = new JSONObject(configStr);
                // The domain sits one level down: the stored text must be an object whose config
                // member is itself an object holding avatar_domain.
                configObj = configObj
                        .optJSONObject("config");
                if (configObj != null) {
                    // org.json's optString returns an empty string for a missing key. That is
                    // still non-null, so an absent domain ends the retries, and every later call
                    // takes the fallback below.
                    avatarDomainCache = configObj.optString("avatar_domain");
                }
            } catch (Exception e) {

            }
        }
        // Fallback order: a non-empty cached domain wins; otherwise the API base from AppConfig is
        // used. That base is fetched on each call rather than cached.
        if (!TextUtils.isEmpty(avatarDomainCache)) {
            return avatarDomainCache;
        }
        return AppConfig.getApiBaseUrl();
    }


    /**
     * Uses the same avatar script and domain as getAvatarUrl, but not the shared builder or an
     * update parameter. When group is true the query key becomes gid, so id 9 gives
     * D/apis/avatar.php?gid=9; when it is false the result is ?uid=9.
     */
    public static String getGroupAvatarUrl(String userId, boolean group) {
        if (group) {
            return getAvatarDomain()+"/apis/avatar.php?gid=" + userId;
        } else {
            return getAvatarDomain()+"/apis/avatar.php?uid=" + userId;
        }
    }

    /**
     * Shared by every getAvatarUrl call. Although it is declared after that method, it is
     * initialized during class initialization, before any call from outside the class can reach
     * the method.
     */
    private static StringBuilder avatarBuilder = new StringBuilder();

    /**
     * Built from the API base, while userIconDomainPath on the next line uses the image CDN.
     * getUserIconUrl and getUserIconDomainUrl differ only in which of the two they prefix.
     */
    private static String userIconPath = AppConfig.getApiBaseUrl() + "/img/lvv2/userico/";
    private static String userIconDomainPath = AppConfig.getImageCdnUrl() + "/img/lvv2/userico/";

    private static String msgImagePath = AppConfig.getImageCdnUrl() + "/img/yb/msg/";

    private static String sfmBgPath = AppConfig.getImageCdnUrl() + "/img/lvv2/sfmbg2/";

    private static String giftPath = AppConfig.getImageCdnUrl() + "/static_data/gift/";

    /**
     * Ends with the file-name prefix qipao_ rather than a slash, so getBubbleUrl joins its
     * argument directly: 3.png becomes the CDN base plus /static_data/chat_buddles/qipao_3.png.
     */
    private static String bubblePath = AppConfig.getImageCdnUrl() + "/static_data/chat_buddles/qipao_";
//-------------------------help_page_url------------------------------------

    //帮助页
    public static final String helpPageNewbieUrl = AppConfig.getApiBaseUrl() + "iumobile_beibei/apis/help_page.php?id=4&type=new"; //新手指南
    public static final String helpPage299Url = AppConfig.getApiBaseUrl() + "iumobile_beibei/apis/help_page.php?id=299&type=new"; //弹幕说明
    public static final String helpPage6Url = AppConfig.getApiBaseUrl() + "iumobile_beibei/apis/help_page.php?id=6&type=new"; //防止沉迷管理系统说明
    /**
     * This help URL and the next three are not final, so other code can replace them at runtime;
     * the rest of this group are fixed at class initialization. HELP_PAGE_6_URL copies the final
     * helpPage6Url.
     */
    public static String helpPage50499Url = AppConfig.getApiBaseUrl() + "iumobile_beibei/apis/help_page.php?type=new&id=50499";  //贵族相关说明
    public static String helpPage50500Url = AppConfig.getApiBaseUrl() + "iumobile_beibei/apis/help_page.php?type=new&id=50500";  //七日签到奖励
    public static String helpPage50498Url = AppConfig.getApiBaseUrl() + "iumobile_beibei/apis/help_page.php?type=new&id=50498";  //魅力相关说明
    public static String helpPage40493Url = AppConfig.getApiBaseUrl() + "iumobile_beibei/apis/help_page.php?type=new&id=40493";  //节目排行榜说明
    public static final String helpPage50519Url = AppConfig.getApiBaseUrl() + "iumobile_beibei/apis/help_page.php?type=new&id=50519"; //青少年保护
    /**
     * Same text as helpPageNewbieUrl.
     */
    public static final String helpPage4AltUrl = AppConfig.getApiBaseUrl() + "iumobile_beibei/apis/help_page.php?id=4&type=new";







    public static String getBubbleUrl(String bubble) {
        if (bubble.contains("http://") || bubble.contains("https://")) {
            return bubble;
        } else {
            return bubblePath + bubble;
        }
    }

    /**
     * Unlike getBubbleUrl, this method checks for null first. A null bg falls to the else branch,
     * where string concatenation yields sfmBgPath followed by the text null.
     */
    public static String getSfmBgUrl(String bg) {
        if (bg != null && (bg.contains("http://") || bg.contains("https://"))) {
            return bg;
        } else {
            return sfmBgPath + bg;
        }
    }

    /**
     * Resolves against the API-based userIconPath. It uses the same contains test as getBubbleUrl
     * and also throws NullPointerException on null.
     */
    public static String getUserIconUrl(String icon) {
        if (icon.contains("http://") || icon.contains("https://")) {
            return icon;
        } else {
            return userIconPath + icon;
        }
    }
    /**
     * For example, 12.png resolves to giftPath plus 12.png, under /static_data/gift/ on the image
     * CDN; a null argument throws as in getBubbleUrl.
     */
    public static String getGiftUrl(String g) {
        if (g.contains("http://") || g.contains("https://")) {
            return g;
        } else {
            return giftPath + g;
        }
    }

    /**
     * The same rule with msgImagePath as the prefix; null is not accepted.
     */
    public static String getMsgImageUrl(String url){
        if (url.contains("http://") || url.contains("https://")) {
            return url;
        } else {
            return msgImagePath + url;
        }
    }

    /**
     * Identical to getUserIconUrl except for the image-CDN prefix.
     */
    public static String getUserIconDomainUrl(String icon) {
        if (icon.contains("http://") || icon.contains("https://")) {
            return icon;
        } else {
            return userIconDomainPath + icon;
        }
    }

    /**
     * Accepts null like getSfmBgUrl: null gives staticBaseUrl followed by null. getImageUrl
     * screens out null and empty input before calling it.
     */
    public static String getStaticUrl(String path) {
        if (path != null && (path.contains("http://") || path.contains("https://"))) {
            return path;
        } else {
            return staticBaseUrl + path;
        }
    }

    //-------------------------names that callers use------------------------------------
    // Most are the endpoints above under the callers' names; the rest follow the same patterns.
    public static final String liveListUrl = showUrl;
    /**
     * Each alias copies the value of a field declared above it. Java rejects a forward reference
     * by simple name in a static initializer, so a new alias must come after its source.
     * ROOM_INFO, ROOM_LIST, ROOM_USERS, categoryUrl, endShowUrl and liveListUrl all hold the same
     * show.php string, so only the parameters callers add set them apart.
     */
    public static final String ROOM_INFO = showUrl;
    public static final String ROOM_LIST = showUrl;
    public static final String ROOM_USERS = showUrl;
    public static final String SHOW_LEGACY_URL = showLegacyUrl;
    public static final String SHOW_DETAIL = showDetailUrl;
    public static final String categoryUrl = showUrl;
    public static final String endShowUrl = showUrl;
    public static final String eventUrl = setEventMessageUrl;
    public static final String LIVE_STATUS = showStatusUrl;
    public static final String PRANK_LIST_URL = prankListUrl;
    public static final String ROOM_ONLINE_USER_URL = roomOnlineUserUrl;
    public static final String ROOM_TEXT = AppConfig.getApiBaseUrl() + "v1/live/text?";
    public static final String ROOM_INFO_TEXT = AppConfig.getApiBaseUrl() + "v1/live/info_text?";
    /**
     * roomInfoUrl and liveInfoUrl end in /, so the piece that follows becomes a path segment;
     * ROOM_TEXT and ROOM_INFO_TEXT above are open at ? instead.
     */
    public static final String roomInfoUrl = AppConfig.getApiBaseUrl() + "v1/live/info/";
    public static final String liveInfoUrl = AppConfig.getApiBaseUrl() + "v1/live/detail/";
    // The voice room info's follow and unfollow of the room's owner (the id in the path).
    public static final String exitRoomUrl = followUrl;
    public static final String closeRoomUrl = unfollowUrl;
    public static final String VOICE_URL = voiceUrl;
    public static final String advertUrl = adBannerUrl;
    public static final String MESSAGE_LIST = msgListUrl;
    /**
     * The generic other.php endpoint, open at ?, so the action parameter must come from whatever
     * is appended.
     */
    public static final String emojiListUrl = otherYbUrl;

    /**
     * USER_DETAIL and DETAIL_BY_ID are the same v1/users/detail/ path, ending in / for a segment.
     */
    public static final String USER_DETAIL = userDetailUrl;
    public static final String DETAIL_BY_ID = userDetailUrl;
    public static final String USER_PROFILE = AppConfig.getApiBaseUrl() + "v1/users/profile/";
    public static final String USER_RESULT = AppConfig.getApiBaseUrl() + "v1/users/result/";
    public static final String USER_RANK_URL = userRankUrl;
    public static final String USER_PROP_URL = userPropUrl;
    public static final String PROP_URL = propIndexUrl;
    public static final String SEARCH_URL = searchUrl;
    /**
     * FOLLOW_LIST and followsUrl alias authInfoUrl, whose path is v1/follows.
     */
    public static final String FOLLOW_LIST = authInfoUrl;
    public static final String followsUrl = authInfoUrl;
    public static final String BLACKLIST = blacklistListUrl;
    public static final String REMOVE_BLACKLIST = blacklistDeleteUrl;
    public static final String PERSON_RANK_LIST_URL = personRankListUrl;
    public static final String RECORDS = AppConfig.getApiBaseUrl() + "v1/records?";
    public static final String CONTENT = AppConfig.getApiBaseUrl() + "v1/content?";
    // ConfigFetcher's callers (the shop screens) keep its reply as the user and read balance/credit from it.
    public static final String CONFIG = usersUrl;
    public static final String submitUrl = AppConfig.getApiBaseUrl() + "v1/submit?";
    public static final String typeListUrl = AppConfig.getApiBaseUrl() + "v1/type/list?";

    public static final String BIND_MOBILE_URL = bindMobileUrl;
    public static final String usersBindUrl = bindUrl;
    public static final String SEND_SMS_CODE = codeUrl;
    /**
     * A separate check_code endpoint, while SEND_SMS_CODE above reuses codeUrl.
     */
    public static final String VERIFY_SMS_CODE = AppConfig.getApiBaseUrl() + "v1/users/check_code?";
    public static final String BIND_PHONE = delUserUrl;

    public static final String COVER = userCoverDelUrl;
    public static final String LIVE_COVERS = userCoverListUrl;
    public static final String UPLOAD_COVER = userCoverUploadUrl;
    public static final String COMMENT_URL = commentAddUrl;
    public static final String COMMENT_DETAIL_URL = commentListUrl;
    public static final String CULTURE_ZAN_URL = cultureZanUrl;

    /**
     * GIFT_KNAPSACK points at the backpack list, GIFT_LABELS at the gift categories and GIFT_LIST
     * at the gift list.
     */
    public static final String GIFT_KNAPSACK = backpackListUrl;
    public static final String GIFT_LABELS = giftCateUrl;
    public static final String GIFT_LIST = giftListUrl;
    /**
     * redPacketTypeOneUrl reads the send logs and redPacketOtherTypeUrl reads the receive logs, so
     * choosing between these names picks which log list is fetched.
     */
    public static final String RED_PACKET_STATUS = queryRedPacketUrl;
    public static final String redPacketTypeOneUrl = redPacketSendLogsUrl;
    public static final String redPacketOtherTypeUrl = redPacketReceiveLogsUrl;

    public static final String TRUE_LOVE_GROUP = loveGroupDetailUrl;
    public static final String EXIT_GROUP = loveGroupQuitUrl;
    public static final String GROUP_MEMBERS = loveGroupUserListUrl;
    /**
     * GROUP_MEMBERS, lovegroup_user_list_url and LOVE_USER_LIST share one user-list URL.
     */
    public static final String lovegroup_user_list_url = loveGroupUserListUrl;
    public static final String LOVE_USER_LIST = loveGroupUserListUrl;
    public static final String room_user_set_url = roomUserSetUrl;
    public static final String LOVE_GROUP_FINISH_TASK_URL = loveGroupFinishTaskUrl;
    public static final String LUCKGROUP_RANK_URL = loveGroupRankingUrl;
    /**
     * MINE_LIST_URL and DELETE_GROUP_URL are separate endpoints, not aliases, and end in / for a
     * path segment.
     */
    public static final String MINE_LIST_URL = AppConfig.getApiBaseUrl() + "v2/love_group/mine_list/";
    public static final String DELETE_GROUP_URL = AppConfig.getApiBaseUrl() + "v2/love_group/delete/";

    public static final String FAMILY_USERS = jiazuApiUrl;
    public static final String familyApplyUrl = jiazuApiUrl;
    /**
     * familyDetailUrl and familySearchUrl fix the action inside the URL, while FAMILY_USERS and
     * familyApplyUrl leave the query open at ?.
     */
    public static final String familyDetailUrl = AppConfig.getApiBaseUrl() + "iumobile_w/apis/jiazu.php?action=detail";
    public static final String familySearchUrl = AppConfig.getApiBaseUrl() + "iumobile_w/apis/jiazu.php?action=search";
    public static final String familyIndexUrl = jiazuIndexNewUrl;

    public static final String userYbUrl = userInfoYbUrl;
    public static final String ASSETS_DETAIL = AppConfig.getApiBaseUrl() + "iumobile_yb/apis/user.php?action=assets_detail";
    public static final String WITHDRAW = withdrawUrl;
    /**
     * payOptionsUrl lists charge options and walletBalanceUrl reads the account; the order aliases
     * below reuse the wx and zfb charge URLs.
     */
    public static final String payOptionsUrl = chargeListUrl;
    public static final String walletBalanceUrl = accountUrl;
    public static final String rechargeOrderUrl = chargeWxUrl;
    public static final String payOrderUrl = chargeZfbUrl;
    public static final String CHARGE_WX_URL = chargeWxUrl;
    public static final String CHARGE_ZFB_URL = chargeZfbUrl;
    public static final String chargeUrl = userChargeUrl;
    public static final String OPEN_VIP = AppConfig.getApiBaseUrl() + "iumobile_yb/apis/user.php?action=open_vip";

    /**
     * signTaskUrl, signTasksUrl and TASK_CENTER_7_DAYS_URL all hold signUrl, while signStatusUrl
     * holds taskUrl.
     */
    public static final String signTaskUrl = signUrl;
    public static final String signStatusUrl = taskUrl;
    public static final String signTasksUrl = signUrl;
    public static final String claimTaskUrl = taskReceiveUrl;
    public static final String TASK_CENTER_7_DAYS_URL = signUrl;
    public static final String NEWCOMER_GIFT_YB_URL = newcomerGiftYbUrl;
    public static final String IOS_WELCOME_V2_URL = iosWelcomeV2Url;
    public static final String APPLY_SIGN_INFO_URL = applySignInfoUrl;
    public static final String SIGN_CONTRACT_URL = signContractUrl;

    public static final String HELP_PAGE_6_URL = helpPage6Url;
    /**
     * The agreement pages are chosen by name= rather than the numeric id= that the help pages use;
     * userAgreementUrl and userPrivacyUrl copy these two.
     */
    public static final String USER_AGREEMENT_URL = AppConfig.getApiBaseUrl() + "iumobile_beibei/apis/help_page.php?type=new&name=user_agreement";
    public static final String PRIVACY_POLICY_URL = AppConfig.getApiBaseUrl() + "iumobile_beibei/apis/help_page.php?type=new&name=privacy_policy";
    public static final String userAgreementUrl = USER_AGREEMENT_URL;
    public static final String userPrivacyUrl = PRIVACY_POLICY_URL;
    /**
     * Also exposed as agreement_czaqts on the next line.
     */
    public static final String PAY_AGREEMENT_TIPS_URL = AppConfig.getApiBaseUrl() + "iumobile_beibei/apis/help_page.php?type=new&name=pay_agreement";
    public static final String agreement_czaqts = PAY_AGREEMENT_TIPS_URL;

    /** A path on the image CDN, the URL itself when it is already absolute, "" for no path. */
    public static String getImageUrl(String path) {
        // The empty check also catches null, which getStaticUrl on its own would turn into the
        // text null.
        return TextUtils.isEmpty(path) ? "" : getStaticUrl(path);
    }

    /**
     * A pure delegate to getImageUrl, so it resolves against the image CDN base, not the API base.
     */
    public static String getFullUrl(String path) {
        return getImageUrl(path);
    }

    /**
     * Also a pure delegate, so getImageUrl, getFullUrl and getFullImageUrl always return the same
     * result for the same input.
     */
    public static String getFullImageUrl(String path) {
        return getImageUrl(path);
    }
}
