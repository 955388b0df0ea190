/*
 * Holds the fixed request addresses the app uses. Every value is a plain String built by joining
 * one of three base constants with a relative path, and nothing here sends a request or keeps
 * mutable state. The constants are sorted into nested interfaces by feature area, and callers
 * reach them as InterfaceValues.Group.NAME. Values that end in a slash or in "=" are only
 * prefixes, and the caller must append an identifier before use. Some names appear in more than
 * one group with different values (ORDER_DETAIL, ORDER_CANCEL, PRODUCT_COMMENT), so the enclosing
 * group decides which address is used. Some different names share one address.
 */
package com.gr.hj;

/**
 * Serves only as a namespace: it declares no methods, so implementing it would just pull these
 * names into the implementing class. Every field is a compile-time constant, so the Java compiler
 * copies its final text into each class that uses it. After a value is edited, every caller must
 * be recompiled or it keeps the old address.
 */
public interface InterfaceValues {

    public static final String GLOBAL_HOST = "https://api.example/v1/";
    /**
     * Holds the same text as GLOBAL_HOST, so both bases resolve to identical addresses.
     * UserInterface and Seller mix the two bases, and OrderInterface uses this one except for
     * ORDER_DETAIL_SINGLE. Changing only this value moves just the constants built from it and
     * leaves the rest on GLOBAL_HOST.
     */
    public static final String GLOBAL_HOST2 = "https://api.example/v1/";
    public static final String H5_URL = "https://h5.example/#";


    /**
     * Web page addresses built on H5_URL rather than on an API base. They are full URLs, not
     * request prefixes, so nothing is appended to them.
     */
    interface H5{
        public static final String URL_AGREEMENT = H5_URL+"/user-agreement";//用户协议
        public static final String URL_PRIVACY = H5_URL+"/privacy";//隐私政策
        public static final String URL_ABOUT = H5_URL+"/about";//关于我们
    }
    /**
     * 公共接口
     */
    interface CommonInterface {
        //获取提货省会列表
        public static final String ADDR_PROVINCE_LIST = GLOBAL_HOST + "serviceAdmin/sysLocation/getProvince";
        //获取规划地址信息
        public static final String ADDR_LIST = GLOBAL_HOST + "region/get-drop-list";
        //上传文件
        public static final String UPLOAD_FILE = GLOBAL_HOST + "image/upload";
        //图形验证码
        public static final String CODE_IMG = GLOBAL_HOST + "serviceUser/verifyCode/get";
        //获取验证码（通用）
        public static final String CODE_SEND = GLOBAL_HOST + "sms/send";

        //获取验证码（注册接口）
        public static final String CODE_SENDUNIMG = GLOBAL_HOST + "sms/send";

        //常见问题
        public static final String HELP_LIST = GLOBAL_HOST + "serviceAdmin/help/findAllInfo";
        //修改密码
        public static final String UPDATE_PASSWORD = GLOBAL_HOST + "consumer/update-password";
        //版本更新
        public static final String VERSION_UPDATE = GLOBAL_HOST + "serviceAdmin/appVersion/getByTypeVersion";
        //隐私协议URL
        public static final String URL_YS = GLOBAL_HOST + "serviceAdmin/help/findAllInfo?flag=0&marks=ysbh";
    }

    /**
     * 登录登出注册
     */
    interface UserInterface {
        //登录
        public static final String LOGIN = GLOBAL_HOST + "login";
        //微信登录
        public static final String WEI_XIN_LOGIN = GLOBAL_HOST + "consumer/wx-login";
        //验证码登录
        public static final String CODELOGIN = GLOBAL_HOST + "code-login";
        //注册
        public static final String REGISTER = GLOBAL_HOST + "consumer/register";
        //注册协议
        public static final String REGISTER_AGREEMENT = GLOBAL_HOST + "serviceAdmin/help/findAllInfo?marks=zcxy&flag=1";

        //用户绑定
        public static final String BINDING = GLOBAL_HOST + "wx-register";
        //找回密码
        public static final String PWD_FIND =  GLOBAL_HOST + "auth/changePassword";
        //忘记密码
        public static final String FORGET_PASSWORD = GLOBAL_HOST + "consumer/forget";
        //小区列表
        public static final String  VILLAGE_LIST = GLOBAL_HOST + "project/get-drop-list";
        //楼栋列表
        public static final String BUILDING_LIST =   GLOBAL_HOST + "house/get-drop-list";
        //楼层列表
        public static final String FLOOR_LIST =  GLOBAL_HOST + "floor/get-drop-list";
        //户号
        public static final String ROOM_LIST =  GLOBAL_HOST + "room/get-drop-list";

        //注销客户
        public static final String OFF_USER =  GLOBAL_HOST + "consumer/off";
        //验证注销
        public static final String VERIFICATION_USER =  GLOBAL_HOST + "consumer/check-off";
        //用户绑定房屋户号
        public static final String BIND_ROOM =  GLOBAL_HOST + "consumer/bind-room";

        //修改用户图像
        public static final String UPDATE_HEADER = GLOBAL_HOST2 + "serviceUser/p/user/updateAvatarImage";
        //修改用户密码
        public static final String PWD_UPDATE = GLOBAL_HOST2 + "serviceUser/p/user/changePass";
        //修改支付密码
        public static final String PWD_CHANGE = GLOBAL_HOST2 + "serviceUser/user/changePwd";

        //设置默认户号
        public static final String SET_DEF_HOUSE = GLOBAL_HOST2 + "consumer-room/set-default-house";
        //删除用户房屋户号
        public static final String CONSUMER_ROOM_DELETE = GLOBAL_HOST2 + "consumer-room/delete";
        //我的房屋列表
        public static final String MY_HOUSE_LIST = GLOBAL_HOST2 + "consumer/my-house";


        //用户信息
        public static final String UPDATE_VIEW = GLOBAL_HOST2 + "consumer/view";
        //保存用户信息
        public static final String UPDATE_ATTR = GLOBAL_HOST2 + "consumer/update-attr";

        //用户信息
        public static final String USER_INFO = GLOBAL_HOST2 + "consumer/view";
        //用户账单信息
        public static final String PAY_INFO = GLOBAL_HOST2 + "order/pay";
        //订单详情
        public static final String ORDER_DETAIL = GLOBAL_HOST2 + "order/view";
        //订单 --  取消
        public static final String ORDER_CANCEL = GLOBAL_HOST2 + "order/cancel";
        //订单 --  签收
        public static final String ORDER_SIGN_FOR = GLOBAL_HOST2 + "order/sign-for";
        //订单 --  退款申请
        public static final String ORDER_REFUND = GLOBAL_HOST2 + "order/refund";
        //公共缴费详情
        public static final String UNIT_PAYMENT_PAY_INFO = GLOBAL_HOST2 + "unit-payment/pay-info";


        //地址管理列表
        public static final String ADDRESS_LIST = GLOBAL_HOST2 + "address/index";

        //删除地址
        public static final String ADDRESS_DEL = GLOBAL_HOST2 + "address/delete";
        //编辑地址
        public static final String ADDRESS_EDIT = GLOBAL_HOST2 + "address/update";
        //修改默认地址
        public static final String ADDRESS_DEFAULT = GLOBAL_HOST2 + "serviceUser/p/userAddress/updateDefault";
        //新建地址
        public static final String ADDRESS_ADD = GLOBAL_HOST2 + "address/create";

        //物业缴费
        public static final String UTIL_PAYMENT_VIEW = GLOBAL_HOST2 + "unit-payment/view";
        // 我的-意见反馈
        public static final String FEEDBACK = GLOBAL_HOST2 + "serviceAdmin/feedback/save";
        //我的消息-系统消息
        public static final String MESSAGE_SYSTEM = GLOBAL_HOST2 + "serviceUser/p/sysMessage/getList";
        //我的消息-系统消息详情
        public static final String MESSAGE_DETAIL_USER = GLOBAL_HOST2 + "serviceUser/p/sysMessage/read";
        //我的消息-活动消息
        public static final String MESSAGE_ACT = GLOBAL_HOST2 + "serviceUser/p/sysMail/getDemandMailList";
        //我的消息-活动消息详情
        public static final String MESSAGE_DETAIL_ACT = GLOBAL_HOST2 + "serviceUser/p/sysMail/read";
        //个人中心-统计信息
        public static final String SCORE_DATA = GLOBAL_HOST2 + "serviceUser/p/userIntegral/userIntegralStatistics";
        //个人中心-积分列表
        public static final String SCORE_LIST = GLOBAL_HOST2 + "serviceUser/p/userIntegral/userIntegralList";
    }
    /**
     * 我的车位
     */
    interface Vehicle {
        //查询用户名下的车辆信息
        public static final String list_vehicle = GLOBAL_HOST + "car/index";
        //添加车辆信息
        public static final String add_vehicle = GLOBAL_HOST + "car/create";

        //停车查询
        public static final String parking_lot = GLOBAL_HOST + "car-park/index";

        //账单查询
        public static final String parking_pay_query = GLOBAL_HOST + "temporary-car-payment/bill";
    }
    /**
     * Device and face addresses, all built on GLOBAL_HOST. The first three constants and
     * FACE_CREATE are complete. FACE_UPDATE and FACE_DELETE end in "?id=" and need a value
     * appended before use.
     */
    interface AccessControl {
        //门禁列表
        public static final String ACCESS_CONTROL_LIST = GLOBAL_HOST + "device/index";
        //门禁开门
        public static final String ACCESS_CONTROL_OPEN = GLOBAL_HOST + "device/open";
        //刷脸查询
        public static final String FACE_LIST = GLOBAL_HOST + "face/index";
        public static final String FACE_CREATE = GLOBAL_HOST + "face/create";
        public static final String FACE_UPDATE = GLOBAL_HOST + "face/update?id=";
        public static final String FACE_DELETE = GLOBAL_HOST + "face/delete?id=";
    }


    /**
     * Home-screen and storefront addresses, all built on GLOBAL_HOST2. Most are complete.
     * SUPPLY_APPLY_DETAIL ends in a slash and needs an identifier appended as its final path
     * segment.
     */
    interface Home {
        //首页-最新动态
        public static final String NEWS_HOT =   GLOBAL_HOST2 + "serviceAdmin/newsInfo/findAllTopReco";
        //首页-更多
        public static final String NEWS_MORE =   GLOBAL_HOST2 + "serviceAdmin/newsType/findAllNewsByCode";
        //首页-活动轮播
        public static final String NEWS_BANNER =   GLOBAL_HOST2 + "serviceAdmin/newsInfo/findAllFocusReco";
        //首页-分享平台上部轮播
        public static final String SA_BANNER =   GLOBAL_HOST2 + "serviceProduct/showcase/getGxBanner";
        //首页-全部
        public static final String NEWS_ALL =   GLOBAL_HOST2 + "serviceAdmin/newsType/findAllNews";
        //首页商家加入
        public static final String JOIN_SHOP = GLOBAL_HOST2 + "serviceAdmin/businessConsult/save";
        //产品推荐(随机)
        public static final String HOME_PRODUCT = GLOBAL_HOST2 + "serviceProduct/goods/getGoodsByrandom";
        //首页商品预览
        public static final String GOODS_HOME = GLOBAL_HOST2 + "adv/view";
        //首页广告
        public static final String SPLASH_ADS =  GLOBAL_HOST2 + "serviceProduct/popupRecommend/findPopupRecommend";
        //分类列表
        public static final String GET_CATEGORY_TREE = GLOBAL_HOST2 + "category/get-category-tree";
        //极速拼团列表
        public static final String GROUP_WORK_LIST = GLOBAL_HOST2 + "group-goods/index";
        //商品搜索
        public static final String SEARCH_GOODS = GLOBAL_HOST2 + "goods/search";
        //店铺信息列表
        public static final String STORE_GOODS = GLOBAL_HOST2 + "store/index";
        //店铺信息详情
        public static final String  STORE_INFO = GLOBAL_HOST2 + "store/view";

        //首页数据
        public static final String HOME_VIEW = GLOBAL_HOST2 + "home/view";

        //推荐商品
        public static final String TAB_PRODUCT = GLOBAL_HOST2 + "serviceProduct/goodsRecommendApp/searchGoodsRecommendApp";

        //判断是否绑定房屋
        public static final String HOUSE_BIND = GLOBAL_HOST2 + "consumer/is-bind";
        //首页缴费
        public static final String MY_HOUSE_BILL = GLOBAL_HOST2 + "unit-payment/index";
        //房屋账单信息
        public static final String ROOM_BILL_LIST = GLOBAL_HOST2 + "unit-payment/room-unpaid";
        //房屋历史账单信息
        public static final String ROOM_HISTORY_BILL_LIST = GLOBAL_HOST2 + "unit-payment/room-history-bill";

        //专题活动信息
        public static final String ACT_INFO = GLOBAL_HOST2 + "serviceActivity/specialActivity/getSpecialActivity";
        //专题活动标题列表
        public static final String ACT_TAGSWITCH = GLOBAL_HOST2 + "serviceActivity/specialActivity/getTitleListByIdApp";
        //专题活动轮播
        public static final String HOMEACT_BANNER = GLOBAL_HOST2 + "serviceActivity/specialActivity/getActivityListById";
        //专题活动楼层
        public static final String HOMEACT_DETAIL = GLOBAL_HOST2 + "serviceActivity/specialActivity/getFloorList";
        //专题活动楼层列表
        public static final String HOMEACT_LIST = GLOBAL_HOST2 + "serviceActivity/specialActivity/getFloorListByIdApp";

        //供需分类
        public static final String SUPPLY_APPLY_CAT = GLOBAL_HOST2 + "serviceSupplyDemand/gxCategory/findAllInfo";
        //供需详情
        public static final String SUPPLY_APPLY_DETAIL = GLOBAL_HOST2 + "serviceSupplyDemand/supplyDemand/getSdDetail/";
        //热门供需
        public static final String SUPPLY_APPLY_HOT = GLOBAL_HOST2 + "serviceSupplyDemand/supplyDemand/getHotSd";
    }


    /**
     * 物业管家类
     */
    interface HOUSEKEEPER {
        //报事报修
        public static final String ADD_REPORT_LIST = GLOBAL_HOST2 + "repair/create";
        //报事报修列表
        public static final String REPORT_LIST = GLOBAL_HOST2 + "repair/index";
        //投诉
        public static final String ADD_COMPLAINT_LIST = GLOBAL_HOST2 + "complaint/create";
        //投诉列表
        public static final String COMPLAINT_LIST = GLOBAL_HOST2 + "complaint/index";
        //投诉详情
        public static final String COMPLAINT_DETAIL = GLOBAL_HOST2 + "complaint/view";
        //报修详情
        public static final String REPAIR_DETAIL = GLOBAL_HOST2 + "repair/view";
        //获取默认房屋
        public static final String DEF_HOUSE = GLOBAL_HOST2 + "consumer/default-house";
        //获取我的户号
        public static final String USER_HOUSE = GLOBAL_HOST2 + "consumer/my-core";
    }
    /**
     * 直播
     */
    interface LIVE {
        //直播轮播
        public static final String LIVE_BANNER =  GLOBAL_HOST + "serviceProduct/showcase/getShowcaseLive";
        public static final String LIVE_LIST =   GLOBAL_HOST + "serviceActivity/specialLive/getSpecialLiveInfoAll";
    }

    /**
     * 购物类
     */
    interface BuyInterface {
        //购物车数量
        public static final String CART_NUMBER = GLOBAL_HOST2 + "serviceOrder/p/orderCart/getCount";
        //添加购物车
        public static final String CART_ADD_ADD =  GLOBAL_HOST2 + "serviceOrder/p/orderCart/addCart/";
        //购物车列表
        public static final String CART_LIST = GLOBAL_HOST2 + "serviceOrder/p/orderCart/getAll";
        //购物车金额
        public static final String CART_AMOUNT = GLOBAL_HOST2 + "serviceOrder/p/orderCart/getAmount";
        //删除购物车
        public static final String CART_DEL = GLOBAL_HOST2 + "serviceOrder/p/orderCart/delCarts";
        //修改购物车数量
        public static final String CART_UPDATE = GLOBAL_HOST2 + "serviceOrder/p/orderCart/updateCount";
        //购物车详情
        public static final String SHOPPING_CART =  GLOBAL_HOST2 + "goods/my-cart";

        //获取代金券可使用总金额
        public static final String VOUCHER_ORDERAMOUNT =   GLOBAL_HOST2 + "serviceCoupon/p/ticketGood/computeOrder";
        //购物车结算
        public static final String PRE_ORDER =  GLOBAL_HOST2 + "serviceOrder/p/orderCart/submitCart";
        //商品结算
        public static final String PRE_ORDER_DETAIL = GLOBAL_HOST2 + "serviceOrder/p/order/submitGoods";
        //购物车下单
        public static final String ORDER_BUY = GLOBAL_HOST2 + "serviceOrder/p/order/cartToOrder";
        //商品直接下单
        public static final String ORDER_BUY_DETAIL = GLOBAL_HOST2 + "serviceOrder/p/order/goodsToOrder";
        //订单校验
        public static final String ORDER_CHECK = GLOBAL_HOST2 + "order/check";
        //运费
        public static final String ORDER_FREIGHT = GLOBAL_HOST2 + "serviceProduct/goods/getShopGoodsFeeByList";
        //生成订单号
        public static final String ORDER_CREATE =  GLOBAL_HOST2 + "order/place-order";

    }

    /**
     * 商品类
     */
    interface ProductInterface {
        //商品搜索(商品列表)
        public static final String SEARCH_RESULT = GLOBAL_HOST2 + "serviceSearch/esGoods/search";


        //公告列表
        public static final String PRODUCT_TRACK = GLOBAL_HOST2 + "notice/index";
        //搜索热门
        public static final String SEARCH_HOT = GLOBAL_HOST2 + "serviceProduct/showcase/getSearchHot";

        //类目 一级
        public static final String CATEGROY_FIRST = GLOBAL_HOST2 + "serviceProduct/category/findCategoryFirstTree";
        //类目 二级
        public static final String CATEGROY_SECOND = GLOBAL_HOST2 + "serviceProduct/category/findCategoryttTree";
        //类目对应商品
        public static final String CATEGROY_PRO = GLOBAL_HOST2 + "serviceProduct/goods/getGoodsListByCode";

        //商品 -- 评价数量
        public static final String PRODUCT_COMMENTCOUNT = GLOBAL_HOST2 + "serviceProduct/goodsAssess/getAssessCount";
        //商品 -- 评价列表
        public static final String PRODUCT_COMMENT = GLOBAL_HOST2 + "serviceProduct/goodsAssess/getGoodsAssessByGoodsId";
        //删除足迹
        public static final String PRODUCT_DELETE_TRACK = GLOBAL_HOST2 + "serviceProduct/p/goodsFootprint/deleteGoodsFootprint/";
        //公告详情
        public static final String PRODUCT_VIEW = GLOBAL_HOST2 + "notice/view";
        //商品详情
        public static final String PRODUCT_DETAIL = GLOBAL_HOST2 + "goods/view";

        //搜索供需结果
        public static final String PRODUCT_SUPPLY_SEARCH = GLOBAL_HOST2 + "serviceSearch/esGxSupplyDemands/search";

        //切换地点
        public static final String SWITCH_CITY = GLOBAL_HOST2 + "region/city-hot";

        public static final String SEARCH_RESULT_COUPON = GLOBAL_HOST2 + "serviceCoupon/ticketGood/findGoodsByCouponId";

        public static final String JOIN_GROUP = GLOBAL_HOST2 + "group-goods/partake";
        public static final String PRODUCT_DETAIL_GROUP = GLOBAL_HOST2 + "group-goods/view";


    }

    /**
     * 卖家类 供需、店铺、结算等
     */
    interface Seller {


        //查询所有供需信息
        public static final String SUPPLY_LIST = GLOBAL_HOST + "serviceSupplyDemand/p/supplyDemand/list";
        //供需保存
        public static final String SUPPLY_SAVE = GLOBAL_HOST + "serviceSupplyDemand/p/supplyDemand/save";
        //供需更新
        public static final String SUPPLY_UPDATE = GLOBAL_HOST + "serviceSupplyDemand/p/supplyDemand/update";
        //供需删除
        public static final String SUPPLY_DELETE = GLOBAL_HOST + "serviceSupplyDemand/p/supplyDemand/delete";
        //供需关闭
        public static final String SUPPLY_CLOSE = GLOBAL_HOST + "serviceSupplyDemand/p/supplyDemand/close";
        //供需发布
        public static final String SUPPLY_PUBLISH = GLOBAL_HOST + "serviceSupplyDemand/p/supplyDemand/publish";

        //供需详情
        public static final String SUPPLY_DETAIL = GLOBAL_HOST + "serviceSupplyDemand/p/supplyDemand/";
        //获取开店状态
        public static final String SHOP_STATE = GLOBAL_HOST + "serviceUser/p/userEnterprise/toOpenShop";
        //商店开启
        public static final String SHOP_OPEN = GLOBAL_HOST + "serviceUser/p/userEnterprise/openShop";

        //找回用户支付密码
        public static final String PWD_RESET_CODE = GLOBAL_HOST2 + "serviceUser/p/user/toChangePayPwd";
        //重置用户支付密码
        public static final String PWD_RESET = GLOBAL_HOST2 + "serviceUser/p/user/changePayPwd";
        //配置用户支付密码
        public static final String PWD_ADD = GLOBAL_HOST2 + "serviceUser/p/user/addPayPwd";

        //删除银行卡
        public static final String BANK_DELETE = GLOBAL_HOST + "serviceAccount/s/accountBankcard/deleteById/";
        //添加银行卡
        public static final String BANK_ADD = GLOBAL_HOST + "serviceAccount/s/accountBankcard/save";
        //修改银行卡
        public static final String BANK_UPDATE = GLOBAL_HOST + "serviceAccount/s/accountBankcard/updateBank";
        //获取银行卡列表
        public static final String BANK_LIST = GLOBAL_HOST + "serviceAccount/s/accountBankcard/getBank";
        //获取银行卡种类列表
        public static final String BANKTYPE_LIST = GLOBAL_HOST + "serviceAdmin/dictionaryType/findDictionaryByTypeCode?typeCode=BANK_TYPE";
        //我的店铺
        public static final String SHOP_MINE = GLOBAL_HOST + "serviceUser/p/user/sellerDetail";
        //修改店铺信息
        public static final String SHOPINFO_UPDATE = GLOBAL_HOST + "serviceShop/s/shop/updateShop";
        //个人结算
        public static final String INCOME_DETAIL = GLOBAL_HOST + "serviceAccount/p/userAccountLog/getUserAccountLogSettle";
        //订单状态统计
        public static final String SHOP_ORDERS = GLOBAL_HOST + "serviceOrder/s/order/getOrderStatusByShopId";
        //提现记录
        public static final String WITHDRAW_DETAIL = GLOBAL_HOST + "serviceAccount/s/accountWithdrawal/findAllByUserId";
        //提现
        public static final String TAKE_CASH = GLOBAL_HOST + "serviceAccount/s/accountWithdrawal/saveWithdrawal";
        //法币结算-清算列表
        public static final String FIND_ALL_BY_PAGE_APP = GLOBAL_HOST + "serviceSettle/s/settleClearing/findAllByPageApp";
        //法币结算-清算详情
        public static final String FIND_SETTLE_CLEAR_DETAIL = GLOBAL_HOST + "serviceSettle/s/settleClearing/findSettleClearDetail";
        //法币结算-确认清算
        public static final String UPDATE_SETTLE_CLEARING = GLOBAL_HOST + "serviceSettle/s/settleClearing/updateSettleClearing";
        //查询所有商品接口
        public static final String GET_GOODS_LIST = GLOBAL_HOST + "serviceProduct/s/goods/getGoodsList";
        //删除商品接口
        public static final String DELETE_GOODS = GLOBAL_HOST + "serviceProduct/s/goods/delete/";
        //取消删除商品接口
        public static final String RESTORE_GOODS = GLOBAL_HOST + "serviceProduct/s/goods/restore/";
        //上架下架商品接口
        public static final String PUT_ON_OR_DOWN_GOODS = GLOBAL_HOST + "serviceProduct/s/goods/putOnOrDown/";
        //查询订单接口
        public static final String TRADEORDER_LIST = GLOBAL_HOST + "serviceOrder/s/order/findOrderByShopPage";
        //订单备货
        public static final String TRADEORDER_BH = GLOBAL_HOST + "serviceOrder/s/order/suppStoreGoods?orderNo=";
        //订单发货
        public static final String TRADEORDER_SEND = GLOBAL_HOST + "serviceOrder/s/order/suppDeliverGoods";
        //退货确认收货
        public static final String REFUND_RECEGOODS = GLOBAL_HOST + "serviceOrder/s/orderRefund/confirmReceipt";
        //仅退款
        public static final String REFUND_ONLY = GLOBAL_HOST + "serviceOrder/s/orderRefund/auditOnlyRefund";
        //退货退款
        public static final String REFUND_GOODS = GLOBAL_HOST + "serviceOrder/s/orderRefund/auditRefundReturn";
        //退款轨迹接口
        public static final String REFUND_HIS = GLOBAL_HOST + "serviceOrder/orderProcess/findByOrderNo/";
    }


    /**
     * 商铺类
     */
    interface Shop {
        //店铺搜索
        public static final String SHOP_SEARCH_SHOP = GLOBAL_HOST + "serviceShop/shop/searchShop";
        //店铺企业信息
        public static final String SHOP_GET_ENTERPRISE = GLOBAL_HOST + "serviceUser/userEnterprise/getEnterprise/";
        public static final String SHOP_GET_BY_SHOP_ID = GLOBAL_HOST + "serviceShop/shop/getByShopId/";
        /**
         * Path-prefix form on GLOBAL_HOST, like its neighbours. The text appended after the slash
         * becomes part of the path, so characters such as "/" or "?" inside it would change which
         * path is requested.
         */
        public static final String SHOP_CAT = GLOBAL_HOST + "serviceShop/shopCategory/findCatByShopIdNoAuth/";
        public static final String SHOP_CAT_PRODUCT = GLOBAL_HOST + "serviceShop/shopCategoryGoods/findGoodByCatIdNoAuth/";
        //店铺陈列商品
        public static final String SHOP_SHOW_GOODS = GLOBAL_HOST + "serviceShop/shopShowcase/shopShowcaseGoods/";

        public static final String SHOP_PRODUCT = GLOBAL_HOST + "serviceProduct/goods/findGoodByShopIdNoAuth/";
        /**
         * The three shopCollect prefixes here differ only in their last segment (isCollectShop,
         * collect, unCollect), and each expects one value appended after the slash. Each also
         * contains a "/p/" segment, which the NoAuth prefixes above do not.
         */
        public static final String SHOP_SHOW_IS_COLLECT = GLOBAL_HOST + "serviceShop/p/shopCollect/isCollectShop/";
        public static final String SHOP_SHOW_COLLECT = GLOBAL_HOST + "serviceShop/p/shopCollect/collect/";
        public static final String SHOP_SHOW_UN_COLLECT = GLOBAL_HOST + "serviceShop/p/shopCollect/unCollect/";
        //收藏店铺列表
        public static final String SHOP_SHOW_COLLECT_FIND_ALL = GLOBAL_HOST + "serviceShop/p/shopCollect/findAllByPage";

        //供需种类
        public static final String SHOP_SUPPLY_UTIL = GLOBAL_HOST + "serviceAdmin/dictionaryType/findDictionaryByTypeCode";

    }

    /**
     * 优惠券类
     */
    interface Coupon {
        //全部优惠券
        public static final String COUPON_ALL_LIST = GLOBAL_HOST + "serviceCoupon/p/ticketUserRelation/findAllTicket";
        //用户已领取优惠券
        public static final String COUPON_USER_LIST = GLOBAL_HOST + "serviceCoupon/p/ticketUserRelation/findTicketByUserId/";
        //领取优惠券
        public static final String COUPON_RECEIVE_COUPON = GLOBAL_HOST + "serviceCoupon/p/getTicketById/";
        // 订单-可用优惠券列表
        public static final String COUPON_CHOICE_COUPON_LIST_0 = GLOBAL_HOST + "serviceCoupon/p/ticketGood/findTicketByOrder";
        // 订单-不可用优惠券列表
        public static final String COUPON_CHOICE_COUPON_LIST_1 = GLOBAL_HOST + "serviceCoupon/p/ticketGood/findNotTicketByOrder";
    }

    /**
     * 订单类
     */
    interface OrderInterface {

        //订单 --  删除
        public static final String ORDER_DELETE = GLOBAL_HOST2 + "serviceOrder/order/delete/";
        //订单 --  评价
        public static final String PRODUCT_COMMENT = GLOBAL_HOST2 + "serviceProduct/p/goodsAssess/addAssess";

        //订单详情
        public static final String ORDER_DETAIL = GLOBAL_HOST2 + "serviceOrder/p/order/getDetailByPayNo/";
        //订单 --  取消
        public static final String ORDER_CANCEL = GLOBAL_HOST2 + "serviceOrder/p/order/cancelOrders/";
        //订单 --  取消原因
        public static final String ORDER_CANCELRESON = GLOBAL_HOST2 + "serviceAdmin/dictionaryType/findDictionaryByTypeCode";
        //订单 --  确认收货
        public static final String ORDER_CONFIRM = GLOBAL_HOST2 + "serviceOrder/p/order/confirmOrder/";

       //订单物流详情
        public static final String ORDER_LOGISTICS = GLOBAL_HOST2 + "order-express/view";

        //订单列表
        public static final String ORDER_LIST_PAY = GLOBAL_HOST2 + "order/index";
       //订单 --  支付
        public static final String ORDER_PAY = GLOBAL_HOST2 + "servicePay/pay/toPay";
        //订单 --  查询支付结果
        public static final String ORDER_PAYRESULT = GLOBAL_HOST2 + "servicePay/pay/toPayQuery";

        //单个订单详情
        public static final String ORDER_DETAIL_SINGLE = GLOBAL_HOST + "serviceOrder/p/order/getDetailByOrderNo/";

    }



    /**
     * 售后类
     */
    interface AfterService {
        //退货售后列表
        public static final String REFUND_LIST = GLOBAL_HOST2 + "serviceOrder/p/orderRefund/refundList";
        //申请退货售后
        public static final String REFUND_APPLY = GLOBAL_HOST2 + "serviceOrder/p/orderRefund/apply";
        //编辑填写退货售后
        public static final String APPLY_INFO = GLOBAL_HOST2 + "serviceOrder/p/orderRefund/toRefundEdit";
        //保存退货物流
        public static final String APPLY_SAVELOGISTICS = GLOBAL_HOST2 + "serviceOrder/p/refundLogistic/save";
        //获取物流公司
        public static final String APPLY_LOGISTICS = GLOBAL_HOST2 + "serviceAdmin/expressInfo/findAll";

        //提示
        public static final String APPEAL_TIP = GLOBAL_HOST2 + "serviceOrder/p/orderRefund/checkIfReturnTicket";
        //查看退货售后页面
        public static final String REFUND_RETURN_VIEW = GLOBAL_HOST2 + "order/refund-view";
        //退货物流提交
        public static final String REFUND_RETURN = GLOBAL_HOST2 + "order/return-goods";
        //修改退货物流
        public static final String UPDATE_RETURN_GOODS = GLOBAL_HOST2 + "order/update-return-goods";
        //退款原因
        public static final String REFUND_RESON = GLOBAL_HOST2 + "serviceAdmin/dictionaryType/findDictionaryByTypeCode";

        //售后申诉列表
        public static final String AFTERSERVUCE_LIST = GLOBAL_HOST2 + "serviceOrder/p/refundAppeal/list";
        //申诉详情
        public static final String APPEAL_DETAIL = GLOBAL_HOST2 + "serviceOrder/p/refundAppeal/appealDetail";
        //买家申诉
        public static final String APPLY_APPEAL = GLOBAL_HOST2 + "serviceOrder/p/refundAppeal/buyerAppeal";

        public static final String REFUND_DETAIL = GLOBAL_HOST2 + "serviceOrder/p/orderRefund/refundDetail";
        public static final String EXPRESS_COMPANY = GLOBAL_HOST2 + "order-express/company";


    }


}
