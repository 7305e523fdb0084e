/*
 * Uses Robolectric's captured log to check that AlivcLivePushInstance loads its libraries once. It
 * also checks that a null context skips context setup, that repeat calls run instance and config
 * setup once, and that context and build info come out in fixed text formats.
 */
package com.alivc.live.pusher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.aliyun.common.AlivcNativeLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

// The stand-in library binds to one sandbox class loader, so every test here shares one config.
@RunWith(RobolectricTestRunner.class)
public class AlivcLivePushInstanceTest {
    /**
     * Counts exact-match messages under the AlivcLivePushInstance tag; entries pile up within a
     * test, so each count covers every call so far.
     */
    private static long logged(String message) {
        return ShadowLog.getLogsForTag("AlivcLivePushInstance").stream()
                .filter(log -> log.msg.equals(message)).count();
    }

    @Test
    public void loadInstanceSkipsNullContextAndInitialisesOnce() {
        // A null context still loads the libraries but leaves the context info as just its header.
        AlivcLivePushInstance.loadInstance(null);
        assertEquals(1, logged("load libraries success!"));
        assertEquals(0, logged("load sdk instance success!"));
        assertEquals(0, logged("load sdk configs success!"));
        assertEquals("---CONTEXT_INFO---", AlivcLivePushInstance.getSdkContextInfo());

        Application app = RuntimeEnvironment.getApplication();
        AlivcLivePushInstance.loadInstance(app);
        // The second call with the same app must log nothing new, as the counts of one below show.
        AlivcLivePushInstance.loadInstance(app);
        assertEquals(1, logged("load libraries success!"));
        assertEquals(1, logged("load sdk instance success!"));
        assertEquals(1, logged("load sdk configs success!"));

        String info = AlivcLivePushInstance.getSdkContextInfo();
        assertTrue(info.startsWith("---CONTEXT_INFO---\n"));
        assertTrue(info.contains("\npackage_name:" + app.getPackageName()));
        // Pairs are joined by newlines between them, with none after the last.
        assertFalse(info.endsWith("\n"));
        // The whole context text is logged once as a single message.
        assertEquals(1, logged(info));
    }

    @Test
    public void buildInfoListsReleaseFieldsAndFailedLoadDoesNotThrow() {
        // The header comes first, then key:value lines in this fixed order.
        assertEquals("---SDK_INFO---\nDEBUG:false\nBUILD_TYPE:release\nBUILD_INTERACTIVE:true\n"
                        + "HEAD_COMMIT_ID:7bc7dc8\nMTL_BUILD_ID:52254096\n"
                        + "MTL_BUILD_TIMESTAMP:260110110825\nMTL_VERSION_CODE:1\n"
                        + "MTL_VERSION_NAME:7.10.0-SNAPSHOT",
                AlivcLivePushInstance.getSdkBuildInfo());
        assertFalse(AlivcNativeLoader.loadLibrary("no_such_library"));
    }
}
