// Stand-in for the core library's CGS0508P1BO.
package sam.business.cgs;

import sam.kernel.ProcessoMultitec;

public class CGS0508P1BO extends ProcessoMultitec {
}
