package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.dorrivex.baselibrary.glide.AppRequestManager;
import com.dorrivex.baselibrary.glide.DeGlideModule;
import com.welrozo.tv.player.app.utils.MyGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * The glue Glide's annotation processor generates (it is not run in this build): registers the app's modules,
 * the base library's DeGlideModule (RGB_565, view tag id, the ByteBuffer URL loader) and MyGlideModule (disk cache),
 * and hands out the base library's AppRequestManager.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final DeGlideModule libraryModule = new DeGlideModule();
    private final MyGlideModule appModule = new MyGlideModule();

    GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        libraryModule.applyOptions(context, builder);
        appModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        libraryModule.registerComponents(context, glide, registry);
        appModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appModule.isManifestParsingEnabled();
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return AppRequestManager::new;
    }
}
