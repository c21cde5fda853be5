/* Stand-in for the renamed Universal-Image-Loader that the SDK shipped as hhyj.imageloader: hands every call on to the real UIL 1.9.5. */
package hhyj.imageloader.core;

import com.nostra13.universalimageloader.core.ImageLoader;

public class HhyjImageLoader extends ImageLoader {
    private static volatile HhyjImageLoader instance;

    public static HhyjImageLoader getInstance() {
        if (instance == null) {
            synchronized (HhyjImageLoader.class) {
                if (instance == null) {
                    instance = new HhyjImageLoader();
                }
            }
        }
        return instance;
    }

    public synchronized void init(HhyjImageLoaderConfiguration configuration) {
        init(configuration.configuration);
    }
}
