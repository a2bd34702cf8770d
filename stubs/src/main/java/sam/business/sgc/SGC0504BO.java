// Stand-in for the core library's business object SGC0504BO (accounting).
package sam.business.sgc;

import java.util.*;
import sam.kernel.ProcessoMultitec;
import sam.types.Decimal;
import sam.types.ListResultSet;

public class SGC0504BO extends ProcessoMultitec {
}
