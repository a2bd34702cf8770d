// Stand-in for the core library's CGS0101P1BO.
package sam.business.cgs;

import sam.kernel.ProcessoMultitec;

public class CGS0101P1BO extends ProcessoMultitec {
}
