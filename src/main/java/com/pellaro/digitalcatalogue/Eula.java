/*
 * Checks whether the installed app version's terms have been accepted and, if not, shows them in a
 * dialog whose answer either records acceptance or finishes the activity. The Activity passed to
 * the constructor is kept in a static field that both the static getPackageInfo and the instance
 * method show read. An instance must therefore be constructed before either of them is used, and
 * the most recent construction decides which Activity they act on. show gets the version code
 * through getPackageInfo, builds a per-version preference key, and, when that key is unset, picks
 * one of five text builders by comparing ClientConfig.merchantPath, with getEULA as the default.
 * The builders only assemble long literal strings, some with ClientConfig fields spliced in, and
 * have no side effects except getEULA's log call.
 */
package com.pellaro.digitalcatalogue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.preference.PreferenceManager;

import com.pellaro.dclist.AppProperty;
import com.pellaro.dclist.ClientConfig;
import com.plexussquaredc.util.StringBuilderPlus;
import com.plexussquaredc.util.Util;

/**
 * Shows the terms and conditions dialog and stores in shared preferences
 * that the user has accepted the current version.
 */
public class Eula {
    /**
     * Static, so every Eula instance and the static getPackageInfo share one reference. Each
     * constructor call overwrites it, and the Activity from the latest construction is the one
     * used for the package lookup, the preferences, the dialog's context, the orientation requests
     * and finish. Until a constructor has run it is null, and any method that dereferences it
     * would throw NullPointerException. The same Activity is captured by the dialog's button
     * listeners through this field, not through a local copy.
     */
    private static Activity mContext;

    /**
     * Only stores the Activity and does no other work. Nothing is read, built or shown until show
     * is called on the new instance. Because the parameter has the same name as the static field,
     * the assignment below must name the field through the class; an unqualified assignment would
     * only assign the parameter to itself.
     */
    public Eula(Activity mContext) {
        // This is a class-wide assignment. If a second Eula is built for another Activity, a later
        // show call on the first instance uses the second Activity as well, since both instances
        // read this one field.
        Eula.mContext = mContext;
    }

    /**
     * Looks up this app's own PackageInfo through the stored Activity's PackageManager, using that
     * Activity's package name. Within this class only show calls it, and show needs only
     * versionCode from the result. The checked NameNotFoundException is caught inside, so the
     * method never throws it. The caller receives either a filled PackageInfo or null. Being
     * static, it depends on a constructor having set mContext first.
     */
    public static PackageInfo getPackageInfo() {
        // Starts as null so the failure path can fall through to the single return at the end.
        // Only a successful lookup replaces it.
        PackageInfo pi = null;
        try {
            // GET_ACTIVITIES also asks the package manager to fill the activities array of the
            // result. versionCode, the only field read in this class, is part of the basic package
            // data and is filled whatever flags are passed.
            pi = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), PackageManager.GET_ACTIVITIES);

        } catch (PackageManager.NameNotFoundException e) {
            // The failure is only printed to standard error. pi keeps its null value and is
            // returned as null below, with no retry and no default value.
            e.printStackTrace();
        }
        return pi;
    }

    /**
     * Builds the per-version acceptance key and, unless this version was accepted, picks the text
     * for the configured merchant, locks the activity to portrait and shows a modal accept/cancel
     * dialog. Acceptance is stored only from the accept button. Cancel finishes the activity and
     * stores nothing, so a later call shows the dialog again.
     */
    public void show() {
        // Resolved first because the acceptance key is built from the installed version code. The
        // lookup goes through the same static Activity that later hosts the dialog, so the package
        // whose version is checked is the package of that Activity.
        PackageInfo versionInfo = getPackageInfo();

        // the eulaKey changes every time you increment the version number in
        // the AndroidManifest.xml
        final String eulaKey = "eula" + versionInfo.versionCode;
        // Acceptance flags live in the app's default shared preferences, the same file that
        // PreferenceManager gives any other part of the app, under keys such as "eula7" for
        // version code 7. Keys for older versions are never removed here. After an update to
        // version code 8, the old "eula7" entry remains true but "eula8" does not exist yet, so
        // the check below sees false and the dialog appears again.
        final SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(mContext);
        // The default of false makes a missing key count as not accepted. That covers a fresh
        // install, cleared app data and every first launch after the version code changes. Only a
        // stored true skips the dialog. A key that exists but holds false, which this class never
        // writes, would also show the dialog.
        if (prefs.getBoolean(eulaKey, false)) {
            // Early exit when this version has already been accepted. In that case no text is
            // built, getEULA does not log anything, and the activity's requested orientation is
            // left as it was. show therefore costs only one preference read on every launch after
            // acceptance.
            return;
        }

        // Show the Eula
        String title = ClientConfig.brandName;
        // getEULA runs on every call that gets this far, so its log call happens even when one of
        // the merchant checks below throws its result away. Only this default path receives the
        // "Terms and Conditions" heading and the blank line in front of it. The merchant builders'
        // results replace message whole, so each of those texts appears with whatever heading its
        // own string starts with.
        String message = "Terms and Conditions\n\n" + getEULA();

        // The four merchant checks are separate if statements rather than an else-if chain. The
        // four compared values differ from one another even when case is ignored, so at most one
        // of them can match, and the matching one replaces the default. Because equalsIgnoreCase
        // is used, a merchantPath configured in lower, upper or mixed case selects the same text.
        // Any other value leaves the default text from getEULA in place.
        if (ClientConfig.merchantPath.equalsIgnoreCase("DEALMERI")) {
            // This is an assignment, not a concatenation, so the default text and its heading are
            // dropped completely. The replacement string opens with its own heading and still
            // reads brandName and companyInfoForEula from ClientConfig.
            message = getEULADealMeri();
        }

        // The comparison here uses a lower-case literal, but equalsIgnoreCase makes the spelling
        // of the configured value irrelevant to the match.
        if (ClientConfig.merchantPath.equalsIgnoreCase("yashindia")) {
            // The builder called here is static. It returns a terms-only document with no appended
            // privacy section and no ClientConfig fields, so brand settings have no effect on what
            // this merchant sees.
            message = getEULAYashIndia();
        }

        // Picks a builder that returns one fixed literal. The developer party, the grievance
        // contact and the jurisdiction in that text do not follow ClientConfig.
        if (ClientConfig.merchantPath.equalsIgnoreCase("EYEWEARINDIA")) {
            // The returned string starts with its own "Terms and Conditions" heading, so the
            // result reads the same as the default path even though no prefix is added here.
            message = getEulaEyewear();
        }

        // Picks a text whose order is the reverse of the default one. Its privacy policy comes
        // first, then the terms and conditions, then a cancellation and refund section. The
        // default path puts the terms first and appends the privacy policy.
        if (ClientConfig.merchantPath.equalsIgnoreCase("TAPPU")) {
            // This text begins with a line break and no heading, so the dialog's message area
            // opens with an empty first line under the brand-name title.
            message = getTappuPolicy();
        }


        // The activity is held in portrait while the dialog is shown. Each button listener below
        // then requests SCREEN_ORIENTATION_SENSOR. That hands rotation to the device sensor
        // instead of restoring whatever orientation the activity had requested before show ran, so
        // an activity declared landscape-only or portrait-only does not get that setting back from
        // this code.
        mContext.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Declared without a value so that each branch below assigns it exactly once. Java's
        // definite-assignment rule guarantees it is set before the chained calls that use it.
        AlertDialog.Builder builder;
        // Theme_Material_Light_Dialog_Alert exists only from API level 21, so it is referenced
        // only when SDK_INT is LOLLIPOP (21) or higher. On a device running API 19, for example,
        // the condition is false and the one-argument constructor is used instead. Both branches
        // yield the same builder type, so the code after this point does not depend on which one
        // ran.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Passing a theme resource as the second argument styles the dialog independently of
            // the activity's own theme. Every device at API 21 or above therefore shows the same
            // light Material alert layout, whatever the app theme is.
            builder = new AlertDialog.Builder(mContext, android.R.style.Theme_Material_Light_Dialog_Alert);
        } else {
            // The one-argument form takes the dialog's look from the activity's own theme
            // attributes. On older devices the appearance therefore follows the app theme rather
            // than a fixed light style.
            builder = new AlertDialog.Builder(mContext);
        }
        // The title is the configured brand name, so an unset brandName shows an empty or absent
        // title depending on its value. The message is whichever text the merchant checks left in
        // message. The positive label comes from the app's own R.string.accept resource, and the
        // negative label comes from the platform's android.R.string.cancel, so only the accept
        // wording can be changed per app.
        builder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.accept,
                        new DialogInterface.OnClickListener() {
                            // The listener captures prefs and eulaKey, which is why both are
                            // declared final above. The key written is exactly the key that was
                            // checked on entry, so the next show call for the same version code
                            // takes the early return.
                            public void onClick(DialogInterface dialog, int which) {
                                // Mark this version as read.
                                SharedPreferences.Editor editor = prefs
                                        .edit();
                                // Writes true under the current version's key only. No other
                                // preference is touched, so flags stored for earlier version codes
                                // stay as they were, and so does any unrelated setting in the same
                                // default preferences file.
                                editor.putBoolean(eulaKey, true);
                                // apply updates the in-memory preferences at once and writes to
                                // disk in the background. A show call later in the same process
                                // already sees true, and the click handler, which runs on the main
                                // thread, does not wait for file I/O the way commit would. Because
                                // the write is asynchronous, there is no return value reporting
                                // success.
                                editor.apply();
                                // Buttons added through AlertDialog.Builder dismiss the dialog on
                                // their own after their listener returns. This call only closes it
                                // earlier, before the static field update and the orientation
                                // change that follow. The acceptance flag has already been queued
                                // for saving at this point.
                                dialog.dismiss();

                                // Set only on acceptance; the cancel path leaves
                                // AppProperty.clickedOn unchanged. It is a static field, so
                                // "create" stays there for the rest of the process until something
                                // assigns it again.
                                AppProperty.clickedOn = "create";

                                // Releases the portrait lock set before the dialog was shown. With
                                // SCREEN_ORIENTATION_SENSOR the display follows the device's
                                // physical orientation and ignores the user's setting that turns
                                // off automatic rotation.
                                mContext.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);

                            }
                        })
                .setNegativeButton(android.R.string.cancel,
                        new DialogInterface.OnClickListener() {
                            // The dialog is not dismissed explicitly here. The builder's button
                            // handling dismisses it after this listener returns, and finishing the
                            // activity also removes the window the dialog belongs to. Nothing is
                            // written to preferences and AppProperty.clickedOn is not touched, so
                            // declining has no lasting effect except that the activity is closed.
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                // Close the activity as they have declined
                                // the EULA
                                mContext.finish();

                                // Runs after finish has been requested. finish only schedules the
                                // teardown, so the Activity object is still valid when this
                                // orientation request reaches it, and the activity does not stay
                                // locked to portrait while it closes.
                                mContext.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                            }

                        });

        // Showing the dialog returns at once. The user's choice arrives later through one of the
        // two listeners, so show itself returns before anything is stored, and callers cannot tell
        // from the call whether the terms were accepted. A caller that must wait for acceptance
        // has to read the "eula" + versionCode preference later.
        builder.create().show();

    }

    /**
     * Builds the default terms text from ClientConfig fields and appends the privacy policy after
     * one newline. It is static and reads only static ClientConfig fields, so it can be called
     * without a Eula instance. show prepends a heading to what it returns. Its only side effect is
     * the log call that writes a reformatted copy of privacy_policy_details.
     */
    public static String getEULA() {
        // Starts as the raw configured value and is rebuilt below only when that value contains at
        // least one newline. It feeds the log call and does not appear in the returned text.
        String privacyDetails = ClientConfig.privacy_policy_details;

        // A value with no newline skips the rebuild and is logged exactly as configured. The check
        // and the split both read the ClientConfig field again rather than the local copy, but
        // both see the same value because nothing between them changes it.
        if (ClientConfig.privacy_policy_details.contains("\n")) {

            // Created only when there is at least one line break to handle, so a single-line value
            // needs no extra builder.
            StringBuilderPlus sb = new StringBuilderPlus();
            // String.split treats its argument as a regular expression, and a bare newline has no
            // special meaning in one, so this splits at every newline character. Trailing empty
            // pieces are discarded. For example, "a\nb\n" yields ["a", "b"], while "a\n\nb" keeps
            // the inner blank as ["a", "", "b"]. With Windows-style "\r\n" line endings, each
            // piece keeps its "\r".
            String[] coverageLines = ClientConfig.privacy_policy_details.split("\n");
            // Each piece is passed to StringBuilderPlus.appendLine once, in the order the pieces
            // appear, including the empty strings produced by blank inner lines. Trailing blank
            // lines are already gone because split dropped them.
            for (String s : coverageLines) {
                sb.appendLine(s);
            }

            // The rebuilt text replaces the raw value only for the log call that follows.
            privacyDetails = sb.toString();
        }

        // Logs under the tag "Details" on every call. This includes the calls from show where a
        // merchant-specific text then replaces the default.
        Util.logError("Details", privacyDetails);


        // One expression joins fixed clauses with ClientConfig.brandName, developerAddress,
        // developerName and companyInfoForEula, so those fields should be set before this runs.
        // Java string concatenation prints a null field as the word "null" instead of throwing.
        // brandName defines "We" and "Us", and developerName names the party that disclaims
        // control over transactions in most paragraphs. developerAddress appears only once,
        // immediately before the developerName definition. companyInfoForEula fills the
        // grievance-officer block, and the returns policy closes this part.
        String eula = "This document is an electronic record in terms of Information Technology Act, 2000 and rules there under as applicable and the amended provisions " +
                "pertaining to electronic records in various statutes as amended by the Information Technology Act, 2000. This electronic record is generated by a computer system and does not require any physical or digital signatures.\n\nThis document is published in accordance with the provisions of Rule 3 (1) of the Information Technology (Intermediaries guidelines) Rules, 2011 that require publishing the rules and regulations, privacy policy and Terms of Use for access or usage of " + ClientConfig.brandName + " Applet.\n" +
                "\n\nWe " + ClientConfig.brandName + " have entered into an agreement with" + "\n\n" + ClientConfig.developerAddress + "(hereinafter referred to as " + ClientConfig.developerName + "), " +
                " under which the applet " + ClientConfig.brandName + " (hereinafter referred to as \"Applet\") has been developed by " + ClientConfig.developerName + "," +
                "\n\nYour use of the Applet " +
                "is governed by the following terms and conditions (\"Terms of Use\") as applicable to the Applet, including the applicable policies which are incorporated herein by way of reference. If you transact on the Applet, You shall be subject to the policies that are applicable to the Applet for such transaction. By mere use of the Applet, You shall be contracting with the Us " +
                "and these terms and conditions " +
                "including the policies constitute your binding obligations, with us.\n\n" +
                "\nFor the purpose of these Terms of Use, wherever the context so requires \"You\" or \"User\" shall mean any natural or legal person who has agreed to become a subscriber to the Applet by providing Registration Data while registering on the Applet as Registered User. " +
                "We do not allow the User to surf the Applet or make purchases without registering on the Applet. The term \"We\", \"Us\", \"Our\" shall mean " + ClientConfig.brandName + ".\n" +
                "\nWhen You use any of the services provided by Us through the Applet, including but not limited to, (e.g. Product Reviews, Merchant Reviews), You will be subject to the rules, guidelines, policies, terms, and conditions applicable to such service, and they shall be deemed to be incorporated into this Terms of Use and shall be considered as part and parcel of this Terms of Use. We reserve the right, at our sole discretion, to change, modify, add or remove portions of these Terms of Use, at any time without any prior written notice to you. It is your responsibility to review these Terms of Use periodically for updates / changes. Your continued use of the Applet following the posting of changes will mean that you accept and agree to the revisions. As long as you comply with these Terms of Use, We grant you a personal, non-exclusive, non-transferable, limited privilege to enter and use the Applet.\n" +
                "\nACCESSING, BROWSING OR OTHERWISE USING THE SITE INDICATES YOUR AGREEMENT TO ALL THE TERMS AND CONDITIONS UNDER THESE " +
                "TERMS OF USE, SO PLEASE READ THE TERMS OF USE CAREFULLY BEFORE PROCEEDING. By impliedly or expressly accepting these Terms of Use, You also accept and agree to be bound by Merchant’s Policies as amended from time to time.\n" +

                "\n\nMembership Eligibility" + "\n\nUse of the Applet is available only to persons who can form legally binding contracts under Indian Contract Act, 1872. Persons who are \"incompetent to " +
                "contract\" within the meaning of the Indian Contract Act, 1872 including minors, un-discharged insolvents etc. are not eligible to use the Applet. If you are a minor i.e. under the age of 18 years, you shall not register as a User of the Applet and shall not transact on or use the Applet. As a minor if you wish to use or transact on Applet, such use or transaction may be made by your legal guardian or parents on the Applet. Merchant reserves the right to terminate your membership and / or refuse to provide you with access to the Applet if it is brought to the Merchant's notice or if it is discovered that you are under the age of 18 years." +
                "\n\n\nYour Account and Registration Obligations" +
                "\n\nIf you use the Applet, You shall be responsible for maintaining the confidentiality of your Display Name and Password and you shall be responsible for all activities that occur under your Display Name and Password. You agree that if You provide any information that is untrue, inaccurate, not current or incomplete or We have reasonable grounds to suspect that such information is untrue, inaccurate, not current or incomplete, or not in accordance with the this Terms of Use, We shall have the right to indefinitely suspend or terminate or block access of your membership on the Applet and refuse to provide You with access to the Applet.\n" +

                "\n\nCommunications" +
                "\n\nWhen You use the Applet or send emails or other data, information or communication to us, You agree and understand that You are communicating with Us through electronic records and You consent to receive communications via electronic records from Us periodically and as and when required. We may " +
                "communicate with you by email or by such other mode of communication, electronic or otherwise." +

                "\n\n\nPlatform for Transaction and Communication" +
                "\n\nThe Applet is a platform that Users utilize to interact with Us for their transactions. " + ClientConfig.developerName + " is " +
                "not and cannot be a party " +
                "to or control in any manner any transaction between the Applet's Users and Us." +

                "\n\nHenceforward:\n" +
                "\n1. All commercial/contractual terms are offered by and agreed to between Buyers and " +
                "Us alone. The commercial/contractual terms include without limitation " +
                "price, shipping costs, payment methods, payment terms, date, period and mode of delivery, warranties related to products and services and after sales services " +
                "related to products and services. " + ClientConfig.developerName + " does not have any control or does not determine or advise or in any way involve itself in the offering or acceptance of " +
                "such commercial/contractual terms between You and Us.\n" +
                "\n2. " + ClientConfig.developerName + " does not make any representation or Warranty as to specifics (such as quality, value, salability, etc) of the products or services proposed to be sold " +
                "or offered to be sold or purchased on the Applet. " + ClientConfig.developerName + " does not implicitly or explicitly support or endorse the sale or purchase of any products or services on the Applet. " + ClientConfig.developerName + " accepts no liability for any errors or omissions, whether on behalf of itself or third parties.\n" +
                "\n3. " + ClientConfig.developerName + " is not responsible for any non-performance or breach of any contract entered into between Buyers and Merchant. " + ClientConfig.developerName + " cannot and does not guarantee" +

                "that the concerned Buyers and/or Merchant will perform any transaction concluded on the Applet. " + ClientConfig.developerName + " shall not and is not required to mediate or resolve any " +
                "dispute or disagreement between Buyers and Merchant.\n" +
                "\n4. " + ClientConfig.developerName + " does not at any point of time during any transaction between you and Us on the Applet come into or take possession of any of the products or services offered by Us and nor does it at any point gain title to or have any rights or claims over the products or services offered by Us to You.\n" +
                "\n5. At no time shall " + ClientConfig.developerName + " hold any right, title or interest over the products nor shall " + ClientConfig.developerName + " have any obligations or liabilities in respect of such contract entered into between you and us. " + ClientConfig.developerName + " is not responsible for unsatisfactory or delayed performance of services or damages or delays as a result of products which are out of stock, unavailable or back ordered.\n" +
                "\n6. The Applet is only a platform that can be utilized by Users to reach us. " + ClientConfig.developerName + " is " +

                "only providing a platform for communication and it is agreed that the contract for sale of any of the " +
                "products or services shall be a strictly bipartite contract between the Us and you.\n" +
                "\nAt no time shall " + ClientConfig.developerName + " hold any right, title or interest over the products nor shall " + ClientConfig.developerName + " have any obligations or liabilities in respect of such contract.\n" +

                "\n" + ClientConfig.developerName + " is not responsible for unsatisfactory or delayed performance of services or damages or delays as a result of products which are out of stock, unavailable or back ordered.\n" +

                "\nDisclaimer: Pricing on any product(s) as is reflected on the Applet may due to some technical issue, typographical error or product information published by " +
                "Us" +

                "may be incorrectly reflected and in such an event we may cancel such order(s)." +

                "\n\nCharges" +

                "\n\nMembership on the Applet is free for buyers. We do not charge any fee for browsing and buying on the Applet. We reserve the right to change the Fee Policy from time to time. In particular, we may at our sole discretion introduce new services and modify some or all of the existing services offered on the Applet. In such an event we reserve the right to introduce fees for the new services offered or amend/introduce fees for existing services, as the case may be. Changes to the Fee Policy shall be posted on the Applet and such changes shall automatically become effective immediately after they are posted on the Applet. Unless otherwise stated, all fees shall be quoted in Indian Rupees. You shall be solely responsible for compliance of all applicable laws including those in India for making payments to us.\n\n" +

                "Use of the Applet" +

                "\n\nYou agree, undertake and confirm that your use of Applet shall be strictly governed by the following binding principles:\n\n" +

                "1.\tYou shall use the Applet only to transact with us." +

                "\n\n2. You shall not use any \"deep-link\", \"page-scrape\", \"robot\", \"spider\" or other automatic device, program, algorithm or methodology, or any similar or equivalent manual process, to access, acquire, copy or monitor any portion of the Applet or any Content, or in any way reproduce or circumvent the navigational " +
                "structure or presentation of the Applet or any Content, to obtain or attempt to obtain any materials, documents or information through any means not purposely " +
                "made available through the Applet. We reserve our right to bar any such activity." +
                "\n\n3. You shall not attempt to gain unauthorized access to any portion or feature of the Applet, or any other systems or networks connected to the Applet or to any server, computer, network, or to any of the services offered on or through the Applet, by hacking, password \"mining\" or any other illegitimate means.\n" +
                "\n4. You shall not probe, scan or test the vulnerability of the Applet or any network connected to the Applet nor breach the security or authentication measures on the Applet or any network connected to the Applet. You may not reverse look-up, trace or seek to trace any information on any other User of or visitor to Applet, or any other customer, including any account on the Applet not owned by You, to its source, or exploit the Applet or any service or information made available or offered by or through the Applet, in any way where the purpose is to reveal any information, including but not limited to personal identification or information, other than Your own information, as provided for by the Applet." +

                "\n\n5. You shall not make any negative, denigrating or defamatory statement(s) or comment(s) about Us or the brand name or domain name used by Us and " + ClientConfig.developerName + " or otherwise engage in any conduct or action that might tarnish the image or reputation, of " + ClientConfig.developerName + " or Us on the Applet or otherwise tarnish or dilute any " + ClientConfig.developerName + "'s or Our trade or service marks, trade name and/or goodwill associated with such trade or service marks, trade name as may be owned or used by Us. You agree that You will not take any action that imposes an unreasonable or disproportionately large load on the " +
                "infrastructure of the Applet or " + ClientConfig.developerName + "'s systems or networks, or any systems or networks connected to " + ClientConfig.developerName + ".\n" +
                "\n6. You agree not to use any device, software or routine to interfere or attempt to interfere with the proper working of the Applet or any transaction being " +
                "conducted on the Applet, or with any other person's use of the Applet." +

                "\n\n7. You may not forge headers or otherwise manipulate identifiers in order to disguise the origin of any message or transmittal you send to Us on or through the Applet or any service offered on or through the Applet. You may not pretend that you are, or that you represent, someone else, or impersonate any other individual or entity.\n" +
                "\n8. You may not use the Applet or any content for any purpose that is unlawful or prohibited by these Terms of Use, or to solicit the performance of any illegal " +
                "activity or other activity which infringes the rights of " + ClientConfig.developerName + " and / or others.\n" +
                "\n9. You shall at all times ensure full compliance with the applicable provisions of the Information Technology Act, 2000 and rules thereunder as applicable and as amended from time to time and also all applicable Domestic laws, rules and regulations (including the provisions of any applicable Exchange Control Laws or Regulations in Force) and International Laws, Foreign Exchange Laws, Statutes, Ordinances and Regulations regarding Your use of Our service and Your listing, purchase, solicitation of offers to purchase, and sale of products or services. You shall not engage in any transaction in an item or service, which is prohibited by the provisions of any " +
                "applicable law including exchange control laws or regulations for the time being in force.\n" +
                "\n10. Solely to enable Us to use the information You supply Us with, so that we are not violating any rights You might have in Your Information, You agree to grant Us a non-exclusive, worldwide, perpetual, irrevocable, royalty-free, sub-licensable (through multiple tiers) right to exercise the copyright, publicity, database rights or any other rights You have in Your Information, in any media now known or not currently known, with respect to Your Information. We will only use Your " +
                "information in accordance with the Terms of Use and Privacy Policy applicable to use of the Applet." +

                "\n\n11. It is possible that other users (including unauthorized users or \"hackers\") may post or transmit offensive or obscene materials on the Applet and that you may be involuntarily exposed to such offensive and obscene materials. It also is possible for others to obtain personal information about you due to your use of the Applet, and that the recipient may use such information to harass or injure you. We does not approve of such unauthorized uses, but by using the " +
                "Applet You acknowledge and agree that We are not responsible for the use of any personal information that You publicly disclose or share with others on the " +
                "Applet. Please carefully select the type of information that you publicly disclose or share with others on the Applet." +
                "\n\n\nContents Posted on Applet/Site" +

                "\n\nAll text, graphics, user interfaces, visual interfaces, photographs, trademarks, logos, sounds, music and artwork (collectively, \"Content\"), is content generated by Us and " + ClientConfig.developerName + " has no control over such content as " + ClientConfig.developerName + " is merely an intermediary for the purposes of this Terms of Use.\n" +

                "\nExcept as expressly provided in these Terms of Use, no part of the Applet and no Content may be copied, reproduced, republished, uploaded, posted, publicly " +
                "displayed, encoded, translated, transmitted or distributed in any way (including \"mirroring\") to any other computer, server, Applet or other medium for publication or distribution or for any commercial enterprise, without Our express prior written consent.\n" +
                "\nYou may use information on the products and services purposely made available on the Applet for downloading, provided that " +
                "You (1) do not remove any " +
                "proprietary notice language in all copies of such documents, (2) use such information only for your personal, non-commercial informational purpose and do not copy or post such information on any networked computer or broadcast it in any media, (3) make no modifications to any such information, and (4) do not make any additional representations or warranties relating to such documents.\n" +
                "\nPrivacy" +
                "\n\nWe view protection of your privacy as a very important principle. We understand clearly that You and Your Personal Information is one of our most important " +
                "assets. We store and process Your Information including any sensitive financial information collected (as defined under the Information Technology Act, 2000), if any, on computers that may be protected by physical as well as reasonable technological security measures and procedures in accordance with Information " +
                "Technology Act 2000 and Rules there under. Our current Privacy Policy is available at www.vendor.example/privacypolicy. If you object to Your Information being transferred or used in this way please do not use Applet.\n" +
                "\nWe and Our affiliates will share / sell / transfer / license / covey some or all of Your personal information with another business entity should we (or our assets) " +
                "plan to merge with or are acquired by that business entity, or re-organization, amalgamation, restructuring of business or for any other reason whatsoever. " +
                "Should such a transaction or situation occur, the other business entity or the new combined entity will be required to follow the privacy policy with respect to " +
                "Your personal information. Once you provide your information to us, you provide such information to us and our affiliate and we and our affiliate may use such " +
                "information to provide you various services with respect to your transaction.\n" +
                "\n\nDisclaimer of Warranties and Liability" +
                "\n\nThis Applet, all the materials and products (including but not limited to software) and services, included on or otherwise made available to you are provided on \"as is\" and \"as available\" basis without any representation or warranties, express or implied except otherwise specified in writing. Without prejudice to the forgoing paragraph, " + ClientConfig.developerName + " does not warrant that:\n" +
                "\n" +
                "• This Applet will be constantly available, or available at all; or\n" +
                "• The information on this Applet is complete, true, accurate or non-misleading.\n" +
                "\n" + ClientConfig.developerName + " will not be liable to you in any way or in relation to the Contents of, or use of, or otherwise in connection with, " +
                "the Applet. " + ClientConfig.developerName + " does not warrant that this Applet,  information, Content, materials, product (including software) or services included on or otherwise made available to You through the Apple,  their servers, or electronic communication sent from Us are free of viruses or other harmful components.\n" +
                "\nNothing on Applet constitutes, or is meant to constitute, advice of any kind. All the Products sold on Applet are governed by different state laws and if We are unable to deliver such Products due to implications of different state laws, We will return or will give credit for the amount (if any) received in advance by Us " +
                "towards the sale of such Product that could not be delivered to You.\n" +
                "\nYou will be required to enter a valid phone number while placing an order on the Applet. By registering your phone number with us, you consent to be contacted by Us via phone calls and/or SMS notifications, in case of any order or shipment or delivery related updates. We will not use your personal information to initiate any promotional phone calls or SMS." +
                "\n\n\nApplicable Law" +
                "\n\nTerms of Use shall be governed by and interpreted and construed in accordance with the laws of India. The place of jurisdiction shall be exclusively in Bangalore." +
                "\n\nJurisdictional Issues/Sale in India Only" +
                "\n\nUnless otherwise specified, the material on the Applet is presented solely for the purpose of sale in India. We make no representation that materials in the " +
                "Applet are appropriate or available for use in other locations/Countries other than India. Those who choose to access this Applet from other locations/Countries " +
                "other than India do so on their own initiative and we are not responsible for supply of products/refund for the products ordered from other locations/Countries " +
                "other than India, compliance with local laws, if and to the extent local laws are applicable.\n" +
                "\n\nTrademark, Copyright and Restriction" +
                "\n\nThis site is controlled and operated by " + ClientConfig.developerName + " and products are sold by us. All material on this site, including images, illustrations, audio clips, and video clips, are protected by copyrights, trademarks, and other intellectual property rights. Material on Applet is solely for your personal, non-commercial use. You must not copy, reproduce, republish, upload, post, transmit or distribute such material in any way, including by email or other electronic means and whether directly or indirectly and you must not assist any other person to do so. Without the prior written consent from us, modification of the materials, use of the materials on any other Applet or networked computer environment or use of the materials for any purpose other than personal, non-commercial use is a violation of the copyrights, trademarks and other proprietary rights, and is prohibited. Any use for which you receive any remuneration, whether in money or otherwise, is a commercial use for the purposes of this clause." +
                "\n\nProduct Description" +
                "\n\nWe do not warrant that Product description or other content of this Applet is accurate, complete, reliable, current, or error-free and assumes no liability in this regard." +
                "\n" +
                "\n\nLimitation of Liability" +
                "\n\nIN NO EVENT SHALL WE / " + ClientConfig.developerName + " BE LIABLE FOR ANY SPECIAL, INCIDENTAL, INDIRECT OR CONSEQUENTIAL DAMAGES OF ANY KIND IN CONNECTION WITH THESE TERMS OF USE, EVEN IF YOU HAVE BEEN INFORMED IN ADVANCE OF THE POSSIBILITY OF SUCH DAMAGES.\n" +
                "\n\nContact Us" +
                "\n\nPlease contact us for any questions or comments (including all inquiries unrelated to copyright infringement) regarding this Applet." +
                "\n\nGrievance officer" +
                "\n\nIn accordance with Information Technology Act 2000 and rules made there under, the name and contact details of the Grievance Officer are provided below:\n" +
                "\n" + ClientConfig.companyInfoForEula +
                "\n\n\n" +
                "POLICIES" +
                "\n" +
                "\nReturns Policy" +
                "\n" +
                "\nDefinition: 'Return' is defined as the action of giving back the item purchased by the Buyer on the Applet to the us.  Following situations may arise:\n" +
                "1.\tItem was defective\n" +
                "2.\tItem was damaged during the Shipping\n" +
                "3.\tProducts was / were missing\n" +
                "4.\tWrong item was sent by us.\n" +
                "Return could result in either the goods being replaced or in refund of money if the goods are not available for replacement.\n" +
                "\nPoints to be noted:\n" +
                "1. If we disagree on a return request, you can file a dispute under the Buyer Protection Program*.\n" +
                "2. We encourage you to review the listing before making the purchase decision. In case you order a wrong item, you shall not be entitled to any " +
                "return/refund.\n" +
                "3. You need to raise the refund request within 10 days from the date of payment realization.\n" +
                "Once you have raised a return request by contacting Us, you need to send the defective/damaged/wrong item to our head office in Mumbai.\n" +
                "Upon receipt of the defective/damaged/wrong item, we will replace or refund after communicating with you in mutual consent.\n" +
                "\nFurther for returns being made by you, the following parameters needs to be ensured by you:\n" +
                "\n" +
                "Item Should be \"New and Unused\" (other than for trial)\n" +
                "\n" +
                "If the product being returned is not in accordance with the above parameters, then you shall not be entitled to any refund of money from the Us.\n" +
                "\n" +
                "Shipping cost for returning the product shall be borne and incurred by You.";


        // The privacy part of the default text. Its only configured value is
        // ClientConfig.privacy_policy_officer_name, placed under the grievance-officer heading
        // between a blank line and the "8. Questions?" line. The contact lines after it are fixed
        // literals, so every brand that reaches the default path shows the same phone number,
        // email and hours, whatever ClientConfig holds.
        String privacy = "Privacy Policy\n" +
                "\n" +
                "\n" +
                "We value the trust you place in us. That's why we insist upon the highest standards for secure transactions and customer information privacy. Please read the following statement to learn about our information gathering and dissemination practices." +
                "\n" +
                "\n" +
                "\nNote:" +
                "\n" +
                "\nOur privacy policy is subject to change at any time without notice. To make sure you are aware of any changes, please review " +
                "this policy periodically.\n" +
                "\n" +

                "\nBy visiting this Applet you agree to be bound by the terms and conditions of this Privacy Policy. If you do not agree please do not use or access our Applet.\n" +
                "\n" +
                "\nBy mere use of the Applet, you expressly consent to our use and disclosure of your personal information in accordance with this Privacy Policy. This Privacy Policy is incorporated into and subject to the Terms of Use.\n" +

                "\n" +
                "\n" +

                "\n" +
                "1.\tCollection of Personally Identifiable Information and other Information\n" +
                "\n" +
                "\nWhen you use our Applet, we collect and store your personal information which is provided by you from time to time. Our primary goal in doing so is to provide you a safe, efficient, smooth and customized experience. This allows us to provide services and features that most likely meet your needs, and to customize our Applet to make your experience safer and easier. More importantly, while doing so we collect personal information from you that we consider necessary for achieving this purpose.\n" +
                "\n" +
                "\nIn general, you cannot use the Applet without revealing personal information about yourself. Once you give us your personal information, you are not anonymous to us. Where possible, we indicate which fields are required and which fields are optional. You always have the option to not provide information by choosing not to use a particular service or feature on the Applet. We may automatically track certain information about you based upon your behaviour on our Applet. We use this information to do internal research on our users' demographics, interests, and behaviour to better understand, protect and serve our users. This information is compiled and analysed on an aggregated basis. This information would include, but not limited to your hand held device information and your IP address.\n" +
                "\n" +
                "\nWe use data collection devices such as \"cookies\" on certain pages of the Applet to help analyse our Applet flow, measure promotional effectiveness, and promote trust and safety. \"Cookies\" are small files placed on your hard drive that assist us in providing our services. We offer certain features that are only available through the use of a \"cookie\".\n" +
                "\n" +
                "\nWe also use cookies to allow you to enter your password less frequently during a session. Cookies can also help us provide information that is targeted to your interests. Most cookies are \"session cookies,\" meaning that they are automatically deleted from your hard drive at the end of a session. You are always free to decline our cookies if your device permits, although in that case you may not be able to use certain features on the Applet and you may be required to re-enter your password more frequently during a session.\n" +

                "\n" +
                "\n" +
                "\nAdditionally, you may encounter \"cookies\" or other similar devices on certain pages of the Applet that are placed by third parties. We do not control the use of cookies by third parties.\n" +
                "\n" +
                "\nIf you choose to buy on the Applet, we collect information about your buying behaviour.\n" +
                "\n" +
                "\nIf you choose to post messages on our message boards, chat rooms or other message areas or leave feedback, we will collect that information you provide to us. We retain this information as necessary to resolve disputes, provide customer support and troubleshoot problems as permitted by law.\n" +
                "\n" +
                "\nIf you send us personal correspondence, such as emails or letters, or if other users or third parties send us correspondence about your activities or postings on the Applet, we may collect such information into a file specific to you.\n" +
                "\n" +
                "\nWe collect personally identifiable information (email address, name, phone number, credit card / debit card / other payment instrument details, etc.) from you when you set up an account with us. We do use your contact information to send you offers based on your previous orders and your interests.\n" +
                "\n" +
                "\n" +
                "2. Use of Demographic / Profile Data / Your Information\n" +
                "\n" +
                "\nWe use personal information to provide the services you request. To the extent we use your personal information to market to you, we will provide you the ability to opt-out of such uses. We use your personal information to resolve disputes; troubleshoot problems; help promote a safe service; customize your experience; detect and protect us against error, fraud and other criminal activity; enforce our terms and conditions; and as otherwise described to you at the time of collection.\n" +
                "\n" +
                "\nIn our efforts to continually improve our product and service offerings, we collect and analyse demographic and profile data about our users' activity on our Applet.\n" +
                "\n" +
                "\nWe identify and use your IP address to help diagnose problems with our server, and to administer our Applet. Your IP address is also used to help identify you and to gather broad demographic information.\n" +
                "\n" +
                "\nWe will occasionally ask you to complete optional online surveys. These surveys may ask you for contact information and demographic information (like zip code, age, or income level). We use this data to tailor your experience at our Applet, providing you with content that we think you might be interested in and to display content according to your preferences.\n" +
                "\n" +
                "\n" +
                "3. Sharing of personal information\n" +
                "\n" +
                "\nWe may share personal information with our other corporate entities and affiliates to help detect and prevent identity theft, fraud and other potentially illegal acts; correlate related or multiple accounts to prevent abuse of our services; and to facilitate joint or co-branded services that you request where such services are provided by more than one corporate entity. Those entities and affiliates shall however not market to you.\n" +
                "\n" +
                "\nWe may disclose personal information if required to do so by law or in the good faith belief that such disclosure is reasonably necessary to respond to subpoenas, court orders, or other legal process. We may disclose personal information to law enforcement offices, third party rights owners, or others in the good faith belief that such disclosure is reasonably necessary to: enforce our Terms or Privacy Policy; respond to claims that an advertisement, posting or other content violates the rights of a third party; or protect the rights, property or personal safety of our users or the general public.\n" +
                "\n" +
                "\nWe and our affiliates will share / sell some or all of your personal information with another business entity should we (or our assets) plan to merge with, or be acquired by that business entity, or re-organization, amalgamation, restructuring of business. Should such a transaction occur that other business entity (or the new combined entity) will be required to follow this privacy policy with respect to your personal information.\n" +
                "\n" +
                "\n" +
                "4. Links to Other Sites\n" +

                "\nOur Applet may link to other applets / websites that may collect personally identifiable information about you. We are not responsible for the privacy practices or the content of such linked applets / websites.\n" +
                "\n" +
                "\n" +
                "5. Security Precautions\n" +
                "\nOur Applet has stringent security measures in place to protect the loss, misuse, and alteration of the information under our control. Whenever you change or access your account information, we offer the use of a secure server. Once your information is in our possession we adhere to strict security guidelines, protecting it against unauthorized access.\n" +
                "\n" +
                "\n" +
                "6. Your Consent\n" +
                "\nBy using the Applet and/ or by providing your information, you consent to the collection and use of the information you disclose on the Applet in accordance with this Privacy Policy, including but not limited to Your consent for sharing your information as per this privacy policy.\n" +
                "\n" +
                "\nIf we decide to change our privacy policy, we will post those changes on this page so that you are always aware of what information we collect, how we use it, and under what circumstances we disclose it.\n" +
                "\n" +
                "\n" +
                "7. Grievance Officer\n" +
                "\nIn accordance with Information Technology Act 2000 and rules made there under, the name and contact details of the Grievance Officer are provided below:\n" +
                "\n" +
                ClientConfig.privacy_policy_officer_name +
                "\n8. Questions?\n" +
                "\nPlease contact us regarding any questions regarding this statement.\n" +
                "\nReach Us On:" +
                "\nPhone: +91- 9000000001" +
                "\nEmail: info@vendor.example" +
                "\nTime: Mon to Fri (12:00 to 18:00)\n";


        // A single newline joins the two parts. The terms end with a sentence and no line break,
        // and the privacy text starts with its own "Privacy Policy" heading. The heading therefore
        // begins directly on the next line, with no blank line above it.
        return eula + "\n" + privacy;
    }


    /**
     * Returns a terms-plus-privacy text for one merchant. In this text the developer party and its
     * contact line are fixed literals instead of ClientConfig.developerName and developerAddress,
     * while brandName and companyInfoForEula are still read from ClientConfig. It is an instance
     * method but uses no instance state. show uses the result as the whole message, and the string
     * begins with its own heading.
     */
    public String getEULADealMeri() {
        // The terms follow the same section order as the default text, from the electronic-record
        // notice to the returns policy. A wording change in getEULA does not carry over to this
        // copy, so the two texts only match where both are edited. brandName appears only in the
        // opening paragraphs and in the definition of "We", "Us" and "Our".
        String eula = "Terms and Conditions\n"

                + "\nThis document is an electronic record in terms of Information Technology Act, 2000 and rules there under as applicable and the amended provisions" +
                "pertaining to electronic records in various statutes as amended by the Information Technology Act, 2000. This electronic record is generated by a computer system and does not require any physical or digital signatures." +
                "\n\nThis document is published in accordance with the provisions of Rule 3 (1) of the Information Technology (Intermediaries guidelines) Rules, 2011 that require publishing the rules and regulations, privacy policy and Terms of Use for access or usage of " + ClientConfig.brandName + " Applet." +
                "\n\n\nWe " + ClientConfig.brandName + " have entered into an agreement with" +
                "\nNorthwind Labs" +
                "\nMbl : 9000000002" +

                "\n\nYour use of the Applet" +
                "is governed by the following terms and conditions (\"Terms of Use\") as applicable to the Applet, including the applicable policies which are incorporated herein by way of reference. If you transact on the Applet, You shall be subject to the policies that are applicable to the Applet for such transaction. By mere use of the Applet, You shall be contracting with the Us" +
                "and these terms and conditions" +
                "including the policies constitute your binding obligations, with us.\n\n" +
                "\nFor the purpose of these Terms of Use, wherever the context so requires \"You\" or \"User\" shall mean any natural or legal person who has agreed to become a subscriber to the Applet by providing Registration Data while registering on the Applet as Registered User." +
                "We do not allow the User to surf the Applet or make purchases without registering on the Applet. The term \"We\", \"Us\", \"Our\" shall mean " + ClientConfig.brandName + ".\n" +

                "\nWhen You use any of the services provided by Us through the Applet, including but not limited to, (e.g. Product Reviews, Merchant Reviews), You will be subject to the rules, guidelines, policies, terms, and conditions applicable to such service, and they shall be deemed to be incorporated into this Terms of Use and shall be considered as part and parcel of this Terms of Use. We reserve the right, at our sole discretion, to change, modify, add or remove portions of these Terms of Use, at any time without any prior written notice to you. It is your responsibility to review these Terms of Use periodically for updates / changes. Your continued use of the Applet following the posting of changes will mean that you accept and agree to the revisions. As long as you comply with these Terms of Use, We grant you a personal, non-exclusive, non-transferable, limited privilege to enter and use the Applet.\n" +

                "\nACCESSING, BROWSING OR OTHERWISE USING THE SITE INDICATES YOUR AGREEMENT TO ALL THE TERMS AND CONDITIONS UNDER THESE" +
                "TERMS OF USE, SO PLEASE READ THE TERMS OF USE CAREFULLY BEFORE PROCEEDING. By impliedly or expressly accepting these Terms of Use, You also accept and agree to be bound by Merchant’s Policies as amended from time to time.\n" +

                "\n\nMembership Eligibility" + "\n\nUse of the Applet is available only to persons who can form legally binding contracts under Indian Contract Act, 1872. Persons who are \"incompetent to" +
                "contract\" within the meaning of the Indian Contract Act, 1872 including minors, un-discharged insolvents etc. are not eligible to use the Applet. If you are a minor i.e. under the age of 18 years, you shall not register as a User of the Applet and shall not transact on or use the Applet. As a minor if you wish to use or transact on Applet, such use or transaction may be made by your legal guardian or parents on the Applet. Merchant reserves the right to terminate your membership and / or refuse to provide you with access to the Applet if it is brought to the Merchant's notice or if it is discovered that you are under the age of 18 years." +

                "\n\n\nYour Account and Registration Obligations" +

                "\n\nIf you use the Applet, You shall be responsible for maintaining the confidentiality of your Display Name and Password and you shall be responsible for all activities that occur under your Display Name and Password. You agree that if You provide any information that is untrue, inaccurate, not current or incomplete or We have reasonable grounds to suspect that such information is untrue, inaccurate, not current or incomplete, or not in accordance with the this Terms of Use, We shall have the right to indefinitely suspend or terminate or block access of your membership on the Applet and refuse to provide You with access to the Applet.\n" +

                "\n\nCommunications" +
                "\n\nWhen You use the Applet or send emails or other data, information or communication to us, You agree and understand that You are communicating with Us through electronic records and You consent to receive communications via electronic records from Us periodically and as and when required. We may" +
                "communicate with you by email or by such other mode of communication, electronic or otherwise." +

                "\n\n\nPlatform for Transaction and Communication" +
                "\n\nThe Applet is a platform that Users utilize to interact with Us for their transactions. NORTHWIND is" +
                "not and cannot be a party" +
                "to or control in any manner any transaction between the Applet's Users and Us." +

                "\n\nHenceforward:\n" +
                "\n1. All commercial/contractual terms are offered by and agreed to between Buyers and" +
                "Us alone. The commercial/contractual terms include without limitation" +
                "price, shipping costs, payment methods, payment terms, date, period and mode of delivery, warranties related to products and services and after sales services" +
                "related to products and services. NORTHWIND does not have any control or does not determine or advise or in any way involve itself in the offering or acceptance of" +
                "such commercial/contractual terms between You and Us.\n" +
                "\n2. NORTHWIND does not make any representation or Warranty as to specifics (such as quality, value, salability, etc) of the products or services proposed to be sold" +
                "or offered to be sold or purchased on the Applet. NORTHWIND does not implicitly or explicitly support or endorse the sale or purchase of any products or services on the Applet. NORTHWIND accepts no liability for any errors or omissions, whether on behalf of itself or third parties.\n" +
                "\n3. NORTHWIND is not responsible for any non-performance or breach of any contract entered into between Buyers and Merchant. NORTHWIND cannot and does not guarantee" +

                "that the concerned Buyers and/or Merchant will perform any transaction concluded on the Applet. NORTHWIND shall not and is not required to mediate or resolve any" +
                "dispute or disagreement between Buyers and Merchant.\n" +
                "\n4. NORTHWIND does not at any point of time during any transaction between you and Us on the Applet come into or take possession of any of the products or services offered by Us and nor does it at any point gain title to or have any rights or claims over the products or services offered by Us to You.\n" +
                "\n5. At no time shall NORTHWIND hold any right, title or interest over the products nor shall NORTHWIND have any obligations or liabilities in respect of such contract entered into between you and us. NORTHWIND is not responsible for unsatisfactory or delayed performance of services or damages or delays as a result of products which are out of stock, unavailable or back ordered.\n" +
                "\n6. The Applet is only a platform that can be utilized by Users to reach us. NORTHWIND is " +

                "only providing a platform for communication and it is agreed that the contract for sale of any of the " +
                "products or services shall be a strictly bipartite contract between the Us and you.\n" +
                "\nAt no time shall NORTHWIND hold any right, title or interest over the products nor shall NORTHWIND have any obligations or liabilities in respect of such contract.\n" +

                "\nNORTHWIND is not responsible for unsatisfactory or delayed performance of services or damages or delays as a result of products which are out of stock, unavailable or back ordered.\n" +

                "\nDisclaimer: Pricing on any product(s) as is reflected on the Applet may due to some technical issue, typographical error or product information published by" +
                "Us" +

                "may be incorrectly reflected and in such an event we may cancel such order(s)." +

                "\n\nCharges" +

                "\n\nMembership on the Applet is free for buyers. We do not charge any fee for browsing and buying on the Applet. We reserve the right to change the Fee Policy from time to time. In particular, we may at our sole discretion introduce new services and modify some or all of the existing services offered on the Applet. In such an event we reserve the right to introduce fees for the new services offered or amend/introduce fees for existing services, as the case may be. Changes to the Fee Policy shall be posted on the Applet and such changes shall automatically become effective immediately after they are posted on the Applet. Unless otherwise stated, all fees shall be quoted in Indian Rupees. You shall be solely responsible for compliance of all applicable laws including those in India for making payments to us.\n\n" +

                "Use of the Applet" +

                "\n\nYou agree, undertake and confirm that your use of Applet shall be strictly governed by the following binding principles:\n\n" +

                "1.\tYou shall use the Applet only to transact with us." +

                "\n\n2. You shall not use any \"deep-link\", \"page-scrape\", \"robot\", \"spider\" or other automatic device, program, algorithm or methodology, or any similar or equivalent manual process, to access, acquire, copy or monitor any portion of the Applet or any Content, or in any way reproduce or circumvent the navigational" +
                "structure or presentation of the Applet or any Content, to obtain or attempt to obtain any materials, documents or information through any means not purposely" +
                "made available through the Applet. We reserve our right to bar any such activity." +
                "\n\n3. You shall not attempt to gain unauthorized access to any portion or feature of the Applet, or any other systems or networks connected to the Applet or to any server, computer, network, or to any of the services offered on or through the Applet, by hacking, password \"mining\" or any other illegitimate means.\n" +
                "\n4. You shall not probe, scan or test the vulnerability of the Applet or any network connected to the Applet nor breach the security or authentication measures on the Applet or any network connected to the Applet. You may not reverse look-up, trace or seek to trace any information on any other User of or visitor to Applet, or any other customer, including any account on the Applet not owned by You, to its source, or exploit the Applet or any service or information made available or offered by or through the Applet, in any way where the purpose is to reveal any information, including but not limited to personal identification or information, other than Your own information, as provided for by the Applet." +

                "\n\n5. You shall not make any negative, denigrating or defamatory statement(s) or comment(s) about Us or the brand name or domain name used by Us and NORTHWIND " +
                "or otherwise engage in any conduct or action that might tarnish the image or reputation, of NORTHWIND or Us on the Applet or otherwise tarnish or dilute any NORTHWIND's or Our trade or service marks, trade name and/or goodwill associated with such trade or service marks, trade name as may be owned or used by Us. You agree that You will not take any action that imposes an unreasonable or disproportionately large load on the" +
                "infrastructure of the Applet or NORTHWIND's systems or networks, or any systems or networks connected to NORTHWIND.\n" +
                "\n6. You agree not to use any device, software or routine to interfere or attempt to interfere with the proper working of the Applet or any transaction being" +
                "conducted on the Applet, or with any other person's use of the Applet." +

                "\n\n7. You may not forge headers or otherwise manipulate identifiers in order to disguise the origin of any message or transmittal you send to Us on or through the Applet or any service offered on or through the Applet. You may not pretend that you are, or that you represent, someone else, or impersonate any other individual or entity.\n" +
                "\n8. You may not use the Applet or any content for any purpose that is unlawful or prohibited by these Terms of Use, or to solicit the performance of any illegal" +
                "activity or other activity which infringes the rights of NORTHWIND and / or others.\n" +
                "\n9. You shall at all times ensure full compliance with the applicable provisions of the Information Technology Act, 2000 and rules thereunder as applicable and as amended from time to time and also all applicable Domestic laws, rules and regulations (including the provisions of any applicable Exchange Control Laws or Regulations in Force) and International Laws, Foreign Exchange Laws, Statutes, Ordinances and Regulations regarding Your use of Our service and Your listing, purchase, solicitation of offers to purchase, and sale of products or services. You shall not engage in any transaction in an item or service, which is prohibited by the provisions of any" +
                "applicable law including exchange control laws or regulations for the time being in force.\n" +

                "\n10. Solely to enable Us to use the information You supply Us with, so that we are not violating any rights You might have in Your Information, You agree to grant Us a non-exclusive, worldwide, perpetual, irrevocable, royalty-free, sub-licensable (through multiple tiers) right to exercise the copyright, publicity, database rights or any other rights You have in Your Information, in any media now known or not currently known, with respect to Your Information. We will only use Your" +
                "information in accordance with the Terms of Use and Privacy Policy applicable to use of the Applet." +

                "\n\n11. It is possible that other users (including unauthorized users or \"hackers\") may post or transmit offensive or obscene materials on the Applet and that you may be involuntarily exposed to such offensive and obscene materials. It also is possible for others to obtain personal information about you due to your use of the Applet, and that the recipient may use such information to harass or injure you. We does not approve of such unauthorized uses, but by using the" +
                "Applet You acknowledge and agree that We are not responsible for the use of any personal information that You publicly disclose or share with others on the" +
                "Applet. Please carefully select the type of information that you publicly disclose or share with others on the Applet." +
                "\n\n\nContents Posted on Applet/Site" +

                "\n\nAll text, graphics, user interfaces, visual interfaces, photographs, trademarks, logos, sounds, music and artwork (collectively, \"Content\"), is content generated by Us and NORTHWIND has no control over such content as NORTHWIND is merely an intermediary for the purposes of this Terms of Use.\n" +

                "\nExcept as expressly provided in these Terms of Use, no part of the Applet and no Content may be copied, reproduced, republished, uploaded, posted, publicly " +
                "displayed, encoded, translated, transmitted or distributed in any way (including \"mirroring\") to any other computer, server, Applet or other medium for publication or distribution or for any commercial enterprise, without Our express prior written consent.\n" +
                "\nYou may use information on the products and services purposely made available on the Applet for downloading, provided that " +
                "You (1) do not remove any" +
                "proprietary notice language in all copies of such documents, (2) use such information only for your personal, non-commercial informational purpose and do not copy or post such information on any networked computer or broadcast it in any media, (3) make no modifications to any such information, and (4) do not make any additional representations or warranties relating to such documents.\n" +
                "\nPrivacy" +
                "\n\nWe view protection of your privacy as a very important principle. We understand clearly that You and Your Personal Information is one of our most important" +
                "assets. We store and process Your Information including any sensitive financial information collected (as defined under the Information Technology Act, 2000), if any, on computers that may be protected by physical as well as reasonable technological security measures and procedures in accordance with Information" +
                "Technology Act 2000 and Rules there under. Our current Privacy Policy is available at www.vendor.example/privacypolicy. If you object to Your Information being transferred or used in this way please do not use Applet.\n" +
                "\nWe and Our affiliates will share / sell / transfer / license / covey some or all of Your personal information with another business entity should we (or our assets)" +
                "plan to merge with or are acquired by that business entity, or re-organization, amalgamation, restructuring of business or for any other reason whatsoever." +
                "Should such a transaction or situation occur, the other business entity or the new combined entity will be required to follow the privacy policy with respect to" +
                "Your personal information. Once you provide your information to us, you provide such information to us and our affiliate and we and our affiliate may use such" +
                "information to provide you various services with respect to your transaction.\n" +
                "\n\nDisclaimer of Warranties and Liability" +
                "\n\nThis Applet, all the materials and products (including but not limited to software) and services, included on or otherwise made available to you are provided on \"as is\" and \"as available\" basis without any representation or warranties, express or implied except otherwise specified in writing. Without prejudice to the forgoing paragraph, NORTHWIND does not warrant that:\n" +
                "\n" +
                "• This Applet will be constantly available, or available at all; or\n" +
                "• The information on this Applet is complete, true, accurate or non-misleading.\n" +
                "\nNORTHWIND will not be liable to you in any way or in relation to the Contents of, or use of, or otherwise in connection with, " +
                "the Applet. NORTHWIND does not warrant that this Applet,  information, Content, materials, product (including software) or services included on or otherwise made available to You through the Apple,  their servers, or electronic communication sent from Us are free of viruses or other harmful components.\n" +
                "\nNothing on Applet constitutes, or is meant to constitute, advice of any kind. All the Products sold on Applet are governed by different state laws and if We are unable to deliver such Products due to implications of different state laws, We will return or will give credit for the amount (if any) received in advance by Us" +
                "towards the sale of such Product that could not be delivered to You.\n" +
                "\nYou will be required to enter a valid phone number while placing an order on the Applet. By registering your phone number with us, you consent to be contacted by Us via phone calls and/or SMS notifications, in case of any order or shipment or delivery related updates. We will not use your personal information to initiate any promotional phone calls or SMS." +
                "\n\n\nApplicable Law" +
                "\n\nTerms of Use shall be governed by and interpreted and construed in accordance with the laws of India. The place of jurisdiction shall be exclusively in Bangalore." +
                "\n\nJurisdictional Issues/Sale in India Only" +
                "\n\nUnless otherwise specified, the material on the Applet is presented solely for the purpose of sale in India. We make no representation that materials in the" +
                "Applet are appropriate or available for use in other locations/Countries other than India. Those who choose to access this Applet from other locations/Countries" +
                "other than India do so on their own initiative and we are not responsible for supply of products/refund for the products ordered from other locations/Countries" +
                "other than India, compliance with local laws, if and to the extent local laws are applicable.\n" +
                "\n\nTrademark, Copyright and Restriction" +
                "\n\nThis site is controlled and operated by NORTHWIND and products are sold by us. All material on this site, including images, illustrations, audio clips, and video clips, are protected by copyrights, trademarks, and other intellectual property rights. Material on Applet is solely for your personal, non-commercial use. You must not copy, reproduce, republish, upload, post, transmit or distribute such material in any way, including by email or other electronic means and whether directly or indirectly and you must not assist any other person to do so. Without the prior written consent from us, modification of the materials, use of the materials on any other Applet or networked computer environment or use of the materials for any purpose other than personal, non-commercial use is a violation of the copyrights, trademarks and other proprietary rights, and is prohibited. Any use for which you receive any remuneration, whether in money or otherwise, is a commercial use for the purposes of this clause." +
                "\n\nProduct Description" +
                "\n\nWe do not warrant that Product description or other content of this Applet is accurate, complete, reliable, current, or error-free and assumes no liability in this regard." +
                "\n" +
                "\n\nLimitation of Liability" +
                "\n\nIN NO EVENT SHALL WE / NORTHWIND BE LIABLE FOR ANY SPECIAL, INCIDENTAL, INDIRECT OR CONSEQUENTIAL DAMAGES OF ANY KIND IN CONNECTION WITH THESE TERMS OF USE, EVEN IF YOU HAVE BEEN INFORMED IN ADVANCE OF THE POSSIBILITY OF SUCH DAMAGES.\n" +
                "\n\nContact Us" +
                "\n\nPlease contact us for any questions or comments (including all inquiries unrelated to copyright infringement) regarding this Applet." +
                "\n\nGrievance officer" +
                "\n\nIn accordance with Information Technology Act 2000 and rules made there under, the name and contact details of the Grievance Officer are provided below:\n" +

                "\n" + ClientConfig.companyInfoForEula +
                "\n\n\n" +
                "POLICIES" +
                "\n" +
                "\nReturns Policy" +
                "\n" +
                "\nDefinition: 'Return' is defined as the action of giving back the item purchased by the Buyer on the Applet to the us.  Following situations may arise:\n" +
                "1.\tItem was defective\n" +
                "2.\tItem was damaged during the Shipping\n" +
                "3.\tProducts was / were missing\n" +
                "4.\tWrong item was sent by us.\n" +
                "Return could result in either the goods being replaced or in refund of money if the goods are not available for replacement.\n" +
                "\nPoints to be noted:\n" +
                "1. If we disagree on a return request, you can file a dispute under the Buyer Protection Program*.\n" +
                "2. We encourage you to review the listing before making the purchase decision. In case you order a wrong item, you shall not be entitled to any" +
                "return/refund.\n" +
                "3. You need to raise the refund request within 10 days from the date of payment realization.\n" +
                "Once you have raised a return request by contacting Us, you need to send the defective/damaged/wrong item to our head office in Mumbai.\n" +
                "Upon receipt of the defective/damaged/wrong item, we will replace or refund after communicating with you in mutual consent.\n" +
                "\nFurther for returns being made by you, the following parameters needs to be ensured by you:\n" +
                "\n" +
                "Item Should be \"New and Unused\" (other than for trial)\n" +
                "\n" +
                "If the product being returned is not in accordance with the above parameters, then you shall not be entitled to any refund of money from the Us.\n" +
                "\n" +
                "Shipping cost for returning the product shall be borne and incurred by You.";


        // This privacy part reads no ClientConfig field. The grievance-officer and questions
        // sections carry fixed contact lines in place of privacy_policy_officer_name, so
        // configuring an officer name has no effect for this merchant.
        String privacy = "Privacy Policy\n" +
                "\n" +
                "\n" +
                "We value the trust you place in us. That's why we insist upon the highest standards for secure transactions and customer information privacy. Please read the following statement to learn about our information gathering and dissemination practices." +
                "\n" +
                "\n" +
                "\nNote:" +
                "\n" +
                "\nOur privacy policy is subject to change at any time without notice. To make sure you are aware of any changes, please review " +
                "this policy periodically.\n" +
                "\n" +

                "\nBy visiting this Applet you agree to be bound by the terms and conditions of this Privacy Policy. If you do not agree please do not use or access our Applet.\n" +
                "\n" +
                "\nBy mere use of the Applet, you expressly consent to our use and disclosure of your personal information in accordance with this Privacy Policy. This Privacy Policy is incorporated into and subject to the Terms of Use.\n" +

                "\n" +
                "\n" +

                "\n" +
                "1.\tCollection of Personally Identifiable Information and other Information\n" +
                "\n" +
                "\nWhen you use our Applet, we collect and store your personal information which is provided by you from time to time. Our primary goal in doing so is to provide you a safe, efficient, smooth and customized experience. This allows us to provide services and features that most likely meet your needs, and to customize our Applet to make your experience safer and easier. More importantly, while doing so we collect personal information from you that we consider necessary for achieving this purpose.\n" +
                "\n" +
                "\nIn general, you cannot use the Applet without revealing personal information about yourself. Once you give us your personal information, you are not anonymous to us. Where possible, we indicate which fields are required and which fields are optional. You always have the option to not provide information by choosing not to use a particular service or feature on the Applet. We may automatically track certain information about you based upon your behaviour on our Applet. We use this information to do internal research on our users' demographics, interests, and behaviour to better understand, protect and serve our users. This information is compiled and analysed on an aggregated basis. This information would include, but not limited to your hand held device information and your IP address.\n" +
                "\n" +
                "\nWe use data collection devices such as \"cookies\" on certain pages of the Applet to help analyse our Applet flow, measure promotional effectiveness, and promote trust and safety. \"Cookies\" are small files placed on your hard drive that assist us in providing our services. We offer certain features that are only available through the use of a \"cookie\".\n" +
                "\n" +
                "\nWe also use cookies to allow you to enter your password less frequently during a session. Cookies can also help us provide information that is targeted to your interests. Most cookies are \"session cookies,\" meaning that they are automatically deleted from your hard drive at the end of a session. You are always free to decline our cookies if your device permits, although in that case you may not be able to use certain features on the Applet and you may be required to re-enter your password more frequently during a session.\n" +

                "\n" +
                "\n" +
                "\nAdditionally, you may encounter \"cookies\" or other similar devices on certain pages of the Applet that are placed by third parties. We do not control the use of cookies by third parties.\n" +
                "\n" +
                "\nIf you choose to buy on the Applet, we collect information about your buying behaviour.\n" +
                "\n" +
                "\nIf you choose to post messages on our message boards, chat rooms or other message areas or leave feedback, we will collect that information you provide to us. We retain this information as necessary to resolve disputes, provide customer support and troubleshoot problems as permitted by law.\n" +
                "\n" +
                "\nIf you send us personal correspondence, such as emails or letters, or if other users or third parties send us correspondence about your activities or postings on the Applet, we may collect such information into a file specific to you.\n" +
                "\n" +
                "\nWe collect personally identifiable information (email address, name, phone number, credit card / debit card / other payment instrument details, etc.) from you when you set up an account with us. We do use your contact information to send you offers based on your previous orders and your interests.\n" +
                "\n" +
                "\n" +
                "2. Use of Demographic / Profile Data / Your Information\n" +
                "\n" +
                "\nWe use personal information to provide the services you request. To the extent we use your personal information to market to you, we will provide you the ability to opt-out of such uses. We use your personal information to resolve disputes; troubleshoot problems; help promote a safe service; customize your experience; detect and protect us against error, fraud and other criminal activity; enforce our terms and conditions; and as otherwise described to you at the time of collection.\n" +
                "\n" +
                "\nIn our efforts to continually improve our product and service offerings, we collect and analyse demographic and profile data about our users' activity on our Applet.\n" +
                "\n" +
                "\nWe identify and use your IP address to help diagnose problems with our server, and to administer our Applet. Your IP address is also used to help identify you and to gather broad demographic information.\n" +
                "\n" +
                "\nWe will occasionally ask you to complete optional online surveys. These surveys may ask you for contact information and demographic information (like zip code, age, or income level). We use this data to tailor your experience at our Applet, providing you with content that we think you might be interested in and to display content according to your preferences.\n" +
                "\n" +
                "\n" +
                "3. Sharing of personal information\n" +
                "\n" +
                "\nWe may share personal information with our other corporate entities and affiliates to help detect and prevent identity theft, fraud and other potentially illegal acts; correlate related or multiple accounts to prevent abuse of our services; and to facilitate joint or co-branded services that you request where such services are provided by more than one corporate entity. Those entities and affiliates shall however not market to you.\n" +
                "\n" +
                "\nWe may disclose personal information if required to do so by law or in the good faith belief that such disclosure is reasonably necessary to respond to subpoenas, court orders, or other legal process. We may disclose personal information to law enforcement offices, third party rights owners, or others in the good faith belief that such disclosure is reasonably necessary to: enforce our Terms or Privacy Policy; respond to claims that an advertisement, posting or other content violates the rights of a third party; or protect the rights, property or personal safety of our users or the general public.\n" +
                "\n" +
                "\nWe and our affiliates will share / sell some or all of your personal information with another business entity should we (or our assets) plan to merge with, or be acquired by that business entity, or re-organization, amalgamation, restructuring of business. Should such a transaction occur that other business entity (or the new combined entity) will be required to follow this privacy policy with respect to your personal information.\n" +
                "\n" +
                "\n" +
                "4. Links to Other Sites\n" +

                "\nOur Applet may link to other applets / websites that may collect personally identifiable information about you. We are not responsible for the privacy practices or the content of such linked applets / websites.\n" +
                "\n" +
                "\n" +
                "5. Security Precautions\n" +
                "\nOur Applet has stringent security measures in place to protect the loss, misuse, and alteration of the information under our control. Whenever you change or access your account information, we offer the use of a secure server. Once your information is in our possession we adhere to strict security guidelines, protecting it against unauthorized access.\n" +
                "\n" +
                "\n" +
                "6. Your Consent\n" +
                "\nBy using the Applet and/ or by providing your information, you consent to the collection and use of the information you disclose on the Applet in accordance with this Privacy Policy, including but not limited to Your consent for sharing your information as per this privacy policy.\n" +
                "\n" +
                "\nIf we decide to change our privacy policy, we will post those changes on this page so that you are always aware of what information we collect, how we use it, and under what circumstances we disclose it.\n" +
                "\n" +
                "\n" +
                "7. Grievance Officer\n" +
                "\nIn accordance with Information Technology Act 2000 and rules made there under, the name and contact details of the Grievance Officer are provided below:\n" +
                "\n" +
                "\nPhone: +91- 9000000002" +
                "\nTime: Mon to Fri (12:00 to 18:00)\n" +
                "\n" +
                "8. Questions?\n" +
                "\nPlease contact us regarding any questions regarding this statement.\n" +
                "\nReach Us On:" +
                "\nPhone: +91- 9000000002";


        // One newline joins the terms and the privacy text, the same layout as the default
        // builder's return, so the privacy heading again starts on the line after the last terms
        // sentence.
        return eula + "\n" + privacy;
    }

    /**
     * Static builder for a merchant whose text is a single terms-of-use document, with no
     * separately appended privacy policy and no ClientConfig fields. Brand settings therefore
     * change none of it. show uses the result as the whole message, without the heading the
     * default path adds.
     */
    public static String getEULAYashIndia() {
        // Sections are marked by capitalised headings on their own lines, with no blank line
        // before most of them. List items use a letter or a lower-case roman numeral followed by a
        // tab character. Several paragraphs are wrapped in escaped double quotes, so the quote
        // marks themselves appear in the dialog text.
        String eula = "ACME HOME-TERMS OF USE\n" +

                "Welcome to ACME HOME Website/app. This document is an electronic record in terms of Information Technology Act, 2000 and published in accordance with the provisions of Rule 3 (1) of the Information Technology (Intermediaries guidelines) Rules, 2011 that require publishing the rules and regulations, privacy policy and Terms of Use for access or usage of ACME HOME marketplace platform (hereinafter referred to as 'ACME HOME') Your use of the ACME HOME and services and tools are governed by the following terms and conditions ('Terms of Use') as applicable to the ACME HOME including the applicable policies which are incorporated herein by way of reference. By mere use of the ACME HOME, You shall be contracting with ACME HOME and these terms and conditions including the policies constitute your binding obligations, with ACME HOME.\n" +
                "For the purpose of these Terms of Use, wherever the context so requires 'You' or 'User' shall mean any natural or legal person who has agreed to become a buyer on the ACME HOME by providing Registration Data while registering on the ACME HOME as Registered User. The term 'ACME HOME','We','Us','Our' shall mean ACME HOME and its affiliates.\n" +

                "\"When You use any of the services provided by Us through the ACME HOME, including but not limited to, (e.g. Product Reviews, Seller Reviews), You will be subject to the rules, guidelines, policies, terms, and conditions applicable to such service, and they shall be deemed to be incorporated into this Terms of Use and shall be considered as part and parcel of this Terms of Use. We reserve the right, at Our sole discretion, to change, modify, add or remove portions of these Terms of Use, at any time without any prior written notice to You. You shall ensure to review these Terms of Use periodically for updates/changes. Your continued use of the ACME HOME following the posting of changes will mean that You accept and agree to the revisions. As long as You comply with these Terms of Use, We grant You a personal, non-exclusive, non-transferable, limited privilege to enter and use the ACME HOME. By impliedly or expressly accepting these Terms of Use, You also accept and agree to be bound by ACME HOME Policies including but not limited to Privacy Policy as amended from time to time.\"\n\n" +

                "USER ACCOUNT, PASSWORD, AND SECURITY\n" +
                "\"If You use the ACME HOME website/app, You shall be responsible for maintaining the confidentiality of your Display Name and Password and You shall be responsible for all activities that occur under your Display Name and Password. You agree that if you provide any information that is untrue, inaccurate, not current or incomplete, we shall have the right to indefinitely suspend or terminate or block access of your membership on the ACME HOME website/app. You agree to (a) immediately notify ACME HOME of any unauthorized use / breach of your password or account and (b) ensure that you exit from your account at the end of each session.\"\n" +

                "SERVICES OFFERED\n" +
                "\"ACME HOME provides a number of Internet-based services through the ACME HOME website/app. One such Service enables Users to purchase original merchandise such as shawls, bedspreads, bed sheets, curtains, cushion covers, carpets, furnishing, upholstery  products etc  from various fashion and lifestyle brands (collectively, 'Products') of ACME HOME. The Products can be purchased through the ACME HOME through various methods of payments offered. " +
                "The sale/purchase of Products shall be additionally governed by specific policies of sale, like cancellation policy, exchange policy, return policy, etc. (which are found on the FAQ tab in the ACME HOME and all of which are incorporated here by reference). In addition, these Terms of Use may be further supplemented by Product specific conditions, which may be displayed with that Product.\"\n\"" +
                "ACME HOME does not warrant that Product description or other content of ACME HOME is accurate, complete, reliable, current, or error-free and assumes no liability in this regard.\"\n" +

                "PLATFORM FOR TRANSACTION AND COMMUNICATION\n" +
                "The ACME HOME website/app is a platform that Users utilize to meet and interact with one another for their transactions. ACME HOME is not and cannot be a party to or control in any manner any transaction between the ACME HOME's Users. Henceforward:" +
                "\na.\tAll commercial/contractual terms are offered by and agreed to between Buyers and Sellers alone. The commercial/contractual terms include without limitation price, shipping costs, payment methods, payment terms, date, period and mode of delivery, warranties related to products and services and after sales services related to products and services. ACME HOME does not have any control or does not determine or advise or in any way involve itself in the offering or acceptance of such commercial/contractual terms between the Buyers and Sellers.\n" +
                "b.\tACME HOME does not make any representation or Warranty as to specifics (such as quality, value, salability, etc) of the products or services proposed to be sold or offered to be sold or purchased on the ACME HOME website/app.\n" +
                "c.\tACME HOME is not responsible for any non-performance or breach of any contract entered into between Buyers and Sellers. ACME HOME cannot and does not guarantee that the concerned Buyers and/or Sellers will perform any transaction concluded on the ACME HOME website/app.\n" +
                "d.\tAt no time shall ACME HOME hold any right, title or interest over the products nor shall ACME HOME have any obligations or liabilities in respect of such contract entered into between Buyers and Sellers.\n" +
                "e.\tThe ACME HOME website/app is only a platform that can be utilized by Users to reach a larger base to buy and sell products or services. ACME HOME is only providing a platform for communication and it is agreed that the contract for sale of any of the products or services shall be a strictly bipartite contract between the Seller and the Buyer. At no time shall ACME HOME hold any right, title or interest over the products nor shall ACME HOME have any obligations or liabilities in respect of such contract. ACME HOME is not responsible for unsatisfactory or delayed performance of services or damages or delays as a result of products which are out of stock, unavailable or back ordered.\n" +
                "f.\tPricing on any product(s) as is reflected on the ACME HOME website/app may due to some technical issue, typographical error or product information published by seller may be incorrectly reflected and in such an event seller may cancel such your order(s).\n" +
                "g.\tYou release and indemnify ACME HOME and/or any of its officers and representatives from any cost, damage, liability or other consequence of any of the actions of the Users of the ACME HOME and specifically waive any claims that you may have in this behalf under any applicable law. Notwithstanding its reasonable efforts in that behalf, ACME HOME cannot take responsibility or control the information provided by other Users which is made available on the ACME HOME.\n" +
                "USER CONDUCT AND RULES ON THE ACME HOME\n" +
                "You agree, undertake and confirm that your use of ACME HOME website/app shall be strictly governed by the following binding principles:\n" +
                "a.\tYou shall not host, display, upload, modify, publish, transmit, update or share any information which:\n" +
                "i.\tbelongs to another person and to which You do not have any right to;\n" +
                "ii.\tis grossly harmful, harassing, blasphemous, defamatory, obscene, pornographic, paedophilic, libellous, invasive of another's privacy, hateful, or racially, ethnically objectionable, disparaging, relating or encouraging money laundering or gambling, or otherwise unlawful in any manner whatever;\n" +
                "iii.\tis misleading in any way;\n" +
                "iv.\tinvolves the transmission of \"junk mail\", \"chain letters\", or unsolicited mass mailing or \"spamming\";\n" +
                "v.\tpromotes illegal activities or conduct that is abusive, threatening, obscene, defamatory or libellous;\n" +
                "vi.\tinfringes upon or violates any third party's rights including, but not limited to, intellectual property rights, rights of privacy (including without limitation unauthorized disclosure of a person's name, email address, physical address or phone number) or rights of publicity;\n" +
                "vii.\tcontains restricted or password-only access pages, or hidden pages or images (those not linked to or from another accessible page);\n" +
                "viii.\tprovides instructional information about illegal activities such as making or buying illegal weapons, violating someone's privacy, or providing or creating computer viruses;\n" +
                "ix.\tcontains video, photographs, or images of another person (with a minor or an adult).\n" +
                "x.\ttries to gain unauthorized access or exceeds the scope of authorized access to the ACME HOME or to profiles, blogs, communities, account information, bulletins, friend request, or other areas of the ACME HOME or solicits passwords or personal identifying information for commercial or unlawful purposes from other users;\n" +
                "xi.\tinterferes with another USER's use and enjoyment of the ACME HOME or any other individual's User and enjoyment of similar services;\n" +
                "xii.\tinfringes any patent, trademark, copyright or other proprietary rights or third party's trade secrets or rights of publicity or privacy or shall not be fraudulent or involve the sale of counterfeit or stolen products;\n" +
                "xiii.\tviolates any law for the time being in force;\n" +
                "xiv.\tthreatens the unity, integrity, defence, security or sovereignty of India, friendly relations with foreign states, or public order or causes incitement to the commission of any cognizable offence or prevents investigation of any offence or is insulting any other nation;\n" +
                "xv.\tshall not be false, inaccurate or misleading;\n" +
                "xvi.\tshall not create liability for Us or cause Us to lose (in whole or in part) the services of Our internet service provider (\"ISPs\") or other suppliers;\n" +
                "b.\tWe on certain landing page even allow our Users to experience free exchange of ideas and observations regarding interest in the field of furnishing and upholstery, including 'viewing user generated content' and/or 'videos' and 'posting comments'. By accessing, viewing and/or posting any user generated content to any specific dedicated page on the ACME HOME, you accept and consent to the practices described in these 'Terms of Service' and 'Privacy Policies', as well as any other terms of prescribed by the ACME HOME. You agree and undertake that when accessing, viewing and/or posting any user generated content on these pages You will not imitate, abuse, harass, any Customer/User or violate and exploit, any of these 'Terms of Service' of the ACME HOME.\n" +
                "c.\tYou shall not use any \"deep-link\", \"page-scrape\", \"robot\", \"spider\" or other automatic device, program, algorithm or methodology, or any similar or equivalent manual process, to access, acquire, copy or monitor any portion of the ACME HOME website/app or any Content, or in any way reproduce or circumvent the navigational structure or presentation of the ACME HOME website/app or any Content, to obtain or attempt to obtain any materials, documents or information through any means not purposely made available through the ACME HOME. We reserve our right to bar any such activity.\n" +
                "d.\tYou shall not attempt to gain unauthorized access to any portion or feature of the ACME HOME website/app, or any other systems or networks connected to the ACME HOME or to any server, computer, network, or to any of the services offered on or through the ACME HOME, by hacking, password \"mining\" or any other illegitimate means.\n" +
                "e.\tYou may not pretend that you are, or that you represent, someone else, or impersonate any other individual or entity\n" +
                "f.\tYou shall at all times ensure full compliance with the applicable provisions of the Information Technology Act, 2000 and rules there under as applicable and as amended from time to time and also all applicable Domestic laws, rules and regulations (including the provisions of any applicable Exchange Control Laws or Regulations in Force) and International Laws, Foreign Exchange Laws, Statutes, Ordinances and Regulations (including, but not limited to Sales Tax/VAT, GST, Income Tax, Octroi, Service Tax, Central Excise, Custom Duty, Local Levies) regarding Your use of Our service and Your listing, purchase, solicitation of offers to purchase, and sale of products or services. You shall not engage in any transaction in an item or service, which is prohibited by the provisions of any applicable law including exchange control laws or regulations for the time being in force.\n" +
                "g.\tFrom time to time, you shall be responsible for providing information relating to the products or services proposed to be sold by you. In this connection, you undertake that all such information shall be accurate in all respects. You shall not exaggerate or over emphasize the attributes of such products or services so as to mislead other Users in any manner.\n" +
                "h.\tYou shall not engage in advertising to, or solicitation of, other Users of the ACME HOME to buy or sell any products or services, including, but not limited to, products or services related to that being displayed on the ACME HOME website/app or related to us.\n" +
                "i.\tThe Content posted does not necessarily reflect ACME HOME views. In no event shall ACME HOME assume or have any responsibility or liability for any Content posted or for any claims, damages or losses resulting from use of Content and/or appearance of Content on the ACME HOME website/app. You hereby represent and warrant that you have all necessary rights in and to all Content which You provide and all information it contains and that such Content shall not infringe any proprietary or other rights of third parties or contain any libelous, tortious, or otherwise unlawful information.\n" +
                "j.\tACME HOME hereby disclaims any guarantees of exactness as to the finish, appearance, size, color etc., of the final Product as ordered by the User. ACME HOME Return & Exchange Policy does offers you the option to return or exchange items purchased on ACME HOME website/app within seven (7) days of the receipt. In case of return of the purchased item, please refer to the \"Return Policy\" on our ACME HOME website/app.\n" +
                "CONTENTS POSTED ON ACME HOME\n" +

                "All text, graphics, user interfaces, visual interfaces, photographs, trademarks, logos, sounds, music and artwork (collectively, \"Content\"), is a third party user generated content and ACME HOME has no control over such third party user generated content as ACME HOME is merely an intermediary for the purposes of this Terms of Use. Such Content will become our property and you grant us the worldwide, perpetual and transferable rights in such Content. We shall be entitled to, consistent with Our Privacy Policy as adopted in accordance with applicable law, use the Content or any of its elements for any type of use forever, including but not limited to promotional and advertising purposes and in any media whether now known or hereafter devised, including the creation of derivative works that may include the Content You provide.\n" +
                "You may use information on the products and services purposely made available on the ACME HOME for downloading, provided that You\n" +
                "1.\tdo not remove any proprietary notice language in all copies of such documents,\n" +
                "2.\tuse such information only for your personal, non-commercial informational purpose and do not copy or post such information on any networked computer or broadcast it in any media,\n" +
                "3.\tmake no modifications to any such information, and\n" +
                "4.\tdo not make any additional representations or warranties relating to such documents.\n" +
                "DISCLAIMER OF WARRANTIES AND LIABILITY\n" +
                "All the materials and products (including but not limited to software) and services, included on or otherwise made available to you through ACME HOME are provided on \"as is\" and \"as available\" basis without any representation or warranties, express or implied except otherwise specified in writing. Without prejudice to the forgoing paragraph, ACME HOME does not warrant that: ACME HOME will be constantly available or available at all; or The information on ACME HOME is complete, true, accurate or non- misleading. All the Products sold on ACME HOME are governed by different state laws and if Seller is unable to deliver such Products due to implications of different state laws, Seller will return or will give credit for the amount (if any) received in advance by Seller from the sale of such Product that could not be delivered to You. You will be required to enter a valid phone number while placing an order on the ACME HOME. By registering Your phone number with us, You consent to be contacted by Us via phone calls and/or SMS notifications, in case of any order or shipment or delivery related updates. We will not use your personal information to initiate any promotional phone calls or SMS.\n" +

                "INDEMNITY\n" +
                "You shall indemnify and hold harmless ACME HOME, its owner, licensee, affiliates, subsidiaries, group companies (as applicable) and their respective officers, directors, agents, and employees, from any claim or demand, or actions including reasonable attorneys' fees, made by any third party or penalty imposed due to or arising out of Your breach of this Terms of Use, privacy Policy and other Policies, or Your violation of any law, rules or regulations or the rights (including infringement of intellectual property rights) of a third party.\n" +
                "TRADEMARK, COPYRIGHT AND RESTRICTION\n" +
                "ACME HOME is controlled, operated and all products are sold by ACME HOME. All material on ACME HOME, including images, illustrations, audio clips, and video clips, are protected by copyrights, trademarks, and other intellectual property rights. Material on ACME HOME is solely for Your personal, non-commercial use. You must not copy, reproduce, republish, upload, post, transmit or distribute such material in any way, including by email or other electronic means and whether directly or indirectly and You must not assist any other person to do so. Without the prior written consent of the owner, modification of the materials, use of the materials on any other ACME HOME or networked computer environment or use of the materials for any purpose other than personal, non-commercial use is a violation of the copyrights, trademarks and other proprietary rights, and is prohibited. Any use for which You receive any remuneration, whether in money or otherwise, is a commercial use for the purposes of this clause. It is expressly clarified that You will retain ownership and shall solely be responsible for any content that You provide or upload when using any Service, including any text, data, information, images, photographs, music, sound, video or any other material which you may upload, transmit or store when making use of Our various Service. However, We reserve the right to use/reproduce any content uploaded by You and You agree to grant royalty free, irrevocably, unconditionally, perpetually and worldwide right to Us to use the content for reasonable business purpose.\n" +
                "LIMITATION OF LIABILITY\n" +
                "In no event shall ACME HOME be liable for any indirect, punitive, incidental, special, consequential damages or any other damages resulting from:\n" +
                "a.\tthe use or the inability to use the Services or Products;\n" +
                "b.\tunauthorized access to or alteration of the user's transmissions or data;\n" +
                "c.\tbreach of condition, representations or warranties by the manufacturer of the Products\n" +
                "d.\tany other matter relating to the services; including, without limitation, damages for loss of use, data or profits, arising out of or in any way connected with the use or performance of the ACME HOME or Service. ACME HOME shall not be held responsible for non- availability of the ACME HOME during periodic maintenance operations or any unplanned suspension of access to the ACME HOME. The User understands and agrees that any material and/or data downloaded at ACME HOME is done entirely at Users own discretion and risk and they will be solely responsible for any damage to their mobile or loss of data that results from the download of such material and/or data. To the maximum extend that is permissible under law, ACME HOME's liability shall be limited to an amount equal to the Products purchased value bought by You. ACME HOME shall not be liable for any dispute or disagreement between Users\n" +
                "TERMINATION\n" +
                "a.\tACME HOME may suspend or terminate your use of the ACME HOME or any Service if it believes, in its sole and absolute discretion that you have infringed, breached, violated, abused, or unethically manipulated or exploited any term of these Terms of Service or anyway otherwise acted unethically. Notwithstanding anything in this clause, these Terms of Service will survive indefinitely unless and until ACME HOME chooses to terminate them.\n" +
                "b.\tIf You or ACME HOME terminates your use of the ACME HOME or any Service, ACME HOME may delete any content or other materials relating to your use of the Service and ACME HOME will have no liability to you or any third party for doing so. However, your transactions details may be preserved by ACME HOME for purposes of tax or regulatory compliance.\n" +
                "c.\tYou shall be liable to pay for any Service or Product that you have already ordered till the time of Termination by either party whatsoever.\n" +
                "d.\tIf ACME HOME unilaterally terminates Your account without any reason then any applicable cash back or wallet amount (if any) shall be refunded to You.\n" +
                "JURISDICTIONAL ISSUES/SALE IN INDIA ONLY\n" +
                "Unless otherwise specified, the material on the ACME HOME is presented solely for the purpose of sale in India. ACME HOME makes no representation that materials in the ACME HOME are appropriate or available for use in other locations/Countries other than India. Those who choose to access ACME HOME from other locations/Countries other than India do so on their own initiative and ACME HOME is not responsible for supply of products/refund for the products ordered from other locations/Countries other than India, compliance with local laws, if and to the extent local laws are applicable.\n" +
                "GOVERNING LAW\n" +
                "These terms shall be governed by and constructed in accordance with the laws of India without reference to conflict of laws principles and disputes arising in relation hereto shall be subject to the exclusive jurisdiction of courts, tribunals, fora, applicable authorities at Thane. The place of jurisdiction shall be exclusively in Thane.\n" +
                "HAVE ANY QUESTIONS?\n" +
                "\tWrite us at sales@acmehome.example or call us on +91 80 00000004\n";

        // Returns the terms alone. Unlike the default builder and the first merchant builder,
        // there is no "\n" + privacy join here.
        return eula;
    }

    /**
     * Returns one literal directly, with no local variable and no ClientConfig field. The
     * developer party, the grievance contact and the jurisdiction are fixed whatever the
     * configuration holds. It is an instance method but reads no instance state.
     */
    public String getEulaEyewear() {
        // Paragraphs are separated by blank lines. A few sentences contain a newline in the
        // middle, and that newline shows as a line break inside the paragraph in the dialog. The
        // returns policy at the end holds a two-column category table written with a tab between
        // the columns, and the string ends with a newline after its last sentence.
        return "Terms and Conditions\n" +
                "\n" +
                "This document is an electronic record in terms of Information Technology Act, 2000 and rules there under as applicable and the amended provisions pertaining to electronic records in various statutes as amended by the Information Technology Act, 2000. This electronic record is generated by a computer system and does not require any physical or digital signatures.\n" +
                "\n" +
                "This document is published in accordance with the provisions of Rule 3 (1) of the Information Technology (Intermediaries guidelines) Rules, 2011 that require publishing the rules and regulations, privacy policy and Terms of Use for access or usage of Vistaframe Applet.\n" +
                "\n" +
                "The Sellers have entered into an agreement with Harbor Trade Services having its registered office at Unit 1, Example Business Park, Sample Road, Mumbai, Maharahstra – 400000, India (hereinafter referred to as \"HTS\"), under which the applet Vistaframe (hereinafter referred to as \"Applet\") has been developed by HTS. \n" +
                "\n" +
                "Your use of the Applet is governed by the following terms and conditions (\"Terms of Use\") as applicable to the Applet, including the applicable policies which are incorporated herein by way of reference. If you transact on the Applet, You shall be subject to the policies that are applicable to the Applet for such transaction. By mere use of the Applet, You shall be contracting with HTS and these terms and conditions including the policies constitute your binding obligations, with us. \n" +
                "\n" +
                "For the purpose of these Terms of Use, wherever the context so requires \"You\" or \"User\" shall mean any natural or legal person who has agreed to become a subscriber to the Applet by providing Registration Data while registering on the Applet as Registered User. We do not allow the User to surf the Applet or make purchases without registering on the Applet. The term \"We\", \"Us\", \"Our\" shall mean Harbor Trade Services or Vistaframe Sellers.\n" +
                "\n" +
                "When You use any of the services provided by Us through the Applet, including but not limited to, (e.g. Product Reviews, Merchant Reviews), You will be subject to the rules, guidelines, policies, terms, and conditions applicable to such service, and they shall be deemed to be incorporated into this Terms of Use and shall be considered as part and parcel of this Terms of Use. We reserve the right, at our sole discretion, to change, modify, add or remove portions of these Terms of Use, at any time without any prior written notice to you. It is your responsibility to review these Terms of Use periodically for updates / changes. Your continued use of the Applet following the posting of changes will mean that you accept and agree to the revisions. As long as you comply with these Terms of Use, We grant you a personal, non-exclusive, non-transferable, limited privilege to enter and use the Applet.\n" +
                "\n" +
                "ACCESSING, BROWSING OR OTHERWISE USING THE SITE INDICATES YOUR AGREEMENT TO ALL THE TERMS AND CONDITIONS UNDER THESE TERMS OF USE, SO PLEASE READ THE TERMS OF USE CAREFULLY BEFORE PROCEEDING. By impliedly or expressly accepting these Terms of Use, You also accept and agree to be bound by Merchant’s Policies as amended from time to time.\n" +
                "\n" +
                "Membership Eligibility\n" +
                "\n" +
                "Use of the Applet is available only to persons who can form legally binding contracts under Indian Contract Act, 1872. Persons who are \"incompetent to contract\" within the meaning of the Indian Contract Act, 1872 including minors, un-discharged insolvents etc. are not eligible to use the Applet. If you are a minor i.e. under the age of 18 years, you shall not register as a User of the Applet and shall not transact on or use the Applet. As a minor if you wish to use or transact on Applet, such use or transaction may be made by your legal guardian or parents on the Applet. Merchant reserves the right to terminate your membership and / or refuse to provide you with access to the Applet if it is brought to the Merchant's notice or if it is discovered that you are under the age of 18 years.\n" +
                "\n" +
                "Your Account and Registration Obligations\n" +
                "\n" +
                "If you use the Applet, You shall be responsible for maintaining the confidentiality of your Display Name and Password and you shall be responsible for all activities that occur under your Display Name and Password. You agree that if You provide any information that is untrue, inaccurate, not current or incomplete or We have reasonable grounds to suspect that such information is untrue, inaccurate, not current or incomplete, or not in accordance with the this Terms of Use, We shall have the right to indefinitely suspend or terminate or block access of your membership on the Applet and refuse to provide You with access to the Applet.\n" +
                "\n" +
                "Communications\n" +
                "\n" +
                "When You use the Applet or send emails or other data, information or communication to us, You agree and understand that You are communicating with Us through electronic records and You consent to receive communications via electronic records from Us periodically and as and when required. We may communicate with you by email or by such other mode of communication, electronic or otherwise.\n" +
                "\n" +
                "Platform for Transaction and Communication\n" +
                "\n" +
                "The Applet is a platform that Users utilize to interact with Sellers for their transactions. HTS is not and cannot be a party to or control in any manner any transaction between the Applet's Users and Sellers.\n" +
                "\n" +
                "Henceforward:\n" +
                "\n" +
                "1. All commercial/contractual terms are offered by and agreed to between Buyers and Sellers alone. The commercial/contractual terms include without limitation price, shipping costs, payment methods, payment terms, date, period and mode of delivery, warranties related to products and services and after sales services related to products and services. HTS does not have any control or does not determine or advise or in any way involve itself in the offering or acceptance of such commercial/contractual terms between You and Sellers.\n" +
                "\n" +
                "2. HTS does not make any representation or Warranty as to specifics (such as quality, value, salability, etc) of the products or services proposed to be sold or offered to be sold or purchased on the Applet. HTS does not implicitly or explicitly support or endorse the sale or purchase of any products or services on the Applet. HTS accepts no liability for any errors or omissions, whether on behalf of itself or third parties.\n" +
                "\n" +
                "3. HTS is not responsible for any non-performance or breach of any contract entered into between Buyers and Sellers. HTS cannot and does not guarantee that the concerned Buyers and/or Seller will perform any transaction concluded on the Applet. HTS shall not and is not required to mediate or resolve any dispute or disagreement between Buyers and Sellers.\n" +
                "\n" +
                "4. HTS does not at any point of time during any transaction between you and Seller on the Applet come into or take possession of any of the products or services offered by Seller and nor does it at any point gain title to or have any rights or claims over the products or services offered by Seller to You.\n" +
                "\n" +
                "5. At no time shall HTS hold any right, title or interest over the products nor shall HTS have any obligations or liabilities in respect of such contract entered into between you and seller. HTS is not responsible for unsatisfactory or delayed performance of services or damages or delays as a result of products which are out of stock, unavailable or back ordered.\n" +
                "\n" +
                "6. The Applet is only a platform that can be utilized by Users to reach sellers. HTS is only providing a platform for communication and it is agreed that the contract for sale of any of the\n" +
                "products or services shall be a strictly bipartite contract between the Seller and you. \n" +
                "\n" +
                "Disclaimer: Pricing on any product(s) as is reflected on the Applet may due to some technical issue, typographical error or product information published by Seller may be incorrectly reflected and in such an event we may cancel such order(s).\n" +
                "\n" +
                "Charges\n" +
                "\n" +
                "Membership on the Applet is free for buyers. We do not charge any fee for browsing and buying on the Applet. We reserve the right to change the Fee Policy from time to time. In particular, we may at our sole discretion introduce new services and modify some or all of the existing services offered on the Applet. In such an event we reserve the right to introduce fees for the new services offered or amend/introduce fees for existing services, as the case may be. Changes to the Fee Policy shall be posted on the Applet and such changes shall automatically become effective immediately after they are posted on the Applet. Unless otherwise stated, all fees shall be quoted in Indian Rupees. You shall be solely responsible for compliance of all applicable laws including those in India for making payments to us.\n" +
                "\n" +
                "Use of the Applet\n" +
                "\n" +
                "You agree, undertake and confirm that your use of Applet shall be strictly governed by the following binding principles:\n" +
                "1. You shall use the Applet only to transact with Sellers.\n" +
                "2. You shall not use any \"deep-link\", \"page-scrape\", \"robot\", \"spider\" or other automatic device,\n" +
                "program, algorithm or methodology, or any similar or equivalent manual process, to access, acquire, copy or monitor any portion of the Applet or any Content, or in any way reproduce or circumvent the navigational structure or presentation of the Applet or any Content, to obtain or attempt to obtain any materials, documents or information through any means not purposely made available through the Applet. We reserve our right to bar any such activity.\n" +
                "3. You shall not attempt to gain unauthorized access to any portion or feature of the Applet, or any other systems or networks connected to the Applet or to any server, computer, network, or to any of the services offered on or through the Applet, by hacking, password \"mining\" or any other illegitimate means.\n" +
                "4. You shall not probe, scan or test the vulnerability of the Applet or any network connected to the Applet nor breach the security or authentication measures on the Applet or any network connected to the Applet. You may not reverse look-up, trace or seek to trace any information on any other User of or visitor to Applet, or any other customer, including any account on the Applet not owned by You, to its source, or exploit the Applet or any service or information made available or offered by or through the Applet, in any way where the purpose is to reveal any information, including but not limited to personal identification or information, other than Your own information, as provided for by the Applet.\n" +
                "5. You shall not make any negative, denigrating or defamatory statement(s) or comment(s) about seller or the brand name or domain name used by HTS and HTS or otherwise engage in any conduct or action that might tarnish the image or reputation, of HTS or Sellers on the Applet or otherwise tarnish or dilute any HTS's or Our trade or service marks, trade name and/or goodwill associated with such trade or service marks, trade name as may be owned or used by HTS or sellers. You agree that You will not take any action that imposes an unreasonable or disproportionately large load on the infrastructure of the Applet or HTS's systems or networks, or any systems or networks connected to HTS.\n" +
                "6. You agree not to use any device, software or routine to interfere or attempt to interfere with the proper working of the Applet or any transaction being conducted on the Applet, or with any other person's use of the Applet.\n" +
                "7. You may not forge headers or otherwise manipulate identifiers in order to disguise the origin of any message or transmittal you send to seller on or through the Applet or any service offered on or through the Applet. You may not pretend that you are, or that you represent, someone else, or impersonate any other individual or entity.\n" +
                "8. You may not use the Applet or any content for any purpose that is unlawful or prohibited by these Terms of Use, or to solicit the performance of any illegal activity or other activity which infringes the rights of HTS and / or others.\n" +
                "9. You shall at all times ensure full compliance with the applicable provisions of the Information\n" +
                "Technology Act, 2000 and rules there under as applicable and as amended from time to time and also all applicable Domestic laws, rules and regulations (including the provisions of any applicable Exchange Control Laws or Regulations in Force) and International Laws, Foreign Exchange Laws, Statutes, Ordinances and Regulations regarding Your use of Our service and Your listing, purchase, solicitation of offers to purchase, and sale of products or services. You shall not engage in any transaction in an item or service, which is prohibited by the provisions of any applicable law including exchange control laws or regulations for the time being in force.\n" +
                "10. Solely to enable Us to use the information You supply Us with, so that we are not violating any rights You might have in Your Information, You agree to grant Us a non-exclusive, worldwide, perpetual, irrevocable, royalty-free, sub-licensable (through multiple tiers) right to exercise the copyright, publicity, database rights or any other rights You have in Your Information, in any media now known or not currently known, with respect to Your Information. We will only use Your information in accordance with the Terms of Use and Privacy Policy applicable to use of the Applet.\n" +
                "11. It is possible that other users (including unauthorized users or \"hackers\") may post or transmit offensive or obscene materials on the Applet and that you may be involuntarily exposed to such offensive and obscene materials. It also is possible for others to obtain personal information about you due to your use of the Applet, and that the recipient may use such information to harass or injure you. We does not approve of such unauthorized uses, but by using the Applet You acknowledge and agree that We are not responsible for the use of any personal information that You publicly disclose or share with others on the Applet. Please carefully select the type of information that you publicly disclose or share with others on the Applet.\n" +
                "\n" +
                "Contents Posted on Applet/Site\n" +
                "\n" +
                "All text, graphics, user interfaces, visual interfaces, photographs, trademarks, logos, sounds, music and artwork (collectively, \"Content\"), is content generated by Seller’s and HTS has no control over such content as HTS is merely an intermediary for the purposes of this Terms of Use.\n" +
                "\n" +
                "Except as expressly provided in these Terms of Use, no part of the Applet and no Content may be copied, reproduced, republished, uploaded, posted, publicly displayed, encoded, translated,\n" +
                "transmitted or distributed in any way (including \"mirroring\") to any other computer, server, Applet or other medium for publication or distribution or for any commercial enterprise, without our express prior written consent.\n" +
                "\n" +
                "You may use information on the products and services purposely made available on the Applet for downloading, provided that You (1) do not remove any proprietary notice language in all copies of such documents, (2) use such information only for your personal, non-commercial informational purpose and do not copy or post such information on any networked computer or broadcast it in any media, (3) make no modifications to any such information, and (4) do not make any additional representations or warranties relating to such documents.\n" +
                "\n" +
                "Privacy\n" +
                "\n" +
                "We view protection of your privacy as a very important principle. We understand clearly that You and Your Personal Information is one of our most important assets. We store and process Your Information including any sensitive financial information collected (as defined under the Information Technology Act, 2000), if any, on computers that may be protected by physical as well as reasonable technological security measures and procedures in accordance with  Information Technology Act 2000 and Rules there under. Our current Privacy Policy is available at www.vistaframe.example/privacypolicy. If you object to Your Information being transferred or used in this way please do not use Applet.\n" +
                "\n" +
                "We and Our affiliates will share / sell / transfer / license / covey some or all of Your personal information with another business entity should we (or our assets) plan to merge with or are acquired by that business entity, or re-organization, amalgamation, restructuring of business or for any other reason whatsoever. Should such a transaction or situation occur, the other business entity or the new combined entity will be required to follow the privacy policy with respect to Your personal information. Once you provide your information to us, you provide such information to us and our affiliate and we and our affiliate may use such information to provide you various services with respect to your transaction.\n" +
                "\n" +
                "Disclaimer of Warranties and Liability\n" +
                "\n" +
                "This Applet, all the materials and products (including but not limited to software) and services, included on or otherwise made available to you are provided on \"as is\" and \"as available\" basis\n" +
                "without any representation or warranties, express or implied except otherwise specified in writing. Without prejudice to the forgoing paragraph, HTS does not warrant that:\n" +
                "\n" +
                "• This Applet will be constantly available, or available at all; or\n" +
                "• The information on this Applet is complete, true, accurate or non-misleading.\n" +
                "\n" +
                "HTS will not be liable to you in any way or in relation to the Contents of, or use of, or otherwise in connection with, the Applet. HTS does not warrant that this Applet, information, Content, materials, product (including software) or services included on or otherwise made available to You through the Apple, their servers, or electronic communication sent from Us are free of viruses or other harmful components.\n" +
                "\n" +
                "You will be required to enter a valid phone number while placing an order on the Applet. By registering your phone number with us, you consent to be contacted by Us via phone calls and/or SMS notifications, in case of any order or shipment or delivery related updates. We will not use your personal information to initiate any promotional phone calls or SMS.\n" +
                "\n" +
                "Applicable Law\n" +
                "\n" +
                "Terms of Use shall be governed by and interpreted and construed in accordance with the laws of India. The place of jurisdiction shall be exclusively in Thane.\n" +
                "\n" +
                "Jurisdictional Issues/Sale in India Only\n" +
                "\n" +
                "Unless otherwise specified, the material on the Applet is presented solely for the purpose of sale in India. We make no representation that materials in the Applet are appropriate or available for use in other locations/Countries other than India. Those who choose to access this Applet from other locations/Countries other than India do so on their own initiative and we are not responsible for supply of products/refund for the products ordered from other locations/Countries other than India, compliance with local laws, if and to the extent local laws are applicable. \n" +
                "\n" +
                "Trademark, Copyright and Restriction\n" +
                "\n" +
                "This site is controlled and operated by HTS and products are sold by Sellers. All material on this site, including images, illustrations, audio clips, and video clips, are protected by copyrights, trademarks, and other intellectual property rights. Material on Applet is solely for your personal, non-commercial use. You must not copy, reproduce, republish, upload, post, transmit or distribute such material in any way, including by email or other electronic means and whether directly or indirectly and you must not assist any other person to do so. Without the prior written consent from us, modification of the materials, use of the materials on any other Applet or networked computer environment or use of the materials for any purpose other than personal, non-commercial use is a violation of the copyrights, trademarks and other proprietary rights, and is prohibited. Any use for which you receive any remuneration, whether in money or otherwise, is a commercial use for the purposes of this clause.\n" +
                "\n" +
                "Product Description\n" +
                "\n" +
                "We do not warrant that Product description or other content of this Applet is accurate, complete, reliable, current, or error-free and assumes no liability in this regard.\n" +
                "\n" +
                "Limitation of Liability\n" +
                "\n" +
                "IN NO EVENT SHALL WE / HTS BE LIABLE FOR ANY SPECIAL, INCIDENTAL, INDIRECT OR CONSEQUENTIAL DAMAGES OF ANY KIND IN CONNECTION WITH THESE TERMS OF USE, EVEN IF YOU HAVE BEEN INFORMED IN ADVANCE OF THE POSSIBILITY OF SUCH DAMAGES.\n" +
                "\n" +
                "Contact Us\n" +
                "\n" +
                "Please contact us for any questions or comments (including all inquiries unrelated to copyright\n" +
                "infringement) regarding this Applet.\n" +
                "\n" +
                "Grievance officer\n" +
                "\n" +
                "In accordance with Information Technology Act 2000 and rules made there under, the name and contact details of the Grievance Officer are provided below:\n" +
                "\n" +
                "Mr. John Doe\n" +
                "Harbor Trade Services\n" +
                "Unit 1, Example Business Park, \n" +
                "Sample Road, Mumbai – 400000,\n" +
                "Maharashtra, India.\n" +
                "Phone: +91 9000000003\n" +
                "Email: grievance@vistaframe.example\n" +
                "\n" +
                "\n" +
                "POLICIES\n" +
                "\n" +
                "Returns Policy\n" +
                "\n" +
                "Definition: 'Return' is defined as the action of giving back the item purchased by the Buyer on the Applet to the seller.  Following situations may arise:\n" +
                "1.\tItem was defective\n" +
                "2.\tItem was damaged during the Shipping\n" +
                "3.\tProducts was / were missing\n" +
                "4.\tWrong item was sent by us.\n" +
                "Return could result in either the goods being replaced or in refund of money if the goods are not available for replacement.\n" +
                "\n" +
                "Points to be noted:\n" +
                "1. If the seller disagree on a return request, you can file a dispute under the Buyer Protection Program*. \n" +
                "2. We encourage you to review the listing before making the purchase decision. In case you order a wrong item, you shall not be entitled to any return/refund.\n" +
                "3. You need to raise the refund request within 10 days from the date of payment realization. Once you have raised a return request by contacting the seller, he can do one of the following:\n" +
                "a. Replace after shipment collection – Seller would wait for the logistics team to collect the shipment from you before replacing it.\n" +
                "b. Refund after shipment collection – Seller would wait for the logistics team to collect the shipment from you before refunding the money\n" +
                "\n" +
                "Further for returns being made by you, the following parameters needs to be ensured by you:\n" +
                "Category\tCondition\n" +
                "Eyewear\tShould be \"New & Unworn\" (other than for trial)\n" +
                "\n" +
                "If the product being returned is not in accordance with the above parameters, then you shall not be entitled to any refund of money from the seller.\n" +
                "\n" +
                "Shipping cost for returning the product shall be borne and incurred by buyer.\n";
    }

    /**
     * Returns a policy text for one merchant: the privacy policy first, then the terms and
     * conditions, then a cancellation and refund section. None of it reads ClientConfig, and it is
     * an instance method that uses no instance state.
     */
    public String getTappuPolicy() {
        // Opens with a blank line. The body is hard-wrapped with a newline at roughly the same
        // width throughout, so the dialog breaks lines at those points as well as wherever its own
        // width forces a wrap. Section titles stand on their own lines between blank lines. The
        // last sentence has no trailing newline.
        String privacy = "\n" +
                "This privacy\n" +
                "\n" +
                "This privacy policy sets out how www.redline.example uses and protects any\n" +
                "information that you give www.redline.example when you use this website.\n" +
                "www.redline.example is committed to ensuring that your privacy is protected.\n" +
                "Should we ask you to provide certain information by which you can be\n" +
                "identified when using this website, then you can be assured that it\n" +
                "will only be used in accordance with this privacy statement.\n" +
                "www.redline.example may change this policy from time to time by updating this\n" +
                "page. You should check this page from time to time to ensure that you\n" +
                "are happy with any changes. This policy is effective from [date] What\n" +
                "we collect We may collect the following information: name and date of\n" +
                "birth contact information including email address demographic\n" +
                "information such as postcode, preferences and interests other\n" +
                "information relevant to customer surveys and/or offers What we do with\n" +
                "the information we gather We require this information to understand\n" +
                "your needs and provide you with a better service, and in particular\n" +
                "for the following reasons: Internal record keeping. We may use the\n" +
                "information to improve our products and services. We may periodically\n" +
                "send promotional emails about new products, special offers or other\n" +
                "information which we think you may find interesting using the email\n" +
                "address which you have provided. From time to time, we may also use\n" +
                "your information to contact you for market research purposes. We may\n" +
                "contact you by email, phone, fax or mail. We may use the information\n" +
                "to customise the website according to your interests. Security We are\n" +
                "committed to ensuring that your information is secure. In order to\n" +
                "prevent unauthorised access or disclosure we have put in place\n" +
                "suitable physical, electronic and managerial procedures to safeguard\n" +
                "and secure the information we collect online. How we use cookies A\n" +
                "cookie is a small file which asks permission to be placed on your\n" +
                "computer's hard drive. Once you agree, the file is added and the\n" +
                "cookie helps analyse web traffic or lets you know when you visit a\n" +
                "particular site. Cookies allow web applications to respond to you as\n" +
                "an individual. The web application can tailor its operations to your\n" +
                "needs, likes and dislikes by gathering and remembering information\n" +
                "about your preferences. We use traffic log cookies to identify which\n" +
                "pages are being used. This helps us analyse data about webpage traffic\n" +
                "and improve our website in order to tailor it to customer needs. We\n" +
                "only use this information for statistical analysis purposes and then\n" +
                "the data is removed from the system. Overall, cookies help us provide\n" +
                "you with a better website, by enabling us to monitor which pages you\n" +
                "find useful and which you do not. A cookie in no way gives us access\n" +
                "to your computer or any information about you, other than the data you\n" +
                "choose to share with us. You can choose to accept or decline cookies.\n" +
                "Most web browsers automatically accept cookies, but you can usually\n" +
                "modify your browser setting to decline cookies if you prefer. This may\n" +
                "prevent you from taking full advantage of the website. Links to other\n" +
                "websites Our website may contain links to other websites of interest.\n" +
                "However, once you have used these links to leave our site, you should\n" +
                "note that we do not have any control over that other website.\n" +
                "Therefore, we cannot be responsible for the protection and privacy of\n" +
                "any information which you provide whilst visiting such sites and such\n" +
                "sites are not governed by this privacy statement. You should exercise\n" +
                "caution and look at the privacy statement applicable to the website in\n" +
                "question. Controlling your personal information You may choose to\n" +
                "restrict the collection or use of your personal information in the\n" +
                "following ways: whenever you are asked to fill in a form on the\n" +
                "website, look for the box that you can click to indicate that you do\n" +
                "not want the information to be used by anybody for direct marketing\n" +
                "purposes if you have previously agreed to us using your personal\n" +
                "information for direct marketing purposes, you may change your mind at\n" +
                "any time by writing to or emailing us at contact@redline.example We\n" +
                "will not sell, distribute or lease your personal information to third\n" +
                "parties unless we have your permission or are required by law to do\n" +
                "so. We may use your personal information to send you promotional\n" +
                "information about third parties which we think you may find\n" +
                "interesting if you tell us that you wish this to happen. You may\n" +
                "request details of personal information which we hold about you under\n" +
                "the Data Protection Act 1998. A small fee will be payable. If you\n" +
                "would like a copy of the information held on you please write to\n" +
                "Default Shop Address If you believe that any information we are\n" +
                "holding on you is incorrect or incomplete, please write to or email us\n" +
                "as soon as possible, at the above address. We will promptly correct\n" +
                "any information found to be incorrect. Contacting Us If there are any\n" +
                "questions regarding this privacy policy you may contact us using the\n" +
                "information below: Redline Garage +91 9000-000005\n" +
                "contact@redline.example\n" +
                "\n" +
                "Terms and Conditions\n" +
                "\n" +
                "The Website Owner, including subsidiaries and affiliates\n" +
                "(“www.redline.example” or “Redline Motors” or “we” or “us” or “our”)\n" +
                "provides the information contained on the website or any of the pages\n" +
                "comprising the website (“website”) to visitors (“visitors”)\n" +
                "(cumulatively referred to as “you” or “your” hereinafter) subject to\n" +
                "the terms and conditions set out in these website terms and\n" +
                "conditions, the privacy policy and any other relevant terms and\n" +
                "conditions, policies and notices which may be applicable to a specific\n" +
                "section or module of the website. Terms & Conditions - sample template\n" +
                "Welcome to www.redline.example. If you continue to browse and use this\n" +
                "website you are agreeing to comply with and be bound by the following\n" +
                "terms and conditions of use, which together with our privacy policy\n" +
                "govern www.redline.example’s relationship with you in relation to this\n" +
                "website. The term ’Redline Motor’s’ ‘www.redline.example’ or 'us' or 'we'\n" +
                "refers to the owner of the website whose registered office is Default\n" +
                "Shop Address. The term 'you' refers to the user or viewer of our\n" +
                "website. The use of this website is subject to the following terms of\n" +
                "use: The content of the pages of this website is for your general\n" +
                "information and use only. It is subject to change without notice.\n" +
                "Neither we nor any third parties provide any warranty or guarantee as\n" +
                "to the accuracy, timeliness, performance, completeness or suitability\n" +
                "of the information and materials found or offered on this website for\n" +
                "any particular purpose. You acknowledge that such information and\n" +
                "materials may contain inaccuracies or errors and we expressly exclude\n" +
                "liability for any such inaccuracies or errors to the fullest extent\n" +
                "permitted by law. Your use of any information or materials on this\n" +
                "website is entirely at your own risk, for which we shall not be\n" +
                "liable. It shall be your own responsibility to ensure that any\n" +
                "products, services or information available through this website meet\n" +
                "your specific requirements. This website contains material which is\n" +
                "owned by or licensed to us. This material includes, but is not limited\n" +
                "to, the design, layout, look, appearance and graphics. Reproduction is\n" +
                "prohibited other than in accordance with the copyright notice, which\n" +
                "forms part of these terms and conditions. All trade marks reproduced\n" +
                "in this website which are not the property of, or licensed to, the\n" +
                "operator are acknowledged on the website. Unauthorised use of this\n" +
                "website may give rise to a claim for damages and/or be a criminal\n" +
                "offence. From time to time this website may also include links to\n" +
                "other websites. These links are provided for your convenience to\n" +
                "provide further information. They do not signify that we endorse the\n" +
                "website(s). We have no responsibility for the content of the linked\n" +
                "website(s). You may not create a link to this website from another\n" +
                "website or document without [business name]'s prior written consent.\n" +
                "Your use of this website and any dispute arising out of such use of\n" +
                "the website is subject to the laws of India or other regulatory\n" +
                "authority.\n" +
                "\n" +
                "Cancellation and Refund Policy\n" +
                "\n" +
                "\n" +
                "The information contained in this website is for general information\n" +
                "purposes only. The information is provided by www.redline.example and while\n" +
                "we endeavour to keep the information up to date and correct, we make\n" +
                "no representations or warranties of any kind, express or implied,\n" +
                "about the completeness, accuracy, reliability, suitability or\n" +
                "availability with respect to the website or the information, products,\n" +
                "services, or related graphics contained on the website for any\n" +
                "purpose. Any reliance you place on such information is therefore\n" +
                "strictly at your own risk. In no event will we be liable for any loss\n" +
                "or damage including without limitation, indirect or consequential loss\n" +
                "or damage, or any loss or damage whatsoever arising from loss of data\n" +
                "or profits arising out of, or in connection with, the use of this\n" +
                "website. Through this website you are able to link to other websites\n" +
                "which are not under the control of www.redline.example. We have no control\n" +
                "over the nature, content and availability of those sites. The\n" +
                "inclusion of any links does not necessarily imply a recommendation or\n" +
                "endorse the views expressed within them. Every effort is made to keep\n" +
                "the website up and running smoothly. However, www.redline.example takes no\n" +
                "responsibility for, and will not be liable for, the website being\n" +
                "temporarily unavailable due to technical issues beyond our control.";

        // Returned unchanged. show places it in the dialog as the whole message, with no heading
        // added.
        return privacy;
    }
}
