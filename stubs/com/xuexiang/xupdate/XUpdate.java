// Stand-in for XUpdate 2.x (com.github.xuexiangjys:XUpdate), which Maven Central does not serve: keeps the app's
// IUpdateHttpService and downloads through it; installing is only recorded (see _XUpdate).
package com.xuexiang.xupdate;

import android.app.Application;
import android.content.Context;

import com.xuexiang.xupdate.proxy.IUpdateHttpService;

public class XUpdate {
    private static final XUpdate INSTANCE = new XUpdate();
    private Application application;
    private IUpdateHttpService updateHttpService;

    public static XUpdate get() {
        return INSTANCE;
    }

    public XUpdate setIUpdateHttpService(IUpdateHttpService service) {
        updateHttpService = service;
        return this;
    }

    public IUpdateHttpService getIUpdateHttpService() {
        return updateHttpService;
    }

    public void init(Application app) {
        application = app;
    }

    public static UpdateManager.Builder newBuild(Context context) {
        return new UpdateManager.Builder(context);
    }
}
