/*
 * Checks network-layer rules by calling the app's own presenters with a view built as a dynamic
 * proxy, which records each callback into heard. await clears one callback name and then polls
 * until the presenter calls it again, returning that call's arguments. The tests cover three
 * cases: a token the server rejects logs the user out, an unreachable server gives a fixed error,
 * and the token is sent once the user is logged in. Each test starts logged out.
 */
package com.sf.fix.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.sf.fix.Jobs;
import com.sf.fix.R;
import com.sf.fix.TestApp;
import com.sf.fix.bean.CleanOrderDetail;
import com.sf.fix.bean.UserInfo;
import com.sf.fix.model.CleanOrderDetailModel;
import com.sf.fix.net.rxok.rx.ErrorBean;
import com.sf.fix.presenter.CleanOrderDetailPresenter;
import com.sf.fix.ui.home.CleanOrderActivity;
import com.sf.fix.util.Constants;
import com.sf.fix.util.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.net.ServerSocket;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The rules the network layer decides, through the app's own presenters, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NetworkRulesTest {

    /** What a presenter handed to its view: method name → arguments of the last call. */
    private final Map<String, Object[]> heard = new ConcurrentHashMap<>();

    @Before
    public void loggedOut() {
        UserManager.resetUserInfo();
    }

    @Test
    public void lostTokenResetsTheUserAndTheCleaningOrdersAskForALogin() {
        UserInfo stale = new UserInfo();
        // Saves a user whose token the server will not accept, so the first request gets rejected.
        stale.setUserToken("token-the-server-no-longer-knows");
        UserManager.saveUserInfo(stale);
        CleanOrderActivity orders = Robolectric.buildActivity(CleanOrderActivity.class).setup().get();
        // The cleaning order screen shows its login popup, marked by tv_error_message, once the
        // token is refused.
        Jobs.waitFor("the login popup", () -> orders.getWindow().getDecorView().findViewById(R.id.tv_error_message) != null);
        assertTrue(UserManager.unLogined());
    }

    @Test
    public void networkFailureIsCodeMinus101() throws Exception {
        String base = Constants.BASE_URL;
        // Binding a free loopback port and then closing it leaves an address nothing listens on,
        // so the presenter's request fails to connect.
        try (ServerSocket free = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            Constants.BASE_URL = "http://127.0.0.1:" + free.getLocalPort() + "/";
        }
        try {
            // Only the error callback is expected, and it should carry code -101 with the
            // NETWORK_INVALIABLE message.
            new CleanOrderDetailPresenter(view(CleanOrderDetailModel.CleanOrderDetailView.class)).toOrderDetails("1");
            ErrorBean error = (ErrorBean) await("onLoadErrorInfo")[0];
            assertEquals(-101, error.getErrCode());
            assertEquals(Constants.NETWORK_INVALIABLE, error.getErrMessage());
        } finally {
            // Runs even when an assertion fails, so later tests still reach the server.
            Constants.BASE_URL = base;
        }
    }

    @Test
    public void theUserTokenTravelsWhenLoggedIn() {
        JSONObject order = cleanOrderOf(Jobs.PHONE);
        CleanOrderDetailPresenter presenter = new CleanOrderDetailPresenter(view(CleanOrderDetailModel.CleanOrderDetailView.class));
        presenter.toOrderDetails(order.getString("encryptId"));
        // Without a login the details request comes back with error code 99.
        assertEquals(99, ((ErrorBean) await("onLoadErrorInfo")[0]).getErrCode());

        Jobs.login(Jobs.PHONE);
        // The same presenter, called again after login, now gets the details, so the only
        // difference is the token.
        presenter.toOrderDetails(order.getString("encryptId"));
        assertEquals(order.getString("billNo"), ((CleanOrderDetail) await("toOrderDetails")[0]).getBillNo());
    }

    // ------------------------------------------------------------------ helpers

    /** A view that records what the presenter hands it. */
    private <V> V view(Class<V> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                // Object methods are answered locally and not recorded: equals is identity,
                // hashCode is 0, and toString is the interface name.
                return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? 0 : type.getName();
            }
            // A callback with no arguments is stored as an empty array, so await never returns
            // null.
            heard.put(method.getName(), args == null ? new Object[0] : args);
            return null;
        }));
    }

    private Object[] await(String method) {
        // Removing the key first means an earlier call of the same method cannot satisfy this
        // wait.
        heard.remove(method);
        Jobs.waitFor(method, () -> heard.containsKey(method));
        return heard.get(method);
    }

    private static JSONObject cleanOrderOf(String phone) {
        for (Object o : TestApp.SERVER.orders()) {
            JSONObject order = (JSONObject) o;
            // _owner and _kind are fields of the server's records; the first cleaning order of
            // that phone is used.
            if (phone.equals(order.getString("_owner")) && "clean".equals(order.getString("_kind"))) {
                return order;
            }
        }
        throw new AssertionError("the stand-in has no cleaning order of " + phone);
    }
}
