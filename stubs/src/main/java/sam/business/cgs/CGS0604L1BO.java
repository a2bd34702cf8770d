// Stand-in for the core library's CGS0604L1BO.
package sam.business.cgs;

import sam.kernel.ProcessoMultitec;

public class CGS0604L1BO extends ProcessoMultitec {
}
