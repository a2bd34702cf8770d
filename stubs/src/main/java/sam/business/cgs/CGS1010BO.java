// Stand-in for the core library's CGS1010BO.
package sam.business.cgs;

import sam.kernel.ProcessoMultitec;

public class CGS1010BO extends ProcessoMultitec {
}
