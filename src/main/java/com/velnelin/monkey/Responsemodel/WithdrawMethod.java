/*
 * Read-only model of one redeem method: an id plus bank and account details, all strings set only
 * during deserialisation.
 */
package com.velnelin.monkey.Responsemodel;

/** A redeem method offered by the server. */
public class WithdrawMethod {
    private String id;
    private String bankName;
    private String accountNumber;
    private String accountHolder;

    public String getId() {
        return id;
    }

    public String getBankName() {
        return bankName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountHolder() {
        return accountHolder;
    }
}
