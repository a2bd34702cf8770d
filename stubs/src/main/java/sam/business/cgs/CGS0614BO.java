// Stand-in for the core library's CGS0614BO.
package sam.business.cgs;

import sam.kernel.ProcessoMultitec;

public class CGS0614BO extends ProcessoMultitec {
}
