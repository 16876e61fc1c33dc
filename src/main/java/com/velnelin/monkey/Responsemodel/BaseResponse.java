/*
 * Response model with private fields and getters only, so every value comes from the deserialiser
 * that builds it. A field missing from the reply reads as 0 or null; a reply without status
 * therefore gives 0, not 201.
 */
package com.velnelin.monkey.Responsemodel;

/**
 * Reply of most calls. status 201 means success; any other status comes with a message the app
 * shows. data is the user, sent by login.
 */
public class BaseResponse {
    private int status;
    private String message;
    private String wallet;
    /**
     * wallet and balance are strings, so any arithmetic on them needs a parse, which fails on null
     * or on non-numeric text.
     */
    private String balance;
    private int total;
    private int deducted;
    private String accessToken;
    /**
     * Null on any reply without a user, so getData() must be checked before its fields are read.
     */
    private Data data;

    public int getStatus() {
        return status;
    }

    /** Same value as getStatus, under the name some callers use. */
    public int getCode() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getWallet() {
        return wallet;
    }

    public String getBalance() {
        return balance;
    }

    public int getTotal() {
        return total;
    }

    public int getDeducted() {
        return deducted;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public Data getData() {
        return data;
    }

    /** The user an account call returns. */
    public static class Data {
        /**
         * Each field is null or 0 when the reply leaves it out.
         */
        private String id;
        private String name;
        private String email;
        private String phone;
        private String country;
        private String image;
        private String tokenPrefix;
        private int emailVerified;
        private String wallet;
        private String referCode;
        private int fromRefer;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getEmail() {
            return email;
        }

        public String getPhone() {
            return phone;
        }

        public String getCountry() {
            return country;
        }

        public String getImage() {
            return image;
        }

        public String getTokenPrefix() {
            return tokenPrefix;
        }

        public int getEmailVerified() {
            return emailVerified;
        }

        public String getWallet() {
            return wallet;
        }

        public String getReferCode() {
            return referCode;
        }

        public int getFromRefer() {
            return fromRefer;
        }
    }
}
