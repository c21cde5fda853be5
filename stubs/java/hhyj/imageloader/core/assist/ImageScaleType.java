/* Stand-in for the renamed Universal-Image-Loader that the SDK shipped as hhyj.imageloader: hands every call on to the real UIL 1.9.5. */
package hhyj.imageloader.core.assist;

public enum ImageScaleType {
    IN_SAMPLE_INT(com.nostra13.universalimageloader.core.assist.ImageScaleType.IN_SAMPLE_INT);

    public final com.nostra13.universalimageloader.core.assist.ImageScaleType scaleType;

    ImageScaleType(com.nostra13.universalimageloader.core.assist.ImageScaleType scaleType) {
        this.scaleType = scaleType;
    }
}
