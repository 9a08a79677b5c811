// Stand-in for the billing SDK (Alipay, WeChat and H5 pay, charge and pay dialogs): nothing is ever paid; every payment answers "not paid" unless a test sets another answer.
package com.example.billing;

import android.app.AlertDialog;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Billing {
    public static final String NOT_PAID = "notpaid";
    public static final String PAID = "paid";

    private static final Billing INSTANCE = new Billing();

    private String answer = NOT_PAID;
    private final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
    private final Map<Long, Map<String, Long>> commissions = new HashMap<>();

    public static Billing instance() {
        return INSTANCE;
    }

    /** Tests only: the answer of later payments. */
    public synchronized void setAnswer(String answer) {
        this.answer = answer;
    }

    /** Pays an order by the given way (alipay, wechat, h5, credit); answers the order's status. */
    public synchronized String pay(long uid, String way, String orderId, long amount) {
        Map<String, Object> order = new HashMap<>();
        order.put("orderId", orderId);
        order.put("way", way);
        order.put("amount", amount);
        order.put("uid", uid);
        order.put("status", answer);
        orders.put(orderId, order);
        return answer;
    }

    /** Status of an order; null when it was never paid for. */
    public synchronized String orderStatus(String orderId) {
        Map<String, Object> order = orders.get(orderId);
        return order == null ? null : (String) order.get("status");
    }

    public synchronized List<Map<String, Object>> history(long uid) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> order : orders.values()) if (order.get("uid").equals(uid)) list.add(order);
        return list;
    }

    public synchronized long balance(long uid) {
        long sum = 0;
        for (Map<String, Object> order : history(uid)) if (PAID.equals(order.get("status"))) sum += (Long) order.get("amount");
        return sum;
    }

    /** The charge page or the pay dialog: a plain dialog with the answer. */
    public String showDialog(Context context, String message) {
        String status;
        synchronized (this) {
            status = answer;
        }
        new AlertDialog.Builder(context).setTitle(message)
                .setMessage(NOT_PAID.equals(status) ? "未支付" : "已支付")
                .setPositiveButton(android.R.string.ok, null).show();
        return status;
    }

    public synchronized void commitDailyCommission(long uid, String day, long amount) {
        commissions.computeIfAbsent(uid, k -> new LinkedHashMap<>()).put(day, amount);
    }

    public synchronized Map<String, Long> queryDailyCommission(long uid) {
        return new LinkedHashMap<>(commissions.getOrDefault(uid, new HashMap<>()));
    }

    public synchronized void reset() {
        answer = NOT_PAID;
        orders.clear();
        commissions.clear();
    }
}
