/*
 * Pairs an email, a verification code and a referral code with a Device. The fields are public, so
 * the getters and setters are plain pass-throughs. Conversion to and from text goes through the d
 * and h methods of HealthHelper.getClient().
 */
package my.com.pelviza.dhealth.model;

import app.events.HealthHelper;

public class Login {

    public String Email;

    public String VerificationCode;
    public String ReferralCode;

    public Device Device;

    public static Login deserialize(String raw) {
        return HealthHelper.getClient().d(Login.class, raw);
    }

    public my.com.pelviza.dhealth.model.Device getDevice() {
        return Device;
    }

    public String getEmail() {
        return Email;
    }

    public String getReferralCode() {
        return ReferralCode;
    }

    public String getVerificationCode() {
        return VerificationCode;
    }

    public void setDevice(my.com.pelviza.dhealth.model.Device device) {
        Device = device;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setReferralCode(String referralCode) {
        ReferralCode = referralCode;
    }

    public void setVerificationCode(String verificationCode) {
        VerificationCode = verificationCode;
    }

    public String toJson() {
        return HealthHelper.getClient().h(this);
    }
}
