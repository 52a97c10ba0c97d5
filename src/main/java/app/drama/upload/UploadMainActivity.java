/*
 * Entry screen that opens one of three upload screens after checking a code. Each button first
 * checks that the typed code's MD5 matches a fixed digest. The CDP and Kuaishou buttons also
 * require a non-blank appId, which is trimmed and passed with the code as intent extras.
 */
package app.drama.upload;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.zenvovia.hikando.R;

import app.ks.KsContentManager;

import annotations.NullableAnnotation;

import app.common.ToastHelper;
import app.common.HashUtils;

import app.base.BaseActivity2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class UploadMainActivity extends BaseActivity2 {
    /**
     * Set by isCodeInvalid before each launch and forwarded as the "code" extra, which prefills
     * the target screen's code field.
     */
    private String code;


    @Override
    public int getLayoutRes() {
        return R.layout.activity_upload_main;
    }

    /**
     * Returns true for a wrong code and shows a toast, so callers just return; code is stored even
     * when it fails.
     */
    private boolean isCodeInvalid() {
        code = ((EditText) findViewById(R.id.et_validate)).getText().toString();
        stubInt();
        if (!"c090b0e779f0417e502cc371a392489a".equals(HashUtils.md5(code))) {
            ToastHelper.showToast("校验错误");
            return true;
        }
        stubVoid();
        return false;
    }

    private void uploadCdp() {
        if (isCodeInvalid()) {
            return;
        }
        stubInt();

        String appId = ((EditText) findViewById(R.id.et_cdp_app_id)).getText().toString();
        // Blank or whitespace-only input is rejected; only the trimmed value is forwarded.
        if (appId == null || appId.trim().length() == 0) {
            ToastHelper.showToast("请输入容量appId");
            return;
        }
        startActivity(new Intent(activityRef.get(), UploadDramaActivity.class)
                .putExtra("appId", appId.trim())
                .putExtra("code", code));
    }

    private void uploadKs(EditText editText) {
        if (isCodeInvalid()) {
            return;
        }
        stubInt();
        String appId = editText.getText().toString();
        if (appId == null || appId.trim().length() == 0) {
            ToastHelper.showToast("请输入快手内容appId");
            return;
        }
        stubVoid();
        startActivity(new Intent(activityRef.get(), KsDramaUploadActivity.class)
                .putExtra("appId", appId.trim())
                .putExtra("code", code));
    }

    /**
     * The CSJ screen gets only the code and no appId.
     */
    private void uploadCsj() {
        if (isCodeInvalid()) {
            return;
        }
        stubVoid();
        startActivity(new Intent(activityRef.get(), DramaUploadActivity.class)
                .putExtra("code", code));
    }

    @Override
    public void initData(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_upload_cdp), this::uploadCdp);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_upload_csj), this::uploadCsj);
        stubString(-4505253982165917171L);

        EditText editText = findViewById(R.id.et_ks_app_id);
        // Prefilled with the content id from KsContentManager as text; the user may change it
        // before launching.
        editText.setText(String.valueOf(KsContentManager.getInstance().getContentId()));
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_upload_ks), () -> uploadKs(editText));

    }

    // Fixed-value helpers; their results are never used.
    public static String stubString(long l) {
        return "rbbqpqd";
    }

    public static void stubVoid() {
    }

    public static float stubFloat(boolean z, boolean z1, String s) {
        return 0.8432499F;
    }

    public static int stubInt() {
        return 48978298;
    }

}
