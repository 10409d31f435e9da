package com.elrora.watztracker.vo;

/**
 * The payment details from payment.asp, read from JSON.
 */
public final class PaymentResponse {
    /** The package name of the payment app. */
    private String site;

    public final String getSite() {
        return this.site;
    }
}
