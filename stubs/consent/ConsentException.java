// Stand-in for the User Messaging Platform's internal error (message and error code) and its
// conversion to the public FormError.
package consent;

public final class ConsentException extends Exception {

    public final int code;

    public ConsentException(String message, int code) {
        super(message);
        this.code = code;
    }

    // The public FormError carries the same message and code, so the exception serves as it.
    public ConsentException toFormError() {
        return this;
    }
}
