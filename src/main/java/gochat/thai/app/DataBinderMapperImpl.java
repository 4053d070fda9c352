package gochat.thai.app;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import com.snocko.goochat.R;

/**
 * Data-binding mapper for this module's layouts. It pairs every layout resource in
 * com.snocko.goochat.R with a private dense integer from 1 to 332. The R class is imported from
 * com.snocko.goochat rather than this class's own package, so every key below resolves against
 * that package's resource table. The constants are private, so renumbering them touches only this
 * class. The resource ids used as keys are a separate id space, and only the table connects the
 * two.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Numbering starts at 1, not 0. SparseIntArray.get(key) returns 0 for a key that was never put,
   * so 0 is left free to mean "this layout is not in the table". Giving any layout the value 0
   * would make it look the same as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  /**
   * Each constant is exactly one greater than the one before it, with no gaps or repeats. Every
   * layout gets a unique value in 1..332, and the highest value equals the number of entries.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSETTING = 2;

  private static final int LAYOUT_ACTIVITYADDFRIEND = 3;

  private static final int LAYOUT_ACTIVITYADDRESS = 4;

  private static final int LAYOUT_ACTIVITYALBUMDETAIL = 5;

  private static final int LAYOUT_ACTIVITYAVATARSETTING = 6;

  private static final int LAYOUT_ACTIVITYBLOCKCONTACT = 7;

  private static final int LAYOUT_ACTIVITYCALL = 8;

  private static final int LAYOUT_ACTIVITYCALLADDEXCEPTION = 9;

  private static final int LAYOUT_ACTIVITYCALLEDITEXCEPTION = 10;

  private static final int LAYOUT_ACTIVITYCALLSETTING = 11;

  private static final int LAYOUT_ACTIVITYCHANGEEMAIL = 12;

  private static final int LAYOUT_ACTIVITYCHATHISTORYBACKUPSETTING = 13;

  private static final int LAYOUT_ACTIVITYCHATPROFILE = 14;

  private static final int LAYOUT_ACTIVITYCHATPROFILESETTING = 15;

  private static final int LAYOUT_ACTIVITYCHATROOM = 16;

  private static final int LAYOUT_ACTIVITYCHATROOMGALLERY = 17;

  private static final int LAYOUT_ACTIVITYCHATUSERPROFILE = 18;

  /**
   * The order follows the resource file names compared character by character, with '_' sorting
   * before any letter. That is why activity_chat_user_profile gets 18 and
   * activity_chats_and_appearance_setting gets 19: at the fifth character of "chat_" versus
   * "chats", '_' comes first.
   */
  private static final int LAYOUT_ACTIVITYCHATSANDAPPEARANCESETTING = 19;

  private static final int LAYOUT_ACTIVITYCLEARDATASECURESPACE = 20;

  private static final int LAYOUT_ACTIVITYCONTACTSALL = 21;

  private static final int LAYOUT_ACTIVITYCONTACTSQRCODESEARCH = 22;

  private static final int LAYOUT_ACTIVITYCOUNTRYMOBILECODE = 23;

  private static final int LAYOUT_ACTIVITYCREATEGROUP = 24;

  private static final int LAYOUT_ACTIVITYCREATENOTE = 25;

  private static final int LAYOUT_ACTIVITYDEEPLINK = 26;

  private static final int LAYOUT_ACTIVITYDELETEACCOUNT = 27;

  private static final int LAYOUT_ACTIVITYEMAILSETTING = 28;

  private static final int LAYOUT_ACTIVITYEMAILSETTINGINFO = 29;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 30;

  private static final int LAYOUT_ACTIVITYGENERALACCOUNT = 31;

  private static final int LAYOUT_ACTIVITYGENERALACCOUNTFULLNAME = 32;

  private static final int LAYOUT_ACTIVITYGENERALADDRESS = 33;

  private static final int LAYOUT_ACTIVITYGENERALADDRESSMAP = 34;

  private static final int LAYOUT_ACTIVITYGENERALADDRESSNAME = 35;

  private static final int LAYOUT_ACTIVITYGENERALADDRESSNOTE = 36;

  private static final int LAYOUT_ACTIVITYGROUPADMINSETTINGS = 37;

  private static final int LAYOUT_ACTIVITYGROUPAVATARSETTING = 38;

  private static final int LAYOUT_ACTIVITYGROUPDELETE = 39;

  private static final int LAYOUT_ACTIVITYGROUPDISPLAYNAMESETTINGS = 40;

  private static final int LAYOUT_ACTIVITYGROUPINVITATION = 41;

  private static final int LAYOUT_ACTIVITYGROUPINVITESETTINGS = 42;

  private static final int LAYOUT_ACTIVITYGROUPMEMBER = 43;

  private static final int LAYOUT_ACTIVITYGROUPMEMBERSELECTOR = 44;

  private static final int LAYOUT_ACTIVITYGROUPPENDING = 45;

  private static final int LAYOUT_ACTIVITYGROUPPROFILE = 46;

  private static final int LAYOUT_ACTIVITYGROUPSETTINGS = 47;

  private static final int LAYOUT_ACTIVITYGROUPSTATUSMESSAGESETTINGS = 48;

  /**
   * Layouts whose file names start with bottom_sheet_ take 106 to 110. They sit between the last
   * activity_ entry (105) and circular_progress_indicator_dialog (111) only because of
   * alphabetical order. The numbers carry no grouping meaning of their own.
   */
  private static final int LAYOUT_ACTIVITYGROUPTRANSFER = 49;

  private static final int LAYOUT_ACTIVITYHIDDENCHATS = 50;

  private static final int LAYOUT_ACTIVITYHIDDENCONTACT = 51;

  /**
   * dialog_ layouts take 112 to 137, which is 26 entries. Adding a dialog_ layout in alphabetical
   * position would shift every later constant up by one, through 332.
   */
  private static final int LAYOUT_ACTIVITYHOME = 52;

  private static final int LAYOUT_ACTIVITYIDPROFILEREGISTER = 53;

  private static final int LAYOUT_ACTIVITYLANGUAGESETTINGS = 54;

  private static final int LAYOUT_ACTIVITYMAIN = 55;

  private static final int LAYOUT_ACTIVITYMOBILENUMBERSETTING = 56;

  private static final int LAYOUT_ACTIVITYNEWGROUP = 57;

  private static final int LAYOUT_ACTIVITYNOTEDETAIL = 58;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 59;

  private static final int LAYOUT_ACTIVITYOALINK = 60;

  private static final int LAYOUT_ACTIVITYOFFICIALPROFILE = 61;

  private static final int LAYOUT_ACTIVITYOPTIONAL = 62;

  private static final int LAYOUT_ACTIVITYOPTIONALEDIT = 63;

  private static final int LAYOUT_ACTIVITYOPTIONALLIST = 64;

  /**
   * fragment_ layouts take 138 to 167, which is 30 entries. Layouts named *_fragment (306 to 310)
   * sort by their first word, so they do not fall in this range.
   */
  private static final int LAYOUT_ACTIVITYPASSCODE = 65;

  private static final int LAYOUT_ACTIVITYPASSCODESETTINGS = 66;

  /**
   * fragment_chat_room and activity_chat_room (16) are separate layout files. Each has its own
   * constant, and neither value is derived from the other.
   */
  private static final int LAYOUT_ACTIVITYPASSCODEPROTECT = 67;

  private static final int LAYOUT_ACTIVITYPIN = 68;

  private static final int LAYOUT_ACTIVITYPRIVACYANDSECURITY = 69;

  private static final int LAYOUT_ACTIVITYPROFILEREGISTER = 70;

  private static final int LAYOUT_ACTIVITYQRCODECONTACTSSEARCHSTATUS = 71;

  private static final int LAYOUT_ACTIVITYQRCODE = 72;

  private static final int LAYOUT_ACTIVITYRECOVERCOMPLETE = 73;

  private static final int LAYOUT_ACTIVITYRECOVERFAIL = 74;

  private static final int LAYOUT_ACTIVITYRESTORE = 75;

  private static final int LAYOUT_ACTIVITYSEARCHFRIEND = 76;

  private static final int LAYOUT_ACTIVITYSEARCHOFFICIALACCOUNT = 77;

  private static final int LAYOUT_ACTIVITYSECURESPACE = 78;

  private static final int LAYOUT_ACTIVITYSECURESPACEACTIVE = 79;

  /**
   * item_ layouts take 168 to 287, which is 120 entries and the largest block.
   * item_message_chat_left_* and item_message_chat_right_* fall inside it.
   */
  private static final int LAYOUT_ACTIVITYSETGOCHATID = 80;

  private static final int LAYOUT_ACTIVITYSETNAME = 81;

  private static final int LAYOUT_ACTIVITYSETPASSWORD = 82;

  private static final int LAYOUT_ACTIVITYSETSTATUSMESSAGE = 83;

  private static final int LAYOUT_ACTIVITYSETTINGACCOUNTCHANGEPASSWORD = 84;

  private static final int LAYOUT_ACTIVITYSETTINGACCOUNTPASSWORDTYPE = 85;

  private static final int LAYOUT_ACTIVITYSETTINGCONTACT = 86;

  private static final int LAYOUT_ACTIVITYSETTINGSTICKER = 87;

  private static final int LAYOUT_ACTIVITYSHARECONTACTS = 88;

  private static final int LAYOUT_ACTIVITYSHARECONTACTSINFO = 89;

  private static final int LAYOUT_ACTIVITYSHARECONTACTSMOBILE = 90;

  private static final int LAYOUT_ACTIVITYSHAREMESSAGES = 91;

  private static final int LAYOUT_ACTIVITYSHAREDCONTENT = 92;

  private static final int LAYOUT_ACTIVITYSIGNIN = 93;

  private static final int LAYOUT_ACTIVITYSIGNINOPTION = 94;

  private static final int LAYOUT_ACTIVITYSIGNINOPTIONVERIFY = 95;

  private static final int LAYOUT_ACTIVITYSIGNUP = 96;

  private static final int LAYOUT_ACTIVITYSMSAUTOOTP = 97;

  private static final int LAYOUT_ACTIVITYSMSAUTOOTPSECURESPACE = 98;

  private static final int LAYOUT_ACTIVITYSPLASH = 99;

  private static final int LAYOUT_ACTIVITYTERMSANDCONDITIONS = 100;

  private static final int LAYOUT_ACTIVITYTESTER = 101;

  private static final int LAYOUT_ACTIVITYUSERPROFILE = 102;

  private static final int LAYOUT_ACTIVITYVIEWALLMESSAGE = 103;

  private static final int LAYOUT_ACTIVITYWELCOME = 104;

  private static final int LAYOUT_ACTIVITYWELCOMEFORTESTER = 105;

  private static final int LAYOUT_BOTTOMSHEETAVATARMENU = 106;

  private static final int LAYOUT_BOTTOMSHEETDELETEMESSAGEMENU = 107;

  private static final int LAYOUT_BOTTOMSHEETPICKERDIALOG = 108;

  private static final int LAYOUT_BOTTOMSHEETREPORTMENU = 109;

  /**
   * Right-side message layouts take 228 to 249, which is 22 entries, one more than the left side.
   * Do not find a right-side constant by adding a fixed offset to its left-side twin. Album goes
   * from 207 to 228, a step of 21, but share_contacts goes from 216 to 238, a step of 22.
   */
  private static final int LAYOUT_BOTTOMSHEETSELFDESTRUCTTIMER = 110;

  private static final int LAYOUT_CIRCULARPROGRESSINDICATORDIALOG = 111;

  private static final int LAYOUT_DIALOGBASECOMPOSEVIEW = 112;

  private static final int LAYOUT_DIALOGCAMERAPORTRAIT = 113;

  private static final int LAYOUT_DIALOGCHATFAILTAB = 114;

  private static final int LAYOUT_DIALOGCHATTAB = 115;

  private static final int LAYOUT_DIALOGCIRCLEPERCENT = 116;

  private static final int LAYOUT_DIALOGCONTACTS = 117;

  private static final int LAYOUT_DIALOGCONTACTSTAB = 118;

  private static final int LAYOUT_DIALOGDELETEMESSAGEOPTIONSMENU = 119;

  private static final int LAYOUT_DIALOGFULLIMAGE = 120;

  private static final int LAYOUT_DIALOGFULLMEDIAPAGER = 121;

  private static final int LAYOUT_DIALOGGROUPMENULAYOUT = 122;

  /**
   * item_message_system (254) sorts right before item_message_system_call (255). A name that is a
   * prefix of another always sorts before the longer name.
   */
  private static final int LAYOUT_DIALOGLINEARMENU = 123;

  private static final int LAYOUT_DIALOGMEDIAPREVIEW = 124;

  private static final int LAYOUT_DIALOGMESSAGE = 125;

  private static final int LAYOUT_DIALOGMESSAGEINFO = 126;

  private static final int LAYOUT_DIALOGNOTEOPTIONSMENU = 127;

  private static final int LAYOUT_DIALOGOFFICIALLANDING = 128;

  private static final int LAYOUT_DIALOGOFFICIALSHARE = 129;

  private static final int LAYOUT_DIALOGSELECTALBUM = 130;

  private static final int LAYOUT_DIALOGSETTINGSTICKERDOWNLOAD = 131;

  private static final int LAYOUT_DIALOGSHAREWITHCONTACT = 132;

  private static final int LAYOUT_DIALOGUNBLOCKCONTACT = 133;

  private static final int LAYOUT_DIALOGUNHIDECONTACT = 134;

  private static final int LAYOUT_DIALOGUPLOADMEDIANOTE = 135;

  private static final int LAYOUT_DIALOGUPLOADMEDIASHARE = 136;

  private static final int LAYOUT_DIALOGVERIFICATION = 137;

  private static final int LAYOUT_FRAGMENTALBUMLIST = 138;

  private static final int LAYOUT_FRAGMENTBASECOMPOSE = 139;

  /**
   * items_media_album comes after every item_ layout because "item_" sorts before "items" ('_' is
   * lower than 's'). It is numbered on its own and is not part of the item_ range.
   */
  private static final int LAYOUT_FRAGMENTCAMERA = 140;

  private static final int LAYOUT_FRAGMENTCHATLIST = 141;

  private static final int LAYOUT_FRAGMENTCHATROOM = 142;

  private static final int LAYOUT_FRAGMENTCHATS = 143;

  private static final int LAYOUT_FRAGMENTCHATSALL = 144;

  private static final int LAYOUT_FRAGMENTCHATSFRIENDS = 145;

  private static final int LAYOUT_FRAGMENTCHATSGROUP = 146;

  private static final int LAYOUT_FRAGMENTCHATSOFFICIALACCOUNT = 147;

  private static final int LAYOUT_FRAGMENTCONTACTSEARCHSTATUS = 148;

  /**
   * Layouts whose names end in _fragment (306 to 310) are sorted by their leading word, official_
   * and shared_content_. That places them after layout_ and before test, apart from the fragment_
   * range at 138.
   */
  private static final int LAYOUT_FRAGMENTCONTACTS = 149;

  private static final int LAYOUT_FRAGMENTFAVORITE = 150;

  private static final int LAYOUT_FRAGMENTFRIENDS = 151;

  /**
   * widget_ layouts take 312 to 332, which is 21 entries and the last group. Any layout whose name
   * sorts after widget_text_input_count_limit_layout would simply take 333.
   */
  private static final int LAYOUT_FRAGMENTGROUP = 152;

  private static final int LAYOUT_FRAGMENTGROUPPROFILEINFO = 153;

  private static final int LAYOUT_FRAGMENTINCOMINGCALL = 154;

  private static final int LAYOUT_FRAGMENTMEDIAPICKER = 155;

  private static final int LAYOUT_FRAGMENTNOTELIST = 156;

  private static final int LAYOUT_FRAGMENTOFFICIALACCOUNT = 157;

  private static final int LAYOUT_FRAGMENTOFFICIALINFO = 158;

  private static final int LAYOUT_FRAGMENTOUTGOINGCALL = 159;

  private static final int LAYOUT_FRAGMENTPROFILEMEMBER = 160;

  private static final int LAYOUT_FRAGMENTQRCODECONTACTSSEARCHSCANNER = 161;

  /**
   * Highest constant. It equals the entry count, and it also equals the initial capacity passed to
   * new SparseIntArray(332). Adding a layout takes three edits: a new constant, a matching put
   * below, and raising that capacity. If the capacity is left unchanged, the table still works but
   * grows its arrays during class initialization.
   */
  private static final int LAYOUT_FRAGMENTSETTING = 162;

  private static final int LAYOUT_FRAGMENTSHARECONTACTS = 163;

  private static final int LAYOUT_FRAGMENTSHAREMESSAGES = 164;

  private static final int LAYOUT_FRAGMENTSTICKER = 165;

  private static final int LAYOUT_FRAGMENTVIDEOCALL = 166;

  private static final int LAYOUT_FRAGMENTVOICECALL = 167;

  private static final int LAYOUT_ITEMALBUMDETAILADD = 168;

  private static final int LAYOUT_ITEMALBUMDETAILHEADER = 169;

  private static final int LAYOUT_ITEMALBUMLIST = 170;

  private static final int LAYOUT_ITEMALBUMMEMBER = 171;

  private static final int LAYOUT_ITEMBLOCKCONTACT = 172;

  private static final int LAYOUT_ITEMCAMERA = 173;

  private static final int LAYOUT_ITEMCHATLOADINGVIEW = 174;

  private static final int LAYOUT_ITEMCHATS = 175;

  private static final int LAYOUT_ITEMCONTACTS = 176;

  private static final int LAYOUT_ITEMCONTACTSGROUPDETAIL = 177;

  private static final int LAYOUT_ITEMCONTACTSSECTION = 178;

  private static final int LAYOUT_ITEMCOUNTRYSSECTION = 179;

  private static final int LAYOUT_ITEMCUSTOMEXOPLAYERCONTROLLER = 180;

  private static final int LAYOUT_ITEMFACILITIES = 181;

  private static final int LAYOUT_ITEMFILENOTE = 182;

  private static final int LAYOUT_ITEMGENERALADDRESS = 183;

  private static final int LAYOUT_ITEMGROUPCONTACTS = 184;

  private static final int LAYOUT_ITEMGROUPMEMBER = 185;

  private static final int LAYOUT_ITEMGROUPMEMBERSECTION = 186;

  private static final int LAYOUT_ITEMGROUPPENDINGCONTACTS = 187;

  private static final int LAYOUT_ITEMGROUPPROFILEINFOHEADER = 188;

  private static final int LAYOUT_ITEMHIDDENCONTACT = 189;

  private static final int LAYOUT_ITEMIMAGEPREVIEW = 190;

  private static final int LAYOUT_ITEMLANGUAGESETTINGS = 191;

  private static final int LAYOUT_ITEMLINEARMENU = 192;

  private static final int LAYOUT_ITEMLINKNOTEPREVIEW = 193;

  private static final int LAYOUT_ITEMLINKPREVIEW = 194;

  private static final int LAYOUT_ITEMLINKPREVIEWSECTION = 195;

  private static final int LAYOUT_ITEMLOADINGVIEW = 196;

  private static final int LAYOUT_ITEMMEDIAALLIMAGEPREVIEW = 197;

  private static final int LAYOUT_ITEMMEDIAALLVIDEOPREVIEW = 198;

  private static final int LAYOUT_ITEMMEDIAGALLERY = 199;

  private static final int LAYOUT_ITEMMEDIANOTE = 200;

  private static final int LAYOUT_ITEMMEDIANOTEPREVIEW = 201;

  private static final int LAYOUT_ITEMMEDIAPREVIEW = 202;

  private static final int LAYOUT_ITEMMEMBEREMPTY = 203;

  private static final int LAYOUT_ITEMMEMBERSELECTED = 204;

  private static final int LAYOUT_ITEMMEMBERSELECTEDGRID = 205;

  private static final int LAYOUT_ITEMMENTIONSLIST = 206;

  private static final int LAYOUT_ITEMMESSAGECHATLEFTALBUM = 207;

  private static final int LAYOUT_ITEMMESSAGECHATLEFTCALL = 208;

  private static final int LAYOUT_ITEMMESSAGECHATLEFTFILE = 209;

  private static final int LAYOUT_ITEMMESSAGECHATLEFTIMAGE = 210;

  private static final int LAYOUT_ITEMMESSAGECHATLEFTLINK = 211;

  private static final int LAYOUT_ITEMMESSAGECHATLEFTMEDIA = 212;

  private static final int LAYOUT_ITEMMESSAGECHATLEFTMULTIPLEMEDIANOTE = 213;

  private static final int LAYOUT_ITEMMESSAGECHATLEFTNOTE = 214;

  private static final int LAYOUT_ITEMMESSAGECHATLEFTREPLY = 215;

  private static final int LAYOUT_ITEMMESSAGECHATLEFTSHARECONTACTS = 216;

  private static final int LAYOUT_ITEMMESSAGECHATLEFTSINGLEALBUM = 217;

  private static final int LAYOUT_ITEMMESSAGECHATLEFTSINGLEIMAGE = 218;

  private static final int LAYOUT_ITEMMESSAGECHATLEFTSINGLEMEDIANOTE = 219;

  private static final int LAYOUT_ITEMMESSAGECHATLEFTSINGLEVIDEO = 220;

  private static final int LAYOUT_ITEMMESSAGECHATLEFTSTICKER = 221;

  private static final int LAYOUT_ITEMMESSAGECHATLEFTTEXT = 222;

  private static final int LAYOUT_ITEMMESSAGECHATLEFTTEXTFIRST = 223;

  private static final int LAYOUT_ITEMMESSAGECHATLEFTTEXTSECOND = 224;

  private static final int LAYOUT_ITEMMESSAGECHATLEFTUNAVAILABLE = 225;

  private static final int LAYOUT_ITEMMESSAGECHATLEFTUNSENT = 226;

  private static final int LAYOUT_ITEMMESSAGECHATLEFTVIDEO = 227;

  private static final int LAYOUT_ITEMMESSAGECHATRIGHTALBUM = 228;

  private static final int LAYOUT_ITEMMESSAGECHATRIGHTCALL = 229;

  private static final int LAYOUT_ITEMMESSAGECHATRIGHTFILE = 230;

  private static final int LAYOUT_ITEMMESSAGECHATRIGHTIMAGE = 231;

  private static final int LAYOUT_ITEMMESSAGECHATRIGHTLINK = 232;

  private static final int LAYOUT_ITEMMESSAGECHATRIGHTMEDIA = 233;

  private static final int LAYOUT_ITEMMESSAGECHATRIGHTMULTIPLEMEDIANOTE = 234;

  private static final int LAYOUT_ITEMMESSAGECHATRIGHTNOTE = 235;

  private static final int LAYOUT_ITEMMESSAGECHATRIGHTREPLY = 236;

  private static final int LAYOUT_ITEMMESSAGECHATRIGHTSELFDESTRUCT = 237;

  private static final int LAYOUT_ITEMMESSAGECHATRIGHTSHARECONTACTS = 238;

  private static final int LAYOUT_ITEMMESSAGECHATRIGHTSINGLEALBUM = 239;

  private static final int LAYOUT_ITEMMESSAGECHATRIGHTSINGLEIMAGE = 240;

  private static final int LAYOUT_ITEMMESSAGECHATRIGHTSINGLEMEDIANOTE = 241;

  private static final int LAYOUT_ITEMMESSAGECHATRIGHTSINGLEVIDEO = 242;

  private static final int LAYOUT_ITEMMESSAGECHATRIGHTSTICKER = 243;

  private static final int LAYOUT_ITEMMESSAGECHATRIGHTTEXT = 244;

  private static final int LAYOUT_ITEMMESSAGECHATRIGHTTEXTFIRST = 245;

  private static final int LAYOUT_ITEMMESSAGECHATRIGHTTEXTSECOND = 246;

  private static final int LAYOUT_ITEMMESSAGECHATRIGHTUNAVAILABLE = 247;

  private static final int LAYOUT_ITEMMESSAGECHATRIGHTUNSENT = 248;

  private static final int LAYOUT_ITEMMESSAGECHATRIGHTVIDEO = 249;

  private static final int LAYOUT_ITEMMESSAGECHATSYSTEMGROUP = 250;

  private static final int LAYOUT_ITEMMESSAGECHATUNSEND = 251;

  private static final int LAYOUT_ITEMMESSAGEMULTIPLEIMAGECHAT = 252;

  private static final int LAYOUT_ITEMMESSAGEMULTIPLEVIDEOCHAT = 253;

  private static final int LAYOUT_ITEMMESSAGESYSTEM = 254;

  private static final int LAYOUT_ITEMMESSAGESYSTEMCALL = 255;

  private static final int LAYOUT_ITEMMOBILECONTACTS = 256;

  private static final int LAYOUT_ITEMMOBILECONTACTSINFO = 257;

  private static final int LAYOUT_ITEMMOBILECOUNTRYCODE = 258;

  private static final int LAYOUT_ITEMMULTIPLEIMAGEPAGER = 259;

  private static final int LAYOUT_ITEMMULTIPLEVIEWADDFRIEND = 260;

  private static final int LAYOUT_ITEMNOTELIST = 261;

  private static final int LAYOUT_ITEMOAPOLICY = 262;

  private static final int LAYOUT_ITEMOPTIONAL = 263;

  private static final int LAYOUT_ITEMOPTIONALLIST = 264;

  private static final int LAYOUT_ITEMOTHERMESSAGELISTVIEW = 265;

  private static final int LAYOUT_ITEMOTHERMESSAGETYPE = 266;

  private static final int LAYOUT_ITEMSCROLLPINTHREE = 267;

  private static final int LAYOUT_ITEMSCROLLPINVIEW = 268;

  private static final int LAYOUT_ITEMSECTIONHEADER = 269;

  private static final int LAYOUT_ITEMSELECTALBUM = 270;

  private static final int LAYOUT_ITEMSELECTSHARE = 271;

  private static final int LAYOUT_ITEMSHAREDCONTENTFILE = 272;

  private static final int LAYOUT_ITEMSTICKER = 273;

  private static final int LAYOUT_ITEMSTICKERHEADER = 274;

  private static final int LAYOUT_ITEMSTICKERPACKAGE = 275;

  private static final int LAYOUT_ITEMSTICKERPREVIEW = 276;

  private static final int LAYOUT_ITEMSTICKERSUGGEST = 277;

  private static final int LAYOUT_ITEMSUGGESTIONFRIENDLIST = 278;

  private static final int LAYOUT_ITEMSUPPORTEDCARDS = 279;

  private static final int LAYOUT_ITEMSWIPEDELETE = 280;

  private static final int LAYOUT_ITEMSWIPEREMOVE = 281;

  private static final int LAYOUT_ITEMTOASTTEXT = 282;

  private static final int LAYOUT_ITEMTUTORIALPAGE = 283;

  private static final int LAYOUT_ITEMVIDEOPAGER = 284;

  private static final int LAYOUT_ITEMVIDEOPREVIEW = 285;

  private static final int LAYOUT_ITEMVIEWADDADDRESS = 286;

  private static final int LAYOUT_ITEMWORKINGTIME = 287;

  private static final int LAYOUT_ITEMSMEDIAALBUM = 288;

  private static final int LAYOUT_LAYOUTALBUMMEMBERBOTTOMSHEET = 289;

  private static final int LAYOUT_LAYOUTBOTTOMLEFTALBUM = 290;

  private static final int LAYOUT_LAYOUTBOTTOMNOTECHATLEFT = 291;

  private static final int LAYOUT_LAYOUTBOTTOMNOTECHATRIGHT = 292;

  private static final int LAYOUT_LAYOUTBOTTOMRIGHTALBUM = 293;

  private static final int LAYOUT_LAYOUTCONFIRMDIALOG = 294;

  private static final int LAYOUT_LAYOUTCONTACTSQRSEARCHSTATUS = 295;

  private static final int LAYOUT_LAYOUTCONTACTSSEARCHSTATUS = 296;

  private static final int LAYOUT_LAYOUTLASTMESSAGECOMING = 297;

  private static final int LAYOUT_LAYOUTPROTICONNEXTMENU = 298;

  private static final int LAYOUT_LAYOUTPROTSWITCHMENU = 299;

  private static final int LAYOUT_LAYOUTPROTTEXTSETTINGSEDITOR = 300;

  private static final int LAYOUT_LAYOUTTOOLBOXSELECT = 301;

  private static final int LAYOUT_LAYOUTWELCOMEPAGEFAST = 302;

  private static final int LAYOUT_LAYOUTWELCOMEPAGEGOCHAT = 303;

  private static final int LAYOUT_LAYOUTWELCOMEPAGEPOWERFUL = 304;

  private static final int LAYOUT_LAYOUTWELCOMEPAGESECURE = 305;

  private static final int LAYOUT_OFFICIALACCOUNTLISTFRAGMENT = 306;

  private static final int LAYOUT_SHAREDCONTENTFILEFRAGMENT = 307;

  private static final int LAYOUT_SHAREDCONTENTLINKFRAGMENT = 308;

  private static final int LAYOUT_SHAREDCONTENTMEDIAFRAGMENT = 309;

  private static final int LAYOUT_SHAREDCONTENTVIDEOFRAGMENT = 310;

  private static final int LAYOUT_TEST = 311;

  private static final int LAYOUT_WIDGETCHATTOOLLAYOUT = 312;

  private static final int LAYOUT_WIDGETCHIP = 313;

  private static final int LAYOUT_WIDGETCHRTOOLBARLAYOUT = 314;

  private static final int LAYOUT_WIDGETCOMPOSELAYOUT = 315;

  private static final int LAYOUT_WIDGETGCEDITTEXTLAYOUT = 316;

  private static final int LAYOUT_WIDGETGCSEARCHVIEWLAYOUT = 317;

  private static final int LAYOUT_WIDGETGCTOOLBARLAYOUT = 318;

  private static final int LAYOUT_WIDGETNORMALCHATBARLAYOUT = 319;

  private static final int LAYOUT_WIDGETOFFICIALCHATMENULAYOUT = 320;

  private static final int LAYOUT_WIDGETOTHERMESSAGETYPELAYOUT = 321;

  private static final int LAYOUT_WIDGETPHONENUMBEREDITTEXTLAYOUT = 322;

  private static final int LAYOUT_WIDGETPHONENUMBEREDITTEXTWHITELAYOUT = 323;

  private static final int LAYOUT_WIDGETPINKEYBOARDLAYOUT = 324;

  private static final int LAYOUT_WIDGETPINLAYOUT = 325;

  private static final int LAYOUT_WIDGETPINMESSAGELAYOUT = 326;

  private static final int LAYOUT_WIDGETPROGRESSDOWNLOADMEDIA = 327;

  private static final int LAYOUT_WIDGETREPLYCHATLAYOUT = 328;

  private static final int LAYOUT_WIDGETSTICKERBARLAYOUT = 329;

  private static final int LAYOUT_WIDGETSTICKERSUGGESTLAYOUT = 330;

  private static final int LAYOUT_WIDGETTEXTBOXSEARCHVIEW = 331;

  private static final int LAYOUT_WIDGETTEXTINPUTCOUNTLIMITLAYOUT = 332;

  // Maps each layout resource id to a numeric layout id.
  public static final SparseIntArray layoutIds = new SparseIntArray(332);

  static {
    // This block runs once, during class initialization. The JVM finishes all 332 puts before any
    // other code can read layoutIds, so readers never see a partly filled table. SparseIntArray
    // keeps its keys sorted and finds them by binary search, so the order of these calls does not
    // change any lookup result. A put with a key that is already present replaces the earlier
    // value. Two calls naming the same R.layout field would therefore leave only the later
    // constant in the table.
    layoutIds.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    layoutIds.put(R.layout.activity_account_setting, LAYOUT_ACTIVITYACCOUNTSETTING);
    layoutIds.put(R.layout.activity_add_friend, LAYOUT_ACTIVITYADDFRIEND);
    layoutIds.put(R.layout.activity_address, LAYOUT_ACTIVITYADDRESS);
    layoutIds.put(R.layout.activity_album_detail, LAYOUT_ACTIVITYALBUMDETAIL);
    layoutIds.put(R.layout.activity_avatar_setting, LAYOUT_ACTIVITYAVATARSETTING);
    layoutIds.put(R.layout.activity_block_contact, LAYOUT_ACTIVITYBLOCKCONTACT);
    layoutIds.put(R.layout.activity_call, LAYOUT_ACTIVITYCALL);
    layoutIds.put(R.layout.activity_call_add_exception, LAYOUT_ACTIVITYCALLADDEXCEPTION);
    layoutIds.put(R.layout.activity_call_edit_exception, LAYOUT_ACTIVITYCALLEDITEXCEPTION);
    layoutIds.put(R.layout.activity_call_setting, LAYOUT_ACTIVITYCALLSETTING);
    layoutIds.put(R.layout.activity_change_email, LAYOUT_ACTIVITYCHANGEEMAIL);
    layoutIds.put(R.layout.activity_chat_history_backup_setting, LAYOUT_ACTIVITYCHATHISTORYBACKUPSETTING);
    layoutIds.put(R.layout.activity_chat_profile, LAYOUT_ACTIVITYCHATPROFILE);
    layoutIds.put(R.layout.activity_chat_profile_setting, LAYOUT_ACTIVITYCHATPROFILESETTING);
    layoutIds.put(R.layout.activity_chat_room, LAYOUT_ACTIVITYCHATROOM);
    layoutIds.put(R.layout.activity_chat_room_gallery, LAYOUT_ACTIVITYCHATROOMGALLERY);
    layoutIds.put(R.layout.activity_chat_user_profile, LAYOUT_ACTIVITYCHATUSERPROFILE);
    layoutIds.put(R.layout.activity_chats_and_appearance_setting, LAYOUT_ACTIVITYCHATSANDAPPEARANCESETTING);
    layoutIds.put(R.layout.activity_clear_data_secure_space, LAYOUT_ACTIVITYCLEARDATASECURESPACE);
    layoutIds.put(R.layout.activity_contacts_all, LAYOUT_ACTIVITYCONTACTSALL);
    layoutIds.put(R.layout.activity_contacts_qr_code_search, LAYOUT_ACTIVITYCONTACTSQRCODESEARCH);
    layoutIds.put(R.layout.activity_country_mobile_code, LAYOUT_ACTIVITYCOUNTRYMOBILECODE);
    layoutIds.put(R.layout.activity_create_group, LAYOUT_ACTIVITYCREATEGROUP);
    layoutIds.put(R.layout.activity_create_note, LAYOUT_ACTIVITYCREATENOTE);
    layoutIds.put(R.layout.activity_deep_link, LAYOUT_ACTIVITYDEEPLINK);
    layoutIds.put(R.layout.activity_delete_account, LAYOUT_ACTIVITYDELETEACCOUNT);
    layoutIds.put(R.layout.activity_email_setting, LAYOUT_ACTIVITYEMAILSETTING);
    layoutIds.put(R.layout.activity_email_setting_info, LAYOUT_ACTIVITYEMAILSETTINGINFO);
    layoutIds.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    layoutIds.put(R.layout.activity_general_account, LAYOUT_ACTIVITYGENERALACCOUNT);
    layoutIds.put(R.layout.activity_general_account_full_name, LAYOUT_ACTIVITYGENERALACCOUNTFULLNAME);
    layoutIds.put(R.layout.activity_general_address, LAYOUT_ACTIVITYGENERALADDRESS);
    layoutIds.put(R.layout.activity_general_address_map, LAYOUT_ACTIVITYGENERALADDRESSMAP);
    layoutIds.put(R.layout.activity_general_address_name, LAYOUT_ACTIVITYGENERALADDRESSNAME);
    layoutIds.put(R.layout.activity_general_address_note, LAYOUT_ACTIVITYGENERALADDRESSNOTE);
    layoutIds.put(R.layout.activity_group_admin_settings, LAYOUT_ACTIVITYGROUPADMINSETTINGS);
    layoutIds.put(R.layout.activity_group_avatar_setting, LAYOUT_ACTIVITYGROUPAVATARSETTING);
    layoutIds.put(R.layout.activity_group_delete, LAYOUT_ACTIVITYGROUPDELETE);
    layoutIds.put(R.layout.activity_group_display_name_settings, LAYOUT_ACTIVITYGROUPDISPLAYNAMESETTINGS);
    layoutIds.put(R.layout.activity_group_invitation, LAYOUT_ACTIVITYGROUPINVITATION);
    layoutIds.put(R.layout.activity_group_invite_settings, LAYOUT_ACTIVITYGROUPINVITESETTINGS);
    layoutIds.put(R.layout.activity_group_member, LAYOUT_ACTIVITYGROUPMEMBER);
    layoutIds.put(R.layout.activity_group_member_selector, LAYOUT_ACTIVITYGROUPMEMBERSELECTOR);
    layoutIds.put(R.layout.activity_group_pending, LAYOUT_ACTIVITYGROUPPENDING);
    layoutIds.put(R.layout.activity_group_profile, LAYOUT_ACTIVITYGROUPPROFILE);
    layoutIds.put(R.layout.activity_group_settings, LAYOUT_ACTIVITYGROUPSETTINGS);
    layoutIds.put(R.layout.activity_group_status_message_settings, LAYOUT_ACTIVITYGROUPSTATUSMESSAGESETTINGS);
    layoutIds.put(R.layout.activity_group_transfer, LAYOUT_ACTIVITYGROUPTRANSFER);
    layoutIds.put(R.layout.activity_hidden_chats, LAYOUT_ACTIVITYHIDDENCHATS);
    layoutIds.put(R.layout.activity_hidden_contact, LAYOUT_ACTIVITYHIDDENCONTACT);
    layoutIds.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    layoutIds.put(R.layout.activity_id_profile_register, LAYOUT_ACTIVITYIDPROFILEREGISTER);
    layoutIds.put(R.layout.activity_language_settings, LAYOUT_ACTIVITYLANGUAGESETTINGS);
    layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(R.layout.activity_mobile_number_setting, LAYOUT_ACTIVITYMOBILENUMBERSETTING);
    layoutIds.put(R.layout.activity_new_group, LAYOUT_ACTIVITYNEWGROUP);
    layoutIds.put(R.layout.activity_note_detail, LAYOUT_ACTIVITYNOTEDETAIL);
    layoutIds.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    layoutIds.put(R.layout.activity_oa_link, LAYOUT_ACTIVITYOALINK);
    layoutIds.put(R.layout.activity_official_profile, LAYOUT_ACTIVITYOFFICIALPROFILE);
    layoutIds.put(R.layout.activity_optional, LAYOUT_ACTIVITYOPTIONAL);
    layoutIds.put(R.layout.activity_optional_edit, LAYOUT_ACTIVITYOPTIONALEDIT);
    layoutIds.put(R.layout.activity_optional_list, LAYOUT_ACTIVITYOPTIONALLIST);
    layoutIds.put(R.layout.activity_pass_code, LAYOUT_ACTIVITYPASSCODE);
    layoutIds.put(R.layout.activity_pass_code_settings, LAYOUT_ACTIVITYPASSCODESETTINGS);
    layoutIds.put(R.layout.activity_passcode_protect, LAYOUT_ACTIVITYPASSCODEPROTECT);
    layoutIds.put(R.layout.activity_pin, LAYOUT_ACTIVITYPIN);
    layoutIds.put(R.layout.activity_privacy_and_security, LAYOUT_ACTIVITYPRIVACYANDSECURITY);
    layoutIds.put(R.layout.activity_profile_register, LAYOUT_ACTIVITYPROFILEREGISTER);
    layoutIds.put(R.layout.activity_qr_code_contacts_search_status, LAYOUT_ACTIVITYQRCODECONTACTSSEARCHSTATUS);
    layoutIds.put(R.layout.activity_qrcode, LAYOUT_ACTIVITYQRCODE);
    layoutIds.put(R.layout.activity_recover_complete, LAYOUT_ACTIVITYRECOVERCOMPLETE);
    layoutIds.put(R.layout.activity_recover_fail, LAYOUT_ACTIVITYRECOVERFAIL);
    layoutIds.put(R.layout.activity_restore, LAYOUT_ACTIVITYRESTORE);
    layoutIds.put(R.layout.activity_search_friend, LAYOUT_ACTIVITYSEARCHFRIEND);
    layoutIds.put(R.layout.activity_search_official_account, LAYOUT_ACTIVITYSEARCHOFFICIALACCOUNT);
    layoutIds.put(R.layout.activity_secure_space, LAYOUT_ACTIVITYSECURESPACE);
    layoutIds.put(R.layout.activity_secure_space_active, LAYOUT_ACTIVITYSECURESPACEACTIVE);
    layoutIds.put(R.layout.activity_set_gochat_id, LAYOUT_ACTIVITYSETGOCHATID);
    layoutIds.put(R.layout.activity_set_name, LAYOUT_ACTIVITYSETNAME);
    layoutIds.put(R.layout.activity_set_password, LAYOUT_ACTIVITYSETPASSWORD);
    layoutIds.put(R.layout.activity_set_status_message, LAYOUT_ACTIVITYSETSTATUSMESSAGE);
    layoutIds.put(R.layout.activity_setting_account_change_password, LAYOUT_ACTIVITYSETTINGACCOUNTCHANGEPASSWORD);
    layoutIds.put(R.layout.activity_setting_account_password_type, LAYOUT_ACTIVITYSETTINGACCOUNTPASSWORDTYPE);
    layoutIds.put(R.layout.activity_setting_contact, LAYOUT_ACTIVITYSETTINGCONTACT);
    layoutIds.put(R.layout.activity_setting_sticker, LAYOUT_ACTIVITYSETTINGSTICKER);
    layoutIds.put(R.layout.activity_share_contacts, LAYOUT_ACTIVITYSHARECONTACTS);
    layoutIds.put(R.layout.activity_share_contacts_info, LAYOUT_ACTIVITYSHARECONTACTSINFO);
    layoutIds.put(R.layout.activity_share_contacts_mobile, LAYOUT_ACTIVITYSHARECONTACTSMOBILE);
    layoutIds.put(R.layout.activity_share_messages, LAYOUT_ACTIVITYSHAREMESSAGES);
    layoutIds.put(R.layout.activity_shared_content, LAYOUT_ACTIVITYSHAREDCONTENT);
    layoutIds.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    layoutIds.put(R.layout.activity_sign_in_option, LAYOUT_ACTIVITYSIGNINOPTION);
    layoutIds.put(R.layout.activity_sign_in_option_verify, LAYOUT_ACTIVITYSIGNINOPTIONVERIFY);
    layoutIds.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    layoutIds.put(R.layout.activity_sms_auto_otp, LAYOUT_ACTIVITYSMSAUTOOTP);
    layoutIds.put(R.layout.activity_sms_auto_otp_secure_space, LAYOUT_ACTIVITYSMSAUTOOTPSECURESPACE);
    layoutIds.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    layoutIds.put(R.layout.activity_terms_and_conditions, LAYOUT_ACTIVITYTERMSANDCONDITIONS);
    layoutIds.put(R.layout.activity_tester, LAYOUT_ACTIVITYTESTER);
    layoutIds.put(R.layout.activity_user_profile, LAYOUT_ACTIVITYUSERPROFILE);
    layoutIds.put(R.layout.activity_view_all_message, LAYOUT_ACTIVITYVIEWALLMESSAGE);
    layoutIds.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    layoutIds.put(R.layout.activity_welcome_for_tester, LAYOUT_ACTIVITYWELCOMEFORTESTER);
    // The bottom_sheet_ entries begin here, in the same order as their constants 106 to 110. Each
    // put uses a different constant, so no two resource ids share a value.
    layoutIds.put(R.layout.bottom_sheet_avatar_menu, LAYOUT_BOTTOMSHEETAVATARMENU);
    layoutIds.put(R.layout.bottom_sheet_delete_message_menu, LAYOUT_BOTTOMSHEETDELETEMESSAGEMENU);
    layoutIds.put(R.layout.bottom_sheet_picker_dialog, LAYOUT_BOTTOMSHEETPICKERDIALOG);
    layoutIds.put(R.layout.bottom_sheet_report_menu, LAYOUT_BOTTOMSHEETREPORTMENU);
    layoutIds.put(R.layout.bottom_sheet_self_destruct_timer, LAYOUT_BOTTOMSHEETSELFDESTRUCTTIMER);
    layoutIds.put(R.layout.circular_progress_indicator_dialog, LAYOUT_CIRCULARPROGRESSINDICATORDIALOG);
    // The dialog_ entries run from here through dialog_verification, covering values 112 to 137.
    layoutIds.put(R.layout.dialog_base_compose_view, LAYOUT_DIALOGBASECOMPOSEVIEW);
    layoutIds.put(R.layout.dialog_camera_portrait, LAYOUT_DIALOGCAMERAPORTRAIT);
    layoutIds.put(R.layout.dialog_chat_fail_tab, LAYOUT_DIALOGCHATFAILTAB);
    layoutIds.put(R.layout.dialog_chat_tab, LAYOUT_DIALOGCHATTAB);
    layoutIds.put(R.layout.dialog_circle_percent, LAYOUT_DIALOGCIRCLEPERCENT);
    layoutIds.put(R.layout.dialog_contacts, LAYOUT_DIALOGCONTACTS);
    layoutIds.put(R.layout.dialog_contacts_tab, LAYOUT_DIALOGCONTACTSTAB);
    layoutIds.put(R.layout.dialog_delete_message_options_menu, LAYOUT_DIALOGDELETEMESSAGEOPTIONSMENU);
    layoutIds.put(R.layout.dialog_full_image, LAYOUT_DIALOGFULLIMAGE);
    layoutIds.put(R.layout.dialog_full_media_pager, LAYOUT_DIALOGFULLMEDIAPAGER);
    layoutIds.put(R.layout.dialog_group_menu_layout, LAYOUT_DIALOGGROUPMENULAYOUT);
    layoutIds.put(R.layout.dialog_linear_menu, LAYOUT_DIALOGLINEARMENU);
    layoutIds.put(R.layout.dialog_media_preview, LAYOUT_DIALOGMEDIAPREVIEW);
    layoutIds.put(R.layout.dialog_message, LAYOUT_DIALOGMESSAGE);
    layoutIds.put(R.layout.dialog_message_info, LAYOUT_DIALOGMESSAGEINFO);
    layoutIds.put(R.layout.dialog_note_options_menu, LAYOUT_DIALOGNOTEOPTIONSMENU);
    layoutIds.put(R.layout.dialog_official_landing, LAYOUT_DIALOGOFFICIALLANDING);
    layoutIds.put(R.layout.dialog_official_share, LAYOUT_DIALOGOFFICIALSHARE);
    layoutIds.put(R.layout.dialog_select_album, LAYOUT_DIALOGSELECTALBUM);
    layoutIds.put(R.layout.dialog_setting_sticker_download, LAYOUT_DIALOGSETTINGSTICKERDOWNLOAD);
    layoutIds.put(R.layout.dialog_share_with_contact, LAYOUT_DIALOGSHAREWITHCONTACT);
    layoutIds.put(R.layout.dialog_unblock_contact, LAYOUT_DIALOGUNBLOCKCONTACT);
    layoutIds.put(R.layout.dialog_unhide_contact, LAYOUT_DIALOGUNHIDECONTACT);
    layoutIds.put(R.layout.dialog_upload_media_note, LAYOUT_DIALOGUPLOADMEDIANOTE);
    layoutIds.put(R.layout.dialog_upload_media_share, LAYOUT_DIALOGUPLOADMEDIASHARE);
    layoutIds.put(R.layout.dialog_verification, LAYOUT_DIALOGVERIFICATION);
    // The fragment_ entries start here, covering 138 to 167. fragment_chat_room (142) is a
    // separate resource from activity_chat_room (16).
    layoutIds.put(R.layout.fragment_album_list, LAYOUT_FRAGMENTALBUMLIST);
    layoutIds.put(R.layout.fragment_base_compose, LAYOUT_FRAGMENTBASECOMPOSE);
    layoutIds.put(R.layout.fragment_camera, LAYOUT_FRAGMENTCAMERA);
    layoutIds.put(R.layout.fragment_chat_list, LAYOUT_FRAGMENTCHATLIST);
    layoutIds.put(R.layout.fragment_chat_room, LAYOUT_FRAGMENTCHATROOM);
    layoutIds.put(R.layout.fragment_chats, LAYOUT_FRAGMENTCHATS);
    layoutIds.put(R.layout.fragment_chats_all, LAYOUT_FRAGMENTCHATSALL);
    layoutIds.put(R.layout.fragment_chats_friends, LAYOUT_FRAGMENTCHATSFRIENDS);
    layoutIds.put(R.layout.fragment_chats_group, LAYOUT_FRAGMENTCHATSGROUP);
    layoutIds.put(R.layout.fragment_chats_official_account, LAYOUT_FRAGMENTCHATSOFFICIALACCOUNT);
    layoutIds.put(R.layout.fragment_contact_search_status, LAYOUT_FRAGMENTCONTACTSEARCHSTATUS);
    layoutIds.put(R.layout.fragment_contacts, LAYOUT_FRAGMENTCONTACTS);
    layoutIds.put(R.layout.fragment_favorite, LAYOUT_FRAGMENTFAVORITE);
    layoutIds.put(R.layout.fragment_friends, LAYOUT_FRAGMENTFRIENDS);
    layoutIds.put(R.layout.fragment_group, LAYOUT_FRAGMENTGROUP);
    layoutIds.put(R.layout.fragment_group_profile_info, LAYOUT_FRAGMENTGROUPPROFILEINFO);
    layoutIds.put(R.layout.fragment_incoming_call, LAYOUT_FRAGMENTINCOMINGCALL);
    layoutIds.put(R.layout.fragment_media_picker, LAYOUT_FRAGMENTMEDIAPICKER);
    layoutIds.put(R.layout.fragment_note_list, LAYOUT_FRAGMENTNOTELIST);
    layoutIds.put(R.layout.fragment_official_account, LAYOUT_FRAGMENTOFFICIALACCOUNT);
    layoutIds.put(R.layout.fragment_official_info, LAYOUT_FRAGMENTOFFICIALINFO);
    layoutIds.put(R.layout.fragment_outgoing_call, LAYOUT_FRAGMENTOUTGOINGCALL);
    layoutIds.put(R.layout.fragment_profile_member, LAYOUT_FRAGMENTPROFILEMEMBER);
    layoutIds.put(R.layout.fragment_qr_code_contacts_search_scanner, LAYOUT_FRAGMENTQRCODECONTACTSSEARCHSCANNER);
    layoutIds.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    layoutIds.put(R.layout.fragment_share_contacts, LAYOUT_FRAGMENTSHARECONTACTS);
    layoutIds.put(R.layout.fragment_share_messages, LAYOUT_FRAGMENTSHAREMESSAGES);
    layoutIds.put(R.layout.fragment_sticker, LAYOUT_FRAGMENTSTICKER);
    layoutIds.put(R.layout.fragment_video_call, LAYOUT_FRAGMENTVIDEOCALL);
    layoutIds.put(R.layout.fragment_voice_call, LAYOUT_FRAGMENTVOICECALL);
    // The item_ entries start here and run through item_working_time (287). items_media_album
    // follows as its own entry (288).
    layoutIds.put(R.layout.item_album_detail_add, LAYOUT_ITEMALBUMDETAILADD);
    layoutIds.put(R.layout.item_album_detail_header, LAYOUT_ITEMALBUMDETAILHEADER);
    layoutIds.put(R.layout.item_album_list, LAYOUT_ITEMALBUMLIST);
    layoutIds.put(R.layout.item_album_member, LAYOUT_ITEMALBUMMEMBER);
    layoutIds.put(R.layout.item_block_contact, LAYOUT_ITEMBLOCKCONTACT);
    layoutIds.put(R.layout.item_camera, LAYOUT_ITEMCAMERA);
    layoutIds.put(R.layout.item_chat_loading_view, LAYOUT_ITEMCHATLOADINGVIEW);
    layoutIds.put(R.layout.item_chats, LAYOUT_ITEMCHATS);
    layoutIds.put(R.layout.item_contacts, LAYOUT_ITEMCONTACTS);
    layoutIds.put(R.layout.item_contacts_group_detail, LAYOUT_ITEMCONTACTSGROUPDETAIL);
    layoutIds.put(R.layout.item_contacts_section, LAYOUT_ITEMCONTACTSSECTION);
    layoutIds.put(R.layout.item_countrys_section, LAYOUT_ITEMCOUNTRYSSECTION);
    layoutIds.put(R.layout.item_custom_exoplayer_controller, LAYOUT_ITEMCUSTOMEXOPLAYERCONTROLLER);
    layoutIds.put(R.layout.item_facilities, LAYOUT_ITEMFACILITIES);
    layoutIds.put(R.layout.item_file_note, LAYOUT_ITEMFILENOTE);
    layoutIds.put(R.layout.item_general_address, LAYOUT_ITEMGENERALADDRESS);
    layoutIds.put(R.layout.item_group_contacts, LAYOUT_ITEMGROUPCONTACTS);
    layoutIds.put(R.layout.item_group_member, LAYOUT_ITEMGROUPMEMBER);
    layoutIds.put(R.layout.item_group_member_section, LAYOUT_ITEMGROUPMEMBERSECTION);
    layoutIds.put(R.layout.item_group_pending_contacts, LAYOUT_ITEMGROUPPENDINGCONTACTS);
    layoutIds.put(R.layout.item_group_profile_info_header, LAYOUT_ITEMGROUPPROFILEINFOHEADER);
    layoutIds.put(R.layout.item_hidden_contact, LAYOUT_ITEMHIDDENCONTACT);
    layoutIds.put(R.layout.item_image_preview, LAYOUT_ITEMIMAGEPREVIEW);
    layoutIds.put(R.layout.item_language_settings, LAYOUT_ITEMLANGUAGESETTINGS);
    layoutIds.put(R.layout.item_linear_menu, LAYOUT_ITEMLINEARMENU);
    layoutIds.put(R.layout.item_link_note_preview, LAYOUT_ITEMLINKNOTEPREVIEW);
    layoutIds.put(R.layout.item_link_preview, LAYOUT_ITEMLINKPREVIEW);
    layoutIds.put(R.layout.item_link_preview_section, LAYOUT_ITEMLINKPREVIEWSECTION);
    layoutIds.put(R.layout.item_loading_view, LAYOUT_ITEMLOADINGVIEW);
    layoutIds.put(R.layout.item_media_all_image_preview, LAYOUT_ITEMMEDIAALLIMAGEPREVIEW);
    layoutIds.put(R.layout.item_media_all_video_preview, LAYOUT_ITEMMEDIAALLVIDEOPREVIEW);
    layoutIds.put(R.layout.item_media_gallery, LAYOUT_ITEMMEDIAGALLERY);
    layoutIds.put(R.layout.item_media_note, LAYOUT_ITEMMEDIANOTE);
    layoutIds.put(R.layout.item_media_note_preview, LAYOUT_ITEMMEDIANOTEPREVIEW);
    layoutIds.put(R.layout.item_media_preview, LAYOUT_ITEMMEDIAPREVIEW);
    layoutIds.put(R.layout.item_member_empty, LAYOUT_ITEMMEMBEREMPTY);
    layoutIds.put(R.layout.item_member_selected, LAYOUT_ITEMMEMBERSELECTED);
    layoutIds.put(R.layout.item_member_selected_grid, LAYOUT_ITEMMEMBERSELECTEDGRID);
    layoutIds.put(R.layout.item_mentions_list, LAYOUT_ITEMMENTIONSLIST);
    // Left-side message rows, 207 to 227. Each left-side layout has a matching right-side line
    // below, except self_destruct, which exists only on the right.
    layoutIds.put(R.layout.item_message_chat_left_album, LAYOUT_ITEMMESSAGECHATLEFTALBUM);
    layoutIds.put(R.layout.item_message_chat_left_call, LAYOUT_ITEMMESSAGECHATLEFTCALL);
    layoutIds.put(R.layout.item_message_chat_left_file, LAYOUT_ITEMMESSAGECHATLEFTFILE);
    layoutIds.put(R.layout.item_message_chat_left_image, LAYOUT_ITEMMESSAGECHATLEFTIMAGE);
    layoutIds.put(R.layout.item_message_chat_left_link, LAYOUT_ITEMMESSAGECHATLEFTLINK);
    layoutIds.put(R.layout.item_message_chat_left_media, LAYOUT_ITEMMESSAGECHATLEFTMEDIA);
    layoutIds.put(R.layout.item_message_chat_left_multiple_media_note, LAYOUT_ITEMMESSAGECHATLEFTMULTIPLEMEDIANOTE);
    layoutIds.put(R.layout.item_message_chat_left_note, LAYOUT_ITEMMESSAGECHATLEFTNOTE);
    layoutIds.put(R.layout.item_message_chat_left_reply, LAYOUT_ITEMMESSAGECHATLEFTREPLY);
    layoutIds.put(R.layout.item_message_chat_left_share_contacts, LAYOUT_ITEMMESSAGECHATLEFTSHARECONTACTS);
    layoutIds.put(R.layout.item_message_chat_left_single_album, LAYOUT_ITEMMESSAGECHATLEFTSINGLEALBUM);
    layoutIds.put(R.layout.item_message_chat_left_single_image, LAYOUT_ITEMMESSAGECHATLEFTSINGLEIMAGE);
    layoutIds.put(R.layout.item_message_chat_left_single_media_note, LAYOUT_ITEMMESSAGECHATLEFTSINGLEMEDIANOTE);
    layoutIds.put(R.layout.item_message_chat_left_single_video, LAYOUT_ITEMMESSAGECHATLEFTSINGLEVIDEO);
    layoutIds.put(R.layout.item_message_chat_left_sticker, LAYOUT_ITEMMESSAGECHATLEFTSTICKER);
    layoutIds.put(R.layout.item_message_chat_left_text, LAYOUT_ITEMMESSAGECHATLEFTTEXT);
    layoutIds.put(R.layout.item_message_chat_left_text_first, LAYOUT_ITEMMESSAGECHATLEFTTEXTFIRST);
    layoutIds.put(R.layout.item_message_chat_left_text_second, LAYOUT_ITEMMESSAGECHATLEFTTEXTSECOND);
    layoutIds.put(R.layout.item_message_chat_left_unavailable, LAYOUT_ITEMMESSAGECHATLEFTUNAVAILABLE);
    layoutIds.put(R.layout.item_message_chat_left_unsent, LAYOUT_ITEMMESSAGECHATLEFTUNSENT);
    layoutIds.put(R.layout.item_message_chat_left_video, LAYOUT_ITEMMESSAGECHATLEFTVIDEO);
    // Right-side message rows, 228 to 249. Look up a counterpart by name, not by arithmetic,
    // because the left-to-right step is 21 before self_destruct and 22 after it.
    layoutIds.put(R.layout.item_message_chat_right_album, LAYOUT_ITEMMESSAGECHATRIGHTALBUM);
    layoutIds.put(R.layout.item_message_chat_right_call, LAYOUT_ITEMMESSAGECHATRIGHTCALL);
    layoutIds.put(R.layout.item_message_chat_right_file, LAYOUT_ITEMMESSAGECHATRIGHTFILE);
    layoutIds.put(R.layout.item_message_chat_right_image, LAYOUT_ITEMMESSAGECHATRIGHTIMAGE);
    layoutIds.put(R.layout.item_message_chat_right_link, LAYOUT_ITEMMESSAGECHATRIGHTLINK);
    layoutIds.put(R.layout.item_message_chat_right_media, LAYOUT_ITEMMESSAGECHATRIGHTMEDIA);
    layoutIds.put(R.layout.item_message_chat_right_multiple_media_note, LAYOUT_ITEMMESSAGECHATRIGHTMULTIPLEMEDIANOTE);
    layoutIds.put(R.layout.item_message_chat_right_note, LAYOUT_ITEMMESSAGECHATRIGHTNOTE);
    layoutIds.put(R.layout.item_message_chat_right_reply, LAYOUT_ITEMMESSAGECHATRIGHTREPLY);
    // The only self_destruct entry. There is no left-side counterpart, and none of the puts above
    // references one.
    layoutIds.put(R.layout.item_message_chat_right_self_destruct, LAYOUT_ITEMMESSAGECHATRIGHTSELFDESTRUCT);
    layoutIds.put(R.layout.item_message_chat_right_share_contacts, LAYOUT_ITEMMESSAGECHATRIGHTSHARECONTACTS);
    layoutIds.put(R.layout.item_message_chat_right_single_album, LAYOUT_ITEMMESSAGECHATRIGHTSINGLEALBUM);
    layoutIds.put(R.layout.item_message_chat_right_single_image, LAYOUT_ITEMMESSAGECHATRIGHTSINGLEIMAGE);
    layoutIds.put(R.layout.item_message_chat_right_single_media_note, LAYOUT_ITEMMESSAGECHATRIGHTSINGLEMEDIANOTE);
    layoutIds.put(R.layout.item_message_chat_right_single_video, LAYOUT_ITEMMESSAGECHATRIGHTSINGLEVIDEO);
    layoutIds.put(R.layout.item_message_chat_right_sticker, LAYOUT_ITEMMESSAGECHATRIGHTSTICKER);
    layoutIds.put(R.layout.item_message_chat_right_text, LAYOUT_ITEMMESSAGECHATRIGHTTEXT);
    layoutIds.put(R.layout.item_message_chat_right_text_first, LAYOUT_ITEMMESSAGECHATRIGHTTEXTFIRST);
    layoutIds.put(R.layout.item_message_chat_right_text_second, LAYOUT_ITEMMESSAGECHATRIGHTTEXTSECOND);
    layoutIds.put(R.layout.item_message_chat_right_unavailable, LAYOUT_ITEMMESSAGECHATRIGHTUNAVAILABLE);
    layoutIds.put(R.layout.item_message_chat_right_unsent, LAYOUT_ITEMMESSAGECHATRIGHTUNSENT);
    layoutIds.put(R.layout.item_message_chat_right_video, LAYOUT_ITEMMESSAGECHATRIGHTVIDEO);
    layoutIds.put(R.layout.item_message_chat_system_group, LAYOUT_ITEMMESSAGECHATSYSTEMGROUP);
    layoutIds.put(R.layout.item_message_chat_unsend, LAYOUT_ITEMMESSAGECHATUNSEND);
    layoutIds.put(R.layout.item_message_multiple_image_chat, LAYOUT_ITEMMESSAGEMULTIPLEIMAGECHAT);
    layoutIds.put(R.layout.item_message_multiple_video_chat, LAYOUT_ITEMMESSAGEMULTIPLEVIDEOCHAT);
    layoutIds.put(R.layout.item_message_system, LAYOUT_ITEMMESSAGESYSTEM);
    layoutIds.put(R.layout.item_message_system_call, LAYOUT_ITEMMESSAGESYSTEMCALL);
    layoutIds.put(R.layout.item_mobile_contacts, LAYOUT_ITEMMOBILECONTACTS);
    layoutIds.put(R.layout.item_mobile_contacts_info, LAYOUT_ITEMMOBILECONTACTSINFO);
    layoutIds.put(R.layout.item_mobile_country_code, LAYOUT_ITEMMOBILECOUNTRYCODE);
    layoutIds.put(R.layout.item_multiple_image_pager, LAYOUT_ITEMMULTIPLEIMAGEPAGER);
    layoutIds.put(R.layout.item_multiple_view_add_friend, LAYOUT_ITEMMULTIPLEVIEWADDFRIEND);
    layoutIds.put(R.layout.item_note_list, LAYOUT_ITEMNOTELIST);
    layoutIds.put(R.layout.item_oa_policy, LAYOUT_ITEMOAPOLICY);
    layoutIds.put(R.layout.item_optional, LAYOUT_ITEMOPTIONAL);
    layoutIds.put(R.layout.item_optional_list, LAYOUT_ITEMOPTIONALLIST);
    layoutIds.put(R.layout.item_other_message_list_view, LAYOUT_ITEMOTHERMESSAGELISTVIEW);
    layoutIds.put(R.layout.item_other_message_type, LAYOUT_ITEMOTHERMESSAGETYPE);
    layoutIds.put(R.layout.item_scroll_pin_three, LAYOUT_ITEMSCROLLPINTHREE);
    layoutIds.put(R.layout.item_scroll_pin_view, LAYOUT_ITEMSCROLLPINVIEW);
    layoutIds.put(R.layout.item_section_header, LAYOUT_ITEMSECTIONHEADER);
    layoutIds.put(R.layout.item_select_album, LAYOUT_ITEMSELECTALBUM);
    layoutIds.put(R.layout.item_select_share, LAYOUT_ITEMSELECTSHARE);
    layoutIds.put(R.layout.item_shared_content_file, LAYOUT_ITEMSHAREDCONTENTFILE);
    layoutIds.put(R.layout.item_sticker, LAYOUT_ITEMSTICKER);
    layoutIds.put(R.layout.item_sticker_header, LAYOUT_ITEMSTICKERHEADER);
    layoutIds.put(R.layout.item_sticker_package, LAYOUT_ITEMSTICKERPACKAGE);
    layoutIds.put(R.layout.item_sticker_preview, LAYOUT_ITEMSTICKERPREVIEW);
    layoutIds.put(R.layout.item_sticker_suggest, LAYOUT_ITEMSTICKERSUGGEST);
    layoutIds.put(R.layout.item_suggestion_friend_list, LAYOUT_ITEMSUGGESTIONFRIENDLIST);
    layoutIds.put(R.layout.item_supported_cards, LAYOUT_ITEMSUPPORTEDCARDS);
    layoutIds.put(R.layout.item_swipe_delete, LAYOUT_ITEMSWIPEDELETE);
    layoutIds.put(R.layout.item_swipe_remove, LAYOUT_ITEMSWIPEREMOVE);
    layoutIds.put(R.layout.item_toast_text, LAYOUT_ITEMTOASTTEXT);
    layoutIds.put(R.layout.item_tutorial_page, LAYOUT_ITEMTUTORIALPAGE);
    layoutIds.put(R.layout.item_video_pager, LAYOUT_ITEMVIDEOPAGER);
    layoutIds.put(R.layout.item_video_preview, LAYOUT_ITEMVIDEOPREVIEW);
    layoutIds.put(R.layout.item_view_add_address, LAYOUT_ITEMVIEWADDADDRESS);
    layoutIds.put(R.layout.item_working_time, LAYOUT_ITEMWORKINGTIME);
    // items_media_album is listed after item_working_time, matching its constant 288. Both the
    // constants and the puts follow file-name order, with '_' sorting before letters.
    layoutIds.put(R.layout.items_media_album, LAYOUT_ITEMSMEDIAALBUM);
    // The layout_ entries start here, covering 289 to 305.
    layoutIds.put(R.layout.layout_album_member_bottom_sheet, LAYOUT_LAYOUTALBUMMEMBERBOTTOMSHEET);
    layoutIds.put(R.layout.layout_bottom_left_album, LAYOUT_LAYOUTBOTTOMLEFTALBUM);
    layoutIds.put(R.layout.layout_bottom_note_chat_left, LAYOUT_LAYOUTBOTTOMNOTECHATLEFT);
    layoutIds.put(R.layout.layout_bottom_note_chat_right, LAYOUT_LAYOUTBOTTOMNOTECHATRIGHT);
    layoutIds.put(R.layout.layout_bottom_right_album, LAYOUT_LAYOUTBOTTOMRIGHTALBUM);
    layoutIds.put(R.layout.layout_confirm_dialog, LAYOUT_LAYOUTCONFIRMDIALOG);
    layoutIds.put(R.layout.layout_contacts_qr_search_status, LAYOUT_LAYOUTCONTACTSQRSEARCHSTATUS);
    layoutIds.put(R.layout.layout_contacts_search_status, LAYOUT_LAYOUTCONTACTSSEARCHSTATUS);
    layoutIds.put(R.layout.layout_last_message_coming, LAYOUT_LAYOUTLASTMESSAGECOMING);
    layoutIds.put(R.layout.layout_prot_icon_next_menu, LAYOUT_LAYOUTPROTICONNEXTMENU);
    layoutIds.put(R.layout.layout_prot_switch_menu, LAYOUT_LAYOUTPROTSWITCHMENU);
    layoutIds.put(R.layout.layout_prot_text_settings_editor, LAYOUT_LAYOUTPROTTEXTSETTINGSEDITOR);
    layoutIds.put(R.layout.layout_toolbox_select, LAYOUT_LAYOUTTOOLBOXSELECT);
    layoutIds.put(R.layout.layout_welcome_page_fast, LAYOUT_LAYOUTWELCOMEPAGEFAST);
    layoutIds.put(R.layout.layout_welcome_page_gochat, LAYOUT_LAYOUTWELCOMEPAGEGOCHAT);
    layoutIds.put(R.layout.layout_welcome_page_powerful, LAYOUT_LAYOUTWELCOMEPAGEPOWERFUL);
    layoutIds.put(R.layout.layout_welcome_page_secure, LAYOUT_LAYOUTWELCOMEPAGESECURE);
    // Entries for names ending in _fragment, 306 to 310. Their position comes from the leading
    // word of the file name.
    layoutIds.put(R.layout.official_account_list_fragment, LAYOUT_OFFICIALACCOUNTLISTFRAGMENT);
    layoutIds.put(R.layout.shared_content_file_fragment, LAYOUT_SHAREDCONTENTFILEFRAGMENT);
    layoutIds.put(R.layout.shared_content_link_fragment, LAYOUT_SHAREDCONTENTLINKFRAGMENT);
    layoutIds.put(R.layout.shared_content_media_fragment, LAYOUT_SHAREDCONTENTMEDIAFRAGMENT);
    layoutIds.put(R.layout.shared_content_video_fragment, LAYOUT_SHAREDCONTENTVIDEOFRAGMENT);
    // Maps the test layout like any other entry. Removing this line would make a lookup for
    // R.layout.test return 0.
    layoutIds.put(R.layout.test, LAYOUT_TEST);
    // The widget_ entries begin here, covering 312 to 332.
    layoutIds.put(R.layout.widget_chat_tool_layout, LAYOUT_WIDGETCHATTOOLLAYOUT);
    layoutIds.put(R.layout.widget_chip, LAYOUT_WIDGETCHIP);
    layoutIds.put(R.layout.widget_chr_toolbar_layout, LAYOUT_WIDGETCHRTOOLBARLAYOUT);
    layoutIds.put(R.layout.widget_compose_layout, LAYOUT_WIDGETCOMPOSELAYOUT);
    layoutIds.put(R.layout.widget_gc_edittext_layout, LAYOUT_WIDGETGCEDITTEXTLAYOUT);
    layoutIds.put(R.layout.widget_gc_search_view_layout, LAYOUT_WIDGETGCSEARCHVIEWLAYOUT);
    layoutIds.put(R.layout.widget_gc_toolbar_layout, LAYOUT_WIDGETGCTOOLBARLAYOUT);
    layoutIds.put(R.layout.widget_normal_chat_bar_layout, LAYOUT_WIDGETNORMALCHATBARLAYOUT);
    layoutIds.put(R.layout.widget_official_chat_menu_layout, LAYOUT_WIDGETOFFICIALCHATMENULAYOUT);
    layoutIds.put(R.layout.widget_other_message_type_layout, LAYOUT_WIDGETOTHERMESSAGETYPELAYOUT);
    layoutIds.put(R.layout.widget_phone_number_edit_text_layout, LAYOUT_WIDGETPHONENUMBEREDITTEXTLAYOUT);
    layoutIds.put(R.layout.widget_phone_number_edit_text_white_layout, LAYOUT_WIDGETPHONENUMBEREDITTEXTWHITELAYOUT);
    layoutIds.put(R.layout.widget_pin_keyboard_layout, LAYOUT_WIDGETPINKEYBOARDLAYOUT);
    layoutIds.put(R.layout.widget_pin_layout, LAYOUT_WIDGETPINLAYOUT);
    layoutIds.put(R.layout.widget_pin_message_layout, LAYOUT_WIDGETPINMESSAGELAYOUT);
    layoutIds.put(R.layout.widget_progress_download_media, LAYOUT_WIDGETPROGRESSDOWNLOADMEDIA);
    layoutIds.put(R.layout.widget_reply_chat_layout, LAYOUT_WIDGETREPLYCHATLAYOUT);
    layoutIds.put(R.layout.widget_sticker_bar_layout, LAYOUT_WIDGETSTICKERBARLAYOUT);
    layoutIds.put(R.layout.widget_sticker_suggest_layout, LAYOUT_WIDGETSTICKERSUGGESTLAYOUT);
    layoutIds.put(R.layout.widget_text_box_search_view, LAYOUT_WIDGETTEXTBOXSEARCHVIEW);
    // Last put. After this line the table holds exactly 332 entries, matching both the highest
    // constant and the initial capacity. Any R.layout id not listed above has no entry, so get(id)
    // returns 0.
    layoutIds.put(R.layout.widget_text_input_count_limit_layout, LAYOUT_WIDGETTEXTINPUTCOUNTLIMITLAYOUT);
  }

}
