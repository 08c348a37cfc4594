/*
 * Stand-in for App Inventor's ReplForm, the form of the live-testing companion; it runs as any Form.
 */
package com.google.appinventor.components.runtime;

public class ReplForm extends Form {
}
