/*
 * Pairs an integer code with a message, and toString joins them as code:message, for example
 * 404:Not Found.
 */
package app.model;

public class ErrorResult {
    public int code;
    public String message;
    public ErrorResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return code + ":" + message;
    }
}
