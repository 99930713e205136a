/*
 * AndroidViewModel base that adds no members; subclasses get getApplication().
 */
package com.cyrifen.stamprally.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel

abstract class BaseViewModel(application: Application) : AndroidViewModel(application)
