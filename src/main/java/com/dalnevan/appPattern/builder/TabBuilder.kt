/*
 * Bundles a COMP, a tab index defaulting to 0, and a replaceable TabItemStyle.
 */
package com.dalnevan.appPattern.builder

import com.dalnevan.appPattern.styles.TabItemStyle
import com.dalnevan.protocol.base.COMP

class TabBuilder(
                val comp: COMP,
                val index: Int = 0,
                var tabItemStyle: TabItemStyle)
