/*
 * Names six assignment icons, each tied to one drawable resource id.
 */
package com.velberio.data

import com.velberio.R

enum class AssignmentIcon(val iconResId: Int) {
    BEAR(R.drawable.ic_bear),
    CAR(R.drawable.ic_car),
    CIRCLE(R.drawable.ic_circle),
    DUCK(R.drawable.ic_duck),
    HOME(R.drawable.ic_home),
    STAR(R.drawable.ic_star)
}
