// Stand-in for the core library's CGS1001L1BO.
package sam.business.cgs;

import sam.kernel.ProcessoMultitec;

public class CGS1001L1BO extends ProcessoMultitec {
}
