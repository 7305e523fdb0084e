/*
 * Sends log output to stdout so the SDK's setup messages show next to the printed context text,
 * the SDKInfo fields and the decoded record.
 */
package com.alivc.live.pusher;

import com.alivc.rtc.internal.NamedValue;
import com.aliyun.allinone.SDKInfo;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The host app's part: start the SDK, then parse one record. Run with
 * {@code mvn -B test -Dtest=LoadInstanceExample}.
 */
@RunWith(RobolectricTestRunner.class)
public class LoadInstanceExample {
    @Test
    public void run() {
        ShadowLog.stream = System.out;
        AlivcLivePushInstance.loadInstance(RuntimeEnvironment.getApplication());

        System.out.println(AlivcLivePushInstance.getSdkContextInfo());
        System.out.println("SDKInfo: " + SDKInfo.getPackageName() + " " + SDKInfo.getVersionName()
                + " (" + SDKInfo.getVersionCode() + ") components " + SDKInfo.getComponentList()
                + " id " + SDKInfo.getComponentId() + " commit " + SDKInfo.getCommitID()
                + " build " + SDKInfo.getBuildId());

        NamedValue value = new NamedValue();
        // Eleven bytes (4 + 4 + 3): the int 42, then 3 as the string's byte length, then the three
        // bytes of fps, all little-endian as the one-argument parse expects.
        value.parse(ByteBuffer.allocate(11).order(ByteOrder.LITTLE_ENDIAN)
                .putInt(42).putInt(3).put("fps".getBytes()).array());
        System.out.println("NamedValue: count=" + value.count + " tag=" + value.tag);
    }
}
