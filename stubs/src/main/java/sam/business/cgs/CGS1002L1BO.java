// Stand-in for the core library's CGS1002L1BO.
package sam.business.cgs;

import sam.kernel.ProcessoMultitec;

public class CGS1002L1BO extends ProcessoMultitec {
}
