package com.pb.spectrum.api.datetime;

/**
 * Stand-in for the platform's DateTime value type, which no registry serves; the library only checks
 * values against it with instanceof.
 */
public class DateTime {
}
