// Stand-in for Tencent LiteAV player SDK (not served here): the view a VOD player draws into; the stand-in player draws
// nothing, so it is a plain TextureView.
package com.tencent.liteav.txcvodplayer.renderer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class TextureRenderView extends TextureView {
    public TextureRenderView(Context context) {
        super(context);
    }

    public TextureRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
