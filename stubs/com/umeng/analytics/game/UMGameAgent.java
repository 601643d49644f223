// Replacement for Umeng's game analytics (its server can't be had): each call is reported through Log with all its values.
package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;

/**
 * Logs each game-analytics call as a name followed by its arguments.
 */
public class UMGameAgent {
    private static void report(Object... values) {
        Log.i("UMGameAgent", Arrays.toString(values));
    }

    public static void startLevel(String level) {
        report("startLevel", level);
    }

    public static void failLevel(String level) {
        report("failLevel", level);
    }

    public static void finishLevel(String level) {
        report("finishLevel", level);
    }

    public static void buy(String item, int number, double price) {
        report("buy", item, number, price);
    }

    public static void pay(double money, double coin, int source) {
        report("pay", money, coin, source);
    }

    public static void pay(double money, String item, int number, double price, int source) {
        report("pay", money, item, number, price, source);
    }

    public static void exchange(double currencyAmount, String virtualType, double virtualAmount, int channel, String orderId) {
        report("exchange", currencyAmount, virtualType, virtualAmount, channel, orderId);
    }

    public static void use(String item, int number, double price) {
        report("use", item, number, price);
    }

    public static void bonus(double coin, int trigger) {
        report("bonus", coin, trigger);
    }

    public static void bonus(String item, int number, double price, int trigger) {
        report("bonus", item, number, price, trigger);
    }

    public static void onEvent(Context context, String eventId) {
        report("onEvent", context, eventId);
    }

    public static void onEvent(Context context, String eventId, String label) {
        report("onEvent", context, eventId, label);
    }
}
