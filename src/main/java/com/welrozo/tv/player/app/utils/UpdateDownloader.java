package com.welrozo.tv.player.app.utils;

import com.xuexiang.xupdate.g.e_2;

import h.g0;
import h.j_2;

import java.io.File;

public class UpdateDownloader implements e_2 {

    public UpdateDownloader() {
        this(false);
    }

    public UpdateDownloader(boolean https) {

    }

    @Override
    public void a(String url, String path, String name, final e_2.a callback) {
        ((d.i.a.a.b.a) d.i.a.a.a.b().b(url).a(url)).d().b(new d.i.a.a.c.b(path, name) {
            @Override
            public void a(float progress, long total, int id) {
                callback.a(progress, total);
            }

            @Override
            public void c(g0 response, int id) {
                super.c(response, id);
                callback.onStart();
            }

            @Override
            public void d(j_2 request, Exception e, int id) {
                callback.onError(e);
            }

            @Override
            public void e(File response, int id) {
                callback.b(response);
            }
        });
    }
}
