package com.bumptech.glide.manager;

/** Stand-in for glide's RequestTracker; i() restarts its requests. */
public interface h_2 {
    void i();
}
