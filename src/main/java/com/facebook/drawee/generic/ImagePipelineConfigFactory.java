/*
 * Builds a Fresco image pipeline configuration builder once and keeps it in a static field, so
 * every later call returns that same builder. The first call creates an OkHttp client with
 * 5-second connect, write and read timeouts. It then applies the cache limits, a request logging
 * listener, and downsampling and resize options through the public helpers before attaching an
 * OkHttp network fetcher. Memory cache limits are derived from the heap size in ConfigConstants.
 */
package com.facebook.drawee.generic;

import android.content.Context;

import app.strings.StringVault;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.common.internal.Supplier;
import com.facebook.imagepipeline.cache.MemoryCacheParams;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.listener.RequestListener;
import com.facebook.imagepipeline.listener.RequestLoggingListener;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class ImagePipelineConfigFactory {
    public static ImagePipelineConfig.Builder sImagePipelineConfig;

    /**
     * Only the first call's context is used; later calls ignore their argument and return the
     * cached builder, including any changes a caller has already made to it.
     */
    public static ImagePipelineConfig.Builder getImagePipelineConfigBuilder(Context context) {
        ImagePipelineConfig.Builder builder;
        if (sImagePipelineConfig == null) {
            OkHttpClient okHttpClient = new OkHttpClient.Builder().connectTimeout(5, TimeUnit.SECONDS).writeTimeout(5, TimeUnit.SECONDS).readTimeout(5, TimeUnit.SECONDS).build();
            ImagePipelineConfig.Builder newBuilder = ImagePipelineConfig.newBuilder(context);
            configureCaches(newBuilder, context);
            configureLoggingListeners(newBuilder);
            configureOptions(newBuilder);
            newBuilder.setNetworkFetcher(new com.facebook.imagepipeline.backends.okhttp3.OkHttpNetworkFetcher(okHttpClient));
            sImagePipelineConfig = newBuilder;
        }
        builder = sImagePipelineConfig;
        return builder;
    }

    public static void configureCaches(ImagePipelineConfig.Builder builder, Context context) {
        // The bitmap cache and its eviction queue may hold a sixth of the heap in bytes, while
        // entry counts and single-entry size are unbounded. With a 192 MiB heap, the byte limit is
        // 32 MiB.
        final MemoryCacheParams memoryCacheParams = new MemoryCacheParams(ConfigConstants.MAX_MEMORY_CACHE_SIZE, Integer.MAX_VALUE, ConfigConstants.MAX_MEMORY_CACHE_SIZE, Integer.MAX_VALUE, Integer.MAX_VALUE);
        // The supplier returns the same fixed params on every call, so the limits never change
        // while the app runs.
        Supplier<MemoryCacheParams> supplier = new Supplier<MemoryCacheParams>() {
            @Override
            public MemoryCacheParams get() {
                return getMemoryCacheParams();
            }

            public MemoryCacheParams getMemoryCacheParams() {
                return memoryCacheParams;
            }
        };
        // The disk cache sits in a named subdirectory of the application cache directory and is
        // capped at 536870912 bytes, which is 512 MiB.
        builder.setBitmapMemoryCacheParamsSupplier(supplier).setMainDiskCacheConfig(DiskCacheConfig.newBuilder(context).setBaseDirectoryPath(context.getApplicationContext().getCacheDir()).setBaseDirectoryName(StringVault.getString("48666")).setMaxCacheSize(536870912L).build());
    }

    public static void configureLoggingListeners(ImagePipelineConfig.Builder builder) {
        Set<RequestListener> hashSet = new HashSet<>();
        hashSet.add(new RequestLoggingListener());
        builder.setRequestListeners(hashSet);
    }

    public static void configureOptions(ImagePipelineConfig.Builder builder) {
        builder.setDownsampleEnabled(true).setResizeAndRotateEnabledForNetwork(true);
    }

    public interface ConfigConstants {
        // Maximum heap size, capped to fit in an int
        int MAX_HEAP_SIZE = (int) Math.min(Runtime.getRuntime().maxMemory(), Integer.MAX_VALUE);

        /**
         * Integer division truncates, and the value is computed once when the interface is
         * initialised.
         */
        int MAX_MEMORY_CACHE_SIZE = ConfigConstants.MAX_HEAP_SIZE / 6;
    }
}
