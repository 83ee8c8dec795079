// Stand-in for EasyImgCompress's single-picture listener (not served here): the three callbacks
// Clock2Activity overrides.
package com.zs.easy.imgcompress.listener;

import java.io.File;

public interface OnCompressSinglePicListener {
    /** Called first, before any work. */
    void onStart();

    /** The compressed file, or the original file when it was too small to compress. */
    void onSuccess(File file);

    /** A short message saying why nothing could be produced. */
    void onError(String error);
}
