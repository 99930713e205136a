/*
 * Drives two view models the way a screen would: each request is set on a view model's input
 * LiveData, and a forever observer appends every value of the matching event LiveData to a list.
 * outcome then waits on that list for the request's settled result, passing over Loading values.
 * The save must come first, because the medical id carried by its Success is the id the phone
 * check is sent with. The code to enter is read back from the server for the same user.
 */
package com.dalnevan.medicalInterview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalnevan.dataMapper.DataMapperTestBase;
import com.dalnevan.dataMapper.models.api.lottery.EnterAndApplySerialResponse;
import com.dalnevan.dataMapper.models.api.lottery.SaveUserApi;
import com.dalnevan.dataMapper.models.api.lottery.TicketResultsResponse;
import com.dalnevan.dataMapper.repository.lottery.data.Result;
import com.dalnevan.medicalInterview.inputForm.MedicalInterviewAuthViewModel;
import com.dalnevan.medicalInterview.sms.MedicalInterviewSmsViewModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The medical interview's form and SMS view models against the stand-in server: a form with a
 * bad e-mail is refused, a good one is saved and gets the user's id, and only the code the SMS
 * carried verifies the phone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MedicalInterviewRulesTest extends DataMapperTestBase {

    /**
     * Builds a save request whose fields are all fixed except the e-mail, so the two saves differ
     * only in the address being validated.
     */
    private static SaveUserApi form(String email) {
        return new SaveUserApi(null, "09011112222", null, "Yamada", "Hanako", "ヤマダ", "ハナコ",
                "231-0023", "Kanagawa", "Yamashita-cho 1", email, "", "Yokohama", null, null);
    }

    /** Sets the request, then waits for its outcome (the first value after it that is not Loading). */
    private static <T> Result<T> outcome(List<Result<T>> values, Runnable request) {
        // Counting the values before the request keeps an earlier request's result, already in the
        // list, from being taken as this one's.
        int before = values.size();
        request.run();
        // Loading may be emitted first, so the wait ends only once a newer value has arrived and
        // the latest one is not Loading.
        await(() -> values.size() > before && !(values.get(values.size() - 1) instanceof Result.Loading));
        return values.get(values.size() - 1);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void formIsSavedThenOnlyTheSentCodeVerifiesThePhone() {
        MedicalInterviewAuthViewModel auth = new MedicalInterviewAuthViewModel();
        List<Result<TicketResultsResponse<SaveUserApi>>> saved = new ArrayList<>();
        auth.getSaveUserInfoEvent().observeForever(saved::add);

        assertTrue(outcome(saved, () -> auth.getSaveUserInfo().setValue(form("not-an-email"))) instanceof Result.Failure);

        Result<TicketResultsResponse<SaveUserApi>> ok =
                outcome(saved, () -> auth.getSaveUserInfo().setValue(form("hanako@example.com")));
        assertTrue(String.valueOf(ok), ok instanceof Result.Success);
        String medicalId = ((Result.Success<TicketResultsResponse<SaveUserApi>>) ok).getData().getResult().getMedicalId();
        // The saved form's medical id is built from the server user's id: a user with id 7 would
        // get medical-7.
        assertEquals("medical-" + serverUser().id, medicalId);

        MedicalInterviewSmsViewModel sms = new MedicalInterviewSmsViewModel();
        List<Result<EnterAndApplySerialResponse>> verified = new ArrayList<>();
        sms.getVerifyPhoneNumberEvent().observeForever(verified::add);
        String code = server.otpOf(serverUser());
        assertEquals(4, code.length());
        // Picks a code that surely differs from the sent one. A sent 0000 gives 1111, and any
        // other sent code, say 4821, gives 0000; both have four characters, like the real code.
        String wrong = "0000".equals(code) ? "1111" : "0000";
        // The wrong code must fail first, and the same medical id must still accept the right code
        // afterwards.
        assertTrue(outcome(verified, () -> sms.getVerifyPhoneNumber().setValue(
                new MedicalInterviewSmsViewModel.VerifyPhoneNumber(medicalId, wrong))) instanceof Result.Failure);
        Result<EnterAndApplySerialResponse> right = outcome(verified, () -> sms.getVerifyPhoneNumber().setValue(
                new MedicalInterviewSmsViewModel.VerifyPhoneNumber(medicalId, code)));
        assertTrue(right instanceof Result.Success);
        assertTrue(((Result.Success<EnterAndApplySerialResponse>) right).getData().isSuccessful());
    }
}
