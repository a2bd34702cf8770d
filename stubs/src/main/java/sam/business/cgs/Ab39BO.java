// Stand-in for the core library's Ab39BO.
package sam.business.cgs;

import sam.kernel.ProcessoMultitec;

public class Ab39BO extends ProcessoMultitec {
}
