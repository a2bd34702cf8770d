// Stand-in for the core library's CGS0302L1BO.
package sam.business.cgs;

import sam.kernel.ProcessoMultitec;

public class CGS0302L1BO extends ProcessoMultitec {
}
