/*
 * Lets the app's nested activities run under Robolectric. EmbeddedActivity forwards getParent,
 * startManagingCursor and stopManagingCursor through a reflector to the real Activity code. The
 * group, tab activity, tab host and tab spec shadows add nothing of their own; declaring them
 * replaces Robolectric's stock shadows for those classes. NoSdkSandbox answers false for every
 * intent, so no activity started in a test is treated as an SDK sandbox intent.
 */
package com.galnovik.common;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.TabActivity;
import android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.widget.TabHost;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.reflector.Accessor;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Test-side shadows, listed in robolectric.properties: Robolectric's own shadows of TabActivity,
 * ActivityGroup and TabHost never create a child, and its Activity shadow hides getParent() and
 * the closing of managed cursors. These let the framework's own code run instead.
 */
public class FrameworkShadows {
    @ForType(Activity.class)
    interface ActivityReflector {
        @Accessor("mParent")
        Activity getParent();

        @Direct
        void startManagingCursor(Cursor cursor);

        @Direct
        void stopManagingCursor(Cursor cursor);
    }

    @Implements(Activity.class)
    public static class EmbeddedActivity extends ShadowActivity {
        @Implementation
        protected Activity getParent() {
            return reflector(ActivityReflector.class, realActivity).getParent();
        }

        @Implementation
        protected void startManagingCursor(Cursor cursor) {
            reflector(ActivityReflector.class, realActivity).startManagingCursor(cursor);
        }

        @Implementation
        protected void stopManagingCursor(Cursor cursor) {
            reflector(ActivityReflector.class, realActivity).stopManagingCursor(cursor);
        }
    }

    /**
     * This subclass has an empty body on purpose: it inherits the three forwarding methods and
     * drops Robolectric's ActivityGroup shadow, so the real child-starting code runs.
     */
    @Implements(ActivityGroup.class)
    public static class RealActivityGroup extends EmbeddedActivity {
    }

    @Implements(TabActivity.class)
    public static class RealTabActivity extends RealActivityGroup {
    }

    /**
     * The tab host and tab spec shadows override nothing, so the framework's own tab code creates
     * and switches the tab content.
     */
    @Implements(TabHost.class)
    public static class RealTabHost extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }

    /**
     * isInAndroidSdk = false marks a class outside the public SDK, so Robolectric does not look
     * for it there.
     */
    @Implements(value = SdkSandboxActivityAuthority.class, isInAndroidSdk = false)
    public static class NoSdkSandbox {
        @Implementation
        protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
            return false;
        }
    }
}
