/*
 * Shows the privacy policy with an agree button, and the Back key does not close the screen.
 * onCreate sets the layout and attaches AgreementClickListener to the agree button. It then
 * formats the policy HTML with the app name, parses it into styled text and puts it in the text
 * view. Agreeing stores userAgreementApproved in preferences and finishes the activity. Views are
 * found through findCachedView, which caches them by id in viewCache.
 */
package com.elrora.watztracker.view;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.payment.ViewIds;
import app.payment.ui.AgreementClickListener;

import com.elrora.watztracker.R;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class UserAgreementActivity extends AppCompatActivity {
    /**
     * Maps view id to View for findCachedView. It is created on first use and holds null for ids
     * not found, which are looked up again on the next call.
     */
    public HashMap viewCache;

    /**
     * Left empty, so Back does not finish this screen; the agree button's listener is what
     * finishes it.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This must come before the findCachedView calls below, which search this layout with
        // findViewById.
        setContentView(R.layout.activity_user_agreement);
        // The listener keeps this activity so it can finish it after storing the approval flag.
        findCachedView(ViewIds.buttonAgree).setOnClickListener(new AgreementClickListener(this));
        // Cast to TextView; the check on the next line throws if the layout has no view with this
        // id.
        TextView textView = (TextView) findCachedView(ViewIds.textViewUserAgreement);
        Intrinsics.checkNotNullExpressionValue(textView, "textViewUserAgreement");
        // The app name comes from resources, so the text follows the app's label.
        Object[] formatArgs = {getString(R.string.app_name), "contact@mail.example"};
        // Every placeholder is the positional %1$s, so each one prints the same app name. The text
        // uses h3 headings and br breaks, which fromHtml below turns into styling.
        String source = String.format("<h3>Privacy Policy</h3>%1$s (“%1$s,” “we,” or “us”) are committed to protecting your privacy. This Privacy Policy explains our practices regarding the collection, use, disclosure, and protection of information that is collected through our Service, as well as your choices regarding the collection and use of information.<br><br><h3>How We Collect and Use Information</h3>We collect the following types of information about you:<br><br>Registration and Profile Information: When you create an account, we may collect your personal information such as your name, mobile phone number, if you chose to have a photo associated with your account. If you want to add a friend to your account, we collect the family member’s name and mobile phone number. We may also collect billing information when you sign up for Premium service. If you remove your account from %1$s, we destroy all data.<br><br>Contacts:We collect your contacts in order to find which friends of yours are using %1$s. We don’t retain the any data after checking.<br><br><h3>Sharing of Your Information</h3>Personal Information: We may share your personal information with third parties outside the Company and its controlled subsidiaries and affiliates in some circumstances, including:<br><br>We share your personal information, including name, phone number with others within your %1$s friends.<br>We may share your personal information with our third-party business partners, vendors and consultants who perform services on our behalf or who help us provide our Services, such as accounting, managerial, technical, marketing or analytic services.<br>We may at any time buy or sell/divest the company, or any combination of its products, services, assets and/or businesses. Personal information such as customer names and phone number, and other user information related to the Service will likely be one of the items transferred in these types of transactions. We may also share, transfer or assign such information in the course of corporate divestitures, mergers, acquisitions, bankruptcies, dissolutions or similar transactions or proceedings.<br>Except as described above, we will not disclose personal information to third parties (including law enforcement, other government entity, or civil litigant; excluding our subcontractors) unless required to do so by law or subpoena or if in our sole discretion, we determine it is necessary to (a) conform to the law, comply with legal process, or investigate, prevent, or take action regarding suspected or actual illegal activities; (b) to enforce our Terms of Use, take precautions against liability, to investigate and defend ourselves against any claims or allegations, or to protect the security or integrity of our site; and/or (c) to exercise or protect the rights, property, or personal safety of %1$s, our Users or others.<br><h3>How we protect your information</h3>%1$s cares about the security of your information and uses commercially reasonable physical, administrative, and technological safeguards to preserve the integrity and security of all information we collect and that we share with our service providers. However, no security system is impenetrable and we cannot guarantee the security of our systems 100 percent. In the event that any information under our control is compromised as a result of a breach of security, we will take reasonable steps to investigate the situation and where appropriate, notify those individuals whose information may have been compromised and take other steps, in accordance with any applicable laws and regulations.<br><br><h3>Your Choices About Your Information</h3>You may, of course, decline to submit any personal information through the Service, in which case %1$s may not be able to provide its Services to you.<br><br>Modifying Your Account Information and Settings: You may modify your account information, update or amend your personal information, or change your number at any time by logging in to your account. You can also stop receiving promotional email communications from us by clicking on the “unsubscribe link” provided in such communications. We make every effort to promptly process all unsubscribe requests. As noted above, you may not opt out of Service-related communications (e.g., account verification, parental consent notification, order confirmations, change or updates to features of the Service, technical and security notices). If you have any questions about reviewing or modifying your account information, you can contact us directly at support@mail.example.<br><br>Third Party Tracking and Advertising: We may share, or we may permit third party ad networks, social media companies, and other third party services to collect, information about the browsing behavior of our users of Service through cookies, social plug-ins, or other tracking technology. We may permit third party online advertising networks to collect information about your use of our Services over time, including location information, so that they may play or display ads that may be relevant to your interests on our Service as well as on other websites or services, or on other devices you may use. Typically, the information is collected through cookies or similar tracking technologies. You may be able to “opt out” of the collection of information through cookies or other tracking technology by actively managing the settings on your browser or mobile device. Please refer to your browser’s or mobile device’s technical information for instructions on how to delete, disable, and/or limit the use of cookies or other tracking/recording tools. Depending on your mobile device, you may not be able to control all tracking technologies through your device settings but you can uninstall the app if you do not want to have tracking information automatically collected. You may also be able to limit interest-based advertising through the settings on your browser or device. For example, you may be able to opt-out of some interest-based advertising on your mobile device by selecting “limit ad tracking” (iOS) or “opt-out of interest based ads” (Android). To learn more about interest-based advertising and how you may opt-out of some of this tracking, you may wish to visit the Network Advertising Initiative’s online resources, at http://www.networkadvertising.org/choices and/or the DAA’s resources at www.aboutads.info/choices. You may also be able to opt-out of some – but not all – interest-based ads served by mobile ad networks by visiting http://youradchoices.com/appchoices and downloading the mobile AppChoices app. If you have any questions about third party tracking and advertising, you can contact us directly at support@mail.example.<br><br>Third Party Location Sharing: We may share your personal information, including location data, with third parties so that they may play or display ads that may be relevant to your interests, for example by sending you an ad for a local business, or so that they may conduct research, analyze trends and perform other analytics or reporting functions. We do not share your personal information and location data with third parties for advertising purposes if you have selected “Limit Ad Tracking” or “Opt-Out of Interest Based Ads” on your mobile device. You can opt-out of having your location data shared with these third parties by adjusting your settings on your mobile device to prohibit ExampleApp from collecting your location data. For example, depending on your mobile device, you may be able to “Turn location services ‘off.’ You can also adjust your device settings to withdraw permission for the %1$s app to access location data. Please note that your %1$s app may not be able to provide all of our Services to you if you disable access to location data through your device settings.<br><br><h3>Children’s Privacy</h3>Our Service allows parents to keep track of their children’s location on mobile devices that the Parent has added to the Family account. The Service is intended to be used by children under 13 only with significant parental involvement and approval. If a Parent wishes to add a User who is under 13 to the Family account, the Parent must first complete the Parental Consent Form and return it via mail, fax or email. The Parental consent form can be found here<br><br><h3>Links to Other Web Sites and Services</h3>We are not responsible for the practices employed by websites or services linked to or from the Service, nor the information or content contained therein. Please remember that when you use a link to go from the Service to another website, our Privacy Policy does not apply to third-party websites or services. Your browsing and interaction on any third-party website or service, including those that have a link on our website, are subject to that third party’s own rules and policies. Please read over those rules and policies before proceeding.<br><br><h3>Changes to Our Privacy Policy</h3>%1$s may, in its sole discretion, modify or update this Privacy Policy from time to time, and so you should review this page periodically. When we change the policy, we will update the ‘last modified’ date at the top of this page. If there are material changes to this Privacy Policy or in how %1$s will use your personal information, we will notify you either by prominently posting a notice of such changes prior to implementing the change or by directly sending you a notification.<br><br><h3>How to contact us</h3>* This app is not associated with or affiliated with any app. You will not receive any access permission.",
                formatArgs);
        // Throws if format returned null, which keeps source non-null for fromHtml.
        Intrinsics.checkNotNullExpressionValue(source, "java.lang.String.format(this, *args)");
        Spanned spanned;
        // expression only names the call that produced spanned, for the message of the null check
        // below.
        String expression;
        // The two-argument fromHtml exists from API 24. Older versions fall back to the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // FROM_HTML_MODE_LEGACY parses like the one-argument form, so both branches show the
            // text the same way.
            spanned = Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
            expression = "Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)";
        } else {
            // Used only below API 24, where the two-argument form does not exist.
            spanned = Html.fromHtml(source);
            expression = "Html.fromHtml(source)";
        }
        // Throws with the chosen expression as its message if fromHtml gave null.
        Intrinsics.checkNotNullExpressionValue(spanned, expression);
        // The Spanned keeps the headings as bold, larger text and the br tags as line breaks in
        // the TextView.
        textView.setText(spanned);
    }

    /**
     * Returns the view for id from viewCache, or finds it with findViewById and caches it. An id
     * missing from the layout gives null, which is stored and searched again next time because a
     * null entry counts as a miss.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        // A null here covers both an id not yet cached and one cached as not found.
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }
}
