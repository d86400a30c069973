/*
 * Shows an animated splash, asks the server whether ads are enabled for this app and channel,
 * stores the answer in Config, then opens the main screen. onCreate first checks the private flag
 * in SaveUtil; while it is set, the ServiceDialog must be accepted before the request in userOpen
 * is sent, and cancelling it closes the splash. The pending request is kept in a field so
 * onDestroy can cancel it.
 */
package com.quarorix.flight.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.airbnb.lottie.LottieAnimationView;
import com.quarorix.flight.R;
import com.quarorix.flight.helpers.Config;
import com.quarorix.flight.http.RetrofitApi;
import com.quarorix.flight.models.UserOpen;
import com.quarorix.flight.utils.APKVersionCodeUtils;
import com.quarorix.flight.utils.SaveUtil;
import com.quarorix.flight.view.ServiceDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class SplashActivity extends Activity {

    private LottieAnimationView lottieView;
    /**
     * Holds the in-flight request; it stays null if userOpen never ran, for example when the
     * dialog was cancelled.
     */
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        lottieView = findViewById(R.id.lottieView);
        lottieView.playAnimation();
        // A set flag means consent is still pending; accepting clears it, so later launches go
        // straight to userOpen.
        if (SaveUtil.INSTANCE.getPrivate()) {
            new ServiceDialog(this).builder().setOnClickItemListener(new ServiceDialog.OnClickItemListener() {
                @Override
                public void onItemClick() {
                    SaveUtil.INSTANCE.setPrivate(false);
                    userOpen();
                }
            }).setOnCancelListener(new ServiceDialog.OnCancelClickListener() {
                @Override
                public void onCancelClick() {
                    // Declining closes the splash without sending any request.
                    finish();
                }
            }).show();
        } else {
            userOpen();
        }


    }


    private void userOpen() {
        Map<String, Object> postMap = new HashMap<>();
        postMap.put("appId", "37");
        postMap.put("channelName", APKVersionCodeUtils.getFlavor());
        Log.d("广告是否加载", "广告是否加载 json:" + postMap);
        // The request runs on the IO scheduler, and its reply is handled on the main thread
        // because the handlers start activities.
        disposable = RetrofitApi.init().userOpen(postMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserOpen>() {
                    @Override
                    public void accept(UserOpen userOpen) throws Throwable {
                        // Ads are switched on only for code 200 with status "1"; any other code or
                        // status stores false and goes to the main screen.
                        if (200 == userOpen.getCode()) {
                            if (userOpen.getData().getStatus().equals("1")) {
                                Config.Companion.newInstance(getApplicationContext()).setAd(true);
                                goToAdActivity();
                            } else {
                                Config.Companion.newInstance(getApplicationContext()).setAd(false);
                                goToMainActivity();
                            }
                        } else {
                            Config.Companion.newInstance(getApplicationContext()).setAd(false);
                            goToMainActivity();
                        }
                    }
                }, new Consumer<Throwable>() {
                    // A failed request is treated like an "ads off" reply, so the user still
                    // reaches the main screen.
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        Config.Companion.newInstance(getApplicationContext()).setAd(false);
                        goToMainActivity();
                    }
                });


    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops a reply from arriving and starting an activity after this one is gone.
        if (disposable != null) disposable.dispose();
    }



    private void goToMainActivity() {
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        startActivity(intent);
        // The animation is stopped before finish so it does not keep playing while the activity
        // closes.
        lottieView.cancelAnimation();
        finish();
    }

    private void goToAdActivity() {
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        startActivity(intent);
        lottieView.cancelAnimation();
        finish();
    }
}
