/*
 * Declares no fields or methods; it is only a serializable type with nothing to carry.
 */
package com.evritro.store.model.personal.eval;

import java.io.Serializable;

public class GoodsEvalBean implements Serializable {
}
