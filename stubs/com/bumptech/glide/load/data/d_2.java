// Stands in for Glide's DataFetcher under its obfuscated name: e gives its data source.
package com.bumptech.glide.load.data;

public interface d_2 {
    z2.a_2 e();
}
