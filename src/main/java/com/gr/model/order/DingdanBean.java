/*
 * Carries one order's data as plain fields. Each field has a getter and setter that only read or
 * assign it, with no validation, conversion or cross-field logic. Money and time values come
 * partly as text and partly as numbers. Related totals, statuses and timestamps sit side by side
 * and none is derived from another, so whoever fills the bean must keep them consistent. Line
 * items, the delivery address, the invoice and the payment record hang off the order as object
 * references, the last two typed by static nested classes declared here, and a shallow clone
 * copies scalar fields while sharing those references.
 */
package com.gr.model.order;

import com.gr.model.common_entity.ReceiveAddressBean;

import java.util.List;

/**
 * Implementing Cloneable is what lets the clone override below call Object.clone without it
 * throwing; the marker is inherited, so subclasses stay cloneable too.
 */
public class DingdanBean implements Cloneable{
    private String shopType;
    private String shopLogo;
    /**
     * A primitive int, so a new bean reads 0 here until set; the class gives no meaning to any
     * particular value and no other method reads it.
     */
    private int type;//是否被选中的标记

    /**
     * Raw long with no unit handling; it is not computed from countDownTimeStamp, createTime or
     * isOvertime, which are stored separately, so a caller updating one must update the others
     * itself.
     */
    private long endTime;//剩余付款时间
    /**
     * needToPay is a double and amount a float, so they lose precision differently: a float keeps
     * about seven significant digits, so 12345.67f is held as 12345.669921875, while the double
     * prints back as 12345.67.
     */
    private double needToPay;//需要支付的金额
    private String createTime;//创建时间
    /**
     * Both times are longs that start at 0 in a fresh bean; the textual shipTime and
     * tradeFinishTime further down are independent fields, not conversions of these.
     */
    private long deliverTime;//发货时间，0变默认值
    private long finishTime;//交易完成时间，0变默认值
    private String orderStatusDesc;//订单的状态
    private float amount;//商品的总支付价格
    private String orderId;//订单id
    /**
     * The code is kept as a String, so checks must compare text such as "4" rather than the int 4;
     * the setter accepts any value, including null or codes outside the listed range, and does not
     * touch status or orderStatusDesc.
     */
    private String orderStatus; // 订单状态： 0待审核 1带配货 2配货中 3配货完成 4已发货 5已验货 6交易完成 7交易关闭
    private String sellerPhone;//供应商的联系方式
    private int orderPosition;
    private String ticId;
    /**
     * All three discounts are text; nothing in the bean subtracts them from orderAmount, payAmount
     * or the sum fields, so a caller doing arithmetic must parse each one and decide how to treat
     * null.
     */
    private String ticketDiscountAmount;//优惠券优惠金额
    private String integralDiscountAmount;//积分抵扣金额
    private String userDiscountAmount;//用户关系优惠金额
    private String countDownTimeStamp;
    /**
     * Stored as text, so the three cases are told apart by string equality with "0", "1" and "2";
     * a null here matches none of them.
     */
    private String isShowRefund;//是否退款：0对内显示退款按钮([待审核：未确认，配货中，已发货，已验货)；1对内显示退款中，退款成功,退款失败2 对外不显示([待审核：未确认，配货中，已发货，已验货)
    private String orderPayId;//支付单id

    public String getTicId() {
        return ticId;
    }

    public void setTicId(String ticId) {
        this.ticId = ticId;
    }

    public String getTicketDiscountAmount() {
        return ticketDiscountAmount;
    }

    public void setTicketDiscountAmount(String ticketDiscountAmount) {
        this.ticketDiscountAmount = ticketDiscountAmount;
    }

    public String getIntegralDiscountAmount() {
        return integralDiscountAmount;
    }

    public void setIntegralDiscountAmount(String integralDiscountAmount) {
        this.integralDiscountAmount = integralDiscountAmount;
    }

    public String getUserDiscountAmount() {
        return userDiscountAmount;
    }

    public void setUserDiscountAmount(String userDiscountAmount) {
        this.userDiscountAmount = userDiscountAmount;
    }

    public String getOrderPayId() {
        return orderPayId;
    }

    public void setOrderPayId(String orderPayId) {
        this.orderPayId = orderPayId;
    }

    public String getIsShowRefund() {
        return isShowRefund;
    }

    public void setIsShowRefund(String isShowRefund) {
        this.isShowRefund = isShowRefund;
    }

    public String getCountDownTimeStamp() {
        return countDownTimeStamp;
    }

    public void setCountDownTimeStamp(String countDownTimeStamp) {
        this.countDownTimeStamp = countDownTimeStamp;
    }

    /**
     * Assigns the id field declared further down; Java resolves fields regardless of declaration
     * order, so the accessors may come first.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /**
     * This id is a separate field from orderId, orderNo and the id fields of the two nested
     * classes; no setter copies one into another.
     */
    private  String id;
    /**
     * The three sums are set independently: with a sumOrderAmount of "100.00" and shipping of
     * "8.00", a sumTotalFee of "108.00" exists only if the caller stored it, since the bean adds
     * nothing.
     */
    private  String sumPayAmount;//总支付金额
    private String sumOrderAmount;//累计订单售价，不加运费
    private String sumTotalFee;//累计订单总金额（售价+运费）


    public String getSumPayAmount() {
        return sumPayAmount;
    }

    public void setSumPayAmount(String sumPayAmount) {
        this.sumPayAmount = sumPayAmount;
    }

    public String getSumOrderAmount() {
        return sumOrderAmount;
    }

    public void setSumOrderAmount(String sumOrderAmount) {
        this.sumOrderAmount = sumOrderAmount;
    }

    public String getSumTotalFee() {
        return sumTotalFee;
    }

    public void setSumTotalFee(String sumTotalFee) {
        this.sumTotalFee = sumTotalFee;
    }
    public String getBuyPayTime() {
        return buyPayTime;
    }

    public void setBuyPayTime(String buyPayTime) {
        this.buyPayTime = buyPayTime;
    }

    private String buyPayTime;//如何是详情的时候就是支付时间，如果列表获取渠道、列表付款时间

    public void setIsOvertime(String isOvertime) {
        this.isOvertime = isOvertime;
    }

    /**
     * A String flag held apart from endTime; a bean whose endTime has run down still reports
     * whatever isOvertime was last set to.
     */
    private String isOvertime;//是否超时


    public String getIsOvertime() {
        return isOvertime;
    }
    private String shopId;
    private String shopName;

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopName() {
        return shopName;
    }

    /**
     * orderPayNo sits beside orderPayId and the orderNo and payNo inside orderPayDto; each is
     * assigned on its own, so they can disagree if only some are filled.
     */
    private String orderPayNo;//支付单编号

    public void setOrderPayNo(String orderPayNo) {
        this.orderPayNo = orderPayNo;
    }

    public String getOrderPayNo() {
        return orderPayNo;
    }
    private String orderNo;//订单编号


    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderNo() {
        return orderNo;
    }
    private String payStatus;//：支付状态

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getPayStatus() {
        return payStatus;
    }
    /**
     * payTime, buyPayTime and orderPayDto's payTime are three unrelated slots; reading one never
     * falls back to another when it is null.
     */
    private String payTime;//最后支付时间

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getPayTime() {
        return payTime;
    }
    /**
     * The buyer id is an int that defaults to 0, while the supplier id below is a String that
     * defaults to null, so an unset buyer and an unset supplier look different to callers.
     */
    private int buyerUserId;
    private String buyerUserName;

    public void setBuyerUserId(int buyerUserId) {
        this.buyerUserId = buyerUserId;
    }

    public int getBuyerUserId() {
        return buyerUserId;
    }

    public void setBuyerUserName(String buyerUserName) {
        this.buyerUserName = buyerUserName;
    }

    public String getBuyerUserName() {
        return buyerUserName;
    }
    private String supplerUserId;
    private String supplerUserName;


    public void setSupplerUserId(String supplerUserId) {
        this.supplerUserId = supplerUserId;
    }

    public String getSupplerUserId() {
        return supplerUserId;
    }

    public void setSupplerUserName(String supplerUserName) {
        this.supplerUserName = supplerUserName;
    }

    public String getSupplerUserName() {
        return supplerUserName;
    }
    /**
     * These amounts are text, unlike the double payAmount inside OrderPayBean; converting between
     * the two representations happens outside this class.
     */
    private String orderAmount; //订单售价，不加运费(*)
    private String payAmount; //实际支付订单总价

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    /**
     * The field is named setOrderAmount, so its accessors carry a doubled prefix; under JavaBean
     * naming getSetOrderAmount exposes a property called setOrderAmount, separate from
     * orderAmount.
     */
    public String getSetOrderAmount() {
        return setOrderAmount;
    }

    public void setSetOrderAmount(String setOrderAmount) {
        this.setOrderAmount = setOrderAmount;
    }

    private String setOrderAmount;//结算价格
    private String payCounterFee;//手续费

    public String getPayCounterFee() {
        return payCounterFee;
    }

    public void setPayCounterFee(String payCounterFee) {
        this.payCounterFee = payCounterFee;
    }

    public String getShipTotalFee() {
        return shipTotalFee;
    }

    public void setShipTotalFee(String shipTotalFee) {
        this.shipTotalFee = shipTotalFee;
    }

    public String getShipTotalFeeM() {
        return shipTotalFeeM;
    }

    public void setShipTotalFeeM(String shipTotalFeeM) {
        this.shipTotalFeeM = shipTotalFeeM;
    }

    /**
     * Same doubled naming as getSetOrderAmount: this is the getter of the setShipAmount field, not
     * a setter.
     */
    public String getSetShipAmount() {
        return setShipAmount;
    }

    public void setSetShipAmount(String setShipAmount) {
        this.setShipAmount = setShipAmount;
    }

    /**
     * shipTotalFee and shipTotalFeeM are both stored as given; the bean never adds any value-added
     * fee to turn one into the other.
     */
    private String shipTotalFee;//总运费，不加增值费
    private String shipTotalFeeM;//总运费 包含增值费的
    private String setShipAmount;//结算运费

    public void setBuyRemark(String buyRemark) {
        this.buyRemark = buyRemark;
    }

    public String getBuyRemark() {
        return buyRemark;
    }
    private String buyRemark;//买家备注


    public void setSupRemark(String supRemark) {
        this.supRemark = supRemark;
    }

    public String getSupRemark() {
        return supRemark;
    }
    /**
     * Counterpart to buyRemark with no note of its own; the two remarks are stored separately and
     * neither setter trims or checks length.
     */
    private String supRemark;

    public void setIsInvoice(String isInvoice) {
        this.isInvoice = isInvoice;
    }

    public String getIsInvoice() {
        return isInvoice;
    }
    /**
     * isInvoice, invId and orderInvoiceDto are independent: setting the flag does not create an
     * invoice object, and an invoice object may be present while invId is still 0.
     */
    private String isInvoice;//是否开具了发票

    public void setInvId(int invId) {
        this.invId = invId;
    }

    public int getInvId() {
        return invId;
    }
    private int invId;//发票keyid

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
    /**
     * A second status field next to orderStatus and orderStatusDesc; each has its own setter and
     * none updates the others.
     */
    private String status;//订单状态


    public void setSelStockTime(String selStockTime) {
        this.selStockTime = selStockTime;
    }

    public String getSelStockTime() {
        return selStockTime;
    }
    /**
     * selStockTime and selStockingTime are two separate text fields with no ordering checked
     * between them.
     */
    private String selStockTime;//供应商备货时间

    public void setSelStockingTime(String selStockingTime) {
        this.selStockingTime = selStockingTime;
    }

    public String getSelStockingTime() {
        return selStockingTime;
    }
    private  String selStockingTime;

    public void setBuyConfirmTime(String buyConfirmTime) {
        this.buyConfirmTime = buyConfirmTime;
    }

    public String getBuyConfirmTime() {
        return buyConfirmTime;
    }
    private String buyConfirmTime;//订单确认时间

    public void setOrderCloseTime(String orderCloseTime) {
        this.orderCloseTime = orderCloseTime;
    }

    public String getOrderCloseTime() {
        return orderCloseTime;
    }
    private String orderCloseTime;//订单取消时间

    public void setOrderFinishTime(String orderFinishTime) {
        this.orderFinishTime = orderFinishTime;
    }

    public String getOrderFinishTime() {
        return orderFinishTime;
    }
    private String orderFinishTime;//确认收货时间


    public void setTradeFinishTime(String tradeFinishTime) {
        this.tradeFinishTime = tradeFinishTime;
    }

    public String getTradeFinishTime() {
        return tradeFinishTime;
    }
    private String tradeFinishTime;//订单交易完成时间

    public void setAddrType(String addrType) {
        this.addrType = addrType;
    }

    public String getAddrType() {
        return addrType;
    }
    /**
     * Delivery mode as text; its codes are compared as strings and are not linked to the int
     * expressType further down.
     */
    private String addrType;//配送方式：1门店自提 2第三方物流



    public void setShipTime(String shipTime) {
        this.shipTime = shipTime;
    }

    public String getShipTime() {
        return shipTime;
    }
    private String shipTime;//订单发货时间


    public void setOrderCancel(String orderCancel) {
        this.orderCancel = orderCancel;
    }

    public String getOrderCancel() {
        return orderCancel;
    }
    /**
     * The cancellation code is independent of orderCloseTime; either may be set without the other.
     */
    private String orderCancel;//取消方式  1买家未付款取消  2供应商未发货取消 3系统自动取消

    public void setSourceFlag(String sourceFlag) {
        this.sourceFlag = sourceFlag;
    }

    public String getSourceFlag() {
        return sourceFlag;
    }
    private  String sourceFlag;

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public String getRefundType() {
        return refundType;
    }
    private  String refundType;//售后或退货

    public void setIsClear(String isClear) {
        this.isClear = isClear;
    }

    public String getIsClear() {
        return isClear;
    }
    private String isClear;
    /**
     * isClear and isDelete are separate text flags; the bean does not filter or hide anything when
     * isDelete is set.
     */
    private  String isDelete;//0-正常数据,1-删除数据

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public String getIsDelete() {
        return isDelete;
    }
    /**
     * Null until set. The setter stores the list reference it is given and the getter hands that
     * same list back, so additions or removals by any holder are seen by all, including clones.
     */
    private List<DingdanItemBean> orderGoodsDtoList;

    public void setOrderGoodsDtoList(List<DingdanItemBean> orderGoodsDtoList) {
        this.orderGoodsDtoList = orderGoodsDtoList;
    }

    public List<DingdanItemBean> getOrderGoodsDtoList() {
        return orderGoodsDtoList;
    }


    /**
     * These three references start as null and change only through their setters; like the item
     * list, clone shares them rather than copying them.
     */
    private ReceiveAddressBean orderAddressDto;//收货地址信息""
    private OrderInvoice orderInvoiceDto;//发票信息""
    private OrderPayBean orderPayDto;//支付单信息

    public ReceiveAddressBean getOrderAddressDto() {
        return orderAddressDto;
    }

    public void setOrderAddressDto(ReceiveAddressBean orderAddressDto) {
        this.orderAddressDto = orderAddressDto;
    }

    public OrderInvoice getOrderInvoiceDto() {
        return orderInvoiceDto;
    }

    public void setOrderInvoiceDto(OrderInvoice orderInvoiceDto) {
        this.orderInvoiceDto = orderInvoiceDto;
    }

    public OrderPayBean getOrderPayDto() {
        return orderPayDto;
    }

    public void setOrderPayDto(OrderPayBean orderPayDto) {
        this.orderPayDto = orderPayDto;
    }
    /**
     * An int defaulting to 0, unlike the textual addrType, so an unset value here cannot be told
     * apart from a stored 0.
     */
    private int expressType;

    public int getExpressType() {
        return expressType;
    }

    public void setExpressType(int expressType) {
        this.expressType = expressType;
    }

    /**
     * Static nested, so it can be created and filled without an enclosing order. Its field notes
     * read as column definitions, but the Java types are what count: isDel and createUser are held
     * as Strings whatever numeric column the notes describe.
     */
    public static class OrderInvoice{
        private int id;// mediumint(5) unsigned NOT NULL AUTO_INCREMENT COMMENT '主键',
        private int invType;// tinyint(4) NOT NULL DEFAULT '0' COMMENT '发票类型：0 增值 1普通',
        private int invNature;// tinyint(4) NOT NULL DEFAULT '0' COMMENT '发票性质：1个人，2企业',
        private String invHead;// varchar(200) NOT NULL COMMENT '公司名称或个人姓名(发票抬头)',
        private String licenseNumber;// varchar(40) DEFAULT NULL COMMENT '营业执照号码',
        private String licenseAddress;// varchar(200) DEFAULT NULL COMMENT '营业执照注册地址',
        private String registerPhone;// varchar(30) DEFAULT NULL COMMENT '注册电话',
        private String bankName;// varchar(50) DEFAULT NULL COMMENT '开户银行',
        private String bankNo;// varchar(40) DEFAULT NULL COMMENT '银行账号',
        private String invContent;// varchar(100) NOT NULL DEFAULT '商品' COMMENT '发票内容',
        private String isDel;// tinyint(4) DEFAULT '0' COMMENT '是否删除：0：否，1：是默认：0',
        private String createTime;// datetime DEFAULT NULL COMMENT '创建时间',
        private String createUser;// mediumint(5) DEFAULT NULL COMMENT '创建人',
        private String mobile;// varchar(20) DEFAULT NULL COMMENT '联系人手机号',
        private String userName;// varchar(20) DEFAULT NULL COMMENT '联系人',
        private String businessNum;// varchar(20) DEFAULT NULL COMMENT '开户银行支行名称',

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setInvType(int invType) {
            this.invType = invType;
        }

        public int getInvType() {
            return invType;
        }

        public void setInvNature(int invNature) {
            this.invNature = invNature;
        }

        public int getInvNature() {
            return invNature;
        }

        public void setInvHead(String invHead) {
            this.invHead = invHead;
        }

        public String getInvHead() {
            return invHead;
        }

        public void setLicenseNumber(String licenseNumber) {
            this.licenseNumber = licenseNumber;
        }

        public String getLicenseNumber() {
            return licenseNumber;
        }

        public void setLicenseAddress(String licenseAddress) {
            this.licenseAddress = licenseAddress;
        }

        public String getLicenseAddress() {
            return licenseAddress;
        }

        public void setRegisterPhone(String registerPhone) {
            this.registerPhone = registerPhone;
        }

        public String getRegisterPhone() {
            return registerPhone;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankNo(String bankNo) {
            this.bankNo = bankNo;
        }

        public String getBankNo() {
            return bankNo;
        }

        public void setInvContent(String invContent) {
            this.invContent = invContent;
        }

        public String getInvContent() {
            return invContent;
        }

        public void setIsDel(String isDel) {
            this.isDel = isDel;
        }

        public String getIsDel() {
            return isDel;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public String getCreateUser() {
            return createUser;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getMobile() {
            return mobile;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserName() {
            return userName;
        }

        public void setBusinessNum(String businessNum) {
            this.businessNum = businessNum;
        }

        public String getBusinessNum() {
            return businessNum;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public int getPageNo() {
            return pageNo;
        }
        /**
         * companyName and the paging pair sit after their accessors; pageSize and pageNo are ints
         * that read 0 until set, and nothing in the class uses them to slice anything.
         */
        private String companyName;
        private int pageSize;
        private int pageNo;
    }

    /**
     * Static nested payment record reached through orderPayDto; it holds no link back to an order,
     * so it can also exist on its own.
     */
    public static class OrderPayBean{
        private int id;
        private String orderNo;// varchar(32) NOT NULL COMMENT '支付单管理编码',
        private String payNo;// varchar(32) NOT NULL COMMENT '支付流水号',
        private String buyerEmail;// varchar(50) DEFAULT NULL COMMENT '买家邮箱',
        private String payType;// varchar(10) DEFAULT NULL COMMENT '支付方式',
        /**
         * A double here, while the order's own payAmount is a String; binary doubles cannot hold
         * most two-decimal amounts exactly, for example 0.1 + 0.2 evaluates to
         * 0.30000000000000004.
         */
        private double payAmount;// decimal(12,2) NOT NULL COMMENT '支付金额',
        private String payTime;//支付时间
        private String remark;
        private String wxPayType;

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setPayNo(String payNo) {
            this.payNo = payNo;
        }

        public String getPayNo() {
            return payNo;
        }

        public void setBuyerEmail(String buyerEmail) {
            this.buyerEmail = buyerEmail;
        }

        public String getBuyerEmail() {
            return buyerEmail;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayAmount(double payAmount) {
            this.payAmount = payAmount;
        }

        public double getPayAmount() {
            return payAmount;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRemark() {
            return remark;
        }

        public void setWxPayType(String wxPayType) {
            this.wxPayType = wxPayType;
        }

        public String getWxPayType() {
            return wxPayType;
        }
    }
    /**
     * Returns a shallow field-by-field copy from Object.clone. Primitives and String references
     * are duplicated, so setters on the copy leave the original alone. The item list and the
     * address, invoice and payment objects are the same instances in both, so mutating them
     * through either bean changes both.
     */
    @Override
    public DingdanBean clone(){
        // Initialised to null because the compiler cannot treat the assignment inside try as
        // definitely reached; the cast holds since Object.clone returns an instance of the runtime
        // class.
        DingdanBean stu = null;
        try{
            stu = (DingdanBean)super.clone();//Object 中的clone()识别出你要复制的是哪一个对象。
        }catch(CloneNotSupportedException e) {
            // Because this class implements Cloneable, Object.clone does not raise this exception
            // here; if it ever did, the stack trace is printed and the method returns null.
            e.printStackTrace();
        }
        return stu;
    }

    public String getShopType() {
        return shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public double getNeedToPay() {
        return needToPay;
    }

    public void setNeedToPay(double needToPay) {
        this.needToPay = needToPay;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public long getDeliverTime() {
        return deliverTime;
    }

    public void setDeliverTime(long deliverTime) {
        this.deliverTime = deliverTime;
    }

    public long getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(long finishTime) {
        this.finishTime = finishTime;
    }

    public String getOrderStatusDesc() {
        return orderStatusDesc;
    }

    public void setOrderStatusDesc(String orderStatusDesc) {
        this.orderStatusDesc = orderStatusDesc;
    }

    /**
     * Returns the float as stored; widening it to double later keeps the float's rounding, so
     * 12345.67f becomes 12345.669921875.
     */
    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getSellerPhone() {
        return sellerPhone;
    }

    public void setSellerPhone(String sellerPhone) {
        this.sellerPhone = sellerPhone;
    }

    /**
     * A plain int with no bounds check; negative values or values beyond any list size are stored
     * as given.
     */
    public void setOrderPosition(int orderPosition) {
        this.orderPosition = orderPosition;
    }

    public int getOrderPosition() {
        return orderPosition;
    }
}
