/*
 * Shows a full-width menu from its layout with three rows. Taking a photo or choosing the album
 * closes the menu, then reports TAKE_PHOTO or ALBUM to one OnSelectListener. The other two
 * constructors adapt older listener shapes to that one, and type is only stored for the caller to
 * read back.
 */
package cn.com.evsano.account.login.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import cn.com.evsano.account.R;

/**
 * The avatar source menu at the bottom: take a photo (4) or choose from the album (3); the
 * choice goes to the listener and the menu closes.
 */
public class LoginUpdateUserInfoPopupWindow extends PopupWindow {

    /**
     * The values passed to onSelect; the adapters in the constructors test for exactly these two.
     */
    public static final int TAKE_PHOTO = 4;
    public static final int ALBUM = 3;

    /** Told the choice made. */
    public interface OnSelectListener {
        void onSelect(int which);
    }

    /** The profile editor's listener: one call a choice. */
    public interface Listener {
        void onHeadImageClick();

        void onCameraCLick();

        void onGalleryClick();
    }

    /** The group manager's listener: the camera (icon) or the album (photo); no view is handed on. */
    public interface InfoClickListener {
        void iconOnClick(View view);

        void photoOnClick(View view);
    }

    private final String type;

    public LoginUpdateUserInfoPopupWindow(Context context, String type, InfoClickListener listener) {
        // Maps the choice to the group manager's callbacks, which get null in place of a view.
        this(context, type, which -> {
            if (which == TAKE_PHOTO) {
                listener.iconOnClick(null);
            } else if (which == ALBUM) {
                listener.photoOnClick(null);
            }
        });
    }

    public LoginUpdateUserInfoPopupWindow(Context context, String type, Listener listener) {
        // Only the camera and gallery methods are called from here; onHeadImageClick never is.
        this(context, type, which -> {
            if (which == TAKE_PHOTO) {
                listener.onCameraCLick();
            } else if (which == ALBUM) {
                listener.onGalleryClick();
            }
        });
    }

    public LoginUpdateUserInfoPopupWindow(Context context, String type, OnSelectListener listener) {
        // The last argument makes the window focusable, so it takes key presses such as Back while
        // open.
        super(LayoutInflater.from(context).inflate(R.layout.login_update_user_info_popup, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.type = type;
        setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        View root = getContentView();
        root.findViewById(R.id.popup_take_photo).setOnClickListener(v -> {
            // Dismissed before the listener runs, so a camera or album opened by the listener
            // starts with the menu already closed.
            dismiss();
            listener.onSelect(TAKE_PHOTO);
        });
        root.findViewById(R.id.popup_album).setOnClickListener(v -> {
            dismiss();
            listener.onSelect(ALBUM);
        });
        // Cancel only closes the menu; the listener is not told.
        root.findViewById(R.id.popup_cancel).setOnClickListener(v -> dismiss());
    }

    /** What is being changed ("picture" for the avatar). */
    public String getType() {
        return type;
    }
}
