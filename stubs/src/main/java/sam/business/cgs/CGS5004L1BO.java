// Stand-in for the core library's CGS5004L1BO.
package sam.business.cgs;

import sam.kernel.ProcessoMultitec;

public class CGS5004L1BO extends ProcessoMultitec {
}
