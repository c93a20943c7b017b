/*
 * Lets the user edit profile fields and the avatar through ProfileEditCustomView, whose callbacks
 * are the ProfileEditAdapter subclass built in initAdapter. Confirming the form shows progress and
 * sends a PerfectInfoItem to ProfileEditPresenter.editInfo; success saves the user, posts it
 * through UserInfoBehaviorSubject and closes the screen. Choosing a gallery image or taking a
 * photo leads, through onActivityResult, to LoginClipImageActivity for cropping. The cropped image
 * is then shown as a bitmap and uploaded as a multipart part. Presenter results come back through
 * the ProfileEditView methods, which update the custom view.
 */
package com.zalvinia.zhms.ui.activity.profile;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.util.Log;

import com.zalvinia.core.base.BaseBusinessActivity;
import com.zalvinia.core.bean.CareerOrTypeItem;
import com.zalvinia.core.bean.PerfectInfoItem;
import com.zalvinia.core.bean.UserInfoItem;
import com.zalvinia.core.processor.UserInfoBehaviorSubject;
import com.zalvinia.core.utils.FileUtils;
import com.zalvinia.core.utils.LoginUtils;
import com.zalvinia.core.utils.ToastUtils;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.adapter.ProfileEditAdapter;
import com.zalvinia.zhms.databinding.ActivityProfileEditBinding;
import com.zalvinia.zhms.presenter.profile.ProfileEditPresenter;
import com.zalvinia.zhms.ui.custom.login.clip.LoginClipImageActivity;
import com.zalvinia.zhms.ui.custom.profile.ProfileEditCustomView;
import com.zalvinia.zhms.view.profile.ProfileEditView;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.InputStream;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ProfileEditActivity extends BaseBusinessActivity<ProfileEditPresenter, ActivityProfileEditBinding> implements ProfileEditView {
    private static final String TAG = "ProfileEditActivity";
    /**
     * Request codes that onActivityResult switches on: camera capture and gallery pick each lead
     * to the crop screen, whose result is shown and uploaded.
     */
    private static final int REQUEST_CAPTURE = 100;
    private static final int REQUEST_PICK = 101;
    private static final int REQUEST_CROP_PHOTO = 102;
    private static final int READ_EXTERNAL_STORAGE_REQUEST_CODE = 103;
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 104;
    /**
     * Target file for the camera picture, created in callCamera and read back when the
     * REQUEST_CAPTURE result arrives; the two calls share it only through this field.
     */
    private File tempFile;
    private ProfileEditAdapter mAdapter;
    private ProfileEditCustomView profileEditCustomView;

    @Override
    protected void doAfterOnCreate() {
        profileEditCustomView = new ProfileEditCustomView(this);
        // initAdapter must run before setEditCallback, otherwise the view would be handed a null
        // mAdapter.
        initAdapter();
        profileEditCustomView.setEditCallback(mAdapter).show();
    }

    @NonNull
    @Override
    protected ProfileEditPresenter createPresenter() {
        return new ProfileEditPresenter(this);
    }

    private void initAdapter(){
        mAdapter = new ProfileEditAdapter() {
            @Override
            public void profileEditConfirm(String name, String career, String province, String city, int sex) {
                // The fields are passed to createPerfectInfoItem in its own order: name, sex,
                // city, career, province. Progress is shown before the request so editInfoSuccess
                // or editInfoFail can hide it.
                super.profileEditConfirm(name, career, province, city, sex);
                profileEditCustomView.showPerfectInfoProgress();
                getPresenter().editInfo(PerfectInfoItem.createPerfectInfoItem(name, sex, city, career, province));
            }

            @Override
            public void animFinish() {
                super.animFinish();
            }

            @Override
            public void uploadAvatar() {
                super.uploadAvatar();
            }

            @Override
            public void gotoPhoto() {
                super.gotoPhoto();
                // The gallery opens only when the read-storage request yields true; a refusal does
                // nothing.
                obtainPermission(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        if (aBoolean) {
                            callPhoto();
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE);
            }

            @Override
            public void gotoCamera() {
                super.gotoCamera();
                // The camera needs write storage, read storage and camera; callCamera runs only
                // when obtainPermission reports true for the set.
                obtainPermission(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        if (aBoolean) {
                            callCamera();
                        }
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
            }

            @Override
            public void updateCareer() {
               super.updateCareer();
               // Career options are requested from the presenter and arrive in
               // updateCareerSuccess.
               getPresenter().updateCareer();
            }
        };
    }

    private void callPhoto() {
        // pick an image from storage
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        // The chosen image comes back in the REQUEST_PICK branch of onActivityResult.
        startActivityForResult(intent, REQUEST_PICK);
    }

    private void callCamera() {
        // The name is the current time in milliseconds, so each capture gets a new file in the
        // image folder on external storage.
        tempFile = new File(FileUtils.checkDirPath(Environment.getExternalStorageDirectory().getPath() + "/image/"),
                System.currentTimeMillis() + ".jpg");
        // 跳转到调用系统相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {   //如果在Android7.0以上,使用FileProvider获取Uri
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // The authority string must match a FileProvider declared for the app, and the write
            // grant lets the camera app store the picture at that content URI.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(ProfileEditActivity.this, "com.zalvinia.zhms.fileProvider", tempFile));
        } else {    //否则使用Uri.fromFile(file)方法获取Uri
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        startActivityForResult(intent, REQUEST_CAPTURE);
    }

    /**
     * Does nothing for a null URI; otherwise it starts the crop screen with "type" set to 1 and
     * the image as intent data, and the answer arrives under REQUEST_CROP_PHOTO.
     */
    public void gotoClipActivity(Uri uri) {
        if (uri == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, LoginClipImageActivity.class);
        intent.putExtra("type", 1);
        intent.setData(uri);
        startActivityForResult(intent, REQUEST_CROP_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {
            case REQUEST_CAPTURE: // 拍照
                if (resultCode == RESULT_OK) {
                     // The camera writes to tempFile through EXTRA_OUTPUT, so the URI is built
                     // from that file rather than read from data.
                     gotoClipActivity(Uri.fromFile(tempFile));
                }
                break;
            case REQUEST_PICK:  // 访问相册完成回调
                if (resultCode == RESULT_OK) {
                    // The gallery returns the chosen image as the intent data.
                    gotoClipActivity(data.getData());
                }
                break;
            case REQUEST_CROP_PHOTO:  // 读取截图结果
                if (resultCode == RESULT_OK) {
                    // The crop screen returns its output as a URI; a null one ends handling with
                    // no preview and no upload.
                    Uri uri = data.getData();
                    if (uri == null) {
                        return;
                    }
                    // 这样就从拍照或者图库的Intent中，拿到了图片的路径
                    String scanFile = FileUtils.getRealFilePathFromUri(getApplicationContext(), uri);
                    // The URI is resolved to a real path so the file can be checked for existence
                    // and sent.
                    final File file = new File(scanFile);
                    // Decoding serves only the on-screen preview; a failure is logged, and the
                    // upload below still runs if the file exists.
                    try (InputStream in = getContentResolver().openInputStream(uri)) {
                        Bitmap bitmap = BitmapFactory.decodeStream(in);
                        profileEditCustomView.updateAvatar(bitmap);
                    } catch (Exception e){
                        Log.i(TAG, "uri tag Exception:" + e.toString());
                        e.printStackTrace();
                    }
                    // 上传图片
                    if(file.exists()){
                        // The file is sent as a form part named "file" with type image/jpg;
                        // nothing is uploaded when the resolved path does not exist.
                        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
                        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                        getPresenter().upload(body);
                    }
                }
                break;
            default:
        }
    }

    @Override
    public void uploadSuccess(String url) {
        if(profileEditCustomView != null){
            // The returned URL and true are handed to the view; uploadFail below sends an empty
            // URL with the same flag.
            profileEditCustomView.setUploadAvatarSuccess(url, true);
        }
    }

    @Override
    public void uploadFail() {
        if(profileEditCustomView != null){
            profileEditCustomView.setUploadAvatarSuccess("", true);
        }
    }

    @Override
    public void editInfoSuccess(UserInfoItem userInfoItem) {
        // Progress is hidden first, then the stored user is updated and the new user is posted to
        // listeners, and only then does the screen close.
        profileEditCustomView.hidePerfectInfoProgressWhenSuccess();
        updateBabyInfoStatus(userInfoItem);
        UserInfoBehaviorSubject.INSTANCE.stickyPost(userInfoItem);
        finish();
    }

    @Override
    public void editInfoFail() {
        // Progress is hidden in its failure state and a toast reports the error; the screen stays
        // open so the user can confirm again.
        profileEditCustomView.hidePerfectInfoProgressWhenFail();
        String message = getString(R.string.profile_edit_info_fail);
        ToastUtils.showDefaultShort(this, message);
    }

    @Override
    public void updateCareerSuccess(List<CareerOrTypeItem> list) {
        if(profileEditCustomView != null){
            profileEditCustomView.initCareer(list);
        }
    }

    @Override
    public void updateCareerFail() {

    }

    /**
     * Saves the returned user through LoginUtils.
     */
    private void updateBabyInfoStatus(UserInfoItem userInfoItem) {
        LoginUtils.updateUserInfoItem(userInfoItem);
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_profile_edit;
    }
}
