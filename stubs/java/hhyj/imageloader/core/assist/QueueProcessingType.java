/* Stand-in for the renamed Universal-Image-Loader that the SDK shipped as hhyj.imageloader: hands every call on to the real UIL 1.9.5. */
package hhyj.imageloader.core.assist;

public enum QueueProcessingType {
    LIFO(com.nostra13.universalimageloader.core.assist.QueueProcessingType.LIFO);

    public final com.nostra13.universalimageloader.core.assist.QueueProcessingType processingType;

    QueueProcessingType(com.nostra13.universalimageloader.core.assist.QueueProcessingType processingType) {
        this.processingType = processingType;
    }
}
