// Stand-in for the core library's CGS1010P1BO.
package sam.business.cgs;

import sam.kernel.ProcessoMultitec;

public class CGS1010P1BO extends ProcessoMultitec {
}
