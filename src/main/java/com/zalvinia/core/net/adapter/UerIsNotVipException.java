package com.zalvinia.core.net.adapter;

/**
 * Raised by the net layer when the server answers with code USER_IS_NOT_VIP; carries the server's
 * message.
 */
public class UerIsNotVipException extends RuntimeException {

    private final String errorMessage;

    public UerIsNotVipException(String errorMessage) {
        super(errorMessage);
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
