/*
 * A persistent Berkeley DB entity holding one account's status and money figures: balances,
 * margins, profits, interest, fees and collateral. Records are keyed by accountID, and four fields
 * are secondary keys so that accounts can be found by settlement, trading day, previous date or
 * previous settlement number. All fields are public, so the getters and setters are optional plain
 * accessors that do no checking or derived arithmetic. The class declares no constructor, so the
 * implicit public no-argument constructor is the one the persistence layer uses to rebuild
 * instances.
 */
package com.ixrenex.TradingClient.IMDB.Entity.Invitation;

import com.sleepycat.persist.model.Entity;
import com.sleepycat.persist.model.PrimaryKey;
import com.sleepycat.persist.model.Relationship;
import com.sleepycat.persist.model.SecondaryKey;

import java.util.Date;

/**
 * Entity class for Account data.
 */
@Entity
public class InvitationAccount {


    /**
     * Each put replaces any stored account with an equal accountID. The primary key must be set
     * before an instance is stored.
     */
    @PrimaryKey
    public String accountID;

    /**
     * This is a mutable Date, so changing the object after reading it alters this entity's field.
     */
    public Date dateAccountOpen;

    public String accountStatus;

    /**
     * MANY_TO_ONE lets many accounts share one settlementID. When this field is null, the account
     * is left out of that secondary index.
     */
    @SecondaryKey(relate = Relationship.MANY_TO_ONE)
    public String settlementID;

    /**
     * Accounts with a null tradingDay do not appear in lookups by trading day. Lookups use the
     * exact Date value down to the millisecond, not the calendar day.
     */
    @SecondaryKey(relate = Relationship.MANY_TO_ONE)
    public Date tradingDay;

    /**
     * Every money figure from here on is a primitive double, so an unset figure reads as 0.0
     * rather than null.
     */
    public double preBalance;
    public double currMargin;
    public double closeProfit;
    public double premium;
    public double deposit;
    public double withdraw;
    public double balance;
    public double available;

    /**
     * Like tradingDay, this key matches on the exact Date value, and a null value leaves the
     * account out of this index.
     */
    @SecondaryKey(relate = Relationship.MANY_TO_ONE)
    public Date preDate;

    /**
     * Because this key is a primitive int, it is never null, so every stored account is indexed
     * here. Accounts that never set it all share the key 0.
     */
    @SecondaryKey(relate = Relationship.MANY_TO_ONE)
    public int preSettlementID;

    public double preMargin;
    public double futuresMargin;
    public double optionsMargin;
    public double positionProfit;
    public double profit;
    public double interest;
    public double fee;
    public double totalCollateral;
    public double collateralForMargin;
    public double preAccmulateInterest;
    public double accumulateInterest;
    public double accumulateFee;
    /**
     * The field keeps the spelling "forzen" in its name, and its getter and setter follow that
     * spelling.
     */
    public double forzenDeposit;

    public String getAccountID() {
        return accountID;
    }

    public void setAccountID(String accountID) {
        this.accountID = accountID;
    }

    public Date getDateAccountOpen() {
        return dateAccountOpen;
    }

    public void setDateAccountOpen(Date dateAccountOpen) {
        this.dateAccountOpen = dateAccountOpen;
    }

    public String getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }

    public String getSettlementID() {
        return settlementID;
    }

    public void setSettlementID(String settlementID) {
        this.settlementID = settlementID;
    }

    public Date getTradingDay() {
        return tradingDay;
    }

    public void setTradingDay(Date tradingDay) {
        this.tradingDay = tradingDay;
    }

    public double getPreBalance() {
        return preBalance;
    }

    public void setPreBalance(double preBalance) {
        this.preBalance = preBalance;
    }

    public double getCurrMargin() {
        return currMargin;
    }

    public void setCurrMargin(double currMargin) {
        this.currMargin = currMargin;
    }

    public double getCloseProfit() {
        return closeProfit;
    }

    public void setCloseProfit(double closeProfit) {
        this.closeProfit = closeProfit;
    }

    public double getPremium() {
        return premium;
    }

    public void setPremium(double premium) {
        this.premium = premium;
    }

    public double getDeposit() {
        return deposit;
    }

    public void setDeposit(double deposit) {
        this.deposit = deposit;
    }

    public double getWithdraw() {
        return withdraw;
    }

    public void setWithdraw(double withdraw) {
        this.withdraw = withdraw;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public double getAvailable() {
        return available;
    }

    public void setAvailable(double available) {
        this.available = available;
    }

    public Date getPreDate() {
        return preDate;
    }

    public void setPreDate(Date preDate) {
        this.preDate = preDate;
    }

    public int getPreSettlementID() {
        return preSettlementID;
    }

    /**
     * This field is an int, while settlementID is a String, so the two settlement keys cannot be
     * compared directly.
     */
    public void setPreSettlementID(int preSettlementID) {
        this.preSettlementID = preSettlementID;
    }

    public double getPreMargin() {
        return preMargin;
    }

    public void setPreMargin(double preMargin) {
        this.preMargin = preMargin;
    }

    public double getFuturesMargin() {
        return futuresMargin;
    }

    public void setFuturesMargin(double futuressMargin) {
        this.futuresMargin = futuressMargin;
    }

    public double getOptionsMargin() {
        return optionsMargin;
    }

    public void setOptionsMargin(double optionsMargin) {
        this.optionsMargin = optionsMargin;
    }

    public double getPositionProfit() {
        return positionProfit;
    }

    public void setPositionProfit(double positionProfit) {
        this.positionProfit = positionProfit;
    }

    public double getProfit() {
        return profit;
    }

    public void setProfit(double profit) {
        this.profit = profit;
    }

    public double getInterest() {
        return interest;
    }

    public void setInterest(double interest) {
        this.interest = interest;
    }

    public double getFee() {
        return fee;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public double getTotalCollateral() {
        return totalCollateral;
    }

    public void setTotalCollateral(double totalCollateral) {
        this.totalCollateral = totalCollateral;
    }

    public double getCollateralForMargin() {
        return collateralForMargin;
    }

    /**
     * The setter copies the value straight into collateralForMargin; the parameter's spelling does
     * not change which field is set.
     */
    public void setCollateralForMargin(double collateralForMarging) {
        this.collateralForMargin = collateralForMarging;
    }

    public double getPreAccmulateInterest() {
        return preAccmulateInterest;
    }

    public void setPreAccmulateInterest(double preAccmulateInterest) {
        this.preAccmulateInterest = preAccmulateInterest;
    }

    public double getAccumulateInterest() {
        return accumulateInterest;
    }

    public void setAccumulateInterest(double accumulateInterest) {
        this.accumulateInterest = accumulateInterest;
    }

    public double getAccumulateFee() {
        return accumulateFee;
    }

    public void setAccumulateFee(double accumulateFee) {
        this.accumulateFee = accumulateFee;
    }

    public double getForzenDeposit() {
        return forzenDeposit;
    }

    public void setForzenDeposit(double forzenDeposit) {
        this.forzenDeposit = forzenDeposit;
    }

}
