/*
 * Robolectric tests that start MainActivity as a game does, then drive ViVoSDK and VivoUnionHelper
 * and check two outputs: the lines MainActivity appends to its TextView and log lines under the
 * tags VivoUnionSDK and PeldaDex. VivoUnionSDK keeps its account and pay result in static fields,
 * so @Before resets them before each activity starts.
 */
package com.peldadex.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peldadex.sdk.channel.RoleInfoBean;
import com.peldadex.sdk.channel.VivoUnionHelper;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Each job of shared/JOBS.md, run the way a game runs it: MainActivity starts, then ViVoSDK is called. */
@RunWith(RobolectricTestRunner.class)
public class ViVoSDKTest {
    /**
     * One order as JSON; the pay test expects each key in the logged VivoPayInfo, with orderAmount
     * 600 as text, signature as vivoSignature, uid as extUid, and balance empty since no balance
     * key is given.
     */
    private static final String EXTENSION = "{\"cpOrderNumber\":\"cp1\",\"extInfo\":\"ext\","
            + "\"notifyUrl\":\"http://localhost/notify\",\"orderAmount\":600,\"productDesc\":\"60 gems\","
            + "\"productName\":\"gems\",\"vip\":\"3\",\"level\":\"12\",\"party\":\"red\",\"roleId\":\"r1\","
            + "\"roleName\":\"Ann\",\"serverName\":\"s1\",\"signature\":\"sig\",\"uid\":\"u1\"}";

    private MainActivity activity;

    @Before
    public void startGame() {
        VivoUnionSDK.setAccount(null, null, null);
        // -1 makes every payment fail until a test sets 0.
        VivoUnionSDK.setPayResult(-1);
        // setup() runs onCreate through resume, so PeldaDexSDK and the vivo channel are
        // initialised before each test body.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * MainActivity's only view is the TextView set as content, so child 0 of android.R.id.content
     * holds every result line so far.
     */
    private String shown() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return ((TextView) content.getChildAt(0)).getText().toString();
    }

    /**
     * Joins every message logged under the tag, each followed by a newline, so assertions can span
     * lines; a tag never logged gives the empty string.
     */
    private static String log(String tag) {
        StringBuilder lines = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            lines.append(item.msg).append('\n');
        }
        return lines.toString();
    }

    /**
     * All other PayParams fields stay unset, so what the assertions find in the VivoUnionSDK log
     * can only come from the JSON.
     */
    private static void pay(String extension) {
        PayParams params = new PayParams();
        params.setChannelSDKExtension(extension);
        ViVoSDK.getInstance().pay(params);
    }

    @Test
    public void initShowsSuccessAndPayCarriesTheSettingsAppId() {
        assertEquals("1 init success\n", shown());
        assertTrue(log("VivoUnionSDK").contains("onPrivacyAgreed"));
        pay(EXTENSION);
        // EXTENSION has no appId, so this value must come from the shipped settings.
        assertTrue(log("VivoUnionSDK").contains("VivoPayInfo{appId=YOUR_APP_ID, cpOrderNo=cp1"));
    }

    @Test
    public void loginShowsTheAccountOrCancels() {
        // openId o1 is signed in; the screen should show the account as JSON and VivoUnionSDK
        // should be asked for missed orders of o1.
        VivoUnionSDK.setAccount("Ann", "o1", "t1");
        ViVoSDK.getInstance().login();
        assertTrue(shown().endsWith("{\"openid\":\"o1\",\"name\":\"Ann\",\"token\":\"t1\"}\n"));
        assertTrue(log("VivoUnionSDK").contains("queryMissOrderResult o1\n"));
        // No paid order is stored under o1, so the handler logs nothing under PeldaDex.
        assertEquals("", log("PeldaDex"));

        // A null openId makes VivoUnionSDK cancel the login, expected on screen as code 5.
        VivoUnionSDK.setAccount(null, null, null);
        VivoUnionHelper.login(activity);
        assertTrue(shown().endsWith("5 login canceled\n"));
    }

    @Test
    public void logoutIsShown() {
        // VivoUnionSDK reports code 0 to the registered account callback; the screen should show
        // code 8.
        VivoUnionSDK.logout();
        assertTrue(shown().endsWith("8 vivo logout success!\n"));
    }

    @Test
    public void unreportedPaidOrderIsProcessedAtTheNextLogin() {
        VivoUnionSDK.setPayResult(0);
        VivoPayInfo order = new VivoPayInfo.Builder().setCpOrderNo("cp9").setExtUid("u9").build();
        // The callback ignores the result, so the paid order stays in VivoUnionSDK's unreported
        // map under u9 until the next login as u9 queries it.
        VivoUnionHelper.payNowV2(activity, order, (code, result) -> { }, 1);
        VivoUnionSDK.setAccount("Bo", "u9", "t9");
        ViVoSDK.getInstance().login();
        assertTrue(log("PeldaDex").startsWith("process: OrderResultInfo{cpOrderNumber=cp9, transNo="));
    }

    @Test
    public void payReportsTheTransNoOrFails() {
        VivoUnionSDK.setPayResult(0);
        pay(EXTENSION);
        String vivo = log("VivoUnionSDK");
        assertTrue(vivo.contains("cpOrderNo=cp1, extInfo=ext, notifyUrl=http://localhost/notify, orderAmount=600, "
                + "productDesc=60 gems, productName=gems, balance=, vipLevel=3, roleLevel=12, party=red, roleId=r1, "
                + "roleName=Ann, serverName=s1, vivoSignature=sig, extUid=u1}"));
        // The transNo is a random UUID, so the regex captures it and requires the same one
        // reported first as a missed order, then as a normal one.
        assertTrue(Pattern.compile("reportOrderComplete \\[(.+)\\] isMissOrder=true\n"
                + "reportOrderComplete \\[\\1\\] isMissOrder=false\n").matcher(vivo).find());
        assertTrue(shown().endsWith("10 pay success\n"));

        VivoUnionSDK.setPayResult(-1);
        pay(EXTENSION);
        assertTrue(shown().endsWith("11 pay failed\n"));

        // Without the signature key the JSON read fails, and its message is expected after "pay
        // failed.".
        pay(EXTENSION.replace(",\"signature\":\"sig\"", ""));
        assertTrue(shown().endsWith("11 pay failed. exception:No value for signature\n"));
    }

    @Test
    public void payNowV2PassesThePaymentWay() {
        List<Integer> codes = new ArrayList<>();
        VivoPayInfo order = new VivoPayInfo.Builder().setCpOrderNo("cp2").setExtUid("u2").build();
        // payResult is still -1 from @Before, so the callback gets -1 exactly once; extInfo is
        // null because the builder never set it.
        VivoUnionHelper.payNowV2(activity, order, (code, result) -> codes.add(code), 2);
        assertTrue(log("VivoUnionSDK").contains("cpOrderNo=cp2, extInfo=null"));
        assertTrue(log("VivoUnionSDK").contains("paymentWay=2\n"));
        assertEquals(Arrays.asList(-1), codes);
    }

    @Test
    public void completeOrderReportsANormalOrder() {
        ViVoSDK.getInstance().completeOrder(new OrderResultInfo("cp7", "T7"));
        assertTrue(log("VivoUnionSDK").endsWith("reportOrderComplete [T7] isMissOrder=false\n"));
    }

    @Test
    public void submitExtraDataReportsTheRole() {
        UserExtraData data = new UserExtraData();
        data.setRoleID("r1");
        data.setRoleLevel("12");
        data.setRoleName("Ann");
        data.setServerID(7);
        data.setServerName("s1");
        ViVoSDK.getInstance().submitExtraData(data);
        assertTrue(log("VivoUnionSDK").endsWith(
                "reportRoleInfo VivoRoleInfo{roleId=r1, roleLevel=12, roleName=Ann, serverId=7, serverName=s1}\n"));
    }

    @Test
    public void exitCancelKeepsTheGameAndExitEndsTheProcess() {
        ViVoSDK.getInstance().sdkExit();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());

        ViVoSDK.getInstance().sdkExit();
        List<Integer> status = new ArrayList<>();
        // Exit is expected to call System.exit; this manager records the status and throws instead
        // so the test JVM survives, and its empty checkPermission lets every other check pass.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int code) {
                status.add(code);
                throw new SecurityException("exit " + code);
            }
        });
        try {
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        } catch (SecurityException expected) {
        } finally {
            // Cleared in finally so other tests run without it.
            System.setSecurityManager(null);
        }
        assertTrue(activity.isFinishing());
        assertEquals(Arrays.asList(0), status);
    }

    @Test
    public void roleInfoBeanIsFilledFromThePayParams() {
        PayParams params = new PayParams();
        params.setRoleLevel(12);
        params.setVip("3");
        params.setRoleId("r1");
        params.setRoleName("Ann");
        params.setServerName("s1");
        RoleInfoBean bean = ViVoSDK.getInstance().getRoleInfoBean(params);
        // Role level 12 is expected as "12" and party as empty; the other strings are copied
        // unchanged.
        assertEquals(Arrays.asList("12", "3", "12", "", "r1", "Ann", "s1"), Arrays.asList(bean.getBalance(),
                bean.getVip(), bean.getLevel(), bean.getParty(), bean.getRoleId(), bean.getRoleName(),
                bean.getServerName()));
    }
}
