// Stand-in for the core library's CGS0701P2BO.
package sam.business.cgs;

import sam.kernel.ProcessoMultitec;

public class CGS0701P2BO extends ProcessoMultitec {
}
