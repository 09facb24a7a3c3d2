// Stand-in for BytePlus Effects SDK (com.effectsar.labcv, not served here): the app's HTTP hook for fetching licences online. The stand-in
// licence library asks no licence server, so it never calls it.
package com.effectsar.labcv.licenselibrary;

public interface HttpRequestProvider {
}
