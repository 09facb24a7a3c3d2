/*
 * Decodes an SVGA animation from an open stream with the shared SVGAParser. The caller receives an
 * SVGADrawable, or null when the stream is missing or parsing fails.
 */
package com.valbevo.live.util.svga

import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.io.InputStream

object SvgaStreamLoader {

    fun loadSvga(svgaID: String,stream: InputStream?, actionResult: (SVGADrawable?) -> Unit) {
        // A null stream passes null to actionResult and returns.
        if (stream==null){
            actionResult.invoke(null)
            return
        }
        SVGAParser.shareParser().decodeFromInputStream(
            stream, svgaID,
            object : SVGAParser.ParseCompletion {
                override fun onError() {
                    actionResult.invoke(null)
                    // The stream is closed after the callback in both outcomes, so the caller
                    // hands over ownership of the stream here.
                    stream.close()
                }

                override fun onComplete(videoItem: SVGAVideoEntity) {
                    actionResult.invoke(SVGADrawable(videoItem))
                    stream.close()
                }
            }, true
        )
    }
}
