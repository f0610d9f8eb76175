/*
 * Media picker screen that lists device images and/or videos from MediaStore in a 4-column grid,
 * with a slide-down list of folders (buckets) for filtering. Arguments from newInstance set the
 * selection limit, the media kind and any paths already chosen. onViewCreated reads them, builds
 * the views and asks for storage permission, and the permission result reaches the private loaders
 * through the static access methods. Queries run on the io scheduler and deliver on the main
 * thread; their subscriptions sit in one CompositeDisposable that is cleared when the view is
 * destroyed. The OK button returns the selected paths to the host activity as its result.
 */
package com.nio.gallery.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.evsano.common.base.activity.CommonBaseActivity;
import cn.com.evsano.common.base.dialog.CommonAlertDialog;
import cn.com.evsano.common.base.utils.AndroidSysUtil;
import cn.com.evsano.permission.NPermissions;

import com.nio.gallery.Constant;
import com.nio.gallery.GalleryFinal;
import com.nio.gallery.MediaItem;
import com.nio.gallery.MimeType;
import com.nio.gallery.Query;
import com.nio.gallery.QueryHelper;
import com.nio.gallery.R;
import com.nio.gallery.SelectedCollection;
import com.nio.gallery.SelectionSpec;
import com.nio.gallery.adapter.BucketListAdapter;
import com.nio.gallery.adapter.MediaAdapter;
import com.nio.gallery.anim.SlideInUnderneathAnimation;
import com.nio.gallery.anim.SlideOutUnderneathAnimation;
import com.nio.gallery.storage.bean.BucketBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaFragment extends Fragment implements View.OnClickListener,
        BucketListAdapter.BucketSelectListener, MediaAdapter.StatusUpdateListener {
    /**
     * Columns read for each grid item; "duration" is passed as a plain column name next to the
     * MediaStore constants.
     */
    private static final String[] projection = {
            MediaStore.Files.FileColumns._ID,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.SIZE,
            "duration",
    };
    private RelativeLayout toolbarExpandLayout;
    private Toolbar toolbar;
    private TextView toolbarTitle;
    private ImageView toolbarIndicator;
    private TextView bottomSelTip, bottomOkButton;
    private RecyclerView mediaRecyclerView, bucketRecyclerView;
    private MediaAdapter mediaAdapter;
    private RelativeLayout bucketLayout;
    private BucketListAdapter bucketAdapter;
    /**
     * Long.MIN_VALUE is the marker for "all buckets": buildQuery then leaves out the bucket_id
     * condition.
     */
    private long bucketId = Long.MIN_VALUE; // All buckets
    private List<BucketBean> buckets = new ArrayList<>();
    private SlideInUnderneathAnimation slideInAnimation;
    private SlideOutUnderneathAnimation slideOutAnimation;
    private SelectedCollection selectedCollection;
    /**
     * Default of 9 applies only when no arguments bundle is present; readArguments overwrites it
     * and also falls back to 9.
     */
    private int selectionLimit = 9;
    /**
     * Holds the bucket and media query subscriptions so onDestroyView can cancel them all at once.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set when the user is sent to the app settings screen; onStart consumes it once to re-run the
     * permission check.
     */
    private boolean pendingSettingsCheck;

    /**
     * Example: newInstance(5, null, 2) stores limit 5 and mime type 2 (videos) and leaves out
     * GALLERY_ALREADY_PATH, because a null or empty list is never written.
     */
    public static MediaFragment newInstance(int selectLimit,
                                            ArrayList<String> alreadySelectMedia, int mimeType) {
        Bundle bundle = new Bundle();
        bundle.putInt("GALLERY_SELECTED_LIMITED", selectLimit);
        bundle.putInt("GALLERY_MIME_TYPE", mimeType);
        if (alreadySelectMedia != null && !alreadySelectMedia.isEmpty()) {
            bundle.putStringArrayList("GALLERY_ALREADY_PATH",
                    alreadySelectMedia);
        }
        MediaFragment fragment = new MediaFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.gallery_media_fragment_layout,
                container, false);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The collection must exist before readArguments, which adds the preselected paths to it,
        // and before initViews, which hands it to MediaAdapter.
        selectedCollection = new SelectedCollection();
        // Arguments are read before initViews because MediaAdapter and the "0/limit" tip both use
        // selectionLimit.
        readArguments();
        initToolbar(view);
        initViews(view);
        checkStoragePermission();
        // Runs after initViews because it writes to bottomOkButton and bottomSelTip; it refreshes
        // the count so preselected paths show at once, e.g. "2/9".
        onSelectionChanged();
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-check the permission after returning from the app settings screen
        if (pendingSettingsCheck) {
            pendingSettingsCheck = false;
            // The user may have granted or refused the permission in settings, so the request is
            // repeated and the selection text refreshed.
            checkStoragePermission();
            onSelectionChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing cancels pending queries, so their main-thread callbacks do not touch views that
        // no longer exist.
        disposables.clear();
        if (mediaAdapter != null) {
            // The adapter's cursor is closed here so it does not outlive the view; an already
            // closed cursor is left alone.
            Cursor cursor = mediaAdapter.getCursor();
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    private void initToolbar(View root) {
        FragmentActivity activity = getActivity();
        // The toolbar and its title and indicator fields are only assigned when the host is an
        // AppCompatActivity; with any other host they stay null.
        if (activity instanceof AppCompatActivity) {
            toolbar = root.findViewById(R.id.gallery_toolbar);
            final AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
            appCompatActivity.setSupportActionBar(toolbar);
            appCompatActivity.getSupportActionBar().setHomeButtonEnabled(true);
            appCompatActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The built-in title is hidden because toolbarTitle shows the current bucket name in
            // its place.
            appCompatActivity.getSupportActionBar().setDisplayShowTitleEnabled(false);
            toolbar.setNavigationOnClickListener(new MediaFragment$5(this, appCompatActivity));
            toolbarExpandLayout = root.findViewById(R.id.gallery_toolbar_expand_layout);
            toolbarTitle = root.findViewById(R.id.gallery_toolbar_title);
            toolbarTitle.setText(getString(R.string.public_gallery_all_image));
            toolbarIndicator = root.findViewById(R.id.gallery_toolbar_indicator);
            toolbarIndicator.setBackgroundResource(R.drawable.gallery_cart_expand);

            toolbarExpandLayout.setOnClickListener(this);
        }
    }

    private void initViews(View root) {
        bottomSelTip = root.findViewById(R.id.gallery_media_bottom_sel_tip);
        bottomOkButton = root.findViewById(R.id.gallery_media_bottom_ok_btn);

        mediaRecyclerView = root.findViewById(R.id.gallery_media_recycler_view);
        // 4 is the grid's column count; the item decoration added next controls the spacing
        // between cells.
        mediaRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mediaRecyclerView.addItemDecoration(new MediaFragment$6(this));

        mediaAdapter = new MediaAdapter(getContext(), selectedCollection,
                selectionLimit, this);
        mediaRecyclerView.setAdapter(mediaAdapter);
        mediaRecyclerView.setHasFixedSize(true);

        bucketLayout = root.findViewById(R.id.gallery_bucket_layout);
        // INVISIBLE rather than GONE keeps the bucket panel laid out while hidden;
        // isBucketListShown treats anything but VISIBLE as closed.
        bucketLayout.setVisibility(View.INVISIBLE);
        bucketRecyclerView = root.findViewById(R.id.gallery_bucket_recycler_view);
        bucketRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        bucketRecyclerView.setHasFixedSize(true);
        bucketAdapter = new BucketListAdapter(getContext(), this);
        bucketRecyclerView.setAdapter(this.bucketAdapter);

        // Starts at "0/limit", e.g. "0/9"; onSelectionChanged rewrites it from the real count.
        bottomSelTip.setText(getString(R.string.public_gallery_bottom_sel_tip, "0/" + selectionLimit));
        bottomOkButton.setEnabled(false);
        bottomOkButton.setOnClickListener(this);
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            selectionLimit = bundle.getInt("GALLERY_SELECTED_LIMITED", 9);
            int mimeType = bundle.getInt("GALLERY_MIME_TYPE", -1);
            // getCleanInstance resets the shared SelectionSpec; buildQuery later reads that same
            // instance through getInstance, so this must run before any media query.
            SelectionSpec selectionSpec = SelectionSpec.getCleanInstance();
            // Mime type 3 selects all types and 2 only videos; any other value, including the -1
            // default when the key is absent, falls back to images.
            if (mimeType == 3) {
                selectionSpec.mimeTypes = MimeType.allTypes();
            } else if (mimeType == 2) {
                selectionSpec.mimeTypes = MimeType.videoTypes();
            } else {
                selectionSpec.mimeTypes = MimeType.imageTypes();
            }
            ArrayList<String> alreadySelectMedia = bundle.getStringArrayList("GALLERY_ALREADY_PATH");
            if (alreadySelectMedia != null && !alreadySelectMedia.isEmpty()) {
                for (String pathItem : alreadySelectMedia) {
                    selectedCollection.add(pathItem);
                }
            }
        }
    }

    private void loadBuckets() {
        // The selection closes the WHERE clause early so that a GROUP BY on bucket_id is appended
        Query.Builder builder = new Query.Builder()
                .uri(MediaStore.Files.getContentUri("external"))
                .projection(Constant.BUCKET_PROJECTION)
                .selection("media_type=? AND _size>0) GROUP BY (bucket_id")
                .selectionArgs(new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)})
                .sortOrder(MediaStore.Files.FileColumns._ID)
                .ascending(false);
        // The query runs on the io scheduler, is mapped by MediaFragment$2 and handed to
        // MediaFragment$1 on the main thread; an error only prints its stack trace.
        Disposable disposable = QueryHelper.query(getContext(), builder.build())
                .map(new MediaFragment$2(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MediaFragment$1(this), new Consumer<Throwable>() {
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });
        disposables.add(disposable);
    }

    /**
     * The bucketId parameter shadows the field; the field is only updated through access$4600, not
     * here.
     */
    private void loadMedia(long bucketId) {
        Query.Builder builder = buildQuery(bucketId);
        Disposable disposable = QueryHelper.query(
                getContext(), builder.build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MediaFragment$3(this, bucketId), new Consumer<Throwable>() {
            // Errors from the media query reach this method through accept below, and it does
            // nothing with them.
            public void onLoadError(Throwable throwable) throws Exception {

            }

            public void accept(Throwable throwable) throws Exception {
                onLoadError(throwable);
            }
        });
        disposables.add(disposable);
    }

    /**
     * Builds the MediaStore query for one bucket or for all of them, choosing the media_type terms
     * from the shared SelectionSpec. Example: video only and bucket 42 give "media_type=? AND
     * bucket_id=? AND _size>0" with args {"3", "42"} (MEDIA_TYPE_VIDEO is 3). With Long.MIN_VALUE
     * the bucket_id term and its argument are both left out. The number and order of "?" must
     * match selectionArgs in each branch.
     */
    private Query.Builder buildQuery(long bucketId) {
        String selection;
        String[] selectionArgs;
        boolean isBucketAll = false;
        if (bucketId == Long.MIN_VALUE) {
            isBucketAll = true;
        }
        // A spec that is neither image-only nor video-only falls through to the last branch, which
        // matches images or videos.
        if (SelectionSpec.getInstance().isImageOnly()) {
            if (isBucketAll) {
                selection = "media_type=? AND _size>0";
            } else {
                selection = "media_type=? AND  bucket_id=? AND _size>0";
            }

            if (isBucketAll) {
                selectionArgs = new String[] {String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)};
            } else {
                selectionArgs = new String[] {
                        String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
                        String.valueOf(bucketId)};
            }
        } else if (SelectionSpec.getInstance().isVideoOnly()) {
            if (isBucketAll) {
                selection = "media_type=? AND _size>0";
            } else {
                selection = "media_type=? AND  bucket_id=? AND _size>0";
            }
            if (isBucketAll) {
                selectionArgs = new String[] {String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)};
            } else {
                selectionArgs = new String[] {
                        String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO),
                        String.valueOf(bucketId)};
            }
        } else {
            if (isBucketAll) {
                // Parentheses keep the OR inside, so _size>0 and the bucket filter apply to both
                // media types.
                selection = "(media_type=? OR media_type=?) AND _size>0";
            } else {
                selection = "(media_type=? OR media_type=?) AND  bucket_id=? AND _size>0";
            }
            if (isBucketAll) {
                selectionArgs = new String[] {String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
                        String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)};
            } else {
                selectionArgs = new String[] {
                        String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
                        String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO),
                        String.valueOf(bucketId)};
            }
        }
        return new Query.Builder()
                .uri(MediaStore.Files.getContentUri("external"))
                .projection(projection)
                .selection(selection)
                .selectionArgs(selectionArgs)
                .sortOrder(MediaStore.Files.FileColumns._ID)
                .ascending(false);
    }

    /**
     * Makes a newly added file known to the media store. Below API 19 it broadcasts MEDIA_MOUNTED
     * for the whole external storage. From API 19 it inserts a row with mime type image/jpeg for
     * the file's path, whatever the file actually is, and then requests a scan of that file. Any
     * exception is caught and dropped, so addItem never fails because of scanning.
     */
    private void scanFile(File muleFile) {
        try {
            Context context = getContext();
            if (Build.VERSION.SDK_INT < 19) {
                Uri uri = Uri.parse("file://" + Environment
                        .getExternalStorageDirectory());
                context
                        .sendBroadcast(
                                new Intent(
                                        "android.intent.action.MEDIA_MOUNTED",
                                        uri));
            } else {
                ContentValues values = new ContentValues(2);
                values.put(MediaStore.Images.Media.MIME_TYPE,
                        "image/jpeg");
                values.put(MediaStore.MediaColumns.DATA, muleFile.getAbsolutePath());
                ContentResolver contentResolver = context.getContentResolver();
                contentResolver.insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        values);
                Uri uri;
                if (Build.VERSION.SDK_INT >= 24) {
                    uri = FileProvider.getUriForFile(context,
                            "com.nio.gallery.fileprovider", muleFile);
                } else {
                    uri = Uri.parse("file://" + muleFile.getAbsolutePath());
                }
                Intent intent = new Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        uri);
                context.sendBroadcast(intent);
            }
        } catch (Exception ignored) {
        }
    }

    private void checkStoragePermission() {
        FragmentActivity activity = getActivity();
        // The request only runs when the host is a CommonBaseActivity; with any other host no
        // permission is requested and nothing is loaded by this method.
        if (activity != null && activity instanceof CommonBaseActivity) {
            CommonBaseActivity commonBaseActivity = (CommonBaseActivity) activity;
            List<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            // Only READ_EXTERNAL_STORAGE is requested; the outcome goes to MediaFragment$7.
            NPermissions.with(commonBaseActivity).permissions(permissions).request(new MediaFragment$7(this));
        }
    }

    private void showPermissionDialog() {
        final FragmentActivity activity = getActivity();
        // A dialog cannot be shown on a finishing or destroyed activity's window, so the method
        // returns without showing anything.
        if (activity == null || activity.isFinishing() || activity.isDestroyed() ) {
            return;
        }
        // Both button listeners are built around the host activity captured above, so they act on
        // that activity even after the fragment's own view is gone.
        new CommonAlertDialog.Builder(activity)
                .setMessage(getString(R.string.camera_external_storage_permission_need))
                .setNegativeListener(new MediaFragment$$Lambda$0(activity))
                .setPositiveButton(R.string.gallery_go_setting_permissions, new MediaFragment$$Lambda$1(this,
                        activity))
                .create().show();
    }

    private void showBucketList() {
        toolbarIndicator.setBackgroundResource(R.drawable.gallery_cart_retract);
        // The slide-in animation is created once and reused. Its offset is the toolbar's visible
        // height, so the panel slides in from just under the toolbar.
        if (slideInAnimation == null) {
            // measure(0, 0) is called before the toolbar's visible rectangle is read.
            toolbar.measure(0, 0);
            Rect rect = new Rect();
            toolbar.getGlobalVisibleRect(rect);
            slideInAnimation = new SlideInUnderneathAnimation(bucketLayout,
                    rect.bottom - rect.top);
        }
        // The panel is made visible before the animation starts, so isBucketListShown reports it
        // as open from this point on.
        bucketLayout.setVisibility(View.VISIBLE);
        slideInAnimation.setDirection(3).setDuration(300L).animate();
    }

    private void hideBucketList() {
        toolbarIndicator.setBackgroundResource(R.drawable.gallery_cart_expand);
        if (slideOutAnimation == null) {
            slideOutAnimation = new SlideOutUnderneathAnimation(bucketLayout);
        }
        slideOutAnimation.setDirection(3).setDuration(300L).animate();
        // Scrolls the bucket list back to the top, so it opens at the first entry next time.
        bucketRecyclerView.scrollToPosition(0);
    }

    private boolean isBucketListShown() {
        if (bucketLayout.getVisibility() == View.VISIBLE) {
            return true;
        }
        return false;
    }

    @Override
    public void onSelectionChanged() {
        // The OK button is enabled only while at least one item is selected. Example: 3 selected
        // with a limit of 9 shows "3/9" and enables it.
        if (selectedCollection.count() > 0) {
            bottomOkButton.setEnabled(true);
        } else {
            bottomOkButton.setEnabled(false);
        }
        bottomSelTip.setText(getString(R.string.public_gallery_bottom_sel_tip,
                selectedCollection.count() + "/" + selectionLimit));
    }

    /**
     * Hides the bucket panel only if it is open, and returns whether it was open, so true means a
     * hide was just started and false means nothing changed.
     */
    public boolean toggleBucketList() {
        boolean isShown = isBucketListShown();
        if (isShown) {
            hideBucketList();
        }
        return isShown;
    }

    @Override
    public void onMediaClicked(String path, String imagePath) {
        // The bucket panel is closed before the preview opens.
        hideBucketList();
        // imagePath only decides between video and image preview; the preview itself always
        // receives path. An empty imagePath always opens the image preview.
        if (!TextUtils.isEmpty(imagePath) && MimeType.isVideo(imagePath)) {
            GalleryFinal.with(getActivity())
                    .fromAlbum(true)
                    .previewVideo(path);
        } else {
            GalleryFinal.with(getActivity())
                    .fromAlbum(true)
                    .previewImage(path);
        }
    }

    public void onBucketSelected(long id) {
        hideBucketList();
        // Choosing the bucket already shown only closes the panel; no query runs.
        if (bucketId == id) {
            return;
        }
        loadMedia(id);
    }

    /**
     * Adds the file to the grid first and then asks the media store to index it, so it appears
     * without waiting for a reload.
     */
    public void addItem(String filePath) {
        MediaItem imageItem = new MediaItem();
        imageItem.path = filePath;
        mediaAdapter.addItem(imageItem);
        scanFile(new File(filePath));
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        int id = view.getId();
        if (R.id.gallery_toolbar_expand_layout == id) {
            if (!isBucketListShown()) {
                showBucketList();
            } else {
                hideBucketList();
            }
        } else if (R.id.gallery_media_bottom_ok_btn == id) {
            Activity activity = getActivity();
            if(activity != null){
                Intent intent = new Intent();
                ArrayList<String> selectPaths = selectedCollection.paths();
                intent.putStringArrayListExtra("GALLERY_SELECTED_PATH",
                        selectPaths);
                getActivity().setResult(
                        4097, intent);
                activity.finish();
            }

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Positive-button action of the permission dialog: after sending the user to the system app
     * settings it sets pendingSettingsCheck, so the next onStart repeats the permission request.
     */
    final void openAppSettings(FragmentActivity activity, DialogInterface dialog, int which) {
        dialog.dismiss();
        AndroidSysUtil.gotoAppSettings(activity);
        this.pendingSettingsCheck = true;
    }

    /**
     * Negative-button action of the permission dialog: refusing closes the whole host activity.
     */
    static final void dismissAndFinish(FragmentActivity activity, DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }

    /**
     * Runs synchronously on the calling thread and returns the path of the first row of the same
     * query the grid uses for that bucket. It returns null when the query gives no rows, when the
     * cursor is null, or when an exception is caught. The cursor is always closed in finally, even
     * when reading fails.
     */
    private String getFirstPath(long firstId) {
        Cursor cursor = null;
        String path = null;
        Query.Builder builder = buildQuery(firstId);
        try {
            Query query = builder.build();
            ContentResolver contentResolver = getContext().getContentResolver();
            cursor = query.query(contentResolver);
            if (cursor != null && cursor.moveToFirst()) {
                MediaItem mediaItem = MediaItem.fromCursor(cursor);
                path = mediaItem.path;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return path;
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    // Accessors used by the helper classes of this fragment
    static String access$2600(MediaFragment fragment, long bucketId) {
        return fragment.getFirstPath(bucketId);
    }

    static List access$4400(MediaFragment fragment) {
        return fragment.buckets;
    }

    /**
     * This writer sets the fragment's current bucket id and returns the same value;
     * onBucketSelected relies on it being called once the new bucket loads.
     */
    static long access$4600(MediaFragment fragment, long bucketId) {
        fragment.bucketId = bucketId;
        return bucketId;
    }

    static BucketListAdapter access$5300(MediaFragment fragment) {
        return fragment.bucketAdapter;
    }

    static MediaAdapter access$5400(MediaFragment fragment) {
        return fragment.mediaAdapter;
    }

    /**
     * Passes the bucket id to loadMedia, which queries off the main thread and subscribes through
     * the shared disposables.
     */
    static void access$5500(MediaFragment fragment, long bucketId) {
        fragment.loadMedia(bucketId);
    }

    static TextView access$5600(MediaFragment fragment) {
        return fragment.toolbarTitle;
    }

    static boolean access$5700(MediaFragment fragment) {
        return fragment.isBucketListShown();
    }

    static void access$5800(MediaFragment fragment) {
        fragment.hideBucketList();
    }

    static void access$6000(MediaFragment fragment) {
        fragment.loadBuckets();
    }

    /**
     * Only shows the dialog when the host activity is still alive, because showPermissionDialog
     * checks that first.
     */
    static void access$6100(MediaFragment fragment) {
        fragment.showPermissionDialog();
    }
}
