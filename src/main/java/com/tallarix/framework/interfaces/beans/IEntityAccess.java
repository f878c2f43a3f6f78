package com.tallarix.framework.interfaces.beans;

/** To iterate over all like list
* depending how are generics defined  
*
*/

public interface IEntityAccess {

}
