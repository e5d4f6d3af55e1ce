/*
 * DashboardTextObserver is TextViewObserver under another name and package.
 */
package v4

typealias DashboardTextObserver = notifications.TextViewObserver
