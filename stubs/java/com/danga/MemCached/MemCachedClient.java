package com.danga.MemCached;

/**
 * Stand-in for the danga memcached client, which no registry serves: the whalin client is
 * the same client under a new package, so this hands every call on to it.
 */
public class MemCachedClient extends com.whalin.MemCached.MemCachedClient {
}
