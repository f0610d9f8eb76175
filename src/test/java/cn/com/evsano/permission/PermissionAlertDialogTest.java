/*
 * Drives the permission request flow under Robolectric. The first test goes through the
 * NPermissions request entry point and inspects whichever dialog it left showing. The second
 * builds PermissionAlertDialog directly to check its right-hand answer. Answers are read through
 * listeners: the request callback collects denied permissions into a list, and the dialog
 * listeners write the button index into a one-element array that the lambdas can change.
 */
package cn.com.evsano.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Asking for permissions not yet granted shows the rationale dialog first; its text is built from
 * the permissions (one entry for fine plus coarse location); left declines without asking.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionAlertDialogTest {

    @Test
    public void rationaleNamesPermissionsAndLeftDeclines() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> denied = new ArrayList<>();
        // Three permissions are asked for, but fine and coarse location share one text, so the
        // dialog lists two entries while all three come back denied.
        NPermissions.with(activity).permissions(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA)).request(new IPermissionCallback() {
            @Override
            public void onDenied(List<String> list, boolean flag) {
                denied.addAll(list);
            }

            @Override
            public void onGranted(List<String> list, boolean flag) {
            }
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PermissionAlertDialog && dialog.isShowing());
        assertEquals("Evsano asks for the location permission and the camera permission",
                ((TextView) dialog.findViewById(R.id.permission_title)).getText().toString());
        // The content joins the entry texts with a full-width comma and ends with a full-width
        // full stop. It reads the texts from the app's strings, so the check follows their
        // wording.
        assertEquals(activity.getString(R.string.permission_location) + "，" + activity.getString(R.string.permission_camera) + "。",
                ((TextView) dialog.findViewById(R.id.permission_alert_dialog_content_text)).getText().toString());

        dialog.findViewById(R.id.permission_alert_dialog_left_container).performClick();
        // Queued main-looper work is run so that any dismissal or callback posted by the click has
        // happened before the checks below.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(3, denied.size());
    }

    @Test
    public void rightAnswerAndUnmappedPermission() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The one-element array lets the lambdas record the button index; -1 means no answer yet,
        // and the right button reports 1.
        int[] answer = {-1};
        // an SMS permission has no text: the dialog answers right by itself and closes
        PermissionAlertDialog sms = new PermissionAlertDialog(activity, null, (d, which) -> answer[0] = which,
                null, null, null, null, Arrays.asList(Manifest.permission.SEND_SMS));
        assertEquals(1, answer[0]);
        assertFalse(sms.isShowing());

        answer[0] = -1;
        PermissionAlertDialog phone = new PermissionAlertDialog(activity, (d, which) -> answer[0] = which, (d, which) -> answer[0] = which,
                null, null, null, null, Arrays.asList(Manifest.permission.CALL_PHONE));
        phone.show();
        phone.findViewById(R.id.permission_alert_dialog_right_container).performClick();
        assertEquals(1, answer[0]);
        assertFalse(phone.isShowing());
    }
}
