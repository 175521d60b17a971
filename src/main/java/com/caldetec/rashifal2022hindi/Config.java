/*
 * Fixed subject, body and recipient for the app's contact email.
 */
package com.caldetec.rashifal2022hindi;

public class Config {

    public static final String contactUsEmail = "support@mail.example";
    public static final String emailBodyText="My Suggestion is ....";
    public static final String emailSubject="Rashifal 2022 Hindi & English";

}
