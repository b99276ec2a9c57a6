package app.event

/**
 * 照片更新
 */
data class PhotosChangeEvent(val photos: List<String>)
