/*
 * Empty final class that declares no fields or methods.
 */
package com.dorvinia.subfm.Sub.check.views;

public final class ProgramOptions {
}
