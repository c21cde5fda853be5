/* Stand-in for the renamed Universal-Image-Loader that the SDK shipped as hhyj.imageloader: hands every call on to the real UIL 1.9.5. */
package hhyj.imageloader.core.assist;

public class FailReason extends com.nostra13.universalimageloader.core.assist.FailReason {

    public FailReason(FailType type, Throwable cause) {
        super(type, cause);
    }
}
