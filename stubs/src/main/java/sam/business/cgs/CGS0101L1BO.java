// Stand-in for the core library's CGS0101L1BO.
package sam.business.cgs;

import sam.kernel.ProcessoMultitec;

public class CGS0101L1BO extends ProcessoMultitec {
}
