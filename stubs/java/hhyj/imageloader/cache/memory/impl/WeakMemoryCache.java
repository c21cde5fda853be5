/* Stand-in for the renamed Universal-Image-Loader that the SDK shipped as hhyj.imageloader: hands every call on to the real UIL 1.9.5. */
package hhyj.imageloader.cache.memory.impl;

public class WeakMemoryCache extends com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache {
}
