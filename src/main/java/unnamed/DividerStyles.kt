package unnamed

import com.nortano.android.goxui.single.DynamicDivider

object DividerStyles {
    /** The x8 gap that opens a horizontal list. */
    @JvmField
    val DEFAULT: DynamicDivider.DividerConfig.() -> Unit = {
        orientation = DynamicDivider.Orientation.VERTICAL
        dividerSize = SizeClass.x8.sizeBytes
    }
}
