package com.nio.app.certificate.ui.view.dialog

class ChooseUploadTypeDialog {

    interface ClickInterface {
        /**
         * Receives the chosen upload type as a string, which is then passed to the upload.
         */
        fun onClick(uploadType: String)
    }
}
