// Stand-in for the core library's CGS0302P2BO.
package sam.business.cgs;

import sam.kernel.ProcessoMultitec;

public class CGS0302P2BO extends ProcessoMultitec {
}
