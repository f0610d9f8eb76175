package com.nio.app.certificate.ui.view.dialog

class MyCertificateManagerDialog {

    interface ClickInterface {
        /**
         * Runs after the dialog is dismissed, and only when isDelete is set.
         */
        fun onDelete()
    }
}
