/*
 * Lets the user pick gallery pictures or take a new photo, then finishes with the chosen file
 * paths. The overrides read the extras, find the grid and the 完成 button, build the adapter, attach
 * listeners and react to granted permissions. bindData needs getDataFromIntent and initView to
 * have run, because it reads the mode and the grid. mItems feeds the grid and may start with a
 * null camera cell. mResultList holds the chosen paths, and the adapter reads both lists.
 * finishWithResult is the only way a result is returned.
 */
package com.gr.hj.module.image_select;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gr.hj.R;
import com.gr.hj.base_adapter.MultiItemCommonAdapter;
import com.gr.hj.base_adapter.MultiItemTypeSupport;
import com.gr.hj.base_adapter.ViewHolder;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.module.image_select.utils.FileUtils;
import com.gr.hj.utils.FrescoUtils;
import com.gr.hj.utils.UIHelper;
import com.gr.utils.ext.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks pictures from the phone's gallery, or takes one with the camera (first cell, when
 * "show_camera" is set). "select_count_mode" 0 returns the first picture tapped; 1 lets the user
 * tick up to "max_select_count" pictures (default 9, starting from "default_list") and returns
 * them with "完成". The paths come back in the "select_result" string list.
 */
public class MultiImageSelectorActivity extends BasicActivity {
    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    public static final String EXTRA_SELECT_MODE = "select_count_mode";
    public static final String EXTRA_SHOW_CAMERA = "show_camera";
    public static final String EXTRA_DEFAULT_SELECTED_LIST = "default_list";
    public static final String EXTRA_RESULT = "select_result";
    public static final int MODE_SINGLE = 0;
    public static final int MODE_MULTI = 1;

    /**
     * onActivityResult checks this code to tell the camera's reply apart from other results.
     */
    private static final int REQUEST_CAMERA = 101;
    /**
     * FileProvider authority for the camera's output uri. It must match a provider declared in the
     * manifest, or getUriForFile throws.
     */
    private static final String FILE_PROVIDER = "com.benniu.greenChoice.file_provider";

    /**
     * Defaults used when the intent lacks the extras. getDataFromIntent overwrites them.
     */
    private int mMaxCount = 9;
    private int mMode = MODE_MULTI;
    private boolean mShowCamera;
    /**
     * Chosen paths in the order they were added. This list itself is placed in the result intent.
     */
    private final ArrayList<String> mResultList = new ArrayList<>();
    /** The grid's items: the picture paths, after a null standing for the camera cell. */
    private final List<String> mItems = new ArrayList<>();
    /**
     * File the camera writes into. It is kept so onActivityResult can pick it up or delete it.
     */
    private File mTmpFile;
    private GridView mGridView;
    private TextView mCommit;
    private MultiItemCommonAdapter<String> mAdapter;
    /**
     * One third of the display width, used as each cell's height.
     */
    private int mCellSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_multi_image_selector);
    }

    @Override
    public void getDataFromIntent(Intent intent) {
        mMaxCount = intent.getIntExtra(EXTRA_SELECT_COUNT, 9);
        mMode = intent.getIntExtra(EXTRA_SELECT_MODE, MODE_MULTI);
        // The camera cell shows unless the caller passes false.
        mShowCamera = intent.getBooleanExtra(EXTRA_SHOW_CAMERA, true);
        ArrayList<String> defaults = intent.getStringArrayListExtra(EXTRA_DEFAULT_SELECTED_LIST);
        // Preselected paths are taken only in multi mode, so single mode always starts with an
        // empty result list.
        if (mMode == MODE_MULTI && defaults != null) {
            mResultList.addAll(defaults);
        }
    }

    @Override
    public void initView() {
        setTitle("选择图片");
        mGridView = findViewById(R.id.grid);
        mCommit = getTopRightTv();
        // On a display 1080 pixels wide each cell is 360 pixels tall, and integer division drops
        // any remainder.
        mCellSize = UIHelper.getDisplayWidth() / 3;
    }

    @Override
    public void bindData() {
        if (mShowCamera) {
            // The null goes in before any picture, so position 0 is the camera cell and gallery
            // paths follow it.
            mItems.add(null);
        }
        mAdapter = new MultiItemCommonAdapter<String>(this, mItems, new MultiItemTypeSupport<String>() {
            @Override
            public int getLayoutId(int position, String path) {
                // A null path is the camera cell, and every other path is a picture cell.
                return path == null ? R.layout.item_select_camera : R.layout.item_select_image;
            }

            @Override
            public int getViewTypeCount() {
                return 2;
            }

            @Override
            public int getItemViewType(int position, String path) {
                // Types 0 and 1 stay below the count of 2 returned above.
                return path == null ? 0 : 1;
            }
        }) {
            @Override
            public void convert(ViewHolder holder, String path, int position) {
                // Every cell, the camera cell included, is sized here before the camera cell
                // returns early.
                holder.getConvertView().getLayoutParams().height = mCellSize;
                if (path == null) {
                    return;
                }
                SimpleDraweeView image = holder.getView(R.id.image);
                FrescoUtils.showThumb("file://" + path, image, mCellSize, mCellSize);
                View check = holder.getView(R.id.checkmark);
                check.setVisibility(mMode == MODE_MULTI ? View.VISIBLE : View.GONE);
                // contains compares with equals, so a default_list path shows ticked when the
                // gallery returns the same string.
                check.setSelected(mResultList.contains(path));
            }
        };
        mGridView.setAdapter(mAdapter);
        updateCommit();
        // Gallery loading waits for storage permission. loadImages runs from passPermission when
        // that callback reports this permission.
        requestNeedPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Override
    public void setListener() {
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String path = mItems.get(position);
                if (path == null) {
                    // In multi mode a full selection blocks a new photo, because the photo would
                    // be added as one more result.
                    if (mMode == MODE_MULTI && mResultList.size() >= mMaxCount) {
                        ToastUtils.show(MultiImageSelectorActivity.this, "最多选择" + mMaxCount + "张图片");
                    } else {
                        // The camera opens from passPermission once the CAMERA permission is
                        // reported.
                        requestNeedPermissions(Manifest.permission.CAMERA);
                    }
                } else if (mMode == MODE_SINGLE) {
                    // The result list is empty in single mode, so the result holds only this path.
                    mResultList.add(path);
                    finishWithResult();
                } else {
                    toggle(path);
                }
            }
        });
        mCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing chosen, the tap does nothing. updateCommit also disables the button
                // in that case.
                if (!mResultList.isEmpty()) {
                    finishWithResult();
                }
            }
        });
    }

    private void toggle(String path) {
        // Removing a ticked path is always allowed; the limit only stops new additions.
        if (mResultList.contains(path)) {
            mResultList.remove(path);
        } else if (mResultList.size() >= mMaxCount) {
            ToastUtils.show(this, "最多选择" + mMaxCount + "张图片");
            return;
        } else {
            mResultList.add(path);
        }
        // The grid is redrawn so that each checkmark follows mResultList.
        mAdapter.notifyDataSetChanged();
        updateCommit();
    }

    private void updateCommit() {
        if (mMode == MODE_SINGLE) {
            mCommit.setVisibility(View.GONE);
            return;
        }
        mCommit.setVisibility(View.VISIBLE);
        // With 3 of 9 chosen, the button reads 完成(3/9). With none chosen it reads 完成 and is
        // disabled.
        mCommit.setText(mResultList.isEmpty() ? "完成" : "完成(" + mResultList.size() + "/" + mMaxCount + ")");
        mCommit.setEnabled(!mResultList.isEmpty());
    }

    @Override
    public void passPermission(String permission) {
        if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)) {
            loadImages();
        } else if (Manifest.permission.CAMERA.equals(permission)) {
            openCamera();
        }
    }

    /**
     * The gallery's pictures, newest first.
     */
    private void loadImages() {
        // Only the file-path column is read, and the query leaves out entries whose size is 0.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, MediaStore.Images.Media.SIZE + ">0",
                null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        while (cursor.moveToNext()) {
            String path = cursor.getString(0);
            // Rows whose file is gone from disk are skipped.
            if (path != null && new File(path).exists()) {
                mItems.add(path);
            }
        }
        cursor.close();
        // Paths are appended after the camera cell, so grid positions stay equal to mItems indexes
        // in the click handler.
        mAdapter.notifyDataSetChanged();
    }

    private void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // When no app can take the capture intent, the user gets a toast instead.
        if (intent.resolveActivity(getPackageManager()) == null) {
            ToastUtils.show(this, "没有可用的相机");
            return;
        }
        mTmpFile = FileUtils.createTmpFile(this);
        // Above API 23 the file is shared as a FileProvider content uri, because newer Android
        // refuses file uris handed to other apps. On older versions a plain file uri is used.
        Uri uri = Build.VERSION.SDK_INT > 23
                ? FileProvider.getUriForFile(this, FILE_PROVIDER, mTmpFile)
                : Uri.fromFile(mTmpFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Grants the camera app write access to the content uri.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Replies to other requests, or replies that arrive with no temp file pending, are
        // ignored.
        if (requestCode != REQUEST_CAMERA || mTmpFile == null) {
            return;
        }
        // A photo counts only when the camera reported OK and the file exists. It is returned at
        // once, together with any pictures already ticked.
        if (resultCode == RESULT_OK && mTmpFile.exists()) {
            mResultList.add(mTmpFile.getAbsolutePath());
            finishWithResult();
        } else {
            // On a cancelled or failed capture, the temp file is removed.
            mTmpFile.delete();
        }
    }

    private void finishWithResult() {
        Intent data = new Intent();
        // The paths go out under select_result in the order they were added.
        data.putStringArrayListExtra(EXTRA_RESULT, mResultList);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public BasePresenter getPresenter() {
        // No presenter is used; the activity holds all of its own logic.
        return null;
    }
}
