package com.nio.integrated.feature.intro;

import android.net.Uri;
import android.webkit.JavascriptInterface;

import com.nio.vomcore.log.Logger;
import com.nio.vomuicore.utils.ActivityOpenHelper;

class JSHandle {
        final IntroPageActivity activity;

        public JSHandle(IntroPageActivity introPageActivity) {
            this.activity = introPageActivity;
        }

        @JavascriptInterface
        public void back() {
            this.activity.finish();
        }

        @JavascriptInterface
        public void startActivity() {
        }

        @JavascriptInterface
        public void involk(String str, String str2, String str3, String str4, String str5) {
            Logger.d("update share link >>>" + str + ", " + str2 + ", " + str3 + ", " + str4 + ", " + str5);
            IntroPageActivity.setShareTitle(this.activity, str);
            IntroPageActivity.setShareContent(this.activity, str2);
            IntroPageActivity.setShareLink(this.activity, str3);
            IntroPageActivity.setShareImage(this.activity, str4);
            IntroPageActivity.setShareExtra(this.activity, str5);
        }

        @JavascriptInterface
        public void onDoNotWorryEnergyClick(String str) {
            Logger.d("intro", "articleId is >>>" + str);
            ActivityOpenHelper.open(IntroPageActivity.contextOf(this.activity), Uri.parse("nio://content?id=" + str));
        }

        @JavascriptInterface
        public void onDoNotWorryServiceClick(String str) {
            Logger.d("intro", "articleId is >>>" + str);
            // Opens the same deep link as the energy click; only the JavaScript name differs.
            ActivityOpenHelper.open(IntroPageActivity.contextOf(this.activity), Uri.parse("nio://content?id=" + str));
        }

        @JavascriptInterface
        public void hiddenIcon() {
        }
    }
