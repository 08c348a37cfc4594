/*
 * Stand-in for App Inventor's Component: here only the form that a component belongs to, which
 * receives its events.
 */
package com.google.appinventor.components.runtime;

public interface Component {
    Form $form();
}
