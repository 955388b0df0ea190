// Part of the backend stand-in: an error answer, sent with its HTTP status and {code, msg, message}.
package backend;

public class ApiError extends Exception {
    final int status;
    final String code;

    public ApiError(int status, String code, String message) {
        super(message);
        this.status = status;
        this.code = code;
    }

    /** A request the server refuses (a wrong password, a missing field, an unknown id). */
    public static ApiError bad(String message) {
        return new ApiError(400, "400", message);
    }
}
