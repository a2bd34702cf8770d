// Stand-in for the core library's CGS0307L1BO.
package sam.business.cgs;

import sam.kernel.ProcessoMultitec;

public class CGS0307L1BO extends ProcessoMultitec {
}
