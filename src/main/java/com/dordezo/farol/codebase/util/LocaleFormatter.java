/*
 * Formats currency and percentages with a pt_BR locale, which the constructor finds once among
 * NumberFormat's available locales. It also looks up string resources by name, returning the name
 * itself when none matches.
 */
package com.dordezo.farol.codebase.util;

import android.content.Context;

import java.text.NumberFormat;
import java.util.Locale;

public class LocaleFormatter {

    public final String TAG = LocaleFormatter.class.getCanonicalName();

    private Locale locale = null;
    private Context context = null;

    public LocaleFormatter(Context context) {
        this.context = context;

        Locale[] locales = NumberFormat.getAvailableLocales();
        for (Locale l : locales) {
            // If no available locale prints as pt_BR, locale stays null.
            if (l.toString().equals("pt_BR")) {
                this.locale = l;
                break;
            }
        }
    }

    public String getStringByName(String resourceName) {
        String packageName = context.getPackageName();
        // getIdentifier returns 0 when no string resource has this name, so an unknown name comes
        // back unchanged: "foo" returns "foo".
        int resId = context.getResources().getIdentifier(resourceName, "string", packageName);
        if (resId > 0) {
            return context.getString(resId);
        }
        return resourceName;
    }

    public String formatCurrency(Float f) {
        NumberFormat format = NumberFormat.getCurrencyInstance(locale);
        return format.format(f);
    }

    public String formatCurrency(Double d) {
        NumberFormat format = NumberFormat.getCurrencyInstance(locale);
        return format.format(d);
    }

    public String formatPercent(Float percent) {
        // Percent formatting multiplies by 100, so 0.25f prints as 25%.
        NumberFormat format = NumberFormat.getPercentInstance(locale);
        return format.format(percent);
    }
}
