// Stand-in for the core library's CGS1010P4BO.
package sam.business.cgs;

import sam.kernel.ProcessoMultitec;

public class CGS1010P4BO extends ProcessoMultitec {
}
