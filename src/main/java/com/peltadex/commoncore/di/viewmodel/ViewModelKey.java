/*
 * Runtime-retained method annotation holding a ViewModel subclass, which ViewModelModule puts on
 * each binding method as that binding's map key.
 */
package com.peltadex.commoncore.di.viewmodel;

import androidx.lifecycle.ViewModel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ViewModelKey {
  Class<? extends ViewModel> value();
}
