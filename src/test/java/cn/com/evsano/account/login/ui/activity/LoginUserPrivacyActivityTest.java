/*
 * Opens the privacy page, checks that its policy entry starts NioPrivacyPolicyActivity, and checks
 * that the navigation bar's back view finishes the page.
 */
package cn.com.evsano.account.login.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.com.evsano.account.R;
import cn.com.evsano.common.base.views.navigationbar.CommonNavigationBarView;

/** The privacy page opens the policy to read; its back button leaves. */
@RunWith(RobolectricTestRunner.class)
public class LoginUserPrivacyActivityTest {

    @Test
    public void opensThePolicyAndGoesBack() {
        LoginUserPrivacyActivity activity = Robolectric.buildActivity(LoginUserPrivacyActivity.class).setup().get();
        activity.findViewById(R.id.login_user_privacy_policy).performClick();
        // Only the component class of the started intent is compared. No extras are checked.
        assertEquals(NioPrivacyPolicyActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        ((CommonNavigationBarView) activity.findViewById(R.id.navigation_bar)).backView.performClick();
        // The back view finishes the page directly, without a dialog.
        assertTrue(activity.isFinishing());
    }
}
