/*
 * An activity that switches its window to fullscreen with no title bar when created, and reports
 * the installed package's version name.
 */
package com.example.android_tbs;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

public class FullscreenActivity extends FragmentActivity
{

    public FullscreenActivity()
    {
    }

    /**
     * Reads the version name through the package manager; a null or empty name and a failed lookup
     * both give "", so callers never receive null.
     */
    public String getVersionName()
    {
        String s = "";
        try
        {
            // Flags 0 asks for no extra package details.
            s = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            if (TextUtils.isEmpty(s))
                s = "";
        }
        catch (PackageManager.NameNotFoundException e)
        {
            // The error is logged and the empty default is returned.
            Log.e("android-TBS", "\u83B7\u53D6\u5F53\u524D\u7A0B\u5E8F\u7248\u672C\u540D\u79F0", e);
        }
        return s;
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // The feature must be requested before any content view is set, or the call throws.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }
}
