// Small working replacement for the app framework's APIException, written from this app's calls; not the original.
package com.viterbi.common.entitys;

/**
 * A failed request: the HTTP status (or -1 when no answer came) and the reason.
 */
public class APIException extends Exception {

    private final int code;

    public APIException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
