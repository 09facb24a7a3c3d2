package com.valbevo.live;

import java.security.Permission;

import org.junit.runner.Description;
import org.junit.runner.Result;
import org.junit.runner.notification.RunListener;

/**
 * Surefire's run listener (pom.xml): for the whole run an exit throws instead of ending the JVM. Bugly's crash
 * handler exits on an uncaught exception, also one that a screen's late thread throws after its test has ended,
 * which took every later test down with it. The exit is let through again once the run is over.
 */
public class ExitTrapListener extends RunListener {

    private SecurityManager previous;

    @Override
    public void testRunStarted(Description description) {
        previous = trapExit();
    }

    /** Sets a manager whose exit check throws; returns the one it replaces. */
    static SecurityManager trapExit() {
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        return previous;
    }

    @Override
    public void testRunFinished(Result result) {
        System.setSecurityManager(previous);
    }
}
