/* Stand-in for the renamed Universal-Image-Loader that the SDK shipped as hhyj.imageloader: hands every call on to the real UIL 1.9.5. */
package hhyj.imageloader.core;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import hhyj.imageloader.cache.memory.impl.WeakMemoryCache;
import hhyj.imageloader.core.assist.QueueProcessingType;
import hhyj.imageloader.core.download.BaseImageDownloader;

public final class HhyjImageLoaderConfiguration {
    final ImageLoaderConfiguration configuration;

    private HhyjImageLoaderConfiguration(ImageLoaderConfiguration configuration) {
        this.configuration = configuration;
    }

    public static class Builder {
        private final ImageLoaderConfiguration.Builder builder;

        public Builder(Context context) {
            builder = new ImageLoaderConfiguration.Builder(context);
        }

        public Builder memoryCache(WeakMemoryCache memoryCache) {
            builder.memoryCache(memoryCache);
            return this;
        }

        public Builder memoryCacheSize(int memoryCacheSize) {
            builder.memoryCacheSize(memoryCacheSize);
            return this;
        }

        public Builder memoryCacheSizePercentage(int availableMemoryPercent) {
            builder.memoryCacheSizePercentage(availableMemoryPercent);
            return this;
        }

        public Builder memoryCacheExtraOptions(int maxImageWidthForMemoryCache, int maxImageHeightForMemoryCache) {
            builder.memoryCacheExtraOptions(maxImageWidthForMemoryCache, maxImageHeightForMemoryCache);
            return this;
        }

        public Builder denyCacheImageMultipleSizesInMemory() {
            builder.denyCacheImageMultipleSizesInMemory();
            return this;
        }

        public Builder defaultDisplayImageOptions(HhyjDisplayImageOptions defaultDisplayImageOptions) {
            builder.defaultDisplayImageOptions(defaultDisplayImageOptions.options);
            return this;
        }

        public Builder diskCacheFileCount(int maxFileCount) {
            builder.diskCacheFileCount(maxFileCount);
            return this;
        }

        public Builder diskCacheSize(int maxCacheSize) {
            builder.diskCacheSize(maxCacheSize);
            return this;
        }

        public Builder tasksProcessingOrder(QueueProcessingType tasksProcessingType) {
            builder.tasksProcessingOrder(tasksProcessingType.processingType);
            return this;
        }

        public Builder threadPoolSize(int threadPoolSize) {
            builder.threadPoolSize(threadPoolSize);
            return this;
        }

        public Builder threadPriority(int threadPriority) {
            builder.threadPriority(threadPriority);
            return this;
        }

        public Builder imageDownloader(BaseImageDownloader imageDownloader) {
            builder.imageDownloader(imageDownloader);
            return this;
        }

        public HhyjImageLoaderConfiguration build() {
            return new HhyjImageLoaderConfiguration(builder.build());
        }
    }
}
