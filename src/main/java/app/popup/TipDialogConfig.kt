package app.popup

/**
 * tip类型的弹窗
 */
class TipDialogConfig:DialogConfig()
