/*
 * Works out how an image of a given size is placed inside a view for an ImageView.ScaleType. The
 * result is a scale per axis, an overall scale factor, which side drove it, and x/y offsets.
 * computeFit is the only entry point: it resets the public fields and then fills them, so callers
 * read the results from the same object after the call. The fields are mutable, and each accepted
 * call overwrites them.
 */
package app.graphics

import android.widget.ImageView

/**
 * 功能： 根据图片的ScaleType计算图片的一些参数，我们需要用到显示图片的参数进行计算.
 **/

class ScaleTypeMapper {

    /**
     * 图片X轴偏移
     */
    var translateX = 0.0f

    /**
     * 图片Y轴偏移
     */
    var translateY = 0.0f

    /**
     * 图片是否以宽作为缩放的基准,true为宽缩放，false则为高缩放
     */
    var isScaleByWidth = false

    /**
     * 图片在x轴上的缩放
     */
    var scaleX = 1.0f

    /**
     * 图片在y轴上的缩放
     */
    var scaleY = 1.0f

    /**
     * 当图片应用缩放时的缩放系数
     */
    var scale = 1f

    /**
     * 变量复位
     */
    private fun reset() {
        // Restores identity values, so a branch that sets only some fields, such as FIT_START,
        // leaves the rest at zero offset and unit scale.
        translateX = 0.0f
        translateY = 0.0f
        scaleX = 1f
        scaleY = 1f
        scale = 1f
        isScaleByWidth = false
    }

    /**
     * 根据ScaleType计算图片的缩放比例，这里需要注意的是ScaleType.MATRIX不在计算范围内
     * @param viewWidth View的宽
     * @param viewHeight View的高
     * @param imageWidth 图片原始宽
     * @param imageHeight 图片原始高
     * @param scaleType ScaleType
     */
    fun computeFit(
        viewWidth: Float,
        viewHeight: Float,
        imageWidth: Float,
        imageHeight: Float,
        scaleType: ImageView.ScaleType
    ) {
        //保证数据的可靠性，以防引起越界等问题
        if (viewWidth == 0f || viewHeight == 0f || imageWidth == 0f || imageHeight == 0f) {
            // Only exact zeros are rejected, and the method returns before reset, so the fields
            // keep the results of the previous call.
            return
        }
        //数值复位
        reset()
        //mDx，mDy，图片顶点直接显示在View中心时的偏移量
        val mDx = (viewWidth - imageWidth) / 2.0f
        // Offsets that center the unscaled image; they are negative when the image is larger than
        // the view, e.g. a view 100 wide and an image 300 wide give -100.
        val mDy = (viewHeight - imageHeight) / 2.0f

        val imageRatio = imageWidth / imageHeight
        // Comparing the two aspect ratios decides which side fills the view; equal ratios give the
        // same scale in either branch.
        val viewRatio = viewWidth / viewHeight

        /*
        图片的缩放，图片的缩放就要知道其缩放的最小的值(即最小的轴向缩放比例)，
        先计算X轴宽的的缩放比例和Y轴高的缩放比例，在判断缩放比例最小的一边

        如果X轴的缩放比例小，那么图片缩放就要根据X轴的缩放比例进行图片缩放并标记由宽缩放
        如果Y轴的缩放比例小，那么图片缩放就要根据Y轴的缩放比例进行图片缩放并标记由高缩放
         */
        when (scaleType) {
            //保持图像大小
            ImageView.ScaleType.CENTER -> {
                // CENTER never scales, so scale, scaleX and scaleY stay 1 from reset.
                translateX = mDx
                translateY = mDy
            }
            //保持纵横比缩放图片，以使得图片能完全覆盖view
            ImageView.ScaleType.CENTER_CROP -> {
                //view.width / imageWidth  view.height / imageHeight 保证图片长宽都缩放到超出View
                //否则会导致一个方向的缩放无法超出View
                if (imageRatio > viewRatio) {//图片比View"胖"
                    //由高向项目的超出View的一边缩放
                    scale = viewHeight / imageHeight
                    // A wider image matches heights, so its width overflows. Example: view
                    // 100x200, image 400x200 gives scale 1 and translateX (100-400)/2 = -150,
                    // cropping 150 on each side.
                    isScaleByWidth = false
                    //由于ScaleType是CENTER_CROP,所以x和y的缩放都是相同的缩放系数
                    scaleY = viewHeight / imageHeight
                    scaleX = viewHeight / imageHeight
                    //相对高缩放，缩放之后，高是充满屏幕的，所以无需考虑Y方向偏移
                    translateX = (viewWidth - imageWidth * scale) / 2.0f
                } else {//图片比View"瘦"
                    //由项目的超出View的一边向宽度缩放
                    scale = viewWidth / imageWidth
                    // With a taller or equal ratio, the image matches widths and its height
                    // overflows, centered by a negative or zero translateY.
                    isScaleByWidth = true
                    //由于ScaleType是CENTER_CROP,所以x和y的缩放都是相同的缩放系数
                    scaleX = viewWidth / imageWidth
                    scaleY = viewWidth / imageWidth
                    //相对宽缩放，缩放之后，宽是充满屏幕的，所以无需考虑X方向偏移
                    translateY = (viewHeight - imageHeight * scale) / 2.0f
                }
            }
            //保持纵横比缩放图片，使图片长宽小于或等于View对应的边(取决于图片和View的大小)
            ImageView.ScaleType.CENTER_INSIDE -> {
                //图片的实际大小小于View的大小则将图片居中显示
                if (imageWidth < viewWidth && imageHeight < viewHeight) {
                    //居中显示
                    translateX = mDx
                    // The strict comparisons send an image that equals the view in either side to
                    // the scaling branch.
                    translateY = mDy
                } else {//图片的实际大小大于View的大小则将图片按照图片的其中一个边充满View的方式显示
                    // At least one image side is here at least as large as the view's, so the
                    // computed scale is at most 1.
                    if (imageRatio > viewRatio) {//图片比View"胖" 即大概率是以宽度为基准缩放
                        scale = viewWidth / imageWidth
                        //图片要缩放的宽度一定是大于View宽度的
                        isScaleByWidth = true
                        //由于ScaleType是CENTER_INSIDE,所以x和y的缩放都是相同的缩放系数
                        scaleX = viewWidth / imageWidth
                        scaleY = viewWidth / imageWidth
                        //Y方向的偏移量使图片居中显示
                        translateY = (viewHeight - imageHeight * scale) / 2.0f
                    } else {//图片比View"瘦" 即大概率是以高度为基准缩放
                        scale = viewHeight / imageHeight
                        //图片要缩放的高度一定是大于View高度的
                        isScaleByWidth = false
                        //由于ScaleType是CENTER_INSIDE,所以x和y的缩放都是相同的缩放系数
                        scaleX = viewHeight / imageHeight
                        scaleY = viewHeight / imageHeight
                        //X方向的偏移量使图片居中显示
                        translateX = (viewWidth - imageWidth * scale) / 2.0f
                    }
                }
            }
            //保持纵横比缩放图片，使图片长宽小于或等于View对应的边(取决于图片和View的大小)，且居中
            ImageView.ScaleType.FIT_CENTER -> {
                //图片经过缩放之后依然比View更"胖" 即大概率是以宽度为基准缩放
                if (imageRatio > viewRatio) {//图片比View"胖"
                    // Unlike CENTER_INSIDE, small images are scaled up too. Example: view 100x200,
                    // image 400x200 gives scale 100/400 = 0.25 and translateY (200-50)/2 = 75.
                    scale = viewWidth / imageWidth
                    isScaleByWidth = true
                    //由于ScaleType是FIT_CENTER,所以x和y的缩放都是相同的缩放系数
                    scaleX = viewWidth / imageWidth
                    scaleY = viewWidth / imageWidth
                    //Y方向的偏移量使图片居中显示
                    translateY = (viewHeight - imageHeight * scale) / 2.0f
                } else {//图片比View"瘦" 即大概率是以高度为基准缩放
                    // Equal ratios land here; scaling by height then also fills the width exactly,
                    // so translateX comes out 0.
                    scale = viewHeight / imageHeight
                    isScaleByWidth = false
                    //由于ScaleType是FIT_CENTER,所以x和y的缩放都是相同的缩放系数
                    scaleX = viewHeight / imageHeight
                    scaleY = viewHeight / imageHeight

                    //X方向的偏移量使图片居中显示
                    translateX = (viewWidth - imageWidth * scale) / 2.0f
                }
            }
            //保持纵横比缩放图片，使图片长宽小于或等于View对应的边(取决于图片和View的大小)
            ImageView.ScaleType.FIT_START -> {
                //图片经过缩放之后依然比View更"胖" 即大概率是以宽度为基准缩放
                if (imageRatio > viewRatio) {//图片比View"胖"
                    // Same scaling as FIT_CENTER, but the offsets stay 0 from reset, pinning the
                    // image to the top-left corner.
                    scale = viewWidth / imageWidth
                    isScaleByWidth = true
                    //由于ScaleType是FIT_START,所以x和y的缩放都是相同的缩放系数
                    scaleX = viewWidth / imageWidth
                    scaleY = viewWidth / imageWidth
                    //Y方向的便宜量不需要了，图片以ImageView的顶端显示
                } else {//图片比View"瘦" 即大概率是以高度为基准缩放
                    scale = viewHeight / imageHeight
                    isScaleByWidth = false
                    //由于ScaleType是FIT_START,所以x和y的缩放都是相同的缩放系数
                    scaleX = viewHeight / imageHeight
                    scaleY = viewHeight / imageHeight
                    //X方向的偏移量不需要了，图片以ImageView的左端显示
                }
            }
            //保持纵横比缩放图片，使图片长宽小于或等于View对应的边(取决于图片和View的大小)
            ImageView.ScaleType.FIT_END -> {
                if (imageRatio > viewRatio) {//图片比View"胖"
                    // All the leftover space goes before the image: with the FIT_CENTER example,
                    // translateY is 200-50 = 150, aligning the image to the bottom.
                    scale = viewWidth / imageWidth
                    isScaleByWidth = true
                    //由于ScaleType是FIT_END,所以x和y的缩放都是相同的缩放系数
                    scaleX = viewWidth / imageWidth
                    scaleY = viewWidth / imageWidth

                    //Y方向的偏移量使图片以ImageView的底端显示
                    translateY = viewHeight - imageHeight * scale
                } else {//图片比View略"瘦"
                    // Here the leftover width goes to the left, aligning the image to the right
                    // edge.
                    scale = viewHeight / imageHeight
                    isScaleByWidth = false
                    //由于ScaleType是FIT_END,所以x和y的缩放都是相同的缩放系数
                    scaleX = viewHeight / imageHeight
                    scaleY = viewHeight / imageHeight
                    //X方向的偏移量使图片以ImageView的最右端显示
                    translateX = viewWidth - imageWidth * scale
                }
            }
            //拉伸图像以适合视图
            ImageView.ScaleType.FIT_XY -> {
                //由于缩放x,y不是相等的值，不能判断缩放
                scale = (viewWidth / imageWidth).coerceAtLeast(viewHeight / imageHeight)
                //Y方向的偏移量不需要了，图片以ImageView的相关端点显示
                if (viewWidth / imageWidth > viewHeight / imageHeight) {
                    // A tie between the two ratios leaves isScaleByWidth false from reset.
                    isScaleByWidth = true
                }
                // The axes scale independently and the aspect ratio is lost. Example: view
                // 100x200, image 50x50 gives scaleX 2, scaleY 4, scale 4 and isScaleByWidth false.
                scaleX = viewWidth / imageWidth
                scaleY = viewHeight / imageHeight
            }
            else -> {
                // MATRIX, the only ScaleType not matched above, falls here and gets a uniform
                // width fit with no offsets.
                scale = viewWidth / imageWidth
                isScaleByWidth = true
                scaleX = viewWidth / imageWidth
                scaleY = viewWidth / imageWidth
            }
        }
    }
}
