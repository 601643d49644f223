/*
 * Holds the application's C2D_MESSAGE permission name as a nested string constant.
 */
package com.game.match3.farmanimal;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.game.match3.farmanimal.permission.C2D_MESSAGE";
    }
}
