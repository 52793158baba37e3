/*
 * Keys for grid column counts; the folder grid gets 2 and the detail grid gets 3.
 */
package app.gallery

enum class SpanType {
    FOLDER_SPAN, DETAIL_SPAN
}
