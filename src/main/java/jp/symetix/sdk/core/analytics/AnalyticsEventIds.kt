/*
 * Defines a fixed catalogue of analytics event identifiers as enum constants that implement
 * AnalyticsEventId, and each constant carries the exact string it reports as its id. Every
 * constant overrides id in its own body to return the stringValue passed to its constructor. The
 * constants from T1LO_HO20Close onward also override index with a fixed integer, while the earlier
 * ones inherit index from AnalyticsEventId. A caller picks a constant, may attach a Bundle to its
 * mutable params field, and hands it to whatever consumes AnalyticsEventId. Enum constants are
 * process-wide singletons, so params set on one constant is seen by every later user of that
 * constant until it is reassigned.
 */
package jp.symetix.sdk.core.analytics

import android.os.Bundle

/**
 * The constructor string is the reported id and does not depend on the Kotlin constant name:
 * AnalyticsEventIds.valueOf("GA_OC10_Back") throws IllegalArgumentException because the constant
 * is named GA_OC10_BACK. Finding a constant from a reported string therefore means scanning
 * values() and comparing stringValue. params starts as null for every constant, since none passes
 * a second argument. Because params is a var on a singleton, a Bundle stored on LO10_CLOSE stays
 * attached to every later use of LO10_CLOSE until it is replaced or set back to null.
 */
enum class AnalyticsEventIds(
    val stringValue: String,
    var params: Bundle? = null
) : AnalyticsEventId {
    /**
     * Giving a constant its own body makes it an anonymous subclass, so GA_OC10_BACK.javaClass is
     * not AnalyticsEventIds::class.java. Code that compares or maps by class needs declaringClass
     * instead.
     */
    GA_OC10_BACK("GA_OC10_Back") {
        // id is a computed getter rather than a stored field, so it reads stringValue on each
        // access; stringValue is a val, so the result never changes for a given constant.
        override val id: String
            get() = stringValue
    },

    /**
     * Constants in this leading block do not override index, so they get the index getter that
     * AnalyticsEventId itself provides. That interface must give index a body, or these constants
     * would not compile.
     */
    GA_OC10_OC20SELECT("GA_OC10_OC20Select") {
        override val id: String
            get() = stringValue
    },

    /**
     * Editing only the string in the constructor changes what is reported and leaves every Kotlin
     * reference to GA_OC20_BACK untouched, so renames of the report string need no call-site
     * changes.
     */
    GA_OC20_BACK("GA_OC20_Back") {
        override val id: String
            get() = stringValue
    },

    GA_OC20_OC25SELECT("GA_OC20_OC25Select") {
        override val id: String
            get() = stringValue
    },

    /**
     * GA_OC20_ACTIVETAB, GA_OC20_BEFORETAB and GA_OC20_AFTERTAB are three independent constants
     * with distinct strings. Nothing in this enum relates them, so the caller alone decides which
     * one to log.
     */
    GA_OC20_ACTIVETAB("GA_OC20_ActiveTab") {
        override val id: String
            get() = stringValue
    },

    GA_OC20_BEFORETAB("GA_OC20_BeforeTab") {
        override val id: String
            get() = stringValue
    },

    GA_OC20_AFTERTAB("GA_OC20_AfterTab") {
        override val id: String
            get() = stringValue
    },

    /**
     * Ordinals follow declaration order, so GA_OC28_CLOSE has ordinal 7 (GA_OC10_BACK is 0).
     * Inserting a constant above it shifts this ordinal and every later one, while the id strings
     * stay the same, so anything stored should key on id or index rather than ordinal.
     */
    GA_OC28_CLOSE("GA_OC28_Close") {
        override val id: String
            get() = stringValue
    },

    GA_OC28_OC20SWIPE("GA_OC28_OC20Swipe") {
        override val id: String
            get() = stringValue
    },

    GA_OC28_CHECKBOXSELECT("GA_OC28_CheckboxSelect") {
        override val id: String
            get() = stringValue
    },

    GA_OC28_OC25AGREESELECT("GA_OC28_OC25AgreeSelect") {
        override val id: String
            get() = stringValue
    },

    /**
     * For this constant the name is GA_OC28_OC28CHECKBOXERROR and the id is
     * GA_OC28_OC28CheckboxError. They differ only in letter case, so a case-sensitive comparison
     * of name() with id fails here.
     */
    GA_OC28_OC28CHECKBOXERROR("GA_OC28_OC28CheckboxError") {
        override val id: String
            get() = stringValue
    },

    GA_OC25_BACK("GA_OC25_Back") {
        override val id: String
            get() = stringValue
    },

    GA_OC25_ACTIVETAB("GA_OC25_ActiveTab") {
        override val id: String
            get() = stringValue
    },

    GA_OC25_BEFORETAB("GA_OC25_BeforeTab") {
        override val id: String
            get() = stringValue
    },

    GA_OC25_AFTERTAB("GA_OC25_AfterTab") {
        override val id: String
            get() = stringValue
    },

    /**
     * Each constant owns its own params property, so a Bundle set on GA_OC25_TICKETSELECT is
     * invisible to GA_OC29_OC25SWIPE or any other constant.
     */
    GA_OC25_TICKETSELECT("GA_OC25_TicketSelect") {
        override val id: String
            get() = stringValue
    },

    GA_OC29_0C10SWIPE("GA_OC29_OC10Swipe") {
        override val id: String
            get() = stringValue
    },

    GA_OC25_OC29SWIPE("GA_OC25_OC29Swipe") {
        override val id: String
            get() = stringValue
    },

    GA_OC25_OC35AGREESELECT("GA_OC25_OC35AgreeSelect") {
        override val id: String
            get() = stringValue
    },

    /**
     * Error outcomes such as this one are separate constants with their own strings. Nothing in
     * this enum ties an error constant to the action that precedes it, so any pairing of the two
     * happens only in the calling code.
     */
    GA_OC25_OC25SELECTERROR("GA_OC25_OC25SelectError") {
        override val id: String
            get() = stringValue
    },

    GA_OC25_OC29SCROLLERROR("GA_OC25_OC29ScrollError") {
        override val id: String
            get() = stringValue
    },

    GA_OC29_BACK("GA_OC29_Back") {
        override val id: String
            get() = stringValue
    },

    GA_OC29_OC25SWIPE("GA_OC29_OC25Swipe") {
        override val id: String
            get() = stringValue
    },

    GA_OC29_OC35AGREESELECT("GA_OC29_OC35AgreeSelect") {
        override val id: String
            get() = stringValue
    },

    /**
     * GA_OC29_OC25SELECTERROR and GA_OC25_OC25SELECTERROR share everything after the second
     * underscore, but their strings differ in the second segment, so grouping by the full id keeps
     * them as two events.
     */
    GA_OC29_OC25SELECTERROR("GA_OC29_OC25SelectError") {
        override val id: String
            get() = stringValue
    },

    GA_OC29_OC29SCROLLERROR("GA_OC29_OC29ScrollError") {
        override val id: String
            get() = stringValue
    },

    GA_OC35_BACK("GA_OC35_Back") {
        override val id: String
            get() = stringValue
    },

    /**
     * Assigning a Bundle to params stores that reference, not a snapshot. Putting more keys into
     * the same Bundle after the assignment changes what this constant carries at the next read.
     */
    GA_OC35_OC40DELIVERSELECT("GA_OC35_OC40DeliverSelect") {
        override val id: String
            get() = stringValue
    },

    GA_OC35_OC50PAYSELECT("GA_OC35_OC50PaySelect") {
        override val id: String
            get() = stringValue
    },

    GA_OC35_OC60AGREESELECT("GA_OC35_OC60AgreeSelect") {
        override val id: String
            get() = stringValue
    },

    /**
     * GA_OC35_OC60BEFOREMORE10MIN and the constant after it differ only in More versus Less. This
     * enum holds no threshold or timer, so whichever code logs them decides which of the two
     * applies.
     */
    GA_OC35_OC60BEFOREMORE10MIN("GA_OC35_OC60BeforeMore10Min") {
        override val id: String
            get() = stringValue
    },

    GA_OC35_OC60BEFORELESS10MIN("GA_OC35_OC60BeforeLess10Min") {
        override val id: String
            get() = stringValue
    },

    GA_OC35_OC35UNFILLEDERROR("GA_OC35_OC35UnfilledError") {
        override val id: String
            get() = stringValue
    },

    GA_OC35_DELETECANCEL("GA_OC35_DeleteCancel") {
        override val id: String
            get() = stringValue
    },

    /**
     * GA_OC35_DELETECANCEL and GA_OC35_DELETECONFIRM each hold a separate params field, so data
     * attached to the cancel event never appears on the confirm event.
     */
    GA_OC35_DELETECONFIRM("GA_OC35_DeleteConfirm") {
        override val id: String
            get() = stringValue
    },

    GA_OC40_CLOSE("GA_OC40_Close") {
        override val id: String
            get() = stringValue
    },

    GA_OC40_BACK("GA_OC40_Back") {
        override val id: String
            get() = stringValue
    },

    GA_OC40_METHODSELECT("GA_OC40_MethodSelect") {
        override val id: String
            get() = stringValue
    },

    GA_OC40_OC40ADDSELECT("GA_OC40_OC40AddSelect") {
        override val id: String
            get() = stringValue
    },

    /**
     * Splitting this string on underscores, "GA_OC40Add_PostalCode".split("_"), yields GA, OC40Add
     * and PostalCode. Any grouping by the second segment therefore puts the GA_OC40Add_* constants
     * in a different group from GA_OC40_*.
     */
    GA_OC40ADD_POSTALCODE("GA_OC40Add_PostalCode") {
        override val id: String
            get() = stringValue
    },

    GA_OC40ADD_PREFECTURE("GA_OC40Add_Prefecture") {
        override val id: String
            get() = stringValue
    },

    GA_OC40ADD_CITY("GA_OC40Add_City") {
        override val id: String
            get() = stringValue
    },

    GA_OC40ADD_ADDRESS("GA_OC40Add_Address") {
        override val id: String
            get() = stringValue
    },

    GA_OC40ADD_APARTMENT("GA_OC40Add_Apartment") {
        override val id: String
            get() = stringValue
    },

    GA_OC40ADD_LASTNAME("GA_OC40Add_LastName") {
        override val id: String
            get() = stringValue
    },

    GA_OC40ADD_FIRSTNAME("GA_OC40Add_FirstName") {
        override val id: String
            get() = stringValue
    },

    GA_OC40ADD_PHONE("GA_OC40Add_Phone") {
        override val id: String
            get() = stringValue
    },

    GA_OC40ADD_OC40SELECT("GA_OC40Add_OC40Select") {
        override val id: String
            get() = stringValue
    },

    /**
     * The GA_OC40Add_* block is declared between GA_OC40_OC40ADDSELECT and GA_OC40_OC50SELECT.
     * Iterating values() interleaves it with the GA_OC40_* constants, while sorting by id would
     * separate the two prefixes.
     */
    GA_OC40ADD_OC40ADDINCOMPLETE("GA_OC40Add_OC40AddIncomplete") {
        override val id: String
            get() = stringValue
    },

    GA_OC40_OC50SELECT("GA_OC40_OC50Select") {
        override val id: String
            get() = stringValue
    },

    GA_OC40_OC40UNSELECTED("GA_OC40_OC40Unselected") {
        override val id: String
            get() = stringValue
    },

    GA_OC50_CLOSE("GA_OC50_Close") {
        override val id: String
            get() = stringValue
    },

    GA_OC50_BACK("GA_OC50_Back") {
        override val id: String
            get() = stringValue
    },

    /**
     * Enum equality is identity, so checking an AnalyticsEventId against GA_OC50_OC50WEBADDCARD
     * with == or === gives the same answer. A string comparison through id is needed only when the
     * other side is a plain String.
     */
    GA_OC50_OC50WEBADDCARD("GA_OC50_OC50WebAddCard") {
        override val id: String
            get() = stringValue
    },

    GA_OC50_PAYSELECT("GA_OC50_PaySelect") {
        override val id: String
            get() = stringValue
    },

    GA_OC50_OC35SELECT("GA_OC50_OC35Select") {
        override val id: String
            get() = stringValue
    },

    GA_OC50_OC50UNSELECTED("GA_OC50_OC50Unselected") {
        override val id: String
            get() = stringValue
    },

    /**
     * The constant name GA_OC50WEBADD_CLOSE drops the underscore that separates OC50 and WebAdd in
     * other constants. References must use the name exactly as declared, while reports carry
     * "GA_OC50WebAdd_Close".
     */
    GA_OC50WEBADD_CLOSE("GA_OC50WebAdd_Close") {
        override val id: String
            get() = stringValue
    },

    GA_OC60_CLOSE("GA_OC60_Close") {
        override val id: String
            get() = stringValue
    },

    GA_OC60_WEBFORGOTPASSWORD("GA_OC60_WebForgotPassword") {
        override val id: String
            get() = stringValue
    },

    GA_OC60_OC70SUBMIT("GA_OC60_OC70Submit") {
        override val id: String
            get() = stringValue
    },

    /**
     * The GA_OC60CVV_* prefix is one segment, so code that matches on a startsWith("GA_OC60_")
     * test picks up GA_OC60_CLOSE and its siblings but not these three constants.
     */
    GA_OC60CVV_CLOSE("GA_OC60CVV_Close") {
        override val id: String
            get() = stringValue
    },

    GA_OC60CVV_WHATISCVV("GA_OC60CVV_WhatIsCVV") {
        override val id: String
            get() = stringValue
    },

    GA_OC60CVV_OC35SUBMIT("GA_OC60CVV_OC35Submit") {
        override val id: String
            get() = stringValue
    },

    /**
     * Declaration order is not string order: GA_OC80_T1SELECT is declared before
     * GA_OC70_GENERALERROR, so iterating values() yields the OC80 constant first.
     */
    GA_OC80_T1SELECT("GA_OC80_T1Select") {
        override val id: String
            get() = stringValue
    },

    /**
     * This is the last constant whose string begins with GA_. Every constant declared after it
     * starts directly with its own prefix, so a startsWith("GA_") test splits the enum exactly at
     * this point.
     */
    GA_OC70_GENERALERROR("GA_OC70_GeneralError") {
        override val id: String
            get() = stringValue
    },

    /**
     * LO10_SWIPECLOSE and LO10_CLOSE report distinct strings, so anything that counts by id keeps
     * the two close events apart.
     */
    LO10_SWIPECLOSE("LO10_SwipeClose") {
        override val id: String
            get() = stringValue
    },

    LO10_CLOSE("LO10_Close") {
        override val id: String
            get() = stringValue
    },

    LO10_RE20SELECT("LO10_RE20Select") {
        override val id: String
            get() = stringValue
    },

    LO10_USERSELECT("LO10_UserSelect") {
        override val id: String
            get() = stringValue
    },

    LO10_PASSWORDSELECT("LO10_PasswordSelect") {
        override val id: String
            get() = stringValue
    },

    LO10_FORGOTPASSWORDSELECT("LO10_ForgotPasswordSelect") {
        override val id: String
            get() = stringValue
    },

    /**
     * Four sibling constants follow this one, one per sign-in option named in its string. Adding
     * an option means adding a constant with its own string and id override, since no argument
     * selects among them.
     */
    LO10_FACEBOOKLOGIN("LO10_FacebookLogin") {
        override val id: String
            get() = stringValue
    },

    LO10_TWITTERLOGIN("LO10_TwitterLogin") {
        override val id: String
            get() = stringValue
    },

    LO10_YAHOOLOGIN("LO10_YahooLogin") {
        override val id: String
            get() = stringValue
    },

    LO10_APPLELOGIN("LO10_AppleLogin") {
        override val id: String
            get() = stringValue
    },

    /**
     * LO10_LO10INCOMPLETEERROR repeats the prefix inside its suffix, which gives the string
     * "LO10_LO10IncompleteError". A lookup has to use that full string, not the suffix alone.
     */
    LO10_LO10INCOMPLETEERROR("LO10_LO10IncompleteError") {
        override val id: String
            get() = stringValue
    },

    LO10_OC35SELECT("LO10_OC35Select") {
        override val id: String
            get() = stringValue
    },

    /**
     * LO10_GENERALERROR ends like GA_OC70_GENERALERROR, but the strings differ in prefix, so
     * counts for one never merge with the other when grouped by id.
     */
    LO10_GENERALERROR("LO10_GeneralError") {
        override val id: String
            get() = stringValue
    },

    /**
     * The RE20_* block is declared before the RE10_* block, so iterating values() yields
     * RE20_CLOSE ahead of RE10_CLOSE despite the smaller number in the latter's prefix.
     */
    RE20_CLOSE("RE20_Close") {
        override val id: String
            get() = stringValue
    },

    RE20_SWIPECLOSE("RE20_SwipeClose") {
        override val id: String
            get() = stringValue
    },

    RE20_CHECKBOXSELECT("RE20_CheckboxSelect") {
        override val id: String
            get() = stringValue
    },

    RE20_RE20CHECKBOXERROR("RE20_RE20CheckboxError") {
        override val id: String
            get() = stringValue
    },

    /**
     * RE20_RE10AGREE names RE10 in its suffix but belongs to the RE20 block by prefix. Any
     * grouping by the first underscore segment places it with RE20.
     */
    RE20_RE10AGREE("RE20_RE10Agree") {
        override val id: String
            get() = stringValue
    },

    RE10_CLOSE("RE10_Close") {
        override val id: String
            get() = stringValue
    },

    RE10_SWIPECLOSE("RE10_SwipeClose") {
        override val id: String
            get() = stringValue
    },

    /**
     * Within this enum the only place for data beyond the event name is params. A constant like
     * RE10_EMAIL carries just its string, so any value tied to it must be attached through params
     * before logging.
     */
    RE10_EMAIL("RE10_Email") {
        override val id: String
            get() = stringValue
    },

    RE10_PASSWORD("RE10_Password") {
        override val id: String
            get() = stringValue
    },

    RE10_PASSWORDCONFIRM("RE10_PasswordConfirm") {
        override val id: String
            get() = stringValue
    },

    RE10_PHONE("RE10_Phone") {
        override val id: String
            get() = stringValue
    },

    RE10_FACEBOOKREGISTER("RE10_FacebookRegister") {
        override val id: String
            get() = stringValue
    },

    RE10_TWITTERREGISTER("RE10_TwitterRegister") {
        override val id: String
            get() = stringValue
    },

    RE10_YAHOOREGISTER("RE10_YahooRegister") {
        override val id: String
            get() = stringValue
    },

    RE10_APPLEREGISTER("RE10_AppleRegister") {
        override val id: String
            get() = stringValue
    },

    RE10_RE10INCOMPLETEERROR("RE10_RE10IncompleteError") {
        override val id: String
            get() = stringValue
    },

    /**
     * RE10_RE12SELECT is the last RE10_* constant. The next block switches to the RE12_ prefix,
     * which again starts after the first underscore test used elsewhere in this enum.
     */
    RE10_RE12SELECT("RE10_RE12Select") {
        override val id: String
            get() = stringValue
    },

    RE12_SWIPECLOSE("RE12_SwipeClose") {
        override val id: String
            get() = stringValue
    },

    RE12_CLOSE("RE12_Close") {
        override val id: String
            get() = stringValue
    },

    /**
     * RE12_OPENEMAILAPP and RE12_RESENDEMAIL have no index override, like every constant above
     * T1LO_HO20Close, so both get the interface's index getter.
     */
    RE12_OPENEMAILAPP("RE12_OpenEmailApp") {
        override val id: String
            get() = stringValue
    },

    RE12_RESENDEMAIL("RE12_ResendEmail") {
        override val id: String
            get() = stringValue
    },

    RE13_CLOSE("RE13_Close") {
        override val id: String
            get() = stringValue
    },

    RE13_SWIPECLOSE("RE13_SwipeClose") {
        override val id: String
            get() = stringValue
    },

    RE13_SMSENTER("RE13_SMSEnter") {
        override val id: String
            get() = stringValue
    },

    RE13_RESENDSMS("RE13_ResendSMS") {
        override val id: String
            get() = stringValue
    },

    /**
     * "RE12Box_EnterEmail".startsWith("RE12_") is false, so the RE12Box_* and RE13Box_* constants
     * fall outside any filter written for the RE12_ or RE13_ prefixes.
     */
    RE12BOX_ENTEREMAIL("RE12Box_EnterEmail") {
        override val id: String
            get() = stringValue
    },

    RE12BOX_CANCEL("RE12Box_Cancel") {
        override val id: String
            get() = stringValue
    },

    /**
     * RE12BOX_APPLY and RE13BOX_APPLY differ only in the digit of the prefix. Each owns a separate
     * params field, so a Bundle set for one box never leaks into the other.
     */
    RE12BOX_APPLY("RE12Box_Apply") {
        override val id: String
            get() = stringValue
    },

    RE13BOX_ENTERPHONE("RE13Box_EnterPhone") {
        override val id: String
            get() = stringValue
    },

    RE13BOX_CANCEL("RE13Box_Cancel") {
        override val id: String
            get() = stringValue
    },

    RE13BOX_APPLY("RE13Box_Apply") {
        override val id: String
            get() = stringValue
    },

    /**
     * The RE14Sale block and the RE14Inde block declare the same fourteen suffixes, from Close to
     * OC35Select, each with its own prefix string.
     */
    RE14SALE_CLOSE("RE14Sale_Close") {
        override val id: String
            get() = stringValue
    },

    RE14SALE_SWIPECLOSE("RE14Sale_SwipeClose") {
        override val id: String
            get() = stringValue
    },

    RE14SALE_LASTNAME1("RE14Sale_LastName1") {
        override val id: String
            get() = stringValue
    },

    RE14SALE_FIRSTNAME1("RE14Sale_FirstName1") {
        override val id: String
            get() = stringValue
    },

    RE14SALE_LASTNAME2("RE14Sale_LastName2") {
        override val id: String
            get() = stringValue
    },

    RE14SALE_FIRSTNAME2("RE14Sale_FirstName2") {
        override val id: String
            get() = stringValue
    },

    RE14SALE_GENDERMALE("RE14Sale_GenderMale") {
        override val id: String
            get() = stringValue
    },

    RE14SALE_GENDERFEMALE("RE14Sale_GenderFemale") {
        override val id: String
            get() = stringValue
    },

    /**
     * In this block Phone comes before BirthYear, while the RE14Inde block declares BirthYear
     * first. Pairing the two blocks by ordinal offset would therefore match RE14SALE_PHONE with
     * RE14INDE_BIRTHYEAR, so pair them by suffix instead.
     */
    RE14SALE_PHONE("RE14Sale_Phone") {
        override val id: String
            get() = stringValue
    },

    RE14SALE_BIRTHYEAR("RE14Sale_BirthYear") {
        override val id: String
            get() = stringValue
    },

    RE14SALE_POSTALCODE("RE14Sale_PostalCode") {
        override val id: String
            get() = stringValue
    },

    RE14SALE_PREFECTURE("RE14Sale_Prefecture") {
        override val id: String
            get() = stringValue
    },

    /**
     * RE14SALE_RE14UNFILLEDERROR and RE14INDE_RE14UNFILLEDERROR share the suffix
     * RE14UnfilledError, but their full ids differ, so each prefix's error is counted separately.
     */
    RE14SALE_RE14UNFILLEDERROR("RE14Sale_RE14UnfilledError") {
        override val id: String
            get() = stringValue
    },

    RE14SALE_OC35SELECT("RE14Sale_OC35Select") {
        override val id: String
            get() = stringValue
    },

    /**
     * This block mirrors the RE14Sale block suffix for suffix. Only the prefix string and the
     * Phone/BirthYear order differ, as described at RE14SALE_PHONE.
     */
    RE14INDE_CLOSE("RE14Inde_Close") {
        override val id: String
            get() = stringValue
    },

    RE14INDE_SWIPECLOSE("RE14Inde_SwipeClose") {
        override val id: String
            get() = stringValue
    },

    RE14INDE_LASTNAME1("RE14Inde_LastName1") {
        override val id: String
            get() = stringValue
    },

    RE14INDE_FIRSTNAME1("RE14Inde_FirstName1") {
        override val id: String
            get() = stringValue
    },

    RE14INDE_LASTNAME2("RE14Inde_LastName2") {
        override val id: String
            get() = stringValue
    },

    RE14INDE_FIRSTNAME2("RE14Inde_FirstName2") {
        override val id: String
            get() = stringValue
    },

    RE14INDE_GENDERMALE("RE14Inde_GenderMale") {
        override val id: String
            get() = stringValue
    },

    RE14INDE_GENDERFEMALE("RE14Inde_GenderFemale") {
        override val id: String
            get() = stringValue
    },

    RE14INDE_BIRTHYEAR("RE14Inde_BirthYear") {
        override val id: String
            get() = stringValue
    },

    RE14INDE_PHONE("RE14Inde_Phone") {
        override val id: String
            get() = stringValue
    },

    RE14INDE_POSTALCODE("RE14Inde_PostalCode") {
        override val id: String
            get() = stringValue
    },

    RE14INDE_PREFECTURE("RE14Inde_Prefecture") {
        override val id: String
            get() = stringValue
    },

    RE14INDE_RE14UNFILLEDERROR("RE14Inde_RE14UnfilledError") {
        override val id: String
            get() = stringValue
    },

    /**
     * RE14INDE_OC35SELECT has no index override. Only the T1_BACK to T2_SHOWTICKET constants
     * remain before the indexed section begins.
     */
    RE14INDE_OC35SELECT("RE14Inde_OC35Select") {
        override val id: String
            get() = stringValue
    },

    /**
     * T1_BACK and T2_BACK have no index, while T1_HO20Close and other constants with the same T1_
     * or T2_ prefix do. Whether a constant has an index cannot be inferred from its prefix.
     */
    T1_BACK("T1_Back") {
        override val id: String
            get() = stringValue
    },

    T1_TICKETSELECT("T1_TicketSelect") {
        override val id: String
            get() = stringValue
    },

    T2_BACK("T2_Back") {
        override val id: String
            get() = stringValue
    },

    /**
     * T2_SHOWTICKET is the last constant that does not override index. Every constant declared
     * after it returns an explicit integer.
     */
    T2_SHOWTICKET("T2_ShowTicket") {
        override val id: String
            get() = stringValue
    },

    /**
     * From here each constant overrides index with a literal. index is declared Int? by
     * AnalyticsEventId, so callers still need a null check, even though none of these getters
     * returns null.
     */
    T1LO_HO20Close("T1LO_HO20Close") {
        override val id: String
            get() = stringValue
        // The getter returns the literal on every read, so the value is fixed per constant, cannot
        // be reassigned at runtime and takes no field storage.
        override val index: Int?
            get() = 2
    },

    T1LO_T2_1SmartTickets("T1LO_T2_1SmartTickets") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 3
    },

    T1LO_LO10("T1LO_LO10") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 4
    },

    /**
     * The T1LO_* constants take indexes 2 to 4 and the T1_* constants 5 to 7. T1LO_HO20Close and
     * T1_HO20Close share a suffix, but they report different ids and indexes.
     */
    T1_HO20Close("T1_HO20Close") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 5
    },

    T1_T2_1SmartTickets("T1_T2_1SmartTickets") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 6
    },

    T1_T2OrderDetails("T1_T2OrderDetails") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 7
    },

    /**
     * The T2_1_* constants take 10 to 16 in declaration order, from T2_1_HO20Close at 10 to
     * T2_1_FAQ at 16.
     */
    T2_1_HO20Close("T2_1_HO20Close") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 10
    },

    T2_1_T1OrderHistory("T2_T1OrderHistory") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 11
    },

    T2_1_T2_2Select("T2_1_T2_2Select") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 12
    },

    T2_1_T10Select("T2_1_T10Select") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 13
    },

    T2_1_T3_1Select("T2_1_T3_1Select") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 14
    },

    /**
     * T2_1_Refresh returns 15 and T2_1_FAQ 16. Among constants that override index, no two share a
     * value, so a new constant needs an integer not used by any override in this enum.
     */
    T2_1_Refresh("T2_1_Refresh") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 15
    },

    T2_1_FAQ("T2_1_FAQ") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 16
    },

    /**
     * index does not follow declaration order: T2_T1Back returns 8 although it is declared after
     * T2_1_FAQ, which returns 16. Sorting values() by index moves T2_T1Back and
     * T2_DownloadSmartTicket ahead of the T2_1_* block.
     */
    T2_T1Back("T2_T1Back") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 8
    },

    /**
     * Together with T2_T1Back, this fills 8 and 9 between T1_T2OrderDetails at 7 and
     * T2_1_HO20Close at 10, so the sequence 1 to 17 has no repeats.
     */
    T2_DownloadSmartTicket("T2_DownloadSmartTicket") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 9
    },

    /**
     * The T3_1_* block runs from 17 to 22 in declaration order, picking up directly after T2_1_FAQ
     * at 16.
     */
    T3_1_T2_Back("T3_1_T2_1Back") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 17
    },

    T3_1_T4_1Select("T3_1_T4_1Select") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 18
    },

    T3_1_T5_1Select("T3_1_T5_1Select") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 19
    },

    T3_1_T6_2Select("T3_1_T6_2Select") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 20
    },

    T3_1_T7_1Select("T3_1_T7_1Select") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 21
    },

    T3_1_MoreDetails("T3_1_MoreDetails") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 22
    },

    /**
     * The T4_1_* constants take 23 to 25, continuing from T3_1_MoreDetails at 22.
     */
    T4_1_T3_1Close("T4_1_T3_1Close") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 23
    },

    T4_1_TicketToggle("T4_1_TicketToggle") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 24
    },

    T4_1_VenueSwipe("T4_1_VenueSwipe") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 25
    },

    /**
     * The T5_1_* constants take 26 to 33 in order, except T5_1_SelectCancel at the end of the
     * block.
     */
    T5_1_T3_1Cancel("T5_1_T3_1Cancel") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 26
    },

    T5_1_SelectAll("T5_1_SelectAll") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 27
    },

    T5_1_TicketToggle("T5_1_TicketToggle") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 28
    },

    T5_1_RefundNext("T5_1_RefundNext") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 29
    },

    T5_1_CreditCard("T5_1_CreditCard") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 30
    },

    T5_1_Bank("T5_1_Bank") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 31
    },

    T5_1_PostalSavings("T5_1_PostalSavings") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 32
    },

    T5_1_Certificate("T5_1_Certificate") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 33
    },

    /**
     * T5_1_SelectCancel is declared with the T5_1 constants, yet it returns 96, which falls
     * numerically between T10_1_ConfirmSwitch at 95 and ST1_1_ST3_1 at 97. Sorting by index moves
     * it away from its neighbours here.
     */
    T5_1_SelectCancel("T5_1_SelectCancel") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 96
    },

    /**
     * Numbering resumes at 34 right after T5_1_Certificate at 33, since the 96 above is not part
     * of this run.
     */
    T5_2_T5_1Back("T5_2_T5_1Back") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 34
    },

    T5_2_T5_6Next("T5_2_T5_6Next") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 35
    },

    T5_2_EnterEmail("T5_2_EnterEmail") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 36
    },

    T5_6_T5_2Back("T5_6_T5_2Back") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 37
    },

    T5_6_Request("T5_6_Request") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 38
    },

    T5_6_Confirm("T5_6_Confirm") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 39
    },

    /**
     * Each T5_ block with form fields is followed by a three-constant block of Back, Request and
     * Confirm. T5_3 at 40 to 48 is followed by T5_7 at 49 to 51, in the same way that T5_2 leads
     * to T5_6.
     */
    T5_3_T5_1Back("T5_3_T5_1Back") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 40
    },

    T5_3_T5_7Next("T5_3_T5_7Next") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 41
    },

    T5_3_EnterBank("T5_3_EnterBank") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 42
    },

    T5_3_EnterBranch("T5_3_EnterBranch") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 43
    },

    T5_3_EnterCode("T5_3_EnterCode") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 44
    },

    T5_3_EnterActType("T5_3_EnterActType") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 45
    },

    T5_3_EnterActNum("T5_3_EnterActNum") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 46
    },

    T5_3_EnterActHoldName("T5_3_EnterActHoldName") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 47
    },

    T5_3_EnterEmail("T5_3_EnterEmail") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 48
    },

    T5_7_T5_3Back("T5_7_T5_3Back") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 49
    },

    T5_7_Request("T5_7_Request") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 50
    },

    T5_7_Confirm("T5_7_Confirm") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 51
    },

    /**
     * The T5_4_* constants take 52 to 58 and are followed by T5_8_* at 59 to 61, repeating the
     * pattern of the T5_3 and T5_7 pair above.
     */
    T5_4_T5_1Back("T5_4_T5_1Back") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 52
    },

    T5_4_T5_8Next("T5_4_T5_8Next") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 53
    },

    T5_4_EnterOffNum("T5_4_EnterOffNum") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 54
    },

    T5_4_EnterOffSym("T5_4_EnterOffSym") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 55
    },

    T5_4_EnterNumber("T5_4_EnterNumber") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 56
    },

    T5_4_EnterActHoldName("T5_4_EnterActHoldName") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 57
    },

    T5_4_EnterEmail("T5_4_EnterEmail") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 58
    },

    T5_8_T5_4Back("T5_8_T5_4Back") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 59
    },

    T5_8_Request("T5_8_Request") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 60
    },

    T5_8_Confirm("T5_8_Confirm") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 61
    },

    /**
     * T5_5_T5_Back reports "T5_5_T5_1Back" and returns 62. This block has the most entries of the
     * T5 forms, running to T5_5_EnterEmail at 73.
     */
    T5_5_T5_Back("T5_5_T5_1Back") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 62
    },

    T5_5_T5_9Next("T5_5_T5_9Next") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 63
    },

    T5_5_EnterLastName1("T5_5_EnterLastName1") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 64
    },

    T5_5_EnterFirstName1("T5_5_EnterFirstName1") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 65
    },

    T5_5_EnterLastName2("T5_5_EnterLastName2") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 66
    },

    T5_5_EnterFirstName2("T5_5_EnterFirstName2") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 67
    },

    T5_5_EnterPostal("T5_5_EnterPostal") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 68
    },

    T5_5_EnterPrefecture("T5_5_EnterPrefecture") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 69
    },

    T5_5_EnterCity("T5_5_EnterCity") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 70
    },

    T5_5_EnterStreet("T5_5_EnterStreet") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 71
    },

    T5_5_EnterApartment("T5_5_EnterApartment") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 72
    },

    T5_5_EnterEmail("T5_5_EnterEmail") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 73
    },

    /**
     * The T5_9_* constants close the T5 numbering at 74 to 76, and the T6_2_* block continues from
     * 77.
     */
    T5_9_T5_5Back("T5_9_T5_5Back") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 74
    },

    T5_9_Request("T5_9_Request") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 75
    },

    T5_9_Confirm("T5_9_Confirm") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 76
    },

    /**
     * Indexes in this block are not consecutive: T6_2_Share returns 78 and the next constant 80.
     * Code must not derive a constant's index by adding one to its neighbour's.
     */
    T6_2_T3_1Cancel("T6_2_T3_1Cancel") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 77
    },

    T6_2_Share("T6_2_Share") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 78
    },

    T6_2_LINE("T6_2_LINE") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 80
    },

    T6_2_Email("T6_2_Email") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 81
    },

    /**
     * T6_3_* returns 83 to 86 and T6_4_* 87 to 88, again skipping a value after T6_2_Email at 81.
     */
    T6_3_T3_1Back("T6_3_T3_1Back") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 83
    },

    T6_3_T6_4Next("T6_3_T6_4Next") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 84
    },

    T6_3_EnterEmail("T6_3_EnterEmail") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 85
    },

    T6_3_EnterMessage("T6_3_EnterMessage") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 86
    },

    T6_4_T6_3Back("T6_4_T6_3Back") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 87
    },

    T6_4_SendMessage("T6_4_SendMessage") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 88
    },

    /**
     * The T7_1_* constants take 89 to 92, and T10_1_* then takes 93 to 95, just below
     * T5_1_SelectCancel at 96.
     */
    T7_1_T3_1Back("T7_1_T3_1Back") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 89
    },

    T7_1_CancelShare("T7_1_CancelShare") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 90
    },

    T7_1_CancelRequest("T7_1_CancelRequest") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 91
    },

    T7_1_ConfirmRequest("T7_1_ConfirmRequest") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 92
    },

    T10_1_T2_1Back("T10_1_T2_1Back") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 93
    },

    T10_1_EnterEmail("T10_1_EnterEmail") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 94
    },

    T10_1_ConfirmSwitch("T10_1_ConfirmSwitch") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 95
    },

    /**
     * The ST*_* constants take 97 to 101 in declaration order, from ST1_1_ST3_1 to
     * ST3_1_ContactForm.
     */
    ST1_1_ST3_1("ST1_1_ST3_1") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 97
    },

    ST3_1_ST1_1Back("ST3_1_ST1_1Back") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 98
    },

    ST3_1_SmartTicketExplain("ST3_1_SmartTicketExplain") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 99
    },

    ST3_1_UpdateTickets("ST3_1_UpdateTickets") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 100
    },

    ST3_1_ContactForm("ST3_1_ContactForm") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 101
    },

    /**
     * HO10_T1OrderHistory returns 1, the smallest index here, although it is declared near the
     * end. Its three siblings jump to 105 to 107.
     */
    HO10_T1OrderHistory("HO10_T1OrderHistory") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 1
    },

    HO10_HO20SaleView("HO10_HO20SaleView") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 105
    },

    HO10_GT10GoodsView("HO10_GT10GoodsView") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 106
    },

    /**
     * As the final constant it has no trailing comma or semicolon, because the enum declares no
     * members after its constants. Adding a companion object or function below would require a
     * semicolon after this closing brace.
     */
    HO10_OH10GoodsHistory("HO10_OH10GoodsHistory") {
        override val id: String
            get() = stringValue
        override val index: Int?
            get() = 107
    }
}
