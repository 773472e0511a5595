/*
 * Holds a custom permission name as a string constant.
 */
package com.pelronix.teabusiness;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.shop.teabusiness.hch.app.permission.JPUSH_MESSAGE";
    }
}
