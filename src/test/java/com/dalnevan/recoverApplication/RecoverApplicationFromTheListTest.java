package com.dalnevan.recoverApplication;

import static com.dalnevan.app.LocalServersApplication.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnevan.app.AppMainActivity;
import com.dalnevan.app.AsUser;
import com.dalnevan.app.LocalServersApplication;
import com.dalnevan.appPattern.R;
import com.dalnevan.appPattern.saveFestivalManager.SharedPreferencesFestivalManager;
import com.dalnevan.lotteryDetail.LotteryApplicationDetailActivity;
import com.dalnevan.lotteryDetail.LotteryEntriesFromTheAppTest;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import stubs.server.FesServer;

/**
 * Recover application as the status list opens it: applications made on another phone (known to
 * the server by that phone's number) come to this install after the SMS code, and the list that
 * asked shows them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServersApplication.class)
public class RecoverApplicationFromTheListTest {

    private static final String PHONE = "09087650321";

    @Before
    public void chooseTheServersFestival() {
        new SharedPreferencesFestivalManager(RuntimeEnvironment.getApplication()).saveFestivalIdToPref(FesServer.FESTIVAL);
    }

    /** What the other phone's app sent: a form POST with its access token. */
    public static String post(String path, String token, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(LocalServersApplication.server().baseUrl() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (token != null) connection.setRequestProperty("access_token", token);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            return bytes.toString(StandardCharsets.UTF_8);
        }
    }

    /** The other phone's app installed: its access token. */
    public static String registerAnotherPhone() throws Exception {
        return JsonParser.parseString(post("api/v1/users/register", null, "device_token=other"))
                .getAsJsonObject().getAsJsonObject("result").get("access_token").getAsString();
    }

    /** The other phone: its medical-interview phone number, a ticket and an application for slot 103. */
    private static void applyOnAnotherPhone() throws Exception {
        String token = registerAnotherPhone();
        post("api/v1/medical/user", token, "email=a%40b.jp&phone_number=" + PHONE + "&family_name=A&furigana_family_name=A&name=B"
                + "&furigana_name=B&post_code=1000001&prefecture=Tokyo&address=1&city=Chiyoda&apartment_name=");
        post("api/v1/lottery/" + FesServer.FESTIVAL + "/serials", token, "serials%5B%5D=SN000099");
        assertTrue(post("api/v1/lottery/" + FesServer.FESTIVAL + "/apply", token,
                "lottery_sale_id=501&lottery_sale_timetable_id=103&ticket_ids%5B%5D=SN000099").contains("\"success\":true"));
    }

    /** Taps the field (it takes the focus, as under a finger), then types the text. */
    private static void type(EditText field, String text) {
        AsUser.tap(field);
        field.setText(text);
    }

    /** The text view under root that shows text. */
    private static TextView textView(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The colour the line's letters are drawn in: a colour span over its text, else its text colour. */
    private static int letterColour(TextView line) {
        CharSequence text = line.getText();
        ForegroundColorSpan[] spans = text instanceof Spanned
                ? ((Spanned) text).getSpans(0, text.length(), ForegroundColorSpan.class) : new ForegroundColorSpan[0];
        return spans.length > 0 ? spans[0].getForegroundColor() : line.getCurrentTextColor();
    }

    /** The colour of the nearest plain-coloured background at or behind the view. */
    private static int colourBehind(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getBackground() instanceof ColorDrawable) return ((ColorDrawable) v.getBackground()).getColor();
        }
        return Color.WHITE;
    }

    @Test
    public void theEmptyListsRestoreLinkBringsBackTheOtherPhonesApplication() throws Exception {
        applyOnAnotherPhone();
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            AppMainActivity main = c.get();
            try (ActivityController<LotteryApplicationDetailActivity> d = Robolectric.buildActivity(
                    LotteryApplicationDetailActivity.class, LotteryEntriesFromTheAppTest.statusFromTheHome(main)).setup()) {
                LotteryApplicationDetailActivity status = d.get();
                View root = status.getWindow().getDecorView();
                // It opens on the numbered tickets; the user turns to the applications.
                AsUser.tap(root.findViewById(R.id.tv_lottery_sale_tab));
                View[] restore = new View[1];
                // Once the list has loaded (empty on this phone), its link to take over applications made on another phone.
                await(() -> (restore[0] = root.findViewById(R.id.tv_restore_application)) != null && restore[0].isShown());
                AsUser.tap(restore[0]);
                ShadowActivity.IntentForResult asked = shadowOf(status).getNextStartedActivityForResult();

                try (ActivityController<RecoverApplicationActivity> r =
                             Robolectric.buildActivity(RecoverApplicationActivity.class, asked.intent).setup()) {
                    RecoverApplicationActivity recover = r.get();
                    View sheet = recover.getWindow().getDecorView();
                    // Its two description lines read on the sheet.
                    for (int line : new int[] {R.string.ra_enter_phone_description, R.string.ra_enter_phone_note}) {
                        TextView shown = textView(sheet, recover.getString(line));
                        AsUser.read(shown);
                        assertTrue(ColorUtils.calculateContrast(letterColour(shown), colourBehind(shown)) >= 4.5);
                    }
                    // The e+ login card, then the phone number the other phone gave.
                    assertEquals(recover.getString(R.string.ltr_btn_login_e_plus), AsUser.read(sheet.findViewById(R.id.btnLoginEplus)));
                    type(sheet.findViewById(R.id.edt_phone_number), PHONE);
                    AsUser.tap(sheet.findViewById(R.id.btnNextToApplyLottery));

                    // The SMS code screen; the code is the one the SMS would carry.
                    await(() -> sheet.findViewById(R.id.pinview) != null);
                    FesServer.User me = LocalServersApplication.server().users().stream()
                            .filter(user -> PHONE.equals(user.recoverPhone)).findFirst().get();
                    String code = LocalServersApplication.server().otpOf(me);
                    ViewGroup pin = sheet.findViewById(R.id.pinview);
                    for (int i = 0; i < code.length(); i++) {
                        type((EditText) pin.getChildAt(i), code.substring(i, i + 1));
                    }
                    await(recover::isFinishing);
                    assertEquals(Activity.RESULT_OK, shadowOf(recover).getResultCode());
                    assertTrue(me.applications.containsKey(103));
                }

                shadowOf(status).receiveResult(asked.intent, Activity.RESULT_OK, null);
                RecyclerView list = root.findViewById(R.id.rv_lottery_sales);
                await(() -> list.getChildCount() > 0 && "1".equals(((TextView) list.getChildAt(0).findViewById(R.id.tvNumberTimeSlot)).getText().toString()));
                assertEquals("1", AsUser.read(list.getChildAt(0).findViewById(R.id.tvNumberTimeSlot)));
            }
        }
    }
}
