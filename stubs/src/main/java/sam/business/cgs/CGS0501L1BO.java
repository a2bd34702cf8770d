// Stand-in for the core library's CGS0501L1BO.
package sam.business.cgs;

import sam.kernel.ProcessoMultitec;

public class CGS0501L1BO extends ProcessoMultitec {
}
