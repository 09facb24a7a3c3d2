/* Stand-in for FlycoTabLayout's CustomTabEntity (not served here): a tab's title. */
package com.flyco.tablayout.listener;

public interface CustomTabEntity {

    String getTabTitle();
}
