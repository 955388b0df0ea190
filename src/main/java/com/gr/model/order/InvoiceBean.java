/*
 * Mutable, Serializable invoice settings: the invoiceRequired and commit flags, an int invType,
 * and string fields for nature, head, content, tax payer number, addr, phone, bank and bandcard,
 * each set through its own setter.
 */
package com.gr.model.order;

import java.io.Serializable;

public class InvoiceBean implements Serializable {
    /**
     * Both flags default to false, so a new InvoiceBean means no invoice is required until
     * setInvoiceRequired(true) is called.
     */
    private boolean invoiceRequired;
    private boolean commit;
    /**
     * Defaults to 0; this class gives no meaning to particular values.
     */
    private int invType;
    private String invNature;
    private String invHead;
    private String invContent;
    /**
     * Setters store the given value without trimming or validation, so empty strings and null pass
     * through unchanged.
     */
    private String invoiceTaxPayerNumber;
    private String addr;
    private String phone;
    private String bank;
    private String bandcard;

    public boolean isInvoiceRequired() {
        return invoiceRequired;
    }

    public void setInvoiceRequired(boolean invoiceRequired) {
        this.invoiceRequired = invoiceRequired;
    }

    public void setCommit(boolean commit) {
        this.commit = commit;
    }

    public int getInvType() {
        return invType;
    }

    public void setInvType(int invType) {
        this.invType = invType;
    }

    public String getInvNature() {
        return invNature;
    }

    public void setInvNature(String invNature) {
        this.invNature = invNature;
    }

    public String getInvHead() {
        return invHead;
    }

    public void setInvHead(String invHead) {
        this.invHead = invHead;
    }

    public String getInvContent() {
        return invContent;
    }

    public String getInvoiceTaxPayerNumber() {
        return invoiceTaxPayerNumber;
    }

    public void setInvoiceTaxPayerNumber(String invoiceTaxPayerNumber) {
        this.invoiceTaxPayerNumber = invoiceTaxPayerNumber;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getBandcard() {
        return bandcard;
    }

    public void setBandcard(String bandcard) {
        this.bandcard = bandcard;
    }
}
