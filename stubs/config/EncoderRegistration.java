package config;

import encoding.FallbackEncoder;

/**
 * Stand-in for firebase-encoders' EncoderConfig: registers an object encoder for a class.
 */
public interface EncoderRegistration {
    EncoderRegistration registerEncoder(Class cls, FallbackEncoder objectEncoder);
}
