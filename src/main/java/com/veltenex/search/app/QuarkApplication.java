/*
 * Runs process-wide setup once when the application starts: Bugly crash reporting, then DevRing, a
 * global RxJava error handler and the Tencent X5 web core. Multidex support comes from the base
 * class. DevRing is started first, each module is configured, and then a closing call is made, so
 * any new module setup belongs before that last call.
 */
package com.veltenex.search.app;

import android.support.multidex.MultiDexApplication;
import android.util.Log;

import com.b.a.a_2;
import com.veltenex.search.R;
import com.veltenex.search.app.custom.style.ThemeStyle;
import com.veltenex.search.mvp.model.db.DbModule;
import com.tencent.bugly.Bugly;
import com.tencent.smtt.sdk.QbSdk;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

public class QuarkApplication extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();

        // The final argument false leaves Bugly's debug mode off.
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        a_2.a(this);

        setupDevRing();
        setupRxJava();
        setupX5();
    }

    private void setupRxJava() {
        // Without a handler, RxJava sends errors it cannot deliver to the thread's uncaught
        // exception handler, which normally ends the process; this handler only logs the message.
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                Log.i("RxJava", "RxJava Error:" + throwable.getMessage());
            }
        });
    }

    private void setupX5() {
        // Lets the X5 core be downloaded over mobile data as well as over Wi-Fi.
        QbSdk.setDownloadWithoutWifi(true);
        // Both callbacks only write a log line, and nothing in this class waits for them.
        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
                com.ljy.devring.f.e.a("Tencent X5 Core Init Finished");
            }

            @Override
            public void onViewInitFinished(boolean loaded) {
                com.ljy.devring.f.e.a("Tencent X5 Core Init " + loaded);
            }
        });
    }

    private void setupDevRing() {
        // 初始化DevRing
        com.ljy.devring.a_2.a(this);

        // 网络请求模块初始化
        com.ljy.devring.a_2.h()
                .a("https://www.service.example/api/") // base url
                .a(15)
                .c(true)
                .b(true)
                .a(true);

        // 图片加载模块初始化
        com.ljy.devring.a_2.e()
                .a(R.mipmap.b)
                .b(R.mipmap.b)
                .a(true);

        // 存储模块初始化
        com.ljy.devring.a_2.c()
                .a(new com.veltenex.search.AppStorageConfig())
                .a(true);

        // 数据库模块初始化
        com.ljy.devring.a_2.a(new DbModule());

        com.ljy.devring.a_2.i().a(new ThemeStyle());

        // 完成全部初始化
        com.ljy.devring.a_2.a();
    }
}
