/*
 * Maps layout resource ids and root-view tag strings to binding classes for the androidx data
 * binding library. A static SparseIntArray turns each R.layout id into a small local id from 1 to
 * 115. getDataBinder switches on that local id, checks that the root view carries the matching
 * "layout/<name>_0" tag, and constructs that layout's binding. getLayoutId goes the other way,
 * from tag string back to R.layout id, through a HashMap in a nested class, and
 * convertBrIdToString reads a one-entry SparseArray in another. Unknown layouts give null or 0
 * rather than an exception, and the local-id constants, lookup table, switch cases and tag map
 * must be edited together.
 */
package com.gr.hj;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gr.hj.databinding.ActivityAboutBindingImpl;
import com.gr.hj.databinding.ActivityAccessControlListBindingImpl;
import com.gr.hj.databinding.ActivityAddFaceBindingImpl;
import com.gr.hj.databinding.ActivityAddbankBindingImpl;
import com.gr.hj.databinding.ActivityAppealBindingImpl;
import com.gr.hj.databinding.ActivityAppealDetailBindingImpl;
import com.gr.hj.databinding.ActivityApplyForRepairBindingImpl;
import com.gr.hj.databinding.ActivityApplysaleBindingImpl;
import com.gr.hj.databinding.ActivityBindingBindingImpl;
import com.gr.hj.databinding.ActivityCashdetailBindingImpl;
import com.gr.hj.databinding.ActivityCashmagBindingImpl;
import com.gr.hj.databinding.ActivityChangeLoginPasswordBindingImpl;
import com.gr.hj.databinding.ActivityClassificationBindingImpl;
import com.gr.hj.databinding.ActivityCommentBindingImpl;
import com.gr.hj.databinding.ActivityCommonCodeBindingImpl;
import com.gr.hj.databinding.ActivityComplaintBindingImpl;
import com.gr.hj.databinding.ActivityComplaintListBindingImpl;
import com.gr.hj.databinding.ActivityConfirmOrderBindingImpl;
import com.gr.hj.databinding.ActivityFaceGuideBindingImpl;
import com.gr.hj.databinding.ActivityFaceManageBindingImpl;
import com.gr.hj.databinding.ActivityFeedbackBindingImpl;
import com.gr.hj.databinding.ActivityFestivalactBindingImpl;
import com.gr.hj.databinding.ActivityFindPasswordBindingImpl;
import com.gr.hj.databinding.ActivityForgetBindingImpl;
import com.gr.hj.databinding.ActivityGlobalSearchBindingImpl;
import com.gr.hj.databinding.ActivityGroupWorkListBindingImpl;
import com.gr.hj.databinding.ActivityHelpdetailBindingImpl;
import com.gr.hj.databinding.ActivityHouseBillDetailBindingImpl;
import com.gr.hj.databinding.ActivityHouseBillPayBindingImpl;
import com.gr.hj.databinding.ActivityHouseSelection5BindingImpl;
import com.gr.hj.databinding.ActivityHousesBillBindingImpl;
import com.gr.hj.databinding.ActivityInputlogisticsBindingImpl;
import com.gr.hj.databinding.ActivityInvoiceBindingImpl;
import com.gr.hj.databinding.ActivityJoinGroupBindingImpl;
import com.gr.hj.databinding.ActivityJoinlzxBindingImpl;
import com.gr.hj.databinding.ActivityJoinresultBindingImpl;
import com.gr.hj.databinding.ActivityLoginBindingImpl;
import com.gr.hj.databinding.ActivityLogisticsBindingImpl;
import com.gr.hj.databinding.ActivityMainBindingImpl;
import com.gr.hj.databinding.ActivityMineinfoBindingImpl;
import com.gr.hj.databinding.ActivityModifyNameBindingImpl;
import com.gr.hj.databinding.ActivityMsgSettingBindingImpl;
import com.gr.hj.databinding.ActivityMsgdetailBindingImpl;
import com.gr.hj.databinding.ActivityNewsBindingImpl;
import com.gr.hj.databinding.ActivityNewsMoreBindingImpl;
import com.gr.hj.databinding.ActivityNewsdetailBindingImpl;
import com.gr.hj.databinding.ActivityO2oOrderDetailBindingImpl;
import com.gr.hj.databinding.ActivityO2osettlementBindingImpl;
import com.gr.hj.databinding.ActivityOrderDetailBindingImpl;
import com.gr.hj.databinding.ActivityOrderManagerBindingImpl;
import com.gr.hj.databinding.ActivityPayOrderBindingImpl;
import com.gr.hj.databinding.ActivityPayOrderResultBindingImpl;
import com.gr.hj.databinding.ActivityProductTdetailBindingImpl;
import com.gr.hj.databinding.ActivityRefundDetailBindingImpl;
import com.gr.hj.databinding.ActivityRefundOddBindingImpl;
import com.gr.hj.databinding.ActivityRefundReturnBindingImpl;
import com.gr.hj.databinding.ActivityRefundhisBindingImpl;
import com.gr.hj.databinding.ActivityRefundopeBindingImpl;
import com.gr.hj.databinding.ActivityRegisterBindingImpl;
import com.gr.hj.databinding.ActivityReportListBindingImpl;
import com.gr.hj.databinding.ActivityScoredetailBindingImpl;
import com.gr.hj.databinding.ActivityScoreinfoBindingImpl;
import com.gr.hj.databinding.ActivityScoreintroBindingImpl;
import com.gr.hj.databinding.ActivitySearchBindingImpl;
import com.gr.hj.databinding.ActivitySearchPurchaseResultBindingImpl;
import com.gr.hj.databinding.ActivitySearchResultBindingImpl;
import com.gr.hj.databinding.ActivitySearchShopResultBindingImpl;
import com.gr.hj.databinding.ActivitySearchSupplyResultBindingImpl;
import com.gr.hj.databinding.ActivitySellerOrderDetailBindingImpl;
import com.gr.hj.databinding.ActivitySellerpwdBindingImpl;
import com.gr.hj.databinding.ActivitySellerrefundDetailBindingImpl;
import com.gr.hj.databinding.ActivitySettingBindingImpl;
import com.gr.hj.databinding.ActivityShopBindingImpl;
import com.gr.hj.databinding.ActivityShopCartBindingImpl;
import com.gr.hj.databinding.ActivityShopDetailsBindingImpl;
import com.gr.hj.databinding.ActivityShopQrBindingImpl;
import com.gr.hj.databinding.ActivityShopSearchBindingImpl;
import com.gr.hj.databinding.ActivityShopinfoBindingImpl;
import com.gr.hj.databinding.ActivityShopjoinBindingImpl;
import com.gr.hj.databinding.ActivityShopmineBindingImpl;
import com.gr.hj.databinding.ActivityStoreBindingImpl;
import com.gr.hj.databinding.ActivityStoreInfoBindingImpl;
import com.gr.hj.databinding.ActivitySupplyapplyDetailBindingImpl;
import com.gr.hj.databinding.ActivitySysmsgBindingImpl;
import com.gr.hj.databinding.ActivityTakecashBindingImpl;
import com.gr.hj.databinding.ActivityTaskBindingImpl;
import com.gr.hj.databinding.ActivityTaskDetailBindingImpl;
import com.gr.hj.databinding.ActivityTradeorderBindingImpl;
import com.gr.hj.databinding.ActivityTradepwdBindingImpl;
import com.gr.hj.databinding.ActivityTypeGoodsBindingImpl;
import com.gr.hj.databinding.ActivityVerificationPhoneBindingImpl;
import com.gr.hj.databinding.ActivityWelLoginBindingImpl;
import com.gr.hj.databinding.DialogAdsBindingImpl;
import com.gr.hj.databinding.DialogBindHouseBindingImpl;
import com.gr.hj.databinding.DialogInputpwdBindingImpl;
import com.gr.hj.databinding.DialogReceiveBindingImpl;
import com.gr.hj.databinding.DialogSendBindingImpl;
import com.gr.hj.databinding.FragmentCodeloginBindingImpl;
import com.gr.hj.databinding.FragmentFesdetailproductBindingImpl;
import com.gr.hj.databinding.FragmentHomeMainBindingImpl;
import com.gr.hj.databinding.FragmentHomeShopMainBindingImpl;
import com.gr.hj.databinding.FragmentHousekeeperBindingImpl;
import com.gr.hj.databinding.FragmentMineBindingImpl;
import com.gr.hj.databinding.FragmentProsearchBindingImpl;
import com.gr.hj.databinding.FragmentPwdloginBindingImpl;
import com.gr.hj.databinding.FragmentShopCatBindingImpl;
import com.gr.hj.databinding.FragmentShopHomeBindingImpl;
import com.gr.hj.databinding.FragmentShopProductBindingImpl;
import com.gr.hj.databinding.FragmentSupplyapplyBindingImpl;
import com.gr.hj.databinding.HeaderSupplyapplyDetailBindingImpl;
import com.gr.hj.databinding.SearchHeaderBindingImpl;
import com.gr.hj.databinding.ViewHomeTagBindingImpl;
import com.gr.hj.databinding.ViewSearchHeaderBindingImpl;
import com.gr.hj.databinding.ViewTradeorderStatusfilterBindingImpl;
import com.gr.hj.databinding.ViewTradeorderTimefilterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state lives in static tables filled once during class initialization and only read
 * afterwards, so instances carry no fields of their own. Any number of mapper objects can be
 * created and they all answer identically. The class answers only for layouts put into its own
 * tables, and collectDependencies names one further mapper for everything else.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key that was never
   * put. getDataBinder relies on exactly that: a lookup result of 0 means the layout is not
   * registered here, and any positive result selects a switch case. Giving a constant the value 0
   * would make its layout indistinguishable from an unknown one.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYACCESSCONTROLLIST = 2;

  /**
   * LAYOUT_ACTIVITYADDBANK is 4 while LAYOUT_ACTIVITYADDFACE, declared after it, is 3. The values
   * follow the sorted order of the layout file names, and activity_add_face sorts before
   * activity_addbank because the underscore character comes before the letter b. They do not
   * follow the order in which the constants are declared. Only uniqueness matters to the code that
   * uses them.
   */
  private static final int LAYOUT_ACTIVITYADDBANK = 4;

  /**
   * Two constants with the same value would give the switch in getDataBinder two identical case
   * labels, which Java rejects at compile time. A new layout therefore needs a number not used by
   * any other constant here, and the next free one after this list is 116.
   */
  private static final int LAYOUT_ACTIVITYADDFACE = 3;

  private static final int LAYOUT_ACTIVITYAPPEAL = 5;

  private static final int LAYOUT_ACTIVITYAPPEALDETAIL = 6;

  private static final int LAYOUT_ACTIVITYAPPLYFORREPAIR = 7;

  private static final int LAYOUT_ACTIVITYAPPLYSALE = 8;

  /**
   * The layout named activity_binding is kept like any other. Its constant simply drops the
   * underscores, giving LAYOUT_ACTIVITYBINDING, and its binding class further down is
   * ActivityBindingBindingImpl. In that class name the word Binding appears twice, once from the
   * layout name and once from the fixed suffix.
   */
  private static final int LAYOUT_ACTIVITYBINDING = 9;

  private static final int LAYOUT_ACTIVITYCASHDETAIL = 10;

  private static final int LAYOUT_ACTIVITYCASHMAG = 11;

  private static final int LAYOUT_ACTIVITYCHANGELOGINPASSWORD = 12;

  private static final int LAYOUT_ACTIVITYCLASSIFICATION = 13;

  private static final int LAYOUT_ACTIVITYCOMMENT = 14;

  private static final int LAYOUT_ACTIVITYCOMMONCODE = 15;

  private static final int LAYOUT_ACTIVITYCOMPLAINT = 16;

  private static final int LAYOUT_ACTIVITYCOMPLAINTLIST = 17;

  private static final int LAYOUT_ACTIVITYCONFIRMORDER = 18;

  private static final int LAYOUT_ACTIVITYFACEGUIDE = 19;

  private static final int LAYOUT_ACTIVITYFACEMANAGE = 20;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 21;

  private static final int LAYOUT_ACTIVITYFESTIVALACT = 22;

  private static final int LAYOUT_ACTIVITYFINDPASSWORD = 23;

  private static final int LAYOUT_ACTIVITYFORGET = 24;

  private static final int LAYOUT_ACTIVITYGLOBALSEARCH = 25;

  private static final int LAYOUT_ACTIVITYGROUPWORKLIST = 26;

  private static final int LAYOUT_ACTIVITYHELPDETAIL = 27;

  private static final int LAYOUT_ACTIVITYHOUSEBILLDETAIL = 28;

  private static final int LAYOUT_ACTIVITYHOUSEBILLPAY = 29;

  /**
   * The digit in activity_house_selection5 stays in the constant name, which is why this one reads
   * LAYOUT_ACTIVITYHOUSESELECTION5. Its value 30 places it between LAYOUT_ACTIVITYHOUSEBILLPAY
   * (29) and LAYOUT_ACTIVITYHOUSESBILL (31), matching the file-name order of the three layouts.
   */
  private static final int LAYOUT_ACTIVITYHOUSESELECTION5 = 30;

  private static final int LAYOUT_ACTIVITYHOUSESBILL = 31;

  private static final int LAYOUT_ACTIVITYINPUTLOGISTICS = 32;

  private static final int LAYOUT_ACTIVITYINVOICE = 33;

  private static final int LAYOUT_ACTIVITYJOINGROUP = 34;

  private static final int LAYOUT_ACTIVITYJOINLZX = 35;

  private static final int LAYOUT_ACTIVITYJOINRESULT = 36;

  private static final int LAYOUT_ACTIVITYLOGIN = 37;

  private static final int LAYOUT_ACTIVITYLOGISTICS = 38;

  /**
   * Worked example of how a value is used: R.layout.activity_main is stored with value 39 in
   * INTERNAL_LAYOUT_ID_LOOKUP. A getDataBinder call with that resource id therefore reaches the
   * case labelled LAYOUT_ACTIVITYMAIN, and only there is the tag layout/activity_main_0 tested.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 39;

  private static final int LAYOUT_ACTIVITYMINEINFO = 40;

  private static final int LAYOUT_ACTIVITYMODIFYNAME = 41;

  private static final int LAYOUT_ACTIVITYMSGSETTING = 42;

  private static final int LAYOUT_ACTIVITYMSGDETAIL = 43;

  private static final int LAYOUT_ACTIVITYNEWS = 44;

  private static final int LAYOUT_ACTIVITYNEWSMORE = 45;

  private static final int LAYOUT_ACTIVITYNEWSDETAIL = 46;

  /**
   * activity_o2o_order_detail and activity_o2osettlement differ in underscores, so their constants
   * are LAYOUT_ACTIVITYO2OORDERDETAIL (47) and LAYOUT_ACTIVITYO2OSETTLEMENT (48). Their tags and
   * binding classes differ in the same way further down.
   */
  private static final int LAYOUT_ACTIVITYO2OORDERDETAIL = 47;

  private static final int LAYOUT_ACTIVITYO2OSETTLEMENT = 48;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 49;

  private static final int LAYOUT_ACTIVITYORDERMANAGER = 50;

  private static final int LAYOUT_ACTIVITYPAYORDER = 51;

  private static final int LAYOUT_ACTIVITYPAYORDERRESULT = 52;

  private static final int LAYOUT_ACTIVITYPRODUCTTDETAIL = 53;

  private static final int LAYOUT_ACTIVITYREFUNDDETAIL = 54;

  private static final int LAYOUT_ACTIVITYREFUNDODD = 55;

  private static final int LAYOUT_ACTIVITYREFUNDRETURN = 56;

  private static final int LAYOUT_ACTIVITYREFUNDHIS = 57;

  private static final int LAYOUT_ACTIVITYREFUNDOPE = 58;

  private static final int LAYOUT_ACTIVITYREGISTER = 59;

  private static final int LAYOUT_ACTIVITYREPORTLIST = 60;

  private static final int LAYOUT_ACTIVITYSCOREDETAIL = 61;

  private static final int LAYOUT_ACTIVITYSCOREINFO = 62;

  private static final int LAYOUT_ACTIVITYSCOREINTRO = 63;

  private static final int LAYOUT_ACTIVITYSEARCH = 64;

  private static final int LAYOUT_ACTIVITYSEARCHPURCHASERESULT = 65;

  private static final int LAYOUT_ACTIVITYSEARCHRESULT = 66;

  private static final int LAYOUT_ACTIVITYSEARCHSHOPRESULT = 67;

  private static final int LAYOUT_ACTIVITYSEARCHSUPPLYRESULT = 68;

  private static final int LAYOUT_ACTIVITYSELLERORDERDETAIL = 69;

  private static final int LAYOUT_ACTIVITYSELLERPWD = 70;

  private static final int LAYOUT_ACTIVITYSELLERREFUNDDETAIL = 71;

  private static final int LAYOUT_ACTIVITYSETTING = 72;

  private static final int LAYOUT_ACTIVITYSHOP = 73;

  private static final int LAYOUT_ACTIVITYSHOPCART = 74;

  private static final int LAYOUT_ACTIVITYSHOPDETAILS = 75;

  private static final int LAYOUT_ACTIVITYSHOPQR = 76;

  private static final int LAYOUT_ACTIVITYSHOPSEARCH = 77;

  private static final int LAYOUT_ACTIVITYSHOPINFO = 78;

  private static final int LAYOUT_ACTIVITYSHOPJOIN = 79;

  private static final int LAYOUT_ACTIVITYSHOPMINE = 80;

  private static final int LAYOUT_ACTIVITYSTORE = 81;

  private static final int LAYOUT_ACTIVITYSTOREINFO = 82;

  private static final int LAYOUT_ACTIVITYSUPPLYAPPLYDETAIL = 83;

  private static final int LAYOUT_ACTIVITYSYSMSG = 84;

  private static final int LAYOUT_ACTIVITYTAKECASH = 85;

  private static final int LAYOUT_ACTIVITYTASK = 86;

  private static final int LAYOUT_ACTIVITYTASKDETAIL = 87;

  private static final int LAYOUT_ACTIVITYTRADEORDER = 88;

  private static final int LAYOUT_ACTIVITYTRADEPWD = 89;

  private static final int LAYOUT_ACTIVITYTYPEGOODS = 90;

  private static final int LAYOUT_ACTIVITYVERIFICATIONPHONE = 91;

  private static final int LAYOUT_ACTIVITYWELLOGIN = 92;

  /**
   * Local ids 93 to 97 go to the layouts whose names start with dialog_. The numbering carries
   * straight on from the activity_ layouts, which end at 92. No range or prefix is treated
   * specially anywhere in this class; each number is only a switch label.
   */
  private static final int LAYOUT_DIALOGADS = 93;

  private static final int LAYOUT_DIALOGBINDHOUSE = 94;

  private static final int LAYOUT_DIALOGINPUTPWD = 95;

  private static final int LAYOUT_DIALOGRECEIVE = 96;

  private static final int LAYOUT_DIALOGSEND = 97;

  /**
   * Local ids 98 to 109 go to the fragment_ layouts. As with the dialogs, the block is contiguous
   * only because the names sort together. Inserting a layout alphabetically in the middle would
   * not require renumbering, as long as the new value stays unique.
   */
  private static final int LAYOUT_FRAGMENTCODELOGIN = 98;

  private static final int LAYOUT_FRAGMENTFESDETAILPRODUCT = 99;

  private static final int LAYOUT_FRAGMENTHOMEMAIN = 100;

  private static final int LAYOUT_FRAGMENTHOMESHOPMAIN = 101;

  private static final int LAYOUT_FRAGMENTHOUSEKEEPER = 102;

  private static final int LAYOUT_FRAGMENTMINE = 103;

  private static final int LAYOUT_FRAGMENTPROSEARCH = 104;

  private static final int LAYOUT_FRAGMENTPWDLOGIN = 105;

  private static final int LAYOUT_FRAGMENTSHOPCAT = 106;

  private static final int LAYOUT_FRAGMENTSHOPHOME = 107;

  private static final int LAYOUT_FRAGMENTSHOPPRODUCT = 108;

  private static final int LAYOUT_FRAGMENTSUPPLYAPPLY = 109;

  /**
   * Local ids 110 to 115 cover the header_, search_ and view_ layouts. LAYOUT_SEARCHHEADER and
   * LAYOUT_VIEWSEARCHHEADER name two separate layouts, search_header and view_search_header, with
   * their own tags and binding classes.
   */
  private static final int LAYOUT_HEADERSUPPLYAPPLYDETAIL = 110;

  private static final int LAYOUT_SEARCHHEADER = 111;

  private static final int LAYOUT_VIEWHOMETAG = 112;

  private static final int LAYOUT_VIEWSEARCHHEADER = 113;

  private static final int LAYOUT_VIEWTRADEORDERSTATUSFILTER = 114;

  /**
   * 115 is the highest local id and also the number of registered layouts, which is why both
   * lookup tables below are created with capacity 115. Those capacities are only starting sizes.
   * Adding a 116th layout costs at most one internal resize, not a failure.
   */
  private static final int LAYOUT_VIEWTRADEORDERTIMEFILTER = 115;

  /**
   * Keyed by R.layout resource id, with the local constant as the value. The resource ids
   * themselves are never inspected, only used as keys. Reading a key that was never put returns 0,
   * which getDataBinder treats as "not this mapper's layout".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(115);

  static {
    // Each put pairs one R.layout field with its local constant. That pairing must agree with the
    // switch case testing the same layout's tag. If it did not, getDataBinder would compare a view
    // against another layout's tag string and throw IllegalArgumentException even for a correctly
    // tagged view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_access_control_list, LAYOUT_ACTIVITYACCESSCONTROLLIST);
    // These two entries, like the constants, appear in file-name order. So activity_add_face maps
    // to 3 and activity_addbank to 4, even though the constants were declared in the opposite
    // order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_face, LAYOUT_ACTIVITYADDFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addbank, LAYOUT_ACTIVITYADDBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appeal, LAYOUT_ACTIVITYAPPEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appeal_detail, LAYOUT_ACTIVITYAPPEALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_for_repair, LAYOUT_ACTIVITYAPPLYFORREPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_applysale, LAYOUT_ACTIVITYAPPLYSALE);
    // activity_binding is stored like every other layout; nothing in the lookup depends on the
    // word binding appearing in a layout's name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding, LAYOUT_ACTIVITYBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cashdetail, LAYOUT_ACTIVITYCASHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cashmag, LAYOUT_ACTIVITYCASHMAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_login_password, LAYOUT_ACTIVITYCHANGELOGINPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_classification, LAYOUT_ACTIVITYCLASSIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment, LAYOUT_ACTIVITYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_code, LAYOUT_ACTIVITYCOMMONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint, LAYOUT_ACTIVITYCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint_list, LAYOUT_ACTIVITYCOMPLAINTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_order, LAYOUT_ACTIVITYCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_guide, LAYOUT_ACTIVITYFACEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_manage, LAYOUT_ACTIVITYFACEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_festivalact, LAYOUT_ACTIVITYFESTIVALACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_password, LAYOUT_ACTIVITYFINDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget, LAYOUT_ACTIVITYFORGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_global_search, LAYOUT_ACTIVITYGLOBALSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_work_list, LAYOUT_ACTIVITYGROUPWORKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_helpdetail, LAYOUT_ACTIVITYHELPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_house_bill_detail, LAYOUT_ACTIVITYHOUSEBILLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_house_bill_pay, LAYOUT_ACTIVITYHOUSEBILLPAY);
    // Entry for the layout whose name ends in a digit; the key is the resource field
    // R.layout.activity_house_selection5 and the value is 30.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_house_selection5, LAYOUT_ACTIVITYHOUSESELECTION5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_houses_bill, LAYOUT_ACTIVITYHOUSESBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inputlogistics, LAYOUT_ACTIVITYINPUTLOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice, LAYOUT_ACTIVITYINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_join_group, LAYOUT_ACTIVITYJOINGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_joinlzx, LAYOUT_ACTIVITYJOINLZX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_joinresult, LAYOUT_ACTIVITYJOINRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logistics, LAYOUT_ACTIVITYLOGISTICS);
    // With this entry in place, INTERNAL_LAYOUT_ID_LOOKUP.get(R.layout.activity_main) returns 39
    // instead of the default 0. Removing the line would make getDataBinder return null for that
    // layout without throwing, because the lookup would fall back to 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mineinfo, LAYOUT_ACTIVITYMINEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_name, LAYOUT_ACTIVITYMODIFYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg_setting, LAYOUT_ACTIVITYMSGSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msgdetail, LAYOUT_ACTIVITYMSGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news, LAYOUT_ACTIVITYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_more, LAYOUT_ACTIVITYNEWSMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_newsdetail, LAYOUT_ACTIVITYNEWSDETAIL);
    // The two o2o layouts are separate keys, so a view inflated from one can never be matched to
    // the other's case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_o2o_order_detail, LAYOUT_ACTIVITYO2OORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_o2osettlement, LAYOUT_ACTIVITYO2OSETTLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_manager, LAYOUT_ACTIVITYORDERMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_order, LAYOUT_ACTIVITYPAYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_order_result, LAYOUT_ACTIVITYPAYORDERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_tdetail, LAYOUT_ACTIVITYPRODUCTTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund_detail, LAYOUT_ACTIVITYREFUNDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund_odd, LAYOUT_ACTIVITYREFUNDODD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund_return, LAYOUT_ACTIVITYREFUNDRETURN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refundhis, LAYOUT_ACTIVITYREFUNDHIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refundope, LAYOUT_ACTIVITYREFUNDOPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_list, LAYOUT_ACTIVITYREPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scoredetail, LAYOUT_ACTIVITYSCOREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scoreinfo, LAYOUT_ACTIVITYSCOREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scoreintro, LAYOUT_ACTIVITYSCOREINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_purchase_result, LAYOUT_ACTIVITYSEARCHPURCHASERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_result, LAYOUT_ACTIVITYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_shop_result, LAYOUT_ACTIVITYSEARCHSHOPRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_supply_result, LAYOUT_ACTIVITYSEARCHSUPPLYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seller_order_detail, LAYOUT_ACTIVITYSELLERORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sellerpwd, LAYOUT_ACTIVITYSELLERPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sellerrefund_detail, LAYOUT_ACTIVITYSELLERREFUNDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop, LAYOUT_ACTIVITYSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_cart, LAYOUT_ACTIVITYSHOPCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_details, LAYOUT_ACTIVITYSHOPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_qr, LAYOUT_ACTIVITYSHOPQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_search, LAYOUT_ACTIVITYSHOPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopinfo, LAYOUT_ACTIVITYSHOPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopjoin, LAYOUT_ACTIVITYSHOPJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopmine, LAYOUT_ACTIVITYSHOPMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store, LAYOUT_ACTIVITYSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_info, LAYOUT_ACTIVITYSTOREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supplyapply_detail, LAYOUT_ACTIVITYSUPPLYAPPLYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sysmsg, LAYOUT_ACTIVITYSYSMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_takecash, LAYOUT_ACTIVITYTAKECASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task, LAYOUT_ACTIVITYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_detail, LAYOUT_ACTIVITYTASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tradeorder, LAYOUT_ACTIVITYTRADEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tradepwd, LAYOUT_ACTIVITYTRADEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_type_goods, LAYOUT_ACTIVITYTYPEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification_phone, LAYOUT_ACTIVITYVERIFICATIONPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wel_login, LAYOUT_ACTIVITYWELLOGIN);
    // From here the dialog layouts take 93 to 97. The table does not distinguish activities,
    // dialogs, fragments or small views; it only maps a resource id to a switch label.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ads, LAYOUT_DIALOGADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bind_house, LAYOUT_DIALOGBINDHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_inputpwd, LAYOUT_DIALOGINPUTPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_receive, LAYOUT_DIALOGRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_send, LAYOUT_DIALOGSEND);
    // Fragment layouts follow with 98 to 109, in the same name order as their constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_codelogin, LAYOUT_FRAGMENTCODELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fesdetailproduct, LAYOUT_FRAGMENTFESDETAILPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_main, LAYOUT_FRAGMENTHOMEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_shop_main, LAYOUT_FRAGMENTHOMESHOPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_housekeeper, LAYOUT_FRAGMENTHOUSEKEEPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prosearch, LAYOUT_FRAGMENTPROSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pwdlogin, LAYOUT_FRAGMENTPWDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_cat, LAYOUT_FRAGMENTSHOPCAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_home, LAYOUT_FRAGMENTSHOPHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_product, LAYOUT_FRAGMENTSHOPPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_supplyapply, LAYOUT_FRAGMENTSUPPLYAPPLY);
    // The last six entries take 110 to 115. After this block runs, the table holds one pair for
    // each of the 115 constants above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_supplyapply_detail, LAYOUT_HEADERSUPPLYAPPLYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_header, LAYOUT_SEARCHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_tag, LAYOUT_VIEWHOMETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_header, LAYOUT_VIEWSEARCHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tradeorder_statusfilter, LAYOUT_VIEWTRADEORDERSTATUSFILTER);
    // Final put. No code in this class writes to the table after the static block, so later calls
    // only read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tradeorder_timefilter, LAYOUT_VIEWTRADEORDERTIMEFILTER);
  }

  /**
   * Resolves the binding for a layout with a single root view. The resource id is first narrowed
   * to a local id. The root view's tag is then checked against the one tag string expected for
   * that layout, and only then is the binding constructed. Returns null when the layout is not
   * registered here, throws RuntimeException when it is registered but the root has no tag, and
   * throws IllegalArgumentException when the tag is present but different.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id never put in the static block reads as 0 here, and control goes straight to the final
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values come from the table, so this test is the registered-or-not decision.
    // view is first read inside this branch, so for an unregistered layout even a null view is
    // accepted and null is returned.
    if(localizedLayoutId > 0) {
      // For a registered layout, view must be non-null: calling getTag on null would raise
      // NullPointerException before the explicit tag check below runs.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported as a plain RuntimeException, unlike a wrong tag, which throws
        // IllegalArgumentException. Catching IllegalArgumentException alone therefore misses this
        // case. Catching RuntimeException covers both, because IllegalArgumentException is a
        // subclass of it.
        throw new RuntimeException("view must have a tag");
      }
      // Each local id put in the table has a case here, and every case either returns or throws.
      // That is why no case needs a break. For a registered layout, control never leaves this
      // switch normally.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // The literal's equals is called with the tag, so a tag that is not a String, or a
          // String with another suffix such as _1, fails and reaches the throw. Only the _0 form
          // is accepted for each layout. Writing the literal first also means the comparison
          // cannot throw, although tag is already known to be non-null here.
          if ("layout/activity_about_0".equals(tag)) {
            // The component is passed through to the binding's constructor exactly as received.
            // This method never checks or replaces it.
            return new ActivityAboutBindingImpl(component, view);
          }
          // Example: a view tagged layout/activity_main_0 passed together with
          // R.layout.activity_about lands here. The message then names activity_about and echoes
          // layout/activity_main_0 as the received tag.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCESSCONTROLLIST: {
          if ("layout/activity_access_control_list_0".equals(tag)) {
            return new ActivityAccessControlListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_access_control_list is invalid. Received: " + tag);
        }
        // The cases run in value order, 1, 2, 3, 4, matching the table rather than the declaration
        // order of the constants. Case order has no effect on which case a Java switch selects.
        case  LAYOUT_ACTIVITYADDFACE: {
          if ("layout/activity_add_face_0".equals(tag)) {
            return new ActivityAddFaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_face is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDBANK: {
          if ("layout/activity_addbank_0".equals(tag)) {
            return new ActivityAddbankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_addbank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPEAL: {
          if ("layout/activity_appeal_0".equals(tag)) {
            return new ActivityAppealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appeal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPEALDETAIL: {
          if ("layout/activity_appeal_detail_0".equals(tag)) {
            return new ActivityAppealDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appeal_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYFORREPAIR: {
          if ("layout/activity_apply_for_repair_0".equals(tag)) {
            return new ActivityApplyForRepairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_for_repair is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYSALE: {
          if ("layout/activity_applysale_0".equals(tag)) {
            return new ActivityApplysaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_applysale is invalid. Received: " + tag);
        }
        // The binding class name is the layout name in camel case plus BindingImpl. For
        // activity_binding this gives ActivityBindingBindingImpl.
        case  LAYOUT_ACTIVITYBINDING: {
          if ("layout/activity_binding_0".equals(tag)) {
            return new ActivityBindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_binding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASHDETAIL: {
          if ("layout/activity_cashdetail_0".equals(tag)) {
            return new ActivityCashdetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cashdetail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASHMAG: {
          if ("layout/activity_cashmag_0".equals(tag)) {
            return new ActivityCashmagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cashmag is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGELOGINPASSWORD: {
          if ("layout/activity_change_login_password_0".equals(tag)) {
            return new ActivityChangeLoginPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_login_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLASSIFICATION: {
          if ("layout/activity_classification_0".equals(tag)) {
            return new ActivityClassificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_classification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMENT: {
          if ("layout/activity_comment_0".equals(tag)) {
            return new ActivityCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONCODE: {
          if ("layout/activity_common_code_0".equals(tag)) {
            return new ActivityCommonCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAINT: {
          if ("layout/activity_complaint_0".equals(tag)) {
            return new ActivityComplaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complaint is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAINTLIST: {
          if ("layout/activity_complaint_list_0".equals(tag)) {
            return new ActivityComplaintListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complaint_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMORDER: {
          if ("layout/activity_confirm_order_0".equals(tag)) {
            return new ActivityConfirmOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACEGUIDE: {
          if ("layout/activity_face_guide_0".equals(tag)) {
            return new ActivityFaceGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_face_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACEMANAGE: {
          if ("layout/activity_face_manage_0".equals(tag)) {
            return new ActivityFaceManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_face_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFESTIVALACT: {
          if ("layout/activity_festivalact_0".equals(tag)) {
            return new ActivityFestivalactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_festivalact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDPASSWORD: {
          if ("layout/activity_find_password_0".equals(tag)) {
            return new ActivityFindPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGET: {
          if ("layout/activity_forget_0".equals(tag)) {
            return new ActivityForgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGLOBALSEARCH: {
          if ("layout/activity_global_search_0".equals(tag)) {
            return new ActivityGlobalSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_global_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPWORKLIST: {
          if ("layout/activity_group_work_list_0".equals(tag)) {
            return new ActivityGroupWorkListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_work_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPDETAIL: {
          if ("layout/activity_helpdetail_0".equals(tag)) {
            return new ActivityHelpdetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_helpdetail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOUSEBILLDETAIL: {
          if ("layout/activity_house_bill_detail_0".equals(tag)) {
            return new ActivityHouseBillDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_house_bill_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOUSEBILLPAY: {
          if ("layout/activity_house_bill_pay_0".equals(tag)) {
            return new ActivityHouseBillPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_house_bill_pay is invalid. Received: " + tag);
        }
        // Trace: R.layout.activity_house_selection5 looks up to 30. A root tagged
        // layout/activity_house_selection5_0 then yields ActivityHouseSelection5BindingImpl, and
        // any other tag throws with activity_house_selection5 named in the message.
        case  LAYOUT_ACTIVITYHOUSESELECTION5: {
          if ("layout/activity_house_selection5_0".equals(tag)) {
            return new ActivityHouseSelection5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_house_selection5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOUSESBILL: {
          if ("layout/activity_houses_bill_0".equals(tag)) {
            return new ActivityHousesBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_houses_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINPUTLOGISTICS: {
          if ("layout/activity_inputlogistics_0".equals(tag)) {
            return new ActivityInputlogisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inputlogistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICE: {
          if ("layout/activity_invoice_0".equals(tag)) {
            return new ActivityInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOINGROUP: {
          if ("layout/activity_join_group_0".equals(tag)) {
            return new ActivityJoinGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_join_group is invalid. Received: " + tag);
        }
        // Same pattern as every other case: tag layout/activity_joinlzx_0 selects
        // ActivityJoinlzxBindingImpl, and the name is used exactly as it appears in the layout.
        case  LAYOUT_ACTIVITYJOINLZX: {
          if ("layout/activity_joinlzx_0".equals(tag)) {
            return new ActivityJoinlzxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_joinlzx is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOINRESULT: {
          if ("layout/activity_joinresult_0".equals(tag)) {
            return new ActivityJoinresultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_joinresult is invalid. Received: " + tag);
        }
        // Trace: R.layout.activity_login gives 37, so this case runs. A root tagged
        // layout/activity_login_0 returns a new ActivityLoginBindingImpl. A root tagged, say,
        // layout/activity_register_0 throws here instead of being redirected to that layout's
        // case, because the switch has already committed to 37.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGISTICS: {
          if ("layout/activity_logistics_0".equals(tag)) {
            return new ActivityLogisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logistics is invalid. Received: " + tag);
        }
        // Continuing the example from the constants: 39 arrives here. The tag
        // layout/activity_main_0 must match exactly, and case matters because equals is
        // case-sensitive.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEINFO: {
          if ("layout/activity_mineinfo_0".equals(tag)) {
            return new ActivityMineinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mineinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYNAME: {
          if ("layout/activity_modify_name_0".equals(tag)) {
            return new ActivityModifyNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMSGSETTING: {
          if ("layout/activity_msg_setting_0".equals(tag)) {
            return new ActivityMsgSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_msg_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMSGDETAIL: {
          if ("layout/activity_msgdetail_0".equals(tag)) {
            return new ActivityMsgdetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_msgdetail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWS: {
          if ("layout/activity_news_0".equals(tag)) {
            return new ActivityNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSMORE: {
          if ("layout/activity_news_more_0".equals(tag)) {
            return new ActivityNewsMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSDETAIL: {
          if ("layout/activity_newsdetail_0".equals(tag)) {
            return new ActivityNewsdetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_newsdetail is invalid. Received: " + tag);
        }
        // The tag keeps the lowercase o2o and every underscore of the layout name, while the class
        // name capitalizes after each underscore, giving O2oOrderDetail.
        case  LAYOUT_ACTIVITYO2OORDERDETAIL: {
          if ("layout/activity_o2o_order_detail_0".equals(tag)) {
            return new ActivityO2oOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_o2o_order_detail is invalid. Received: " + tag);
        }
        // Because this layout's name has no underscore between o2o and settlement, its tag and
        // class name (ActivityO2osettlementBindingImpl) keep them joined too.
        case  LAYOUT_ACTIVITYO2OSETTLEMENT: {
          if ("layout/activity_o2osettlement_0".equals(tag)) {
            return new ActivityO2osettlementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_o2osettlement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERMANAGER: {
          if ("layout/activity_order_manager_0".equals(tag)) {
            return new ActivityOrderManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYORDER: {
          if ("layout/activity_pay_order_0".equals(tag)) {
            return new ActivityPayOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYORDERRESULT: {
          if ("layout/activity_pay_order_result_0".equals(tag)) {
            return new ActivityPayOrderResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_order_result is invalid. Received: " + tag);
        }
        // Another direct pairing: layout/activity_product_tdetail_0 with
        // ActivityProductTdetailBindingImpl, capitalized only after the underscores.
        case  LAYOUT_ACTIVITYPRODUCTTDETAIL: {
          if ("layout/activity_product_tdetail_0".equals(tag)) {
            return new ActivityProductTdetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_tdetail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFUNDDETAIL: {
          if ("layout/activity_refund_detail_0".equals(tag)) {
            return new ActivityRefundDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refund_detail is invalid. Received: " + tag);
        }
        // Tag layout/activity_refund_odd_0 selects ActivityRefundOddBindingImpl; as elsewhere, a
        // mismatch throws rather than falling through to a neighbouring refund case.
        case  LAYOUT_ACTIVITYREFUNDODD: {
          if ("layout/activity_refund_odd_0".equals(tag)) {
            return new ActivityRefundOddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refund_odd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFUNDRETURN: {
          if ("layout/activity_refund_return_0".equals(tag)) {
            return new ActivityRefundReturnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refund_return is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFUNDHIS: {
          if ("layout/activity_refundhis_0".equals(tag)) {
            return new ActivityRefundhisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refundhis is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFUNDOPE: {
          if ("layout/activity_refundope_0".equals(tag)) {
            return new ActivityRefundopeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refundope is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTLIST: {
          if ("layout/activity_report_list_0".equals(tag)) {
            return new ActivityReportListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCOREDETAIL: {
          if ("layout/activity_scoredetail_0".equals(tag)) {
            return new ActivityScoredetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scoredetail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCOREINFO: {
          if ("layout/activity_scoreinfo_0".equals(tag)) {
            return new ActivityScoreinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scoreinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCOREINTRO: {
          if ("layout/activity_scoreintro_0".equals(tag)) {
            return new ActivityScoreintroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scoreintro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHPURCHASERESULT: {
          if ("layout/activity_search_purchase_result_0".equals(tag)) {
            return new ActivitySearchPurchaseResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_purchase_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHRESULT: {
          if ("layout/activity_search_result_0".equals(tag)) {
            return new ActivitySearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHSHOPRESULT: {
          if ("layout/activity_search_shop_result_0".equals(tag)) {
            return new ActivitySearchShopResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_shop_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHSUPPLYRESULT: {
          if ("layout/activity_search_supply_result_0".equals(tag)) {
            return new ActivitySearchSupplyResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_supply_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELLERORDERDETAIL: {
          if ("layout/activity_seller_order_detail_0".equals(tag)) {
            return new ActivitySellerOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seller_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELLERPWD: {
          if ("layout/activity_sellerpwd_0".equals(tag)) {
            return new ActivitySellerpwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sellerpwd is invalid. Received: " + tag);
        }
        // Capitalization happens only after underscores, so sellerrefund stays one word and the
        // class is ActivitySellerrefundDetailBindingImpl.
        case  LAYOUT_ACTIVITYSELLERREFUNDDETAIL: {
          if ("layout/activity_sellerrefund_detail_0".equals(tag)) {
            return new ActivitySellerrefundDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sellerrefund_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOP: {
          if ("layout/activity_shop_0".equals(tag)) {
            return new ActivityShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPCART: {
          if ("layout/activity_shop_cart_0".equals(tag)) {
            return new ActivityShopCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPDETAILS: {
          if ("layout/activity_shop_details_0".equals(tag)) {
            return new ActivityShopDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPQR: {
          if ("layout/activity_shop_qr_0".equals(tag)) {
            return new ActivityShopQrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_qr is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPSEARCH: {
          if ("layout/activity_shop_search_0".equals(tag)) {
            return new ActivityShopSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPINFO: {
          if ("layout/activity_shopinfo_0".equals(tag)) {
            return new ActivityShopinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shopinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPJOIN: {
          if ("layout/activity_shopjoin_0".equals(tag)) {
            return new ActivityShopjoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shopjoin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPMINE: {
          if ("layout/activity_shopmine_0".equals(tag)) {
            return new ActivityShopmineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shopmine is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTORE: {
          if ("layout/activity_store_0".equals(tag)) {
            return new ActivityStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOREINFO: {
          if ("layout/activity_store_info_0".equals(tag)) {
            return new ActivityStoreInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUPPLYAPPLYDETAIL: {
          if ("layout/activity_supplyapply_detail_0".equals(tag)) {
            return new ActivitySupplyapplyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_supplyapply_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSMSG: {
          if ("layout/activity_sysmsg_0".equals(tag)) {
            return new ActivitySysmsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sysmsg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTAKECASH: {
          if ("layout/activity_takecash_0".equals(tag)) {
            return new ActivityTakecashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_takecash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASK: {
          if ("layout/activity_task_0".equals(tag)) {
            return new ActivityTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASKDETAIL: {
          if ("layout/activity_task_detail_0".equals(tag)) {
            return new ActivityTaskDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRADEORDER: {
          if ("layout/activity_tradeorder_0".equals(tag)) {
            return new ActivityTradeorderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tradeorder is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRADEPWD: {
          if ("layout/activity_tradepwd_0".equals(tag)) {
            return new ActivityTradepwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tradepwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTYPEGOODS: {
          if ("layout/activity_type_goods_0".equals(tag)) {
            return new ActivityTypeGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_type_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFICATIONPHONE: {
          if ("layout/activity_verification_phone_0".equals(tag)) {
            return new ActivityVerificationPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verification_phone is invalid. Received: " + tag);
        }
        // The last activity_ case, local id 92; the dialog cases that follow work the same way.
        case  LAYOUT_ACTIVITYWELLOGIN: {
          if ("layout/activity_wel_login_0".equals(tag)) {
            return new ActivityWelLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wel_login is invalid. Received: " + tag);
        }
        // The dialog cases use the same tag check as the activities. The switch gives a dialog
        // layout no special handling.
        case  LAYOUT_DIALOGADS: {
          if ("layout/dialog_ads_0".equals(tag)) {
            return new DialogAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBINDHOUSE: {
          if ("layout/dialog_bind_house_0".equals(tag)) {
            return new DialogBindHouseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bind_house is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUTPWD: {
          if ("layout/dialog_inputpwd_0".equals(tag)) {
            return new DialogInputpwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_inputpwd is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECEIVE: {
          if ("layout/dialog_receive_0".equals(tag)) {
            return new DialogReceiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_receive is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSEND: {
          if ("layout/dialog_send_0".equals(tag)) {
            return new DialogSendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_send is invalid. Received: " + tag);
        }
        // Fragment layouts, local ids 98 to 109, are resolved the same way: one exact tag per
        // layout, one binding class per tag.
        case  LAYOUT_FRAGMENTCODELOGIN: {
          if ("layout/fragment_codelogin_0".equals(tag)) {
            return new FragmentCodeloginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_codelogin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFESDETAILPRODUCT: {
          if ("layout/fragment_fesdetailproduct_0".equals(tag)) {
            return new FragmentFesdetailproductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fesdetailproduct is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEMAIN: {
          if ("layout/fragment_home_main_0".equals(tag)) {
            return new FragmentHomeMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMESHOPMAIN: {
          if ("layout/fragment_home_shop_main_0".equals(tag)) {
            return new FragmentHomeShopMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_shop_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOUSEKEEPER: {
          if ("layout/fragment_housekeeper_0".equals(tag)) {
            return new FragmentHousekeeperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_housekeeper is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROSEARCH: {
          if ("layout/fragment_prosearch_0".equals(tag)) {
            return new FragmentProsearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prosearch is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPWDLOGIN: {
          if ("layout/fragment_pwdlogin_0".equals(tag)) {
            return new FragmentPwdloginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pwdlogin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPCAT: {
          if ("layout/fragment_shop_cat_0".equals(tag)) {
            return new FragmentShopCatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_cat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPHOME: {
          if ("layout/fragment_shop_home_0".equals(tag)) {
            return new FragmentShopHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPPRODUCT: {
          if ("layout/fragment_shop_product_0".equals(tag)) {
            return new FragmentShopProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_product is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPPLYAPPLY: {
          if ("layout/fragment_supplyapply_0".equals(tag)) {
            return new FragmentSupplyapplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_supplyapply is invalid. Received: " + tag);
        }
        // header_supplyapply_detail (110) is distinct from activity_supplyapply_detail (83): the
        // resource ids differ, so the table sends each to its own case and tag.
        case  LAYOUT_HEADERSUPPLYAPPLYDETAIL: {
          if ("layout/header_supplyapply_detail_0".equals(tag)) {
            return new HeaderSupplyapplyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_supplyapply_detail is invalid. Received: " + tag);
        }
        // search_header (111) and view_search_header (113) are kept apart by resource id first.
        // Their similar names never compete, because each case compares against only its own tag.
        case  LAYOUT_SEARCHHEADER: {
          if ("layout/search_header_0".equals(tag)) {
            return new SearchHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMETAG: {
          if ("layout/view_home_tag_0".equals(tag)) {
            return new ViewHomeTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSEARCHHEADER: {
          if ("layout/view_search_header_0".equals(tag)) {
            return new ViewSearchHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_search_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTRADEORDERSTATUSFILTER: {
          if ("layout/view_tradeorder_statusfilter_0".equals(tag)) {
            return new ViewTradeorderStatusfilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_tradeorder_statusfilter is invalid. Received: " + tag);
        }
        // Last case, local id 115, the highest value in the table. A new layout's case would go
        // beside it with value 116.
        case  LAYOUT_VIEWTRADEORDERTIMEFILTER: {
          if ("layout/view_tradeorder_timefilter_0".equals(tag)) {
            return new ViewTradeorderTimefilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_tradeorder_timefilter is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unregistered, meaning its local id read as 0. A
    // registered layout always returns or throws inside the switch. null here means "no binding
    // from this mapper", not an error.
    return null;
  }

  /**
   * Handles layouts whose root is several views. A null or empty array returns null at once. For a
   * registered layout, the only action is to check that the first view has a tag, after which null
   * is returned anyway, because no case here builds a binding from a view array. Every layout in
   * this mapper is resolved through the single-view overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length test comes before views[0] is read, which would otherwise throw
    // ArrayIndexOutOfBoundsException for a zero-length array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same rule as the single-view overload: 0 means unregistered and skips the tag check
    // entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read; later elements of the array are never examined, and
      // a null first element would throw NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // So a registered layout whose first view is untagged throws, while the same layout with a
        // tagged first view gets null back.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both unregistered layouts and registered ones that passed the tag check end here.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its R.layout id. Returns 0 for null and for any string
   * not in the map, so 0 is the not-found value and must not be used as a layout id. Example:
   * "layout/activity_main_0" returns R.layout.activity_main, which INTERNAL_LAYOUT_ID_LOOKUP in
   * turn maps to local id 39.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 here without touching the map; no null key is ever stored in it.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes that nested class and runs its
    // static block. The 115-entry map is therefore built on the first call of this method, not
    // when the outer class loads, and Java's class-initialization rules make that one-time build
    // happen only once even across threads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, and the ternary returns 0 before unboxing. tmpVal is unboxed only
    // when it is non-null, so this line cannot throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id back into its name through InnerBrLookup. Only id 0 is registered,
   * and it gives "_all". Any other id, negative or positive, returns null, because SparseArray.get
   * yields null for a key that was never put.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading InnerBrLookup.sKeys here is what first initializes that holder class. The result is
    // returned as-is, so callers must handle null for unregistered ids.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the further mappers this one relies on: a single new instance of the baseAdapters
   * DataBinderMapperImpl. A fresh list and a fresh mapper object are created on every call, so
   * callers that keep the result hold their own copy.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written fully qualified because, inside this class, the simple name DataBinderMapperImpl
    // refers to this class itself. Shortening it would list this mapper as its own dependency
    // instead of the baseAdapters one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the table that maps binding-variable ids to names. As a nested static class, it is
   * initialized only when convertBrIdToString first reads it, not when the outer mapper loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 for exactly one entry; adding ids would only grow the array.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 with the name "_all" is the only entry. Every other id is absent, so
      // convertBrIdToString returns null for it.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout map read by getLayoutId. Its keys are the same tag strings the
   * switch in getDataBinder compares against. Its values are the same R.layout fields put into
   * INTERNAL_LAYOUT_ID_LOOKUP. The two tables hold separate copies of each tag, so a rename has to
   * be made in both places.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, an initial capacity of 115 rounds up to a table
     * of 128 buckets with a resize threshold of 96. Putting all 115 entries therefore triggers one
     * resize during this block; the map still works either way.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(115);

    static {
      // Each key is "layout/" plus the layout name plus "_0". A typo here would make getLayoutId
      // return 0 for that tag while getDataBinder still accepted it, because the two checks use
      // separate string literals.
      sKeys.put("layout/activity_about_0", com.gr.hj.R.layout.activity_about);
      sKeys.put("layout/activity_access_control_list_0", com.gr.hj.R.layout.activity_access_control_list);
      sKeys.put("layout/activity_add_face_0", com.gr.hj.R.layout.activity_add_face);
      sKeys.put("layout/activity_addbank_0", com.gr.hj.R.layout.activity_addbank);
      sKeys.put("layout/activity_appeal_0", com.gr.hj.R.layout.activity_appeal);
      sKeys.put("layout/activity_appeal_detail_0", com.gr.hj.R.layout.activity_appeal_detail);
      sKeys.put("layout/activity_apply_for_repair_0", com.gr.hj.R.layout.activity_apply_for_repair);
      sKeys.put("layout/activity_applysale_0", com.gr.hj.R.layout.activity_applysale);
      sKeys.put("layout/activity_binding_0", com.gr.hj.R.layout.activity_binding);
      sKeys.put("layout/activity_cashdetail_0", com.gr.hj.R.layout.activity_cashdetail);
      sKeys.put("layout/activity_cashmag_0", com.gr.hj.R.layout.activity_cashmag);
      sKeys.put("layout/activity_change_login_password_0", com.gr.hj.R.layout.activity_change_login_password);
      sKeys.put("layout/activity_classification_0", com.gr.hj.R.layout.activity_classification);
      sKeys.put("layout/activity_comment_0", com.gr.hj.R.layout.activity_comment);
      sKeys.put("layout/activity_common_code_0", com.gr.hj.R.layout.activity_common_code);
      sKeys.put("layout/activity_complaint_0", com.gr.hj.R.layout.activity_complaint);
      sKeys.put("layout/activity_complaint_list_0", com.gr.hj.R.layout.activity_complaint_list);
      sKeys.put("layout/activity_confirm_order_0", com.gr.hj.R.layout.activity_confirm_order);
      sKeys.put("layout/activity_face_guide_0", com.gr.hj.R.layout.activity_face_guide);
      sKeys.put("layout/activity_face_manage_0", com.gr.hj.R.layout.activity_face_manage);
      sKeys.put("layout/activity_feedback_0", com.gr.hj.R.layout.activity_feedback);
      sKeys.put("layout/activity_festivalact_0", com.gr.hj.R.layout.activity_festivalact);
      sKeys.put("layout/activity_find_password_0", com.gr.hj.R.layout.activity_find_password);
      sKeys.put("layout/activity_forget_0", com.gr.hj.R.layout.activity_forget);
      sKeys.put("layout/activity_global_search_0", com.gr.hj.R.layout.activity_global_search);
      sKeys.put("layout/activity_group_work_list_0", com.gr.hj.R.layout.activity_group_work_list);
      sKeys.put("layout/activity_helpdetail_0", com.gr.hj.R.layout.activity_helpdetail);
      sKeys.put("layout/activity_house_bill_detail_0", com.gr.hj.R.layout.activity_house_bill_detail);
      sKeys.put("layout/activity_house_bill_pay_0", com.gr.hj.R.layout.activity_house_bill_pay);
      // Reverse of the house_selection5 case: the tag layout/activity_house_selection5_0 returns
      // R.layout.activity_house_selection5, whose local id is 30.
      sKeys.put("layout/activity_house_selection5_0", com.gr.hj.R.layout.activity_house_selection5);
      sKeys.put("layout/activity_houses_bill_0", com.gr.hj.R.layout.activity_houses_bill);
      sKeys.put("layout/activity_inputlogistics_0", com.gr.hj.R.layout.activity_inputlogistics);
      sKeys.put("layout/activity_invoice_0", com.gr.hj.R.layout.activity_invoice);
      sKeys.put("layout/activity_join_group_0", com.gr.hj.R.layout.activity_join_group);
      sKeys.put("layout/activity_joinlzx_0", com.gr.hj.R.layout.activity_joinlzx);
      sKeys.put("layout/activity_joinresult_0", com.gr.hj.R.layout.activity_joinresult);
      sKeys.put("layout/activity_login_0", com.gr.hj.R.layout.activity_login);
      sKeys.put("layout/activity_logistics_0", com.gr.hj.R.layout.activity_logistics);
      // getLayoutId("layout/activity_main_0") reads this entry; the same string in getDataBinder
      // guards the LAYOUT_ACTIVITYMAIN case.
      sKeys.put("layout/activity_main_0", com.gr.hj.R.layout.activity_main);
      sKeys.put("layout/activity_mineinfo_0", com.gr.hj.R.layout.activity_mineinfo);
      sKeys.put("layout/activity_modify_name_0", com.gr.hj.R.layout.activity_modify_name);
      sKeys.put("layout/activity_msg_setting_0", com.gr.hj.R.layout.activity_msg_setting);
      sKeys.put("layout/activity_msgdetail_0", com.gr.hj.R.layout.activity_msgdetail);
      sKeys.put("layout/activity_news_0", com.gr.hj.R.layout.activity_news);
      sKeys.put("layout/activity_news_more_0", com.gr.hj.R.layout.activity_news_more);
      sKeys.put("layout/activity_newsdetail_0", com.gr.hj.R.layout.activity_newsdetail);
      sKeys.put("layout/activity_o2o_order_detail_0", com.gr.hj.R.layout.activity_o2o_order_detail);
      sKeys.put("layout/activity_o2osettlement_0", com.gr.hj.R.layout.activity_o2osettlement);
      sKeys.put("layout/activity_order_detail_0", com.gr.hj.R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_manager_0", com.gr.hj.R.layout.activity_order_manager);
      sKeys.put("layout/activity_pay_order_0", com.gr.hj.R.layout.activity_pay_order);
      sKeys.put("layout/activity_pay_order_result_0", com.gr.hj.R.layout.activity_pay_order_result);
      sKeys.put("layout/activity_product_tdetail_0", com.gr.hj.R.layout.activity_product_tdetail);
      sKeys.put("layout/activity_refund_detail_0", com.gr.hj.R.layout.activity_refund_detail);
      sKeys.put("layout/activity_refund_odd_0", com.gr.hj.R.layout.activity_refund_odd);
      sKeys.put("layout/activity_refund_return_0", com.gr.hj.R.layout.activity_refund_return);
      sKeys.put("layout/activity_refundhis_0", com.gr.hj.R.layout.activity_refundhis);
      sKeys.put("layout/activity_refundope_0", com.gr.hj.R.layout.activity_refundope);
      sKeys.put("layout/activity_register_0", com.gr.hj.R.layout.activity_register);
      sKeys.put("layout/activity_report_list_0", com.gr.hj.R.layout.activity_report_list);
      sKeys.put("layout/activity_scoredetail_0", com.gr.hj.R.layout.activity_scoredetail);
      sKeys.put("layout/activity_scoreinfo_0", com.gr.hj.R.layout.activity_scoreinfo);
      sKeys.put("layout/activity_scoreintro_0", com.gr.hj.R.layout.activity_scoreintro);
      sKeys.put("layout/activity_search_0", com.gr.hj.R.layout.activity_search);
      sKeys.put("layout/activity_search_purchase_result_0", com.gr.hj.R.layout.activity_search_purchase_result);
      sKeys.put("layout/activity_search_result_0", com.gr.hj.R.layout.activity_search_result);
      sKeys.put("layout/activity_search_shop_result_0", com.gr.hj.R.layout.activity_search_shop_result);
      sKeys.put("layout/activity_search_supply_result_0", com.gr.hj.R.layout.activity_search_supply_result);
      sKeys.put("layout/activity_seller_order_detail_0", com.gr.hj.R.layout.activity_seller_order_detail);
      sKeys.put("layout/activity_sellerpwd_0", com.gr.hj.R.layout.activity_sellerpwd);
      sKeys.put("layout/activity_sellerrefund_detail_0", com.gr.hj.R.layout.activity_sellerrefund_detail);
      sKeys.put("layout/activity_setting_0", com.gr.hj.R.layout.activity_setting);
      // activity_shop and activity_store are different keys with different tags, so looking up one
      // can never return the other's resource id.
      sKeys.put("layout/activity_shop_0", com.gr.hj.R.layout.activity_shop);
      sKeys.put("layout/activity_shop_cart_0", com.gr.hj.R.layout.activity_shop_cart);
      sKeys.put("layout/activity_shop_details_0", com.gr.hj.R.layout.activity_shop_details);
      sKeys.put("layout/activity_shop_qr_0", com.gr.hj.R.layout.activity_shop_qr);
      sKeys.put("layout/activity_shop_search_0", com.gr.hj.R.layout.activity_shop_search);
      sKeys.put("layout/activity_shopinfo_0", com.gr.hj.R.layout.activity_shopinfo);
      sKeys.put("layout/activity_shopjoin_0", com.gr.hj.R.layout.activity_shopjoin);
      sKeys.put("layout/activity_shopmine_0", com.gr.hj.R.layout.activity_shopmine);
      sKeys.put("layout/activity_store_0", com.gr.hj.R.layout.activity_store);
      sKeys.put("layout/activity_store_info_0", com.gr.hj.R.layout.activity_store_info);
      sKeys.put("layout/activity_supplyapply_detail_0", com.gr.hj.R.layout.activity_supplyapply_detail);
      sKeys.put("layout/activity_sysmsg_0", com.gr.hj.R.layout.activity_sysmsg);
      sKeys.put("layout/activity_takecash_0", com.gr.hj.R.layout.activity_takecash);
      sKeys.put("layout/activity_task_0", com.gr.hj.R.layout.activity_task);
      sKeys.put("layout/activity_task_detail_0", com.gr.hj.R.layout.activity_task_detail);
      sKeys.put("layout/activity_tradeorder_0", com.gr.hj.R.layout.activity_tradeorder);
      sKeys.put("layout/activity_tradepwd_0", com.gr.hj.R.layout.activity_tradepwd);
      sKeys.put("layout/activity_type_goods_0", com.gr.hj.R.layout.activity_type_goods);
      sKeys.put("layout/activity_verification_phone_0", com.gr.hj.R.layout.activity_verification_phone);
      sKeys.put("layout/activity_wel_login_0", com.gr.hj.R.layout.activity_wel_login);
      // The dialog tags follow the same "layout/<name>_0" form, so getLayoutId resolves them
      // exactly like the activity tags.
      sKeys.put("layout/dialog_ads_0", com.gr.hj.R.layout.dialog_ads);
      sKeys.put("layout/dialog_bind_house_0", com.gr.hj.R.layout.dialog_bind_house);
      sKeys.put("layout/dialog_inputpwd_0", com.gr.hj.R.layout.dialog_inputpwd);
      sKeys.put("layout/dialog_receive_0", com.gr.hj.R.layout.dialog_receive);
      sKeys.put("layout/dialog_send_0", com.gr.hj.R.layout.dialog_send);
      sKeys.put("layout/fragment_codelogin_0", com.gr.hj.R.layout.fragment_codelogin);
      sKeys.put("layout/fragment_fesdetailproduct_0", com.gr.hj.R.layout.fragment_fesdetailproduct);
      sKeys.put("layout/fragment_home_main_0", com.gr.hj.R.layout.fragment_home_main);
      sKeys.put("layout/fragment_home_shop_main_0", com.gr.hj.R.layout.fragment_home_shop_main);
      sKeys.put("layout/fragment_housekeeper_0", com.gr.hj.R.layout.fragment_housekeeper);
      sKeys.put("layout/fragment_mine_0", com.gr.hj.R.layout.fragment_mine);
      sKeys.put("layout/fragment_prosearch_0", com.gr.hj.R.layout.fragment_prosearch);
      sKeys.put("layout/fragment_pwdlogin_0", com.gr.hj.R.layout.fragment_pwdlogin);
      sKeys.put("layout/fragment_shop_cat_0", com.gr.hj.R.layout.fragment_shop_cat);
      sKeys.put("layout/fragment_shop_home_0", com.gr.hj.R.layout.fragment_shop_home);
      sKeys.put("layout/fragment_shop_product_0", com.gr.hj.R.layout.fragment_shop_product);
      sKeys.put("layout/fragment_supplyapply_0", com.gr.hj.R.layout.fragment_supplyapply);
      sKeys.put("layout/header_supplyapply_detail_0", com.gr.hj.R.layout.header_supplyapply_detail);
      // search_header and view_search_header have separate keys here, matching their separate
      // cases in getDataBinder.
      sKeys.put("layout/search_header_0", com.gr.hj.R.layout.search_header);
      sKeys.put("layout/view_home_tag_0", com.gr.hj.R.layout.view_home_tag);
      sKeys.put("layout/view_search_header_0", com.gr.hj.R.layout.view_search_header);
      sKeys.put("layout/view_tradeorder_statusfilter_0", com.gr.hj.R.layout.view_tradeorder_statusfilter);
      // Last entry; the map ends up holding 115 keys, one for each tag tested by the switch in
      // getDataBinder.
      sKeys.put("layout/view_tradeorder_timefilter_0", com.gr.hj.R.layout.view_tradeorder_timefilter);
    }
  }
}
