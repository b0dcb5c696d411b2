/*
 * Runs the Capacitor bridge activity, inheriting all its behavior without overrides.
 */
package com.ralratro.admin;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
