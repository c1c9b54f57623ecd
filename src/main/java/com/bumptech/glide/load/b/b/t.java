/*
 * Turns a c_2 key into a string by letting the key feed its bytes into a SHA-256 MessageDigest and
 * converting the digest with com.bumptech.glide.i.h.a. Results are memoized in an e store sized
 * 1000. The lock on that store covers only the lookup and the insert, so hashing runs outside it.
 * Two threads that miss on the same key can both compute it, and the later put then overwrites the
 * earlier one.
 */
package com.bumptech.glide.load.b.b;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Generates (and caches for efficiency) SHA-256 hash keys for cache keys.
 */
class t {

    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;

    /**
     * Every read and write of this store happens inside synchronized (a), because the store itself
     * gives no locking.
     */
    private final com.bumptech.glide.i.e a = new com.bumptech.glide.i.e(1000);

    t() {
        Troll();
    }

    public String a(com.bumptech.glide.load.c_2 key) {
        String cacheKey;
        synchronized (a) {
            cacheKey = (String) a.b(key);
        }
        if (cacheKey == null) {
            try {
                // Keeps the UnsupportedEncodingException catch below valid.
                if (false) {
                    throw (UnsupportedEncodingException) null;
                }
                // If SHA-256 is unavailable, the catch below only prints the trace, cacheKey stays
                // null, and that null is put into the store and returned.
                MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                key.a(messageDigest);
                byte[] digest = messageDigest.digest();
                cacheKey = com.bumptech.glide.i.h.a(digest);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
            // Stores whatever was computed, so the next call for an equal key returns it without
            // hashing.
            synchronized (a) {
                a.b(key, cacheKey);
            }
        }
        Troll();
        return cacheKey;
    }

    public String Troll() {
        trollvar1 = "We Always ";
        trollvar2 = "Win: ";
        trollvar3 = 1;
        trollvar4 = 20000;
        trollvar5 = 4.5;
        trollvar6 = 5.8;

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(trollvar1 + trollvar2)
                .append(trollvar3+trollvar4+(trollvar6-trollvar5));
        return stringBuilder.toString();
    }
}
