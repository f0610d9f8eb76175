/*
 * Covers the B-pillar style chooser and the plan preview pages. The chooser test seeds the shared
 * SignDataManager singleton with an order, picks the middle of three tabs, and enters text on that
 * page before choosing it. It then reads back the style stored under the B_PILLAR tab key and
 * follows the next button to the confirm page. The preview tests pass a SignaturePlanConfirmBean
 * in the "data" extra. One bean holds two image files written to the cache directory and checks
 * the page counter and saving to the public pictures directory. The other holds a text line and
 * checks that text and the back button.
 */
package com.nio.sign2.feature.choose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.nio.debug.sdk.ui.views.magicindicator.MagicIndicator;
import com.nio.debug.sdk.ui.views.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.nio.sign2.R;
import com.nio.sign2.domain.bean.CenterStackStyleConfig;
import com.nio.sign2.domain.bean.PreviewImages;
import com.nio.sign2.domain.bean.SignaturePlanConfirmBean;
import com.nio.sign2.feature.preview.MySignaturePreviewActivity;
import com.nio.sign2.utils.SignDataManager;
import com.nio.vomuicore.view.dialog.CommonAlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.function.BooleanSupplier;

/** The B-pillar style chooser and the plan preview pages. */
@RunWith(RobolectricTestRunner.class)
public class SignatureChooserTest {
    /**
     * Key under which the chooser records its pick in getTabConfigMap; SignatureConfirmTest uses
     * the same value.
     */
    private static final String B_PILLAR = "B\u67f1\u5168\u94dd\u5fbd\u7ae0";

    /**
     * Runs up to 300 rounds of idling the main looper and sleeping 20 ms, about six seconds in
     * all, then fails with "timed out" if done is still false.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void theMakersTextTabPutsItsTextOnTheBPillarAndAllowsNext() {
        // start is called first so that the chooser has an order in the singleton to work against.
        SignDataManager.getInstance().start("ES8-20261201-001", null);
        SignatureBPillarActivity activity = Robolectric.buildActivity(SignatureBPillarActivity.class).setup().get();
        MagicIndicator tabs = activity.findViewById(R.id.b_column_mark_magic_indicator);
        // The tab titles come from the navigator's title container, and clicking one switches the
        // pager.
        LinearLayout titles = ((CommonNavigator) tabs.getNavigator()).getTitleContainer();
        assertEquals(3, titles.getChildCount());
        // Next stays disabled until a style has been chosen.
        assertFalse(activity.findViewById(R.id.btn_next).isEnabled());

        titles.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        ViewPager pager = activity.findViewById(R.id.b_column_mark_view_pager);
        assertEquals(1, pager.getCurrentItem());
        // For a fragment pager adapter, instantiateItem on a page already shown returns the
        // existing fragment, so the edits below reach the live view.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, 1);
        ((EditText) page.getView().findViewById(R.id.et_content)).setText("ES8 0001");
        page.getView().findViewById(R.id.btn_choose).performClick();

        assertTrue(activity.findViewById(R.id.btn_next).isEnabled());
        // The pick is found in two steps: the tab key maps to a style code, and that code keys the
        // style config.
        String code = SignDataManager.getInstance().getTabConfigMap().get(B_PILLAR);
        CenterStackStyleConfig chosen = SignDataManager.getInstance().getStyleConfigs().get(code);
        assertEquals(21, chosen.getStyleCodeValue());
        assertEquals("ES8 0001", chosen.getContentFirst());
        activity.findViewById(R.id.btn_next).performClick();
        assertEquals("com.nio.sign2.feature.confirm.SignatureConfirmActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void thePreviewSavesThePictureOnScreen() throws Exception {
        // The preview URLs are plain file paths in the cache directory, each file holding a small
        // PNG written by picture.
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        PreviewImages first = new PreviewImages();
        first.setUrl(picture(new File(dir, "a.png")));
        PreviewImages second = new PreviewImages();
        second.setUrl(picture(new File(dir, "b.png")));
        SignaturePlanConfirmBean bean = new SignaturePlanConfirmBean();
        bean.setPreviewUrlList(Arrays.asList(first, second));
        // Saving writes to external storage, so the permission is granted up front.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MySignaturePreviewActivity.class).putExtra("data", bean);
        MySignaturePreviewActivity activity = Robolectric.buildActivity(MySignaturePreviewActivity.class, intent).setup().get();

        TextView title = activity.findViewById(R.id.tv_title);
        // The title shows the current page over the page count, counting from 1.
        assertEquals("1/2", title.getText().toString());
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(1);
        assertEquals("2/2", title.getText().toString());

        // The more button opens a dialog, and its right button saves the picture on screen, which
        // is the second one here.
        activity.findViewById(R.id.iv_more).performClick();
        CommonAlertDialog dialog = (CommonAlertDialog) ShadowDialog.getLatestDialog();
        dialog.getRightButton().performClick();
        // The save finishes asynchronously, so the test polls for the success toast.
        await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        // Exactly one file is expected: only the picture on screen is saved, not both.
        assertEquals(1, saved.length);
    }

    @Test
    public void aMakersTextPlanPreviewsItsLines() {
        SignaturePlanConfirmBean bean = new SignaturePlanConfirmBean();
        // This bean has a content list and no preview images, and the page is expected to show the
        // line in tv_tips.
        bean.setContentList(Collections.singletonList("ES8 0001"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MySignaturePreviewActivity.class).putExtra("data", bean);
        MySignaturePreviewActivity activity = Robolectric.buildActivity(MySignaturePreviewActivity.class, intent).setup().get();
        assertEquals("ES8 0001", ((TextView) activity.findViewById(R.id.tv_tips)).getText().toString());
        activity.findViewById(R.id.iv_back).performClick();
        // isFinishing turns true as soon as finish is called, before the activity is destroyed.
        assertTrue(activity.isFinishing());
    }

    /**
     * Writes a 4 by 4 ARGB bitmap as a PNG at quality 100 and returns the absolute path, which the
     * preview accepts as an image URL.
     */
    private static String picture(File file) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }
}
