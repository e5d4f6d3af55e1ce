/*
 * HomeTextObserver is TextViewObserver under another name and package.
 */
package v4

typealias HomeTextObserver = notifications.TextViewObserver
