/*
 * Models an order about to be placed: top-level pay amount, shipping fee, session token, discount
 * total, amount and one receiving address, plus a list of ShopOrder entries, each grouping one
 * shop's remark, invoice, address type, shipping time and freight with its own list of
 * OrderCartDtos goods lines. Every method reads or writes one field, so data moves between levels
 * only when a caller sets a list or copies values. Several names recur at more than one level
 * (amount, discountTotalPrice, shipTotalFee, userAddressDto, buyRemark, invId) with no link
 * between the copies, and amount is a double at the top but a String in OrderCartDtos.
 */
package com.gr.model.order;

import com.gr.model.common_entity.ReceiveAddressBean;

import java.util.List;

public class OrderMessageBean {



    /**
     * payAmount and payShipFee are Strings while amount and discountTotalPrice are doubles; parse
     * before combining them, and expect Double.parseDouble to throw on an unset value.
     */
    private String payAmount;
    private String payShipFee;
    private String sessionToken;


    /**
     * Returns 0.0 until set; its field is declared below the accessors, which Java permits.
     */
    public double getDiscountTotalPrice() {
        return discountTotalPrice;
    }

    public void setDiscountTotalPrice(double discountTotalPrice) {
        this.discountTotalPrice = discountTotalPrice;
    }

    private double discountTotalPrice;
    private ReceiveAddressBean userAddressDto;
    /**
     * Stays null until setCartToOrderDtos runs; the setter stores the given list reference as is,
     * so later changes made through either reference show through the other.
     */
    private List<ShopOrder> cartToOrderDtos;
    private double amount;


    public ReceiveAddressBean getUserAddressDto() {
        return userAddressDto;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public void setUserAddressDto(ReceiveAddressBean userAddressDto) {
        this.userAddressDto = userAddressDto;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getPayShipFee() {
        return payShipFee;
    }

    public void setPayShipFee(String payShipFee) {
        this.payShipFee = payShipFee;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public List<ShopOrder> getCartToOrderDtos() {
        return cartToOrderDtos;
    }

    public void setCartToOrderDtos(List<ShopOrder> cartToOrderDtos) {
        this.cartToOrderDtos = cartToOrderDtos;
    }

    /**
     * One goods line: shop, goods, spec, price, count, stock and sale flags, plus shop-level
     * values (orderAmount, remark, invoice, address type, ship time, source) that ShopOrder also
     * carries, with nothing keeping the two in step.
     */
    public static class OrderCartDtos {

        private int id;
        private int shopId;
        private String shopName;
        private int goodsId;
        private String goodsName;
        private String defaultImg;
        private String status;
        private int specGoodsId;
        private String specValues;
        /**
         * specSellingPrice is a String while goodsCount is an int, so a line total needs parsing
         * first: "12.50" with a count of 3 gives 37.5.
         */
        private String specSellingPrice;

        /**
         * A boolean getter named with get rather than is; the JavaBeans introspector accepts both,
         * so the property is still onSale, and it reads false until set.
         */
        public boolean getOnSale() {
            return onSale;
        }

        public void setOnSale(boolean onSale) {
            this.onSale = onSale;
        }

        private boolean onSale;

        public void setDiscountTotalPrice(double discountTotalPrice) {
            this.discountTotalPrice = discountTotalPrice;
        }

        public double getDiscountTotalPrice() {
            return discountTotalPrice;
        }

        private double discountTotalPrice;

        private int goodsCount;
        private String createUser;
        /**
         * specGoodsStock and specAmount are int and start at 0, so an unset stock looks the same
         * as none in stock; nothing here compares goodsCount against either.
         */
        private int specGoodsStock;
        /**
         * isDel, isOnSale, goodsIsOnSale, isDelete and isSellOut are String flags beside the
         * boolean onSale; nothing relates them to each other, so each one must be read on its own.
         */
        private String isDel;
        private String isOnSale;
        private String goodsIsOnSale;
        private String isDelete;
        private String isSellOut;
        private int specAmount;
        private double shipTotalFee;

        private String amount;
        private String orderAmount;
        private String createTime;

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        private String buyRemark;


        private String isInvoice;


        private String invId;


        private String addrType;


        private String shipTime;

        private String sourceFlag;
        /**
         * This per-line address is separate from OrderMessageBean's userAddressDto; setting one
         * leaves the other null.
         */
        private ReceiveAddressBean userAddressDto;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public void setShipTotalFee(double shipTotalFee) {
            this.shipTotalFee = shipTotalFee;
        }

        public double getShipTotalFee() {
            return shipTotalFee;
        }

        public void setBuyRemark(String buyRemark) {
            this.buyRemark = buyRemark;
        }

        public String getBuyRemark() {
            return buyRemark;
        }

        public void setIsInvoice(String isInvoice) {
            this.isInvoice = isInvoice;
        }

        public String getIsInvoice() {
            return isInvoice;
        }

        public void setInvId(String invId) {
            this.invId = invId;
        }

        public String getInvId() {
            return invId;
        }

        public void setAddrType(String addrType) {
            this.addrType = addrType;
        }

        public String getAddrType() {
            return addrType;
        }

        public void setShipTime(String shipTime) {
            this.shipTime = shipTime;
        }

        public String getShipTime() {
            return shipTime;
        }

        public void setSourceFlag(String sourceFlag) {
            this.sourceFlag = sourceFlag;
        }

        public String getSourceFlag() {
            return sourceFlag;
        }

        public void setUserAddressDto(ReceiveAddressBean userAddressDto) {
            this.userAddressDto = userAddressDto;
        }

        public ReceiveAddressBean getUserAddressDto() {
            return userAddressDto;
        }


        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }


        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public int getShopId() {
            return shopId;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getShopName() {
            return shopName;
        }


        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setDefaultImg(String defaultImg) {
            this.defaultImg = defaultImg;
        }

        public String getDefaultImg() {
            return defaultImg;
        }


        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }

        public void setSpecGoodsId(int specGoodsId) {
            this.specGoodsId = specGoodsId;
        }

        public int getSpecGoodsId() {
            return specGoodsId;
        }

        public void setSpecValues(String specValues) {
            this.specValues = specValues;
        }

        public String getSpecValues() {
            return specValues;
        }

        public void setSpecSellingPrice(String specSellingPrice) {
            this.specSellingPrice = specSellingPrice;
        }

        public String getSpecSellingPrice() {
            return specSellingPrice;
        }

        public void setGoodsCount(int goodsCount) {
            this.goodsCount = goodsCount;
        }

        public int getGoodsCount() {
            return goodsCount;
        }


        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public String getCreateUser() {
            return createUser;
        }


        public void setSpecGoodsStock(int specGoodsStock) {
            this.specGoodsStock = specGoodsStock;
        }

        public int getSpecGoodsStock() {
            return specGoodsStock;
        }

        public void setIsDel(String isDel) {
            this.isDel = isDel;
        }

        public String getIsDel() {
            return isDel;
        }

        public void setIsOnSale(String isOnSale) {
            this.isOnSale = isOnSale;
        }

        public String getIsOnSale() {
            return isOnSale;
        }

        public void setGoodsIsOnSale(String goodsIsOnSale) {
            this.goodsIsOnSale = goodsIsOnSale;
        }

        public String getGoodsIsOnSale() {
            return goodsIsOnSale;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public void setIsSellOut(String isSellOut) {
            this.isSellOut = isSellOut;
        }

        public String getIsSellOut() {
            return isSellOut;
        }

        public void setSpecAmount(int specAmount) {
            this.specAmount = specAmount;
        }

        public int getSpecAmount() {
            return specAmount;
        }


    }

    /**
     * Groups one shop's part of the order: shop id and name, order amount, freight, remark,
     * invoice choice, address type, shipping time and source, with the goods lines in
     * orderCartDtos.
     */
    public static class ShopOrder {


        private int shopId;
        private String shopName;

        private String orderAmount;
        /**
         * shipTotalFee is a double while orderAmount is a String, so adding freight to the amount
         * means parsing orderAmount first.
         */
        private double shipTotalFee;

        private String buyRemark;

        private String isInvoice;

        /**
         * invId is a String here and in OrderCartDtos but an int on DingdanOpeBean, so moving it
         * between them needs Integer.parseInt, which rejects null and "".
         */
        private String invId;


        private String addrType;


        private String shipTime;

        private String sourceFlag;

        /**
         * Null until setOrderCartDtos is called; the list is kept by reference, not copied.
         */
        private List<OrderCartDtos> orderCartDtos;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        /**
         * message starts as "" rather than null, so getMessage returns an empty string until set,
         * unless setMessage(null) is called. message and invoiceBean are package-private, so other
         * classes in this package can read or write them directly without the accessors.
         */
        String message = "";
        InvoiceBean invoiceBean;

        public InvoiceBean getInvoiceBean() {
            return invoiceBean;
        }

        public void setInvoiceBean(InvoiceBean invoiceBean) {
            this.invoiceBean = invoiceBean;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public int getShopId() {
            return shopId;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getShopName() {
            return shopName;
        }


        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public void setShipTotalFee(double shipTotalFee) {
            this.shipTotalFee = shipTotalFee;
        }

        public double getShipTotalFee() {
            return shipTotalFee;
        }

        public void setBuyRemark(String buyRemark) {
            this.buyRemark = buyRemark;
        }

        public String getBuyRemark() {
            return buyRemark;
        }

        public void setIsInvoice(String isInvoice) {
            this.isInvoice = isInvoice;
        }

        public String getIsInvoice() {
            return isInvoice;
        }

        public void setInvId(String invId) {
            this.invId = invId;
        }

        public String getInvId() {
            return invId;
        }

        public void setAddrType(String addrType) {
            this.addrType = addrType;
        }

        public String getAddrType() {
            return addrType;
        }

        public void setShipTime(String shipTime) {
            this.shipTime = shipTime;
        }

        public String getShipTime() {
            return shipTime;
        }

        public void setSourceFlag(String sourceFlag) {
            this.sourceFlag = sourceFlag;
        }

        public String getSourceFlag() {
            return sourceFlag;
        }

        public void setOrderCartDtos(List<OrderCartDtos> orderCartDtos) {
            this.orderCartDtos = orderCartDtos;
        }

        public List<OrderCartDtos> getOrderCartDtos() {
            return orderCartDtos;
        }


    }


}
