package com.bumptech.glide.manager;

/** Stand-in for glide's request-restart hook, handed the RequestTracker (h_2). */
public interface g {
    void m(h_2 requests);

    void k(h_2 requests);
}
