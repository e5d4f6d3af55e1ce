package connection

import com.tools.free.fast.ui.view.LayoutConn

/** Same as [ConnClickListener], for the button's text. */
class ConnTextClickListener(layoutConn: LayoutConn) : ConnClickListener(layoutConn)
