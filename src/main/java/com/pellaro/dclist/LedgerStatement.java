/*
 * Holds one ledger row as strings only, with no setters, and moves between components through
 * Android's Parcel mechanism. The Parcel constructor and writeToParcel form two halves of one
 * format: twelve strings in one fixed order.
 */
package com.pellaro.dclist;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of a customer's ledger statement; each row also carries the statement's dates and
 * balances. Sent to PdfCreatorExampleActivity as the "LEDGER" list.
 */
public class LedgerStatement implements Parcelable {
    private String creationDate;
    private String reportFromDate;
    private String reportToDate;
    private String openingBalance;
    private String closingBalance;
    private String voucherDate;
    private String voucherType;
    private String displayName;
    private String voucherNo;
    /**
     * Amounts stay as strings, so nothing here parses or rounds them; code that sums debitAmount
     * or creditAmount has to parse them itself.
     */
    private String debitAmount;
    private String ledgerName;
    private String creditAmount;

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Moving or adding a field on
     * one side only would shift every later value into the wrong field.
     */
    protected LedgerStatement(Parcel in) {
        creationDate = in.readString();
        reportFromDate = in.readString();
        reportToDate = in.readString();
        openingBalance = in.readString();
        closingBalance = in.readString();
        voucherDate = in.readString();
        voucherType = in.readString();
        displayName = in.readString();
        voucherNo = in.readString();
        debitAmount = in.readString();
        ledgerName = in.readString();
        creditAmount = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild single instances and
     * arrays when the list is read back from an Intent.
     */
    public static final Creator<LedgerStatement> CREATOR = new Creator<LedgerStatement>() {
        @Override
        public LedgerStatement createFromParcel(Parcel in) {
            return new LedgerStatement(in);
        }

        @Override
        public LedgerStatement[] newArray(int size) {
            return new LedgerStatement[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors.
        return 0;
    }

    /**
     * A field written as null reads back as null, since writeString and readString both carry
     * null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(creationDate);
        dest.writeString(reportFromDate);
        dest.writeString(reportToDate);
        dest.writeString(openingBalance);
        dest.writeString(closingBalance);
        dest.writeString(voucherDate);
        dest.writeString(voucherType);
        dest.writeString(displayName);
        dest.writeString(voucherNo);
        dest.writeString(debitAmount);
        dest.writeString(ledgerName);
        dest.writeString(creditAmount);
    }

    public String getCreationDate() {
        return creationDate;
    }

    public String getReportFromDate() {
        return reportFromDate;
    }

    public String getReportToDate() {
        return reportToDate;
    }

    public String getOpeningBalance() {
        return openingBalance;
    }

    public String getClosingBalance() {
        return closingBalance;
    }

    public String getVoucherDate() {
        return voucherDate;
    }

    public String getVoucherType() {
        return voucherType;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getVoucherNo() {
        return voucherNo;
    }

    public String getDebitAmount() {
        return debitAmount;
    }

    public String getLedgerName() {
        return ledgerName;
    }

    public String getCreditAmount() {
        return creditAmount;
    }
}
