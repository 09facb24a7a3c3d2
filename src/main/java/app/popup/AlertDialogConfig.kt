/*
 * Subclass of DialogConfig that adds no fields or behavior.
 */
package app.popup

class AlertDialogConfig:DialogConfig()
