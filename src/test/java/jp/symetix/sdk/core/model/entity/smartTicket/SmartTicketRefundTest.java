/*
 * Builds bank and postal-order refund forms, runs validate with the application context, and
 * compares the result and the keys of getErrorMessages with the fields that should be named.
 * Passing false leaves the blank branch unreported while the holder is still checked.
 */
package jp.symetix.sdk.core.model.entity.smartTicket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The refund forms' rules that decide whether Next leads to the confirm screen, and which fields the error panel names. */
@RunWith(RobolectricTestRunner.class)
public class SmartTicketRefundTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Only branch name, branch code and holder vary between the bank forms.
     */
    private static SmartTicketRefund bank(String branchName, String branchCode, String holder) {
        return new SmartTicketRefund.Bank("a@example.com", "みずほ銀行", branchName, branchCode, RefundBankAccount.DEPOSIT, "1234567", holder);
    }

    @Test
    public void aBankBranchIsGivenByNameOrByAThreeDigitCode() {
        SmartTicketRefund neither = bank("", "", "ヤマダ タロウ");
        assertFalse(neither.validate(context, true));
        // A blank name and code give one error keyed by both field names joined, not two keys.
        assertEquals(java.util.Set.of("bankBranchNamebankBranchCode"), neither.getErrorMessages().keySet());

        assertTrue(bank("渋谷支店", "", "ヤマダ タロウ").validate(context, true));
        // Two digits fall short of the three-digit code, so only the code is named.
        SmartTicketRefund shortCode = bank("", "12", "ヤマダ タロウ");
        assertFalse(shortCode.validate(context, true));
        assertEquals(java.util.Set.of("bankBranchCode"), shortCode.getErrorMessages().keySet());
        // A holder that is not katakana fails on leaving the field, where the blank branch does not.
        SmartTicketRefund kanji = bank("", "", "山田 太郎");
        assertFalse(kanji.validate(context, false));
        assertEquals(java.util.Set.of("bankAccountHolder"), kanji.getErrorMessages().keySet());
    }

    @Test
    public void aPostalOrderNeedsASevenDigitPostcodeAndKanaWithoutSpaces() {
        // The six-digit postcode, the space in the last name's kana and the empty value after the
        // postcode give the three keys; the empty last value draws none.
        SmartTicketRefund bill = new SmartTicketRefund.Bill("a@example.com", "山田", "太郎", "ヤマ ダ", "タロウ",
                "150001", "", "渋谷区", "神宮前1-1-1", "");
        assertFalse(bill.validate(context, true));
        assertEquals(java.util.Set.of("billLastKana", "billPostalCode", "billPrefecture"), bill.getErrorMessages().keySet());
    }
}
