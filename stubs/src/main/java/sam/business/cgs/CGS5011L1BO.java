// Stand-in for the core library's CGS5011L1BO.
package sam.business.cgs;

import sam.kernel.ProcessoMultitec;

public class CGS5011L1BO extends ProcessoMultitec {
}
