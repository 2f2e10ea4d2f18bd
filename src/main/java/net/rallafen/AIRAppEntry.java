/*
 * Empty AppEntry subclass that the splash screen launches after its delay.
 */
package net.rallafen;

import air.com.adobe.appentry.AppEntry;

public class AIRAppEntry extends AppEntry {
}
