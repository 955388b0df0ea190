/*
 * Describes a seller's shop and account: the BaseEntity fields plus a SellerUser from getData(),
 * which in turn holds a SellerOrderCount with the shop's order status counts. All access goes
 * through plain getters and setters that store references as given. Reading the counts takes
 * getData() then getOrderStatusCountsDTO(), and either step returns null if it was never set. No
 * field is derived from another.
 */
package com.gr.model.seller;

import com.gr.model.basic_entity.BaseEntity;

public class SellerUserData extends BaseEntity {
    private SellerUser data;

    public SellerUser getData() {
        return data;
    }

    public void setData(SellerUser data) {
        this.data = data;
    }

    public static class SellerUser{
        private String shopId;
        private String shopName;
        private String shopType;
        //是否设置支付密码
        private int payPwdFlag;

        /**
         * Defaults to 0.0. balanceStatus is a separate String and is not updated when balance
         * changes.
         */
        private double balance;
        private String balanceStatus;
        private String shopLogo;
        private String avatarImage;
        /**
         * Login IP and time are free-form Strings that nothing here parses or checks.
         */
        private String lastLoginIp;
        private String lastLoginTime;
        /**
         * Null until set, so callers must check it before reading any counter.
         */
        private SellerOrderCount orderStatusCountsDTO;

        public int getPayPwdFlag() {
            return payPwdFlag;
        }

        public void setPayPwdFlag(int payPwdFlag) {
            this.payPwdFlag = payPwdFlag;
        }

        public void setLastLoginTime(String lastLoginTime)
        {
            this.lastLoginTime = lastLoginTime;
        }
        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public String getBalanceStatus() {
            return balanceStatus;
        }

        public void setBalanceStatus(String balanceStatus) {
            this.balanceStatus = balanceStatus;
        }

        public SellerOrderCount getOrderStatusCountsDTO() {
            return orderStatusCountsDTO;
        }

        /**
         * Stores the given object by reference, so later changes made to it through another
         * reference are seen here.
         */
        public void setOrderStatusCountsDTO(SellerOrderCount orderStatusCountsDTO) {
            this.orderStatusCountsDTO = orderStatusCountsDTO;
        }

        public void setAvatarImage(String avatarImage)
        {
            this.avatarImage = avatarImage;
        }
        public String getAvatarImage()
        {
            return this.avatarImage;
        }

        public void setLastLoginIp(String lastLoginIp)
        {
            this.lastLoginIp = lastLoginIp;
        }
        public String getLastLoginIp()
        {
            return this.lastLoginIp;
        }
        public String getLastLoginTime()
        {
            return this.lastLoginTime;
        }

        public void setShopId(String shopId)
        {
            this.shopId = shopId;
        }
        public String getShopId()
        {
            return this.shopId;
        }
        public void setShopName(String shopName)
        {
            this.shopName = shopName;
        }
        public String getShopName()
        {
            return this.shopName;
        }
        public void setShopLogo(String shopLogo)
        {
            this.shopLogo = shopLogo;
        }
        public String getShopLogo()
        {
            return this.shopLogo;
        }
        public void setShopType(String shopType)
        {
            this.shopType = shopType;
        }
        public String getShopType()
        {
            return this.shopType;
        }
    }

    /**
     * Holds per-status order counts and today's sales figures. All fields are ints that default to
     * 0, so a count that was never set reads the same as zero.
     */
    public static class SellerOrderCount{
        private int notPayment;
        private int notDelivered;
        private int notReceived;
        private int notStocked;
        private int inStocking;
        /**
         * Unlike SellerOrdersData.SellerOrders, this class has goodsSaleToday but no problemOrder,
         * amount or paid-today figure.
         */
        private int goodsSaleToday;
        private int orderCountsToday;
        public void setNotPayment(int notPayment)
        {
            this.notPayment = notPayment;
        }
        public int getNotPayment()
        {
            return this.notPayment;
        }
        public void setNotDelivered(int notDelivered)
        {
            this.notDelivered = notDelivered;
        }
        public int getNotDelivered()
        {
            return this.notDelivered;
        }
        public void setNotReceived(int notReceived)
        {
            this.notReceived = notReceived;
        }
        public int getNotReceived()
        {
            return this.notReceived;
        }
        public void setNotStocked(int notStocked)
        {
            this.notStocked = notStocked;
        }
        public int getNotStocked()
        {
            return this.notStocked;
        }
        public void setInStocking(int inStocking)
        {
            this.inStocking = inStocking;
        }
        public int getInStocking()
        {
            return this.inStocking;
        }
        public void setGoodsSaleToday(int goodsSaleToday)
        {
            this.goodsSaleToday = goodsSaleToday;
        }
        public int getGoodsSaleToday()
        {
            return this.goodsSaleToday;
        }
        public void setOrderCountsToday(int orderCountsToday)
        {
            this.orderCountsToday = orderCountsToday;
        }
        public int getOrderCountsToday()
        {
            return this.orderCountsToday;
        }
    }
}
